package com.syvovik.model.structure.impl;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.BandSection;
import com.syvovik.model.structure.DOMUtil;
import com.syvovik.model.structure.Details;
import com.syvovik.model.structure.GroupingBand;
import com.syvovik.model.structure.GroupingContainer;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportElementListener;

/**
 * A band that belongs to a grouping container.
 */
public class GroupingBandImpl extends AbstractBand implements GroupingBand, BandSection {

    /**
     * The container the band is associated with.
     */
    private final GroupingContainer container;
    /**
     * The type of this band.
     */
    private final int bandType;
    private final String name;

    /**
     * The encoded string constants of this class.
     */
    private static final String[] STRINGS = { decode(""), decode(""), decode(""), decode(""), decode("") };

    /**
     * Decodes an encoded string constant.
     *
     * @param encoded the encoded string
     * @return the decoded string
     */
    private static String decode(final String encoded) {
        final char[] chars = encoded.toCharArray();
        int index = 0;
        while (index < chars.length) {
            final int key;
            switch (index % 5) {
            case 0:
                key = 114;
                break;
            case 1:
                key = 124;
                break;
            case 2:
                key = 109;
                break;
            case 3:
                key = 69;
                break;
            default:
                key = 87;
                break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        return new String(chars).intern();
    }

    public GroupingBandImpl(final GroupingContainer container, final int bandType, final String name) {
        this.bandType = bandType;
        this.container = container;
        this.name = name;
        /*
         * Create and add a listener to the container. When certain properties of the container
         * change, the identifier of the band is republished.
         */
        container.addListener(new GroupingListener(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GroupingContainer getGroupingContainer() {
        return container;
    }

    @Override
    public String getIdentifier() {
        if (name != null) {
            return name;
        }
        return container.getGroupIndex() + getTypeLabel();
    }

    String getTypeLabel() {
        switch(getType()) {
        case 3:
            return STRINGS[4];

        case 4:
            return STRINGS[1];

        case 8:
            return STRINGS[2];

        case 9:
            return STRINGS[3];

        default:
            throw new IllegalArgumentException(STRINGS[0] + getType());
        }
    }

    /**
     * Returns the type of the band.
     *
     * @return the band type.
     */
    @Override
    public int getType() {
        return bandType;
    }

    @Override
    public ReportDocument getDocument() {
        return getGroupingContainer().getDocument();
    }

    @Override
    public Details getDetails(final Expression expression) {
        return DOMUtil.findDetailsByExpression(container, expression);
    }

    /**
     * A listener to the grouping container that republishes the identifier of the band when
     * certain properties of the container change.
     */
    static final class GroupingListener implements ReportElementListener {
        final GroupingBandImpl band;

        private GroupingListener(final GroupingBandImpl band) {
            this.band = band;
        }

        @Override
        public void propertyChanged(final ReportElement element, final Integer changeCode, final Object value) {
            if (changeCode.intValue() == 24
             || changeCode.intValue() == 17) {
                band.fireChange(Integer.valueOf(24), band.getIdentifier());
            }
        }
    }
}
