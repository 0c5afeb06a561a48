/*
 * An increment scope for one report group, named after the group and given the code
 * GROUP_INCREMENT_SCOPE. Equality and hashing both go through the group returned by getPayload.
 */
package com.syvovik.model.structure;

@SuppressWarnings("unchecked")
public final class GroupingIncrementScope extends IncrementScope {

    private final IGroup group;

    public GroupingIncrementScope(IGroup group) {
        super(group.getName(), CalculationScope.GROUP_INCREMENT_SCOPE);
        this.group = group;
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof GroupingIncrementScope) {
            // Two instances are equal whenever their groups are equal, even if they are distinct
            // objects.
            result = ((GroupingIncrementScope) o).getPayload().equals(getPayload());
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public Object getPayload() {
        return group;
    }

    @Override
    public int hashCode() {
        // Equal groups give equal hashes, so the shift keeps hashing consistent with equals; for
        // example 100 becomes 3 and -100 becomes -4.
        return getPayload().hashCode() >> 5;
    }
}
