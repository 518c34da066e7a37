/*
 * Base class for parent-depth re-ask conditions, holding a parentLevel that can be given at
 * construction or changed later through setParentLevel.
 */
package com.brasalio.sellanor.view.core.permission.conditions;

import com.brasalio.sellanor.view.core.permission.IPermissionReAskCondition;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;

public class IsNParentRequestedBeforeCondition implements IPermissionReAskCondition {

    protected int parentLevel;

    public IsNParentRequestedBeforeCondition() {
    }

    public IsNParentRequestedBeforeCondition(int parentLevel) {
        this.parentLevel = parentLevel;
    }

    public void setParentLevel(int parentLevel) {
        this.parentLevel = parentLevel;
    }

    /**
     * Returns false for every request and does not read parentLevel, so subclasses that delegate
     * here get the same result.
     */
    @Override
    public boolean shouldReAsk(PermissionRequest request) {
        return false;
    }
}
