/*
 * Fluent builder for PermissionRequest that fills in defaults and validates in build. Setters may
 * be called in any order; build runs verify, which may change the builder's own fields, then
 * constructs the request with askIfNotGranted true unless it was set.
 */
package com.brasalio.sellanor.view.core.permission;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.permission.conditions.AlwaysAskCondition;

public class PermissionRequestBuilder {

    // 1- Permission Group Id
    private String                      permissionGroupId;
    // 2- Path
    private String                      path;
    // 3- Re-ask condition
    private IPermissionReAskCondition   permissionReAskCondition;
    // 4- onGranted PRunnable
    private PRunnable onGrantedPRunnable;
    // 5- onDenied Runnable
    private PRunnable onDeniedPRunnable;
    // 6- Ask if not granted
    private boolean                     askIfNotGranted = true;
    // 7- BaseActivity
    private BaseActivity                activity;

    public PermissionRequestBuilder setPermissionGroupId(String permissionGroupId) {
        this.permissionGroupId = permissionGroupId;
        return this;
    }

    public PermissionRequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public PermissionRequestBuilder setOnGrantedPRunnable(PRunnable onGrantedPRunnable) {
        this.onGrantedPRunnable = onGrantedPRunnable;
        return this;
    }

    public PermissionRequestBuilder setOnDeniedPRunnable(PRunnable onDeniedPRunnable) {
        this.onDeniedPRunnable = onDeniedPRunnable;
        return this;
    }

    public PermissionRequestBuilder setReAskCondition(IPermissionReAskCondition permissionReAskCondition) {
        this.permissionReAskCondition = permissionReAskCondition;
        return this;
    }

    public PermissionRequestBuilder setActivity(BaseActivity activity){
        this.activity = activity;
        return this;
    }

    public PermissionRequestBuilder setAskIfNotGranted(boolean askIfNotGranted) {
        this.askIfNotGranted = askIfNotGranted;
        return this;
    }

    public PermissionRequest build(){
        verify();
        return new PermissionRequest(permissionGroupId, path, permissionReAskCondition, activity, askIfNotGranted, onGrantedPRunnable, onDeniedPRunnable);
    }

    /**
     * Example: with only a group id and a deny callback set, verify logs (if Crashlytics is
     * enabled), runs the deny callback at once, sets path to "" and adds an AlwaysAskCondition;
     * build still returns a request whose activity is null, so its ask prompts nothing.
     */
    protected void verify(){
        // A null or empty group id is the only case that throws, since check calls equals on it
        // and every key includes it.
        if(permissionGroupId == null || permissionGroupId.isEmpty())
            throw new RuntimeException("Bad permissionGroupId, it can't be 'null' or an empty string");
        if(activity == null) {
            if(LibrariesManager.getInstance().isCrashlyticsEnabled() == BusinessConstants.permissionStatus.Enabled) {
                FirebaseCrashlytics.getInstance().log("you should set an activity, and it can't be 'null'");
            }
            // Runs synchronously inside build, before any request exists.
            if (onDeniedPRunnable != null) {
                onDeniedPRunnable.run();
            }
        }
        // An empty path gives keys of the form :groupId, e.g. :PermissionGroupCamera.
        if(path == null)
            path = "";
        if(permissionReAskCondition == null)
            permissionReAskCondition = new AlwaysAskCondition();
    }

}
