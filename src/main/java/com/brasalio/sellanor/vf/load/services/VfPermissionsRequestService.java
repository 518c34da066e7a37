/*
 * Builds the permission request for the loading flow by filling a PermissionRequestBuilder with
 * the caller's activity, permission group and the granted and denied callbacks.
 */
package com.brasalio.sellanor.vf.load.services;

import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;

public class VfPermissionsRequestService {

    public VfPermissionsRequestService()
    {

    }


    /**
     * The third parameter is the granted callback and the fourth the denied one; each request also
     * gets the fixed path "login/os-permissions" and ask-if-not-granted set to true.
     */
    public PermissionRequest createPermissionRequest(BaseActivity activity, String permissionGroup, PRunnable PRunnable , PRunnable onDeniedPRunnable){
       return new PermissionRequestBuilder()
                .setActivity(activity)
                .setPermissionGroupId(permissionGroup)
                .setPath("login/os-permissions")
                .setOnGrantedPRunnable(PRunnable)
                .setOnDeniedPRunnable(onDeniedPRunnable)
                .setAskIfNotGranted(true)
                .build();
    }
}
