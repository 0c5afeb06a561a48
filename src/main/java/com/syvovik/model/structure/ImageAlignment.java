package com.syvovik.model.structure;

/**
 * A predefined alignment for images.
 */
public final class ImageAlignment
{
  private static final String[] STRINGS = {
    decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
    decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
  };

	public static final ImageAlignment ALIGNMENT_1 = new ImageAlignment(STRINGS[3]);
	public static final ImageAlignment ALIGNMENT_2 = new ImageAlignment(STRINGS[8]);
	public static final ImageAlignment ALIGNMENT_3 = new ImageAlignment(STRINGS[12]);
	public static final ImageAlignment ALIGNMENT_4 = new ImageAlignment(STRINGS[2]);
	public static final ImageAlignment ALIGNMENT_5 = new ImageAlignment(STRINGS[7]);
	public static final ImageAlignment ALIGNMENT_6 = new ImageAlignment(STRINGS[1]);
  public static final ImageAlignment ALIGNMENT_7 = new ImageAlignment(STRINGS[9]);
  public static final ImageAlignment ALIGNMENT_8 = new ImageAlignment(STRINGS[6]);
  public static final ImageAlignment ALIGNMENT_9 = new ImageAlignment(STRINGS[11]);
  public static final ImageAlignment ALIGNMENT_10 = new ImageAlignment(STRINGS[5]);
  public static final ImageAlignment ALIGNMENT_11 = new ImageAlignment(STRINGS[10]);
  public static final ImageAlignment ALIGNMENT_12 = new ImageAlignment(STRINGS[4]);
	
	private String value;
	
	private ImageAlignment(String value)
	{
		this.value = value;
	}

	/**
	 * Returns the identifier for this alignment.
	 */
	@Override
	public String toString()
	{
		return value;
	}
	
	/**
	 * Tests two objects for equality by comparing their identifiers.
	 */
	@Override
	public boolean equals(Object o)
	{
		return this == o ? true : (o instanceof ImageAlignment) && value.equals(((ImageAlignment)o).value);
	}
	
	/**
	 * Calculates the hashcode, by using {@link String#hashCode() String.hashCode()} for the identifier of this object.
	 * 
	 * @see #toString
	 * @see String#hashCode() 	
	 */
	@Override
	public int hashCode()
	{
		return value.hashCode();
	}
	
	/**
	 * Parses the identifier of an alignment.
	 * 
	 * <p>The value of <code>e</code> must equal one of the identifiers returned by {@link #toString()}.
	 * 
	 * @param e the identifier to parse
	 * @return one of the constants defined in this class
	 * @throws IllegalArgumentException If <code>e</code> matches no alignment
	 */
	public static ImageAlignment fromString(String e)
	{
		if (e.equals(ALIGNMENT_1.toString())) return ALIGNMENT_1;
		if (e.equals(ALIGNMENT_2.toString())) return ALIGNMENT_2;
		if (e.equals(ALIGNMENT_3.toString())) return ALIGNMENT_3;
		if (e.equals(ALIGNMENT_4.toString())) return ALIGNMENT_4;
		if (e.equals(ALIGNMENT_5.toString())) return ALIGNMENT_5;
		if (e.equals(ALIGNMENT_6.toString())) return ALIGNMENT_6;
    if (e.equals(ALIGNMENT_7.toString())) return ALIGNMENT_7;
    if (e.equals(ALIGNMENT_8.toString())) return ALIGNMENT_8;
    if (e.equals(ALIGNMENT_9.toString())) return ALIGNMENT_9;
    if (e.equals(ALIGNMENT_11.toString())) return ALIGNMENT_11;
    if (e.equals(ALIGNMENT_10.toString())) return ALIGNMENT_10;
    if (e.equals(ALIGNMENT_12.toString())) return ALIGNMENT_12;

		throw new IllegalArgumentException(STRINGS[0] + e);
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
          key = 70;
          break;
        case 1:
          key = 117;
          break;
        case 2:
          key = 76;
          break;
        case 3:
          key = 82;
          break;
        default:
          key = 41;
          break;
      }
      chars[index] = (char) (chars[index] ^ key);
    }
    return new String(chars).intern();
  }
}
