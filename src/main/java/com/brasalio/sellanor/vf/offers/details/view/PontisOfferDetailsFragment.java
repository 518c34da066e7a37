/*
 * Shows the details screen for a prepaid campaign offer and connects its one or two action buttons
 * to the shared offer manager. The base fragment's initUI fills in the title, text and image, then
 * calls checkViewsVisibility here. That method chooses which buttons are visible and how they are
 * labelled from the campaign's activity type, and attaches click handlers that run the offer
 * action as an Rx stream. A successful booking stores the campaign's activity id on the logged-in
 * prepaid user model, and isBookedBefore reads that value back to disable the book button. initUI
 * also resets the "offer" badge count when the prepaid user has offer flags.
 */
package com.brasalio.sellanor.vf.offers.details.view;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.offers.details.model.VfAngeboteAction;
import com.brasalio.sellanor.vf.offers.details.presenter.PontisOfferDetailsScreenPresenter;
import com.brasalio.sellanor.vf.offers.details.presenter.VfAngeboteBaseDetailsScreenPresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class PontisOfferDetailsFragment extends VfAngeboteDetailsBaseFragment {

    @Override
    protected VfAngeboteBaseDetailsScreenPresenter createPresenter() {
        // Gives the base screen fragment the Pontis presenter to drive this view.
        return new PontisOfferDetailsScreenPresenter();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before super.onCreateView so the value is already in place while the base class
        // builds the view.
        fragmentTheme = 0;
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected void checkViewsVisibility() {
        // Superhero offers get the SuperHero activity type before it is read below, so the
        // visibility rules show button 1 and possibly button 2 for them.
        if (mTargetCampaign.getObject()!=null && mTargetCampaign.getObject().isSuperherOffer())
        {
            mTargetCampaign.setActivityType(VfTargetCampaign.PrepaidActivityType.SuperHero);
        }


        VfTargetCampaign.PrepaidActivityType mPrepaidActivityType = mTargetCampaign.getActivityType();

        mButton1.setOnClickListener(v -> {
            if (mTargetCampaign != null) {

                // The loading state is shown only for the btn_api_post, tarifoption_booking and
                // btn_onlineTopup action types; every observer callback that ends the action calls
                // showContent to leave it again.
                if (mTargetCampaign.getObject().getBtn1_type() != null && (mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.btn_api_post.toString()) || mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.tarifoption_booking.toString())
                        || mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.tarifoption_booking.toString())
                        || mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.btn_onlineTopup.toString()))) {
                    showLoading();
                }

                // The offer manager is told which button triggered the action, and results are
                // observed on the main thread so the view calls in the observer run on the UI
                // thread.
                VfBaseOfferManager.getInstance().handleOfferAction(getActivity(), mTargetCampaign, VfBaseOfferManager.VfActionSource.Offer_Button1, true, v).subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {

                        showContent();
                        if (vfCallBackAction != null) {
                            // On ShowSuccess the success dialog is shown and the activity id is
                            // stored on the prepaid user. Any other non-null action goes through
                            // setResult, which stores the id and also returns it to the hosting
                            // activity. A null action only hides the loading state.
                            switch (vfCallBackAction) {
                                case ShowSuccess:
                                    showGenericBookingSuccessDialog(mTargetCampaign);
                                    saveLastBookedPontisOfferId(mTargetCampaign.getMcyActivityId());
                                    break;
                                default:
                                    setResult(mTargetCampaign.getMcyActivityId());
                                    break;
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        showContent();

                        // The cast requires every error from this stream to be a BaseErrorModel;
                        // it is shown as a dialog with no callback.
                        getPresenter().showDialog((BaseErrorModel) e, null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

            }


        });

        // Button 2 is an optional binding, so its handler is attached only when the layout
        // contains it.
        if (mButton2 != null) {
            mButton2.setOnClickListener(v -> {

                if (mTargetCampaign.getObject().getBtn2_type() != null && (mTargetCampaign.getObject().getBtn2_type().equals(VfAngeboteAction.btn_api_post.toString()) || mTargetCampaign.getObject().getBtn2_type().equals(VfAngeboteAction.tarifoption_booking.toString())
                        || mTargetCampaign.getObject().getBtn2_type().equals(VfAngeboteAction.btn_onlineTopup.toString()))) {
                    showLoading();
                }


                // Button 2 ignores the emitted action and only hides the loading state; errors go
                // to the presenter's handleError instead of a dialog.
                VfBaseOfferManager.getInstance().handleOfferAction(getActivity(), mTargetCampaign, VfBaseOfferManager.VfActionSource.Offer_Button2, true, v).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {
                        showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showContent();
                        getPresenter().handleError((BaseErrorModel) e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            });
        }

        // Both buttons start hidden, and the rules below show only the ones that apply.
        mButton1.setVisibility(View.GONE);
        mButton2.setVisibility(View.GONE);

        if (mPrepaidActivityType != null) {
            // Button 1 is shown for the BookOption, ChangeTariff, Topup and SuperHero activity
            // types.
            if (mPrepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.BookOption) || mPrepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.ChangeTariff) ||
                    mPrepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.Topup) || mPrepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.SuperHero)) {
                mButton1.setVisibility(View.VISIBLE);

            }
            // Button 2 is shown only for SuperHero offers whose campaign object enables it, titled
            // from the campaign.
            if (mPrepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.SuperHero) && mTargetCampaign!=null && mTargetCampaign.getObject()!=null)
            {if (mTargetCampaign.getObject().isBtn2_enable()){

                mButton2.setVisibility(View.VISIBLE);
                    mButton2.setText(mTargetCampaign.getObject().getBtn2_title());



            }

            }

            // BookOption, Topup and ChangeTariff use fixed string resources. Any other type,
            // SuperHero for example, takes button 1's title as plain text from the campaign.
            if (mPrepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.BookOption)) {
                mButton1.setText(R.string.vf_offers_prepaid_details_book_button_title);
            } else if (mPrepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.Topup)) {
                mButton1.setText(R.string.vf_offers_prepaid_details_topup_button_title);
            } else if (mPrepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.ChangeTariff)) {
                mButton1.setText(R.string.vf_offers_prepaid_details_changetariff_button_title);
            } else {
                mButton1.setText(mTargetCampaign.getObject().getBtn1_title());
            }
        } else {

            // Without an activity type, button 1 appears only when the campaign enables it and
            // gives a non-empty title, which is rendered from HTML.
            if (mTargetCampaign.getObject() != null && mTargetCampaign.getObject().isBtn1_enable() && !StringUtils.isEmpty(mTargetCampaign.getObject().getBtn1_title())) {
                mButton1.setText(Html.fromHtml(mTargetCampaign.getObject().getBtn1_title()));
                mButton1.setVisibility(View.VISIBLE);
            }
        }
        // Runs last so a previous booking overrides the labels set above: button 1 stays visible
        // but disabled, with the booked title.
        if (isBookedBefore()) {
            disableBookButton();
        }
    }

    /**
     * True only for a prepaid user whose stored last Pontis activity id matches, ignoring case,
     * the string form of BookOption. A non-prepaid user or an empty id gives false.
     */
    private boolean isBookedBefore() {
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (loggedUserModel instanceof VfPrepaidUserModel) {
            VfPrepaidUserModel prepaidUserModel = ((VfPrepaidUserModel) loggedUserModel);
            if (!StringUtils.isEmpty(prepaidUserModel.getLastPontisActivityId()) &&
                    prepaidUserModel.getLastPontisActivityId().equalsIgnoreCase(VfTargetCampaign.PrepaidActivityType.BookOption.toString())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void handleRedeemVoucherSuccess(VfTargetCampaign targetCampaign) {
        navigationManager.navigateToMcyHomeFragment(null, true, true);
    }

    @Override
    public void initUI() {
        // The base class fills the views first; the rest only clears the offer badge.
        super.initUI();
        if (mTargetCampaign != null) {
            VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();

            // Only a prepaid user has offer flags.
            if (!(loggedUserModel instanceof VfPrepaidUserModel)) {
                return;
            }
            // A null or empty flag list leaves the badge as it is.
            ArrayList<VfPrepaidUserModel.PontisOfferFlag> offerFlags = ((VfPrepaidUserModel) loggedUserModel).getPontisOfferFlags();
            if (offerFlags == null || offerFlags.isEmpty()) {
                return;
            }

            // The badge refresh needs the current activity; a missing or cleared weak reference
            // ends the method.
            WeakReference baseActivityRef = BaseNavigationManager.getInstance().getCurrentActivity();
            if (baseActivityRef == null || baseActivityRef.get() == null) {
                return;
            }

            BaseActivity baseActivity = (BaseActivity) baseActivityRef.get();
            if (baseActivity != null && baseActivity.getFragment() != null) {
                // Sets the "offer" badge count to 0 on the shared badge model, stores the model
                // back, then asks the main fragment to redraw its badges. The cast expects the
                // activity's current fragment to be a VfPhoneMainFragment.
                VfBadgedItemsModel newBadgeItemModel = VfBadgedItemsModel.getInstance();
                newBadgeItemModel.setBadgedItems("offer", 0);
                VfBadgedItemsModel.setVfBadgedItemsModel(newBadgeItemModel);
                VfPhoneMainFragment mainFragment = ((VfPhoneMainFragment) baseActivity.getFragment());
                mainFragment.updateAppBadges();
            }
        }

    }

    @Override
    protected String getImageLink() {
        // Prefers the details image filename and falls back to the general image filename when
        // that is null.
        if (mTargetCampaign.getObject().getDetailsImage_filename(getContext())!=null)
        {
            return mTargetCampaign.getObject().getDetailsImage_filename(getContext());
        }
        return mTargetCampaign.getObject().getImage_filename(getContext());
    }


}
