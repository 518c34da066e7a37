/*
 * Re-ask condition that checks whether the request's parent path, under the same permission group,
 * already has an entry in the processor's shared request-incident map.
 */
package com.brasalio.sellanor.view.core.permission.conditions;

import com.brasalio.sellanor.view.core.permission.IPermissionReAskCondition;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestProcessor;

public class IsDirectParentRequestedBeforeCondition implements IPermissionReAskCondition {

    @Override
    public boolean shouldReAsk(PermissionRequest request) {
        PermissionRequestProcessor permissionRequestProcessor = PermissionRequestProcessor.getInstance();

        if (request != null) {
            String path = request.getPath();

            if (path != null && !path.isEmpty()) {
                // The parent is everything before the last slash: for "a/b/c" the lookup uses
                // "a/b". A path with no slash, such as "a", has no parent and falls through to
                // false.
                int lastDivider = path.lastIndexOf("/");

                if (lastDivider != -1) {
                    String parent = path.substring(0, lastDivider);
                    // Built with the processor's generateKey so it matches keys stored for earlier
                    // requests; the group id is not null-checked here.
                    String permissionSettingId = permissionRequestProcessor.generateKey(parent, request.getPermissionGroupId());

                    return permissionRequestProcessor.getRequestIncidentMap().containsKey(permissionSettingId);
                }
            }
        }

        return false;
    }
}
