/*
 * Presenter for a dialog that offers a target campaign through two buttons. A click hides the
 * dialog's window, shows a loading indicator through the shared offer manager singleton, and
 * subscribes to that manager's action stream on the Android main thread. Each action that arrives
 * decides whether the dialog is dismissed, shown with a success state, or hidden again. Every
 * emission, error and completion also asks the hosting activity's home fragment to show its
 * content, if that fragment is one of two home types. Errors of type 132 close the dialog and open
 * an error dialog, and all other errors go to the base presenter.
 */
package com.brasalio.sellanor.vf.superhero.presenter;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mcy.home.view.McyHomeBaseFragment;
import com.brasalio.sellanor.mvf.home.view.MvfHomePhoneFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.superhero.view.VfSuperHeroBaseDialog;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.core.BaseView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class VfSuperHeroBasePresenter extends BasePresenter<VfSuperHeroBaseDialog> {

    /**
     * Sets up and reveals the dialog UI only while a view is attached; when no view is attached it
     * does nothing.
     */
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().initUi();
            getView().showContent();
        }
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // A null error skips this block and goes straight to the base handler.
        if (isViewAttached() && baseErrorModel != null && isViewAttached()) {
            BaseView superHeroBaseDialog =  getView();
            int errorType = baseErrorModel.getErrorType();

            // Type 132 dismisses this dialog before showing the error dialog, and the return keeps
            // base handling from running. For example, type 132 leads to dismiss plus showDialog,
            // while type 500 falls through to super.handleError.
            if (baseErrorModel.getErrorType() != 0 && errorType == 132) {
                getView().dismiss();
                showDialog(baseErrorModel, null);
                return;
            }
        }
        super.handleError(baseErrorModel);
    }

    public void handleOfferBtn1Click(VfTargetCampaign targetCampaign) {
        VfBaseOfferManager offerManager = VfBaseOfferManager.getInstance();

        // With no view attached, nothing is hidden and no offer request is subscribed.
        if (isViewAttached()) {
            // Hiding keeps the dialog instance alive, so the callbacks below can show the same
            // window again.
            hideSuperHeroDialogTemporarily();

            offerManager.showOfferLoading(getView().getContext());
            // Both subscribing and observing happen on the main thread, so every view call in the
            // callbacks runs on the UI thread.
            offerManager.handleOfferAction(getView().getActivity(), targetCampaign, VfBaseOfferManager.VfActionSource.Offer_Button1, true)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {

                            // Every emission first restores the dialog and refreshes the home
                            // content, whatever the action is.
                            unhideSuperHeroDialog();

                            showContent();

                            if (isViewAttached()) {
                                // DismissDialog reports the dismissal with false and then closes.
                                // ShowSuccess shows the success state. StopLoadingAnimation hides
                                // the dialog again right after it was shown. Any other value does
                                // nothing here.
                                switch (vfCallBackAction) {
                                    case DismissDialog:
                                        getView().handleOfferDismiss(false);
                                        getView().dismiss();
                                        break;
                                    case ShowSuccess:
                                        getView().showContent();
                                        getView().handleBookSuperHeroSuccess();
                                        break;
                                    case StopLoadingAnimation:
                                        hideSuperHeroDialogTemporarily();
                                        break;
                                }
                            }


                        }

                        @Override
                        public void onError(Throwable e) {

                            unhideSuperHeroDialog();

                            showContent();

                            // Only BaseErrorModel throwables reach handleError; any other
                            // throwable only restores the dialog and the home content.
                            if (e != null && e instanceof BaseErrorModel)
                                handleError((BaseErrorModel) e);
                        }

                        @Override
                        public void onComplete() {

                            // Completion restores the dialog as well, so it is visible again even
                            // if no action was emitted.
                            unhideSuperHeroDialog();

                            showContent();

                        }
                    });
        }
    }

    public void handleOfferBtn2Click(VfTargetCampaign superHeroCampaign) {
        VfBaseOfferManager offerManager = VfBaseOfferManager.getInstance();

        if (isViewAttached()) {
            hideSuperHeroDialogTemporarily();

            offerManager.showOfferLoading(getView().getContext());
        }

        // The subscription here is made outside the attachment check, while hiding and loading
        // happen only when a view is attached.
        offerManager.handleOfferAction(getView().getActivity(), superHeroCampaign, VfBaseOfferManager.VfActionSource.Offer_Button2, true)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {


                        // Unlike the first button, this onNext shows the dialog again only for
                        // ShowSuccess and for StopLoadingAnimation, which shows it and then dismisses it.
                        showContent();

                        if (isViewAttached()) {
                            switch (vfCallBackAction) {
                                case DismissDialog:
                                    getView().handleOfferDismiss(false);
                                    getView().dismiss();
                                    break;
                                case ShowSuccess:
                                    unhideSuperHeroDialog();
                                    getView().showContent();
                                    getView().handleBookSuperHeroSuccess();
                                    break;
                                case StopLoadingAnimation:
                                    unhideSuperHeroDialog();
                                    getView().dismiss();
                                    break;
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {


                        unhideSuperHeroDialog();

                        showContent();

                        // instanceof is false for null, so a null throwable is not passed on.
                        if (e instanceof BaseErrorModel)
                            handleError((BaseErrorModel) e);
                    }

                    @Override
                    public void onComplete() {
                        // Unlike the first button's completion, this one does not show the dialog
                        // again; only the home content is refreshed.
                        showContent();
                    }
                });
    }

    /**
     * getHomeFragment is called twice here, and content is refreshed only when it returns a
     * fragment.
     */
    private void showContent() {
        if (getHomeFragment() != null) {
            getHomeFragment().showContent();
        }
    }

    /**
     * Returns the activity's current fragment only when it is an MvfHomePhoneFragment or a
     * McyHomeBaseFragment. It returns null when no view is attached, when there is no activity, or
     * when the fragment is of any other type.
     */
    private BaseFragment getHomeFragment() {

        try {

            if (!isViewAttached() || getView().getActivity() == null)
                return null;
            // If the activity is not a VfPhoneMainActivity, this cast throws, and the catch below
            // turns that into null.
            VfPhoneMainActivity activity = (VfPhoneMainActivity) getView().getActivity();

            if (activity.getFragment() != null && activity.getFragment() instanceof MvfHomePhoneFragment)
                return activity.getFragment();
            else
                if(activity.getFragment() != null && activity.getFragment() instanceof McyHomeBaseFragment)
                return activity.getFragment();
            else
                return null;


        } catch (Exception e) {
            // Any exception is printed and gives null, so showContent simply skips the refresh.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Any exception thrown while getting or hiding the dialog is printed and ignored, so the offer
     * flow goes on.
     */
    private void hideSuperHeroDialogTemporarily() {
        if (isViewAttached()) {
            try {
                getView().getDialog().hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This mirrors the hide helper: it shows the same dialog instance again and swallows any
     * exception in the same way.
     */
    private void unhideSuperHeroDialog() {
        if (isViewAttached()) {
            try {
                getView().getDialog().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
