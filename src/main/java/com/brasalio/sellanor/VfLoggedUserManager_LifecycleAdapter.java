/*
 * Routes lifecycle events to VfLoggedUserManager: ON_CREATE, ON_START and ON_STOP each call one
 * handler, and other events do nothing. When a MethodCallsLogger is given, a handler runs only if
 * approveCall accepts its name with call type 1.
 */
package com.brasalio.sellanor;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class VfLoggedUserManager_LifecycleAdapter implements GeneratedAdapter {
  final VfLoggedUserManager mReceiver;

  VfLoggedUserManager_LifecycleAdapter(VfLoggedUserManager receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // There is no ON_ANY handler, so calls flagged onAny return at once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("getLoggedUserOnCreate", 1)) {
        mReceiver.getLoggedUserOnCreate();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("getLoggedUserFromCache", 1)) {
        mReceiver.getLoggedUserFromCache();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("saveLoggedUserToCache", 1)) {
        mReceiver.saveLoggedUserToCache();
      }
      return;
    }
  }
}
