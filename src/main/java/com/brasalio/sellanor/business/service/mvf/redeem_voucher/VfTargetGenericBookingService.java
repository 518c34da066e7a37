/*
 * Books a target campaign offer by calling the link stored on the campaign's first button. It
 * returns without starting any request if the argument is not a VfTargetCampaign, no user is
 * logged in, the campaign has no object, or the link is empty. Postpaid users get an
 * MvfBaseRequest and all other users a McyBaseRequest, and each parses the raw response with Gson
 * into its own model. The button type decides between POST with body parameters and GET with URL
 * parameters. Tracking context describing the offer is attached before the request starts.
 */
package com.brasalio.sellanor.business.service.mvf.redeem_voucher;

import com.google.gson.Gson;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.core.VfBaseModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.view.fragment.common.angebote.VfAngeboteBaseFragment;
import com.brasalio.sellanor.network.HttpMethod;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class VfTargetGenericBookingService extends BaseService<VfBaseModel> {

    @Inject
    public VfTargetGenericBookingService() {

    }

    @Override
    public void startService(Object object, boolean cachedResponse) {
        super.startService(object, cachedResponse);
        // A null argument also fails instanceof and returns here, but only after
        // super.startService has already run.
        if (!(object instanceof VfTargetCampaign)) {
            return;
        }

        VfTargetCampaign vfTargetCampaign = (VfTargetCampaign) object;

        if (VfLoggedUserModel.getLoggedUserModel() == null || vfTargetCampaign.getObject() == null || StringUtils.isEmpty(vfTargetCampaign.getObject().getBtn1_link())) {
            return;
        }

        BaseRequest request;

        if (VfLoggedUserModel.getLoggedUserModel().isPostPaidUser()) {
            request = new MvfBaseRequest<MvfBaseModel>() {
                @Override
                public MvfBaseModel parseResponse(String result) {
                    Gson gson = new Gson();
                    MvfBaseModel target = gson.fromJson(result, MvfBaseModel.class);
                    return target;
                }
            };

        } else {
            request = new McyBaseRequest<McyBaseModel>() {
                @Override
                public McyBaseModel parseResponse(String result) {
                    Gson gson = new Gson();
                    McyBaseModel target = gson.fromJson(result, McyBaseModel.class);
                    return target;
                }
            };
        }
        // The resource is blanked and the button link is used as the URL, so the endpoint is
        // whatever address the campaign carries.
        request.setResource("");

        request.setUrl(vfTargetCampaign.getObject().getBtn1_link());

        //Setting Http Method & parameters dynamically from offers
        if (!StringUtils.isEmpty(vfTargetCampaign.getObject().getBtn1_type()) && vfTargetCampaign.getObject().getBtn1_type().equalsIgnoreCase("btn_api_post")) {
            request.setHttpMethod(HttpMethod.POST);
            if (vfTargetCampaign.getObject().getBtn1LinkParamter() != null) {
                for (VfTargetCampaign.Btn1LinkParamter param : vfTargetCampaign.getObject().getBtn1LinkParamter()) {
                    request.addBodyParameter(param.getParamKey(), param.getParamValue());
                }
            }
        } else {
            request.setHttpMethod(HttpMethod.GET);
            if (vfTargetCampaign.getObject().getBtn1LinkParamter() != null) {
                for (VfTargetCampaign.Btn1LinkParamter param : vfTargetCampaign.getObject().getBtn1LinkParamter()) {
                    request.addUrlParameter(param.getParamKey(), param.getParamValue());
                }
            }
        }
        // Tracking flags and context data are set before the subscriber is created and the request
        // is started, so they are already in place when it runs.
        trackBookingTransaction(request, vfTargetCampaign);

        new BaseRequestSubscriber<VfBaseModel>(request, this) {
            @Override
            public void onNext(VfBaseModel vfBaseModel) {
                VfTargetGenericBookingService.this.onSuccess(vfBaseModel);
            }
        };

        requestManager.start(request);

    }

    /**
     * Sets the journey name, two fixed journey entries, the SOC code and offer name (each an empty
     * string when missing), the offer id and the offer type. It then switches on start, error and
     * finish tracking.
     */
    private void trackBookingTransaction(BaseRequest request, VfTargetCampaign vfTargetCampaign) {
        if (vfTargetCampaign == null)
            return;
        request.setTransactionJourneyName("campaign book soc");
        HashMap<String, Object> contextData = new HashMap<>();
        contextData.put("vf.JourneyName", "campaign book soc");
        contextData.put("vf.JourneyType", "transaction");
        String sSocCode = "";
        if (vfTargetCampaign.getObject() != null && !StringUtils.isEmpty(vfTargetCampaign.getObject().getSocCode())) {
            sSocCode = vfTargetCampaign.getObject().getSocCode();
        }
        contextData.put("vf.TariffOptionSOC", sSocCode);
        contextData.put("vf.OfferID", vfTargetCampaign.getId());
        String sOfferName = "";
        if (vfTargetCampaign.getObject() != null && !StringUtils.isEmpty(vfTargetCampaign.getObject().getTitle())) {
            sOfferName = vfTargetCampaign.getObject().getTitle();
        }
        contextData.put("vf.OfferName", sOfferName);
        // Precedence is superhero flag first, then VVL, then voucher ("anschluss"), and otherwise
        // the converted campaign type. For example, a campaign that is both VVL and voucher,
        // without the superhero flag, is tracked as "VVL". The converted value is computed even
        // when it is overridden.
        String type = VfAngeboteBaseFragment.convertCampaignTypeToTrackingTypeStr(vfTargetCampaign);
        if (vfTargetCampaign.getObject() != null && vfTargetCampaign.getObject().isSuperherOffer()) {
            type = "superhero";
        } else if (vfTargetCampaign.isVvl()) {
            type = "VVL";
        } else if (vfTargetCampaign.isVoucher()) {
            type = "anschluss";
        }
        contextData.put("vf.OfferType", type);

        request.setTrackStart(true);
        request.setTrackError(true);
        request.setTrackFinish(true);
        request.setContextData(contextData);
    }
}
