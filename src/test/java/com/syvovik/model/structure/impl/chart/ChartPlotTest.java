/*
 * Checks chart plots, their axes and their format parts. Each test sets values through setters and
 * counts the distinct keys recorded by ChartTest.listen. It then makes a copy with copy() or a
 * copy constructor and reads every value back from the original and the copy. The axes helper
 * collects whichever axes a plot exposes through its axis-format interfaces, so one loop can set
 * and check titles on every plot from ChartTest.allPlots.
 */
package com.syvovik.model.structure.impl.chart;

import static com.syvovik.model.structure.impl.chart.ChartTest.expr;
import static com.syvovik.model.structure.impl.chart.ChartTest.keys;
import static com.syvovik.model.structure.impl.chart.ChartTest.listen;
import static org.junit.Assert.*;

import com.syvovik.model.structure.BooleanValue;
import com.syvovik.model.structure.chart.IChart;
import com.syvovik.model.structure.chart.IDataRange;
import com.syvovik.model.structure.chart.IItemLabel;
import com.syvovik.model.structure.chart.MeterInterval;
import com.syvovik.model.structure.chart.format.*;
import com.syvovik.model.structure.chart.plot.*;
import com.syvovik.model.structure.impl.chart.axis.MultiAxis;
import com.syvovik.model.structure.impl.chart.plot.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Axes and plot options: each value reads back from its own place, fires its own key and survives copy(). */
public class ChartPlotTest {

	/**
	 * The listener takes the keys of the general axis and the category axis together, so setters
	 * from both levels are recorded.
	 */
	@Test
	public void categoryAxisSettingsReadBackFireAndSurviveCopy() {
		BarPlot plot = new BarPlot();
		ICategoryAxis axis = plot.getCategoryAxis();
		List<String> heard = listen(axis, keys(IChartAxis.Properties.values(), ICategoryAxis.Properties.values()));
		axis.setTitle("Region");
		axis.setTickCount(4);
		axis.setTickLabelRotation(45);
		axis.setVisible(false);
		axis.setGridLineWidth(2);
		axis.setLabelExpression(expr("$F{region}"));
		axis.setCategorySpacing(0.5);
		axis.getLabelFont().setBold(new BooleanValue(true, true));
		// Seven setters act on the axis itself, and exactly seven changes with seven different
		// keys are expected. The bold change made through getLabelFont therefore adds none under
		// these keys.
		assertEquals(7, heard.size());
		assertEquals(7, heard.stream().distinct().count());

		// The copy is taken from the whole plot, so this also checks that copying a bar plot
		// copies its category axis instead of sharing it.
		ICategoryAxis copy = ((IBarPlot) plot.copy()).getCategoryAxis();
		assertNotSame(axis, copy);
		// The same checks run on the original and the copy, so a setter that writes to the wrong
		// field fails on both.
		for (ICategoryAxis a : Arrays.asList(axis, copy)) {
			assertEquals("Region", a.getTitle());
			assertEquals(Integer.valueOf(4), a.getTickCount());
			assertEquals(Integer.valueOf(45), a.getTickLabelRotation());
			assertEquals(Boolean.FALSE, a.getVisible());
			assertEquals(Integer.valueOf(2), a.getGridLineWidth());
			assertEquals(expr("$F{region}"), a.getLabelExpression());
			assertEquals(Double.valueOf(0.5), a.getCategorySpacing());
			assertEquals(Boolean.TRUE, a.getLabelFont().getBold().getValue());
		}
	}

	@Test
	public void domainRangeFormatKeepsFourExpressionsApart() {
		// Each of the four expressions must fire its own key. Four distinct keys rule out two
		// setters sharing one.
		IDomainRangeFormat format = new TimeSeriesPlot().getDomainRangeFormat();
		List<String> heard = listen(format, IDomainRangeFormat.Properties.values());
		format.setMinExpression(expr("1"));
		format.setMaxExpression(expr("2"));
		format.setLabelExpression(expr("3"));
		format.setValueExpression(expr("4"));
		assertEquals(4, heard.stream().distinct().count());
		// The copy constructor must carry all four expressions. The list compare also checks that
		// none were swapped.
		IDomainRangeFormat copy = new DomainRangeFormat(format);
		for (IDomainRangeFormat f : Arrays.asList(format, copy)) {
			assertEquals(Arrays.asList(expr("1"), expr("2"), expr("3"), expr("4")),
					Arrays.asList(f.getMinExpression(), f.getMaxExpression(), f.getLabelExpression(), f.getValueExpression()));
		}
	}

	/**
	 * Adds one axis for each axis-format interface the plot implements, in a fixed order. A plot
	 * with none, such as a pie plot, yields an empty list.
	 */
	static List<IChartAxis> axes(IChartPlot plot) {
		List<IChartAxis> axes = new java.util.ArrayList<IChartAxis>();
		if (plot instanceof ICategoryAxisFormat) axes.add(((ICategoryAxisFormat) plot).getCategoryAxis());
		if (plot instanceof IValueAxisFormat) axes.add(((IValueAxisFormat) plot).getValueAxis());
		if (plot instanceof ITimeAxisFormat) axes.add(((ITimeAxisFormat) plot).getTimeAxis());
		if (plot instanceof IXAxisFormat) axes.add(((IXAxisFormat) plot).getXAxis());
		if (plot instanceof IYAxisFormat) axes.add(((IYAxisFormat) plot).getYAxis());
		return axes;
	}

	@Test
	public void commonPlotSettingsAxesAndItemLabelsSurviveCopyOfEveryPlot() {
		for (IChartPlot plot : ChartTest.allPlots()) {
			List<String> heard = listen(plot, IChartPlot.Properties.values());
			// Five changes are made and exactly four distinct keys are expected under the common
			// plot properties.
			plot.setOpacity(50);
			plot.setLineWidth(1.5f);
			plot.setSpacing(3f);
			plot.setOrientation(null);
			plot.getColors().add(0xff0000);
			assertEquals(4, heard.stream().distinct().count());
			// Only plots that have items carry an item label, so padding and angle are set and
			// later checked only for them.
			if (plot instanceof IItemsPlot) {
				IItemLabel label = ((IItemsPlot) plot).getItemLabel();
				label.setPadding(6);
				label.setAngle(90);
			}
			for (IChartAxis axis : axes(plot)) {
				// Each axis gets its own class name as its title, so the copy's axis is checked
				// against its own class and a swapped axis shows up.
				axis.setTitle(axis.getClass().getSimpleName());
			}
			IChartPlot copy = plot.copy();
			for (IChartAxis axis : axes(copy)) {
				assertEquals(axis.getClass().getSimpleName(), axis.getTitle());
			}
			String name = plot.getClass().getSimpleName();
			// The copy's colour list must be a separate list holding the same colour. The plot's
			// class name is the assertion message, so a failure names the plot.
			assertNotSame(name, plot.getColors(), copy.getColors());
			assertEquals(name, Arrays.asList(50, 1.5f, 3f, null, 0xff0000), Arrays.asList(copy.getOpacity(),
					copy.getLineWidth(), copy.getSpacing(), copy.getOrientation(), copy.getColors().get(0)));
			if (plot instanceof IItemsPlot) {
				IItemLabel label = ((IItemsPlot) copy).getItemLabel();
				assertEquals(name, Arrays.asList(6, 90), Arrays.asList(label.getPadding(), label.getAngle()));
			}
		}
	}

	/**
	 * Flags and formats are set on one plot of each kind and read back from copies. Values left
	 * unset must come back as null: the bar plot's shadow and the flat pie's label format.
	 */
	@Test
	public void barPieLineAndTickFlagsKeepTheirOwnValues() {
		BarPlot bar = new BarPlot();
		bar.setShowBarLabels(true);
		bar.setShowOutline(false);
		Bar3DPlot bar3d = new Bar3DPlot();
		bar3d.setBarDepth(1.0);
		bar3d.setBarWidth(2.0);
		bar3d.setShowShadow(true);
		Pie3DPlot pie = new Pie3DPlot();
		pie.setShowLabels(true);
		pie.setShowPercentages(false);
		pie.setLabelFormat("{0}");
		pie.setValueFormat("{1}");
		pie.setExplodeRatio(0.3);
		PiePlot flat = new PiePlot();
		flat.setShowLabels(false);
		flat.setShowPercentages(true);
		flat.setValueFormat("{2}");
		LinePlot line = new LinePlot();
		line.setShowLines(true);
		line.setShowShapes(false);
		ScatterPlot scatter = new ScatterPlot();
		scatter.setShowLines(false);
		scatter.setShowShapes(true);
		TimeSeriesPlot time = new TimeSeriesPlot();
		time.setShowLines(true);
		time.setShowShapes(false);
		HighLowPlot highLow = new HighLowPlot();
		highLow.setShowOpenTicks(false);
		highLow.setShowCloseTicks(true);
		CandlestickPlot candle = new CandlestickPlot();
		candle.setShowVolume(true);
		IBarPlot b = (IBarPlot) bar.copy();
		IBar3DPlot b3 = (IBar3DPlot) bar3d.copy();
		IPie3DPlot p3 = (IPie3DPlot) pie.copy();
		IPiePlot p = (IPiePlot) flat.copy();
		ILinePlot l = (ILinePlot) line.copy();
		IScatterPlot sc = (IScatterPlot) scatter.copy();
		ITimeSeriesPlot t = (ITimeSeriesPlot) time.copy();
		IHighLowPlot h = (IHighLowPlot) highLow.copy();
		// Positions match the getters below. The bar plot has 3 entries, the 3D bar 3, the 3D pie
		// 5, the flat pie 4, line, scatter and time 2 each, high-low 2 and candlestick 1.
		assertEquals(Arrays.asList(true, false, null, 1.0, 2.0, true, true, false, "{0}", "{1}", 0.3, false, true, null, "{2}",
				true, false, false, true, true, false, false, true, true),
				Arrays.asList(b.getShowBarLabels(), b.getShowOutline(), b.getShowShadow(), b3.getBarDepth(), b3.getBarWidth(),
						b3.getShowShadow(), p3.getShowLabels(), p3.getShowPercentages(), p3.getLabelFormat(), p3.getValueFormat(),
						p3.getExplodeRatio(), p.getShowLabels(), p.getShowPercentages(), p.getLabelFormat(), p.getValueFormat(),
						l.getShowLines(), l.getShowShapes(), sc.getShowLines(), sc.getShowShapes(), t.getShowLines(),
						t.getShowShapes(), h.getShowOpenTicks(), h.getShowCloseTicks(), ((ICandlestickPlot) candle.copy()).getShowVolume()));
	}

	@Test
	public void bubbleScaleReadsBackFiresAndSurvivesCopy() {
		BubblePlot bubble = new BubblePlot();
		List<String> heard = listen(bubble, IBubblePlot.Properties.values());
		// Setting null still fires once. The recorded name is the enclosing interface plus the
		// enum constant.
		bubble.setScaleType(null);
		assertEquals(Arrays.asList("IBubblePlot.SCALE_TYPE_VALUE"), heard);
		assertNull(((IBubblePlot) bubble.copy()).getScaleType());
	}

	@Test
	public void meterIntervalsRangeDisplayAndNeedleSurviveCopy() {
		MeterPlot meter = new MeterPlot();
		// Only the seven meter setters that follow are counted. Data range, value display and
		// intervals change after the count.
		List<String> heard = listen(meter, IMeterPlot.Properties.values());
		meter.setMeterShape(null);
		meter.setDialAngle(180);
		meter.setUnits("km/h");
		meter.setNeedleWidth(3);
		meter.setNeedleLength(40);
		meter.setNeedleRatio(0.8);
		meter.setTickWidth(2);
		assertEquals(7, heard.stream().distinct().count());
		meter.getDataRange().setMinExpression(expr("0"));
		meter.getDataRange().setMaxExpression(expr("100"));
		meter.getValueDisplay().setPattern("#0");
		meter.getValueDisplay().setDecimalPlaces(1);
		MeterInterval interval = new MeterInterval();
		interval.setLabel("red");
		interval.setSteps(5);
		interval.setWidth(2.0);
		interval.getDataRange().setMaxExpression(expr("80"));
		meter.getIntervals().add(interval);

		// The copy must carry the meter's scalar settings, its data range, its value display and a
		// new interval object with the same contents.
		IMeterPlot copy = (IMeterPlot) meter.copy();
		assertEquals(Arrays.asList(null, 180, "km/h", 3, 40, 0.8, 2), Arrays.asList(copy.getMeterShape(), copy.getDialAngle(),
				copy.getUnits(), copy.getNeedleWidth(), copy.getNeedleLength(), copy.getNeedleRatio(), copy.getTickWidth()));
		assertEquals(Arrays.asList(expr("0"), expr("100")), Arrays.asList(copy.getDataRange().getMinExpression(), copy.getDataRange().getMaxExpression()));
		assertEquals("#0", copy.getValueDisplay().getPattern());
		assertEquals(Integer.valueOf(1), copy.getValueDisplay().getDecimalPlaces());
		MeterInterval copied = copy.getIntervals().get(0);
		assertNotSame(interval, copied);
		assertEquals(Arrays.asList("red", 5, 2.0, expr("80")), Arrays.asList(copied.getLabel(), copied.getSteps(),
				copied.getWidth(), copied.getDataRange().getMaxExpression()));
	}

	@Test
	public void thermometerRangesStayInTheirPlaces() {
		ThermometerPlot thermo = new ThermometerPlot();
		// The four ranges are listed in a fixed order so index i ties each range to its place. A
		// copy that swapped low and high would fail.
		List<IDataRange> ranges = Arrays.asList(thermo.getDataRange(), thermo.getLowRange(), thermo.getMidRange(), thermo.getHighRange());
		for (int i = 0; i < ranges.size(); i++) {
			ranges.get(i).setMinExpression(expr("min" + i));
			ranges.get(i).setMaxExpression(expr("max" + i));
		}
		// Listening starts after the ranges are set, so only the value location and bulb radius
		// changes are counted.
		List<String> heard = listen(thermo, IThermometerPlot.Properties.values());
		thermo.setValueLocation(null);
		thermo.setBulbRadius(12);
		assertEquals(2, heard.stream().distinct().count());
		IThermometerPlot copy = (IThermometerPlot) thermo.copy();
		List<IDataRange> copied = Arrays.asList(copy.getDataRange(), copy.getLowRange(), copy.getMidRange(), copy.getHighRange());
		for (int i = 0; i < ranges.size(); i++) {
			assertEquals(expr("min" + i), copied.get(i).getMinExpression());
			assertEquals(expr("max" + i), copied.get(i).getMaxExpression());
		}
		assertNull(copy.getValueLocation());
		assertEquals(Integer.valueOf(12), copy.getBulbRadius());
	}

	@Test
	public void multiAxisPlotCopiesEachAxisWithOrWithoutChart() {
		// One axis has no chart and one has a chart with a line plot, so the copy covers both
		// branches.
		MultiAxisPlot plot = new MultiAxisPlot();
		MultiAxis empty = new MultiAxis();
		MultiAxis withChart = new MultiAxis();
		IChart chart = ChartTest.newChart();
		chart.setPlot(new LinePlot());
		withChart.setChart(chart);
		plot.getAxes().add(empty);
		plot.getAxes().add(withChart);
		IMultiAxisPlot copy = (IMultiAxisPlot) plot.copy();
		assertEquals(2, copy.getAxes().size());
		// An axis without a chart copies as an axis whose chart is null.
		assertNull(copy.getAxes().get(0).getChart());
		// An axis with a chart gets a new chart in the copy, and that chart keeps the plot kind.
		assertNotSame(chart, copy.getAxes().get(1).getChart());
		assertTrue(copy.getAxes().get(1).getChart().getPlot() instanceof ILinePlot);
	}
}
