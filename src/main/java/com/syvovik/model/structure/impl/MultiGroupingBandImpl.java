/*
 * A grouping band kept inside a multi-band container, which it receives at construction and shares
 * with its sibling bands. Changing its height or split setting clears that container, and it never
 * reports itself as repeating. Its identifier joins the grouping container's name, a label chosen
 * by band type and the band's 1-based position in the container.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.GroupingBand;
import com.syvovik.model.structure.GroupingContainer;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.band.MultiBand;
import com.syvovik.model.structure.band.MultiBandContainer;

public class MultiGroupingBandImpl extends GroupingBandImpl implements MultiBand {

	/**
	 * Package-private reference to the container listing this band and its siblings; the setters
	 * and getIdentifier all work on it.
	 */
	MultiBandContainer<GroupingBand> bandContainer;
	private static final String[] labels = { decode(""), decode("") };

	public MultiGroupingBandImpl(GroupingContainer groupingContainer,
			int bandType, String label,
			MultiBandContainer<GroupingBand> bandContainer) {
		super(groupingContainer, bandType, label);
		this.bandContainer = bandContainer;
	}

	// Unmasks a string stored XOR-encoded with a five-value rolling key.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
			case 0:
				key = 113;
				break;
			case 1:
				key = 39;
				break;
			case 2:
				key = 45;
				break;
			case 3:
				key = 15;
				break;
			default:
				key = 96;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		// The key cycles every five characters, so index 7 uses the index-2 key, 45; interning
		// returns the canonical shared instance.
		return new String(chars).intern();
	}

	@Override
	public MultiBandContainer<GroupingBand> getContainer() {
		return bandContainer;
	}

	@Override
	public boolean isRepeating() {
		return false;
	}

	@Override
	public void setHeight(Length heightValue) {
		super.setHeight(heightValue);
		// The inherited setter runs first, so the new height is already stored when the container
		// is cleared.
		bandContainer.clear();
	}

	@Override
	public void setSplitAllowed(boolean allowedValue) {
		super.setSplitAllowed(allowedValue);
		bandContainer.clear();
	}

	@Override
	public String getIdentifier() {

		String str = "";
		if (getType() == 8)
			str = labels[0];
		if (getType() == 9)
			str = labels[1];

		// Types other than 8 and 9 add no label. indexOf gives -1 when this band is absent from
		// the list, so the suffix becomes 0; the first band gets 1.
		return getGroupingContainer().getName() + str
				+ (bandContainer.getBands().indexOf(this) + 1);
	}

}
