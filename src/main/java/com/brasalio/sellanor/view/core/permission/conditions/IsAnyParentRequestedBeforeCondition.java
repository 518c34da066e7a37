/*
 * Variant of the N-level parent check whose depth is fixed at ANY_PARENT_LEVEL; its answer comes
 * entirely from the base class's shouldReAsk.
 */
package com.brasalio.sellanor.view.core.permission.conditions;

import com.brasalio.sellanor.view.core.permission.PermissionRequest;

public class IsAnyParentRequestedBeforeCondition extends IsNParentRequestedBeforeCondition {

    protected static final int ANY_PARENT_LEVEL = 99;

    public IsAnyParentRequestedBeforeCondition() {
        super();
        // Set after super() because the no-argument base constructor leaves parentLevel at 0.
        parentLevel = ANY_PARENT_LEVEL;
    }

    @Override
    public boolean shouldReAsk(PermissionRequest request) {
        return super.shouldReAsk(request);
    }

}
