/*
 * Declares what a request manager offers: starting, restarting and cancelling requests, and
 * keeping a list of failed ones. The static fields are shared, and every request reads
 * STUB_ENABLED through isStubEnabled.
 */
package com.ixvoza.vis.mcare.network;

import java.util.ArrayList;

public abstract class MCareBaseRequestManager {

	public static boolean STUB_ENABLED = false;
    /**
     * MCareRequestManager uses this as its disk cache size when the instance is built, so
     * initializeRequestManager must set it before getInstance.
     */
    protected static int MAX_STUB_SIZE_IN_BYTES;
    
	public abstract void start(MCareBaseRequest mRequest);
	
	public abstract void restartLatest();

	public abstract void restartFailed(int index);

	public abstract void restartAllFailed();
	
	public abstract void cancel(MCareBaseRequest mRequest);

	public abstract void cancelExcept(MCareBaseRequest mRequest);

	public abstract void cancelExcept(ArrayList<MCareBaseRequest> mRequest);

	public abstract void cancelAll();

	public abstract MCareBaseRequest getLatestRequest();

	public abstract ArrayList<MCareBaseRequest> getFailedRequests();

	public abstract void clearFailedRequestsQueue();
}
