/*
 * Tests chart series and the data sets that hold them. A change to a series held by a data set
 * reaches that data set's listeners, and each series setter fires a key of its own. The copy
 * constructors keep every expression in its place. getParentDataset on a data set returns an
 * object with the same settings and its own series objects and listeners. The helpers expected and
 * values build the same numbered expressions, so setter i gets expression i and the read-back list
 * is compared against expected.
 */
package com.syvovik.model.structure.impl.chart;

import static com.syvovik.model.structure.impl.chart.ChartTest.expr;
import static com.syvovik.model.structure.impl.chart.ChartTest.listen;
import static org.junit.Assert.*;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.chart.IChart;
import com.syvovik.model.structure.chart.dataset.*;
import com.syvovik.model.structure.chart.dataset.series.*;
import com.syvovik.model.structure.impl.chart.dataset.*;
import com.syvovik.model.structure.impl.chart.dataset.series.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Series in the chart data sets: each expression keeps its own value and key, copies keep them, changes reach the data set. */
public class ChartSeriesTest {

	/**
	 * Builds expressions "e0" to "e(n-1)" in order. Because ChartTest.expr results compare with
	 * equals, this list matches values(n) item by item.
	 */
	static List<Expression> expected(int n) {
		List<Expression> list = new ArrayList<Expression>();
		for (int i = 0; i < n; i++) {
			list.add(expr("e" + i));
		}
		return list;
	}

	/**
	 * Returns the same n expressions as an array for indexed setter calls.
	 */
	static Expression[] values(int n) {
		return expected(n).toArray(new Expression[0]);
	}

	@Test
	public void categorySeriesChangeReachesItsDataset() {
		IChart chart = new com.syvovik.model.structure.impl.BasicReportElementFactoryImpl().createChart();
		chart.setDataset(new CategoryChartDataset());
		ICategoryDataset dataset = (ICategoryDataset) chart.getDataset();
		ICategorySeries series = new CategorySeries();
		dataset.getCategorySeries().add(series);
		// The listener sits on the data set but is keyed on series properties, so it records only
		// changes that come up from the series.
		List<String> heard = listen(dataset, ICategorySeries.Properties.values());
		series.setValueExpression(expr("$F{amount}"));
		assertEquals(expr("$F{amount}"), dataset.getCategorySeries().get(0).getValueExpression());
		assertEquals(1, heard.size());
	}

	@Test
	public void ganttSeriesChangeReachesItsDataset() {
		GanttChartDataset dataset = new GanttChartDataset();
		GanttSeries series = new GanttSeries();
		dataset.getGanttSeries().add(series);
		List<String> heard = listen(dataset, IGanttSeries.Properties.values());
		// Both series changes reach the data set, one each.
		series.setTaskExpression(expr("$F{task}"));
		series.setStartExpression(expr("$F{start}"));
		assertEquals(2, heard.size());
		// The object from getParentDataset is treated as a copy with its own series and listeners.
		IGanttDataset copy = (IGanttDataset) dataset.getParentDataset();
		List<String> heardOnCopy = listen(copy, IGanttSeries.Properties.values());
		copy.getGanttSeries().get(0).setEndExpression(expr("$F{end}"));
		// A series change inside the copy is heard once by the copy's listener. The original's
		// count stays at 2, so the change does not reach it.
		assertEquals(1, heardOnCopy.size());
		assertEquals(2, heard.size());
	}

	@Test
	public void seriesChangesReachThePieXYAndTimeDatasets() {
		PieChartDataset pie = new PieChartDataset();
		PieSeries pieSeries = new PieSeries();
		pie.getSeries().add(pieSeries);
		XYChartDataset xy = new XYChartDataset();
		XYSeries xySeries = new XYSeries();
		xy.getXYSeries().add(xySeries);
		XYZChartDataset xyz = new XYZChartDataset();
		XYZSeries xyzSeries = new XYZSeries();
		xyz.getXYZSeries().add(xyzSeries);
		TimeSeriesChartDataset time = new TimeSeriesChartDataset();
		TimeSeries timeSeries = new TimeSeries();
		time.getTimeSeries().add(timeSeries);
		TimePeriodSeriesChartDataset period = new TimePeriodSeriesChartDataset();
		TimePeriodSeries periodSeries = new TimePeriodSeries();
		period.getTimePeriodSeries().add(periodSeries);
		// One listener for each data set, each keyed on its own series property enum.
		List<List<String>> heard = Arrays.asList(listen(pie, IPieSeries.Properties.values()),
				listen(xy, IXYSeries.Properties.values()), listen(xyz, IXYZSeries.Properties.values()),
				listen(time, ITimeSeries.Properties.values()), listen(period, ITimePeriodSeries.Properties.values()));
		pieSeries.setValueExpression(expr("$F{a}"));
		xySeries.setXExpression(expr("$F{a}"));
		xyzSeries.setXExpression(expr("$F{a}"));
		timeSeries.setTimeExpression(expr("$F{a}"));
		periodSeries.setStartExpression(expr("$F{a}"));
		// Each data set hears exactly one change from the one setter called on its series.
		for (List<String> keys : heard) {
			assertEquals(1, keys.size());
		}
	}

	@Test
	public void categoryAndPieSeriesKeepEachExpressionAndFireItsOwnKey() {
		ICategorySeries category = new CategorySeries();
		List<String> heard = listen(category, ICategorySeries.Properties.values());
		Expression[] e = values(4);
		category.setLabelExpression(e[0]);
		category.setValueExpression(e[1]);
		category.setSeriesExpression(e[2]);
		category.setToolTipExpression(e[3]);
		assertEquals(4, heard.stream().distinct().count());
		// The original and a copy-constructed series must both read back e0 to e3 in setter order.
		for (ICategorySeries s : Arrays.asList(category, new CategorySeries(category))) {
			assertEquals(expected(4), Arrays.asList(s.getLabelExpression(), s.getValueExpression(), s.getSeriesExpression(), s.getToolTipExpression()));
		}
		IPieSeries pie = new PieSeries();
		heard = listen(pie, IPieSeries.Properties.values());
		pie.setLabelExpression(e[0]);
		pie.setValueExpression(e[1]);
		pie.setSectionExpression(e[2]);
		assertEquals(3, heard.stream().distinct().count());
		for (IPieSeries s : Arrays.asList(pie, new PieSeries(pie))) {
			assertEquals(expected(3), Arrays.asList(s.getLabelExpression(), s.getValueExpression(), s.getSectionExpression()));
			// A pie series and its copy both carry an item hyperlink object even though none was
			// set.
			assertNotNull(s.getItemHyperlink());
		}
	}

	@Test
	public void ganttAndTimePeriodSeriesKeepEachExpressionAndFireItsOwnKey() {
		GanttSeries gantt = new GanttSeries();
		List<String> heard = listen(gantt, IGanttSeries.Properties.values());
		Expression[] e = values(7);
		gantt.setLabelExpression(e[0]);
		gantt.setStartExpression(e[1]);
		gantt.setEndExpression(e[2]);
		gantt.setPercentExpression(e[3]);
		gantt.setTaskExpression(e[4]);
		gantt.setResourceExpression(e[5]);
		gantt.setDependencyExpression(e[6]);
		assertEquals(7, heard.stream().distinct().count());
		// Seven different keys and seven expressions read back in order show that no two Gantt
		// setters share a field or a key.
		for (IGanttSeries s : Arrays.asList(gantt, new GanttSeries(gantt))) {
			assertEquals(expected(7), Arrays.asList(s.getLabelExpression(), s.getStartExpression(), s.getEndExpression(),
					s.getPercentExpression(), s.getTaskExpression(), s.getResourceExpression(), s.getDependencyExpression()));
		}
		TimePeriodSeries period = new TimePeriodSeries();
		heard = listen(period, ITimePeriodSeries.Properties.values());
		period.setLabelExpression(e[0]);
		period.setStartExpression(e[1]);
		period.setEndExpression(e[2]);
		period.setValueExpression(e[3]);
		period.setToolTipExpression(e[4]);
		// The time-period series reuses e0 to e4 and checks only its five expressions.
		assertEquals(5, heard.stream().distinct().count());
		for (ITimePeriodSeries s : Arrays.asList(period, new TimePeriodSeries(period))) {
			assertEquals(expected(5), Arrays.asList(s.getLabelExpression(), s.getStartExpression(), s.getEndExpression(),
					s.getValueExpression(), s.getToolTipExpression()));
		}
	}

	@Test
	public void timeXYAndXYZSeriesKeepEachExpressionAndFireItsOwnKey() {
		Expression[] e = values(4);
		TimeSeries time = new TimeSeries();
		List<String> heard = listen(time, ITimeSeries.Properties.values());
		time.setLabelExpression(e[0]);
		time.setTimeExpression(e[1]);
		time.setValueExpression(e[2]);
		time.setSeriesExpression(e[3]);
		assertEquals(4, heard.stream().distinct().count());
		for (ITimeSeries s : Arrays.asList(time, new TimeSeries(time))) {
			assertEquals(expected(4), Arrays.asList(s.getLabelExpression(), s.getTimeExpression(), s.getValueExpression(), s.getSeriesExpression()));
		}
		XYSeries xy = new XYSeries();
		heard = listen(xy, IXYSeries.Properties.values());
		xy.setXExpression(e[0]);
		xy.setYExpression(e[1]);
		xy.setLabelExpression(e[2]);
		xy.setSeriesExpression(e[3]);
		assertEquals(4, heard.stream().distinct().count());
		for (IXYSeries s : Arrays.asList(xy, new XYSeries(xy))) {
			assertEquals(expected(4), Arrays.asList(s.getXExpression(), s.getYExpression(), s.getLabelExpression(), s.getSeriesExpression()));
		}
		XYZSeries xyz = new XYZSeries();
		heard = listen(xyz, IXYZSeries.Properties.values());
		xyz.setXExpression(e[0]);
		xyz.setYExpression(e[1]);
		xyz.setZExpression(e[2]);
		xyz.setLabelExpression(e[3]);
		assertEquals(4, heard.stream().distinct().count());
		for (IXYZSeries s : Arrays.asList(xyz, new XYZSeries(xyz))) {
			assertEquals(expected(4), Arrays.asList(s.getXExpression(), s.getYExpression(), s.getZExpression(), s.getLabelExpression()));
		}
	}

	@Test
	public void seriesDatasetsCopyTheirSeriesAndSettings() {
		CategoryChartDataset category = new CategoryChartDataset();
		category.getCategorySeries().add(new CategorySeries());
		PieChartDataset pie = new PieChartDataset();
		pie.getSeries().add(new PieSeries());
		XYChartDataset xy = new XYChartDataset();
		xy.getXYSeries().add(new XYSeries());
		XYZChartDataset xyz = new XYZChartDataset();
		xyz.getXYZSeries().add(new XYZSeries());
		TimeSeriesChartDataset time = new TimeSeriesChartDataset();
		time.getTimeSeries().add(new TimeSeries());
		// The time-period class is a data set setting, not a series one, and the copy must keep it
		// too.
		time.setTimePeriodClass(java.util.Date.class);
		TimePeriodSeriesChartDataset period = new TimePeriodSeriesChartDataset();
		period.getTimePeriodSeries().add(new TimePeriodSeries());
		// The shared data set expression set on each of the six kinds must show up on its
		// getParentDataset result.
		for (IChartDataset dataset : Arrays.<IChartDataset>asList(category, pie, xy, xyz, time, period)) {
			dataset.setExpression(expr("$V{inc}"));
			assertEquals(expr("$V{inc}"), dataset.getParentDataset().getExpression());
		}
		ICategorySeries first = category.getCategorySeries().get(0);
		// The series in the copy is a new object, not the original's.
		assertNotSame(first, ((ICategoryDataset) category.getParentDataset()).getCategorySeries().get(0));
		ITimeSeriesDataset timeCopy = (ITimeSeriesDataset) time.getParentDataset();
		// Each copy holds the one series added to its original.
		assertEquals(Arrays.asList(1, 1, 1, 1, 1), Arrays.asList(((IPieDataset) pie.getParentDataset()).getSeries().size(),
				((IXYDataset) xy.getParentDataset()).getXYSeries().size(), ((IXYZDataset) xyz.getParentDataset()).getXYZSeries().size(),
				((ITimePeriodDataset) period.getParentDataset()).getTimePeriodSeries().size(), timeCopy.getTimeSeries().size()));
		assertEquals(java.util.Date.class, timeCopy.getTimePeriodClass());
	}

	/**
	 * Four setters with four distinct keys. The key expression reads back through
	 * getLabelExpression.
	 */
	@Test
	public void pieDatasetValueKeyLimitAndAngleReadBackAndSurviveCopy() {
		PieChartDataset pie = new PieChartDataset();
		List<String> heard = listen(pie, IPieDataset.Properties.values());
		pie.setKeyExpression(expr("key"));
		pie.setValueExpression(expr("value"));
		pie.setLimit(5);
		pie.setStartAngle(90f);
		assertEquals(4, heard.stream().distinct().count());
		// The same checks run on the original and on its getParentDataset result.
		for (IPieDataset p : Arrays.asList(pie, (IPieDataset) pie.getParentDataset())) {
			assertEquals(expr("value"), p.getValueExpression());
			assertEquals(expr("key"), p.getLabelExpression());
			assertEquals(Integer.valueOf(5), p.getLimit());
			assertEquals(Float.valueOf(90f), p.getStartAngle());
		}
	}

	@Test
	public void highLowAndValueDatasetsKeepEachExpression() {
		HighLowChartDataset highLow = new HighLowChartDataset();
		List<String> heard = listen(highLow, IHighLowDataset.Properties.values());
		Expression[] e = values(7);
		highLow.setHighExpression(e[0]);
		highLow.setLowExpression(e[1]);
		highLow.setOpenExpression(e[2]);
		highLow.setCloseExpression(e[3]);
		highLow.setVolumeExpression(e[4]);
		highLow.setDateExpression(e[5]);
		highLow.setSeriesExpression(e[6]);
		assertEquals(7, heard.stream().distinct().count());
		// The high-low data set keeps seven expressions apart on the original and on its
		// getParentDataset result.
		for (IHighLowDataset h : Arrays.asList(highLow, (IHighLowDataset) highLow.getParentDataset())) {
			assertEquals(expected(7), Arrays.asList(h.getHighExpression(), h.getLowExpression(), h.getOpenExpression(),
					h.getCloseExpression(), h.getVolumeExpression(), h.getDateExpression(), h.getSeriesExpression()));
		}
		// The value data set has a single expression, so one read-back covers it.
		ValueChartDataset value = new ValueChartDataset();
		value.setValueExpression(e[0]);
		assertEquals(e[0], ((IValueDataset) value.getParentDataset()).getValueExpression());
	}
}
