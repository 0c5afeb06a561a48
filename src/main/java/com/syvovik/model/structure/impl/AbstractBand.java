package com.syvovik.model.structure.impl;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.Band;
import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.IElementGroup;
import com.syvovik.model.structure.IReportElementContainer;
import com.syvovik.model.structure.IReportElementContainerListener;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.band.SplitType;
import com.syvovik.model.structure.base.AbstractReportElementContainer;
import com.syvovik.model.structure.basic.TextField;
import com.syvovik.model.structure.rulers.BandRuler;
import com.syvovik.model.structure.rulers.Guide;

/**
 * Abstract implementation of a band within the template, usable as a container
 * of report elements.
 */
public abstract class AbstractBand extends AbstractReportElementContainer implements Band {

    private static final Length minimumLength = new Length(5.0F, Length.UNIT_MM);

    private Length            height          = new Length(getBandCount());
    private final BandRuler   ruler           = new BandRulerImpl(this);

    private boolean           printableFlag   = true;
    private Expression        printWhenExpression = new JasperExpression(Boolean.class.getName(), "");
    private boolean splitAllowed = true;
    private SplitType splitType = SplitType.STRETCH;

    @Override
    public String getTypeName() {

        return kind;
    }

    /**
     * Returns the height set on this band.
     *
     * @return :Length  current height
     */
    @Override
    public final Length getHeight() {

        return height;
    }

    /**
     * Returns the height of this band, which is its set height.
     *
     * @return :Length  current height
     */
    @Override
    public final Length getBandHeight() {

        return getHeight();
    }

    /**
     * Returns the page height of the document reduced by its margins.
     *
     * @return :Length  height derived from the document
     */
    @Override
    public final Length getMinimumHeight() {

        return getDocument().getPageHeight().subtract(getDocument().getMarginsHeight());
    }

    @Override
    public final ReportElement getParentElement() {

        return getDocument();
    }

    /**
     * Returns the initial height of a new band, three times the default text field size.
     *
     * @return :int  initial height
     */
    public int getBandCount() {

        return TextField.DEFAULT_HEIGHT.getValue() * 3;
    }

    /**
     * Returns the layout mode of this band; a plain band has none (0).
     *
     * @return :int  layout mode
     */
    public int getLayoutMode() {

        return 0;
    }

    /**
     * This function will return the current printWhen expression for this band.
     *
     * @return :Expression  current printWhen expression.
     */
    @Override
    public final Expression getPrintWhenExpression() {

        return printWhenExpression;
    }

    /**
     * This function will return the ruler of the band.
     *
     * @return :BandRuler  current band ruler
     */
    @Override
    public final BandRuler getRuler() {

        return ruler;
    }

    /**
     * This function will return the current value for the printableFlag.
     *
     * @return :boolean  printable or not
     */
    public final boolean isPrintableFlag() {

        return printableFlag;
    }

    /**
     * This function will return if the band is allowed to split across pages.
     */
    @Override
    public boolean isSplitAllowed() {

        return splitAllowed;
    }

    /**
     * This function will return the current splitType active on this band.
     *
     * @return :SplitType   with the current type
     */
    @Override
    public SplitType getSplitType() {

        return splitType;
    }

    /**
     * This function will set the splitType for this band.
     *
     * @param splitType_p Splittype as set to this band.
     */
    @Override
    public void setSplitType(final SplitType splitType_p) {

        final SplitType oldSplitType = splitType;
        splitType = splitType_p;
        firePropertyChangeForEnum(Band.Properties.SPLIT_TYPE, oldSplitType, splitType);
    }

    /**
     * This function will set the current height for this band.
     *
     * @param height_p Height as given in this function.
     */
    @Override
    public void setHeight(final Length height_p) {

        final Length oldHeight = height;
        height = height_p;
        firePropertyChangeForEnum(Band.Properties.HEIGHT, oldHeight, height);
    }

    /**
     * This function will set the current printWhenExpression for this band.
     *
     * @param printWhenExpression_p Expression as set with this function.
     */
    @Override
    public final void setPrintWhenExpression(final Expression printWhenExpression_p) {

        final Expression oldPrintWhenExpression = printWhenExpression;
        printWhenExpression = printWhenExpression_p;
        firePropertyChangeForEnum(Band.Properties.PRINT_WHEN_EXPRESSION, oldPrintWhenExpression, printWhenExpression);
    }

    /**
     * This function will set the current printableFlag for this band.
     *
     * @param printableFlag_p Value to be set for this flag.
     */
    public final void setPrintableFlag(final boolean printableFlag_p) {

        printableFlag = printableFlag_p;
    }

    /**
     * This function will set the possibility to split this band or not.
     * @param split_p : true or false
     */
    @Override
    public void setSplitAllowed(final boolean split_p) {

        if (splitAllowed != split_p) {
            splitAllowed = split_p;
            fireChange(Integer.valueOf(50), new Boolean(split_p));
        }
    }

    /**
     * Computes the extent needed by the child elements, depending on the layout mode,
     * and by the guides of the band ruler.
     *
     * @return :Length  total extent needed
     */
    @Override
    public final Length computeGrowHeight() {

        Length maxHeight = Length.ZERO;
        for (final ReportElement element : getElements()) {
            if (element instanceof ChildReportElement) {
                final ChildReportElement childElement = (ChildReportElement) element;
                if ((getLayoutMode() == 3)) {
                    maxHeight = Length.max(maxHeight, childElement.getY().add(childElement.getHeight()));
                }
                else if (getLayoutMode() == 4) {
                    maxHeight = Length.max(maxHeight, childElement.getHeight());
                }
            }
        }
        for (final Guide guide : getRuler().getGuides()) {
            maxHeight = Length.max(maxHeight, guide.getPosition().add(2));
        }
        return maxHeight;
    }

    /**
     * Computes the height needed by the child elements and the guides of the
     * band's own ruler, but never less than the minimum length.
     *
     * @return :Length  total height needed
     */
    @Override
    public final Length computeStretchHeight() {

        Length maxHeight = Length.ZERO;
        for (final ReportElement element : getElements()) {
            if (element instanceof ChildReportElement) {
                final ChildReportElement childElement = (ChildReportElement) element;

                maxHeight = Length.max(maxHeight, childElement.getY().add(childElement.getHeight()));
            }
        }

        for (final Guide guide : getRuler().getGuides()) {
            maxHeight = Length.max(maxHeight, guide.getPosition().add(1));
        }

        return Length.max(minimumLength, maxHeight);
    }

    /**
     * Forwards the changes of contained element groups to this container's listeners.
     */
    private final IReportElementContainerListener containerListener = new IReportElementContainerListener() {

        @Override
        public void elementAdded(final IReportElementContainer container_p, final ReportElement element_p) {

            listenerDelegate3.fireElementAdded(element_p);
        }

        @Override
        public void elementChanged(final IReportElementContainer container_p, final ReportElement element_p, final int property_p, final Object object_p) {

            listenerDelegate3.fireElementPropertyChanged(element_p, property_p, object_p);
        }

        @Override
        public void elementRemoved(final IReportElementContainer container_p, final ReportElement element_p) {

            listenerDelegate3.fireElementRemoved(element_p);
        }

        @Override
        public void elementReordered(final IReportElementContainer container_p, final ReportElement element_p) {

            listenerDelegate3.fireElementReordered(element_p);
        }
    };

    /**
     * Adds a container listener to the band.
     *
     * @param listener_p the listener to add
     */
    public void addContainerListener(final IReportElementContainerListener listener_p) {

        addListener(listener_p);
    }

    /**
     * Removes a container listener from the band.
     *
     * @param listener_p the listener to remove
     */
    public void removeContainerListener(final IReportElementContainerListener listener_p) {

        removeListener(listener_p);
    }

    /**
     * Adds an element at the given index.
     *
     * @param element_p ReportElement to add.
     * @param index_p   Index in the container where this report element is added
     */
    @Override
    public void insert(final ReportElement element_p, final int index_p) {

        super.insert(element_p, index_p);

        // if element is of type element group, then
        // add the containerlistener to this group
        if (element_p instanceof IElementGroup) {
            ((IElementGroup) element_p).addListener(containerListener);
        }
    }

    /**
     * remove the requested element from the container.
     *
     * @param element_p ReportElement which is to be removed.
     */
    @Override
    public void remove(final ReportElement element_p) {

        super.remove(element_p);

        // if element is of type element group, then
        // then remove this element container listener
        if (element_p instanceof IElementGroup) {
            ((IElementGroup) element_p).removeListener(containerListener);
        }
    }

    private static final String kind;

    // Decodes the kind with a repeating five-value XOR key.
    static {
        char[] data = "".toCharArray();
        for (int i = 0, n = data.length; i < n; i++) {
            switch (i % 5) {
                case 0: data[i] ^= 114; break;
                case 1: data[i] ^= 23; break;
                case 2: data[i] ^= 29; break;
                case 3: data[i] ^= 47; break;
                default: data[i] ^= 98;
            }
        }
        kind = new String(data).intern();
    }

}
