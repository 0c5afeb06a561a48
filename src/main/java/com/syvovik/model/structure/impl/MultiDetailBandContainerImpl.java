/*
 * Manages an ordered list of detail bands that act together as one detail section. It starts with
 * one band, and bands are added, inserted or removed through it. After each change it sets its own
 * height to the sum of the heights of bands that allow splitting, then fires a state event with
 * key 50 on every band. The bands call back into clear whenever their height or split flag
 * changes, which keeps that sum current. With a single band whose split flag is off, the section
 * reports itself as not split-allowed and shows no visible bands.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.Band;
import com.syvovik.model.structure.BandSection;
import com.syvovik.model.structure.DOMUtil;
import com.syvovik.model.structure.Details;
import com.syvovik.model.structure.GroupingContainer;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.SimpleDataSection;
import com.syvovik.model.structure.band.MultiBand;
import com.syvovik.model.structure.band.MultiBandContainer;
import com.syvovik.model.structure.base.AbstractParentSection;
import com.syvovik.model.structure.base.AbstractReportElement;
import com.syvovik.model.structure.basic.TextField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class MultiDetailBandContainerImpl extends AbstractBand implements MultiBandContainer, SimpleDataSection, BandSection {
	private final ReportDocument document;
	/**
	 * Package-private and returned live by getBands and getChildBands, so edits made directly on
	 * it skip the height update and the events.
	 */
	ArrayList<MultiBand> bands = new ArrayList<MultiBand>();
	private static final String[] strings;

	static {
		// the literals are XOR-encoded with a five-value key
		String[] encoded = { "", "" };
		strings = new String[encoded.length];
		for (int n = 0; n < encoded.length; n++) {
			char[] chars = encoded[n].toCharArray();
			int index = 0;
			while (index < chars.length) {
				int key;
				switch (index % 5) {
				case 0:
					key = 20;
					break;
				case 1:
					key = 82;
					break;
				case 2:
					key = 75;
					break;
				case 3:
					key = 100;
					break;
				default:
					key = 21;
					break;
				}
				chars[index] = (char) (chars[index] ^ key);
				index++;
			}
			strings[n] = new String(chars).intern();
		}
	}

	protected MultiDetailBandContainerImpl(ReportDocument document) {
		this.document = document;
		// The band is added to the list before its height is set, because setHeight on it calls
		// back into clear, which sums over the list.
		MultiDetailBandImpl multiDetailBand = new MultiDetailBandImpl(document, this);
		bands.add(multiDetailBand);
		// The height comes from the band's getBandCount, which is three times the text field
		// default height.
		multiDetailBand.setHeight(new Length(multiDetailBand.getBandCount()));
	}

	@Override
	public ReportDocument getDocument() {
		return document;
	}

	@Override
	public Details<GroupingContainer> getDetails(Expression expression) {
		// The expression is ignored; this section is always its own details.
		return this;
	}

	@Override
	public String getIdentifier() {
		return strings[0];
	}

	@Override
	public GroupingContainer getGroupingContainer() {
		// Finds this container's parent section inside the document body and casts it to
		// GroupingContainer.
		return (GroupingContainer) DOMUtil.findParentSection(getDocument().getBody(), this);
	}

	@Override
	public int getType() {
		return 5;
	}

	@Override
	public Collection<? extends Band> getVisibleBands() {
		// Returns every band, including ones whose split flag is off, whenever the section as a
		// whole allows splitting.
		if (isSplitAllowed()) {
			return bands;
		}
		return Collections.emptySet();
	}

	@Override
	public void reset() {
		// Always throws, with its message taken from strings[1].
		throw new RuntimeException(strings[1]);
	}

	@Override
	public int getBandCount() {
		// The text field default height itself, a third of what each band returns.
		return TextField.DEFAULT_HEIGHT.getValue();
	}

	@Override
	public Collection<? extends Band> getChildBands() {
		return bands;
	}

	@Override
	public Collection<? extends Band> getFooterBands() {
		return Collections.emptyList();
	}

	@Override
	public GroupingContainer getParentSection() {
		return getGroupingContainer();
	}

	@Override
	public boolean isEmpty() {
		// True only for an empty list; a list whose bands hold no elements is not empty, though
		// hasContent then gives false.
		return bands.isEmpty();
	}

	@Override
	public boolean hasContent() {
		// Checks the elements of every band, including bands whose split flag is off.
		for (MultiBand multiDetailBand : bands) {
			if (!multiDetailBand.getElements().isEmpty()) {
				return true;
			}
		}
		return false;
	}

	public MultiBand createBand() {
		MultiDetailBandImpl multiDetailBand = new MultiDetailBandImpl(document, this);
		bands.add(multiDetailBand);
		((AbstractParentSection) document.getBody()).attachDetails(multiDetailBand);
		multiDetailBand.setHeight(new Length(multiDetailBand.getBandCount()));
		// Runs after the height is set, so listeners see the band's final state.
		refreshBandStates();
		return multiDetailBand;
	}

	public void insertBand(MultiBand multiDetailBand, int index) {
		bands.add(index, multiDetailBand);
		// For a MultiDetailBandImpl, setting the flag also recomputes this container's height;
		// refreshBandStates then notifies every band.
		multiDetailBand.setSplitAllowed(true);
		refreshBandStates();
	}

	@Override
	public void clear() {
		// Example: bands of heights 30 and 45 where only the first allows splitting give a
		// container height of 30.
		int height = 0;
		for (MultiBand multiDetailBand : bands) {
			if (multiDetailBand.isSplitAllowed()) {
				height = height + multiDetailBand.getHeight().getValue();
			}
		}
		setHeight(new Length(height));
	}

	@Override
	public ArrayList<MultiBand> getBands() {
		return bands;
	}

	public void removeBand(MultiBand band) {
		// The last band is never removed, only switched off, so a list holding one band keeps it.
		if (bands.size() > 1) {
			band.setSplitAllowed(false);
			bands.remove(band);
		} else {
			band.setSplitAllowed(false);
		}
		clear();
		refreshBandStates();
	}

	private void refreshBandStates() {
		for (MultiBand multiDetailBand : bands) {
			((AbstractReportElement) multiDetailBand).fireChange(Integer.valueOf(50), multiDetailBand.isSplitAllowed());
		}
	}

	@Override
	public final boolean isSplitAllowed() {
		// False only with exactly one band whose split flag is off; zero bands, or two or more,
		// give true.
		if (bands.size() == 1) {
			MultiBand multiBand = bands.get(0);
			if (!multiBand.isSplitAllowed()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void removeBand(Object band) {
		// Casts the argument, so anything that is not a MultiBand throws ClassCastException.
		removeBand((MultiBand) band);
	}

	@Override
	public void insertBand(Object band, int index) {
		insertBand((MultiBand) band, index);
	}

	@Override
	public Object addBand() {
		return createBand();
	}

}
