/*
 * Fetches the subscriber details for a phone number and copies parts of them onto the logged-in
 * user before reporting the model. startService reads the number and flow flags from its argument.
 * It then either reports a cached model at once or subscribes to the master config observable,
 * where each config value is stored and triggers the details request. When the response model
 * arrives, onNext runs account and list saving, then the eligibility flags, then the MNP blacklist
 * match, and calls onSuccess last. masterConfigModel is the state these steps share, so the
 * eligibility and MNP steps only see config that has already been delivered.
 */
package com.brasalio.sellanor.mvf.home.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSubscriptionModel;
import com.brasalio.sellanor.mvf.home.request.MvfSubscriberDetailsNilRequest;
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MvfNilSubscriberDetailsService extends NilBaseService<MvfNilSubscriberDetailsModel> {

    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;
    /**
     * Last config value from masterConfigModelObservable; null until the first value arrives, and
     * while null the MNP match is skipped and the Big Bang identifier is null.
     */
    private VfMasterConfigModel masterConfigModel;

    /**
     * Number sent with the request; set from reqData in startService and replaced in
     * getSubscriberModel by the logged mobile user's formatted number when there is one. Being a
     * field, it keeps its earlier value when reqData is neither a String nor a HashMap.
     */
    private String msisdn;

    @Inject
    public MvfNilSubscriberDetailsService() {
        // Turns on the base class cache so startService can answer from getCachedData without
        // sending a request.
        cacheEnabled = true;
    }

    @Override
    public void startService(Object reqData, boolean isFlushCache) {
        // The base call runs before the argument is parsed, so it sees msisdn and the flow flags
        // as they were left by any earlier call.
        super.startService(reqData, isFlushCache);

        if (reqData instanceof String) {
            // A plain string is taken as the number and passed through cleanMsisdn; the flow flags
            // keep their current values.
            msisdn = StringUtils.cleanMsisdn((String) reqData);
        } else if (reqData instanceof HashMap) {
            // Map input carries the number under the key "&msisdn" and optional Boolean flags; a
            // missing "&msisdn" key sets msisdn to null, and absent flag keys leave inloginFlow
            // and inRedPlusFlow unchanged.
            HashMap<String, Object> hashMap = (HashMap<String, Object>) reqData;
            msisdn = (String) hashMap.get("&msisdn");
            if (hashMap.containsKey("LOGIN_FLOW")) {
                inloginFlow = (Boolean) hashMap.get("LOGIN_FLOW");
            }
            if (hashMap.containsKey("RED_PLUS_FLOW")) {
                inRedPlusFlow = (Boolean) hashMap.get("RED_PLUS_FLOW");
            }
        }

        // A non-null cached model is reported straight away and neither the config nor the network
        // is used; only a null result leads to the config subscription.
        MvfNilSubscriberDetailsModel model = getCachedData(isFlushCache);
        if (model != null) {
            onSuccess(model);
        } else {
            subscribeMasterConfigModel();
        }
    }


    private void subscribeMasterConfigModel() {
        // Each config value stores the config first and only then starts the details request, so
        // the response handling can read it.
        BaseServiceSubscriber<VfMasterConfigModel> basicObserver = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                masterConfigModel = vfMasterConfigModel;
                getSubscriberModel();
            }
        };
        // If the observable emits more than once, a new details request is started for each
        // emission.
        masterConfigModelObservable.subscribe(basicObserver);
    }

    private void getSubscriberModel() {
        // The logged mobile user's formatted number overrides whatever startService parsed; for
        // any other user type the parsed value is used.
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (loggedUserModel instanceof VfMobileUserModel) {
            msisdn = ((VfMobileUserModel) loggedUserModel).getFormattedMsisdn();
        }
        BaseRequest request = new MvfSubscriberDetailsNilRequest(msisdn);
        // set trackError flag along with login journey flag
        if (inloginFlow) {
            // Error tracking, the journey name and the login method context entry are added only
            // in the login flow; otherwise the request goes out with its defaults.
            request.setTrackError(true);
            request.setTransactionJourneyName("login");
            request.getContextData().put("vf.LoginMethod", TrackingConstants.LOGIN_TYPE_TRACK);
        }


        // The subscriber is built around the request and this service, and requestManager.start
        // below sends the request. onNext keeps a fixed order: user fields and eligibility are
        // saved before the MNP flag, and onSuccess comes last, so the logged user is already
        // updated when the model is reported.
        BaseRequestSubscriber<MvfNilSubscriberDetailsModel> basicObserver = new BaseRequestSubscriber<MvfNilSubscriberDetailsModel>(request,this) {
            @Override
            public void onNext(MvfNilSubscriberDetailsModel model) {
                saveUserAccountID(model);
                checkEnjoyMoreAndBigBangEligibility(model);
                ArrayList<String> mnpBlackListSubs = null;
                // Each link of the config chain is null-checked; if any link is missing,
                // mnpBlackListSubs stays null and hasMNP can only be false.
                if (masterConfigModel != null && masterConfigModel.getMiscConfigModel() != null && masterConfigModel.getMiscConfigModel().getMiscIdentifiersList() != null && masterConfigModel.getMiscConfigModel().getMiscIdentifiersList().getMnpBlackList() != null) {
                    mnpBlackListSubs = masterConfigModel.getMiscConfigModel().getMiscIdentifiersList().getMnpBlackList();
                }
                boolean hasMNP = false;
                // Only the first subscription is examined; a null or empty subscription list
                // leaves hasMNP false.
                if (model != null && model.getSubscriptionVBO() != null && model.getSubscriptionVBO().getSubscriptions() != null && model.getSubscriptionVBO().getSubscriptions().size() > 0) {
                    MvfSubscriptionModel subscriptionModel = model.getSubscriptionVBO().getSubscriptions().get(0);
                    if (subscriptionModel.getServices() != null && subscriptionModel.getServices().getSocBlackList() != null && subscriptionModel.getServices().getSocBlackList().size() > 0) {
                        ArrayList<String> socBlackList = subscriptionModel.getServices().getSocBlackList();
                        if (mnpBlackListSubs != null) { // check if mnpConfig available
                            // if SocBlackList is not null and highlighted against MNP barring
                            if (subscriptionModel.getServices().isHasMNPBarringSoc()) {
                                // The match also needs isHasMNPBarringSoc to be true. Example:
                                // socBlackList ["S1","S2"] with config ["S2"] sets hasMNP on the
                                // pair S2/S2; config ["S3"] leaves it false. Null or empty entries
                                // never match.
                                boolean found = false;
                                for (String currentItem : socBlackList) {
                                    for (String currentConfigString : mnpBlackListSubs) {
                                        if (!StringUtils.isNullEmpty(currentItem) && !StringUtils.isNullEmpty(currentConfigString) && currentItem.equals(currentConfigString)) {
                                            hasMNP = true;
                                            found = true;
                                            break;
                                        }
                                    }
                                    // The inner break only leaves the config loop, so found is
                                    // needed to stop the outer loop as well.
                                    if (found) {
                                        break;
                                    }
                                }// end iteration
                            }
                        }
                    }
                }// end if
                // The flag is written even when false, so a true value from an earlier response is
                // overwritten.
                saveHasMNP(hasMNP);
                onSuccess(model);
            }
        };

        requestManager.start(request);
    }

    /**
     * Copies the account id, number, SOC list and authorisation list from the first subscription
     * onto the logged user, and only when that user is a VfMobileUserModel. Each value is written
     * only when non-empty, so a partial response keeps the user's existing values instead of
     * clearing them.
     */
    private void saveUserAccountID(MvfNilSubscriberDetailsModel model) {
        // Check if user loggedin in Vodafone
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (loggedUserModel instanceof VfMobileUserModel) {
            // This local msisdn shadows the field, so the number from the response updates only
            // the logged user and not the number used for later requests.
            String msisdn = null, accountID = null;
            ArrayList<String> socList = null, authorisationServicesList = null;

            if (model != null && model.getSubscriptionVBO() != null){
                accountID = model.getSubscriptionVBO().getAccountId();
                if (model.getSubscriptionVBO().getSubscriptions() != null && model.getSubscriptionVBO().getSubscriptions().size() > 0 && model.getSubscriptionVBO().getSubscriptions().get(0) != null &&
                        model.getSubscriptionVBO().getSubscriptions().get(0).getDetails() != null){
                    msisdn = model.getSubscriptionVBO().getSubscriptions().get(0).getDetails().getMsisdn();
                }
            }

            // check if accountID not empty save it to loggedUserModel
            if (!StringUtils.isEmpty(accountID)) {
                ((VfMobileUserModel) loggedUserModel).setAccountID(accountID);
            }
            // check if msisdn not empty save it to logged in user instance if it was missed during login
            if (!StringUtils.isEmpty(msisdn)) {
                ((VfMobileUserModel) loggedUserModel).setMsisdn(msisdn);
            }

            // get socList list if there is no null pointers and save if not null and hasItems
            if (model != null && model.getSubscriptionVBO() != null && model.getSubscriptionVBO().getSubscriptions() != null && model.getSubscriptionVBO().getSubscriptions().size() > 0 &&
                    model.getSubscriptionVBO().getSubscriptions().get(0) != null && model.getSubscriptionVBO().getSubscriptions().get(0).getServices() != null){
                socList = model.getSubscriptionVBO().getSubscriptions().get(0).getServices().getSocList();
            }
            // An empty list is treated like null and does not replace the stored SOC list; the
            // same rule holds for the authorisation list below.
            if (socList != null && socList.size() > 0) {
                VfLoggedUserManager.getLoggedUserModel().setSocList(socList);
            }

            // get authorisationServicesList list if there is no null pointers and save if not null and hasItems
            if (model != null && model.getSubscriptionVBO() != null && model.getSubscriptionVBO().getSubscriptions() != null && model.getSubscriptionVBO().getSubscriptions().size() > 0 &&
                    model.getSubscriptionVBO().getSubscriptions().get(0) != null && model.getSubscriptionVBO().getSubscriptions().get(0).getServices() != null){
                authorisationServicesList = model.getSubscriptionVBO().getSubscriptions().get(0).getServices().getAuthorisationServicesList();
            }
            if (authorisationServicesList != null && authorisationServicesList.size() > 0) {
                VfLoggedUserManager.getLoggedUserModel().setAuthorisationList(authorisationServicesList);
            }
        }
    }

    // check if there is authorisedService item that belongs to EnjoyMore and BigBang Soc
    private void checkEnjoyMoreAndBigBangEligibility(MvfNilSubscriberDetailsModel model) {
        // Read once before the loop; it is null when the config or any link to it is missing, and
        // then no item can match because item.equals(null) is false.
        String bigbangSoc = getBigBangEligibilityIdentifierFromConfig();

        // Check if user loggedin in Vodafone
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        // Both flags are reset to false first, so eligibility from an earlier response does not
        // survive one that lacks the items; users who are not VfMobileUserModel are left
        // untouched.
        if (loggedUserModel instanceof VfMobileUserModel) {
            ((VfMobileUserModel) loggedUserModel).setEligibleToEnjoyMore(false);
            ((VfMobileUserModel) loggedUserModel).setEligibleToBigBang(false);

            if (model != null && model.getSubscriptionVBO() != null && model.getSubscriptionVBO().getSubscriptions() != null) {
                List<MvfSubscriptionModel> subscriptions = model.getSubscriptionVBO().getSubscriptions();
                if (subscriptions.size() > 0 && subscriptions.get(0) != null && subscriptions.get(0).getServices() != null) {
                    ArrayList<String> authorisationServicesList = subscriptions.get(0).getServices().getAuthorisationServicesList();
                    if (authorisationServicesList != null && authorisationServicesList.size() > 0) {
                        for (String item : authorisationServicesList) {
                            if (StringUtils.isEmpty(item)) {
                                continue;
                            }
                            // The EJM identifiers are compared ignoring case, so "CANDOEJM" or
                            // "ejm" both set Enjoy More, while the Big Bang identifier must match
                            // exactly. There is no break, so one list can set both flags.
                            if (item.toLowerCase().equals("canDoEJM".toLowerCase()) || item.toLowerCase().equals("EJM".toLowerCase())) {
                                ((VfMobileUserModel) loggedUserModel).setEligibleToEnjoyMore(true);
                            } else if (item.equals(bigbangSoc)) {
                                ((VfMobileUserModel) loggedUserModel).setEligibleToBigBang(true);
                            }
                        }
                    }
                }
            }// end if
        }
    }

    /**
     * Returns the socBigBang entry from the stored config's misc identifiers, or null when the
     * config or any step to it is null.
     */
    private String getBigBangEligibilityIdentifierFromConfig() {
        return masterConfigModel != null && masterConfigModel.getMiscConfigModel() != null && masterConfigModel.getMiscConfigModel().getMiscIdentifiers() != null ?
                masterConfigModel.getMiscConfigModel().getMiscIdentifiers().getSocBigBang() : null;
    }

    /**
     * The MNP flag is stored only on VfPostpaidUserModel users; a null user or any other user type
     * is ignored.
     */
    private void saveHasMNP(boolean status) {
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (loggedUserModel != null) {
            if (loggedUserModel instanceof VfPostpaidUserModel) {
                ((VfPostpaidUserModel) loggedUserModel).setHasMNP(status);
            }
        }
    }
}
