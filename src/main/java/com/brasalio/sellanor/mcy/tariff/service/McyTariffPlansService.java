/*
 * Fetches the booked tariff plan for one subscriber and delivers it as a SubscriptionsItem. Cached
 * data is returned first when it is available. When it is not, the service reads flow flags and
 * subscriber identity from a request map, fills any missing identity from the logged-in prepaid
 * user, and sends McyBookedTarifPlansRequest. From the response it takes only the first
 * subscription of the first subscription VBO. For UCM users it records the plan code on the user
 * model, and it stamps each tariff with a local status before calling onSuccess.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mcy.home.manager.TariffStatusManager;
import com.brasalio.sellanor.mcy.tariff.model.McyBookedTarifPlansModel;
import com.brasalio.sellanor.mcy.tariff.model.tariffplan.McyBookedTariffPlansModel;
import com.brasalio.sellanor.mcy.tariff.model.tariffplan.SubscriptionsItem;
import com.brasalio.sellanor.mcy.tariff.request.McyBookedTarifPlansRequest;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class McyTariffPlansService extends NilBaseService<SubscriptionsItem> {


    //private fields
    private String subscriberType;
    /**
     * Subscriber identity sent with the request. These fields keep their values between
     * startService calls, and they are only replaced when a request map supplies the key again.
     */
    private String msisdn;
    private String marketCode;

    /**
     * Field injection with package visibility, so that McyTariffPlansService_MembersInjector can
     * assign it. updateStatus reads it to work out the current tariff's app status.
     */
    @Inject
    TariffStatusManager tariffStatusManager;


    /**
     * Turns caching on for this service, so startService can answer straight from getCachedData
     * instead of sending the request.
     */
    @Inject
    McyTariffPlansService() {

        cacheEnabled = true;

    }

    /**
     * super.startService runs before the cache lookup, so base setup is done even when the cached
     * result is returned.
     */
    @Override
    public void startService(Object requestModel, boolean isRefresh) {
        super.startService(requestModel, isRefresh);
        // A non-null cached model ends the call here. The request map is then ignored and no flags
        // or identity fields are changed.
        SubscriptionsItem model = getCachedData(isRefresh);
        if (model != null) {
            onSuccess(model);
        } else {
            // The request map is optional. A null or non-map requestModel leaves the flags and
            // identity from earlier calls unchanged.
            if (requestModel != null && requestModel instanceof Map) {
                Map<String, Object> map = (HashMap<String, Object>) requestModel;
                // Each flag is overwritten only when its key is present. If a map omits
                // LOGIN_FLOW, for example, inloginFlow keeps its previous value.
                if (map.containsKey("LOGIN_FLOW")) {
                    inloginFlow = (Boolean) map.get("LOGIN_FLOW");
                }
                if (map.containsKey("HOME_FLOW")) {
                    inHomeFlow = (Boolean) map.get("HOME_FLOW");
                }
                if (map.containsKey("TARIFF_FLOW")) {
                    inTariffFlow = (Boolean) map.get("TARIFF_FLOW");
                }
                if (map.containsKey(BundleConstants.KEY_TARIFF_PLAN_SERVICE_MARKET_CODE)) {
                    marketCode = (String) map.get(BundleConstants.KEY_TARIFF_PLAN_SERVICE_MARKET_CODE);
                }
                if (map.containsKey(BundleConstants.KEY_TARIFF_PLAN_SERVICE_SUBSCRIBER_TYPE)) {
                    subscriberType = (String) map.get(BundleConstants.KEY_TARIFF_PLAN_SERVICE_SUBSCRIBER_TYPE);
                }
                if (map.containsKey(BundleConstants.KEY_TARIFF_PLAN_SERVICE_MSISDN)) {
                    msisdn = (String) map.get(BundleConstants.KEY_TARIFF_PLAN_SERVICE_MSISDN);
                }
            }
            // Runs on every cache miss, whether or not a request map was given.
            startMcyBookedTarifPlansRequest();
        }

    }

    /**
     * Builds the tariff request, attaches a subscriber that handles the response, and starts it
     * through requestManager.
     */
    private void startMcyBookedTarifPlansRequest() {

        VfLoggedUserModel logged = VfLoggedUserManager.getLoggedUserModel();
        if (logged instanceof VfPrepaidUserModel) {
            // A value from the map wins, and the user model only fills blanks. For example, if the
            // map gives a market code but no msisdn, the msisdn comes from the logged user while
            // the given market code is kept.
            msisdn = StringUtils.isNullEmpty(msisdn) ? ((VfPrepaidUserModel) logged).getMsisdn() : msisdn;
            marketCode = StringUtils.isNullEmpty(marketCode) ? ((VfPrepaidUserModel) logged).getMarketCode() : marketCode;
            subscriberType = StringUtils.isNullEmpty(subscriberType) ? ((VfPrepaidUserModel) logged).getSubscriberType() : subscriberType;
        }
        BaseRequest request = new McyBookedTarifPlansRequest(msisdn, marketCode, subscriberType);
        // Only in the login flow is the request set to track errors, marked with the login journey
        // name, and tagged with the login method.
        if (inloginFlow) {
            request.setTrackError(true);
            request.setTransactionJourneyName("login");
            request.getContextData().put("vf.LoginMethod", TrackingConstants.LOGIN_TYPE_TRACK);
        }
        new BaseRequestSubscriber<McyBookedTarifPlansModel>(request, this) {
            @Override
            public void onNext(McyBookedTarifPlansModel response) {
                // Goes ahead only when there is at least one VBO whose subscriptions list is
                // non-empty. A null or empty response at any level goes to handleNullSuccess
                // instead.
                if (response != null && response.getSubscriptionVBO() != null && response.getSubscriptionVBO().size() > 0
                        && response.getSubscriptionVBO().get(0) != null && response.getSubscriptionVBO().get(0).getSubscriptions() != null
                        && response.getSubscriptionVBO().get(0).getSubscriptions().size() > 0) {

                    // Only the first subscription is used, and any further entries are ignored.
                    SubscriptionsItem subsItem = response.getSubscriptionVBO().get(0).getSubscriptions().get(0);

                    if (null != subsItem) {
                        if (null != subsItem.getCustomerProduct() && null != subsItem.getCustomerProduct().getTariffDetails()) {
                            VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getInstance();
                            if (loggedUserModel instanceof VfPrepaidUserModel) {
                                VfPrepaidUserModel userModel = ((VfPrepaidUserModel) loggedUserModel);
                                // Only UCM prepaid users have their plan code copied to the user
                                // model, and an empty code leaves the existing plan unchanged.
                                if (userModel.isUcmUser()) {
                                    String vfPlanCode = subsItem.getCustomerProduct().getTariffDetails().getCode();

                                    if (!StringUtils.isEmpty(vfPlanCode))
                                        userModel.setVfPlan(vfPlanCode);
                                }
                            }
                        }

                    }
                    // This is reached even when the first subscription entry is null, and in that
                    // case updateStatus passes null on to onSuccess.
                    updateStatus(subsItem);

                } else {
                    // Handles an empty or structurally incomplete response.
                    handleNullSuccess();
                }
            }
        };
        // The subscriber is attached to the request when it is created, so starting the request
        // here sends its response to onNext.
        requestManager.start(request);
    }

    /**
     * Adds local statuses to the item and then always calls onSuccess, including for a null model
     * or one without a customer product.
     */
    private void updateStatus(SubscriptionsItem model) {
        if (model != null && model.getCustomerProduct() != null) {
            McyBookedTariffPlansModel tariffPlansModel = model.getCustomerProduct().getTariffDetails();
            if (tariffPlansModel != null) {
                // The current tariff's status comes from TariffStatusManager, which combines the
                // backend status, the recurring offer and the end date that the item itself works
                // out.
                String appStatus = tariffStatusManager.getAppStatus(tariffPlansModel.getStatus(), tariffPlansModel.getRecurringOffer(), model.currentTariffEndDate(model));
                tariffPlansModel.setPackageLocalStatus(appStatus);
            }
            McyBookedTariffPlansModel futureTariffPlansModel = model.getCustomerProduct().getFutureTariff();
            if (futureTariffPlansModel != null) {
                // A future tariff always gets the fixed status BookedInFuture, with no further
                // checks.
                futureTariffPlansModel.setPackageLocalStatus("BookedInFuture");
            }
        }
        onSuccess(model);

    }

    /**
     * Returns null for an empty string. Otherwise the text is parsed as year-month-day using the
     * app locale.
     */
    private Date convertStringToDate(String dateString) {
        if (StringUtils.isEmpty(dateString)) {
            return null;
        } else {
            return DateUtils.stringToDate(dateString, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
        }
    }


}
