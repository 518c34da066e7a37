/*
 * Observer that links a service request to a BasePresenter. The constructor registers it with the
 * presenter, and both error callbacks pass errors to handleError, first converting throwables that
 * are not BaseErrorModel through BaseErrorManager.manageExceptionCrash. The presenter is held
 * weakly, so every callback does nothing once the presenter has been collected or the reference is
 * cleared.
 */
package com.brasalio.sellanor.presenter.core;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.utils.error_manager.BaseErrorManager;
import com.brasalio.sellanor.utils.error_manager.IVFErrorListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class BasePresenterSubscriber<T> implements Observer<T>, IVFErrorListener {

    /**
     * Cleared in onComplete; after that, getBasePresenter returns null and later errors and
     * success tags are dropped.
     */
    private WeakReference<BasePresenter> basePresenterWeakReference;

    public BasePresenterSubscriber(BasePresenter basePresenter) {
        basePresenter.addSubscriber(this);
        basePresenterWeakReference = new WeakReference<>(basePresenter);
    }

    public BasePresenter getBasePresenter() {
        return basePresenterWeakReference.get();
    }

    @Override
    public void onComplete() {
        basePresenterWeakReference.clear();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * Final, so this routing can't be replaced; _onError repeats it without printing the trace and
     * can be overridden.
     */
    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();

        BasePresenter presenter = basePresenterWeakReference.get();
        if (e instanceof BaseErrorModel) {
            if (presenter != null)
                presenter.handleError((BaseErrorModel) e);
        } else {
            if (presenter != null)
                presenter.handleError(BaseErrorManager.manageExceptionCrash(e));
        }
    }

    @Override
    public void _onError(Throwable throwable) {
        BasePresenter presenter = basePresenterWeakReference.get();
        if (throwable instanceof BaseErrorModel) {
            if (presenter != null)
                presenter.handleError((BaseErrorModel) throwable);
        } else {
            if (presenter != null)
                presenter.handleError(BaseErrorManager.manageExceptionCrash(throwable));
        }
    }

    public void onRequestSuccessfullyFinished(String requestTag) {
        BasePresenter presenter = basePresenterWeakReference.get();
        if (presenter != null) {
            presenter.onRequestSuccessfullyFinished(requestTag);
        }
    }

}
