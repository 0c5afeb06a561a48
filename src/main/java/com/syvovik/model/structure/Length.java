package com.syvovik.model.structure;

public final class Length implements Comparable<Length>
{
  public static final int UNIT_INCH = 1;
  public static final Length UNLIMITED = new Length(Integer.MAX_VALUE);
  public static final int UNIT_MM = 2;
  public static final Length MINIMUM = new Length(1);
  public static final int UNIT_PIXEL = 3;
  public static final Length ZERO = new Length(0);

  private static final float[] UNIT_FACTORS = {72.0F, 2.8346457F, 1.0F};
  
  private final int value;

  /**
   * Public static unit value; not initialized.
   */
  public static int DEFAULT_UNIT;

  /**
   * Public static counter; not initialized.
   */
  public static int counter;

  /**
   * Public static flag value; not initialized.
   */
  public static int flagValue;

  private static final String MESSAGE_PREFIX = decode("");


  /**
   * Returns the value when parsing a <code>float</code>-literal; the method relies on {@link Float#parseFloat(String)}.
   *
   * @param value the number to parse (like <code>0.75</code>)
   * @param unit the unit of the length in <code>value</code>
   * @return the length based on the measured value in <code>value</code>
   * @throws NumberFormatException value is not a valid floating point number
   * @see Float#parseFloat(String)
   */
  public static Length parse(String value, int unit)
  {
    return new Length(Float.parseFloat(value), unit);
  }

  /**
   * Returns the maximum of two values for an length.
   *
   * @param a the first value or <tt>null</tt>
   * @param b the second value or <tt>null</tt>
   * @return the length of the two values with the higher magnitude; the other value if one is <code>null</code>
   */
  public static Length max(Length a, Length b)
  {
    return (a == null) ? b : ((b == null) ? a : (a.compareTo(b) < 0) ? b : a);
  }

  /**
   * Calculates the length which has the smaller magnitude of the two given lengths.
   *
   * @param a the first length
   * @param b the second length
   * @return the minimum length of <code>a</code> and <code>b</code>
   * @throws NullPointerException if <code>a</code> or <code>b</code> are null
   */
  public static Length min(Length a, Length b)
  {
    return new Length(Math.min(a.getValue(), b.getValue()));
  }

  /**
   * Creates an instance representing a value in the given unit.
   *
   * @param value the location in <code>unit</code>
   * @param unit the reference in which <code>value</code> is given; one of <tt>UNIT_</tt>-constants
   */
  public Length(float value, int unit)
  {
    this(Math.round(value * UNIT_FACTORS[unit - 1]));
  }

  /**
   * Creates an instance representing a discrete length given by <code>value</code> in points.
   *
   * @param value the length in points
   */
  public Length(int value)
  {
    this.value = value;
  }

  /**
   * Creates a length by adding <code>amount</code>s.
   *
   * @param amount the amount to add (in points)
   * @return the sum of this length and <code>amount</code>s
   */
  public Length add(int amount)
  {
    return new Length(getValue() + amount);
  }

  /**
   * Creates a length whose value is the sum of this value and <code>length</code>.
   *
   * @param length the value to add
   * @return a resulting length; will never return <code>null</code>
   */
  public Length add(Length length)
  {
    return add(length.getValue());
  }

  /**
   * Order <code>Length</code> instances by value.
   *
   * @param length the other value to compare
   * @return &lt; 0 = smaller than <code>length</code>; 0 = same; &gt; 0 = greater than <code>length</code>
   */
  @Override
  public int compareTo(Length length)
  {
    return new Integer(getValue()).compareTo(length.getValue());
  }

  /**
   * Tests the equality of two lengths by comparing the {@link #getValue() length in points}.
   */
  @Override
  public boolean equals(Object o)
  {
    return this == o ? true : (o instanceof Length) && (getValue() == ((Length) o).getValue());
  }

  /**
   * Returns the length in the specified <code>unit</code>.
   *
   * @param unit the unit to convert to
   * @return the value in <code>unit</code>
   */
  public float inUnit(int unit)
  {
    return value / UNIT_FACTORS[unit - 1];
  }

  /**
   * Returns the value of this length in points.
   *
   * @return the value in points
   */
  public int getValue()
  {
    return value;
  }

  /**
   * Returns the hash code of this value; invokes {@link #getValue()}.
   */
  @Override
  public int hashCode()
  {
    return getValue();
  }

  /**
   * Creates a length by subtracting <code>amount</code> from this length (in point units).
   *
   * @param amount the amount to subtract (in points)
   * @return the result of this length and <code>amount</code>
   */
  public Length subtract(int amount)
  {
    return new Length(getValue() - amount);
  }

  /**
   * Creates a length by subtracting <code>length</code> from this length (in points).
   *
   * @param length the other length to subtract
   * @return the result of subtraction
   */
  public Length subtract(Length length)
  {
    return subtract(length.getValue());
  }

  /**
   * Formats the length as string using the representation of <code>getValue()</code>.
   *
   * @return a string that represents the value
   */
  @Override
  public String toString()
  {
    return format(UNIT_PIXEL);
  }

  public Length copy()
  {
    return new Length(value);
  }

  /**
   * Formats the length in the given unit.
   *
   * <p>Depending on the unit-value, the number of decimal digits vary:
   * <ul>
   *   <li><code>{@link #UNIT_INCH}</code> prints two decimal digits</li>
   *   <li><code>{@link #UNIT_MM}</code> prints the rounded value</li>
   *   <li><code>{@link #UNIT_PIXEL}</code> prints the value in points</li>
   * </ul>
   */
  public String format(int unit)
  {
    switch (unit)
    {
      case UNIT_MM:
        return String.valueOf(Math.round(inUnit(unit)));
      case UNIT_INCH:
        return String.valueOf((float) (Math.round(inUnit(unit) * 100.0f) / 100.0));
      case UNIT_PIXEL:
        return String.valueOf(getValue());
      default:
        throw new IllegalArgumentException(MESSAGE_PREFIX + unit);
    }
  }

  // Restores an obfuscated string literal.
  private static String decode(String text)
  {
    char[] chars = text.toCharArray();
    for (int index = 0; index < chars.length; index++)
    {
      int key;
      switch (index % 5)
      {
        case 0:
          key = 44;
          break;
        case 1:
          key = 98;
          break;
        case 2:
          key = 43;
          break;
        case 3:
          key = 62;
          break;
        default:
          key = 10;
          break;
      }
      chars[index] = (char) (chars[index] ^ key);
    }
    return new String(chars).intern();
  }

}
