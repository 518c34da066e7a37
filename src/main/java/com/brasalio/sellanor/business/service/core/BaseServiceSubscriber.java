/*
 * Observer base that routes errors back into its BaseService rather than handling them itself:
 * onError forwards to _onError, which passes a BaseErrorModel, or one made by
 * BaseErrorManager.manageExceptionCrash, to service.onError with a null request. When
 * unsubscribedFromError is set, onNext(null) is called instead. The service is held weakly and
 * released on onComplete, so later errors, and errors after the service is collected, are dropped.
 */
package com.brasalio.sellanor.business.service.core;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.utils.error_manager.BaseErrorManager;
import com.brasalio.sellanor.utils.error_manager.IVFErrorListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class BaseServiceSubscriber<T> implements Observer<T>, IVFErrorListener {

    private WeakReference<BaseService> baseServiceWeakReference;
    private boolean unsubscribedFromError;

    public BaseServiceSubscriber(BaseService service) {
        baseServiceWeakReference = new WeakReference<BaseService>(service);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {
        // Clearing the reference makes _onError ignore any later error.
        baseServiceWeakReference.clear();
    }


    /**
     * Final, so every error path goes through _onError.
     */
    @Override
    public final void onError(Throwable e) {
        _onError(e);
    }

    @Override
    public void _onError(Throwable e) {
        // unsubscribedFromError decides whether the error is passed on to the service or replaced by onNext(null)
        BaseService service = baseServiceWeakReference.get();
        if (service != null) {
            if (isUnsubscribedFromError()) {
                onNext(null);
            } else {
                if (e instanceof BaseErrorModel) {
                    service.onError((BaseErrorModel) e, null);
                } else {
                    service.onError(BaseErrorManager.manageExceptionCrash(e), null);
                }
            }
        }
    }

    public boolean isUnsubscribedFromError() {
        return unsubscribedFromError;
    }

    public void setUnsubscribedFromError(boolean unsubscribedFromError) {
        this.unsubscribedFromError = unsubscribedFromError;
    }
}
