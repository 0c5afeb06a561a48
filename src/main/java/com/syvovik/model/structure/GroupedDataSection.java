package com.syvovik.model.structure;

/**
 * A detail section that groups its own detail section.
 */
public interface GroupedDataSection extends DataSection, GroupingContainer {

    /**
     * Takes over a detail section that is detached from the enclosing section.
     *
     * @param section the detail section
     */
    void detachSection(DataSection section);
}
