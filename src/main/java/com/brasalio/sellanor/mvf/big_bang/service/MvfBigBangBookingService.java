/*
 * Books a tariff option pass through a maintain-marker request. startService accepts a HashMap
 * carrying the pass under "PASS" and an optional campaign under "Offer" and passes both to
 * startRequest. startRequest builds the request and lets trackBookingTransaction attach analytics
 * context when a campaign is present. It then adds the pass code as the "attribute" URL parameter
 * and starts the request through requestManager. A response reaches an anonymous subscriber that
 * forwards it to the service's onSuccess. Every method logs a thrown error through the
 * ExceptionHandler aspect and rethrows it.
 */
package com.brasalio.sellanor.mvf.big_bang.service;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.mvf.enjoy_more.request.MvfEnjoyMoreMaintainMarkerRequest;
import com.brasalio.sellanor.vf.offers.overview.View.OffersFragment;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.lang.invoke.MethodHandles;
import java.util.HashMap;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MvfBigBangBookingService extends BaseService<MvfBaseModel> {
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Filled after construction by the members injector in MvfBigBangBookingService_Factory, so it
     * is still null inside the constructor.
     */
    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;

    static {
        ajc$preClinit();
    }

    @Inject
    public MvfBigBangBookingService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, data, Conversions.booleanObject(getCached));
        try {
            // The base service runs first with the same arguments, and the booking request only
            // starts after it returns.
            super.startService(data, getCached);
            // Any other data type, or null, leaves only the base service work done. A missing key
            // yields null. A null pass makes getCode throw a NullPointerException in startRequest,
            // while a null campaign only skips tracking.
            if (data != null && (data instanceof HashMap)) {
                HashMap hashMap = (HashMap) data;

                // The casts rely on callers putting the right types under these keys. A value of
                // the wrong type throws ClassCastException here.
                startRequest((MvfEnjoyMorePassModel) hashMap.get("PASS"),
                        (VfTargetCampaign) hashMap.get("Offer"));
            }
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    public void startRequest(MvfEnjoyMorePassModel mvfEnjoyMorePassModel, VfTargetCampaign vfTargetCampaign) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, mvfEnjoyMorePassModel, vfTargetCampaign);
        try {
            // The code is read before anything else, so a null pass fails before any request is
            // built.
            String code = mvfEnjoyMorePassModel.getCode();

            MvfEnjoyMoreMaintainMarkerRequest request = new MvfEnjoyMoreMaintainMarkerRequest();
            // Tracking context is attached before requestManager.start, so the request carries it
            // when it is started.
            trackBookingTransaction(request, mvfEnjoyMorePassModel, vfTargetCampaign);

            // Passing the request and this service to the subscriber's constructor ties the
            // response to this subscriber, whose onNext hands it to onSuccess.
            BaseRequestSubscriber<MvfBaseModel> baseRequestSubscriber = new BaseRequestSubscriber<MvfBaseModel>(request, this) {
                private static /* synthetic */ JoinPoint.StaticPart joinPointStaticPart;

                static {
                    ajc$preClinit();
                }

                private static /* synthetic */ void ajc$preClinit() {
                    Factory factory = new Factory("MvfBigBangBookingService.java", MethodHandles.lookup().lookupClass());
                    joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.mvf.big_bang.service.MvfBigBangBookingService$1", "com.brasalio.sellanor.business.model.core.MvfBaseModel", "mvfBaseModel", "", "void"), 57);
                }

                @Override
                public void onNext(MvfBaseModel mvfBaseModel) {
                    JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, mvfBaseModel);
                    try {
                        MvfBigBangBookingService.this.onSuccess(mvfBaseModel);
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                        throw e;
                    }
                }
            };

            // The pass code becomes the "attribute" URL parameter; for example, a code of X1 gives
            // attribute=X1.
            request.addUrlParameter("attribute", code);
            requestManager.start(request);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    private void trackBookingTransaction(MvfEnjoyMoreMaintainMarkerRequest request, MvfEnjoyMorePassModel mvfEnjoyMorePassModel, VfTargetCampaign vfTargetCampaign) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{request, mvfEnjoyMorePassModel, vfTargetCampaign});
        try {
            // A null campaign leaves the request with no journey name, context data or tracking
            // flags.
            if (vfTargetCampaign != null) {
                VfTargetCampaign.TargetObject object = vfTargetCampaign.getObject();
                String str = "";

                request.setTransactionJourneyName("tariff option book");
                HashMap hashMap = new HashMap();
                hashMap.put("vf.JourneyType", "transaction");

                // SOC
                hashMap.put("vf.TariffOptionSOC", mvfEnjoyMorePassModel.getCode());

                // offer id
                hashMap.put("vf.OfferID", (vfTargetCampaign.getId() + ":" + mvfEnjoyMorePassModel.getName()));

                // offer name
                if (object != null && !StringUtils.isEmpty(object.getTitle())) {
                    // The title is used only if the campaign has a target object with a non-empty
                    // title; otherwise str stays empty. For a pass named Day Pass and a campaign
                    // with id 42, OfferID is "42:Day Pass". OfferName is "Summer:Day Pass" when
                    // the title is Summer, or ":Day Pass" when there is no title.
                    str = object.getTitle();
                }
                hashMap.put("vf.OfferName", (str + ":" + mvfEnjoyMorePassModel.getName()));

                // offer type
                String offerType = OffersFragment.convertCampaignTypeToTrackingTypeStr(vfTargetCampaign);
                // The offer type is added only when the conversion yields a non-empty string, so
                // this key may be absent from the map.
                if (!StringUtils.isEmpty(offerType))
                    hashMap.put("vf.OfferType", offerType);

                // offer Source
                if (vfTargetCampaign != null
                        && vfTargetCampaign.getOfferSource() != null) {
                    // The offer source is added only when it is non-null.
                    hashMap.put("vf.OfferSource", vfTargetCampaign.getOfferSource());
                }

                // Start, error and finish tracking are all enabled together. The map is attached
                // last, once every key is in place.
                request.setTrackStart(true);
                request.setTrackError(true);
                request.setTrackFinish(true);
                request.setContextData(hashMap);
            }
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    private static /* synthetic */ void ajc$preClinit() {
        // Builds the descriptors for startService, startRequest and trackBookingTransaction. The
        // subscriber builds its own descriptor in its static initializer.
        Factory factory = new Factory("MvfBigBangBookingService.java", MvfBigBangBookingService.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startService", "com.brasalio.sellanor.mvf.big_bang.service.MvfBigBangBookingService", "java.lang.Object:boolean", "data:getCached", "", "void"), 38);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startRequest", "com.brasalio.sellanor.mvf.big_bang.service.MvfBigBangBookingService", "com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel:com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign", "enjoyMorePassModel:vfTargetCampaign", "", "void"), 49);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "trackBookingTransaction", "com.brasalio.sellanor.mvf.big_bang.service.MvfBigBangBookingService", "com.brasalio.sellanor.mvf.enjoy_more.request.MvfEnjoyMoreMaintainMarkerRequest:com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel:com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign", "genericBookingRequest:enjoyMorePassModel:vfTargetCampaign", "", "void"), 67);
    }
}
