/*
 * Declares the contract for starting and cancelling MCareBaseRequest objects and for restarting
 * the latest request. It also keeps two retry lists: failed requests, addressed by index or by
 * instance, and failed BaseService objects. Either list can be restarted as a whole, and failed
 * services also by owner tag.
 */
package com.brasalio.sellanor.network;

import com.brasalio.sellanor.business.service.core.BaseService;

import java.util.ArrayList;
import java.util.List;

public abstract class MCareBaseRequestManager
{
    /**
     * Static, so one value is shared by every manager subclass.
     */
    protected static boolean logEnabled;

    public abstract void start(MCareBaseRequest request);

    public abstract void cancel(MCareBaseRequest request);


    public abstract void cancelAll();


    public abstract void cancelExcept(ArrayList<MCareBaseRequest> exceptedRequests);

    public abstract void cancelExcept(MCareBaseRequest request);


    public abstract MCareBaseRequest getLatestRequest();

    public abstract void restartLatest();

    // ============================ Failed requests ================================================

    public abstract ArrayList<MCareBaseRequest> getFailedRequests();


    public abstract void removeFailedRequest(int index);


    public abstract void removeFailedRequest(MCareBaseRequest request);


    public abstract void clearFailedRequestsQueue();


    public abstract void restartFailed(int index);

    public abstract void restartAllFailedRequests();



    // ============================ Failed services ================================================

    public abstract void restartOnlyMyFailed(String ownerTag);


    public abstract void restartAllFailed();


    public abstract List<BaseService> getFailedServices();


    public abstract void removeFailedService(BaseService failedService);


    /**
     * Returns a boolean so implementations can report whether the service was added.
     */
    public abstract boolean addToFailedServices(BaseService failedService);


    public abstract void clearFailedServices() ;

}
