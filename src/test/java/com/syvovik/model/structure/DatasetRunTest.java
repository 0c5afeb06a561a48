/*
 * Checks that dataset runs, parameter elements and subreports fire a change event for each setter,
 * and that copying them duplicates expressions, parameters and return values instead of sharing
 * them. listen attaches a PropertyChangeListener that keeps only the last dot-separated part of
 * each property name, so the assertions compare short names in firing order. Equality of parameter
 * elements is checked on name and expression.
 */
package com.syvovik.model.structure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.basic.Subreport;
import com.syvovik.model.structure.impl.BasicReportElementFactoryImpl;
import com.syvovik.model.structure.impl.ParameterElement;
import com.syvovik.model.structure.subreport.Calculation;
import com.syvovik.model.structure.subreport.ReturnValue;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class DatasetRunTest {

    /**
     * Each name is cut after its last dot; a name without a dot is kept whole, because lastIndexOf
     * returns -1 and substring then starts at 0.
     */
    private static List<String> listen(IPropertyElement element) {
        final List<String> heard = new ArrayList<String>();
        element.addChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent event) {
                String name = event.getPropertyName();
                heard.add(name.substring(name.lastIndexOf('.') + 1));
            }
        });
        return heard;
    }

    /**
     * Builds a parameter with a name and a value expression parsed from source text.
     */
    private static ParameterElement parameter(String name, String text) {
        ParameterElement parameter = new ParameterElement();
        parameter.setName(name);
        parameter.setExpression(JasperExpression.fromSource(text));
        return parameter;
    }

    @Test
    public void datasetRunHoldsNameExpressionsAndParametersAndCopies() {
        DatasetRun run = new DatasetRun("orders");
        List<String> heard = listen(run);
        // Each of the four setters fires one event, and the list shows them in call order, ending
        // with the dataset name.
        run.setConnectionExpression(new JasperExpression("java.sql.Connection", "$P{REPORT_CONNECTION}"));
        run.setDataSourceExpression(new JasperExpression("", "$P{source}"));
        run.setScriptletExpression(new JasperExpression("", "$P{scriptlet}"));
        run.setDatasetName("customers");
        assertEquals(Arrays.asList("4132", "4133", "4134", "4131"), heard);
        ParameterElement since = parameter("since", "$P{from}");
        run.addParameter(since);
        run.addParameter(parameter("until", "$P{to}"));

        // The copy constructor duplicates expressions and parameters: the copies compare equal but
        // are different objects, and removing both parameters from run leaves the copy's two in
        // place.
        DatasetRun copy = new DatasetRun(run);
        assertEquals("customers", copy.getDatasetName());
        assertEquals(run.getConnectionExpression(), copy.getConnectionExpression());
        assertNotSame(run.getConnectionExpression(), copy.getConnectionExpression());
        assertEquals("$P{source}", copy.getDataSourceExpression().getText());
        assertEquals("$P{scriptlet}", copy.getScriptletExpression().getText());
        assertArrayEquals(run.getParameters(), copy.getParameters());
        assertNotSame(since, copy.getParameters()[0]);

        // removeParameterByName returns the removed parameter, or null once no parameter has that
        // name.
        assertSame(since, run.removeParameterByName("since"));
        assertNull(run.removeParameterByName("since"));
        assertEquals(1, run.getParameters().length);
        run.removeParameter(run.getParameters()[0]);
        assertEquals(0, run.getParameters().length);
        assertEquals(2, copy.getParameters().length);
    }

    @Test
    public void parameterElementFiresItsChangesAndComparesByNameAndExpression() {
        ParameterElement parameter = new ParameterElement();
        List<String> heard = listen(parameter);
        parameter.setName("since");
        parameter.setExpression(JasperExpression.fromSource("$P{from}"));
        assertEquals(Arrays.asList("PARAMETER_NAME", "PARAMETER_VALUE_EXPRESSION"), heard);
        ParameterElement same = parameter("since", "$P{from}");
        // Equality and hash code follow name and expression; changing either one makes the
        // parameters unequal, while a copy made by the constructor stays equal.
        assertEquals(parameter, same);
        assertEquals(parameter.hashCode(), same.hashCode());
        assertEquals(parameter, new ParameterElement(parameter));
        assertEquals(false, parameter.equals(parameter("since", "$P{to}")));
        assertEquals(false, parameter.equals(parameter("until", "$P{from}")));
    }

    @Test
    public void subreportExpressionsParametersAndReturnValuesAreCopied() {
        Subreport subreport = new BasicReportElementFactoryImpl().createSubreport();
        subreport.setX(new Length(10.0F, 3));
        subreport.setY(new Length(5.0F, 3));
        // The listener is attached after positioning, so only the four expression setters appear
        // in the list.
        List<String> heard = listen((IPropertyElement) subreport);
        subreport.setExpression(JasperExpression.fromSource("\"sub.jasper\""));
        subreport.setConnectionExpression(JasperExpression.fromSource("$P{REPORT_CONNECTION}"));
        subreport.setDataSourceExpression(JasperExpression.fromSource("$P{source}"));
        subreport.setParametersMapExpression(JasperExpression.fromSource("$P{REPORT_PARAMETERS_MAP}"));
        assertEquals(Arrays.asList("SUBREPORT_EXPRESSION", "SUBREPORT_CONNECTION_EXPRESSION",
                "SUBREPORT_DATASOURCE_EXPRESSION", "SUBREPORT_PARAMETERS_MAP_EXPRESSION"), heard);
        // The parameters map and return values are set with no event checked; the copy is compared
        // on them afterwards.
        subreport.setParametersMap(Collections.singletonMap("year", new JasperExpression("", "$P{year}")));
        ReturnValue total = new ReturnValue();
        total.setFromVariable("subTotal");
        total.setToVariable("total");
        total.setResultTarget("target");
        total.setCalculation(Calculation.SUM);
        subreport.setReturnValues(new ArrayList<ReturnValue>(Collections.singletonList(total)));

        // copy() carries over the expressions and the parameters map, and it holds a new return
        // value with the same from variable, to variable, target and calculation.
        Subreport copy = (Subreport) subreport.copy();
        assertEquals(subreport.getExpression(), copy.getExpression());
        assertEquals("$P{REPORT_CONNECTION}", copy.getConnectionExpression().getText());
        assertEquals("$P{source}", copy.getDataSourceExpression().getText());
        assertEquals("$P{REPORT_PARAMETERS_MAP}", copy.getParametersMapExpression().getText());
        assertEquals(subreport.getParametersMap(), copy.getParametersMap());
        ReturnValue copied = copy.getReturnValues().get(0);
        assertNotSame(total, copied);
        assertEquals("subTotal", copied.getFromVariable());
        assertEquals("total", copied.getToVariable());
        assertEquals("target", copied.getResultTarget());
        assertEquals(Calculation.SUM, copied.getCalculation());
    }
}
