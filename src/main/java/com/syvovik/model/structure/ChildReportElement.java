package com.syvovik.model.structure;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.enums.BackgroundMode;
import com.syvovik.model.structure.enums.EnumValue;

import java.util.HashMap;

public interface ChildReportElement extends ReportElement, IStyledElement {

    /**
     * Returns the key of the element.
     *
     * @return the key of the element
     */
    String getKey();

    /**
     * Sets the new key of the report element.
     *
     * @param key the new key of the element
     */
    void setKey(String key);

    /**
     * Returns the expressions of the defined properties.
     *
     * @return the expressions map
     */
    HashMap<String, Expression> getExpressions();

    /**
     * Sets the new map of expressions.
     *
     * @param expressions the new expressions map
     */
    void setExpressions(HashMap<String, Expression> expressions);

    /**
     * Returns the user properties of the report element.
     *
     * @return the user properties map
     */
    HashMap<String, String> getProperties();

    /**
     * Sets the new user properties of the report element
     *
     * @param properties the new user properties
     */
    void setProperties(HashMap<String, String> properties);

    /**
     * Returns the relative position type of the element.
     *
     * @return the relative position type
     */
    PositionType getPosition();

    /**
     * Sets the new relative position type.
     *
     * @param position new relative position type
     */
    void setPosition(PositionType position);

    /**
     * Returns the stretch type of the element.
     *
     * @return the stretch type
     */
    StretchType getStretchType();

    /**
     * Sets the new stretch type.
     *
     * @param stretchType the new stretch type
     */
    void setStretchType(StretchType stretchType);

    /**
     * Whether the line where this element is placed must be removed if the content
     * of the element is empty.
     *
     * @return whether the line must be removed if the content of the element is empty
     */
    boolean isRemoveLineWhenBlank();

    /**
     * Sets whether the line must be removed when this element has empty content.
     *
     * @param removeLineWhenBlank the new property
     */
    void setRemoveLineWhenBlank(boolean removeLineWhenBlank);

    /**
     * Whether to print repeated values.
     *
     * @return whether to print repeated values
     */
    boolean isPrintRepeatedValues();

    /**
     * Sets the property of printing repeated values
     *
     * @param printRepeatedValues the new value
     */
    void setPrintRepeatedValues(boolean printRepeatedValues);

    /**
     * Whether to print this element in the first whole band.
     *
     * @return whether to print in the first whole band
     */
    boolean isPrintInFirstWholeBand();

    /**
     * Whether to print this element when the detail band overflows
     *
     * @return whether to print when the detail band overflows
     */
    boolean isPrintWhenDetailOverflows();

    /**
     * Sets whether to print this element when the detail band overflows.
     *
     * @param printWhenDetailOverflows the new property
     */
    void setPrintWhenDetailOverflows(boolean printWhenDetailOverflows);

    /**
     * Sets whether to print this element in the first whole band.
     *
     * @param printInFirstWholeBand the new property
     */
    void setPrintInFirstWholeBand(boolean printInFirstWholeBand);

    /**
     * Returns the x coordinate of the element.
     *
     * @return the x coordinate of the element.
     */
    Length getX();

    /**
     * Returns the y coordinate of the element.
     *
     * @return the y coordinate of the element.
     */
    Length getY();

    /**
     * Returns the element container this element belongs to
     *
     * @return the element container this element belongs to
     */
    IReportElementContainer getContainer();

    /**
     * Returns the width of the element.
     *
     * @return the width of the element
     */
    Length getWidth();

    Expression getPrintWhen();

    /**
     * Returns the height of the element.
     *
     * @return the height of the element
     */
    Length getHeight();

    void setContainer(IReportElementContainer container);

    void setPrintWhen(Expression expression);

    ChildReportElement copy();

    String getStyleName();

    void setStyleName(String styleName);

    EnumValue<BackgroundMode> getBackgroundMode();

    void setBackgroundMode(EnumValue<BackgroundMode> backgroundMode);

    void setMinHeight(NumberValue<Integer> minHeight);

    NumberValue<Integer> getMinHeight();

    NumberValue<Integer> getMaxHeight();

    void setMaxHeight(NumberValue<Integer> maxHeight);

    enum Properties {
        BACKGROUND_COLOR,
        BACKGROUND_MODE,
        FOREGROUND_COLOR,
        PRINT_WHEN_EXPRESSION
    }
}
