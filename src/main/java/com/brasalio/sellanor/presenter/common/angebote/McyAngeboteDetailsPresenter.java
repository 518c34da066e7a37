/*
 * Drives the detail screen of a prepaid offer. Loading needs no remote call, so the view is set up
 * and shown at once. The first button's title and action both depend on the campaign's activity
 * type. A click either books the offer through a booking service or opens the recharge view, and
 * then sends a tracking event. A successful booking shows a dialog, disables the button and passes
 * the activity id back through the view's result.
 */
package com.brasalio.sellanor.presenter.common.angebote;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mcy.component.angebote.DaggerMcyBookPersonalOfferServiceComponent;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.service.mcy.angebote.McyBookPersonalOfferService;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.angebote.VfAngeboteBaseFragment;
import com.brasalio.sellanor.view.fragment.common.angebote.VfAngeboteDetailsBaseFragment;
import com.brasalio.sellanor.view.tracking.TrackingManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;

public class McyAngeboteDetailsPresenter extends VfAngeboteBaseDetailsPresenter<VfAngeboteDetailsBaseFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().initUI();
            getView().showContent();
        }
    }

    @Override
    public String getButton1Title(VfTargetCampaign campaign) {
        String title = "";
        VfTargetCampaign.PrepaidActivityType prepaidActivityType = campaign.getActivityType();
        if (prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.BookOption)) {
            title = getView().getString(R.string.vf_booknow);
        } else if (prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.Topup)) {
            title = getView().getString(R.string.vf_offers_prepaid_details_topup_button_title);
        } else if (prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.ChangeTariff)) {
            title = getView().getString(R.string.vf_offers_prepaid_details_changetariff_button_title);
        } else {
            title = getView().getString(R.string.vf_booknow);
        }

        return title;
    }


    @Override
    public void onButton1Clicked(VfTargetCampaign campaign) {
        // Stays empty when the view is detached or the type is neither a booking type nor Topup;
        // the tracking event is still sent with that empty action type.
        String campaignActionType = "";
        if (isViewAttached()) {
            VfTargetCampaign.PrepaidActivityType prepaidActivityType = campaign.getActivityType();
            if (prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.BookOption) || prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.ChangeTariff)) {
                bookPersonalOffer(campaign);
                campaignActionType = "points personal offer";
            } else if (prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.Topup)) {
                getView().gotToRechargeView();
                campaignActionType = "topup";
            }
        }

        // Tracking runs whether or not the view is attached. Any exception is caught and ignored,
        // so a tracking problem never affects the click itself.
        try {
            HashMap<String, Object> data = new HashMap<>();
            String type = VfAngeboteBaseFragment.convertCampaignTypeToTrackingTypeStr(campaign);
            data.put("vf.OfferID", campaign.getId());
            String titleStr = "";

            // Falls back to the campaign id when there is no object or its title is empty. For
            // example, a title of "" and an id of "X1" give an OfferName of "X1".
            if (campaign.getObject() != null)
                titleStr = campaign.getObject().getTitle();

            if (StringUtils.isEmpty(titleStr)) {
                titleStr = campaign.getId();
            }
            data.put("vf.OfferName", titleStr);
            data.put("vf.OfferActionType", campaignActionType);
            data.put("vf.OfferType", type);

            TrackingManager.getInstance().trackPageEvent("offer:action", data);
        } catch (Exception e) {

        }

    }

    @SuppressWarnings("unchecked")
    private void bookPersonalOffer(VfTargetCampaign campaign) {
        // A new component and service are built on every booking call.
        McyBookPersonalOfferService service = DaggerMcyBookPersonalOfferServiceComponent.create().getMcyBookPersonalOfferService();
        final String categoryId = campaign.getMcyCategoryId();
        final String activityId = campaign.getMcyActivityId();
        final String optInCode = campaign.getMcyOptInCode();
        // The current epoch time in milliseconds, sent as a decimal string alongside the three
        // campaign identifiers.
        final String timeToken = String.valueOf(System.currentTimeMillis());

        HashMap<String, String> map = new HashMap<>();
        map.put("categoryId", categoryId);
        map.put("activityId", activityId);
        map.put("optInCode", optInCode);
        map.put("timeToken", timeToken);

        // Loading stays visible until onNext gets a non-null model. Only then is content shown
        // again, whether or not the booking succeeded.
        getView().showLoading();
        BasePresenterSubscriber<McyBaseModel> subscriber = new BasePresenterSubscriber<McyBaseModel>(this) {
            @Override
            public void onNext(McyBaseModel mcyBaseModel) {
                if(mcyBaseModel != null) {
                    // Only the exact status "success" counts as booked. Any other status just
                    // restores the content and leaves the button enabled. A null status code would
                    // throw here.
                    if (mcyBaseModel.getStatusCode().equals("success")) {
                        getView().showOfferBookedDialog(mcyBaseModel.getStatusMessage());
                        getView().disableBookButton();
                        // Uses the activity id captured when the request was made, not one read
                        // again from the campaign.
                        getView().setResult(activityId);
                    }
                    getView().showContent();
                }
            }
        };

        service.subscribePresenterSubscriber(subscriber, map, false);

    }


}
