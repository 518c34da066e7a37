/*
 * Re-ask condition that is true when the request's exact path and permission group already appear
 * as a key in the processor's request-incident map, meaning the same permission was requested for
 * that path before.
 */
package com.brasalio.sellanor.view.core.permission.conditions;

import com.brasalio.sellanor.view.core.permission.IPermissionReAskCondition;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestProcessor;

public class IsRequestedBeforeCondition implements IPermissionReAskCondition {

    @Override
    public boolean shouldReAsk(PermissionRequest request) {
        PermissionRequestProcessor permissionRequestProcessor = PermissionRequestProcessor.getInstance();

        if (request != null) {
            String path = request.getPath();
            String groupKey = request.getPermissionGroupId();

            // Both parts are required. Unlike the direct-parent check, an empty path is accepted
            // and produces its own key; a null request or a missing part yields false.
            if (path != null && groupKey != null) {
                String permissionSettingId = permissionRequestProcessor.generateKey(path, groupKey);

                return permissionRequestProcessor.getRequestIncidentMap().containsKey(permissionSettingId);
            }
        }

        return false;
    }

}
