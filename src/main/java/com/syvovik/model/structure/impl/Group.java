package com.syvovik.model.structure.impl;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.IGroup;
import com.syvovik.model.structure.grouping.FooterPosition;

/**
 * A default implementation of <code>IGroup</code>. This is a data class plus event handling for
 * modifications.
 * 
 */
public class Group extends PropertyElement implements IGroup {
    /**
     * The <code>JasperExpression</code> the group refers to.
     */
    private JasperExpression expression;

    /**
     * <code>true</code> if this group starts from a new page.
     */
    private boolean startFromNewPage;

    /**
     * <code>true</code> if this group starts from a new column.
     */
    private boolean startFromNewColumn;

    /**
     * <code>true</code> if the page number is reset by this group.
     */
    private boolean resetPageNumber;

    /**
     * <code>true</code> if the header of this group is printed on each page.
     */
    private boolean printHeaderOnEachPage;

    /**
     * The display name of this group.
     */
    private String groupName;

    /**
     * A minimal height of the group before breaking to a new page.
     */
    private int minHeightToStartPage = 0;

    /**
     * <code>true</code> if this group should be kept complete together.
     */
    private boolean keepTogether;

    /**
     * The position of the footer relative to the group header.
     */
    private FooterPosition footerPosition = FooterPosition.NORMAL;

    /**
     * The group counter used to create unique display names.
     */
    private static int groupCounter = 1;

    /**
     * The prefix of the display name.
     */
    private static final String prefix = decode("");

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
                key = 124;
                break;
            case 1:
                key = 27;
                break;
            case 2:
                key = 125;
                break;
            case 3:
                key = 22;
                break;
            default:
                key = 119;
                break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        return new String(chars).intern();
    }

    /**
     * Constructor.
     */
    public Group() {
    }

    /**
     * Constructor.
     *
     * @param groupExpression the expression that identifies the group
     */
    public Group(final JasperExpression groupExpression) {
        expression = groupExpression;
        groupName = prefix + groupCounter;
        groupCounter++;
    }

    /**
     * Returns the expression the group refers to.
     *
     * @return the expression
     */
    @Override
    public JasperExpression getExpression() {
        return expression;
    }

    /**
     * Returns the position of the footer relative to the header within this group.
     *
     * @return the footer position
     */
    @Override
    public FooterPosition getFooterPosition() {
        return footerPosition;
    }

    /**
     * Returns a value defining the minimum height threshold before the start of this section on a
     * specific page.
     *
     * @return the minimum height
     */
    @Override
    public int getMinHeight() {
        return minHeightToStartPage;
    }

    /**
     * Returns the unique name of this group.
     *
     * @return the unique name
     */
    @Override
    public String getName() {
        return groupName;
    }

    /**
     * Returns the value that controls whether the report elements of this group should be kept
     * complete together.
     *
     * @return <code>true</code> if the report elements of this group should be kept complete
     * together
     */
    @Override
    public boolean isKeepTogether() {
        return keepTogether;
    }

    /**
     * Returns whether this group starts from a new page.
     *
     * @return <code>true</code> if this group starts from a new page
     */
    @Override
    public boolean isStartNewPage() {
        return startFromNewPage;
    }

    /**
     * Returns whether this group starts from a new column.
     *
     * @return <code>true</code> if this group starts from a new column
     */
    @Override
    public boolean isStartNewColumn() {
        return startFromNewColumn;
    }

    /**
     * Returns whether the header of this group is printed on each page.
     *
     * @return <code>true</code> if the header of this group is printed on each page
     */
    @Override
    public boolean isReprintHeaderOnEachPage() {
        return printHeaderOnEachPage;
    }

    /**
     * Returns whether the page number is reset by this group.
     *
     * @return <code>true</code> if the page number is reset
     */
    @Override
    public boolean isResetPageNumber() {
        return resetPageNumber;
    }

    /**
     * Sets the expression of this group. This expression is used to detect a new group occurrence.
     *
     * @param groupExpression the expression
     */
    @Override
    public void setExpression(final JasperExpression groupExpression) {
        final JasperExpression old = expression;
        expression = groupExpression;
        firePropertyChangeForEnum(Properties.GROUP_EXPRESSION, old, groupExpression);
    }

    /**
     * Sets the group footer position.
     *
     * @param footerPosition the footer position
     */
    @Override
    public void setFooterPosition(final FooterPosition footerPosition) {
        final FooterPosition old = this.footerPosition;
        this.footerPosition = footerPosition;
        firePropertyChangeForEnum(Properties.FOOTER_POSITION, old, footerPosition);
    }

    /**
     * Defines that the report elements of this group should be kept complete together.
     *
     * @param keepTogether <code>true</code> if the elements of this group should be kept together
     */
    @Override
    public void setKeepTogether(final boolean keepTogether) {
        final boolean old = this.keepTogether;
        this.keepTogether = keepTogether;
        firePropertyChangeForEnum(Properties.KEEP_TOGETHER, old, keepTogether);
    }

    /**
     * Sets a value defining the minimum height threshold needed to start this group on a page.
     *
     * @param minHeight the minimum height
     */
    @Override
    public void setMinHeight(final int minHeight) {
        final int old = minHeightToStartPage;
        minHeightToStartPage = minHeight;
        firePropertyChangeForEnum(Properties.MIN_HEIGHT_TO_START_PAGE, old, minHeight);
    }

    /**
     * Sets the display name of this group.
     *
     * @param groupName the new name
     */
    @Override
    public void setName(final String groupName) {
        final String old = this.groupName;
        this.groupName = groupName;
        firePropertyChangeForEnum(Properties.GROUP_NAME, old, groupName);
    }

    /**
     * Defines whether this group starts from a new page.
     *
     * @param startNewPage <code>true</code> if this group starts from a new page
     */
    @Override
    public void setStartNewPage(final boolean startNewPage) {
        final boolean old = startFromNewPage;
        startFromNewPage = startNewPage;
        firePropertyChangeForEnum(Properties.START_FROM_NEW_PAGE, old, startNewPage);
    }

    /**
     * Defines whether this group starts from a new column.
     *
     * @param startNewColumn <code>true</code> if this group starts from a new column
     */
    @Override
    public void setStartNewColumn(final boolean startNewColumn) {
        final boolean old = startFromNewColumn;
        startFromNewColumn = startNewColumn;
        firePropertyChangeForEnum(Properties.START_FROM_NEW_COLUMN, old, startNewColumn);
    }

    /**
     * Defines whether the page number is reset by this group.
     *
     * @param resetPageNumber <code>true</code> if the page number is reset
     */
    @Override
    public void setResetPageNumber(final boolean resetPageNumber) {
        final boolean old = this.resetPageNumber;
        this.resetPageNumber = resetPageNumber;
        firePropertyChangeForEnum(Properties.RESET_PAGE_NUMBER, old, resetPageNumber);
    }

    /**
     * Defines whether the header of this group is printed on each page.
     *
     * @param reprintHeaderOnEachPage <code>true</code> if the header of this group is printed on each page
     */
    @Override
    public void setReprintHeaderOnEachPage(final boolean reprintHeaderOnEachPage) {
        final boolean old = printHeaderOnEachPage;
        printHeaderOnEachPage = reprintHeaderOnEachPage;
        firePropertyChangeForEnum(Properties.PRINT_HEADER_ON_EACH_PAGE, old, reprintHeaderOnEachPage);
    }

}
