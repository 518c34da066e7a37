package com.brasalio.sellanor.utils.constants;

import android.os.Build;

import com.brasalio.sellanor.BuildConfig;

/**
 * The request keys and values of constant/NetworkConstants, plus the headers the current request
 * classes add.
 */
public class NetworkConstants extends com.brasalio.sellanor.constant.NetworkConstants {

    /**
     * The app's name and version and the Android release, e.g.
     * "com.appseleration.android.selfcare/11.0.0.0 (Android 15)".
     */
    public static final String VF_HEADER_VALUE_USER_AGENT = BuildConfig.APPLICATION_ID + "/" + BuildConfig.VERSION_NAME + " (Android " + Build.VERSION.RELEASE + ")";

    public static final String MVF_HEADER_VALUE_NIL_REFERER = "https://www.carrier.example/";
}
