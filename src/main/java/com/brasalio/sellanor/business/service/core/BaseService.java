/*
 * Shares a service's results among a queue of observers. subscribePresenterSubscriber and the
 * getObservable overloads add observers to subscribers and run startService from an
 * Observable.create block. Results come back through onSuccess and onError, which walk that queue
 * directly rather than emitting through the observable. onSuccess may cache the result under
 * getCacheKey and, with unSubscribeOnFirstSuccess set, completes every observer and empties the
 * queue, so the next subscription builds a new observable. onError lets handleError claim the
 * error first and otherwise marks the service failed in requestManager when a presenter is
 * waiting; startService later drops such a failed entry.
 */
package com.brasalio.sellanor.business.service.core;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;

import com.ixvoza.mcare.architecture.IMCareService;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.error_manager.IVFErrorListener;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.inject.Inject;

/**
 * makes sure that there is only one data load at a time
 * if there is a request already running and user request for data - queues the subscriber to notify it in the end with the data
 * manages cache
 *
 * @param <M> type of the data delivered by the service
 */
public class BaseService<M> implements IMCareService<M, BaseErrorModel, BaseRequest> {

    public static final String EXCEPTION_MESSAGE = "Es wurde ein Problem festgestellt. Versuchen Sie es bitte später nochmal.";
    /**
     * This field is written twice on injection, once directly and once through
     * setSharedPreferencesManager; requestManager, context and baseCacheManager below are handled
     * the same way.
     */
    @Inject
    protected SharedPreferencesManager sharedPreferencesManager;

    @Inject
    protected MCareBaseRequestManager requestManager;

    @Inject
    protected Context context;

    @Inject
    protected BaseCacheManager baseCacheManager;

    @Inject
    protected TrackingManager trackingManager;
    /**
     * Passed to onRequestSuccessfullyFinished on the first completing success; while it is null,
     * presenter subscribers get no such call.
     */
    private String journeyName;
    //this is the service main observable
    protected Observable serviceObservable;

    //these are all observers attached to this main observable
    private Queue<Observer> subscribers;

    /**
     * Cleared by unSubscribeAll; the doOnSubscribe lambdas in subscribePresenterSubscriber and
     * reRun are the only code that adds to it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * When true, onSuccess caches the result (if cacheEnabled), completes each observer and
     * empties the queue; when false, observers only get onNext and stay queued for later results.
     */
    protected boolean unSubscribeOnFirstSuccess = true;

    // whether successful results are stored in the cache
    protected boolean cacheEnabled;

    @Inject
    protected SecurePreferences securePreferences;

    /**
     * Null until the first addChild; clearSubServicesSubscribers walks it recursively.
     */
    private ArrayList<BaseService> childServices = null;

    /**
     * Sets nothing: every dependency is still null when it returns and is filled afterwards by
     * field and setter injection.
     */
    @Inject
    public BaseService() {
    }

    public void setJourneyName(String journeyName) {
        this.journeyName = journeyName;
    }

    public String getJourneyName() {
        return journeyName;
    }
    /**
     * Returns the live queue itself, which is null until the first subscription.
     */
    public Queue<Observer> getSubscribers() {
        return subscribers;
    }

    /**
     * Adapts an emitter into an Observer so that getObservable subscribers sit in the same queue
     * as presenter observers and receive results from onSuccess and onError.
     */
    public static <T> Observer<T> toObserver(final ObservableEmitter<T> emitter) {
        return new Observer<T>() {

            @Override
            public void onSubscribe(Disposable d) {
                emitter.setDisposable(d);
            }


            @Override
            public void onNext(T t) {
                emitter.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                // An error sent to a disposed emitter would go to RxJava's global error handler
                // instead, so it is dropped here.
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }
        };
    }

    /**
     * Example: two queued observers, unSubscribeOnFirstSuccess true, non-null result. Both get
     * onNext, and presenter subscribers get onRequestSuccessfullyFinished once before the first
     * onComplete. Both then complete and the queue is emptied. A null result skips onNext but
     * still completes each observer.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onSuccess(M successObject) {

        // Caching needs both flags; a null result is passed to putEntry as well.
        if (unSubscribeOnFirstSuccess && cacheEnabled) {
            saveInCache(successObject);
        }

        //iterate through subscribers
        if (subscribers != null) {
            boolean finishedNotified = false;
            for (Observer subscriber : subscribers) {
                if (subscriber != null) {
                    try {
                        if (successObject != null) {
                            subscriber.onNext(successObject);
                        }

                        if (!unSubscribeOnFirstSuccess) {
                            continue;
                        }
                        // Runs only once in the loop, and the call notifies every presenter
                        // subscriber in the queue.
                        if (!finishedNotified) {
                            finishedNotified = true;
                            onRequestSuccessfullyFinished(journeyName);
                        }
                        subscriber.onComplete();

                    } catch (Exception e) {

                        // A throw from one observer's callbacks is reported and handed to that
                        // observer's _onError or onError; the loop then goes on with the next
                        // observer.
                        Util.sendExceptionToCrashlytics(e);
                        e.printStackTrace();
                        if (subscriber instanceof IVFErrorListener) {
                            ((IVFErrorListener) subscriber)._onError(e);
                        } else {
                            subscriber.onError(e);
                        }
                    }
                }
            }
            // Emptied only after the loop, so every queued observer is visited first; afterwards
            // the next subscribePresenterSubscriber call finds the queue empty and builds a new
            // observable.
            if (unSubscribeOnFirstSuccess) {
                unSubscribeAll();
            }
        }
    }



    /**
     * The key is the concrete class name by default, so instances of the same subclass share one
     * cache entry unless getCacheKey is overridden.
     */
    public void saveInCache(M successObject) {
        baseCacheManager.putEntry(getCacheKey(), successObject);
    }


    /**
     * If handleError returns true, nothing else happens. Otherwise each queued observer gets the
     * error, and addToFailedServices is called once for each presenter subscriber. The queue is
     * not emptied, unlike after a completing onSuccess.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onError(BaseErrorModel errorObject, BaseRequest request) {
        if (!handleError(errorObject, request)) {

            if (subscribers != null) {

                for (Observer subscriber : subscribers) {
                    if (subscriber instanceof BasePresenterSubscriber) {
                        requestManager.addToFailedServices(this);
                    }
                    if (subscriber instanceof IVFErrorListener) {
                        ((IVFErrorListener) subscriber)._onError(errorObject);
                    } else {
                        subscriber.onError(errorObject);
                    }
                }
            }
        }
    }

    /**
     * Hook for subclasses: returning true means the error was handled and no observer is told; the
     * default lets every error through.
     */
    public boolean handleError(BaseErrorModel errorObject, BaseRequest request) {
        return false;
    }

    /**
     * starts the services - implementation do what ever it needs to do in order to get data and return it
     */
    private final void startService() {
        // These private overloads default params to null and getCached to false before reaching
        // the public two-argument form.
        startService(false);
    }

    private final void startService(boolean getCached) {
        startService(null, getCached);
    }

    private final void startService(@Nullable Object params) {
        startService(params, false);
    }

    /**
     * A matching entry needs the same concrete class name and at least one observer class in
     * common. Only the first match is removed, and breaking right after the remove means the loop
     * never continues over the list it just changed.
     */
    @Override
    public void startService(@Nullable Object params, boolean getCached) {
        // a previously failed instance of this service with the same kind of subscribers is dropped
        if (requestManager != null && requestManager.getFailedServices() != null
                && requestManager.getFailedServices().size() > 0) {
            for (BaseService service : requestManager.getFailedServices()) {
                if (getClass().getName().equals(service.getClass().getName()) && sameSubscribersTypes(service)) {
                    clearSubServicesSubscribers();
                    requestManager.getFailedServices().remove(service);

                    break;
                }
            }
        }
    }

    /**
     * Example: this queue holds one observer of class P and the other holds an emitter observer
     * plus a P, so the names match and the result is true; a null or empty queue on either side
     * gives false.
     */
    private boolean sameSubscribersTypes(BaseService service) {

        if (subscribers != null && service.subscribers != null && subscribers.size() > 0 && service.subscribers.size() > 0) {
            for (Observer obs1 : subscribers) {
                for (Object obs2 : service.subscribers) {
                    if (obs2.getClass().getName().equals(obs1.getClass().getName())) {
                        return true;
                    }
                }
            }
        }


        return false;
    }

    /**
     * unsubscribe all observable from service and clear internal subscribers list
     */
    public final void unSubscribeAll() {
        // Disposes what the composite holds and drops queued observers without calling onComplete
        // or onError on them.
        compositeDisposable.clear();
        if (subscribers != null) {
            subscribers.clear();
        }
    }

    /**
     * subscribe new Subscriber to service
     *
     * @param subscriber observer to be notified with the service result
     * @param params service params
     * @param isGetCached whether cached data may be returned
     */
    public final io.reactivex.disposables.Disposable subscribePresenterSubscriber(Observer subscriber, Object params, boolean isGetCached) {

        // Only a call made while no subscriber is queued creates the observable, so params and
        // isGetCached from calls joining queued subscribers are ignored.
        if (subscribers == null) {
            // A ConcurrentLinkedQueue lets observers be added while onSuccess or onError is
            // iterating.
            subscribers = new ConcurrentLinkedQueue<>();
        }
        if (subscribers.isEmpty()) {
            serviceObservable = Observable.create(subscriber1 -> {
                startService(params, isGetCached);
            });
        }

        // Queued before subscribing, so a startService that calls onSuccess synchronously already
        // finds this observer.
        subscribers.add(subscriber);

        // The results of these calls are not used, so the service starts on the caller's thread.
        // Results reach the subscribers straight from onSuccess, not through this observable.
        serviceObservable.subscribeOn(Schedulers.io());

        if (subscriber instanceof BasePresenterSubscriber) {
            serviceObservable.observeOn(AndroidSchedulers.mainThread());
        } else {
            serviceObservable.observeOn(Schedulers.io());
        }

        serviceObservable.doOnSubscribe(disposable -> compositeDisposable.add((Disposable) disposable));


        try {
            // Each subscribe runs the create block again, so startService runs once per
            // subscriber, with the params captured when the observable was created.
            serviceObservable.subscribe(subscriber);

        }catch (IllegalStateException e) {

            // If subscribe throws IllegalStateException, the exception is reported and the
            // observer is subscribed once more, which runs startService again.
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
            serviceObservable.observeOn(AndroidSchedulers.mainThread());
            serviceObservable.subscribe(subscriber);
        }
        // Callers get no Disposable back; ending subscriptions goes through unSubscribeAll.
        return null;
    }

    public final io.reactivex.disposables.Disposable subscribePresenterSubscriber(Observer subscriber) {
        return subscribePresenterSubscriber(subscriber, null,false);
    }

    public final io.reactivex.disposables.Disposable subscribePresenterSubscriber(Observer subscriber, boolean getCached) {
        return subscribePresenterSubscriber(subscriber, null,getCached);
    }

    /**
     * subscribe new Subscriber to service
     *
     * @param subscriber observer to be notified with the service result
     * @param params service params
     */
    public final io.reactivex.disposables.Disposable subscribePresenterSubscriber(Observer subscriber, Object params) {
        return subscribePresenterSubscriber(subscriber, params, false);
    }

    /**
     * Returns the cached value only when caching is on, an entry exists under getCacheKey and
     * getCached is true. Otherwise, or if the cache manager throws, it returns null. The cast is
     * unchecked, so a value of the wrong type only fails where the caller uses it.
     */
    protected M getCachedData(boolean getCached) {
        try {
            if (cacheEnabled && baseCacheManager.containsEntry(getCacheKey()) && getCached) {
                return (M)baseCacheManager.getEntry(getCacheKey());
            } else {
                return null;
            }
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param isCached whether cached data may be returned
     * @return service observable
     */
    public Observable<M> getObservable(boolean isCached) {
        // Each call replaces serviceObservable. On every subscription the emitter's observer is
        // queued before startService runs, so a synchronous onSuccess reaches it. The other
        // getObservable overloads differ only in the arguments passed to startService.
        this.serviceObservable = Observable.create(new ObservableOnSubscribe() {
            public void subscribe(ObservableEmitter observableEmitter) throws Exception {
                if (subscribers == null) {
                    subscribers = new ConcurrentLinkedQueue();
                }

                subscribers.add(BaseService.toObserver(observableEmitter));
                BaseService.this.startService(isCached);
            }
        });
        return this.serviceObservable;
    }

    /**
     * @return service observable
     */
    public Observable<M> getObservable() {
        this.serviceObservable = Observable.create(observableEmitter -> {
            if (subscribers == null) {
                subscribers = new ConcurrentLinkedQueue();
            }

            subscribers.add(BaseService.toObserver(observableEmitter));
            BaseService.this.startService();
        });
        return this.serviceObservable;
    }

    /**
     * @param params - service params
     * @return observable services
     */
    public Observable<M> getObservable(Object params) {
        this.serviceObservable = Observable.create(new ObservableOnSubscribe() {
            public void subscribe(ObservableEmitter observableEmitter) throws Exception {
                if (subscribers == null) {
                    subscribers = new ConcurrentLinkedQueue();
                }

                subscribers.add(BaseService.toObserver(observableEmitter));
                BaseService.this.startService(params);
            }
        });
        return this.serviceObservable;
    }

    @SuppressLint("CheckResult")
    public Observable<M> getObservable(Object params, boolean getCached) {
        this.serviceObservable = Observable.create(emitter -> {
            if (subscribers == null) {
                subscribers = new ConcurrentLinkedQueue<>();
            }

            subscribers.add(BaseService.toObserver(emitter));
            BaseService.this.startService(params,getCached);
        });
        return this.serviceObservable;
    }

    /**
     * Returns the concrete subclass's fully qualified name, not BaseService's, because getClass is
     * resolved at run time.
     */
    protected String getCacheKey() {
        return this.getClass().getName();
    }

    /**
     * Setter injection runs after field injection in both the factory and the members injector, so
     * the value set here is the one kept.
     */
    @Inject
    public void setSharedPreferencesManager(SharedPreferencesManager preferencesManager) {
        this.sharedPreferencesManager = preferencesManager;
    }

    @Inject
    public void setRequestManager(MCareBaseRequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public Context getContext() {
        return context;
    }

    @Inject
    public void setContext(Context context) {
        this.context = context;
    }

    public BaseCacheManager getBaseCacheManager() {
        return baseCacheManager;
    }

    @Inject
    public void setBaseCacheManager(BaseCacheManager baseCacheManager) {
        this.baseCacheManager = baseCacheManager;
    }

    public TrackingManager getTrackingManager() {
        return trackingManager;
    }


    /**
     * Subscribes each queued presenter subscriber to the current serviceObservable again. This
     * runs startService once per such subscriber with the arguments that observable captured. The
     * subscribers stay queued, and an observable from getObservable also queues a new emitter
     * observer each time.
     */
    public void reRun() {
        if (subscribers != null) {
            for (Observer subscriber : subscribers) {
                if (subscriber instanceof BasePresenterSubscriber) {
                    serviceObservable.subscribeOn(Schedulers.io());
                    serviceObservable.observeOn(AndroidSchedulers.mainThread());
                    serviceObservable.doOnSubscribe(disposable -> compositeDisposable.add((Disposable) disposable));
                    serviceObservable.subscribe(subscriber);
                }
            }
        }
    }

    /**
     * True only for a BaseErrorModel whose error type is 214, 400, 103 or 102, or whose server
     * error code is exactly unauthorized. Example: type 1000 with code unauthorized gives true; a
     * plain IOException gives false.
     */
    public boolean isAuthenticationErrorReturn(Throwable exception) {
        boolean result = false;
        if (exception instanceof BaseErrorModel) {
            BaseErrorModel exceptionTmp = (BaseErrorModel) exception;
            if (exceptionTmp.getErrorType() == 214 ||
                    exceptionTmp.getErrorType() == 400 ||
                    exceptionTmp.getErrorType() == 103 ||
                    exceptionTmp.getErrorType() == 102 ||
                    isAuthenticationError(exceptionTmp)) {
                result = true;
            }

        }
        return result;
    }

    private boolean isAuthenticationError(BaseErrorModel exceptionTmp) {
        // The match is exact and case-sensitive; a null or empty code gives false.
        return !StringUtils.isNullEmpty(exceptionTmp.getServerErrorCode()) && exceptionTmp.getServerErrorCode().equals("unauthorized");
    }

    protected void addChild(BaseService service) {

        if (service != null) {
            if (childServices == null) {
                childServices = new ArrayList<>();
            }
            // Removing first keeps each child once, compared by equals, and moves a re-added child
            // to the end.
            childServices.remove(service);
            childServices.add(service);
        }
    }

    private ArrayList<BaseService> getSubServices() {
        return childServices;
    }

    /**
     * Depth-first: each child is emptied, then its own children; the child graph must have no
     * cycles, or the recursion never ends.
     */
    private void clearSubServicesSubscribers() {
        if (getSubServices() != null && !getSubServices().isEmpty()) {
            for (BaseService service : getSubServices()) {
                service.unSubscribeAll();
                service.clearSubServicesSubscribers();
            }
        }
    }

    public void handleNullSuccess() {
        // Turns a missing result into an error with type 1000 and a null request, so handleError
        // and the observers get it through onError.
        BaseErrorModel error = new BaseErrorModel();
        error.setErrorType(1000);

        onError(error, null);
    }

    /**
     * Skipped when actionHandler is null; otherwise subscribers must be non-null, as they are when
     * onSuccess calls this.
     */
    public void onRequestSuccessfullyFinished(String actionHandler) {
        if (actionHandler != null) {
            for (Observer observer : subscribers) {
                if (observer instanceof BasePresenterSubscriber) {
                    ((BasePresenterSubscriber)observer).onRequestSuccessfullyFinished(actionHandler);
                }
            }
        }
    }

}
