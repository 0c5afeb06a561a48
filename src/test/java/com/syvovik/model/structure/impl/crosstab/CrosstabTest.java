/*
 * Checks the crosstab model: row and column groups, the cells made for each pair of row and column
 * keys, measures, parameters, the data set, option setters, and copying. Groups are added through
 * the row and column helpers, and each new group becomes the parent of the one added before it.
 * The record helper attaches an enum-keyed listener and returns KEY=value strings, so tests can
 * assert which changes were announced and in what order. Several tests cast to CrosstabImpl to
 * reach cell lookups by row and column key, where null is a valid key alongside group names.
 */
package com.syvovik.model.structure.impl.crosstab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.basic.PropertyListener;
import com.syvovik.model.common.conditionals.crosstab.IsCrosstabGroupCell;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.basic.Ellipse;
import com.syvovik.model.structure.basic.ICrosstab;
import com.syvovik.model.structure.crosstab.ICellContents;
import com.syvovik.model.structure.crosstab.ICrosstabCell;
import com.syvovik.model.structure.crosstab.ICrosstabDataset;
import com.syvovik.model.structure.crosstab.ICrosstabGroup;
import com.syvovik.model.structure.crosstab.ICrosstabParameter;
import com.syvovik.model.structure.enums.CrosstabGroupTotalPosition;
import com.syvovik.model.structure.enums.CrosstabRowHeaderPosition;
import com.syvovik.model.structure.enums.CrosstabRunDirection;
import com.syvovik.model.structure.enums.MeasureCalculation;
import com.syvovik.model.structure.enums.MeasurePercentage;
import com.syvovik.model.structure.impl.BasicReportElementFactoryImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class CrosstabTest {

    private final BasicReportElementFactoryImpl factory = new BasicReportElementFactoryImpl();

    /** Records "KEY=newValue" for every enum-keyed change of the given keys. */
    private static List<String> record(Object element, Enum<?>... keys) {
        // Entries take the new value through string concatenation, so a null value appears as
        // KEY=null.
        final List<String> events = new ArrayList<>();
        ((IPropertyElement) element).addPropertyListener(new PropertyListener(keys) {
            @Override
            public void onEnumChange(Enum<?> key, Object newValue, Object oldValue) {
                events.add(key.name() + "=" + newValue);
            }
        });
        return events;
    }

    /**
     * Constructing a group with the crosstab does not by itself place it in the list; the insert
     * tests build a group first and place it later. This helper therefore does both and returns
     * the group.
     */
    private static CrosstabRowGroup row(ICrosstab crosstab, String name) {
        CrosstabRowGroup group = new CrosstabRowGroup(name, crosstab);
        crosstab.getRowGroups().add(group);
        return group;
    }

    /**
     * Column counterpart of row: builds the group, appends it to the column groups and returns it.
     */
    private static CrosstabColumnGroup column(ICrosstab crosstab, String name) {
        CrosstabColumnGroup group = new CrosstabColumnGroup(name, crosstab);
        crosstab.getColumnGroups().add(group);
        return group;
    }

    // Job 1: groups with buckets, unique names, linking, header sizes, a cell for each pair.
    @Test
    public void groupsMakeACellForEachRowAndColumnPairIncludingTotals() {
        CrosstabImpl crosstab = (CrosstabImpl) factory.createCrosstab();
        CrosstabRowGroup r1 = row(crosstab, "r1");
        CrosstabRowGroup r2 = row(crosstab, "r2");
        CrosstabColumnGroup c1 = column(crosstab, "c1");
        r1.setShowTotal(true);
        c1.setShowTotal(true);
        try {
            // The rejected duplicate must leave the list untouched: the size stays 2 and r1 is
            // still the group found by that name.
            row(crosstab, "r1");
            fail("a second group named r1 was accepted");
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(2, crosstab.getRowGroups().size());
        assertSame(r1, crosstab.getRowGroups().getByName("r1"));
        // each new group is the parent of the previous one: the header widths sum along the parents
        assertSame(r2, r1.getParentGroup());
        assertSame(r1, r2.getChildGroup());
        r1.getHeaderCell().setWidth(150);
        r2.getHeaderCell().setWidth(70);
        // The crosstab header width is the sum of the row header widths: 150 + 70 = 220.
        assertEquals(220, crosstab.getHeaderCell().getWidth());
        assertTrue(new IsCrosstabGroupCell().matches(r1.getHeaderCell()));
        // The crosstab's own header cell is not a group cell, even though its width comes from the
        // group header cells.
        assertFalse(new IsCrosstabGroupCell().matches(crosstab.getHeaderCell()));

        // Only r1 shows a total, so the row keys are null and r1, and r2 adds no key; the same
        // holds for columns with c1.
        assertEquals(Arrays.asList(null, "r1"), crosstab.getRowKeys());
        assertEquals(Arrays.asList(null, "c1"), crosstab.getColumnKeys());
        Set<ICrosstabCell> pairs = new HashSet<>();
        for (String rowKey : crosstab.getRowKeys()) {
            for (String columnKey : crosstab.getColumnKeys()) {
                ICrosstabCell cell = crosstab.getCell(rowKey, columnKey);
                assertNotNull(rowKey + "/" + columnKey, cell);
                // Each cell's primary text is its row key and its secondary text is its column
                // key, so null keys give null texts.
                assertEquals(rowKey, cell.getPrimaryText());
                assertEquals(columnKey, cell.getSecondaryText());
                pairs.add(cell);
            }
        }
        assertEquals(pairs, new HashSet<>(Arrays.asList(crosstab.getCells())));
        // Two row keys times two column keys give four cells, and together with the set equality
        // above this shows getCells returns exactly those four distinct cells.
        assertEquals(4, crosstab.getCells().length);
        // A row has one cell per column key, here 2.
        assertEquals(2, crosstab.getCellsForRow("r1").size());
        assertNotNull("the cell of a hidden total is kept for later", crosstab.getCell("r2", "c1"));
    }

    @Test
    public void cellsForColumnsCoverTheSameCellsAsCellsForRows() {
        CrosstabImpl crosstab = (CrosstabImpl) factory.createCrosstab();
        row(crosstab, "r1").setShowTotal(true);
        row(crosstab, "r2");
        column(crosstab, "c1").setShowTotal(true);
        Set<ICrosstabCell> byColumn = new HashSet<>();
        for (String columnKey : crosstab.getColumnKeys()) {
            byColumn.addAll(crosstab.getCellsForColumn(columnKey));
        }
        // Joining the per-column lists must give back every cell, so the column lookup and the row
        // lookup reach the same cell objects.
        assertEquals(new HashSet<>(Arrays.asList(crosstab.getCells())), byColumn);
    }

    // Job 2: measures, parameters and the data set; each change reaches the crosstab's listeners.
    @Test
    public void measuresParametersAndDatasetChangesReachTheListeners() {
        ICrosstab crosstab = factory.createCrosstab();
        // This listener is keyed only by ADD and is registered before the measure is added, so it
        // hears the add; the measure's own changes are recorded separately.
        List<String> measureList = record(crosstab, IListContainer.Properties.ADD);
        CrosstabMeasure measure = new CrosstabMeasure();
        crosstab.getMeasures().add(measure);
        // This listener is registered on the crosstab, not on the measure, and after the add, so
        // the measure setters must be relayed to the crosstab's listeners.
        List<String> measureEvents = record(crosstab, CrosstabMeasure.Properties.values());
        measure.setName("total");
        measure.setCalculation(MeasureCalculation.DEFAULT);
        measure.setPercentage(MeasurePercentage.DEFAULT);
        assertEquals(Arrays.asList("ADD=" + measure), measureList);
        assertEquals(Arrays.asList("NAME=total"), measureEvents); // the defaults are unchanged

        CrosstabParameter parameter = new CrosstabParameter("p", "java.lang.Integer", false);
        crosstab.getParameters().add(parameter);
        // Like measure changes, parameter changes are expected on the crosstab's listeners, and
        // setExpression is announced as VALUE_EXPRESSION.
        List<String> parameterEvents = record(crosstab, ICrosstabParameter.Properties.VALUE_EXPRESSION);
        JasperExpression expression = new JasperExpression("java.lang.Integer", "$P{p}");
        parameter.setExpression(expression);
        assertSame(parameter, crosstab.getParameters().get(0));
        // The recorded value is the expression object itself, compared through its string form.
        assertEquals(Arrays.asList("VALUE_EXPRESSION=" + expression), parameterEvents);

        List<String> datasetEvents = record(crosstab, ICrosstabDataset.Properties.values());
        crosstab.getDataset().setIncludeNulls(Boolean.TRUE);
        assertEquals(Boolean.TRUE, crosstab.getDataset().getIncludeNulls());
        assertEquals(Arrays.asList("DATA_PRE_SORTED=true"), datasetEvents);

        List<String> crosstabEvents = record(crosstab, ICrosstab.Properties.values());
        crosstab.setParametersMapExpression(expression);
        assertEquals(Arrays.asList("PARAMETERS_MAP_EXPRESSION=" + expression), crosstabEvents);
    }

    // Job 3: totals and their position, header positions, cell sizes, crosstab options.
    @Test
    public void groupAndCrosstabOptionsAreStoredAndAnnounced() {
        ICrosstab crosstab = factory.createCrosstab();
        CrosstabRowGroup r1 = row(crosstab, "r1");
        // Only three group properties are listened for, so any other announcements from these
        // setters do not appear.
        List<String> groupEvents = record(r1, ICrosstabGroup.Properties.HEADER_POSITION,
                ICrosstabGroup.Properties.TOTAL_POSITION, ICrosstabGroup.Properties.TOTAL_VISIBILITY);
        r1.setShowTotal(true);
        r1.setTotalPosition(CrosstabGroupTotalPosition.START);
        r1.setHeaderPosition(null);
        r1.setHeaderPosition(CrosstabRowHeaderPosition.DEFAULT);
        // All four calls are announced in order, including null followed by DEFAULT for the header
        // position, so the setter treats null as a distinct value.
        assertEquals(Arrays.asList("TOTAL_VISIBILITY=true", "TOTAL_POSITION=START", "HEADER_POSITION=null",
                "HEADER_POSITION=DEFAULT"), groupEvents);

        List<String> events = record(crosstab, ICrosstab.Properties.values());
        crosstab.setRunDirection(null);
        crosstab.setRunDirection(CrosstabRunDirection.DEFAULT);
        crosstab.setRepeatRowHeaders(Boolean.FALSE);
        crosstab.setRepeatColumnHeaders(Boolean.TRUE);
        crosstab.setColumnBreakOffset(12);
        assertEquals(Arrays.asList("RUN_DIRECTION=null", "RUN_DIRECTION=DEFAULT", "REPEAT_ROW_HEADERS=false",
                "REPEAT_COLUMN_HEADERS=true", "COLUMN_BREAK_OFFSET=12"), events);
    }

    @Test
    public void showTotalReadsBackTheFlagAndDecidesTheTotalKeys() {
        CrosstabImpl crosstab = (CrosstabImpl) factory.createCrosstab();
        CrosstabRowGroup r1 = row(crosstab, "r1");
        CrosstabRowGroup r2 = row(crosstab, "r2");
        CrosstabRowGroup r3 = row(crosstab, "r3");
        // A new group's total flag is off.
        assertFalse(r1.isShowTotal());
        r2.setShowTotal(true); // r2 has a child group
        r1.setShowTotal(false); // r1 has none
        assertTrue(r2.isShowTotal());
        assertFalse(r1.isShowTotal());
        r3.setShowTotal(true);
        r3.setTotalPosition(CrosstabGroupTotalPosition.START);
        // The groups link r1 to parent r2 to parent r3. r3 shows its total at START, so its key
        // comes before the null detail key; r2 shows its total at the default position, after
        // detail; r1 shows none. The result is r3, null, r2.
        assertEquals(Arrays.asList("r3", null, "r2"), crosstab.getRowKeys());
    }

    @Test
    public void groupCellSizesAddUpInTheCrosstabCells() {
        ICrosstab crosstab = factory.createCrosstab();
        CrosstabRowGroup r1 = row(crosstab, "r1");
        CrosstabColumnGroup c1 = column(crosstab, "c1");
        CrosstabColumnGroup c2 = column(crosstab, "c2");
        c1.getHeaderCell().setHeight(40);
        c2.getHeaderCell().setHeight(25);
        c2.getHeaderCell().setWidth(120); // c2, added last, is the innermost group and sets the cell width
        r1.getHeaderCell().setHeight(35);
        // The column header heights add up to the crosstab header height: 40 + 25 = 65. The row
        // header height of 35 is not part of it.
        assertEquals(65, crosstab.getHeaderCell().getHeight());
        ICrosstabCell detail = crosstab.getCell(null, null);
        assertEquals(120, detail.getWidth());
        // The detail cell height comes from the row header height, 35.
        assertEquals(35, detail.getHeight());
        c1.getTotalCell().setWidth(60);
        r1.getTotalCell().setHeight(20);
        // Recording starts after the size setters, so only a width change caused by showing a
        // total can appear.
        List<String> widths = record(c1, ICrosstabGroup.Properties.WIDTH);
        c1.setShowTotal(true);
        r1.setShowTotal(true);
        // Showing c1's total adds its total cell width to the detail width: 120 + 60 = 180,
        // announced once on c1.
        assertEquals(Arrays.asList("WIDTH=180"), widths);
        assertEquals(180, detail.getWidth());
        // Likewise, showing r1's total adds its total cell height: 35 + 20 = 55.
        assertEquals(55, detail.getHeight());
    }

    @Test
    public void opacityIsStoredAndAnnouncedAsTheBackgroundColour() {
        ICellContents<ICrosstab> cell = factory.createCrosstab().getWhenNoDataCell();
        List<String> events = record(cell, ICellContents.Properties.values());
        cell.setOpacity(40);
        // The stored opacity reads back unchanged.
        assertEquals(Integer.valueOf(40), cell.getOpacity());
        assertEquals(Arrays.asList("BACKGROUND_COLOR=40"), events);
    }

    // Job 4: remove, insert, clear and copy.
    @Test
    public void removeRelinksTheNeighbours() {
        ICrosstab crosstab = factory.createCrosstab();
        CrosstabRowGroup r1 = row(crosstab, "r1");
        CrosstabRowGroup r2 = row(crosstab, "r2");
        CrosstabRowGroup r3 = row(crosstab, "r3");
        List<String> events = record(crosstab.getRowGroups(), IListContainer.Properties.REMOVE);
        // Removing the middle group joins its neighbours: r1's parent becomes r3 and r3's child
        // becomes r1.
        crosstab.getRowGroups().remove(r2);
        assertSame(r3, r1.getParentGroup());
        assertSame(r1, r3.getChildGroup());
        assertNull(crosstab.getRowGroups().getByName("r2"));
        // Each removal gives one REMOVE event, recorded on the groups container itself.
        assertEquals(1, events.size());
        try {
            // A group that is no longer in the list is refused with IllegalArgumentException.
            crosstab.getRowGroups().remove(r2);
            fail("removing a group twice was accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void insertStoresLinksAndMakesCells() {
        CrosstabImpl crosstab = (CrosstabImpl) factory.createCrosstab();
        CrosstabRowGroup r1 = row(crosstab, "r1");
        CrosstabRowGroup r3 = row(crosstab, "r3");
        CrosstabColumnGroup c1 = column(crosstab, "c1");
        CrosstabRowGroup r2 = new CrosstabRowGroup("r2", crosstab);
        // Inserting at index 1 puts r2 between r1 and r3 and rebuilds both links, as the
        // assertions below check.
        crosstab.getRowGroups().insert(1, r2);
        assertEquals(Arrays.asList(r1, r2, r3), Arrays.asList(crosstab.getRowGroups().toArray()));
        assertSame(r2, crosstab.getRowGroups().getByName("r2"));
        assertSame(r2, r1.getParentGroup());
        assertSame(r3, r2.getParentGroup());
        assertSame(r2, r3.getChildGroup());
        // The inserted group also gets its cells, for example the one for key r2 with column c1.
        assertNotNull(crosstab.getCell("r2", "c1"));
        CrosstabColumnGroup c0 = new CrosstabColumnGroup("c0", crosstab);
        // Inserting at index 0 puts c0 ahead of c1, which becomes c0's parent.
        crosstab.getColumnGroups().insert(0, c0);
        assertSame(c0, crosstab.getColumnGroups().get(0));
        assertSame(c1, c0.getParentGroup());
        try {
            crosstab.getRowGroups().insert(0, new CrosstabRowGroup("r1", crosstab));
            fail("a second group named r1 was inserted");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // Index 9 is past the end of a three-group list, so IndexOutOfBoundsException is
            // expected.
            crosstab.getRowGroups().insert(9, new CrosstabRowGroup("r9", crosstab));
            fail("a group was inserted past the end");
        } catch (IndexOutOfBoundsException expected) {
        }
        assertNull(crosstab.getRowGroups().getByName("r9"));
        // Neither failed insert leaves a trace: r9 is not registered by name and the order is
        // still r1, r2, r3.
        assertEquals(Arrays.asList(r1, r2, r3), Arrays.asList(crosstab.getRowGroups().toArray()));
    }

    @Test
    public void clearEmptiesTheNamesSoTheyCanBeAddedAgain() {
        ICrosstab crosstab = factory.createCrosstab();
        row(crosstab, "r1");
        List<String> events = record(crosstab.getRowGroups(), IListContainer.Properties.CLEAR);
        // Clear must also forget the names; otherwise the second add of r1 below would be refused
        // as a duplicate.
        crosstab.getRowGroups().clear();
        assertTrue(crosstab.getRowGroups().isEmpty());
        assertNull(crosstab.getRowGroups().getByName("r1"));
        assertEquals(1, events.size());
        row(crosstab, "r1");
        assertEquals(1, crosstab.getRowGroups().size());
    }

    @Test
    public void groupsContainerCopyHoldsTheSameGroups() {
        ICrosstab crosstab = factory.createCrosstab();
        CrosstabRowGroup r1 = row(crosstab, "r1");
        // The container copy is a new container holding the same group objects, unlike the
        // crosstab copy, which makes new groups.
        IListContainer<ICrosstabGroup> copy = crosstab.getRowGroups().copy();
        assertNotSame(crosstab.getRowGroups(), copy);
        assertEquals(1, copy.size());
        assertSame(r1, ((CrosstabGroupsContainer<ICrosstabGroup>) copy).getByName("r1"));
    }

    @Test
    public void copyHoldsGroupsMeasuresAndCells() {
        CrosstabImpl crosstab = (CrosstabImpl) factory.createCrosstab();
        // One Length value is shared by the position and size of both the crosstab and the
        // ellipse.
        Length length = new Length(15.0F, 3);
        crosstab.setX(length);
        crosstab.setY(length);
        crosstab.setWidth(length);
        crosstab.setHeight(length);
        crosstab.setColumnBreakOffset(7);
        CrosstabRowGroup r1 = row(crosstab, "r1");
        r1.getBucket().setBucketExpression(new JasperExpression("java.lang.String", "$F{a}"));
        row(crosstab, "r2");
        CrosstabColumnGroup c1 = column(crosstab, "c1");
        r1.setShowTotal(true);
        r1.getHeaderCell().setWidth(80);
        c1.getHeaderCell().setHeight(45);
        CrosstabMeasure measure = new CrosstabMeasure();
        measure.setName("m");
        crosstab.getMeasures().add(measure);
        crosstab.getParameters().add(new CrosstabParameter("p", "java.lang.Integer", false));
        // Cell (r1, null) exists because r1 shows its total, and the opacity of 30 set on it must
        // reach the copy.
        crosstab.getCell("r1", null).setOpacity(30);
        Ellipse ellipse = factory.createEllipse();
        ellipse.setX(length);
        ellipse.setY(length);
        ellipse.setWidth(length);
        ellipse.setHeight(length);
        // The ellipse goes into the detail cell so that the copy's handling of cell children can
        // be checked.
        crosstab.getCell(null, null).add(ellipse);

        CrosstabImpl copy = (CrosstabImpl) crosstab.copy();
        assertEquals(Integer.valueOf(7), copy.getColumnBreakOffset());
        CrosstabGroupsContainer<ICrosstabGroup> rows = copy.getRowGroups();
        assertEquals(2, rows.size());
        CrosstabRowGroup copiedR1 = (CrosstabRowGroup) rows.getByName("r1");
        assertNotSame(r1, copiedR1);
        // The copied group points to the new crosstab, and its parent link points to the copied
        // r2, not to the original.
        assertSame(copy, copiedR1.getCrosstab());
        assertSame(rows.getByName("r2"), copiedR1.getParentGroup());
        assertTrue(copiedR1.isShowTotal());
        assertEquals("$F{a}", copiedR1.getBucket().getBucketExpression().getText());
        assertEquals(80, copiedR1.getHeaderCell().getWidth());
        assertEquals(45, copy.getHeaderCell().getHeight());
        assertEquals("m", copy.getMeasures().get(0).getName());
        assertNotSame(measure, copy.getMeasures().get(0));
        assertEquals("p", copy.getParameters().get(0).getName());
        // The copy has the same number of cells, but each is a new object carrying its settings
        // and its own copies of child elements.
        assertEquals(crosstab.getCells().length, copy.getCells().length);
        assertNotSame(crosstab.getCell("r1", null), copy.getCell("r1", null));
        assertEquals(Integer.valueOf(30), copy.getCell("r1", null).getOpacity());
        assertEquals(1, copy.getCell(null, null).getElements().size());
        assertNotSame(ellipse, copy.getCell(null, null).getElements().get(0));
    }
}
