/*
 * Models a section that wraps a details section between one header band and one footer band, and
 * reports their combined bands and height. The constructor builds both bands through the subclass
 * factories and subscribes to each. Each subscribed band has property id 50 re-fired as a
 * container change, and all of its events are forwarded to the container's listener delegate;
 * addBand subscribes later bands the same way. Header and footer visibility are stored as each
 * band's split-allowed flag, so getBands, getBandHeight and the visibility accessors all read that
 * flag. A static flag read from Style decides whether multi-band and grouping header and footer
 * containers are listed themselves as well as their inner bands.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.Band;
import com.syvovik.model.structure.DataSection;
import com.syvovik.model.structure.GroupingBand;
import com.syvovik.model.structure.GroupingContainer;
import com.syvovik.model.structure.IReportElementContainerListener;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.ReportBody;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportElementListener;
import com.syvovik.model.structure.band.MultiBandContainer;
import com.syvovik.model.structure.base.AbstractParentSection;
import com.syvovik.model.structure.base.ForwardingListener;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class AbstractBandContainer extends AbstractParentSection<DataSection> implements GroupingContainer {
	private final Band footerBand;
	/**
	 * Shared by the header, the footer and every band passed to addBand, so all their events reach
	 * the container's listener delegate.
	 */
	private final IReportElementContainerListener forwardingListener;
	private final Band headerBand;
	private final ReportBody reportBody;

	public AbstractBandContainer(ReportBody reportBody) {
		this.reportBody = reportBody;
		// Built before the bands because the constructor attaches it to each of them.
		this.forwardingListener = new ForwardingListener(getListenerDelegate2());
		// createHeaderBand and createFooterBand run inside this constructor, before any subclass
		// field initializer or constructor body, so implementations can rely only on this class's
		// state, such as the reportBody already assigned above.
		this.headerBand = createHeaderBand();
		this.headerBand.addListener(new ReportElementListener() {
			@Override
			public void propertyChanged(ReportElement element, Integer propertyId, Object value) {
				// Only property id 50 is handled: it is re-fired on the container as change id 2
				// with the same value, and every other id is left to the forwarding listener.
				switch (propertyId) {
					case 50: {
						AbstractBandContainer.this.fireChange(Integer.valueOf(2), value);
						break;
					}
				}
			}
		});
		this.headerBand.addListener(this.forwardingListener);
		// A header that is itself a grouping bands container gets a back reference to this
		// container.
		if (this.headerBand instanceof GroupingBandsContainerImpl) {
			((GroupingBandsContainerImpl) this.headerBand).setBandContainer(this);
			((GroupingBandsContainerImpl) this.headerBand).getTypeLabel();
		}
		this.footerBand = createFooterBand();
		this.footerBand.addListener(new ReportElementListener() {
			@Override
			public void propertyChanged(ReportElement srcElement, Integer propertyId, Object newValue) {
				// Same mapping as the header listener: id 50 becomes container change id 2.
				switch (propertyId) {
					case 50: {
						AbstractBandContainer.this.fireChange(Integer.valueOf(2), newValue);
						break;
					}
				}
			}
		});
		this.footerBand.addListener(this.forwardingListener);
		if (this.footerBand instanceof GroupingBandsContainerImpl) {
			((GroupingBandsContainerImpl) this.footerBand).setBandContainer(this);
			((GroupingBandsContainerImpl) this.footerBand).getTypeLabel();
		}
	}

	/**
	 * Subscribes a band with the same two listeners as the header and footer; this method does not
	 * store the band.
	 */
	public void addBand(Band band) {
		band.addListener(new ReportElementListener() {
			@Override
			public void propertyChanged(ReportElement element, Integer propertyId, Object newValue) {
				switch (propertyId) {
					case 50: {
						AbstractBandContainer.this.fireChange(Integer.valueOf(2), newValue);
						break;
					}
				}
			}
		});
		band.addListener(this.forwardingListener);
	}

	protected abstract Band createFooterBand();

	protected abstract Band createHeaderBand();

	/**
	 * Collects the footer side first, then the details' footer bands, then the header side.
	 * Example: footer container holds [a, b], header container holds [c], details footers are [d].
	 * With flag 0 this gives [a, b, d, c], leaving out both containers. With a non-zero flag it
	 * gives [a, b, F, d, c, H], where F and H are the footer and header containers.
	 */
	public final Collection<Band> getFooterBands() {
		int flag = Style.branchFlag;
		List<Band> output = new LinkedList();
		if (getFooterBand() instanceof MultiBandContainer) {
			output.addAll(((MultiBandContainer) getFooterBand()).getBands());
			if (flag != 0) {
				output.add(getFooterBand());
			}
		} else {
			output.add(getFooterBand());
		}
		// Requires a non-null details section that is a DataSection.
		output.addAll(((DataSection) getDetails()).getFooterBands());
		if (getHeaderBand() instanceof MultiBandContainer) {
			output.addAll(((MultiBandContainer) getHeaderBand()).getBands());
			if (flag == 0) {
				return output;
			}
		}
		output.add(getHeaderBand());
		return output;
	}

	/**
	 * Returns the position of the group of this container among the groups of the document.
	 */
	@Override
	public int getGroupIndex() {
		// indexOf yields -1 when the group is not in the document's group list.
		return getDocument().getGroups().indexOf(getGroup());
	}

	protected ReportBody getReportBody() {
		return this.reportBody;
	}

	@Override
	public final Band getFooterBand() {
		return this.footerBand;
	}

	protected abstract String getHeaderName();

	@Override
	public final Band getHeaderBand() {
		return this.headerBand;
	}

	protected abstract String getFooterName();

	@Override
	public final Length getBandHeight() {
		// Example: visible header of 20, hidden footer of 15 and non-empty details of 40 give 60.
		Length output = Length.ZERO;
		if (isHeaderBandVisible()) {
			output = output.add(getHeaderBand().getHeight());
		}
		if (isFooterBandVisible()) {
			output = output.add(getFooterBand().getHeight());
		}
		// Detail height is added only when isEmpty() returns false.
		if (!getDetails().isEmpty()) {
			return output.add(getDetails().getBandHeight());
		}
		return output;
	}

	@Override
	public final Collection<Band> getBands() {
		// Read once so the header and footer loops take matching branches.
		int flag = Style.branchFlag;
		Collection<Band> list = new LinkedList();
		// Header side: split-allowed bands of a grouping header, then the header itself if
		// visible; with flag 0 and a grouping header, the header itself is skipped.
		leadingBands:
		{
			if (getHeaderBand() instanceof GroupingBandsContainerImpl) {
				Iterator iterator = ((GroupingBandsContainerImpl) getHeaderBand()).getBands().iterator();
				// hasNext is checked before each element
				boolean checkNext = true;
				// Alternating the hasNext check and the next call makes this behave as a plain
				// loop over the grouping bands.
				while (true) {
					if (checkNext) {
						if (!iterator.hasNext()) {
							if (flag != 0) {
								break;
							}
							break leadingBands;
						}
						checkNext = false;
					} else {
						GroupingBand band = (GroupingBand) iterator.next();
						if (band.isSplitAllowed()) {
							list.add(band);
						}
						checkNext = true;
					}
				}
			}
			if (isHeaderBandVisible()) {
				list.add(getHeaderBand());
			}
		}
		DataSection section = getDetails();
		// A null details section is skipped rather than dereferenced; a hidden detail band is left
		// out like a hidden header or footer band.
		if (section != null && !section.isEmpty()) {
			for (Band band : section.getBands()) {
				if (band.isSplitAllowed()) {
					list.add(band);
				}
			}
		}
		// Mirrors the header side: grouping bands first, then the footer if visible; with flag 0 a
		// grouping footer returns before the footer itself is added.
		if (getFooterBand() instanceof GroupingBandsContainerImpl) {
			Iterator iterator = ((GroupingBandsContainerImpl) getFooterBand()).getBands().iterator();
			boolean checkNext = true;
			while (true) {
				if (checkNext) {
					if (!iterator.hasNext()) {
						if (flag != 0) {
							break;
						}
						return list;
					}
					checkNext = false;
				} else {
					GroupingBand band = (GroupingBand) iterator.next();
					if (band.isSplitAllowed()) {
						list.add(band);
					}
					checkNext = true;
				}
			}
		}
		if (isFooterBandVisible()) {
			list.add(getFooterBand());
		}
		return list;
	}

	@Override
	public final boolean isFooterBandVisible() {
		// Visibility and the split-allowed flag are the same stored value, so setting one changes
		// what the other reports.
		return this.footerBand.isSplitAllowed();
	}

	@Override
	public final boolean isHeaderBandVisible() {
		return this.headerBand.isSplitAllowed();
	}

	@Override
	public final void setFooterBandVisible(boolean visible) {
		this.footerBand.setSplitAllowed(visible);
	}

	@Override
	public final void setHeaderBandVisible(boolean visible) {
		this.headerBand.setSplitAllowed(visible);
	}
}
