/*
 * Abstract contract for the library's entry point. It covers initialization with or without a
 * Context, identity and tracing settings (user id, trace id key, source, environment), switches
 * for SMAPI, network monitoring, write-ahead logging and verbose output, and flush.
 */
package com.ixvoza.lib.seclibng;

import android.content.Context;

public abstract class SecLibBase  {

    public abstract void initSecLib();

    public abstract void initSecLib(Context context);

    public abstract void setTraceIdKey(String traceIdKey);

    public abstract boolean getSMAPIStatus();

    public abstract String getUserId();

    public abstract String getApplicationName();

    public abstract void setTraceSource(String m);

    public abstract void flush();

    public abstract void setNetworkMonitoring(boolean enable);

    public abstract void setWriteAheadLogging(boolean enable);

    public abstract void setEnvironment(String e);

    public abstract void turnSMAPIONOFF(Boolean onOffSMAPI);

    public abstract void setsUserId(String userId);

    public abstract void setVerbose(boolean onOffVerbose);




}
