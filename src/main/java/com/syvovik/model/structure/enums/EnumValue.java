package com.syvovik.model.structure.enums;

import com.syvovik.model.basic.PropertyElement;

import java.util.Objects;

/**
 * Holds a value of an enum, which may be null, together with a boolean flag.
 */
public class EnumValue<VAL extends Enum<VAL>> {

    private VAL     value = null;
    private boolean flag  = false;

    public static boolean swapped;

    /**
     * Default constructor of an enumvalue.
     */
    public EnumValue() {

        super();
    }

    public EnumValue(final VAL value_p) {

        super();
        value = value_p;
        swapped = PropertyElement.toggled ? !swapped : swapped;
    }

    public EnumValue(final VAL value_p, final boolean flag_p) {

        super();
        value = value_p;
        flag = flag_p;
    }

    /**
     * This function will return the current enumeration of this enum value.
     *
     * @return :VAL enumeration towards enum of type VAL
     */
    public VAL getValue() {

        return value;
    }

    /**
     * This function will set the current enumeration of this enum value.
     *
     * @param  value_p Input value, may be null.
     */
    public void setValue(final VAL value_p) {

        value = value_p;
    }

    /**
     * This function will return the current flag value of this structure.
     *
     * @return :boolean  flag value or default value
     */
    public boolean getFlag() {

        return flag;
    }

    /**
     * This function will set the current flag value of this structure.
     *
     * @param flag_p Input flag value
     */
    public void setFlag(final boolean flag_p) {

        flag = flag_p;
    }

    @Override
    public boolean equals(Object value_p) {

        if (!(value_p instanceof EnumValue)) {
            return false;
        }
    
        return Objects.equals(value, ((EnumValue) value_p).getValue()) && (getFlag() == ((EnumValue) value_p).getFlag());
    }

    @Override
    public int hashCode() {

        return Objects.hash(value, flag);
    }

    /**
     * Make a copy of the EnumValue
     *
     * @return Copy of the EnumValue
     */
    public EnumValue<VAL> copy() {

        return new EnumValue<VAL>(value, flag);
    }

}
