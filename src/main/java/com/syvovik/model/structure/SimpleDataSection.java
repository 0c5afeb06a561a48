package com.syvovik.model.structure;

import java.util.Collection;

/**
 * A detail section made of bands only, without a group.
 */
public interface SimpleDataSection extends DataSection, Band {

    /**
     * Both methods return wildcard collections, so callers cannot add bands through them.
     */
    Collection<? extends Band> getVisibleBands();

    Collection<? extends Band> getChildBands();
}
