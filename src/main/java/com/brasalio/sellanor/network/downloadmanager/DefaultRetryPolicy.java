package com.brasalio.sellanor.network.downloadmanager;

/**
 * The download manager's default retry policy (the library's timeout and retry count).
 */
public class DefaultRetryPolicy extends com.thin.downloadmanager.DefaultRetryPolicy {
}
