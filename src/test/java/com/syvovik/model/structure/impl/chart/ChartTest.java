/*
 * Shared chart helpers and chart-level tests. allPlots and allDatasets build new objects on each
 * call, and expr, listen, keys and newChart let the other chart tests build expressions, record
 * change keys and copy charts. The tests here set a plot and data set on a chart and check that
 * plot adapt returns the plot only for views it implements. They check that each predicate matches
 * a chart only when its plot or data set has the right kind, that title and legend changes reach
 * listeners in order, and that copies keep plot, data set and text. They also check that creating
 * or copying charts leaves the static flags alone, and that a chart with no plot or data set
 * copies to nulls.
 */
package com.syvovik.model.structure.impl.chart;

import static org.junit.Assert.*;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.basic.PropertyListener;
import com.syvovik.model.common.Conditional;
import com.syvovik.model.common.conditionals.IsChartElement;
import com.syvovik.model.common.conditionals.chart.*;
import com.syvovik.model.common.conditionals.chart.dataset.*;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.BooleanValue;
import com.syvovik.model.structure.IFont;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.chart.ChartType;
import com.syvovik.model.structure.chart.IChart;
import com.syvovik.model.structure.chart.dataset.*;
import com.syvovik.model.structure.chart.format.*;
import com.syvovik.model.structure.chart.plot.*;
import com.syvovik.model.structure.impl.BasicReportElementFactoryImpl;
import com.syvovik.model.structure.impl.chart.axis.CategoryAxisFormat;
import com.syvovik.model.structure.impl.chart.axis.ChartAxis;
import com.syvovik.model.structure.impl.chart.dataset.*;
import com.syvovik.model.structure.impl.chart.plot.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Charts as a caller builds them: plot, data set, title/subtitle/legend, predicates, copy. */
public class ChartTest {

	/**
	 * Interfaces a plot may or may not implement. The adapt test expects each plot to return
	 * itself only for those it implements.
	 */
	static final Class<?>[] VIEWS = { IDomainRangePlot.class, ICategoryAxisFormat.class, IValueAxisFormat.class,
			ITimeAxisFormat.class, IXAxisFormat.class, IYAxisFormat.class, IItemsPlot.class };

	/**
	 * Returns new instances on each call, so a test that changes these plots does not leave
	 * changes for another test.
	 */
	static IChartPlot[] allPlots() {
		return new IChartPlot[] { new BarPlot(), new Bar3DPlot(), new LinePlot(), new AreaPlot(), new ScatterPlot(),
				new BubblePlot(), new TimeSeriesPlot(), new HighLowPlot(), new CandlestickPlot(), new PiePlot(),
				new Pie3DPlot(), new MeterPlot(), new ThermometerPlot(), new MultiAxisPlot() };
	}

	/**
	 * One new data set of each kind, used to check the predicates against every data set.
	 */
	static IChartDataset[] allDatasets() {
		return new IChartDataset[] { new CategoryChartDataset(), new PieChartDataset(), new XYChartDataset(),
				new XYZChartDataset(), new TimeSeriesChartDataset(), new TimePeriodSeriesChartDataset(),
				new HighLowChartDataset(), new ValueChartDataset(), new GanttChartDataset() };
	}

	/**
	 * Tests compare expressions built from the same source text with assertEquals, so equality
	 * between two fromSource results is relied on throughout.
	 */
	static Expression expr(String text) {
		return JasperExpression.fromSource(text);
	}

	/** Records "Enum.NAME" for every enum-keyed change the element fires under the given keys. */
	static List<String> listen(IPropertyElement element, Enum<?>... keys) {
		// The returned list is the one the listener fills, so a caller sees changes made after
		// listen returns.
		final List<String> heard = new ArrayList<String>();
		element.addPropertyListener(new PropertyListener(keys) {
			@Override
			public void onEnumChange(Enum<?> key, Object newValue, Object oldValue) {
				// The constant's enum is nested in an interface such as IChart, so
				// TITLE_EXPRESSION is recorded as "IChart.TITLE_EXPRESSION".
				heard.add(key.getDeclaringClass().getEnclosingClass().getSimpleName() + "." + key.name());
			}
		});
		return heard;
	}

	/**
	 * Joins several enum value arrays in order into one array for the varargs of listen.
	 */
	static Enum<?>[] keys(Enum<?>[]... groups) {
		List<Enum<?>> all = new ArrayList<Enum<?>>();
		for (Enum<?>[] group : groups) {
			all.addAll(Arrays.asList(group));
		}
		return all.toArray(new Enum<?>[0]);
	}

	static IChart newChart() {
		IChart chart = new BasicReportElementFactoryImpl().createChart();
		// the element copy constructor reads position and size, so give the chart both
		chart.setX(new Length(1, 2));
		chart.setY(new Length(2, 2));
		chart.setWidth(new Length(30, 2));
		chart.setHeight(new Length(40, 2));
		// Callers that copy a chart use this instead of a bare factory chart.
		return chart;
	}

	@Test
	public void chartTakesPlotAndDatasetAndPredicatesTellThem() {
		IChart chart = new BasicReportElementFactoryImpl().createChart();
		IChartPlot plot = new BarPlot();
		IChartDataset dataset = new CategoryChartDataset();
		chart.setChartType(ChartType.BAR);
		// The chart must keep the given plot and data set objects themselves, not copies.
		chart.setPlot(plot);
		chart.setDataset(dataset);
		assertSame(plot, chart.getPlot());
		assertSame(dataset, chart.getDataset());
		assertEquals(ChartType.BAR, chart.getChartType());
		assertTrue(new IsChartElement().matches(chart));
	}

	@Test
	public void eachPlotAdaptsToExactlyTheViewsItImplements() {
		for (IChartPlot plot : allPlots()) {
			for (Class<?> view : VIEWS) {
				assertSame(plot.getClass().getSimpleName() + " as " + view.getSimpleName(),
						view.isInstance(plot) ? plot : null, plot.adapt(view));
			}
			// Even though every plot implements IChartPlot, adapt must return null for it.
			assertNull(plot.adapt(IChartPlot.class));
		}
	}

	@Test
	public void plotPredicatesMatchOnlyTheirPlotKind() {
		// Each row pairs a predicate with the interface whose instances it must match. The
		// category-axis and other axis predicates are paired with the axis-format interfaces.
		Object[][] table = { { new IsAreaPlotElement(), IAreaPlot.class }, { new IsBar3DPlotElement(), IBar3DPlot.class },
				{ new IsBarPlotElement(), IBarPlot.class }, { new IsBubblePlotElement(), IBubblePlot.class },
				{ new IsCandlestickPlotElement(), ICandlestickPlot.class }, { new IsCategoryAxisElement(), ICategoryAxisFormat.class },
				{ new IsChartPlotElement(), IChartPlot.class }, { new IsDomainRangePlotElement(), IDomainRangePlot.class },
				{ new IsHighlowPlotElement(), IHighLowPlot.class }, { new IsItemsPlotElement(), IItemsPlot.class },
				{ new IsLinePlotElement(), ILinePlot.class }, { new IsMeterPlotElement(), IMeterPlot.class },
				{ new IsPie3DPlotElement(), IPie3DPlot.class }, { new IsPiePlotElement(), IPiePlot.class },
				{ new IsScatterPlotElement(), IScatterPlot.class }, { new IsThermometerPlotElement(), IThermometerPlot.class },
				{ new IsTimeAxisElement(), ITimeAxisFormat.class }, { new IsTimeSeriesPlotElement(), ITimeSeriesPlot.class },
				{ new IsValueAxisElement(), IValueAxisFormat.class }, { new IsXAxisElement(), IXAxisFormat.class },
				{ new IsYAxisElement(), IYAxisFormat.class } };
		IChart chart = new BasicReportElementFactoryImpl().createChart();
		for (Object[] row : table) {
			Conditional predicate = (Conditional) row[0];
			// With no plot set, no predicate matches, and none matches an element that is not a
			// chart.
			assertFalse(predicate.matches(chart));
			assertFalse(predicate.matches(new BasicReportElementFactoryImpl().createStaticText()));
		}
		for (IChartPlot plot : allPlots()) {
			// One chart is reused and its plot is replaced on each pass, so a predicate must read
			// the current plot.
			chart.setPlot(plot);
			for (Object[] row : table) {
				// A predicate must match exactly when the plot is an instance of its row's
				// interface.
				assertEquals(row[0].getClass().getSimpleName() + " on " + plot.getClass().getSimpleName(),
						((Class<?>) row[1]).isInstance(plot), ((Conditional) row[0]).matches(chart));
			}
		}
	}

	@Test
	public void datasetPredicatesMatchOnlyTheirDatasetKind() {
		// The section hyperlink predicate is paired with the pie data set interface.
		Object[][] table = { { new IsCategoryDataset(), ICategoryDataset.class }, { new IsGanttDataset(), IGanttDataset.class },
				{ new IsHighLowDataset(), IHighLowDataset.class }, { new IsPieDataset(), IPieDataset.class },
				{ new IsSectionHyperlinkDataset(), IPieDataset.class }, { new IsTimePeriodDataset(), ITimePeriodDataset.class },
				{ new IsTimeSeriesDataset(), ITimeSeriesDataset.class }, { new IsValueDataset(), IValueDataset.class },
				{ new IsXYDataset(), IXYDataset.class }, { new IsXYZDataset(), IXYZDataset.class } };
		IChart chart = new BasicReportElementFactoryImpl().createChart();
		for (Object[] row : table) {
			assertFalse(((Conditional) row[0]).matches(chart));
		}
		assertFalse(new IsItemHyperlinkDataset().matches(chart));
		for (IChartDataset dataset : allDatasets()) {
			chart.setDataset(dataset);
			for (Object[] row : table) {
				assertEquals(row[0].getClass().getSimpleName() + " on " + dataset.getClass().getSimpleName(),
						((Class<?>) row[1]).isInstance(dataset), ((Conditional) row[0]).matches(chart));
			}
			// The item hyperlink predicate must match every data set kind except pie, value and
			// Gantt.
			boolean itemHyperlink = !(dataset instanceof IPieDataset || dataset instanceof IValueDataset || dataset instanceof IGanttDataset);
			assertEquals(itemHyperlink, new IsItemHyperlinkDataset().matches(chart));
		}
	}

	@Test
	public void titleSubtitleAndLegendReadBackAndReachListeners() {
		IChart chart = new BasicReportElementFactoryImpl().createChart();
		// Chart keys and font keys are listened to together, so the font changes at the end appear
		// after the chart ones.
		List<String> heard = listen((IPropertyElement) chart, keys(IChart.Properties.values(), IFont.Properties.values()));
		Expression title = expr("\"Sales\"");
		Expression subtitle = expr("\"by region\"");
		chart.setTitleExpression(title);
		chart.setSubtitleExpression(subtitle);
		chart.setTitleColor(1);
		chart.setSubtitleColor(2);
		chart.setLegendColor(3);
		chart.setLegendBackgroundColor(4);
		// Null values still fire their key. The expected list has an entry for each of these
		// setters.
		chart.setTitlePosition(null);
		chart.setLegendPosition(null);
		chart.setShowLegend(false);
		chart.setRendererType(null);
		chart.setThemeName("theme");
		chart.setCustomizerClass("a.Customizer");
		chart.getTitleTextFont().setBold(new BooleanValue(true, true));
		chart.getSubtitleTextFont().setItalic(new BooleanValue(true, true));
		chart.getLegendTextFont().setUnderline(new BooleanValue(true, true));

		assertSame(title, chart.getTitleExpression());
		assertSame(subtitle, chart.getSubtitleExpression());
		// The order must follow the setter order exactly, from title expression down to the legend
		// font's underline.
		assertEquals(Arrays.asList("IChart.TITLE_EXPRESSION", "IChart.SUBTITLE_EXPRESSION", "IChart.TITLE_COLOR",
				"IChart.SUBTITLE_COLOR", "IChart.LEGEND_COLOR", "IChart.LEGEND_BACKGROUND_COLOR", "IChart.TITLE_POSITION",
				"IChart.LEGEND_POSITION", "IChart.SHOW_LEGEND", "IChart.RENDERER_TYPE", "IChart.THEME_NAME",
				"IChart.CUSTOMIZER_CLASS", "IFont.FONT_BOLD", "IFont.FONT_ITALIC", "IFont.FONT_UNDERLINE"), heard);
	}

	@Test
	public void copyKeepsTypePlotDatasetTitleAndSubtitle() {
		IChart chart = newChart();
		BarPlot plot = new BarPlot();
		plot.setShowShadow(true);
		PieChartDataset dataset = new PieChartDataset();
		dataset.setLimit(7);
		chart.setPlot(plot);
		chart.setDataset(dataset);
		chart.setTitleExpression(expr("\"T\""));
		chart.setSubtitleExpression(expr("\"S\""));
		chart.setLegendColor(5);
		chart.setThemeName("theme");

		// The copy must keep the text settings and hold new plot and data set objects of the same
		// kinds and values.
		IChart copy = (IChart) chart.copy();
		assertEquals(expr("\"T\""), copy.getTitleExpression());
		assertEquals(expr("\"S\""), copy.getSubtitleExpression());
		assertEquals(Integer.valueOf(5), copy.getLegendColor());
		assertEquals("theme", copy.getThemeName());
		assertTrue(copy.getPlot() instanceof IBarPlot);
		assertNotSame(plot, copy.getPlot());
		assertEquals(Boolean.TRUE, ((IBarPlot) copy.getPlot()).getShowShadow());
		assertTrue(copy.getDataset() instanceof IPieDataset);
		assertNotSame(dataset, copy.getDataset());
		assertEquals(Integer.valueOf(7), ((IPieDataset) copy.getDataset()).getLimit());
	}

	@Test
	public void creatingAndCopyingChartsAndAxesLeaveTheSharedFlagsAlone() {
		// The four static flags are saved first and restored in finally, so the values set here do
		// not reach other tests.
		boolean toggled = PropertyElement.toggled;
		boolean reentry = ChartImpl.reentryFlag;
		int axes = ChartAxis.instanceCounter;
		boolean listenerFlag = PropertyListener.flag;
		try {
			PropertyElement.toggled = true;
			ChartImpl.reentryFlag = false;
			// Creating a chart while the toggled flag is true must leave the reentry flag false.
			new ChartImpl();
			assertFalse(ChartImpl.reentryFlag);
			PropertyElement.toggled = false;
			ChartImpl.reentryFlag = true; // as left by an earlier chart
			// Copying a chart after the reentry flag was left true must not turn on the toggled
			// flag.
			newChart().copy();
			assertFalse(PropertyElement.toggled);
			ChartAxis.instanceCounter = 1; // as raised by an earlier multi-axis copy
			// The copy constructor of a category axis, run with the counter at 1, must also leave
			// the toggled flag off.
			new CategoryAxisFormat(new CategoryAxisFormat());
			assertFalse(PropertyElement.toggled);
		} finally {
			PropertyElement.toggled = toggled;
			ChartImpl.reentryFlag = reentry;
			ChartAxis.instanceCounter = axes;
			PropertyListener.flag = listenerFlag;
		}
	}

	@Test
	public void copyOfChartWithoutPlotOrDataset() {
		// A chart with neither plot nor data set copies to a chart whose plot and data set are
		// both null.
		IChart copy = (IChart) newChart().copy();
		assertNull(copy.getPlot());
		assertNull(copy.getDataset());
	}
}
