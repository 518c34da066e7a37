/*
 * Decides, when a configuration snapshot arrives, whether an inactivity-campaign popup may be
 * shown, and collects the figures that popup needs into an MvfInactivityCampaignModel delivered
 * through onSuccess. startService either replays cached data or calls loadCMS, which subscribes to
 * the config service. Its callback may reschedule background work and then checks eligibility. For
 * postpaid users it chains two child services, unbilled usage and then the bill index, and each
 * step passes on what it has even after an error. A postpaid result can therefore carry a null
 * usage map or a null bill total, and prepaid users get a model with both null.
 */
package com.brasalio.sellanor.mvf.inactivity_campaign.service;

import androidx.annotation.Nullable;
import androidx.work.Data;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillLandingServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfUnbilledUsageNilServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.bill.api_model.index.MvfBillIndexModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilUnbilledUsageModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfUsageGroupModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfUsageModel;
import com.brasalio.sellanor.mvf.inactivity_campaign.manager.MvfInactivityCampaignWorkScheduler;
import com.brasalio.sellanor.mvf.inactivity_campaign.model.MvfInactivityCampaignModel;
import com.brasalio.sellanor.utils.DialogManager;
import com.brasalio.sellanor.utils.FormatUtils;
import com.brasalio.sellanor.vf.MyLifecycleHandler;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.view.core.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MvfInactivityCampaignService extends BaseService<MvfInactivityCampaignModel> {
    @Inject
    public VfConfigService vfMasterConfigService;

    /**
     * Set in the config callback just before the eligibility check and read only there to choose
     * the postpaid or prepaid branch.
     */
    private VfLoggedUserModel userModel;

    /**
     * Key in the usage map under which the usage figure, converted from MB to GB, is stored.
     */
    public static String USAGE_TAG = "usage";
    /**
     * Key in the usage map whose value is a localized title string, either the "used" or the
     * "remaining" wording, not a boolean.
     */
    public static String USAGE_TITLE_TAG = "isFlat";

    /**
     * Does nothing itself; the context, cache and request managers and the config service are set
     * afterwards by the factory or the members injector.
     */
    @Inject
    public MvfInactivityCampaignService() {
    }

    @Override
    public void startService(@Nullable Object data, boolean cached) {
        super.startService(data, cached);
        // A cached start replays getCachedData(true) at once and skips both config and network.
        // Any other start goes through the full load.
        if (cached) {
            onSuccess(getCachedData(true));
        } else {
            loadCMS(data);
        }
    }

    private void loadCMS(Object data) {
        // The subscriber is bound to this service. A null snapshot does nothing, so that emission
        // produces no onSuccess.
        BaseServiceSubscriber<VfMasterConfigModel> handleCmsSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel cmsContent) {
                if (cmsContent != null) {
                    // data is cast to WorkManager Data, and a missing key reads as true. For
                    // example, Data holding only jobScheduleEnabled=false skips rescheduling but
                    // still checks the popup.
                    Boolean jobScheduleEnabled = ((Data) data).getBoolean("jobScheduleEnabled", true);
                    Boolean popupEnabled = ((Data) data).getBoolean("popupEnabled", true);

                    // Rescheduling runs before the eligibility check and does not depend on it, so
                    // it happens even when no popup follows.
                    if (jobScheduleEnabled) {
                        rescheduleInactivityCampaign(cmsContent);
                    }
                    userModel = VfLoggedUserManager.getLoggedUserModel();

                    // A user who passes the check but is neither postpaid nor prepaid gets no
                    // onSuccess.
                    if (eligibleToInactivityCampaign(cmsContent) && popupEnabled) {
                        if (userModel instanceof VfPostpaidUserModel) {
                            getMVFUnBilledUsageModel(cmsContent);
                        } else if (userModel instanceof VfPrepaidUserModel) {
                            // Prepaid users fetch neither usage nor bill, so the popup model
                            // carries no figures.
                            onSuccess(new MvfInactivityCampaignModel(null, null));
                        }
                    }

                }
            }
        };

        // All further work happens in the onNext callback above, once the config service emits.
        vfMasterConfigService.subscribePresenterSubscriber(handleCmsSubscriber, false);
    }

    /**
     * First step of the postpaid chain. Both a result and an error continue to the bill step, and
     * an error passes a null usage model, which makes the usage map null.
     */
    private void getMVFUnBilledUsageModel(VfMasterConfigModel cmsContent) {
        BaseServiceSubscriber<MvfNilUnbilledUsageModel> handleMvfUnBilledUsageModelSubscriber = new BaseServiceSubscriber<MvfNilUnbilledUsageModel>(this) {
            @Override
            public void onNext(MvfNilUnbilledUsageModel mvfNilUnbilledUsageModel) {
                getMVFBilledLandingServiceModel(mvfNilUnbilledUsageModel, cmsContent);
            }

            @Override
            public void _onError(Throwable e) {
                getMVFBilledLandingServiceModel(null, cmsContent);
            }
        };

        BaseService baseService = DaggerMvfUnbilledUsageNilServiceComponent.create().getMVFUnBilledUsageService();
        // The child is registered with this service before its observable is subscribed.
        addChild(baseService);
        baseService.getObservable().subscribe(handleMvfUnBilledUsageModelSubscriber);
    }

    /**
     * Second and last step of the postpaid chain. The usage map is only computed here, after the
     * bill response, from the usage model captured by the previous step. On a bill error the model
     * still carries the usage map, with a null bill total.
     */
    private void getMVFBilledLandingServiceModel(MvfNilUnbilledUsageModel mvfNilUnbilledUsageModel, VfMasterConfigModel cmsContent) {
        BaseServiceSubscriber<MvfBillIndexModel> handleMvfBillLandingModelSubscriber = new BaseServiceSubscriber<MvfBillIndexModel>(this) {
            @Override
            public void onNext(MvfBillIndexModel mvfBillIndexModel) {
                String billTotal = getBillTotal(mvfBillIndexModel);
                HashMap<String, String> usage = getHighSpeedPackageTotal(mvfNilUnbilledUsageModel, cmsContent);
                onSuccess(new MvfInactivityCampaignModel(usage, billTotal));
            }

            @Override
            public void _onError(Throwable e) {
                onSuccess(new MvfInactivityCampaignModel(getHighSpeedPackageTotal(mvfNilUnbilledUsageModel, cmsContent), null));
            }
        };

        BaseService mvfBillIndexService = DaggerMvfBillLandingServiceComponent.create().getBillIndexService();
        addChild(mvfBillIndexService);
        mvfBillIndexService.getObservable().subscribe(handleMvfBillLandingModelSubscriber);
    }

    /**
     * Looks only at the first usage account and returns null if that account, its usage group or
     * the needed config parts are missing. Groups, then usages, are scanned in order, and the
     * first entry whose unit is "mb" or "Daten MB" (ignoring case) is taken if its name holds a
     * high-speed identifier (ignoring case) or the redPlus text (case-sensitive). Example: unit
     * "MB", name "LTE Max", identifier "lte" gives a match.
     */
    private HashMap<String, String> getHighSpeedPackageTotal(MvfNilUnbilledUsageModel mvfNilUnbilledUsageModel, VfMasterConfigModel cmsContent) {
        VfMiscConfigModel miscConfigModel = cmsContent.getMiscConfigModel();
        if (mvfNilUnbilledUsageModel == null
                || mvfNilUnbilledUsageModel.getServiceUsageVBO() == null
                || mvfNilUnbilledUsageModel.getServiceUsageVBO().getUsageAccounts() == null
                || mvfNilUnbilledUsageModel.getServiceUsageVBO().getUsageAccounts().isEmpty()
                || mvfNilUnbilledUsageModel.getServiceUsageVBO().getUsageAccounts().get(0).getUsageGroup() == null)
            return null;
        List<MvfUsageGroupModel> mvfUsageGroupModel = mvfNilUnbilledUsageModel.getServiceUsageVBO().getUsageAccounts().get(0).getUsageGroup();

        if (miscConfigModel == null || miscConfigModel.getPackageDescriptions() == null || miscConfigModel.getMiscIdentifiersList() == null || miscConfigModel.getMiscIdentifiersList().getHighspeedIdentifiers() == null)
            return null;
        ArrayList<String> highSpeedPackageDescriptions = miscConfigModel.getMiscIdentifiersList().getHighspeedIdentifiers();
        // A null redPlus only disables that clause of the match; the high-speed identifiers still
        // apply.
        String redPlus = miscConfigModel.getPackageDescriptions().getRedPlus();

        for (int i = 0; i < mvfUsageGroupModel.size(); i++) {
            for (int j = 0; j < mvfUsageGroupModel.get(i).getUsage().size(); j++) {
                if ((mvfUsageGroupModel.get(i).getUsage().get(j).getUnitOfMeasure().equalsIgnoreCase("mb")
                        || mvfUsageGroupModel.get(i).getUsage().get(j).getUnitOfMeasure().equalsIgnoreCase("Daten MB"))
                        && ((highSpeedPackageDescriptions != null
                        && checkContainsHighSpeedIdentifier(highSpeedPackageDescriptions, mvfUsageGroupModel.get(i).getUsage().get(j).getName()))
                        || (redPlus != null
                        && mvfUsageGroupModel.get(i).getUsage().get(j).getName().contains(redPlus)))) {
                    MvfUsageModel usageTotal = mvfUsageGroupModel.get(i).getUsage().get(j);
                    HashMap<String, String> usageHashMap = new HashMap<>();

                    // Business or flat users see the amount used, and everyone else sees the
                    // amount remaining. Each figure is paired with its own title string.
                    if (checkBusinessOrFlatUsers(miscConfigModel, usageTotal)) {
                        usageHashMap.put(USAGE_TAG, FormatUtils.convertUsageFromMBtoGB(usageTotal.getUsed()));
                        usageHashMap.put(USAGE_TITLE_TAG, context.getString(R.string.Mvf_inactivity_campaign_usage_title_used));
                    } else {
                        usageHashMap.put(USAGE_TAG, FormatUtils.convertUsageFromMBtoGB(usageTotal.getRemaining()));
                        usageHashMap.put(USAGE_TITLE_TAG, context.getString(R.string.Mvf_inactivity_campaign_usage_title_remaining));
                    }
                    // The first match wins; later matching entries are never read.
                    return usageHashMap;
                }
            }
        }
        // Reached when no entry matches, so the popup model gets a null usage map.
        return null;
    }

    /**
     * Returns true only when the user is a VfMobileUserModel without a business red tariff, and is
     * also either a VfBusinessUserModel or has a total above the unlimited-MB threshold. Example:
     * total "30000", threshold 20000, mobile user without that tariff gives true. With null
     * thresholds a non-business user gives false.
     */
    private boolean checkBusinessOrFlatUsers(VfMiscConfigModel miscConfigModel, MvfUsageModel usageTotal) {
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();

        if ((loggedUserModel instanceof VfBusinessUserModel)
                || (miscConfigModel.getThresholds() != null
                && (Integer.parseInt(usageTotal.getTotal()) > miscConfigModel.getThresholds().getVodafoneUnlimitedMB()))) {
            if (loggedUserModel instanceof VfMobileUserModel
                    && !((VfMobileUserModel) loggedUserModel).isHasBusinessRedTariff()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Case-insensitive substring test that stops at the first identifier found. An empty list
     * gives false.
     */
    private boolean checkContainsHighSpeedIdentifier(ArrayList<String> packageDescriptions, String packageName) {
        for (String description : packageDescriptions) {
            if (packageName.toLowerCase().contains(description.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the first entry of the bill total list as the displayed total.
     */
    private String getBillTotal(MvfBillIndexModel mvfBillIndexModel) {
        return mvfBillIndexModel.getBillTotal().get(0);
    }

    private void rescheduleInactivityCampaign(VfMasterConfigModel cmsContent) {
        // The singleton scheduler receives the same config snapshot that triggered this load.
        MvfInactivityCampaignWorkScheduler.getInstance().startWorkManager(cmsContent);
    }

    /**
     * Every condition must hold: a logged-in user, the popup feature enabled in config, the app
     * not in the foreground, no permission dialog showing, an onboarded mobile user with the popup
     * enabled, and not a tablet. A null anywhere in the config chain short-circuits to false.
     */
    private boolean eligibleToInactivityCampaign(VfMasterConfigModel cmsContent) {
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();

        return (loggedUserModel != null
                && cmsContent != null
                && cmsContent.getMiscConfigModel() != null
                && cmsContent.getMiscConfigModel().getFeatures() != null
                && cmsContent.getMiscConfigModel().getFeatures().getInactivityPopup() != null
                && cmsContent.getMiscConfigModel().getFeatures().getInactivityPopup().isEnable()
                && !MyLifecycleHandler.isApplicationInForeground()
                && !DialogManager.Companion.getInstance().permissionDialogDisplayed(BaseApplication.getApplicationInstance().getContext())
                && loggedUserModel.isUserOnBoarded()
                && loggedUserModel instanceof VfMobileUserModel
                && ((VfMobileUserModel) loggedUserModel).isEnableInactivityPopup()
                && !BaseApplication.getApplicationInstance().getContext().getResources().getBoolean(R.bool.isTablet));
    }
}
