/*
 * Resolves which user is logged in and builds the matching user model for a login or a refresh.
 * startService reads an optional request array, returns a cached model if one exists, and
 * otherwise waits for the master config. It then follows one of two paths. The mobile path runs
 * the index service, then subscriber details, and for UCM prepaid users the tariff plans service.
 * The account-level path runs the user data service and builds a DSL or cable model. Every path
 * ends in handleSuccess, then finalizeSuccess, and state written by earlier callbacks (identifier,
 * account type, master config, booked tariff) is read by later ones.
 */
package com.brasalio.sellanor.business.service.common.logged_user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserAdvertisingServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfNilSubscriberDetailsServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.config.yolo.MvfYoloTariff;
import com.brasalio.sellanor.business.model.api.config.yolo.VfYoloConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.libmodule.TealiumHelper;
import com.brasalio.sellanor.mcy.tariff.model.tariffplan.McyBookedTariffPlansModel;
import com.brasalio.sellanor.mcy.tariff.model.tariffplan.SubscriptionsItem;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;
import com.brasalio.sellanor.mvf.home.api_model.MvfDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfIndexModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfServicesModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSubscriptionModel;
import com.brasalio.sellanor.mvf.home.api_model.dsl.AccountLevelUserDataModel;
import com.brasalio.sellanor.mvf.home.api_model.dsl.Cable;
import com.brasalio.sellanor.mvf.home.api_model.dsl.UserAccountVBO;
import com.brasalio.sellanor.mvf.home.service.AccountLevelUserDataService;
import com.brasalio.sellanor.mvf.home.service.MvfIndexService;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.utils.storage.BaseDataBaseManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.fcAPI.VfIdentifyUserService;
import com.brasalio.sellanor.vf.home.service.MvfDataForecastService;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfAppSessionModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfCableUserModel;
import com.brasalio.sellanor.vf.login.model.VfIndividualUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfSohoUserModel;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Every downstream service is registered with addChild just before it is subscribed. Each
 * subscriber is built with this service as its owner.
 */
public class VfLoggedUserService extends BaseService<VfLoggedUserModel> {

    @Inject
    MvfIndexService mvfIndexService;

    @Inject
    AccountLevelUserDataService accountLevelUserDataService;

    @Inject
    McyTariffPlansService mcyTariffPlansService;

    @Inject
    VfIdentifyUserService vfIdentifyUserService;

    /**
     * Each emission stores the config and starts the request path for the current account type.
     * Nothing past the cache check runs until it emits.
     */
    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;

    /**
     * Holds the MSISDN in server format for mobile users, or the user name or cable name for
     * account-level users. startService keeps the previous value when the request gives none. The
     * mobile path later replaces it with the MSISDN returned by the index service.
     */
    private String userIdentification;

    /**
     * Chooses both the request path in the config callback and which tracking transaction
     * finalizeSuccess sends.
     */
    private VfAccountType vfAccountType = VfAccountType.MOBILE;
 
    /**
     * Defaults to true when the request leaves it out. It is forwarded as the login-flow parameter
     * to the user data, subscriber details and tariff plan services.
     */
    boolean isInLoginFlow = true;

    /**
     * Set in the config callback before either path starts. The cable feature check, the Yolo
     * tariff lookup and the blocked-tariff check all read it, so those steps rely on that order.
     */
    private VfMasterConfigModel masterConfigModel;

    /**
     * Written by the tariff plan callback for UCM prepaid users. It is only read later, when
     * trackLoginEvent builds the subscription plan value.
     */
    private McyBookedTariffPlansModel mcyBookedTariffPlansModel;

    /**
     * Set to null by clearPreviousUserData whenever a different account is detected.
     */
    public static VfAppSessionModel vfAppSessionModel;

    @Inject
    public VfLoggedUserService() {
        // Turns on the base-class caching that startService consults through getCachedData before
        // making any request.
        cacheEnabled = true;

    }

    /**
     * Derives the customer type and subscription type from the concrete model class. For example,
     * a SOHO postpaid Red+ owner yields CustomerType "postpaid", CustomerSubscriptionType "soho"
     * and CustomerRedPlusOwner "yes". It is called only from finalizeSuccess for MOBILE accounts.
     */
    private void trackLoginEvent() {
        HashMap<String, String> trackData = new HashMap<>();
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getInstance();

        // These stay null for models that are neither mobile nor DSL. HashMap accepts the null
        // values that are put below.
        String accountType = null;
        String customerType = null;
        String customerSubscriptionPlan = null;
        boolean isRedOwner = false;



        if(vfLoggedUserModel instanceof VfMobileUserModel){
            if(vfLoggedUserModel instanceof VfPostpaidUserModel){

                VfMobileUserModel vfMobileUserModel = (VfMobileUserModel) vfLoggedUserModel;
                // Business maps to "business" and SOHO to "soho". Every other user type,
                // Individual included, maps to "individual".
                accountType = vfMobileUserModel.getUserType().equals(VfMobileUserModel.UserType.Business) ?
                        "business" : (vfMobileUserModel.getUserType().equals(VfMobileUserModel.UserType.SOHO) ?
                                "soho" : "individual");

                // isRedPlusUser is checked first. setRedPlusUserIdentifier leaves the Red+ type
                // null for non-members, and the short-circuit keeps equals from being called on
                // that null.
                if(((VfPostpaidUserModel) vfLoggedUserModel).isRedPlusUser() && ((VfPostpaidUserModel) vfLoggedUserModel).getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner)){
                    isRedOwner = true;
                }

                customerSubscriptionPlan = vfMobileUserModel.getVfPlan();
                customerType = "postpaid";
            } else {

                // Any mobile model that is not postpaid is handled as prepaid here.
                VfPrepaidUserModel vfPrepaidUserModel = (VfPrepaidUserModel) vfLoggedUserModel;

                if (vfPrepaidUserModel.isUcmUser()) {
                    // The plan is built from the booked tariff stored by startTariffPlanService.
                    // For example, type "T" and code "42" give "T:42". If either part is empty the
                    // plan stays null and the plan key is not added below.
                    if (mcyBookedTariffPlansModel != null && !StringUtils.isEmpty(mcyBookedTariffPlansModel.getType()) && !StringUtils.isEmpty(mcyBookedTariffPlansModel.getCode())) {
                        customerSubscriptionPlan = mcyBookedTariffPlansModel.getType() + ":" + mcyBookedTariffPlansModel.getCode();
                    }
                    accountType = "UCM";
                }else if(vfPrepaidUserModel.isPuUser()){
                    customerSubscriptionPlan = ((VfMobileUserModel) vfLoggedUserModel).getVfPlan();
                    accountType = "PU";

                }else{
                    customerSubscriptionPlan = ((VfMobileUserModel) vfLoggedUserModel).getVfPlan();
                    accountType = "callya";

                }

                customerType = "prepaid";

            }

        }

        // This check runs after the mobile branch, so a DSL model always reports "unknown" and
        // "fixed".
        if(vfLoggedUserModel instanceof DSLUserModel){
            customerType = "unknown";
            accountType = "fixed";
        }
        // Track whether the logged user has a Yolo tariff
        if (VfLoggedUserManager.getLoggedUserModel() != null && VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isYoloUser()) {
            trackData.put("vf.CustomerYolo", "yes");
        } else {
            trackData.put("vf.CustomerYolo", "no");
        }
        trackData.put("vf.LoginMethod", TrackingConstants.LOGIN_TYPE_TRACK);
        trackData.put("vf.CustomerType", customerType);
        trackData.put("vf.CustomerSubscriptionType", accountType);
        // The plan key is left out entirely rather than sent as null.
        if(customerSubscriptionPlan != null) {
            trackData.put("vf.CustomerSubscriptionPlan", customerSubscriptionPlan);
        }
        trackData.put("vf.JourneyName", "login");
        trackData.put("vf.JourneyType", "transaction");

        if (isRedOwner) {
            trackData.put("vf.CustomerRedPlusOwner", "yes");
        } else {
            trackData.put("vf.CustomerRedPlusOwner", "no");
        }
        trackData.put("vf.LoginOrigin", VfLoggedUserManager.getLoginOriginTrack());
        // One "journey:finish" transaction is sent each time finalizeSuccess runs for a mobile
        // account.
        TrackingManager.getInstance().trackTransaction("journey:finish", trackData);

    }


    /**
     * The request array is laid out as [0] identifier (taken via toString), [1] VfAccountType and
     * [2] Boolean login flag. A null or missing element keeps the earlier identifier or account
     * type, and the flag falls back to true. For example, {"0170", ACCOUNT_LEVEL} sets the
     * identifier, switches to ACCOUNT_LEVEL and sets isInLoginFlow to true.
     */
    @Override
    public void startService(Object request, boolean isCacheDataOnly) {
        super.startService(request, isCacheDataOnly);

        if (request != null && request instanceof Object[]) {
            Object[] requestEntityArray = (Object[]) request;

            userIdentification = requestEntityArray[0] != null ? requestEntityArray[0].toString() : userIdentification;
            isInLoginFlow = (requestEntityArray.length >= 3 && requestEntityArray[2] != null) ? (Boolean) requestEntityArray[2] : true;
            vfAccountType = requestEntityArray[1] instanceof VfAccountType ? (VfAccountType) requestEntityArray[1] : vfAccountType;
        }
        // Only mobile identifiers are rewritten into server MSISDN format. User names for
        // account-level logins pass through unchanged.
        if (vfAccountType == VfAccountType.MOBILE) {
            userIdentification = StringUtils.fixMsisdnForServerCalls(userIdentification);
        }

        // A cached model goes straight to finalizeSuccess. This skips the network and the
        // advertising step, but the login tracking transaction is still sent.
        VfLoggedUserModel vfLoggedUserModel = getCachedData(isCacheDataOnly);
        if (vfLoggedUserModel != null) {
            finalizeSuccess(vfLoggedUserModel);
        } else {
            // With no identifier supplied, it is taken from the stored user. DSL and cable users
            // also switch the account type to ACCOUNT_LEVEL so that the config callback starts the
            // user data path. A mobile user keeps the current account type.
            if (StringUtils.isEmpty(userIdentification)) {
                VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
                if (loggedUserModel instanceof VfMobileUserModel) {
                    userIdentification = StringUtils.fixMsisdnForServerCalls(((VfMobileUserModel) loggedUserModel).getMsisdn());
                } else if (loggedUserModel instanceof DSLUserModel) {
                    userIdentification = ((DSLUserModel) loggedUserModel).getUserName();
                    vfAccountType = VfAccountType.ACCOUNT_LEVEL;
                } else if (loggedUserModel instanceof VfCableUserModel) {
                    userIdentification = ((VfCableUserModel) loggedUserModel).getName();
                    vfAccountType = VfAccountType.ACCOUNT_LEVEL;
                }
            }
            BaseServiceSubscriber<VfMasterConfigModel> subscriber = new BaseServiceSubscriber<VfMasterConfigModel>(VfLoggedUserService.this) {
                @Override
                public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                    // Stored first because the callbacks of both paths read it.
                    masterConfigModel = vfMasterConfigModel;
                    // An account type other than these two starts no request.
                    if (vfAccountType == VfAccountType.MOBILE) {
                        startIndexService();
                    } else if (vfAccountType == VfAccountType.ACCOUNT_LEVEL) {
                        startUserDataService();
                    }
                }
            };
            masterConfigModelObservable.subscribe(subscriber);
        }
    }

    /**
     * Runs the account-level path with {isInLoginFlow} as the request. Both lists non-empty gives
     * error 2009. Exactly one fixednet account gives a DSL model. A single cable account with the
     * cable feature enabled gives a cable model. More than one account goes to
     * handleUserZeroOrMultipleAccounts. No fixednet together with no usable cable gives error
     * 2010.
     */
    private void startUserDataService() {
        BaseServiceSubscriber<AccountLevelUserDataModel> baseServiceSubscriber =
                new BaseServiceSubscriber<AccountLevelUserDataModel>(this) {
                    @Override
                    public void onNext(AccountLevelUserDataModel model) {

                        // A null model or a missing account VBO ends the callback without building
                        // a model and without reporting an error.
                        if (model != null && model.getUserAccountVBO() != null) {
                            UserAccountVBO userAccountVBO = model.getUserAccountVBO();

                            // For example, one cable and one fixednet account give error 2009
                            // before any stored data is touched.
                            if (userAccountVBO.getCable() != null && userAccountVBO.getFixednet() != null && userAccountVBO.getCable().size() != 0 && userAccountVBO.getFixednet().size() != 0) {
                                BaseErrorModel errorModel = new BaseErrorModel();
                                errorModel.setErrorType(2009);
                                onError(errorModel);
                                return;
                            }

                            if (userAccountVBO.getFixednet() != null && userAccountVBO.getFixednet().size() > 0) {
                                if (userAccountVBO.getFixednet().size() == 1) {
                                    // Only the single fixednet account is considered. Its ACN
                                    // decides whether the stored DSL user is a different account.
                                    String acn = model.getUserAccountVBO().getFixednet().get(0).getAcn();
                                    boolean shouldClearData = false;
                                    VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
                                    // Stored data is cleared when the stored DSL user has a
                                    // non-empty ACN that differs from the new one, or when the
                                    // stored user is a mobile user. Otherwise it is kept.
                                    if (VfLoggedUserModel.isDSLUser(vfLoggedUserModel)) {
                                        DSLUserModel dslUserModel = (DSLUserModel) vfLoggedUserModel;
                                        if (!StringUtils.isNullEmpty(dslUserModel.getAcn())) {
                                            String acnName = dslUserModel.getAcn();
                                            if (acnName != null)
                                                if (!acnName.equals(acn))
                                                    shouldClearData = true;
                                        }
                                    } else if (VfLoggedUserModel.isMobileUser(vfLoggedUserModel)) {
                                        shouldClearData = true;
                                    }
                                    if (shouldClearData) {
                                        clearPreviousUserData();
                                    }

                                    if (vfLoggedUserModel instanceof DSLUserModel) {
                                        ((DSLUserModel) vfLoggedUserModel).setUserData(model);
                                    } else {
                                        // A fresh DSL model copies the onboarded flag into both
                                        // the new model and the user data whenever a current
                                        // instance exists.
                                        vfLoggedUserModel = new DSLUserModel();
                                        if (VfLoggedUserModel.getInstance() != null) {
                                            model.setUserOnBoarded(VfLoggedUserModel.getInstance().isUserOnBoarded());
                                            vfLoggedUserModel.setUserOnBoarded(VfLoggedUserModel.getInstance().isUserOnBoarded());
                                        }
                                        ((DSLUserModel) vfLoggedUserModel).setUserData(model);
                                    }
                                    // The model is saved first, then the type "DSL" is recorded,
                                    // and only then does the shared success step run.
                                    VfLoggedUserManager.saveLoggedUserModel(vfLoggedUserModel);
                                    saveDSLLoggedUserType();
                                    proceedDSLUser(vfLoggedUserModel);

                                } else {
                                    handleUserZeroOrMultipleAccounts(userAccountVBO);
                                }
                            } else {
                                // Cable accounts count only when fixednet is empty or absent and
                                // the master config enables login with cable.
                                if (userAccountVBO.getCable() != null && userAccountVBO.getCable().size() > 0 && isCableFeatureEnabled(masterConfigModel)) {
                                    if (userAccountVBO.getCable().size() == 1) {
                                        // The onboarded flag is set on the data model here so that
                                        // saveCableLoggedUserData can read it back through
                                        // isUserOnBoarded.
                                        if (VfLoggedUserModel.getInstance() != null) {
                                            model.setUserOnBoarded(VfLoggedUserModel.getInstance().isUserOnBoarded());
                                        }
                                        // Runs before the cable model is built, so that any
                                        // clearing of the previous user happens first and the
                                        // "CABLE" type is saved afterwards.
                                        handlePreviousLoggedUser(userAccountVBO.getCable().get(0));
                                        saveCableLoggedUserData(model);
                                    } else {
                                        handleUserZeroOrMultipleAccounts(userAccountVBO);
                                    }

                                } else {
                                    // Reached when there are no fixednet accounts and the cable
                                    // list is empty, missing or disabled by config. The stored
                                    // user type and the request manager cache are cleared after
                                    // the error is reported.
                                    BaseErrorModel errorModel = new BaseErrorModel();
                                    errorModel.setErrorType(2010);
                                    onError(errorModel);
                                    sharedPreferencesManager.saveString("LoggedUserType", null);
                                    MCareRequestManager.getInstance(BaseApplication.getApplicationInstance().getContext()).clearCache();
                                }
                            }

                        }

                    }

                    // The fixednet list decides the error whenever it is non-null: empty gives
                    // 2010 and non-empty gives 2009. The cable count is consulted only when
                    // fixednet is null. Example: fixednet null and three cable accounts give 2009.
                    private void handleUserZeroOrMultipleAccounts(UserAccountVBO userAccountVBO) {
                        BaseErrorModel errorModel = new BaseErrorModel();

                        if (userAccountVBO.getFixednet() != null) {
                            if (userAccountVBO.getFixednet().size() == 0) {
                                errorModel.setErrorType(2010);
                            } else {
                                errorModel.setErrorType(2009);
                            }
                        } else {
                            if (userAccountVBO.getCable().size() == 0) {
                                errorModel.setErrorType(2010);
                            } else {
                                errorModel.setErrorType(2009);
                            }
                           }
                        // The stored user type is removed before the error reaches the subscriber.
                        sharedPreferencesManager.saveString("LoggedUserType", null);
                        onError(errorModel);
                    }
                };
        addChild(accountLevelUserDataService);
        Object[] params = new Object[]{isInLoginFlow};
        accountLevelUserDataService.subscribePresenterSubscriber(baseServiceSubscriber, params);
    }

    /**
     * Reuses the stored cable model when there is one; otherwise it creates a new one. The model
     * is not saved here, because finalizeSuccess saves it after the advertising step. The account
     * VBO must carry a non-null online user.
     */
    private void saveCableLoggedUserData(@NotNull AccountLevelUserDataModel accountLevelUserDataModel) {
        VfCableUserModel vfCableUserModel;
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfCableUserModel) {
            vfCableUserModel = (VfCableUserModel) VfLoggedUserManager.getLoggedUserModel();
        } else {
            vfCableUserModel = new VfCableUserModel();
        }
        vfCableUserModel.setUserData(accountLevelUserDataModel);
        UserAccountVBO userAccountVBO = accountLevelUserDataModel.getUserAccountVBO();
        vfCableUserModel.setUserCableAccounts(userAccountVBO.getCable());
        vfCableUserModel.setFirstName(userAccountVBO.getOnlineUser().getFirstName());
        vfCableUserModel.setLastName(userAccountVBO.getOnlineUser().getLastName());
        vfCableUserModel.setUserOnBoarded(accountLevelUserDataModel.isUserOnBoarded());
        handleSuccess(vfCableUserModel);
    }

    /**
     * Compares the incoming cable id with the stored cable user's account id. Example: stored "A1"
     * and incoming "A2" clears the data and saves "CABLE". Incoming "A1", or an empty incoming id,
     * keeps the data. A stored user that is not a cable user is always cleared.
     */
    private void handlePreviousLoggedUser(Cable cable) {
        String acn = cable.getId();
        boolean shouldClearData;
        if (VfLoggedUserModel.isCableUser(VfLoggedUserModel.getInstance())) {
            String cableUserAcnString = ((VfCableUserModel) VfLoggedUserModel.getInstance()).getAccountId();
            shouldClearData = !StringUtils.isNullEmpty(acn) && (StringUtils.isNullEmpty(cableUserAcnString) ||
                    (!StringUtils.isNullEmpty(cableUserAcnString) && !acn.equals(cableUserAcnString)));

        } else {
            shouldClearData = true;
        }
        if (shouldClearData) {
            clearPreviousUserData();
            // The "CABLE" type is written only together with a clear. When the account is
            // unchanged, the previously stored type stays.
            saveCableLoggedUserType();
        }
    }


    /**
     * The DSL path ends at the same success step as the cable and mobile paths.
     */
    private void proceedDSLUser(VfLoggedUserModel vfLoggedUserModel) {
        handleSuccess(vfLoggedUserModel);
    }

    /**
     * Runs the mobile path's first request, without parameters. The index result replaces the
     * identifier, clears a stored DSL user or a mobile user with another MSISDN, and creates a
     * placeholder prepaid or postpaid model when none matches. Subscriber details are requested
     * next.
     */
    private void startIndexService() {
        BaseServiceSubscriber<MvfIndexModel> baseServiceSubscriber = new BaseServiceSubscriber<MvfIndexModel>(VfLoggedUserService.this) {
            @Override
            public void onNext(MvfIndexModel mvfIndexModel) {
                if (mvfIndexModel != null) {
                    boolean shouldClearData = false;
                    userIdentification = StringUtils.fixMsisdnForServerCalls(String.valueOf(mvfIndexModel.getMsisdn()));
                    VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
                    if (loggedUserModel instanceof DSLUserModel) {
                        shouldClearData = true;
                    }
                    if (shouldClearData) {
                        clearPreviousUserData();
                        // Re-read because clearPreviousUserData clears the logged user model, so
                        // the old DSL reference must not be used.
                        loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
                    }

                    // Saved early because clearPreviousUserData opens secure preferences with the
                    // account id derived from this stored type.
                    saveMobileLoggedUserType(mvfIndexModel);

                    if (loggedUserModel instanceof VfMobileUserModel && !StringUtils.fixMsisdnForServerCalls(((VfMobileUserModel) loggedUserModel).getMsisdn()).equals(userIdentification)) {
                        clearPreviousUserData();
                        // clearPreviousUserData removes the "LoggedUserType" entry, so the type is
                        // written again. The local model still points at the old user, so the
                        // MSISDN mismatch below leads to a new placeholder model.
                        saveMobileLoggedUserType(mvfIndexModel);
                    }
                    // A matching stored mobile model with the same MSISDN is reused as it is.
                    // Otherwise a prepaid placeholder carries only the MSISDN, and a postpaid one
                    // also gets its class from the account type.
                    if (mvfIndexModel.isPrepaid()) {
                        if (loggedUserModel == null || !(loggedUserModel instanceof VfMobileUserModel) ||
                                !StringUtils.fixMsisdnForServerCalls(((VfMobileUserModel) loggedUserModel).getMsisdn()).equals(userIdentification)) {
                            createPrepaidUserModel(userIdentification);
                        }
                    } else {
                        if (loggedUserModel == null || !(loggedUserModel instanceof VfMobileUserModel) ||
                                !StringUtils.fixMsisdnForServerCalls(((VfMobileUserModel) loggedUserModel).getMsisdn()).equals(userIdentification)) {
                            createPostpaidUserModel(userIdentification, mvfIndexModel);
                        }
                    }
                    // Subscriber details are requested unless the re-read model is still a DSL
                    // model.
                    if (!(loggedUserModel instanceof DSLUserModel)) {
                        startSubscriberRequest(mvfIndexModel, isInLoginFlow);
                    }
                }

            }
        };
        addChild(mvfIndexService);
        mvfIndexService.subscribePresenterSubscriber(baseServiceSubscriber);
    }

    /**
     * Saved at once so that processMvfLoggedUser finds it through VfLoggedUserManager.
     */
    private void createPostpaidUserModel(String userIdentification, MvfIndexModel mvfIndexModel) {
        VfPostpaidUserModel vfLoggedUserModel = constructPostPaidUser(mvfIndexModel);
        vfLoggedUserModel.setMsisdn(userIdentification);
        vfLoggedUserModel.setDataGroupOwnerMsisdn(mvfIndexModel.getDataGroupOwnerMsisdn());
        VfLoggedUserManager.saveLoggedUserModel(vfLoggedUserModel);
    }

    /**
     * "B", "I" and "S" pick the Business, Individual and SOHO classes with matching user types.
     * Any other code gives a plain postpaid model with no user type set. The account type must not
     * be null, because switching on a null String throws.
     */
    private VfPostpaidUserModel constructPostPaidUser(@NotNull MvfIndexModel mvfIndexModel) {
        String accountType = mvfIndexModel.getAccounttype();
        VfPostpaidUserModel vfLoggedUserModel;
        switch (accountType) {
            case "B":
                vfLoggedUserModel = new VfBusinessUserModel();
                vfLoggedUserModel.setUserType(VfMobileUserModel.UserType.Business);
                break;
            case "I":
                vfLoggedUserModel = new VfIndividualUserModel();
                vfLoggedUserModel.setUserType(VfMobileUserModel.UserType.Individual);
                break;
            case "S":
                vfLoggedUserModel = new VfSohoUserModel();
                vfLoggedUserModel.setUserType(VfMobileUserModel.UserType.SOHO);
                break;
            default:
                vfLoggedUserModel = new VfPostpaidUserModel();
                break;
        }
        return vfLoggedUserModel;
    }

    /**
     * The user type is not set here; processMcyLoggedUser sets it later.
     */
    private void createPrepaidUserModel(String userIdentification) {
        VfMobileUserModel vfLoggedUserModel = new VfPrepaidUserModel();
        vfLoggedUserModel.setMsisdn(userIdentification);
        VfLoggedUserManager.saveLoggedUserModel(vfLoggedUserModel);
    }

    /**
     * Resets everything tied to the previous account: static session models, failed requests, the
     * forecast cache entry, push inbox, secure stored user, logged state, database and the
     * in-memory model. Secure preferences are opened with the stored type's account id before that
     * type is removed, because the id is derived from it.
     */
    private void clearPreviousUserData() {
        VfIdentifyUserService.mboxParamsModel = null;
        VfLoggedUserService.vfAppSessionModel = null;
        requestManager.clearFailedRequestsQueue();
        baseCacheManager.removeEntry(MvfDataForecastService.class.getName());
        VfPushNotificationManager.getInstance().clearInbox();
        VfPushNotificationManager.getInstance().clear();
        // If any step inside throws, the exception is logged and the steps after it in this block
        // are skipped.
        try {
            if (sharedPreferencesManager.contains("LoggedUserType")) {
                securePreferences.start(VfLoggedUserManager.getAccountId(sharedPreferencesManager.getString("LoggedUserType")));
                securePreferences.removeValue("loggedUser");
                sharedPreferencesManager.removeEntry("LoggedUserType");
            }
            sharedPreferencesManager.removeEntry("LoggedState");
            BaseDataBaseManager.deleteDataBase();
            VfLoggedUserModel.clear();
        } catch (Exception ex) {
            LogUtility.logException(ex);
        }
    }

    /**
     * Requests subscriber details for the identifier. At least one subscription is required;
     * otherwise nothing follows. Prepaid users branch on the first subscription's subscriber type:
     * "UCM" in any case goes to the tariff plan service, and any other type builds the prepaid
     * user directly with no tariff code. Postpaid users build the postpaid model.
     */
    private void startSubscriberRequest(MvfIndexModel mvfIndexModel, boolean loginFlow) {
        BaseServiceSubscriber<MvfNilSubscriberDetailsModel> mvfNilSubscriptionDetailsModelBaseServiceSubscriber = new BaseServiceSubscriber<MvfNilSubscriberDetailsModel>(VfLoggedUserService.this) {
            @Override
            public void onNext(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {

                if (mvfNilSubscriberDetailsModel != null && mvfNilSubscriberDetailsModel.getSubscriptionVBO() != null && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions() != null && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().size() > 0) {
                    if (mvfIndexModel.isPrepaid()) {
                        MvfDetailsModel mvfDetailsModel = mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().get(0).getDetails();
                        if (mvfDetailsModel != null) {

                            if (!StringUtils.isEmpty(mvfDetailsModel.getSubscriberType()) && "UCM".equalsIgnoreCase(mvfDetailsModel.getSubscriberType())) {
                                startTariffPlanService(mvfDetailsModel.getSubscriberType(), mvfIndexModel, loginFlow);
                            } else {
                                processMcyLoggedUser(mvfDetailsModel.getSubscriberType(),"", mvfIndexModel, null);
                            }
                        }
                    } else {
                        processMvfLoggedUser(mvfIndexModel, mvfNilSubscriberDetailsModel);
                    }

                }
            }
        };
        // A new service instance is built from its Dagger component on every call.
        BaseService<MvfNilSubscriberDetailsModel> nilSubscriberDetailsModelBaseService = DaggerMvfNilSubscriberDetailsServiceComponent.create().getMvfNilSubscriberDetailsService();
        HashMap<String, Object> params = new HashMap<>();
        if (StringUtils.isEmpty(userIdentification)) {
            userIdentification = String.valueOf(userIdentification);
        }
        // The identifier is sent under "&msisdn" together with the login flag.
        params.put("&msisdn", userIdentification);
        params.put("LOGIN_FLOW", loginFlow);
        addChild(nilSubscriberDetailsModelBaseService);
        nilSubscriberDetailsModelBaseService.subscribePresenterSubscriber(mvfNilSubscriptionDetailsModelBaseServiceSubscriber, params);
    }

    /**
     * Requests the booked tariff using the MSISDN, the market code from the index and the
     * subscriber type. The tariff type, not its code, is passed on as tariffPlanType. That value
     * is the one checked against the blocked identifiers.
     */
    private void startTariffPlanService(String subscriberType, @NonNull MvfIndexModel mvfIndexModel, boolean loginFlow) {
        BaseServiceSubscriber<SubscriptionsItem> subscriber = new BaseServiceSubscriber<SubscriptionsItem>(VfLoggedUserService.this) {
            @Override
            public void onNext(SubscriptionsItem subscriptionsItem) {
                if (subscriptionsItem != null && subscriptionsItem.getCustomerProduct() != null && subscriptionsItem.getCustomerProduct().getTariffDetails() != null) {
                    McyBookedTariffPlansModel mcyBookedTariffPlansModel = subscriptionsItem.getCustomerProduct().getTariffDetails();
                    String tariffPlanCode = subscriptionsItem.getCustomerProduct().getTariffDetails().getCode();
                    // Kept for login tracking even when the code is empty, in which case no user
                    // model is built.
                    VfLoggedUserService.this.mcyBookedTariffPlansModel = mcyBookedTariffPlansModel;

                    if (!StringUtils.isEmpty(tariffPlanCode)) {
                        processMcyLoggedUser(subscriberType, mcyBookedTariffPlansModel.getType(), mvfIndexModel, tariffPlanCode);
                    }
                }
            }
        };
        HashMap<String, Object> params = new HashMap<>();
        params.put(BundleConstants.KEY_TARIFF_PLAN_SERVICE_MSISDN, userIdentification);
        params.put(BundleConstants.KEY_TARIFF_PLAN_SERVICE_MARKET_CODE, mvfIndexModel.getMarketCode());
        params.put(BundleConstants.KEY_TARIFF_PLAN_SERVICE_SUBSCRIBER_TYPE, subscriberType);
        params.put("LOGIN_FLOW", loginFlow);
        addChild(mcyTariffPlansService);
        mcyTariffPlansService.subscribePresenterSubscriber(subscriber, params);
    }

    /**
     * Reports a finished fixed-line login. CustomerType is "dsl" or "cable" depending on the
     * current instance, and null for any other model.
     */
    private void trackFixednetFinishLoginTransaction() {

        HashMap<String, String> trackData = new HashMap<>();
        trackData.put("vf.LoginMethod", TrackingConstants.LOGIN_TYPE_TRACK);
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getInstance();
        trackData.put("vf.CustomerType", VfLoggedUserModel.isDSLUser(vfLoggedUserModel) ? "dsl"
                : VfLoggedUserModel.isCableUser(vfLoggedUserModel) ? "cable" : null);

        trackData.put("vf.CustomerSubscriptionType", "fixed");
        trackData.put("vf.JourneyName", "login");
        trackData.put("vf.JourneyType", "transaction");
        trackData.put("vf.LoginOrigin", VfLoggedUserManager.getLoginOriginTrack());
        TrackingManager.getInstance().trackTransaction("journey:finish", trackData);
    }

    /**
     * Builds the postpaid model. The account type selects SOHO ("S"), Business ("B") or Individual
     * (any other code, "I" included). A stored model is reused only when both its user type and
     * its MSISDN match. The model is then filled from the index and subscriber details, saved,
     * used to update push tags and passed to the success step.
     */
    private void processMvfLoggedUser(MvfIndexModel mvfIndexModel, MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
        String loggedUserType = "S";
        // The stored model must be a mobile model. startIndexService has already saved one for
        // this MSISDN.
        VfMobileUserModel loggedUserModel = (VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel();
        if (mvfIndexModel != null) {
            switch (mvfIndexModel.getAccounttype()) {
                case "S":
                    loggedUserType = "S";
                    if (loggedUserModel == null || loggedUserModel.getUserType() != VfMobileUserModel.UserType.SOHO || !StringUtils.fixMsisdnForServerCalls(loggedUserModel.getMsisdn()).equals(userIdentification)) {
                        loggedUserModel = new VfSohoUserModel();
                        loggedUserModel.setPostPaidUser(true);
                        loggedUserModel.setUserType(VfMobileUserModel.UserType.SOHO);
                    }
                    break;
                case "B":
                    loggedUserType = "B";
                    if (loggedUserModel == null || loggedUserModel.getUserType() != VfMobileUserModel.UserType.Business || !StringUtils.fixMsisdnForServerCalls(loggedUserModel.getMsisdn()).equals(userIdentification)) {
                        loggedUserModel = new VfBusinessUserModel();
                        loggedUserModel.setPostPaidUser(true);
                        loggedUserModel.setUserType(VfMobileUserModel.UserType.Business);
                    }
                    break;
                default:
                    loggedUserType = "I";
                    if (loggedUserModel == null || loggedUserModel.getUserType() != VfMobileUserModel.UserType.Individual || !StringUtils.fixMsisdnForServerCalls(loggedUserModel.getMsisdn()).equals(userIdentification)) {
                        loggedUserModel = new VfIndividualUserModel();
                        loggedUserModel.setPostPaidUser(true);
                        loggedUserModel.setUserType(VfMobileUserModel.UserType.Individual);
                    }
                    break;
            }

            VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) loggedUserModel;
            vfPostpaidUserModel.setHasPersonalAgent(mvfIndexModel.isHasPersonalAgent());
            vfPostpaidUserModel.setRedOwnerMsisdn(mvfIndexModel.getDataGroupOwnerMsisdn());
            // Reset first so that a reused model loses an old Yolo tariff when the plan no longer
            // matches. The first config entry whose non-empty plan equals the index plan, ignoring
            // case, wins. Example: entries "A" and "b" with plan "B" select the second entry.
            vfPostpaidUserModel.setYoloTariff(null);
            loggedUserModel.setAccountID(mvfNilSubscriberDetailsModel.getSubscriptionVBO().getAccountId());
            VfYoloConfigModel yoloConfigModel = masterConfigModel.getYoloConfigModel();
            if (yoloConfigModel != null && yoloConfigModel.getYoloTariff() != null) {
                for (MvfYoloTariff yoloTariff : yoloConfigModel.getYoloTariff()) {
                    if (!StringUtils.isEmpty(yoloTariff.getVfplan()) && yoloTariff.getVfplan().equalsIgnoreCase(mvfIndexModel.getVfplan())) {
                        vfPostpaidUserModel.setYoloTariff(yoloTariff);
                        break;
                    }
                }
            }
            // Sets the Red+ flags from the first subscription's services; see
            // handleRedPlusOwnerAndMember.
            handleRedPlusOwnerAndMember(mvfNilSubscriberDetailsModel, loggedUserModel);
            if (mvfIndexModel.hasJlPromoSoc()) {
                vfPostpaidUserModel.setEnableYoungPeopleTariff(true);
            }

            vfPostpaidUserModel.setEligibleOnlineBill(mvfIndexModel.hasOnlineBill());

            // Marks a skeleton user when the agreement reference is non-empty and parses above
            // zero. For example, "12" gives true and "0" gives false. A non-numeric value makes
            // Integer.parseInt throw.
            loggedUserModel.setSkeletonUser(!StringUtils.isNullEmpty(mvfIndexModel.getVfagreementref()) && Integer.parseInt(mvfIndexModel.getVfagreementref()) > 0 ? true : false);
            loggedUserModel.setAccountID(mvfNilSubscriberDetailsModel.getSubscriptionVBO().getAccountId());
            loggedUserModel.setBan(mvfIndexModel.getBan());
            loggedUserModel.setAccounttype(mvfIndexModel.getAccounttype());
            loggedUserModel.setSurName(mvfIndexModel.getSurName());
            loggedUserModel.setGivenName(mvfIndexModel.getGivenName());
            // The MSISDN set here is in server format. saveLoggedUser then rewrites it into
            // national form before storing.
            loggedUserModel.setMsisdn(userIdentification);
            loggedUserModel.setVfPlan(mvfIndexModel.getVfplan());
            loggedUserModel.setDataGroupOwnerMsisdn(mvfIndexModel.getDataGroupOwnerMsisdn());
            saveLoggedUser(loggedUserType, loggedUserModel);
            VfPushNotificationManager.getInstance().updateTags(loggedUserModel, getContext());
            handleSuccess(loggedUserModel);
        }
        // Set even when the index model is null.
        TealiumHelper.customerType = "postpaid";
    }

    /**
     * Uses only the first subscription. The owner flag takes precedence over the member flag.
     * Without either flag, or without services, Red+ is turned off and its type set to null.
     */
    private void handleRedPlusOwnerAndMember(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel, VfMobileUserModel loggedUserModel) {
        if (subscriberDetailsServicesNotNull(mvfNilSubscriberDetailsModel)) {
            MvfSubscriptionModel mvfSubscriptionModel = mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().get(0);
            MvfServicesModel servicesModel = mvfSubscriptionModel.getServices();
            if (servicesModel.isIsSharingGroupOwner()) {
                setRedPlusUserIdentifier(loggedUserModel, true, VfPostpaidUserModel.RedPlusUserType.Owner);
            } else if (servicesModel.isIsSharingGroupMember()) {
                setRedPlusUserIdentifier(loggedUserModel, true, VfPostpaidUserModel.RedPlusUserType.Member);
            } else {
                setRedPlusUserIdentifier(loggedUserModel, false, null);
            }
        } else {
            setRedPlusUserIdentifier(loggedUserModel, false, null);
        }
    }

    private void processMcyLoggedUser(String subscriberType,String tariffPlanType, @NonNull MvfIndexModel mvfIndexModel, @Nullable String tariffPlanCode) {

        // PUC applies only when the market code equals "PUA" exactly.
        boolean isPuc = mvfIndexModel.getMarketCode() !=null && mvfIndexModel.getMarketCode().equals("PUA");

        // A null result means the UCM tariff is blocked and the error has already been reported,
        // so no model is built.
        VfPrepaidUserModel vfPrepaidUserModel = getLoggedPrepaidUser(subscriberType,tariffPlanType,userIdentification, isPuc);
        if (vfPrepaidUserModel != null) {
            // Reads the type that saveMobileLoggedUserType stored for prepaid users.
            String loggedUserType = sharedPreferencesManager.getString("LoggedUserType");
            vfPrepaidUserModel.setUserType(VfMobileUserModel.UserType.Prepaid);
            vfPrepaidUserModel.setMsisdn(userIdentification);
            vfPrepaidUserModel.setBan(mvfIndexModel.getBan());
            vfPrepaidUserModel.setSurName(mvfIndexModel.getSurName());
            vfPrepaidUserModel.setGivenName(mvfIndexModel.getGivenName());
            vfPrepaidUserModel.setRootBan("");
            vfPrepaidUserModel.setAccounttype("PRE");
            saveLoggedUser(loggedUserType, vfPrepaidUserModel);
            VfPushNotificationManager.getInstance().updateTags(vfPrepaidUserModel, getContext());
            // The plan is set after saveLoggedUser, but finalizeSuccess saves the model again with
            // it. The booked tariff code wins over the index plan when it is present.
            if (!StringUtils.isEmpty(tariffPlanCode)) {
                vfPrepaidUserModel.setVfPlan(tariffPlanCode);
            } else {
                vfPrepaidUserModel.setVfPlan(mvfIndexModel.getVfplan());
            }
            handleSuccess(vfPrepaidUserModel);
        }
    }

    /**
     * Prepaid always gives "PRE". Postpaid gives "B", "S", or "I" for any other code, so the
     * account type must be non-null for postpaid users.
     */
    private void saveMobileLoggedUserType(MvfIndexModel mvfIndexModel) {
        String loggedUserType;
        if (mvfIndexModel.isPrepaid()) {
            loggedUserType = "PRE";
        } else {
            if (mvfIndexModel.getAccounttype().equals("B")) {
                loggedUserType = "B";
            } else if (mvfIndexModel.getAccounttype().equals("S")) {
                loggedUserType = "S";
            } else {
                loggedUserType = "I";
            }
        }
        sharedPreferencesManager.saveString("LoggedUserType", loggedUserType);
    }

    private void saveDSLLoggedUserType() {
        sharedPreferencesManager.saveString("LoggedUserType", "DSL");
    }

    private void saveCableLoggedUserType() {
        sharedPreferencesManager.saveString("LoggedUserType", "CABLE");
    }

    /**
     * Reuses the stored model only if it is a prepaid user with the same MSISDN. UCM subscribers
     * get prepaid type 84 unless their tariff is blocked, which reports error 17 and returns null.
     * Other subscribers get 81 when PUC and 80 otherwise.
     */
    private VfPrepaidUserModel getLoggedPrepaidUser(String subscriberType, String tariffCode,String userMsisdn, boolean isPuc) {
        VfPrepaidUserModel vfPrepaidUserModel;
        VfMobileUserModel loggedUserModel = (VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel();
        if (loggedUserModel == null || loggedUserModel.getUserType() != VfMobileUserModel.UserType.Prepaid || !StringUtils.fixMsisdnForServerCalls(loggedUserModel.getMsisdn()).equals(userMsisdn)) {
            vfPrepaidUserModel = new VfPrepaidUserModel();
        } else {
            vfPrepaidUserModel = (VfPrepaidUserModel) loggedUserModel;
        }

        if ("UCM".equalsIgnoreCase(subscriberType)) {
            if (!isUserTariffBlocked(tariffCode)) {
                vfPrepaidUserModel.setPrepaidUserType(84);
            } else {
                BaseErrorModel errorModel = new BaseErrorModel();
                errorModel.setErrorType(17);
                onError(errorModel,null);
                vfPrepaidUserModel = null;
            }
        }else {
            if(isPuc) {
                vfPrepaidUserModel.setPrepaidUserType(81);
            } else {
                vfPrepaidUserModel.setPrepaidUserType(80);
            }
        }
        return vfPrepaidUserModel;
    }

    /**
     * Matches the tariff value against the configured flex plan identifiers, ignoring case. A null
     * value or a missing list gives false. Master config and its misc config must be present.
     */
    private boolean isUserTariffBlocked(String tariffCode) {
        VfMiscConfigModel.miscIdentifiersList miscIdentifiersList = masterConfigModel.getMiscConfigModel().getMiscIdentifiersList();
        if (miscIdentifiersList != null && miscIdentifiersList != null && miscIdentifiersList.getPrepaidFlexPlanIdentifiers() != null) {
            ArrayList<String> prepaidFlexPlanIdentifiers = miscIdentifiersList.getPrepaidFlexPlanIdentifiers();
            for (int i = 0; i < prepaidFlexPlanIdentifiers.size(); i++) {
                if (tariffCode != null && tariffCode.equalsIgnoreCase(prepaidFlexPlanIdentifiers.get(i))) {
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * Success waits until the advertising service emits for this model. The emitted Boolean is
     * ignored, and finalizeSuccess runs only from that emission.
     */
    private void handleSuccess(VfLoggedUserModel vfLoggedUserModel) {
        BaseServiceSubscriber<Boolean> baseServiceSubscriber = new BaseServiceSubscriber<Boolean>(this) {

            @Override
            public void onNext(Boolean aBoolean) {
                finalizeSuccess(vfLoggedUserModel);
            }
        };
        BaseService<Boolean> vfLoggedUserAdvertisingService = DaggerVfLoggedUserAdvertisingServiceComponent.create().getVfLoggedUserAdvertisingService();
        vfLoggedUserAdvertisingService.subscribePresenterSubscriber(baseServiceSubscriber, vfLoggedUserModel);
    }

    /**
     * Only mobile models reach this method, because it casts to the mobile model before rewriting
     * the MSISDN.
     */
    private void saveLoggedUser(String loggedUserType, VfLoggedUserModel vfLoggedUserModel) {
        VfMobileUserModel vfMobileUserModel = (VfMobileUserModel) vfLoggedUserModel;
        vfMobileUserModel.setMsisdn(removeInternationalKey(vfMobileUserModel.getMsisdn()));

        VfLoggedUserManager.saveLoggedUserModel(vfLoggedUserModel);
    }

    // Strips leading zeros and a "49" country prefix, then prepends a single "0"
    private String removeInternationalKey(String number) {
        if (number == null || number.isEmpty()) {
            return number;
        }
        // Example: "00491701234" skips "00" and then "49", giving "0" + "1701234".
        int i = 0;
        byte[] numberBytes = number.getBytes();
        while (numberBytes[i] == 48)
            i++;
        // Example: a national "01701234" skips its "0", finds no "49" and is rebuilt unchanged as
        // "01701234".
        if (numberBytes[i] == 52 && numberBytes[i + 1] == 57)
            i += 2;
        return "0" + new String(numberBytes, i, number.length() - i);
    }

    /**
     * Marks the model as logged in and saves it before notifying subscribers. Login tracking runs
     * after onSuccess, based on the account type.
     */
    private void finalizeSuccess(VfLoggedUserModel loggedUserModel) {
        loggedUserModel.setLoggedIn(true);
        VfLoggedUserManager.saveLoggedUserModel(loggedUserModel);
        onSuccess(loggedUserModel);
        if (vfAccountType == VfAccountType.MOBILE) {
            trackLoginEvent();
        } else if (vfAccountType == VfAccountType.ACCOUNT_LEVEL) {
            trackFixednetFinishLoginTransaction();
        }
    }

    /**
     * Requires a non-null subscription list with at least one entry whose services are present.
     * isEmpty is called on the list, so the list itself must not be null.
     */
    private boolean subscriberDetailsServicesNotNull(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
        return mvfNilSubscriberDetailsModel != null
                && mvfNilSubscriberDetailsModel.getSubscriptionVBO() != null
                && !mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().isEmpty()
                && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().size() > 0
                && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().get(0) != null
                && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().get(0).getServices() != null;
    }

    /**
     * Only postpaid models reach this method through processMvfLoggedUser, which allows the cast.
     */
    private void setRedPlusUserIdentifier(VfMobileUserModel loggedUserModel, boolean isRedPlusUser, VfPostpaidUserModel.RedPlusUserType redPlusUserType) {
        VfPostpaidUserModel postpaidUserModel = (VfPostpaidUserModel) loggedUserModel;
        postpaidUserModel.setRedPlusUser(isRedPlusUser);
        postpaidUserModel.setRedPlusUserType(redPlusUserType);
    }

    /**
     * Returns false when the config or any nested level down to the cable login feature is
     * missing. Otherwise it returns that feature's enable flag.
     */
    private boolean isCableFeatureEnabled(VfMasterConfigModel vfMasterConfigModelModel) {
        if (vfMasterConfigModelModel != null && vfMasterConfigModelModel.getMiscConfigModel() != null && vfMasterConfigModelModel.getMiscConfigModel().getFeatures() != null && vfMasterConfigModelModel.getMiscConfigModel().getFeatures().getLoginWithKabel() != null) {
            return vfMasterConfigModelModel.getMiscConfigModel().getFeatures().getLoginWithKabel().isEnable();

        }
        return false;
    }
}
