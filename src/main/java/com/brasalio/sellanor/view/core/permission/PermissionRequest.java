/*
 * Holds one permission request: a group id, a path, a re-ask condition, grant and deny callbacks
 * and a weakly held activity. ask and check build the key path:groupId through the processor
 * singleton and consult the re-ask condition only when an incident is already recorded under that
 * key; with no incident they go straight to the activity. ask hands the request to the activity to
 * prompt, while check asks the activity for the current status.
 */
package com.brasalio.sellanor.view.core.permission;

import com.brasalio.sellanor.core_model.core.MobileServicesMapper;
import com.brasalio.sellanor.view.core.BaseActivity;

import java.lang.ref.WeakReference;

public class PermissionRequest {



    // 1- Permission Group Id
    protected String                    permissionGroupId;
    // 2- Path
    protected String                    path;
    // 3- Re-ask condition
    protected IPermissionReAskCondition reAskCondition;
    // 4- onGranted Runnable
    protected PRunnable                 onGranted;
    // 5- onDenied Runnable
    protected PRunnable                 onDenied;
    // 6- Ask if not granted
    protected boolean                   askIfNotGranted;
    // 7- Weak reference to the BaseActivity
    protected WeakReference<BaseActivity> baseActivity;


    /**
     * Defaults askIfNotGranted to true.
     */
    PermissionRequest(String permissionGroupId, String path, IPermissionReAskCondition reAskCondition, BaseActivity baseActivity,  PRunnable onGranted, PRunnable onDenied){
        this(permissionGroupId, path, reAskCondition, baseActivity, true,onGranted, onDenied);
    }

    PermissionRequest(String permissionGroupId, String path, IPermissionReAskCondition reAskCondition, BaseActivity baseActivity, boolean askIfNotGranted, PRunnable onGranted, PRunnable onDenied){
        this.permissionGroupId  = permissionGroupId;
        this.path               = path;
        this.reAskCondition     = reAskCondition;
        this.onGranted          = onGranted;
        this.onDenied           = onDenied;
        this.askIfNotGranted    = askIfNotGranted;
        // Held weakly so that a pending request does not keep the activity alive; a null activity
        // leaves the field null, and getBaseActivity then returns null.
        if(baseActivity != null)
            this.baseActivity       = new WeakReference<>(baseActivity);
    }

    public String getPermissionGroupId() {
        return permissionGroupId;
    }

    public String getPath() {
        return path;
    }

    public IPermissionReAskCondition getReAskCondition() {
        return reAskCondition;
    }

    public PRunnable getOnGranted() {
        return onGranted;
    }

    public PRunnable getOnDenied() {
        return onDenied;
    }

    public boolean isAskIfNotGranted() {
        return askIfNotGranted;
    }

    public BaseActivity getBaseActivity(){
        return baseActivity != null? baseActivity.get() : null;
    }

    public void ask(){
        PermissionRequestProcessor ppProcessor = PermissionRequestProcessor.getInstance();
        String key = ppProcessor.generateKey(this.path, this.permissionGroupId);
        boolean shouldReAsk = true;

        if(ppProcessor.getRequestIncidentMap().containsKey(key)) {
            // Reached only after a previous incident for this path and group; the builder
            // substitutes an AlwaysAskCondition when none is set, so built requests always have a
            // condition here.
            shouldReAsk = reAskCondition.shouldReAsk(this);
        }

        if(shouldReAsk){
            BaseActivity activity = getBaseActivity();
            // If the activity has been collected or was never set, nothing is prompted and neither
            // callback is called.
            if(activity != null){
                activity.askForPermissions(this);
            }
        }
    }

    public boolean check(){
        // Location permissions are reported as not granted when Huawei Mobile Services are available
        if (permissionGroupId.equals("PermissionGroupLocation") && MobileServicesMapper.INSTANCE.isHuaweiMobileServicesAvailable())
            return false;
        PermissionRequestProcessor ppProcessor = PermissionRequestProcessor.getInstance();
        String key = ppProcessor.generateKey(this.path, this.permissionGroupId);
        boolean shouldReAsk = true;

        if(ppProcessor.getRequestIncidentMap().containsKey(key)) {
            shouldReAsk = reAskCondition.shouldReAsk(this);
        }

        // Returns true without checking when the re-ask condition says no or the activity is gone;
        // only otherwise does the activity report the status.
        if(shouldReAsk){
            BaseActivity activity = getBaseActivity();
            if(activity != null){
                return activity.checkPermissionsStatus(this);
            }
        }
        return true;
    }

}
