/*
 * Defines increment scopes as name and integer pairs: six integer codes plus shared instances
 * built from them. PAGE and COLUMN are aliases for two of those instances, not new objects. The
 * class has no equals override, so instances compare by identity.
 */
package com.syvovik.model.structure;

public class IncrementScope
{
	public static final int SCOPE_4 = 4;
	public static final int SCOPE_1 = 1;
	public static final int SCOPE_5 = 5;
	public static final int SCOPE_0 = 0;
	public static final int SCOPE_3 = 3;
	public static final int SCOPE_2 = 2;

	/**
	 * Must stay above the instances below, since static fields initialize in textual order and a
	 * later table would still be null when indexed.
	 */
	private static final String[] STRINGS = {
		decode(""), decode(""), decode(""), decode("")
	};
	
	public static final IncrementScope SCOPE_INSTANCE_4 = new IncrementScope(STRINGS[1], IncrementScope.SCOPE_4);
	public static final IncrementScope SCOPE_INSTANCE_0 = new IncrementScope(STRINGS[3], IncrementScope.SCOPE_0);
	public static final IncrementScope SCOPE_INSTANCE_3 = new IncrementScope(STRINGS[0], IncrementScope.SCOPE_3);
	public static final IncrementScope SCOPE_INSTANCE_2 = new IncrementScope(STRINGS[2], IncrementScope.SCOPE_2);
	public static final IncrementScope REPORT = new IncrementScope(decode(""), IncrementScope.SCOPE_1);
	public static final IncrementScope PAGE = SCOPE_INSTANCE_2;
	public static final IncrementScope COLUMN = SCOPE_INSTANCE_3;
	
	private final int value;
	private final String name;
	
	
	public IncrementScope(String name, int value)
	{
		this.name = name;
		this.value = value;
	}
	
	public final int getValue()
	{
		return value;
	}
	
	public final String getName()
	{
		return name;
	}
	
	/**
	 * Not final, so subclasses can return their own payload.
	 */
	public Object getPayload()
	{
		return null;
	}

	// Restores an obfuscated string literal.
	private static String decode(String text)
	{
		// Each character is XORed with one of five keys chosen by its index modulo 5. The result
		// is interned, so equal names share one String instance.
		char[] chars = text.toCharArray();
		for (int index = 0; index < chars.length; index++)
		{
			int key;
			switch (index % 5)
			{
				case 0:
					key = 114;
					break;
				case 1:
					key = 88;
					break;
				case 2:
					key = 127;
					break;
				case 3:
					key = 25;
					break;
				default:
					key = 93;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
}
