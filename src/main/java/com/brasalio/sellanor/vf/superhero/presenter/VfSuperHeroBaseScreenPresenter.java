/*
 * Drives the superhero offer dialog: loading data builds the dialog UI and shows it, and the two
 * offer buttons run an offer action through the shared offer manager. While an action runs, the
 * dialog is hidden rather than dismissed. Each emitted callback action shows the dialog again and
 * then shows success, hides it once more, or dismisses it. Errors with type 132 close the dialog
 * and show a popup. Other errors go to the base presenter, and after an authentication error the
 * dialog's base fragment content is shown again.
 */
package com.brasalio.sellanor.vf.superhero.presenter;

import android.view.View;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.superhero.view.VfSuperHeroBaseDialog;
import com.brasalio.sellanor.view.core.BaseView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class VfSuperHeroBaseScreenPresenter extends BaseScreenPresenter<VfSuperHeroBaseDialog> {

    public VfSuperHeroBaseScreenPresenter() {
        super();
    }

    @Override
    public void loadViewData() {
        // Both steps run only while a view is attached; initUi comes before showContent so the
        // content is built before it becomes visible.
        if (isViewAttached()) {
            getView().initUi();

            getView().showContent();
        }
    }

    @Override
    public void handleError(BaseErrorModel model) {
        // A null model skips this block and goes to the base handler below.
        if (isViewAttached() && model != null && isViewAttached()) {
            BaseView baseView = (BaseView) getView();
            int errorType = model.getErrorType();

            // Error type 132 is shown as a popup after dismissing the dialog
            if (model.getErrorType() != 0 &&
                    errorType == 132) {

                // The dialog is dismissed before the popup is shown, and the early return keeps
                // type 132 out of the base error handling.
                getView().dismiss();
                showDialog(model, null);

                return;
            }
        }

        // Every error except type 132 reaches this base handling, including a null model.
        super.handleError(model);

        // After an authentication error, the underlying base fragment is switched back to its
        // content state.
        if (isAuthenticationError(model) && getView() != null && getView().getBaseFragment() != null)
            getView().getBaseFragment().showContent();
    }

    /**
     * Hides the dialog, runs the offer action tagged as button 1, and subscribes and observes on
     * the main thread so every callback can touch the dialog directly.
     */
    public void handleOfferBtn1Click(VfTargetCampaign targetCampaign, View view) {
        VfBaseOfferManager offerManager = VfBaseOfferManager.getInstance();

        if (isViewAttached()) {

            // The dialog is hidden, not dismissed, so the callbacks below can show it again.
            hideSuperHeroDialogTemporarily();
            offerManager.handleOfferAction(getView().getActivity(), targetCampaign,
                    VfBaseOfferManager.VfActionSource.Offer_Button1, true, view)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                        @Override
                        public void onError(Throwable error) {
                            // On an authentication error the dialog stays hidden. Only
                            // BaseErrorModel errors are passed on to handleError; other throwables
                            // end here after the dialog is shown again.
                            if(!isAuthenticationError(error))
                                unhideSuperHeroDialog();

                            if (error instanceof BaseErrorModel)
                                handleError((BaseErrorModel) error);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(VfBaseOfferManager.VfCallBackAction response) {
                            // The dialog is re-shown for every action before the switch.
                            // StopLoadingAnimation therefore hides it again, and any action not
                            // listed leaves it visible.
                            unhideSuperHeroDialog();

                            if (isViewAttached()) {
                                switch (response) {
                                    case ShowSuccess:
                                        getView().showContent();
                                        getView().handleBookSuperHeroSuccess();
                                        break;

                                    case StopLoadingAnimation:
                                        hideSuperHeroDialogTemporarily();
                                        break;

                                    case DismissDialog:
                                        // The dismiss callback runs with false before the dialog
                                        // itself is dismissed.
                                        getView().handleOfferDismiss(false, view);
                                        getView().dismiss();
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    });
        }
    }

    /**
     * Same flow as button 1 with the Offer_Button2 source. Here only the hide step checks
     * isViewAttached; the offer action is started either way.
     */
    public void handleOfferBtn2Click(VfTargetCampaign targetCampaign, View view) {
        VfBaseOfferManager offerManager = VfBaseOfferManager.getInstance();

        if (isViewAttached()) {
            hideSuperHeroDialogTemporarily();
        }

        offerManager.handleOfferAction(getView().getActivity(), targetCampaign,
                VfBaseOfferManager.VfActionSource.Offer_Button2, true, view)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                    @Override
                    public void onError(Throwable error) {
                        if(!isAuthenticationError(error))
                            unhideSuperHeroDialog();

                        if (error instanceof BaseErrorModel)
                            handleError((BaseErrorModel) error);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(VfBaseOfferManager.VfCallBackAction response) {
                        unhideSuperHeroDialog();

                        if (isViewAttached()) {
                            switch (response) {
                                case ShowSuccess:
                                    getView().showContent();
                                    getView().handleBookSuperHeroSuccess();
                                    break;

                                case StopLoadingAnimation:
                                    hideSuperHeroDialogTemporarily();
                                    break;

                                case DismissDialog:
                                    getView().handleOfferDismiss(false, view);
                                    getView().dismiss();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Only hides the dialog but does not dismiss it.
     */
    private void hideSuperHeroDialogTemporarily() {
        if (isViewAttached()) {
            // Exceptions from hiding are printed and swallowed, so the offer action still starts.
            try {
                getView().hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the Superhero dialog again from the hidden state
     */
    private void unhideSuperHeroDialog() {
        if (isViewAttached()) {
            // As with hiding, a failure to re-show is printed and swallowed so the callback
            // continues to its switch.
            try {
                getView().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
