/*
 * Opens the terms screen and turns its answer into an Observable. with() creates a Requester that
 * takes a fresh id. Subscribing to show() stores an adapter to the emitter and registers the
 * Requester on the default EventBus. It then navigates to the terms screen, passing the
 * configuration, the content config and the id in a Bundle. A TermsAndConditionsResult posted on
 * the bus carrying the same id unregisters the Requester, emits that result and completes the
 * stream. Disposing the subscription first only unregisters it.
 */
package com.brasalio.sellanor.vf.bew.model;

import android.os.Bundle;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TermsAndConditions implements Serializable {

    /**
     * Shared by every instance and pre-incremented, so the first Requester gets id 1, the next 2,
     * and so on.
     */
    private static long requestCounter;

    public enum BewTermsStatus implements Serializable {
        Success,
        Discarded,
    }

    public TermsAndConditions() {
    }

    public Requester with() {
        return new Requester();
    }

    /**
     * Falls back to "home" for a null or empty id. For example, "" gives "home" and "abc" gives
     * "abc".
     */
    private String getParentID(String offerCMSID) {
        if (offerCMSID == null || offerCMSID.isEmpty()) {
            return "home";
        } else {
            return offerCMSID;
        }
    }

    /**
     * Registers itself on the default EventBus when shown and unregisters when its own result
     * arrives or the subscription is disposed.
     */
    public class Requester  implements Serializable  {

        /**
         * Sent in the Bundle and compared with each result's id, so only the answer to this
         * request is accepted.
         */
        private long requestId;
        /**
         * Replaced on each subscription to show(), so it always points at the adapter for the
         * latest subscriber.
         */
        private Observer<? super TermsAndConditionsResult> subscriber;

        Requester() {
            requestId = ++TermsAndConditions.requestCounter;
        }

        public Observable<TermsAndConditionsResult> show(final TermsAndConditionsConfiguration termsAndConditionsConfiguration, final VfMasterConfigModel contentConfig) {
            return Observable.create(new ObservableOnSubscribe<TermsAndConditionsResult>() {
                @Override
                public void subscribe(ObservableEmitter<TermsAndConditionsResult> emitter) throws Exception {

                    // Set before registering so that a result delivered as soon as the Requester
                    // is on the bus finds a subscriber to forward to.
                    subscriber = toObserver(emitter);
                    // The check matters because the default EventBus throws when an object already
                    // registered is registered again, for example on a second subscription.
                    if (!EventBus.getDefault().isRegistered(Requester.this)) {
                        EventBus.getDefault().register(Requester.this);
                    }
                    // On dispose the Requester leaves the bus, so an abandoned request no longer
                    // receives results or keeps a reference through the bus.
                    emitter.setCancellable(new Cancellable() {
                        @Override
                        public void cancel() throws Exception {
                            if (EventBus.getDefault().isRegistered(Requester.this)) {
                                EventBus.getDefault().unregister(Requester.this);
                            }
                        }
                    });
                    Bundle arguments = new Bundle();
                    arguments.putSerializable("KEY_TERMS_AND_CONDITIONS_CONFIGURATION", termsAndConditionsConfiguration);
                    arguments.putParcelable("KEY_TERMS_AND_CONDITIONS_MASTER_CONFIG", contentConfig.getContentConfigModel());
                    arguments.putLong("requestId", requestId);
                    // Matched case-sensitively against a fixed list of sources. For example,
                    // "gigalive" gives parent "offer", "Offers" does not match, and null falls
                    // through to getParentID, which returns "home".
                    boolean isSourceOffer = !StringUtils.isNullEmpty(termsAndConditionsConfiguration.getOfferSource()) &&
                            (termsAndConditionsConfiguration.getOfferSource().equals("offers:history") ||
                                    termsAndConditionsConfiguration.getOfferSource().equals("offers carousel") ||
                                    termsAndConditionsConfiguration.getOfferSource().equals("gigalive carousel") ||
                                    termsAndConditionsConfiguration.getOfferSource().equals("gigalive") ||
                                    termsAndConditionsConfiguration.getOfferSource().equals("offers") ||
                                    termsAndConditionsConfiguration.getOfferSource().equals("default offers"));
                    AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("vf_terms-and-condition_fragment")
                            .setParameters(arguments)
                            .setTitle(termsAndConditionsConfiguration.getToolBarTitle())
                            .setParentScreenId(isSourceOffer ? "offer" : getParentID(termsAndConditionsConfiguration.getParentID())).build());
                }
            });
        }

        <T> Observer<T> toObserver(final ObservableEmitter<T> emitter) {
            // Adapts the emitter to an Observer so that results can be forwarded later. Errors are
            // dropped once the emitter is disposed, which keeps RxJava from reporting them as
            // undeliverable.
            return new Observer<T>() {

                @Override
                public void onSubscribe(Disposable d) {
                    emitter.setDisposable(d);
                }

                @Override
                public void onNext(T value) {
                    emitter.onNext(value);
                }

                @Override
                public void onError(Throwable e) {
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

        @Subscribe
        public void onTermsAndConditionsResult(TermsAndConditionsResult result) {
            // Results for other requests are ignored. Unregistering comes before emitting, so no
            // further event reaches this Requester.
            if (result.getRequestId() == requestId) {
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
                // Emits exactly one value and then completes, so subscribers get a single-result
                // stream.
                subscriber.onNext(result);
                subscriber.onComplete();
            }
        }
    }
}
