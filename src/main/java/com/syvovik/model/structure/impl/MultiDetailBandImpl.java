/*
 * Represents one band inside a multi-band detail container, acting as a detail section made of
 * itself alone. Its name is a prefix plus its 1-based position in the container. Any change to its
 * height or split flag makes the container recompute its total height. Grouping lookups go through
 * the container, because the band is found through the container's place in the document body.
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
import com.syvovik.model.structure.basic.TextField;

import java.util.Collection;
import java.util.Collections;

public class MultiDetailBandImpl extends AbstractBand implements MultiBand, SimpleDataSection, BandSection {

	private final ReportDocument document;
	private final MultiBandContainer<MultiBand> container;
	private static final String namePrefix;

	static {
		// the literal is XOR-encoded with a five-value key
		char[] chars = "".toCharArray();
		int index = 0;
		while (index < chars.length) {
			int key;
			switch (index % 5) {
			case 0:
				key = 125;
				break;
			case 1:
				key = 112;
				break;
			case 2:
				key = 67;
				break;
			case 3:
				key = 5;
				break;
			default:
				key = 64;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
			index++;
		}
		namePrefix = new String(chars).intern();
	}

	public MultiDetailBandImpl(ReportDocument document, MultiBandContainer<MultiBand> container) {
		this.container = container;
		this.document = document;
	}

	@Override
	public Collection<? extends Band> getChildBands() {
		// Returns null rather than an empty collection, so callers need to check for it.
		return null;
	}

	@Override
	public GroupingContainer getGroupingContainer() {
		// Casts the container to MultiDetailBandContainerImpl, so this lookup works only with that
		// container type.
		return (GroupingContainer) DOMUtil.findParentSection(getDocument().getBody(), (MultiDetailBandContainerImpl) container);
	}

	@Override
	public void reset() {
	}

	@Override
	public Collection<? extends Band> getBands() {
		return Collections.singleton(this);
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
		// isEmpty and hasContent are always opposites, and both look only at this band's own
		// elements.
		return getElements().isEmpty();
	}

	@Override
	public boolean hasContent() {
		return !getElements().isEmpty();
	}

	@Override
	public Details getDetails(Expression expression) {
		return this;
	}

	@Override
	public int getType() {
		return 5;
	}

	@Override
	public ReportDocument getDocument() {
		return document;
	}

	@Override
	public String getIdentifier() {
		// Example: the second band in the list gets the prefix followed by 2; a band not in the
		// list gets 0, because indexOf returns -1.
		return new StringBuilder(namePrefix).append(container.getBands().indexOf(this) + 1).toString();
	}

	@Override
	public int getBandCount() {
		// Three times the text field default height; the container uses this as each new band's
		// initial height.
		return TextField.DEFAULT_HEIGHT.getValue() * 3;
	}

	@Override
	public void setHeight(Length height) {
		super.setHeight(height);
		// Runs after the new height is stored, so the container's sum includes it.
		container.clear();
	}

	@Override
	public boolean isRepeating() {
		return true;
	}

	@Override
	public MultiBandContainer<MultiBand> getContainer() {
		return container;
	}

	@Override
	public void setSplitAllowed(boolean splitAllowed) {
		super.setSplitAllowed(splitAllowed);
		// Runs after the flag is stored, so the container's sum adds or drops this band's height
		// to match.
		getContainer().clear();
	}

	@Override
	public Collection<? extends Band> getVisibleBands() {
		if (isSplitAllowed()) {
			// Visible only while its own split flag is on.
			return Collections.singleton(this);
		}
		return Collections.emptySet();
	}
}
