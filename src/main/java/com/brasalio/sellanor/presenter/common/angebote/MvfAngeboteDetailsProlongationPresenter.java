/*
 * Drives the details screen of a prolongation offer: loadViewData only builds the fragment's UI
 * and reveals it, and the first button's label is read straight from the campaign object. Pressing
 * that button shows loading, subscribes a result handler to the prolongation service for the
 * campaign, and then sends an "offer:action" tracking event. The handler compares the service's
 * result string with "ok" to choose between the success and failure messages.
 */
package com.brasalio.sellanor.presenter.common.angebote;

import com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfAngeboteProlongationServiceComponent;
import com.brasalio.sellanor.business.model.service.common.target.VfAngeboteProlongationResult;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.service.common.angebote.VfAngeboteProlongationService;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.angebote.MvfAngeboteDetailsProlongationFragment;
import com.brasalio.sellanor.view.fragment.common.angebote.VfAngeboteBaseFragment;
import com.brasalio.sellanor.view.tracking.TrackingManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;

public class MvfAngeboteDetailsProlongationPresenter extends VfAngeboteBaseDetailsPresenter<MvfAngeboteDetailsProlongationFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            // The UI is initialised before showContent so the content is set up before it becomes
            // visible.
            getView().initUI();

            getView().showContent();

        }
    }

    @Override
    public String getButton1Title(VfTargetCampaign targetCampaign) {
        // The campaign must carry an object here, because this line dereferences it without the
        // null check that the tracking code makes.
        return targetCampaign.getObject().getBtn1_title();
    }

    @Override
    public void onButton1Clicked(final VfTargetCampaign targetCampaign) {
        getView().showLoading();

        // The service is taken from a newly created component on each click instead of being held
        // in a field.
        VfAngeboteProlongationService service = DaggerVfAngeboteProlongationServiceComponent.create().getVfAngeboteProlongationService();

        BasePresenterSubscriber<VfAngeboteProlongationResult> presenterSubscriber = new BasePresenterSubscriber<VfAngeboteProlongationResult>(this) {


            @Override
            public void onNext(VfAngeboteProlongationResult vfAngeboteProlongationResult) {

                // The match is exact and case-sensitive, so any result other than "ok" shows the
                // failure message.
                if (vfAngeboteProlongationResult.getResult().equals("ok")) {
                    getView().showContent();
                    getView().showSuccessMessage();
                } else {
                    getView().showFailureMessage();
                }

            }
        };
        // The tracking event below is sent after subscribing, whatever outcome the handler later
        // receives.
        service.subscribePresenterSubscriber(presenterSubscriber, targetCampaign);

        // Any exception while building or sending the event is swallowed, so tracking cannot
        // disturb the prolongation flow.
        try {
            HashMap<String, Object> contextData = new HashMap<>();
            String convertedContentStr = VfAngeboteBaseFragment.convertCampaignTypeToTrackingTypeStr(targetCampaign);
            contextData.put("vf.OfferID", targetCampaign.getId());
            String offerTitle = "";
            if (targetCampaign.getObject() != null)
                offerTitle = targetCampaign.getObject().getTitle();
            // The offer name falls back to the campaign id when the object is missing or its title
            // is empty; a null object leaves "" here, which then becomes the id.
            if (StringUtils.isEmpty(offerTitle))
                offerTitle = targetCampaign.getId();
            contextData.put("vf.OfferName", offerTitle);
            contextData.put("vf.OfferActionType", "prolongation");
            contextData.put("vf.OfferType", convertedContentStr);
            TrackingManager.getInstance().trackPageEvent("offer:action", contextData);
        } catch (Exception e) {
        }
    }


}
