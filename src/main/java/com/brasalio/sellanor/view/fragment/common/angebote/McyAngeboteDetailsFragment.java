/*
 * Prepaid offer details screen that sets up its action buttons from the target campaign's activity
 * type and marks the matching offer flag as read when the UI is initialised. checkViewsVisibility
 * first forces the SuperHero type for superhero offers. It shows button 1 for book, change-tariff,
 * top-up and superhero types, and button 2 only for superhero campaigns that enable it. Last, it
 * disables booking when the prepaid user's last stored activity id matches this campaign. A click
 * on button 1 goes either to the superhero handler or to the presenter, followed by setResult with
 * the campaign's activity id.
 */
package com.brasalio.sellanor.view.fragment.common.angebote;

import android.view.View;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPrepaidUserModel;
import com.brasalio.sellanor.presenter.common.angebote.McyAngeboteDetailsPresenter;
import com.brasalio.sellanor.presenter.common.angebote.VfAngeboteBaseDetailsPresenter;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class McyAngeboteDetailsFragment extends VfAngeboteDetailsBaseFragment {

    @Override
    protected VfAngeboteBaseDetailsPresenter createPresenter() {
        return new McyAngeboteDetailsPresenter();
    }

    @Override
    protected void checkViewsVisibility() {

        // The type is set before it is read, so a superhero offer is handled by its flag rather
        // than by its stored activity type.
        if (mTargetCampaign.getObject() != null && mTargetCampaign.getObject().isSuperherOffer()) {
            mTargetCampaign.setActivityType(VfTargetCampaign.PrepaidActivityType.SuperHero);
        }
        VfTargetCampaign.PrepaidActivityType prepaidActivityType = mTargetCampaign.getActivityType();

        if (prepaidActivityType == null) {

            if (VfTargetCampaign.PrepaidActivityType.SuperHero.equals(prepaidActivityType)) {
                mButton1.setText(mTargetCampaign.getObject().getBtn1_title());
            }

        } else {

            // Only these four types show button 1; any other non-null type hides it.
            if (prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.BookOption) || prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.ChangeTariff) ||
                    prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.Topup) || prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.SuperHero)) {
                mButton1.setVisibility(View.VISIBLE);

                mButton1.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The superhero check runs again at click time, reading the
                                // campaign's object as it is when the button is pressed.
                                if (mTargetCampaign.getObject() != null && mTargetCampaign.getObject().isSuperherOffer()) {
                                    handleSuperheroTargetclicked();
                                } else {
                                    ((VfAngeboteBaseDetailsPresenter) presenter).onButton1Clicked(mTargetCampaign);
                                    setResult(mTargetCampaign.getMcyActivityId());
                                }

                            }
                        });


                // In this method button 2 is only ever made visible, never hidden, so in every
                // other case it keeps the visibility it already had.
                if (prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.SuperHero) && mTargetCampaign != null && mTargetCampaign.getObject() != null && mTargetCampaign.getObject().isBtn2_enable()) {

                    mButton2.setVisibility(View.VISIBLE);
                    String buttonTitle = mTargetCampaign.getObject().getBtn2_title();
                    mButton2.setText(buttonTitle);
                    mButton2.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    navigationManager.handleTargetActionClicked(mTargetCampaign, 2);
                                }
                            });

                }
            } else {
                mButton1.setVisibility(View.GONE);
            }

            // Labels are set after the visibility step, so BookOption, Topup and ChangeTariff get
            // fixed string resources, while SuperHero keeps the title it already has.
            if (prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.BookOption)) {
                mButton1.setText(R.string.vf_offers_prepaid_details_book_button_title);
            } else if (prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.Topup)) {
                mButton1.setText(R.string.vf_offers_prepaid_details_topup_button_title);
            } else if (prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.ChangeTariff)) {
                mButton1.setText(R.string.vf_offers_prepaid_details_changetariff_button_title);
            }
        }

        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();

        // disable doing the same action twice by a prepaid customer
        if ((vfLoggedUserModel instanceof VfPrepaidUserModel)) {
            VfPrepaidUserModel user = (VfPrepaidUserModel) vfLoggedUserModel;
            // An empty stored id skips the check, and the match ignores case, so a stored "abc"
            // and a campaign id "ABC" disable the book button.
            if (!StringUtils.isEmpty(user.getLastPontisActivityId()) && user.getLastPontisActivityId().equalsIgnoreCase(mTargetCampaign.getMcyActivityId())) { // check if user booked it already
                disableBookButton();
            }
        }
    }

    @Override
    public void handleRedeemVoucherSuccess() {
        navigationManager.navigateToMcyHomeFragment(null, true);
    }


    @Override
    public void initUI() {
        super.initUI();

        // Marks the matching offer flag as read and persists the user model. This applies only
        // when the logged user is a VfPrepaidUserModel; any other model is skipped.
        if(mTargetCampaign != null){
            VfLoggedUserModel vfLoggedUserModel  = VfLoggedUserModel.getLoggedUserModel();
            if(vfLoggedUserModel instanceof VfPrepaidUserModel){
                ArrayList<VfPrepaidUserModel.PontisOfferFlag> lst = ((VfPrepaidUserModel)vfLoggedUserModel).getPontisOfferFlags();
                if(lst != null && !lst.isEmpty()){
                    for(VfPrepaidUserModel.PontisOfferFlag offer:lst){
                        // Both ids must be non-empty and equal, and flags already read are
                        // skipped; with the break, the user model is saved at most once per call.
                        if(!StringUtils.isEmpty(offer.id) && !StringUtils.isEmpty(mTargetCampaign.getUniqueId()) && offer.id.equals(mTargetCampaign.getUniqueId()) && !offer.read){
                            offer.read = true;
                            VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
                            break; // don't need to iterate more over the list
                        }
                    }
                }
            }
        }
    }

    @Override
    protected String getImageLink() {
        // getObject must be non-null whenever the image link is requested.
        return mTargetCampaign.getObject().getDetailsImage_filename(getContext());
    }

}
