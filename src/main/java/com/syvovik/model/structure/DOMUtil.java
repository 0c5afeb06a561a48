/*
 * Static helpers that navigate the report section tree, in which a ParentSection holds one Details
 * child and a GroupedDataSection has both a parent section and its own details. Searches walk up
 * through getParentSection or down through getDetails until a match, or until a node of another
 * type ends the walk; they return null when nothing matches. The collectors gather one scope per
 * nested grouping, outermost first. A separate check validates identifier names.
 */
package com.syvovik.model.structure;

import com.syvovik.model.expressions.Expression;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

@SuppressWarnings({"unchecked"})
public final class DOMUtil {

    // Climbs from s while the current node is a Details and returns the first grouping whose group
    // expression equals the given one. The walk stops with null at the first node that is not a
    // Details, so s itself is examined only if it is one.
    public static Details findDetailsByExpression(ParentSection<?> s, Expression expression) {
        Details detailsResult = null;
        ParentSection curr = s;
        while (curr instanceof Details) {
            GroupedDataSection grouping = (GroupedDataSection) curr;
            if (grouping.getGroup().getExpression().equals(expression)) {
                detailsResult = grouping;
                break;
            }
            curr = grouping.getParentSection();
        }
        return detailsResult;
    }

    // Scans the document's groups in order and returns the first whose name equals groupName,
    // compared case-sensitively, or null if there is none.
    public static IGroup findGroup(ReportDocument document, String groupName) {
        IGroup result = null;
        Iterator iterator = document.getGroups().iterator();
        while (iterator.hasNext()) {
            IGroup group = (IGroup) iterator.next();
            if (group.getName().equals(groupName)) {
                result = group;
                break;
            }
        }
        return result;
    }

    // Descends from s and returns the section whose details is the very same object as
    // lastDataSection, compared by identity. It returns null once a details child is not itself a
    // ParentSection.
    public static ParentSection findParentSection(ParentSection<?> s, Details<?> lastDataSection) {
        ParentSection result = null;
        ParentSection curr = s;
        while (true) {
            if (curr.getDetails() == lastDataSection) {
                result = curr;
                break;
            }
            if (!(curr.getDetails() instanceof ParentSection)) {
                break;
            }
            curr = (ParentSection) curr.getDetails();
        }
        return result;
    }

    // For node -> G1 -> G2 -> data section, where G1 and G2 are groupings, this returns scopes for
    // G1's group and then G2's. If node's details is not a grouping, the list is empty.
    public static Collection<CalculationScope> collectGroupingScopes(ParentSection<?> node) {
        Details currentDataNode = node.getDetails();

        List<CalculationScope> result = new LinkedList<CalculationScope>();

        while (currentDataNode instanceof GroupedDataSection) {
            GroupedDataSection grouping = (GroupedDataSection) currentDataNode;
            result.add(new GroupingScope(grouping.getGroup()));
            currentDataNode = grouping.getDetails();
        }
        return result;
    }

    // Same walk as collectGroupingScopes, yielding GroupingIncrementScope entries in the same
    // outer-to-inner order.
    public static Collection<IncrementScope> collectGroupingIncrementScopes(ParentSection<?> node) {
        Details currentDataNode = node.getDetails();

        List<IncrementScope> result = new LinkedList<IncrementScope>();

        while (currentDataNode instanceof GroupedDataSection) {
            GroupedDataSection grouping = (GroupedDataSection) currentDataNode;
            result.add(new GroupingIncrementScope(grouping.getGroup()));
            currentDataNode = grouping.getDetails();
        }
        return result;
    }

    // Returns the first details down the chain that is not a ParentSection; for a section with no
    // nested sections, that is its own details.
    public static Details findRootDetails(ParentSection<?> ancestor) {
        ParentSection currentNode = ancestor;
        while (currentNode.getDetails() instanceof ParentSection) {
            currentNode = (ParentSection) currentNode.getDetails();
        }
        return currentNode.getDetails();
    }

    // s must be non-null. The empty string counts as valid; otherwise the first character must be
    // a letter and every character an identifier part other than '$'. So "total_1" passes, while
    // "_total", "1total" and "a$b" fail.
    public static boolean isValidIdentifier(String s) {
        boolean result = false;
        if (s.length() == 0 || (Character.isLetter(s.charAt(0)) && hasOnlyIdentifierChars(s))) {
            result = true;
        }
        return result;
    }

    // Stops at the first rejected character; '$' is refused even though Java accepts it in
    // identifiers.
    private static boolean hasOnlyIdentifierChars(String s) {
        boolean result = true;
        for (int index = 0; index < s.length(); index++) {
            if (s.charAt(index) == '$' || !Character.isJavaIdentifierPart(s.charAt(index))) {
                result = false;
                break;
            }

        }
        return result;
    }

    private DOMUtil() {
    }
}
