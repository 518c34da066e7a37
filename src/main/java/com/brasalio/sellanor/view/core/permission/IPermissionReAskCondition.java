/*
 * Decides from a permission request whether to ask for it again.
 */
package com.brasalio.sellanor.view.core.permission;

public interface IPermissionReAskCondition {

    boolean shouldReAsk(PermissionRequest request);
}
