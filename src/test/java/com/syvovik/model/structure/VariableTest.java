/*
 * Tests for the Variable model and for the group-keyed scope classes that variables use. Each test
 * builds its own template through EmptyReportTemplateFactory, so the tests share no state. The
 * first two tests check what a Variable reports about its calculation type and whether it is
 * dynamic. The third checks the equality and hash rules of GroupingScope and
 * GroupingIncrementScope.
 */
package com.syvovik.model.structure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvovik.model.data.impl.DefaultDataSetImpl;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.base.EmptyReportTemplateFactory;
import com.syvovik.model.structure.impl.Group;

import org.junit.Test;

public class VariableTest {

    @Test
    public void variableWithoutCalculationTypeKeepsTheDefault() {
        ReportTemplate template = EmptyReportTemplateFactory.createTemplate("report", "Report");
        // This constructor is given a name, an initial expression, both scopes and a value
        // expression, but no calculation type, so the assertion pins the value it falls back to.
        Variable total = new Variable(template.getVariables(), "total", JasperExpression.fromSource("0"),
                CalculationScope.REPORT, IncrementScope.REPORT, JasperExpression.fromSource("$F{a}"));
        assertEquals(CalculationTypes.NUTHING, total.getCalculationType());
    }

    @Test
    public void variablesOfSubDataSetsAreDynamic() {
        ReportTemplate template = EmptyReportTemplateFactory.createTemplate("report", "Report");
        // Whether a variable is dynamic depends on the list it is created in. The template's own
        // list gives false, and the list of a data set built on the same template gives true.
        assertFalse(new Variable(template.getVariables(), "a").isDynamic());
        DefaultDataSetImpl orders = new DefaultDataSetImpl("orders", template);
        assertTrue(new Variable(orders.getVariables(), "a").isDynamic());
    }

    @Test
    public void groupingScopesAreKeyedByTheirGroup() {
        Group region = new Group(new JasperExpression("", "$F{region}"));
        Group city = new Group(new JasperExpression("", "$F{city}"));
        // Equality and hash code follow the group passed in. Two scopes on the same group are
        // equal, scopes on different groups differ, and a grouping scope never equals a constant
        // such as PAGE.
        GroupingScope scope = new GroupingScope(region);
        assertSame(region, scope.getKey());
        assertEquals(scope, new GroupingScope(region));
        assertEquals(scope.hashCode(), new GroupingScope(region).hashCode());
        assertNotEquals(scope, new GroupingScope(city));
        assertNotEquals(scope, CalculationScope.PAGE);

        // The increment side gets the same checks, but the group is read back through getPayload
        // rather than getKey.
        GroupingIncrementScope increment = new GroupingIncrementScope(region);
        assertSame(region, increment.getPayload());
        assertEquals(increment, new GroupingIncrementScope(region));
        assertEquals(increment.hashCode(), new GroupingIncrementScope(region).hashCode());
        assertNotEquals(increment, new GroupingIncrementScope(city));
        assertNotEquals(increment, IncrementScope.PAGE);
    }
}
