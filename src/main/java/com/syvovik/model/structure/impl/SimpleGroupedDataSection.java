/*
 * A data section for one group inside a report body. The group is fixed at construction and
 * supplies the default name and the GroupingScope used as calculation scope. The enclosing
 * grouping container is not stored: it is found in the body through DOMUtil.findParentSection on
 * every call and serves as both parent section and parent element. Details pass between this
 * section and that container: detachSection takes a given section as this one's details, and reset
 * gives them back to the container and clears them here. Header and footer bands are
 * GroupingBandsContainerImpl instances with codes 8 and 9 and null names.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.Band;
import com.syvovik.model.structure.CalculationScope;
import com.syvovik.model.structure.DOMUtil;
import com.syvovik.model.structure.DataSection;
import com.syvovik.model.structure.GroupedDataSection;
import com.syvovik.model.structure.GroupingContainer;
import com.syvovik.model.structure.GroupingScope;
import com.syvovik.model.structure.IGroup;
import com.syvovik.model.structure.ParentSection;
import com.syvovik.model.structure.ReportBody;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.ReportElement;

public final class SimpleGroupedDataSection extends AbstractBandContainer implements GroupedDataSection
{
    private final IGroup group;
    private final CalculationScope calculationScope;

    public SimpleGroupedDataSection(ReportBody reportBody, IGroup group)
    {
        super(reportBody);
        this.group = group;

        // The scope wraps the same group object, so it follows that group.
        calculationScope = new GroupingScope(group);
   }

    @Override
    protected String getDefaultName()
    {
        // An unnamed section takes the group's name.
        return group.getName();
   }

    @Override
    public ReportDocument getDocument()
    {
        return getReportBody().getDocument();
   }
    private static final String typeName = decode("");

    @Override
    public String getTypeName()
    {
        return typeName;
   }

    @Override
    protected String getHeaderName()
    {
        return null;
   }

    @Override
    protected String getFooterName()
    {
        return null;
   }

    @Override
    public GroupingContainer getGroupingContainer()
    {
        // The lookup runs on every call, so moving the section reflects immediately. The cast
        // throws ClassCastException if the section found is not a GroupingContainer.
        return (GroupingContainer) DOMUtil.findParentSection(getReportBody(), this);
   }

    @Override
    public CalculationScope getCalculationScope()
    {
        return calculationScope;
   }

    @Override
    public boolean hasContent()
    {
        // A visible header or footer counts as content even when the details hold nothing, and
        // details are consulted only when neither band is visible.
        return isFooterBandVisible() || isHeaderBandVisible() || getDetails().hasContent();
   }

    @Override
    public boolean isEmpty()
    {
        // Emptiness looks only at the bands, so a section can be empty while hasContent is true
        // through its details.
        return getBands().isEmpty();
   }

    @Override
    public void reset()
    {
        // The container's details are first cleared and then set to this section's details, which
        // are read while still held here. Only afterwards does this section drop its own
        // reference.
        final ParentSection groupingContainer = getGroupingContainer();
        groupingContainer.setDetails(null);
        groupingContainer.setDetails(getDetails());

        setDetails(null);
   }

    @Override
    protected Band createFooterBand()
    {
        // Footer bands use code 9 and the name from getFooterName, which is null here.
        return new GroupingBandsContainerImpl(this, 9, getFooterName());
   }

    @Override
    protected Band createHeaderBand()
    {
        // Header bands use code 8 with a null name, codes that ReportBandImpl's constructor
        // rejects.
        return new GroupingBandsContainerImpl(this, 8, getHeaderName());
   }

    /**
     * Takes over the detail section that the enclosing section gives up for this group.
     */
    @Override
    public void detachSection(DataSection section)
    {
        // Any details this section held before are replaced by the given section.
        setDetails(section);
   }

    @Override
    public IGroup getGroup()
    {
        return group;
   }

    @Override
    public GroupingContainer getParentSection()
    {
        return getGroupingContainer();
   }

    @Override
    public ReportElement getParentElement()
    {
        return getGroupingContainer();
   }

    // Strings are stored XOR-encoded with a key that repeats every five characters
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 65;
                    break;
                case 1:
                    key = 30;
                    break;
                case 2:
                    key = 79;
                    break;
                case 3:
                    key = 123;
                    break;
                default:
                    key = 70;
                    break;
           }
            chars[i] = (char) (chars[i] ^ key);
       }
        return new String(chars).intern();
   }
}
