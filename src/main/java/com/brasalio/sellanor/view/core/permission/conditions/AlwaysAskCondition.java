/*
 * Re-ask condition that answers yes for every request, so a permission prompt guarded by it is
 * shown again each time.
 */
package com.brasalio.sellanor.view.core.permission.conditions;

import com.brasalio.sellanor.view.core.permission.IPermissionReAskCondition;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;

public class AlwaysAskCondition implements IPermissionReAskCondition {

    @Override
    public boolean shouldReAsk(PermissionRequest request) {
        return true;
    }

}
