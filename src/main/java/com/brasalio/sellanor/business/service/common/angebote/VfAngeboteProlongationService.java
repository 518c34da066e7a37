/*
 * Sends a prolongation request for the device the user picked inside a Target campaign. The
 * campaign passed to startService supplies the target URL, its button link, and a list of link
 * parameters. Only the mandatory parameters become body parameters, and three of them are
 * overwritten from the chosen selector positions. The parsed result is handed to onSuccess by the
 * subscriber bound to the request.
 */
package com.brasalio.sellanor.business.service.common.angebote;

import com.brasalio.sellanor.business.model.service.common.target.VfAngeboteProlongationResult;
import com.brasalio.sellanor.business.model.service.common.target.VfAngeboteSelector;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.VfAngeboteProlongationRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.util.List;

import javax.inject.Inject;

public class VfAngeboteProlongationService extends BaseService<VfAngeboteProlongationResult> {
    @Inject
    public VfAngeboteProlongationService() {
    }

    @Override
    public void startService(final Object selectedProlongationDate, final boolean fromCache) {
        super.startService(selectedProlongationDate, fromCache);

        final VfAngeboteProlongationRequest request = new VfAngeboteProlongationRequest();

        // The start argument must be a VfTargetCampaign; any other type throws ClassCastException
        // at this cast.
        VfTargetCampaign vfTargetCampaign = (VfTargetCampaign) selectedProlongationDate;

        List<VfTargetCampaign.Btn1LinkParamter> paramter = vfTargetCampaign.getObject().getBtn1LinkParamter();

        for (VfTargetCampaign.Btn1LinkParamter btn1LinkParamter : paramter) {
            // Parameters that are not mandatory are not sent at all.
            if (btn1LinkParamter.isMandatory()) {
                String paramKey = btn1LinkParamter.getParamKey();
                String paramValue = btn1LinkParamter.getParamValue();

                int selectedPosition1, selectedPosition2, selectedPosition3;

                // The three selected positions index into selector lists 1, 2 and 3. Each position
                // must be within its list, or get throws.
                selectedPosition1 = vfTargetCampaign.getObject().getSelectors().getSelectedPosition1();
                selectedPosition2 = vfTargetCampaign.getObject().getSelectors().getSelectedPosition2();
                selectedPosition3 = vfTargetCampaign.getObject().getSelectors().getSelectedPosition3();

                // Some parameters are filled from the device the user selected
                switch (paramKey) {

                    // A mandatory parameter key must not be null, because a switch on a null
                    // String throws NullPointerException. Keys not matched below keep the value
                    // configured in the campaign.
                    case "articleNumber":
                        paramValue = vfTargetCampaign.getObject().getSelectors()
                                .getSelector3().get(selectedPosition3).getArticlenumber();
                        break;
                    // Joins the chosen values of the three selectors with single spaces. For
                    // example, "Brand", "Model" and "128 GB" become "Brand Model 128 GB".
                    case "deviceName":
                        paramValue = vfTargetCampaign.getObject().getSelectors().getSelector1()
                                .get(selectedPosition1).getValue() + " " + vfTargetCampaign
                                .getObject().getSelectors().getSelector2().get(selectedPosition2)
                                .getValue() + " " + vfTargetCampaign.getObject().getSelectors()
                                .getSelector3().get(selectedPosition3).getValue();
                        break;
                    case "hardwarePrice":
                        // Prefixing with an empty string turns the price into its string form for
                        // the body.
                        paramValue = "" + vfTargetCampaign.getObject().getSelectors()
                                .getSelector3().get(selectedPosition3).getPrice();
                        break;
                }
                request.addBodyParameter(paramKey, paramValue);
            }
        }

        // The subscriber is bound to the request before start is called. Its onNext passes the
        // parsed result to this service's onSuccess.
        BaseRequestSubscriber prolongationRequestSubscriber = new BaseRequestSubscriber<VfAngeboteProlongationResult>(request, this) {
            @Override
            public void onNext(VfAngeboteProlongationResult result) {
                VfAngeboteProlongationService.this.onSuccess(result);
            }
        };
        // The request goes to the campaign's button link, not to a fixed resource.
        request.setUrl(vfTargetCampaign.getObject().getBtn1_link());

        requestManager.start(request);
    }
}
