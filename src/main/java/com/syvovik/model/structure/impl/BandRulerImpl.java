/*
 * Keeps the guides for one band: getGuide returns the guide already at a given position or creates
 * a horizontal one there, and the ruler reports its size as the band's height. The guide list and
 * the listener list are both handed to each new guide, so every guide and the ruler work on the
 * same two lists.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.Band;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.rulers.BandRuler;
import com.syvovik.model.structure.rulers.Guide;
import com.syvovik.model.structure.rulers.RulerListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BandRulerImpl implements BandRuler
{
	private final Band band;
	private final List<Guide> guides = new LinkedList<Guide>();
	private final List<RulerListener> listeners = new LinkedList<RulerListener>();
	
	public BandRulerImpl(Band band)
	{
		this.band = band;
	}
	
	@Override
	public void addRulerListener(RulerListener listener)
	{
		this.listeners.add(listener);
	}
	
	@Override
	public Guide getGuide(Length location)
	{
		// Positions are compared with equals, so asking twice for the same location returns one
		// guide rather than adding a second.
		for (Guide existing : this.guides)
		{
			if (existing.getPosition().equals(location))
			{
				return existing;
			}
		}
		Guide guide = new HorizontalGuideImpl(this, location, listeners, guides);
		this.guides.add(guide);
		
		// Listeners hear only about newly created guides, never about ones found by the lookup
		// above.
		for (RulerListener l : this.listeners)
		{
			l.guideAdded(this, guide);
		}
		return guide;
	}
	
	@Override
	public Band getBand()
	{
		return band;
	}
	
	@Override
	public List<Guide> getGuides()
	{
		// A read-only view, so callers see guides added later but cannot add or remove any
		// themselves.
		return Collections.unmodifiableList(this.guides);
	}
	
	@Override
	public ReportDocument getDocument()
	{
		return this.band.getDocument();
	}
	
	@Override
	public void removeListener(RulerListener listener)
	{
		this.listeners.remove(listener);
	}
	
	@Override
	public ReportElement getReportElement()
	{
		return band;
	}

	@Override
	public Length getSize()
	{
		return getBand().getHeight();
	}
}
