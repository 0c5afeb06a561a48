/*
 * Tests for the table component: how columns and their cells hang together inside a table, which
 * property events the table publishes, how cell heights grow across columns, and how a deep copy
 * is built. One shared factory creates every table. The listen helper attaches a listener limited
 * to the given enum keys and returns the list it appends to, so a test reads the events after
 * making its changes. A column takes the table and an optional parent group column when
 * constructed, but only addColumn puts it into the table's or the group's column list.
 */
package com.syvovik.model.structure.components.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.basic.PropertyListener;
import com.syvovik.model.structure.Band;
import com.syvovik.model.structure.DatasetRun;
import com.syvovik.model.structure.IDatasetDefinition;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.ReportTemplate;
import com.syvovik.model.structure.ResizableReportElement;
import com.syvovik.model.structure.base.EmptyReportTemplateFactory;
import com.syvovik.model.structure.basic.StaticText;
import com.syvovik.model.structure.components.table.ITableCell.Type;
import com.syvovik.model.structure.components.table.impl.GroupColumn;
import com.syvovik.model.structure.components.table.impl.PlainColumn;
import com.syvovik.model.structure.enums.BackgroundMode;
import com.syvovik.model.structure.impl.BasicReportElementFactoryImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TableComponentTest {

    private final BasicReportElementFactoryImpl factory = new BasicReportElementFactoryImpl();

    /** Records the enum keys a listener hears. */
    private static List<Enum<?>> listen(Object element, Enum<?>... keys) {
        // The list is final so the anonymous listener can append to it. It is returned live, so
        // events fired after listen returns still show up in it.
        final List<Enum<?>> heard = new ArrayList<Enum<?>>();
        ((PropertyElement) element).addPropertyListener(new PropertyListener(keys) {
            @Override
            public void onEnumChange(Enum<?> key, Object newValue, Object oldValue) {
                heard.add(key);
            }
        });
        return heard;
    }

    @Test
    public void tableInBandHoldsColumnsWithTheirCells() {
        ReportTemplate template = EmptyReportTemplateFactory.createTemplate("t", "T");
        Band title = template.getDocument().getTitleBand();
        ITableComponent table = factory.createTableComponent();
        title.add(table);
        // A null parent marks a top-level column. The nested column is given the group as its
        // parent, which getParentColumn later returns.
        PlainColumn plain = new PlainColumn(table, null);
        GroupColumn group = new GroupColumn(table, null);
        PlainColumn nested = new PlainColumn(table, group);
        group.addColumn(nested);
        table.addColumn(plain);
        // Inserting at index 0 places the group ahead of the plain column that was added first.
        table.addColumn(group, 0);
        assertEquals(2, table.getColumns().size());
        assertSame(group, table.getColumns().get(0));
        assertSame(group, nested.getParentColumn());

        // A plain column carries five cells, one per table section. This array and the types array
        // are paired by position.
        ITableCell[] cells = {plain.getTableHeaderCell(), plain.getColumnHeaderCell(), plain.getDetailCell(),
            plain.getColumnFooterCell(), plain.getTableFooterCell()};
        Type[] types = {Type.TH, Type.CH, Type.DETAILS, Type.CF, Type.TF};
        // The width is set on the column after its cells exist, and every cell then reports 120,
        // so a cell's width follows its column.
        plain.setWidth(120);
        for (int i = 0; i < cells.length; i++) {
            assertEquals(types[i], cells[i].getType());
            assertSame(plain, cells[i].getColumn());
            // A cell's content element is the table itself, and its document is reached through
            // the title band the table was added to.
            assertSame(table, cells[i].getContentElement());
            assertEquals(120, cells[i].getWidth());
            assertSame(template.getDocument(), cells[i].getDocument());
        }

        // The table and the group keep separate column lists. Removing the nested column from the
        // group leaves the table's count at 1.
        table.removeColumn(plain);
        group.removeColumn(nested);
        assertEquals(1, table.getColumns().size());
        assertTrue(group.getColumns().isEmpty());
    }

    @Test
    public void columnChangesReachTableListeners() {
        ITableComponent table = factory.createTableComponent();
        // The listener takes every ITableComponent property key.
        List<Enum<?>> heard = listen(table, ITableComponent.Properties.values());
        PlainColumn column = new PlainColumn(table, null);
        table.addColumn(column);
        table.addColumn(new PlainColumn(table, null), 0);
        table.removeColumn(column);
        table.removeColumn(column); // no longer there: no event
        // Three events arrive: the first add, the insert at index 0 (an ADD_COLUMN at index 1),
        // and the single effective removal.
        assertEquals(3, heard.size());
        assertEquals(ITableComponent.Properties.ADD_COLUMN, heard.get(1));
        assertEquals(ITableComponent.Properties.REMOVE_COLUMN, heard.get(2));
    }

    @Test
    public void addHeightToCellsGrowsOnlyCellsOfThatKindDownToNestedColumns() {
        ITableComponent table = factory.createTableComponent();
        PlainColumn plain = new PlainColumn(table, null);
        GroupColumn group = new GroupColumn(table, null);
        PlainColumn nested = new PlainColumn(table, group);
        group.addColumn(nested);
        table.addColumn(plain);
        table.addColumn(group);
        // These baselines are taken before any change. The header baseline also serves for the
        // table footer, so the assertions further on require both cells to start at the same
        // height.
        int header = plain.getTableHeaderCell().getHeight();
        int detail = plain.getDetailCell().getHeight();
        int plainHeight = plain.getHeight();

        // The cell passed selects which kind of cell grows. Every detail cell grows by 7, in both
        // top-level and nested columns, while header cells stay the same. The plain column's
        // height grows by the same 7.
        table.addHeightToCells(plain.getDetailCell(), 7);
        assertEquals(detail + 7, plain.getDetailCell().getHeight());
        assertEquals(detail + 7, nested.getDetailCell().getHeight());
        assertEquals(header, plain.getTableHeaderCell().getHeight());
        assertEquals(plainHeight + 7, plain.getHeight());

        // Here the cell comes from a nested column, yet the same kind of cell in the top-level
        // column grows too. For a starting height h, both table footers become h + 3.
        table.addHeightToCells(nested.getTableFooterCell(), 3);
        assertEquals(header + 3, plain.getTableFooterCell().getHeight());
        assertEquals(header + 3, nested.getTableFooterCell().getHeight());
        // the group column sums its own cell and its first sub column's cell
        assertEquals(group.getTableFooterCell().getHeight() + header + 3, group.getTableFooterHeight());
    }

    @Test
    public void sectionVisibilityWhenNoDataAndDatasetRunReachListeners() {
        ITableComponent table = factory.createTableComponent();
        List<Enum<?>> heard = listen(table, ITableComponent.Properties.values());
        // This second listener hears only DATASET_RUN, which is not among the table's own property
        // keys. That keeps the first list at exactly the four visibility changes.
        List<Enum<?>> run = listen(table, IDatasetDefinition.Properties.DATASET_RUN);
        table.setTableHeaderVisible(false);
        table.setTableFooterVisible(false);
        table.setColumnHeaderVisible(false);
        table.setColumnFooterVisible(false);
        // Each of the four visibility setters publishes one event.
        assertEquals(4, heard.size());
        assertTrue(heard.contains(ITableComponent.Properties.COLUMN_FOOTER));
        DatasetRun datasetRun = new DatasetRun("ds");
        table.setDatasetRun(datasetRun);
        assertEquals(1, run.size());
    }

    @Test
    public void resizingATableReachesItsSizeListener() {
        ITableComponent table = factory.createTableComponent();
        // The width and height setters each fire one SIZE event.
        List<Enum<?>> heard = listen(table, ResizableReportElement.Properties.SIZE);
        table.setWidth(new Length(200));
        table.setHeight(new Length(80));
        assertEquals(2, heard.size());
    }

    @Test
    public void copyIsAnIndependentTableWithColumnsAndSettings() {
        ITableComponent table = factory.createTableComponent();
        table.setX(new Length(5));
        table.setY(new Length(6));
        table.setColumnFooterVisible(false);
        table.setDatasetRun(new DatasetRun("ds"));
        GroupColumn group = new GroupColumn(table, null);
        group.setTitle("g");
        PlainColumn nested = new PlainColumn(table, group);
        nested.setWidth(70);
        nested.getDetailCell().setHeight(44);
        nested.getDetailCell().setOpacity(40);
        nested.getDetailCell().setBackgroundMode(BackgroundMode.OPAQUE);
        StaticText text = factory.createStaticText();
        text.setX(new Length(1));
        text.setY(new Length(2));
        nested.getDetailCell().add(text);
        group.addColumn(nested);
        table.addColumn(group);

        // The copy must be deep. The table, its dataset run, its columns and the elements inside
        // its cells are new objects, while the component key is the same instance.
        ITableComponent copy = (ITableComponent) table.copy();
        assertNotSame(table, copy);
        assertSame(table.getComponentKey(), copy.getComponentKey());
        assertFalse(copy.isColumnFooterVisible());
        assertTrue(copy.isTableHeaderVisible());
        assertEquals("ds", copy.getDatasetRun().getDatasetName());
        assertNotSame(table.getDatasetRun(), copy.getDatasetRun());
        assertEquals(table.getY().getValue(), copy.getY().getValue(), 0.0);

        IGroupColumn groupCopy = (IGroupColumn) copy.getColumns().get(0);
        assertNotSame(group, groupCopy);
        assertEquals("g", groupCopy.getTitle());
        // Links inside the copy are rewired. The copied columns point to the copied table, and the
        // nested copy's parent is the group copy.
        assertSame(copy, groupCopy.getTableComponent());
        IPlainColumn nestedCopy = (IPlainColumn) groupCopy.getColumns().get(0);
        assertSame(groupCopy, nestedCopy.getParentColumn());
        assertEquals(70, nestedCopy.getWidth());
        assertEquals(44, nestedCopy.getDetailCell().getHeight());
        assertEquals(Integer.valueOf(40), nestedCopy.getDetailCell().getOpacity());
        assertEquals(BackgroundMode.OPAQUE, nestedCopy.getDetailCell().getBackgroundMode());
        // The copied cell's content element is the copy, not the original table.
        assertSame(copy, nestedCopy.getDetailCell().getContentElement());
        assertEquals(1, nestedCopy.getDetailCell().getElements().size());
        assertNotSame(nested.getDetailCell().getElements().get(0), nestedCopy.getDetailCell().getElements().get(0));

        // The copy's column list is separate, so removing from it leaves the original table with
        // its one column.
        copy.removeColumn(groupCopy);
        assertEquals(1, table.getColumns().size());
    }
}
