/*
 * Checks expressions over report identifiers, plus the expression and validation types around
 * them. IdentifierExpression must follow its field or variable when the collection replaces it.
 * Once it is garbage-collected it must stop listening without disturbing other listeners.
 * JasperExpression is checked for its factories, equality and its unchangeable EMPTY constant.
 * ValidationResult is checked for message ordering, overall severity, message text and merging.
 */
package com.syvovik.model.expressions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvovik.model.data.impl.ReportFieldImpl;
import com.syvovik.model.structure.IdentifierListener;
import com.syvovik.model.structure.ReportTemplate;
import com.syvovik.model.structure.TypedIdentifier;
import com.syvovik.model.structure.Variable;
import com.syvovik.model.structure.base.EmptyReportTemplateFactory;
import com.syvovik.model.util.Severity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class ExpressionTest {

    @Test
    public void identifierExpressionFollowsRenamedFieldAndVariable() {
        ReportTemplate template = EmptyReportTemplateFactory.createTemplate("report", "Report");
        ReportTemplate.Fields fields = (ReportTemplate.Fields) template.getFields();
        ReportFieldImpl city = new ReportFieldImpl(null, "city", String.class.getName());
        fields.addField(city);
        IdentifierExpression onField = new IdentifierExpression(city);
        ReportFieldImpl town = new ReportFieldImpl(null, "town", String.class.getName());
        // After the replacement the expression reports the new field's name, so it tracks the
        // replacement rather than keeping city.
        fields.replaceField(city, town);
        assertEquals("town", onField.getName());

        // the expression also follows a field that was itself put in by a replacement
        IdentifierExpression onTown = new IdentifierExpression(town);
        ReportFieldImpl place = new ReportFieldImpl(null, "place", String.class.getName());
        fields.replaceField(town, place);
        assertEquals("place", onTown.getName());

        ReportTemplate.Variables variables = (ReportTemplate.Variables) template.getVariables();
        Variable count = new Variable(variables, "count");
        variables.addVariable(count);
        IdentifierExpression onVariable = new IdentifierExpression(count);
        Variable total = new Variable(variables, "total");
        variables.replaceVariable(count, total);
        assertEquals("total", onVariable.getName());

        // an expression on another identifier stays as it was
        Variable other = new Variable(variables, "other");
        variables.addVariable(other);
        IdentifierExpression onOther = new IdentifierExpression(other);
        variables.replaceVariable(total, new Variable(variables, "sum"));
        assertSame(other, onOther.getIdentifier());
    }

    /**
     * The expression is made in its own method and only a weak reference leaves it, so no local
     * variable in the test keeps it reachable.
     */
    private static WeakReference<IdentifierExpression> expressionOn(TypedIdentifier identifier) {
        return new WeakReference<IdentifierExpression>(new IdentifierExpression(identifier));
    }

    @Test
    public void goneExpressionDropsItsListenerWithoutSkippingTheNext() throws InterruptedException {
        ReportTemplate template = EmptyReportTemplateFactory.createTemplate("report", "Report");
        ReportTemplate.Fields fields = (ReportTemplate.Fields) template.getFields();
        ReportFieldImpl city = new ReportFieldImpl(null, "city", String.class.getName());
        fields.addField(city);
        WeakReference<IdentifierExpression> gone = expressionOn(city);
        final List<String> heard = new ArrayList<String>();
        // The recording listener is added after the expression was made, so it is the later
        // listener that dropping the collected expression's listener must not skip.
        fields.addListener(new IdentifierListener.Stub() {
            @Override
            public void identifierChanged(TypedIdentifier previous, TypedIdentifier current) {
                heard.add(previous.getName() + ">" + current.getName());
            }
        });
        // System.gc is only a request, so this retries up to 50 times with a 10 ms pause, about
        // half a second in all, until the weak reference clears; the assert below checks that it
        // did.
        for (int i = 0; i < 50 && gone.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(gone.get());
        ReportFieldImpl town = new ReportFieldImpl(null, "town", String.class.getName());
        fields.replaceField(city, town);
        // The expected list needs both replacements heard, including the first, which is the
        // notification that meets the collected expression.
        fields.replaceField(town, new ReportFieldImpl(null, "place", String.class.getName()));
        assertEquals(Arrays.asList("city>town", "town>place"), heard);
    }

    @Test
    public void jasperExpressionFactoriesEmptyAndEquality() {
        // The constructor takes the type name first and the text second.
        JasperExpression sum = new JasperExpression(Integer.class.getName(), "$F{a} + 1");
        JasperExpression copy = JasperExpression.fromExpression(sum);
        // fromExpression returns a new object that equals the original and has the same hash code,
        // and it returns null for null.
        assertNotSame(sum, copy);
        assertEquals(sum, copy);
        assertEquals(sum.hashCode(), copy.hashCode());
        assertNull(JasperExpression.fromExpression(null));
        // An expression with null text must still work in equals and hashCode, so the set finds an
        // equal one.
        assertTrue(new HashSet<Expression>(Arrays.asList(new JasperExpression("", null))).contains(new JasperExpression("", null)));
        // Type and text both take part in equality.
        assertFalse(sum.equals(new JasperExpression(Long.class.getName(), "$F{a} + 1")));
        assertFalse(sum.equals(new JasperExpression(Integer.class.getName(), "$F{a} + 2")));

        // fromSource sets only the text and leaves the type empty; fromIndex(7) gives the text
        // "7".
        Expression source = JasperExpression.fromSource("$P{x}");
        assertEquals("$P{x}", source.getText());
        assertEquals("", source.getType());
        assertEquals("plain", JasperExpression.fromPlainText("plain").getText());
        assertEquals("7", JasperExpression.fromIndex(7).getText());

        // EMPTY ignores its setters, so shared use cannot change it.
        JasperExpression.EMPTY.setText("changed");
        JasperExpression.EMPTY.setType("changed");
        assertEquals("", JasperExpression.EMPTY.getText());
        assertEquals("", JasperExpression.EMPTY.getType());
        // EMPTY equals only itself, not another expression with empty type and text.
        assertFalse(JasperExpression.EMPTY.equals(new JasperExpression("", "")));
        assertTrue(JasperExpression.EMPTY.equals(JasperExpression.EMPTY));
    }

    @Test
    public void validationResultOrdersBySeverityAndKeepsDistinctMessages() {
        ValidationResult result = new ValidationResult();
        // With no messages the severity is OK.
        assertEquals(Severity.OK, result.getSeverity());
        assertFalse(result.hasMessages());
        result.addMessage(Severity.ERROR, "e1");
        result.addMessageWithExpression(Severity.WARNING, "w {0}", new JasperExpression("", "$F{a}"));
        result.addMessage(Severity.OK, "o1");
        result.addMessage(Severity.ERROR, "e2");
        result.addMessage(Severity.WARNING, "w2");
        result.addMessage(Severity.OK, "o2");
        ValidationMessage[] messages = result.getMessages();
        assertEquals(6, messages.length);
        // Messages come back sorted, so each severity compares no greater than the next, whatever
        // order they were added in.
        for (int i = 1; i < messages.length; i++) {
            assertTrue(messages[i - 1].getSeverity().compareTo(messages[i].getSeverity()) <= 0);
        }
        // With an ERROR message present among OK and WARNING ones, the result's severity is ERROR.
        assertEquals(Severity.ERROR, result.getSeverity());
        // The {0} placeholder is filled with the expression's text, and each message ends with a
        // newline, giving six lines.
        assertTrue(result.getMessagesText().contains("w $F{a}\n"));
        assertEquals(6, result.getMessagesText().split("\n").length);

        ValidationResult merged = new ValidationResult();
        // With a null second expression, {1} is filled with nothing, giving "x and ".
        merged.addMessageWithExpressions(Severity.WARNING, "{0} and {1}",
                new Expression[] {JasperExpression.fromSource("x"), null});
        // Merging null changes nothing.
        merged.mergeFrom(null);
        assertEquals(Severity.WARNING, merged.getSeverity());
        assertEquals("x and \n", merged.getMessagesText());
        // Merging adds the other result's six messages to the one here, making seven, and raises
        // the severity to ERROR.
        merged.mergeFrom(result);
        assertEquals(Severity.ERROR, merged.getSeverity());
        assertEquals(7, merged.getMessages().length);
    }
}
