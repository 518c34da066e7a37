/*
 * Shared base for services that load targeted campaigns. It maps a campaign's type string onto a
 * postpaid campaign type, checks end times against the current date, and lets a campaign load only
 * when the target cookie is usable. loadTargetCampaign subscribes to the injected cookie
 * observable and forwards the request only when that observable emits true and a logged user is
 * present. The members injector assigns the observable, so injection must happen before this
 * method runs.
 */
package com.brasalio.sellanor.business.service.common.target;

import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.request.target.VfTargetCampaignRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import javax.inject.Inject;

import io.reactivex.Observable;

public class VfTargetService<T> extends BaseService<T> {

    public static final String ANGEBOTE_CAMPAIGN = "angebote_campaign";
    public static final String ANGEBOTEN_CAMPAIGN = "angeboten_campaign";
    public static final String TARIFOPTION_BOOKING = "tarifoption_booking";
    public static final String BROWSER_URL = "browser_url";
    public static final String VOUCHER_CAMPAIGN = "voucher_campaign";
    public static final String CONTRACT_PROLONGATION = "angebote_prolongation";
    public static final String DEEPLINK = "deeplink";

    @Inject
    public Observable<Boolean> vfTargetCookieServiceObservable;

    @Inject
    public VfTargetService() {
    }

    /**
     * An unknown type leaves the campaign type unchanged, and a null type makes the string switch
     * throw NullPointerException; both angebote_campaign and angeboten_campaign map to Angebote.
     */
    protected VfTargetCampaign determineCampaignType(VfTargetCampaign vfTargetCampaign) {
        String type = vfTargetCampaign.getType();

        switch (type) {
            case VfTargetService.ANGEBOTE_CAMPAIGN:
            case VfTargetService.ANGEBOTEN_CAMPAIGN:
                vfTargetCampaign.setCampaignType(VfTargetCampaign.PostpaidCampaignType.Angebote);
                break;
            case VfTargetService.TARIFOPTION_BOOKING:
                vfTargetCampaign.setCampaignType(VfTargetCampaign.PostpaidCampaignType.TarifOption);
                break;
            case VfTargetService.BROWSER_URL:
                vfTargetCampaign.setCampaignType(VfTargetCampaign.PostpaidCampaignType.Browser);
                break;
            case VfTargetService.VOUCHER_CAMPAIGN:
                vfTargetCampaign.setCampaignType(VfTargetCampaign.PostpaidCampaignType.Voucher);
                break;
            case VfTargetService.CONTRACT_PROLONGATION:
                vfTargetCampaign.setCampaignType(VfTargetCampaign.PostpaidCampaignType.Nba);
                break;
            case VfTargetService.DEEPLINK:
                vfTargetCampaign.setCampaignType(VfTargetCampaign.PostpaidCampaignType.Deeplink);
                break;
        }
        return vfTargetCampaign;
    }

    public void loadTargetCampaign(final String offerType, final VfTargetCampaignRequest vfTargetCampaignRequest) {
        BaseServiceSubscriber<Boolean> subscriber = new BaseServiceSubscriber<Boolean>(getThisService()) {
            @Override
            public void onNext(Boolean cookieValid) {
                VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                // A false value or a missing logged user skips the load with no callback. The
                // request gets the device ID, cookie and audience manager data read when the value
                // is emitted, not when the subscription is made.
                if (cookieValid && vfLoggedUserModel != null) {
                    vfTargetCampaignRequest.loadTargetCampaign(offerType, vfLoggedUserModel.getDeviceID(), vfLoggedUserModel.getTargetCookie(), vfLoggedUserModel.getTargetAudienceManagerData());
                }
            }
        };

        vfTargetCookieServiceObservable.subscribe(subscriber);
    }

    /**
     * Strict comparison: with endTime 1000 ms, a current time of 1000 gives false and 1001 gives
     * true.
     */
    public boolean validityDateExpired(long endTime) {
        long currentTime = DateUtils.getCurrentDate().getTime();
        return currentTime > endTime;
    }

    /**
     * Returns this instance as the raw VfTargetService type that is passed to the subscriber.
     */
    private VfTargetService getThisService() {
        return this;
    }
}
