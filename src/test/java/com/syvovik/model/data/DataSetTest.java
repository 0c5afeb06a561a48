/*
 * Exercises a report template's data sets and their field, parameter and variable collections. It
 * covers adding, replacing and removing identifiers, counting them, built-in and group variables,
 * a sub data set with its own query, groups and sort fields, and the split between a field's value
 * class and its description. A Recorder, registered as an identifier listener on collections and
 * as a template listener, turns each event it handles into a short string. Each test can then
 * compare the exact sequence, including the order of identifier events and template-level events.
 * Every test starts from a new template, so no listeners or entries carry over.
 */
package com.syvovik.model.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvovik.model.data.impl.DefaultDataSetImpl;
import com.syvovik.model.data.impl.ReportFieldImpl;
import com.syvovik.model.data.impl.SortFieldImpl;
import com.syvovik.model.data.impl.SubDatasetGroupImpl;
import com.syvovik.model.export.ReportDocumentSerializer;
import com.syvovik.model.structure.IdentifierListener;
import com.syvovik.model.structure.Parameter;
import com.syvovik.model.structure.ReportTemplate;
import com.syvovik.model.structure.ReportTemplateListener;
import com.syvovik.model.structure.TypedIdentifier;
import com.syvovik.model.structure.Variable;
import com.syvovik.model.structure.base.EmptyReportTemplateFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

public class DataSetTest {

    /** Records identifier and template events as short strings. */
    static final class Recorder extends IdentifierListener.Stub implements ReportTemplateListener {
        final List<String> events = new ArrayList<String>();

        @Override public void identifierAdded(TypedIdentifier id) { events.add("added " + id.getName()); }
        @Override public void identifierRemoved(TypedIdentifier id) { events.add("removed " + id.getName()); }
        @Override public void identifierChanged(TypedIdentifier old, TypedIdentifier id) {
            events.add("changed " + old.getName() + ">" + id.getName());
        }
        @Override public void fieldsChanged(ReportTemplate t) { events.add("fields"); }
        @Override public void parametersChanged(ReportTemplate t) { events.add("parameters"); }
        @Override public void variablesChanged(ReportTemplate t) { events.add("variables"); }
        @Override public void dataSetsChanged(ReportTemplate t) { events.add("datasets"); }
        /**
         * Active state, serializer and title changes are left out, so the recorded lists hold only
         * collection and data set events.
         */
        @Override public void activeStateChanged(ReportTemplate t, boolean active) { }
        @Override public void serializerChanged(ReportTemplate t, ReportDocumentSerializer s) { }
        @Override public void titleChanged(ReportTemplate t, String title) { }
    }

    private static ReportTemplate template() {
        return EmptyReportTemplateFactory.createTemplate("report", "Report");
    }

    @Test
    public void mainDataSetFieldsParametersAndVariablesAddRemoveReplace() {
        ReportTemplate template = template();
        Recorder recorder = new Recorder();
        template.addListener(recorder);
        // The main data set's collections are cast to the template's own Fields, Parameters and
        // Variables types, whose add, replace and remove methods are called below.
        ReportTemplate.Fields fields = (ReportTemplate.Fields) template.getMainDataSet().getFields();
        ReportTemplate.Parameters parameters = (ReportTemplate.Parameters) template.getMainDataSet().getParameters();
        ReportTemplate.Variables variables = (ReportTemplate.Variables) template.getMainDataSet().getVariables();
        // The recorder listens on the template for collection-level events and on each collection
        // for identifier events, so every step below records two entries.
        fields.addListener(recorder);
        parameters.addListener(recorder);
        variables.addListener(recorder);

        ReportFieldImpl name = new ReportFieldImpl(null, "name", String.class.getName());
        fields.addField(name);
        ReportFieldImpl renamed = new ReportFieldImpl(null, "fullName", String.class.getName());
        // Replacing keeps one entry and is reported as a change from the old name to the new one,
        // not as a removal plus an addition.
        fields.replaceField(name, renamed);
        assertSame(renamed, fields.getIdentifier("fullName"));
        assertNull(fields.getIdentifier("name"));
        // The replacement points back at the collection it was put into.
        assertSame(fields, renamed.getCollection());
        fields.removeField(renamed);

        Parameter title = new Parameter("title", String.class.getName(), true);
        parameters.addParameter(title);
        // Adding a parameter sets its collection.
        assertSame(parameters, title.getCollection());
        Parameter heading = new Parameter("heading", String.class.getName(), false);
        parameters.replaceParameter(title, heading);
        assertSame(heading, parameters.getIdentifier("heading"));
        parameters.removeParameter(heading);

        Variable total = new Variable(variables, "total");
        variables.addVariable(total);
        Variable sum = new Variable(variables, "sum");
        variables.replaceVariable(total, sum);
        assertSame(sum, variables.getIdentifier("sum"));
        assertNull(variables.getIdentifier("total"));
        variables.removeVariable(sum);

        // Each identifier event comes before its template event; for example, addField gives
        // "added name" and then "fields".
        assertEquals(Arrays.asList(
                "added name", "fields", "changed name>fullName", "fields", "removed fullName", "fields",
                "added title", "parameters", "changed title>heading", "parameters", "removed heading", "parameters",
                "added total", "variables", "changed total>sum", "variables", "removed sum", "variables"),
                recorder.events);
    }

    @Test
    public void sizeCountsWhatTheCollectionHolds() {
        ReportTemplate template = template();
        // Here the collections come from the template itself rather than from its main data set.
        ReportTemplate.Fields fields = (ReportTemplate.Fields) template.getFields();
        ReportTemplate.Variables variables = (ReportTemplate.Variables) template.getVariables();
        // A new template has no fields, so the count starts at zero.
        assertEquals(0, fields.size());
        fields.addField(new ReportFieldImpl(null, "a", String.class.getName()));
        fields.addField(new ReportFieldImpl(null, "b", String.class.getName()));
        assertEquals(2, fields.size());
        // A template starts with built-in variables, so the base count is read rather than taken
        // as zero.
        int before = variables.getIdentifiers().size();
        assertEquals(before, variables.size());
        variables.addVariable(new Variable(variables, "x"));
        variables.addVariable(new Variable(variables, "y"));
        assertEquals(before + 2, variables.size());
    }

    @Test
    public void builtInVariablesAndGroupVariablesByName() {
        ReportTemplate template = template();
        ReportTemplate.Variables variables = (ReportTemplate.Variables) template.getVariables();
        // the built-in names are hidden strings that stay empty, so they share one entry
        assertEquals(1, variables.getIdentifiers().size());
        for (Variable builtIn : (Collection<Variable>) variables.getIdentifiers()) {
            assertEquals(Integer.class.getName(), builtIn.getTypeName());
            assertTrue(builtIn.isMandatory());
        }
        Recorder recorder = new Recorder();
        variables.addListener(recorder);
        // Adding a name that is already present fires no second event, so two calls record one
        // "added region"; removing twice likewise records one "removed region".
        variables.addVariableByName("region");
        variables.addVariableByName("region");
        TypedIdentifier groupCount = variables.getIdentifier("region");
        // A variable added by name gets Integer as its type.
        assertEquals(Integer.class.getName(), groupCount.getTypeName());
        variables.removeVariableByName("region");
        variables.removeVariableByName("region");
        assertNull(variables.getIdentifier("region"));
        assertEquals(Arrays.asList("added region", "removed region"), recorder.events);
    }

    @Test
    public void subDataSetHoldsItsOwnCollectionsQueryGroupsAndSortFields() {
        ReportTemplate template = template();
        // Both data sets are created against the template, but only orders is added now;
        // replacement enters later through replaceDataSet.
        DefaultDataSetImpl orders = new DefaultDataSetImpl("orders", template);
        DefaultDataSetImpl replacement = new DefaultDataSetImpl("orders2", template);
        Recorder recorder = new Recorder();
        template.addListener(recorder);
        template.addDataSet(orders);
        assertSame(orders, template.findDataSet("orders"));
        // A newly added sub data set is not active.
        assertFalse(orders.isActive());

        ReportTemplate.Fields fields = (ReportTemplate.Fields) orders.getFields();
        ReportTemplate.Parameters parameters = (ReportTemplate.Parameters) orders.getParameters();
        ReportTemplate.Variables variables = (ReportTemplate.Variables) orders.getVariables();
        // On the sub data set the recorder listens to the variables only, so "added total" is the
        // one identifier event recorded. Field and parameter additions show up only as the
        // template's "fields" and "parameters" events.
        variables.addListener(recorder);
        ReportFieldImpl amount = new ReportFieldImpl(null, "amount", Double.class.getName());
        fields.addField(amount);
        parameters.addParameter(new Parameter("since", java.util.Date.class.getName(), true));
        Variable total = new Variable(variables, "total");
        variables.addVariable(total);
        assertSame(amount, orders.getFields().getIdentifier("amount"));
        assertSame(fields, amount.getCollection());
        assertTrue(orders.getParameters().getIdentifier("since") instanceof Parameter);
        assertSame(total, orders.getVariables().getIdentifier("total"));
        // The sub data set's fields are kept apart from the template's, so amount is not found in
        // the template.
        assertNull(template.getFields().getIdentifier("amount"));

        // The query belongs to the sub data set; setting its language and text records nothing in
        // the event list checked at the end.
        orders.getQuery().setLanguage("sql");
        orders.getQuery().setText("select amount from orders");
        assertEquals("sql", orders.getQuery().getLanguage());
        assertEquals("select amount from orders", orders.getQuery().getText());

        SubDatasetGroupImpl byCustomer = new SubDatasetGroupImpl("byCustomer", "$F{customer}");
        orders.addGroup(byCustomer);
        // The sort field names the field it sorts on and a descending order.
        SortFieldImpl sort = new SortFieldImpl("amount", ISortField.SortOrder.DESCENDING);
        orders.addSortField(sort);
        assertSame(byCustomer, orders.getGroups().get(0));
        assertSame(sort, orders.getSortFields().get(0));
        assertEquals(ISortField.SortOrder.DESCENDING, orders.getSortFields().get(0).getOrder());
        orders.removeSortField(sort);
        orders.removeGroup(byCustomer);
        // Groups and sort fields add no entries to the event list either.
        assertTrue(orders.getSortFields().isEmpty() && orders.getGroups().isEmpty());

        // replaceDataSet puts the new set in the old one's place, here index 0.
        template.replaceDataSet(orders, replacement);
        assertSame(replacement, template.getDataSets().get(0));
        template.removeDataSet(replacement);
        assertTrue(template.getDataSets().isEmpty());
        // Traced: addDataSet gives "datasets"; the three additions give "fields", "parameters",
        // "added total" and "variables"; replacing and removing the data set give one "datasets"
        // each.
        assertEquals(Arrays.asList("datasets", "fields", "parameters", "added total", "variables", "datasets", "datasets"),
                recorder.events);
    }

    @Test
    public void reportFieldKeepsValueClassNameApartFromDescription() {
        ReportFieldImpl field = new ReportFieldImpl(null, "amount", Double.class.getName());
        // The third constructor argument becomes the value class name.
        assertEquals(Double.class.getName(), field.getValueClassName());
        field.setDescription("the amount");
        // Setting a description leaves the type name as the value class name.
        assertEquals(Double.class.getName(), field.getTypeName());
        field.setValueClassName(Integer.class.getName());
        assertEquals(Integer.class.getName(), field.getValueClassName());
        // The type name follows the value class name, so changing one changes what both getters
        // return.
        assertEquals(Integer.class.getName(), field.getTypeName());
    }
}
