/*
 * Builds and sends the request behind a campaign's first button. Each mandatory button parameter
 * becomes a body parameter, and three keys are overwritten from the device the user picked in the
 * campaign's three selectors. The request goes to the campaign's button link through the inherited
 * request manager, and a successful result is handed to onSuccess.
 */
package com.brasalio.sellanor.vf.offers.details.service;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.VfAngeboteProlongationRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.vf.offers.details.model.VfAngeboteProlongationResult;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import javax.inject.Inject;

public class VfAngeboteProlongationService extends BaseService<VfAngeboteProlongationResult> {

    @Inject
    public VfAngeboteProlongationService() {
    }

    @Override
    public void startService(Object data, boolean cache) {
        super.startService(data, cache);
        VfAngeboteProlongationRequest dataRequest = new VfAngeboteProlongationRequest();
        VfTargetCampaign campaign = ((VfTargetCampaign) data);
        // Only mandatory parameters are sent; the other parameters in the list are skipped
        // entirely.
        for (VfTargetCampaign.BtnLinkParamter btnLinkParamter : campaign.getObject().getBtn1LinkParamter()) {
            if (btnLinkParamter.isMandatory()) {
                String key = btnLinkParamter.getParamKey();
                String value = btnLinkParamter.getParamValue();
                // These positions index into selector lists 1, 2 and 3. Selector 3 is read for all
                // three overridden keys, and selectors 1 and 2 only for deviceName, so each
                // position must be a valid index for its list when such a key appears.
                int pos1 = campaign.getObject().getSelectors().getSelectedPosition1();
                int pos2 = campaign.getObject().getSelectors().getSelectedPosition2();
                int pos3 = campaign.getObject().getSelectors().getSelectedPosition3();

                // Some parameters are filled from the currently selected device options
                switch (key) {
                    case "articleNumber":
                        value = campaign.getObject().getSelectors().getSelector3().get(pos3).getArticlenumber();
                        break;
                    case "deviceName":
                        // Joins the three chosen values with single spaces, e.g. values X, Y and Z
                        // give "X Y Z".
                        value = campaign.getObject().getSelectors().getSelector1().get(pos1).getValue() + " " +
                                campaign.getObject().getSelectors().getSelector2().get(pos2).getValue() + " " +
                                campaign.getObject().getSelectors().getSelector3().get(pos3).getValue();
                        break;
                    case "hardwarePrice":
                        // Concatenating with an empty string turns the price into its text form.
                        value = "" + campaign.getObject().getSelectors().getSelector3().get(pos3).getPrice();
                        break;
                }
                // Keys that the switch does not match keep the value configured on the parameter.
                dataRequest.addBodyParameter(key, value);
            }
        }
        // onNext forwards the parsed result to this service's onSuccess. The subscriber is built
        // with both the request and the service.
        BaseRequestSubscriber<VfAngeboteProlongationResult> subscriber = new BaseRequestSubscriber<VfAngeboteProlongationResult>(dataRequest, this) {
            @Override
            public void onNext(VfAngeboteProlongationResult messages) {
                VfAngeboteProlongationService.this.onSuccess(messages);
            }
        };
        // The URL is set only after the body is complete, just before the request is started.
        dataRequest.setUrl(campaign.getObject().getBtn1_link());
        requestManager.start(dataRequest);
    }
}
