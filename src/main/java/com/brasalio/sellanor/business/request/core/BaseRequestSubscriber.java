package com.brasalio.sellanor.business.request.core;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.utils.error_manager.BaseErrorManager;

import java.lang.ref.WeakReference;

/**
 * Receives the answer of one request for a service: it registers itself on the request when made,
 * gets the parsed model through onNext and hands errors to the service's onError. With tracking
 * on, it reports the request's journey start, finish and error as the request's track flags ask,
 * under its journey type ("transaction" unless given).
 *
 * @param <T> the parsed model of the request
 */
public abstract class BaseRequestSubscriber<T> {

    private final BaseRequest request;
    private final WeakReference<BaseService> serviceWeakReference;
    private final boolean trackTransaction;
    private final String journeyType;
    private boolean enableTracking = true;

    public BaseRequestSubscriber(BaseRequest request, BaseService service) {
        this(request, service, false, null);
    }

    public BaseRequestSubscriber(BaseRequest request, BaseService service, boolean trackTransaction) {
        this(request, service, trackTransaction, null);
    }

    public BaseRequestSubscriber(BaseRequest request, BaseService service, String journeyType) {
        this(request, service, true, journeyType);
    }

    public BaseRequestSubscriber(BaseRequest request, BaseService service, boolean trackTransaction, String journeyType) {
        this.request = request;
        this.serviceWeakReference = new WeakReference<>(service);
        this.trackTransaction = trackTransaction;
        this.journeyType = journeyType;
        request.baseRequestSubscribers.add(this);
        if (isTracking() && request.isTrackStart()) {
            request.trackJourney("journey:start", journeyType, null);
        }
    }

    public abstract void onNext(T value);

    /**
     * A null error (no mapping found) still reaches the service, as an empty error model.
     */
    public void onError(BaseErrorModel error) {
        if (error == null) {
            error = new BaseErrorModel();
        }
        if (isTracking() && request.isTrackError()) {
            request.trackJourney("journey:error", journeyType, error);
        }
        BaseService service = serviceWeakReference.get();
        if (service != null) {
            service.onError(error, request);
        }
    }

    /**
     * A subscriber that throws turns its answer into the crash error of the service.
     */
    void deliver(T value) {
        try {
            onNext(value);
        } catch (RuntimeException e) {
            onError(BaseErrorManager.manageExceptionCrash(e));
            return;
        }
        if (isTracking() && request.isTrackFinish()) {
            request.trackJourney("journey:finish", journeyType, null);
        }
    }

    private boolean isTracking() {
        return trackTransaction && enableTracking;
    }

    public WeakReference<BaseService> getServiceWeakReference() {
        return serviceWeakReference;
    }

    public void setEnableTracking(boolean enableTracking) {
        this.enableTracking = enableTracking;
    }
}
