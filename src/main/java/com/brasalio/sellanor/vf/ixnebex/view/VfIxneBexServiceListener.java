package com.brasalio.sellanor.vf.ixnebex.view;

import com.brasalio.sellanor.utils.LogUtility;

import ixnebex.BaseStateListener;
import ixnebex.RemoteStateListener;

/**
 * The one state listener IxneBexManager hands to the measurement SDK when it starts or stops the
 * service and the personal data service; it logs what the SDK reports.
 */
public class VfIxneBexServiceListener extends BaseStateListener {
    private static final String LOGTAG = "VfIxneBexServiceListener";
    private static VfIxneBexServiceListener instance;

    private VfIxneBexServiceListener() {
    }

    public static synchronized VfIxneBexServiceListener getInstance() {
        if (instance == null) {
            instance = new VfIxneBexServiceListener();
        }
        return instance;
    }

    @Override
    public void onStarted() {
        LogUtility.infoLog(LOGTAG, "onStarted");
    }

    @Override
    public void onStopped() {
        LogUtility.infoLog(LOGTAG, "onStopped");
    }

    @Override
    public void onPersonalized() {
        LogUtility.infoLog(LOGTAG, "onPersonalized");
    }

    @Override
    public void onNotPersonalized() {
        LogUtility.infoLog(LOGTAG, "onNotPersonalized");
    }

    @Override
    public void onError(RemoteStateListener.StateError error) {
        LogUtility.infoLog(LOGTAG, "onError: " + error);
    }
}
