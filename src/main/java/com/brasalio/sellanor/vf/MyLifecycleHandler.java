package com.brasalio.sellanor.vf;

/**
 * The app's activity lifecycle counter: the campaign kit's handler, whose static counters tell
 * whether the application is in the foreground (isApplicationInForeground).
 */
public class MyLifecycleHandler extends com.radiusnetworks.campaignkit.tools.MyLifecycleHandler {
}
