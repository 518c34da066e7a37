/*
 * Books a targeted offer by sending an HTTP request built from one of two button configurations on
 * a campaign's target object. startService reads the campaign, target object and action source
 * from a map, picks the button 1 or button 2 link, type and parameters, and builds a request whose
 * body is parsed into MvfBaseModel. It attaches tracking context to the request, binds a
 * subscriber to it and starts it through the inherited request manager. On a successful response
 * the subscriber logs an AppsFlyer event for superhero offers, starts the consumption removal
 * service and then reports success through onSuccess.
 */
package com.brasalio.sellanor.vf.offers.overview.service;

import com.brasalio.sellanor.business.dagger.mvf.component.consumption.DaggerRemoveConsumptionServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.core.VfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.offers.OffersUtilsKt;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class VfTargetGenericBookingService extends BaseService<VfBaseModel> {


    /**
     * The factory and members injector in this package call this no-argument constructor and set
     * the inherited base-service dependencies only afterwards.
     */
    @Inject
    public VfTargetGenericBookingService() {}
    /**
     * service call to book target offer
     */
    @Override
    public void startService(Object object, boolean hasAlternativeFlow) {
        // Base setup runs before the type check, so it still happens when the argument is not a
        // HashMap and nothing is sent.
        super.startService(object, hasAlternativeFlow);
        // Any other argument type is ignored, with no request and no callback from this method.
        if (object instanceof HashMap) {
            // Values are cast without checks, so a value of another type under these keys throws
            // ClassCastException, and a missing key yields null.
            HashMap<String, Object> contentHashMap = (HashMap<String, Object>) object;
            final VfTargetCampaign vfTargetCampaign = (VfTargetCampaign) contentHashMap.get("angeboteItem");
            VfTargetCampaign.TargetObject targetObject = (VfTargetCampaign.TargetObject) contentHashMap.get("extraObject");
            VfBaseOfferManager.VfActionSource actionSource = (VfBaseOfferManager.VfActionSource) contentHashMap.get("actionSource");

            String bookingUrl;
            String bookingType;
            List<VfTargetCampaign.BtnLinkParamter> btnLinkParamterList;
            // Button 1 fields are used for the offer-screen and success-screen button 1 sources;
            // every other source, including a null action source, selects the button 2 fields.
            if (actionSource == VfBaseOfferManager.VfActionSource.Offer_Button1 ||
                    actionSource == VfBaseOfferManager.VfActionSource.Success_Button1) {
                bookingUrl = targetObject.getBtn1_link();
                bookingType = targetObject.getBtn1_type();
                btnLinkParamterList = targetObject.getBtn1LinkParamter();
            } else {
                bookingUrl = targetObject.getBtn2_link();
                bookingType = targetObject.getBtn2_type();
                btnLinkParamterList = targetObject.getBtn2LinkParamter();
            }

            // An empty link ends the call silently, with no request and no success or error
            // callback.
            if (StringUtils.isEmpty(bookingUrl)) {
                return;
            }

            // The anonymous request parses the response body with the shared Gson instance into
            // MvfBaseModel.
            MvfBaseRequest request = new MvfBaseRequest<MvfBaseModel>() {
                @Override
                public MvfBaseModel parseResponse(String response) {
                    return GsonProvider.Companion.getGSON().fromJson(response, MvfBaseModel.class);
                }
            };
            request.setResource("");
            request.setUrl(bookingUrl);
            // Only the type "btn_api_post" in any letter case, e.g. "BTN_API_POST", gives POST;
            // null, empty or any other type, e.g. "btn_api_get", gives GET.
            if (!StringUtils.isEmpty(bookingType) && bookingType.equalsIgnoreCase("btn_api_post")) {
                request.setHttpMethod(HttpMethod.POST);
            } else {
                request.setHttpMethod(HttpMethod.GET);
            }

            // A null list adds no parameters; entries that are null or have a null key or value
            // are skipped one by one, and the others are added in list order.
            if (btnLinkParamterList != null) {
                for (VfTargetCampaign.BtnLinkParamter btnLinkParamter : btnLinkParamterList) {
                    if (btnLinkParamter != null && btnLinkParamter.getParamKey() != null && btnLinkParamter.getParamValue() != null) {
                        request.addUrlParameter(btnLinkParamter.getParamKey(), btnLinkParamter.getParamValue());
                    }
                }
            }
            // Tracking data is set before the subscriber is bound and the request starts, so it
            // travels with the request.
            trackBookingTransaction(request, vfTargetCampaign);
            // Only onNext is overridden here; the other callbacks keep BaseRequestSubscriber's
            // behaviour.
            new BaseRequestSubscriber<VfBaseModel>(request, this) {
                @Override
                public void onNext(VfBaseModel vfBaseModel) {
                    // On success the order is analytics, then consumption removal, then this
                    // service's onSuccess; the tracking method catches its own exceptions, so an
                    // analytics failure does not stop the later steps.
                    trackSuccessToAppsFlyer(vfTargetCampaign);
                    DaggerRemoveConsumptionServiceComponent.create().removeConsumptionService().start();
                    VfTargetGenericBookingService.this.onSuccess(vfBaseModel);
                }
            };
            requestManager.start(request);
        }
    }

    /**
     * Sends the superhero offer activation event to AppsFlyer
     *
     */
    private void trackSuccessToAppsFlyer(VfTargetCampaign vfTargetCampaign) {
        // Any exception in tracking is sent to Crashlytics and printed, never rethrown.
        try {
            // Only an offer source equal to "superhero", case-sensitive, emits the event, and the
            // event carries only the offer ID.
            if (vfTargetCampaign != null && vfTargetCampaign.getOfferSource() != null && "superhero".equals(
                    vfTargetCampaign.getOfferSource())) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("offerID", vfTargetCampaign.getId());
                // The event is also dropped unless the AppsFlyer permission status is Enabled.
                if (LibrariesManager.getInstance().isAppsFlyerEnabled() == BusinessConstants.permissionStatus.Enabled) {
                    TrackingManager.getInstance().trackAppsFlyerEvent("superhero_offer_activation", params);
                }
            }
        } catch (Exception ex) {
            Util.sendExceptionToCrashlytics(ex);
            ex.printStackTrace();
        }
    }


    /**
     * Track Offer Booking Transaction
     *
     */
    private void trackBookingTransaction(BaseRequest request, VfTargetCampaign vfTargetCampaign) {
        // A null campaign leaves the request with no journey name, no context data and no tracking
        // flags.
        if (vfTargetCampaign != null) {
            // The target object read here is the campaign's own one, not the one passed under
            // "extraObject".
            VfTargetCampaign.TargetObject targetObject = vfTargetCampaign.getObject();
            String journeyName = "campaign book soc";
            request.setTransactionJourneyName(journeyName);
            HashMap<String, String> contextValue = new HashMap<>();
            contextValue.put("vf.JourneyName", journeyName);
            contextValue.put("vf.JourneyType", "transaction");
            // A missing target object or an empty SOC code or title is recorded as an empty
            // string.
            contextValue.put("vf.TariffOptionSOC", targetObject == null || StringUtils.isEmpty(targetObject.getSocCode())? "" : targetObject.getSocCode());
            contextValue.put("vf.OfferID", vfTargetCampaign.getId());
            contextValue.put("vf.OfferName", targetObject == null || StringUtils.isEmpty(targetObject.getTitle())? "" : targetObject.getTitle());

            // The default type may be overridden: "VVL" wins when the target object is non-null
            // and isVvl is true, otherwise "anschluss" applies when isVoucher is true. A campaign
            // that is both VVL and voucher yields "VVL" with a target object, but "anschluss"
            // without one.
            String type = OffersUtilsKt.convertCampaignTypeToTrackingTypeStr(vfTargetCampaign);
            if (targetObject != null && vfTargetCampaign.isVvl()) {
                type = "VVL";
            } else if (vfTargetCampaign.isVoucher()) {
                type = "anschluss";
            }
            // OfferSource is added only when non-null, and OfferType only when non-empty, so an
            // empty default type with no override leaves that key out.
            if (vfTargetCampaign.getOfferSource() != null) {
                contextValue.put("vf.OfferSource", vfTargetCampaign.getOfferSource());
            }
            if (!StringUtils.isEmpty(type)) {
                contextValue.put("vf.OfferType", type);
            }
            // Start, error and finish tracking are switched on together, all using this context
            // map.
            request.setTrackStart(true);
            request.setTrackError(true);
            request.setTrackFinish(true);
            request.setContextData(contextValue);
        }
    }
}
