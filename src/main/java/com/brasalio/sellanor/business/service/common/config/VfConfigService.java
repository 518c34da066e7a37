/*
 * Assembles one master config model out of twenty-one sub-configs and hands it to onSuccess. A
 * fresh load first blanks every stored sub-config if the installed app version name has changed,
 * then fetches the version list; the position of each recognised list item becomes one
 * sub-config's index field and also its slot in loadedConfigs. For each sub-config a start method
 * picks one of three sources: a network request when there is no cached copy or its fetched
 * version differs from the cached version list, the stored JSON when the version is unchanged, and
 * a bundled asset under assets/config when there is neither a cached copy nor a version list.
 * Failed requests land in handleError, which fills the same slot from the cache or the asset. When
 * the last slot is set, updateLoadedConfigs rebuilds the derived tariff-option collections, stores
 * the tariff options and version list, applies the feature flags and calls onSuccess.
 */
package com.brasalio.sellanor.business.service.common.config;

import android.content.pm.PackageInfo;

import com.brasalio.sellanor.business.model.api.config.Vf4GSatisfactionSurveyConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfAbbreviationConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfAppContentConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfCampaignConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfConfigBaseModel;
import com.brasalio.sellanor.business.model.api.config.VfContentConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfDeeplinkConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfHelpConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMaintenanceConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMenuConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfPrepaidTariffConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfRedPlusConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfRoamingConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfSIMConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfServiceCachingConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfServicesConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfTariffConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfTariffOptionConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfVersionConfigModel;
import com.brasalio.sellanor.business.model.api.config.discovery.EligibilityDashBoardConfigModel;
import com.brasalio.sellanor.business.model.api.config.tiles.VfTileConfigModel;
import com.brasalio.sellanor.business.model.api.config.tobi.VfTobiConfigModel;
import com.brasalio.sellanor.business.model.api.config.yolo.VfYoloConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.VfTileConfigRequest;
import com.brasalio.sellanor.business.request.config.McyTariffConfigRequest;
import com.brasalio.sellanor.business.request.config.Vf4gSatisfactionConfigRequest;
import com.brasalio.sellanor.business.request.config.VfAbbreviationConfigRequest;
import com.brasalio.sellanor.business.request.config.VfCachedServicesConfigRequest;
import com.brasalio.sellanor.business.request.config.VfCampaignConfigRequest;
import com.brasalio.sellanor.business.request.config.VfContentConfigRequest;
import com.brasalio.sellanor.business.request.config.VfDeeplinkConfigRequest;
import com.brasalio.sellanor.business.request.config.VfEligibilityDashBoardConfigRequest;
import com.brasalio.sellanor.business.request.config.VfHelpConfigRequest;
import com.brasalio.sellanor.business.request.config.VfMaintenanceConfigRequest;
import com.brasalio.sellanor.business.request.config.VfMenuConfigRequest;
import com.brasalio.sellanor.business.request.config.VfMiscConfigRequest;
import com.brasalio.sellanor.business.request.config.VfRedPlusConfigRequest;
import com.brasalio.sellanor.business.request.config.VfRoamingConfigRequest;
import com.brasalio.sellanor.business.request.config.VfServicesConfigRequest;
import com.brasalio.sellanor.business.request.config.VfSimConfigRequest;
import com.brasalio.sellanor.business.request.config.VfTariffConfigRequest;
import com.brasalio.sellanor.business.request.config.VfTariffOptionConfigRequest;
import com.brasalio.sellanor.business.request.config.VfTobiConfigRequest;
import com.brasalio.sellanor.business.request.config.VfVersionConfigRequest;
import com.brasalio.sellanor.business.request.config.VfYoloConfigRequest;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.constant.AssetConstants;
import com.brasalio.sellanor.constant.ConfigConstants;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.utils.constants.VfCMSFeatures;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.load.view.VfLoadBaseFragment;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds the master config from twenty-one sub-configs. A version list fetched first gives the version
 * of each sub-config. Each sub-config then comes from a network request, the shared-preferences
 * cache or a bundled JSON asset, and onSuccess fires once every slot in loadedConfigs is set.
 */
public class VfConfigService extends BaseService<VfMasterConfigModel> {

    /**
     * One slot per sub-config. There are twenty-one start* calls and index fields, and every
     * slot must be set before onSuccess.
     */
    private static final int CONFIGS_COUNT = 21;

    /**
     * Preference keys under which the JSON of each sub-config and of the version list is stored;
     * handleVersionUpdate blanks all twenty-two of them together.
     */
    private static final String VERSION_CONFIG_KEY = "versionconfig";
    private static final String ABBR_CONFIG_KEY = "abbreviationconfig";
    private static final String MISC_CONFIG_KEY = "miscconfig";
    private static final String TARIFF_CONFIG_KEY = "tarifconfig";
    private static final String TARIFF_PREPAID_CONFIG_KEY = "prepaid_tarifconfig";
    private static final String TARIFF_OPTION_CONFIG_KEY = "tarifoptionconfig";
    private static final String HELP_CONFIG_KEY = "helpconfig";
    private static final String MAINTENANCE_CONFIG_KEY = "maintenanceconfig";
    private static final String TOBI_CONFIG_KEY = "tobiconfig";
    private static final String RED_PLUS_CONFIG_KEY = "redplus";
    private static final String ROAMING_CONFIG_KEY = "roamingconfig";
    private static final String NET_FEEDBACK_CONFIG_KEY = "netzfeedback";
    private static final String CAMPAIGN_CONFIG_KEY = "campaignconfig";
    private static final String SERVICES_CONFIG_KEY = "service_option";
    private static final String YOLO_CONFIG_KEY = "yoloconfig";
    private static final String Content_CONFIG_KEY = "content";
    private static final String DEEPLINK_CONFIG_KEY = "deeplink";
    private static final String SIM_CONFIG_KEY = "simconfig";
    private static final String TILE_CONFIG_KEY = "tile_configs";
    private static final String ELIGIBILITY_CONFIG_KEY = "eligibility_config";
    private static final String CACHED_SERVICES_CONFIG_KEY = "cacheconfig";
    private static final String MENU_CONFIG_KEY = "menuconfig";
    /**
     * Global pu permission read from the misc config's features. Only handleMiscRequestSuccess and
     * handleMiscNoUpdate write it, through setPUAllowedBoolean; until one of them runs it stays
     * false.
     */
    public static boolean IS_PU_USER_ALLOWED = false;

    /**
     * One flag per slot, indexed by positions in the version list. A slot becomes true once its
     * sub-config has been set on masterConfigModel, and checkAllLoaded needs every one true.
     * initConfigService clears it at the start of each fresh load.
     */
    private boolean[] loadedConfigs = new boolean[CONFIGS_COUNT];
    /**
     * Version list from the last successful version request on this instance. It stays null until
     * one succeeds, and while it is null every start method skips its network branch.
     */
    VfVersionConfigModel versionConfigModel;
    /**
     * Version list that the cached sub-configs are compared against in checkConfigVersion. It is
     * read from the stored versionconfig entry, equals the fresh list when nothing is stored, and
     * becomes the fresh list once all slots have loaded.
     */
    VfVersionConfigModel cashedVersionConfigModel;
    /**
     * Model that the start methods, their onNext callbacks and handleError all fill in;
     * startService replaces it with a new instance on every fresh load.
     */
    private VfMasterConfigModel masterConfigModel;
    /**
     * Set to false just before a network misc request and to true in its onNext. Since only that
     * branch resets it, it stays true across later loads that take the misc config from cache.
     */
    private boolean miscSuccess = false;
    /**
     * Position in versionConfigModel's items for each sub-config, set by initConfigIndices; the
     * same number picks the version item and the slot in loadedConfigs. An id absent from the list
     * leaves its field at its earlier value, zero on the first load, so every id must appear once,
     * at a distinct position below twenty-one, for all slots to fill.
     */
    private int abbreviationIndex, miscIndex, tariffIndex, tariffOptionsIndex, helpIndex, maintenanceIndex, tobiIndex, roamingIndex, prepaidIndex, redPlusIndex, netz4gIndex, campaignIndex, servicesIndex, yoloIndex, contentIndex, deeplinkIndex, simIndex, tileConfigIndex, eligibilityDashBoardConfigIndex, cachedServicesIndex, menuIndex;
    /**
     * Injected with no arguments; the only setup is switching on the inherited cacheEnabled flag.
     */
    @Inject
    public VfConfigService() {
        cacheEnabled = true;
    }

    /**
     * Serves the stored master config at once when getCachedData returns one and automation is
     * off, after reapplying its feature flags; otherwise it runs a full load. With automation on,
     * the stored master is skipped even if present.
     */
    @Override
    public void startService(Object parameter, boolean useCaching) {
        VfMasterConfigModel cachedConfig = getCachedData(useCaching);
        if (!isAutomationEnabled() && cachedConfig != null) {
            // VfCMSFeatures is a singleton held outside the model, so a cached master's flags only
            // take effect there through this call.
            updateCMSFeatureFlags(cachedConfig);
            onSuccess(cachedConfig);
        } else {
            // A fresh master model for each load, so values from an earlier load carry over only
            // through the per-config caches.
            // Made under the older name, which extends this one, so that callers typed with
            // either name take it.
            masterConfigModel = new com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel();

            // Order matters: cache blanking must precede the version request, because its onNext
            // reads the stored version list and the start methods read the per-config caches.
            handleVersionUpdate();
            // Slots are reset before any request so flags set during an earlier load cannot count
            // toward this one.
            initConfigService();
            // Every sub-config waits for this request: the start methods run only from its onNext,
            // or from handleError's CONFIG_TYPE_VERSION_FAILED branch if it fails.
            startVersionConfigRequest();
        }
    }

    private void initConfigService() {
        for (int i = 0; i < loadedConfigs.length; i++)
            loadedConfigs[i] = false;
    }

    /**
     * Fetches the version list. The subscriber is built with this request and this service, and
     * its onNext is the only route from a successful version fetch into the sub-config loads.
     */
    private void startVersionConfigRequest() {
        VfVersionConfigRequest request = new VfVersionConfigRequest();
        BaseRequestSubscriber<VfVersionConfigModel> subscriber = new BaseRequestSubscriber<VfVersionConfigModel>(request, this) {
            @Override
            public void onNext(VfVersionConfigModel versionConfigModel) {
                // Stored on the service first, since initConfigIndices, checkConfigVersion and
                // every start method read the field rather than this parameter.
                VfConfigService.this.versionConfigModel = versionConfigModel;
                // The stored list is the one the cached sub-configs were loaded against;
                // checkConfigVersion compares it with the fresh list item by item.
                cashedVersionConfigModel = (VfVersionConfigModel) getCachedConfig(VERSION_CONFIG_KEY, versionConfigModel.getClass());
                // With nothing stored, as after handleVersionUpdate blanks the key, the fresh list
                // is saved and taken as the cached list, so checkConfigVersion finds no
                // difference; sub-configs with no cached copy still go to the network through the
                // null-cache condition.
                if (cashedVersionConfigModel == null)
                    updateCachedConfig(VERSION_CONFIG_KEY, cashedVersionConfigModel = VfConfigService.this.versionConfigModel);
                // Runs only after both version fields are set, since initConfigIndices and
                // checkConfigVersion read them.
                startSubConfigRequests();
            }
        };
        requestManager.start(request);
    }

    /**
     * Maps the version list to index fields, then starts all twenty-one sub-configs in a fixed
     * order. Cache and asset branches mark their slot synchronously, so when none goes to the
     * network the last start call completes the load and onSuccess fires before this method
     * returns. Called from the version onNext and from handleError after a version failure.
     */
    private void startSubConfigRequests() {
        // Indices must be set before any start method, since each uses its index to pick its
        // version item and its slot.
        initConfigIndices();
        startAbbreviationConfigRequest();
        startMiscConfigRequest();
        startTariffConfigRequest();
        startTariffOptionConfigRequest();
        startHelpConfigRequest();
        startMaintenanceConfigRequest();
        startTobiConfigRequest();
        startRoamingConfigRequest();
        startPrepaidTariffConfigRequest();
        start4gSatisfactionFeedBackRequest();
        startYoloConfigRequest();
        startCampaignConfigRequest();
        startServicesConfigRequest();
        startRedPlusConfigRequest();
        startContentConfigRequest();
        startDeeplinkConfigRequest();
        startSimConfigRequest();
        startCachingConfigRequest();
        startTileConfigRequest();
        startEligibilityDashBoardConfigRequest();
        startMenuConfigRequest();
    }

    /**
     * Walks the version items, trims each id and matches it against the known ids. Example: ids
     * ["config", " tariff ", "help"] give miscIndex 0, tariffIndex 1 and helpIndex 2. Unknown ids
     * and null ids still advance the counter, and with no version list no field changes. A
     * repeated id keeps its later position.
     */
    private void initConfigIndices() {
        if (versionConfigModel != null) {
            int index = 0;
            for (VfVersionConfigModel.VersionConfigItem item : versionConfigModel.getItems()) {
                if (item.getId() != null) {
                    switch (item.getId().trim()) {
                        case "abbreviations":
                            abbreviationIndex = index;
                            break;
                        case "config":
                            miscIndex = index;
                            break;
                        case "tariff":
                            tariffIndex = index;
                            break;
                        case "tariff_option":
                            tariffOptionsIndex = index;
                            break;
                        case "help":
                            helpIndex = index;
                            break;
                        case "maintenance":
                            maintenanceIndex = index;
                            break;
                        case "tobi":
                            tobiIndex = index;
                            break;
                        case "roaming":
                            roamingIndex = index;
                            break;
                        case "prepaid_tariff":
                            prepaidIndex = index;
                            break;
                        case "redplus":
                            redPlusIndex = index;
                            break;
                        case "netz_feedback":
                            netz4gIndex = index;
                            break;
                        case "campaign":
                            campaignIndex = index;
                            break;
                        case "service_option":
                            servicesIndex = index;
                            break;
                        case "yolo":
                            yoloIndex = index;
                            break;
                        case "content":
                            contentIndex = index;
                            break;
                        case "deeplink":
                            deeplinkIndex = index;
                            break;
                        case "sim":
                            simIndex = index;
                            break;
                        case "home":
                            tileConfigIndex = index;
                            break;
                        case "eligibility":
                            eligibilityDashBoardConfigIndex = index;
                            break;
                        case "services":
                            cachedServicesIndex = index;
                            break;
                        // The menu id comes from ConfigConstants, while every other id is a
                        // literal here.
                        case ConfigConstants.MENU_ID:
                            menuIndex = index;
                            break;
                        default:
                            break;
                    }
                }
                index++;
            }
        }
    }

    /**
     * Decides whether a sub-config with a cached copy must be downloaded again. It answers false
     * when there is no version list or no item at the index, true when automation has a test path
     * for the item's id, and true when the cached list has no item at this index or its version
     * string differs ignoring case. Example: fetched "7" against cached "6" at index 3 gives true;
     * "7" against "7" gives false. A null cached list gives false.
     */
    private boolean checkConfigVersion(int index) {
        if (versionConfigModel == null || versionConfigModel.getItems() == null
                || versionConfigModel.getItems()[index] == null) {
            return false;
        }

        // Automation overrides version comparison and forces a fetch whenever a non-empty test
        // path exists for this id.
        if(isAutomationTestCaseIDEnabled(versionConfigModel.getItems()[index].getId())){
            return true;
        }

        // The cached list is read at the same position as the fetched list, so this relies on both
        // lists keeping their items in the same order.
        if(cashedVersionConfigModel != null && cashedVersionConfigModel.getItems() != null
                && ((index>cashedVersionConfigModel.getItems().length-1)
                || !(versionConfigModel.getItems()[index].getVersion().equalsIgnoreCase(cashedVersionConfigModel.getItems()[index].getVersion())))){
            return true;
        }
        return false;
    }

    /**
     * Loads the service-caching sub-config into the slot at cachedServicesIndex. Its three
     * branches are the pattern every start method follows: network when there is no cached copy
     * but a version list exists, or a cached copy whose version changed; the cached copy when its
     * version is unchanged; the asset only when there is neither a cached copy nor a version list.
     */
    private void startCachingConfigRequest() {
        VfServiceCachingConfigModel cachedVersionConfigModel = (VfServiceCachingConfigModel) getCachedConfig(CACHED_SERVICES_CONFIG_KEY, VfServiceCachingConfigModel.class);
        boolean isUpdate = checkConfigVersion(cachedServicesIndex);
        if ((cachedVersionConfigModel == null && versionConfigModel != null) || (cachedVersionConfigModel != null && isUpdate)) {
            VfCachedServicesConfigRequest configRequest = new VfCachedServicesConfigRequest();
            // Only reached with a non-null versionConfigModel: the null-cache case requires it,
            // and isUpdate is false without it, so this array access has a list to read.
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[cachedServicesIndex]);
            BaseRequestSubscriber<VfServiceCachingConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfServiceCachingConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfServiceCachingConfigModel individualEbillCustomerModel) {
                    // Set on the master before the slot is marked, because marking the last slot
                    // triggers onSuccess with the master as it stands at that moment.
                    masterConfigModel.setCachingConfigModel(individualEbillCustomerModel);
                    updateLoadedConfigs(cachedServicesIndex);
                    // Written after the slot is marked, so when this is the last slot the store
                    // happens after onSuccess has already run.
                    updateCachedConfig(CACHED_SERVICES_CONFIG_KEY, individualEbillCustomerModel);
                    // The fresh model is also pushed to MCareRequestManager when that instance
                    // implements OnServiceCacheModelLoaded; the cache and asset branches do not
                    // push it.
                    MCareRequestManager mCareRequestManager = MCareRequestManager.getInstance(VfConfigService.this.getContext());
                    if (mCareRequestManager instanceof VfLoadBaseFragment.OnServiceCacheModelLoaded) {
                        mCareRequestManager.updateServiceCacheModel(masterConfigModel.getCachingConfigModel());
                    }
                }
            };
            requestManager.start(configRequest);
        } else if (cachedVersionConfigModel != null && !isUpdate) {
            masterConfigModel.setCachingConfigModel(cachedVersionConfigModel);
            updateLoadedConfigs(cachedServicesIndex);
        } else {
            // A missing or unparsable asset gives null, which is still set on the master and still
            // marks the slot.
            cachedVersionConfigModel = (VfServiceCachingConfigModel) getStaticConfig("cached_services.json", VfServiceCachingConfigModel.class);
            masterConfigModel.setCachingConfigModel(cachedVersionConfigModel);
            updateLoadedConfigs(cachedServicesIndex);
        }
    }

    /**
     * Loads the red-plus sub-config into the slot at redPlusIndex, stored under
     * RED_PLUS_CONFIG_KEY with android_red_plus.json as asset; a failed request is taken over by
     * handleError's CONFIG_TYPE_RED_PLUS_FAILED case.
     */
    private void startRedPlusConfigRequest() {
        VfRedPlusConfigModel redPlusConfigModel = (VfRedPlusConfigModel) getCachedConfig(RED_PLUS_CONFIG_KEY, VfRedPlusConfigModel.class);
        boolean isUpdate = checkConfigVersion(redPlusIndex);
        // isUpdate only matters when a cached copy exists; with none, the presence of a version
        // list alone decides between network and asset.
        if ((redPlusConfigModel == null && versionConfigModel != null) || (redPlusConfigModel != null && isUpdate)) {
            VfRedPlusConfigRequest configRequest = new VfRedPlusConfigRequest();
            // The version item at redPlusIndex gives the request its resource, so the index must
            // already point at the redplus item.
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[redPlusIndex]);
            BaseRequestSubscriber<VfRedPlusConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfRedPlusConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfRedPlusConfigModel individualEbillCustomerModel) {
                    masterConfigModel.setRedPlusConfigModel(individualEbillCustomerModel);
                    updateLoadedConfigs(redPlusIndex);
                    updateCachedConfig(RED_PLUS_CONFIG_KEY, individualEbillCustomerModel);
                }
            };
            requestManager.start(configRequest);
        } else if (redPlusConfigModel != null && !isUpdate) {
            masterConfigModel.setRedPlusConfigModel(redPlusConfigModel);
            updateLoadedConfigs(redPlusIndex);
        } else {
            // Reached only with no cached copy and no version list, for example when the version
            // request failed and nothing is stored.
            redPlusConfigModel = (VfRedPlusConfigModel) getStaticConfig("android_red_plus.json", VfRedPlusConfigModel.class);
            masterConfigModel.setRedPlusConfigModel(redPlusConfigModel);
            updateLoadedConfigs(redPlusIndex);
        }
    }

    /**
     * Loads the content sub-config. The network response and the asset are VfContentConfigModel
     * with texts as a list, while the master and the cache hold the converted
     * VfAppContentConfigModel, so the cache is read in the converted type and never converted
     * twice.
     */
    private void startContentConfigRequest() {
        VfAppContentConfigModel cacheContentConfigModel = (VfAppContentConfigModel) getCachedConfig(Content_CONFIG_KEY, VfAppContentConfigModel.class);
        boolean isUpdate = checkConfigVersion(contentIndex);
        if ((cacheContentConfigModel == null && versionConfigModel != null) || (cacheContentConfigModel != null && isUpdate)) {
            VfContentConfigRequest configRequest = new VfContentConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[contentIndex]);
            BaseRequestSubscriber<VfContentConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfContentConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfContentConfigModel vfContentConfigModel) {
                    // Converted before caching, so the stored JSON already holds the key-to-text
                    // map with its encoding fixed.
                    VfAppContentConfigModel modelich = convertCMSLegalToAppLegalConfig(vfContentConfigModel);
                    masterConfigModel.setContentConfigModel(modelich);
                    updateLoadedConfigs(contentIndex);
                    updateCachedConfig(Content_CONFIG_KEY, modelich);
                }
            };
            requestManager.start(configRequest);
        } else if (cacheContentConfigModel != null && !isUpdate) {
            masterConfigModel.setContentConfigModel(cacheContentConfigModel);
            updateLoadedConfigs(contentIndex);
        } else {
            // The asset is in the list form and goes through the same conversion as a network
            // response.
            VfContentConfigModel vfContentConfigModel = (VfContentConfigModel) getStaticConfig("android_content.json", VfContentConfigModel.class);
            masterConfigModel.setContentConfigModel(convertCMSLegalToAppLegalConfig(vfContentConfigModel));
            updateLoadedConfigs(contentIndex);
        }
    }

    /**
     * Loads the network-feedback survey sub-config into the slot at netz4gIndex; its version id is
     * netz_feedback and its asset android_netzfeedback.json.
     */
    private void start4gSatisfactionFeedBackRequest() {
        Vf4GSatisfactionSurveyConfigModel satisfactionSurveyConfigModel = (Vf4GSatisfactionSurveyConfigModel) getCachedConfig(NET_FEEDBACK_CONFIG_KEY, Vf4GSatisfactionSurveyConfigModel.class);
        boolean isUpdate = checkConfigVersion(netz4gIndex);
        // Same three-way choice as startCachingConfigRequest; a cached copy is refetched only when
        // checkConfigVersion reports a change.
        if ((satisfactionSurveyConfigModel == null && versionConfigModel != null) || (satisfactionSurveyConfigModel != null && isUpdate)) {
            Vf4gSatisfactionConfigRequest configRequest = new Vf4gSatisfactionConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[netz4gIndex]);
            BaseRequestSubscriber<Vf4GSatisfactionSurveyConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<Vf4GSatisfactionSurveyConfigModel>(configRequest, this) {
                @Override
                public void onNext(Vf4GSatisfactionSurveyConfigModel satisfactionSurveyConfigModel) {
                    masterConfigModel.setSatisfaction4GSurveyConfigModel(satisfactionSurveyConfigModel);
                    updateLoadedConfigs(netz4gIndex);
                    updateCachedConfig(NET_FEEDBACK_CONFIG_KEY, satisfactionSurveyConfigModel);
                }
            };
            requestManager.start(configRequest);
        } else if (satisfactionSurveyConfigModel != null && !isUpdate) {
            masterConfigModel.setSatisfaction4GSurveyConfigModel(satisfactionSurveyConfigModel);
            updateLoadedConfigs(netz4gIndex);
        } else {
            satisfactionSurveyConfigModel = (Vf4GSatisfactionSurveyConfigModel) getStaticConfig("android_netzfeedback.json", Vf4GSatisfactionSurveyConfigModel.class);
            masterConfigModel.setSatisfaction4GSurveyConfigModel(satisfactionSurveyConfigModel);
            updateLoadedConfigs(netz4gIndex);
        }
    }


    /**
     * Loads the campaign sub-config into the slot at campaignIndex, stored under
     * CAMPAIGN_CONFIG_KEY with android_campaign.json as asset.
     */
    private void startCampaignConfigRequest() {
        VfCampaignConfigModel campaignConfigModel = (VfCampaignConfigModel) getCachedConfig(CAMPAIGN_CONFIG_KEY, VfCampaignConfigModel.class);
        boolean isUpdate = checkConfigVersion(campaignIndex);
        if ((campaignConfigModel == null && versionConfigModel != null) || (campaignConfigModel != null && isUpdate)) {
            VfCampaignConfigRequest configRequest = new VfCampaignConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[campaignIndex]);
            BaseRequestSubscriber<VfCampaignConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfCampaignConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfCampaignConfigModel campaignConfigModel) {
                    // Master first, then slot, then cache, in the same order as every other
                    // sub-config callback.
                    masterConfigModel.setCampaignConfigModel(campaignConfigModel);
                    updateLoadedConfigs(campaignIndex);
                    updateCachedConfig(CAMPAIGN_CONFIG_KEY, campaignConfigModel);
                }
            };
            requestManager.start(configRequest);
        } else if (campaignConfigModel != null && !isUpdate) {
            masterConfigModel.setCampaignConfigModel(campaignConfigModel);
            updateLoadedConfigs(campaignIndex);
        } else {
            campaignConfigModel = (VfCampaignConfigModel) getStaticConfig("android_campaign.json", VfCampaignConfigModel.class);
            masterConfigModel.setCampaignConfigModel(campaignConfigModel);
            updateLoadedConfigs(campaignIndex);
        }
    }

    /**
     * Loads the services sub-config into the slot at servicesIndex; its preference key and its
     * version id are both service_option, and its asset is android_services.json.
     */
    private void startServicesConfigRequest() {
        VfServicesConfigModel servicesConfigModel = (VfServicesConfigModel) getCachedConfig(SERVICES_CONFIG_KEY, VfServicesConfigModel.class);
        boolean isUpdate = checkConfigVersion(servicesIndex);
        if ((servicesConfigModel == null && versionConfigModel != null) || (servicesConfigModel != null && isUpdate)) {
            VfServicesConfigRequest configRequest = new VfServicesConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[servicesIndex]);
            BaseRequestSubscriber<VfServicesConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfServicesConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfServicesConfigModel servicesConfigModel) {
                    masterConfigModel.setServicesConfigModel(servicesConfigModel);
                    updateLoadedConfigs(servicesIndex);
                    updateCachedConfig(SERVICES_CONFIG_KEY, servicesConfigModel);
                }
            };
            requestManager.start(configRequest);
        } else if (servicesConfigModel != null && !isUpdate) {
            masterConfigModel.setServicesConfigModel(servicesConfigModel);
            updateLoadedConfigs(servicesIndex);
        } else {
            servicesConfigModel = (VfServicesConfigModel) getStaticConfig("android_services.json", VfServicesConfigModel.class);
            masterConfigModel.setServicesConfigModel(servicesConfigModel);
            updateLoadedConfigs(servicesIndex);
        }
    }


    /**
     * Loads the sub-config read as VfYoloConfigModel into the slot at yoloIndex, stored under
     * YOLO_CONFIG_KEY with android_yolo.json as asset.
     */
    private void startYoloConfigRequest() {
        VfYoloConfigModel yoloConfigModel = (VfYoloConfigModel) getCachedConfig(YOLO_CONFIG_KEY, VfYoloConfigModel.class);
        boolean isUpdate = checkConfigVersion(yoloIndex);
        if ((yoloConfigModel == null && versionConfigModel != null) || (yoloConfigModel != null && isUpdate)) {
            VfYoloConfigRequest configRequest = new VfYoloConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[yoloIndex]);
            BaseRequestSubscriber<VfYoloConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfYoloConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfYoloConfigModel yoloConfigModel) {
                    masterConfigModel.setYoloConfigModel(yoloConfigModel);
                    updateLoadedConfigs(yoloIndex);
                    updateCachedConfig(YOLO_CONFIG_KEY, yoloConfigModel);
                }
            };
            requestManager.start(configRequest);
        } else if (yoloConfigModel != null && !isUpdate) {
            masterConfigModel.setYoloConfigModel(yoloConfigModel);
            updateLoadedConfigs(yoloIndex);
        } else {
            yoloConfigModel = (VfYoloConfigModel) getStaticConfig("android_yolo.json", VfYoloConfigModel.class);
            masterConfigModel.setYoloConfigModel(yoloConfigModel);
            updateLoadedConfigs(yoloIndex);
        }
    }

    /**
     * Loads the abbreviation sub-config, the first one started by startSubConfigRequests, into the
     * slot at abbreviationIndex.
     */
    private void startAbbreviationConfigRequest() {
        VfAbbreviationConfigModel abbreviationConfigModel = (VfAbbreviationConfigModel) getCachedConfig(ABBR_CONFIG_KEY, VfAbbreviationConfigModel.class);
        boolean isUpdate = checkConfigVersion(abbreviationIndex);
        if ((abbreviationConfigModel == null && versionConfigModel != null) || (abbreviationConfigModel != null && isUpdate)) {
            VfAbbreviationConfigRequest configRequest = new VfAbbreviationConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[abbreviationIndex]);
            BaseRequestSubscriber<VfAbbreviationConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfAbbreviationConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfAbbreviationConfigModel abbreviationConfigModel) {
                    masterConfigModel.setAbbreviationConfigModel(abbreviationConfigModel);
                    updateLoadedConfigs(abbreviationIndex);
                    updateCachedConfig(ABBR_CONFIG_KEY, abbreviationConfigModel);
                }

            };
            requestManager.start(configRequest);
        } else if (abbreviationConfigModel != null && !isUpdate) {
            masterConfigModel.setAbbreviationConfigModel(abbreviationConfigModel);
            updateLoadedConfigs(abbreviationIndex);
        } else {
            // Asset fallback; handleError's CONFIG_TYPE_ABBR_FAILED case reads the same file when
            // the request fails with nothing cached.
            abbreviationConfigModel = (VfAbbreviationConfigModel) getStaticConfig("android_abbreviation.json", VfAbbreviationConfigModel.class);
            masterConfigModel.setAbbreviationConfigModel(abbreviationConfigModel);
            updateLoadedConfigs(abbreviationIndex);
        }
    }

    /**
     * Loads the deeplink sub-config into the slot at deeplinkIndex, stored under
     * DEEPLINK_CONFIG_KEY with android_deeplink.json as asset.
     */
    private void startDeeplinkConfigRequest() {
        VfDeeplinkConfigModel deeplinkConfigModel = (VfDeeplinkConfigModel) getCachedConfig(DEEPLINK_CONFIG_KEY, VfDeeplinkConfigModel.class);
        boolean isUpdate = checkConfigVersion(deeplinkIndex);
        if ((deeplinkConfigModel == null && versionConfigModel != null) || (deeplinkConfigModel != null && isUpdate)) {
            VfDeeplinkConfigRequest configRequest = new VfDeeplinkConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[deeplinkIndex]);
            BaseRequestSubscriber<VfDeeplinkConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfDeeplinkConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfDeeplinkConfigModel deeplinkConfigModel) {
                    masterConfigModel.setDeeplinkConfigModel(deeplinkConfigModel);
                    updateLoadedConfigs(deeplinkIndex);
                    updateCachedConfig(DEEPLINK_CONFIG_KEY, deeplinkConfigModel);
                }
            };
            requestManager.start(configRequest);
        } else if (deeplinkConfigModel != null && !isUpdate) {
            masterConfigModel.setDeeplinkConfigModel(deeplinkConfigModel);
            updateLoadedConfigs(deeplinkIndex);
        } else {
            deeplinkConfigModel = (VfDeeplinkConfigModel) getStaticConfig("android_deeplink.json", VfDeeplinkConfigModel.class);
            masterConfigModel.setDeeplinkConfigModel(deeplinkConfigModel);
            updateLoadedConfigs(deeplinkIndex);
        }
    }

    /**
     * Loads the tile sub-config; initConfigIndices maps the version id "home" to tileConfigIndex,
     * and the preference key is tile_configs.
     */
    private void startTileConfigRequest() {
        VfTileConfigModel tileConfigModel = (VfTileConfigModel) getCachedConfig(TILE_CONFIG_KEY, VfTileConfigModel.class);
        boolean isUpdate = checkConfigVersion(tileConfigIndex);
        if ((tileConfigModel == null && versionConfigModel != null) || (tileConfigModel != null && isUpdate)) {
            VfTileConfigRequest configRequest = new VfTileConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[tileConfigIndex]);
            BaseRequestSubscriber<VfTileConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfTileConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfTileConfigModel vfTileConfigModel) {
                    masterConfigModel.setVfTileConfigModel(vfTileConfigModel);
                    updateLoadedConfigs(tileConfigIndex);
                    updateCachedConfig(TILE_CONFIG_KEY, vfTileConfigModel);
                }
            };
            requestManager.start(configRequest);
        } else if (tileConfigModel != null && !isUpdate) {
            masterConfigModel.setVfTileConfigModel(tileConfigModel);
            updateLoadedConfigs(tileConfigIndex);
        } else {
            tileConfigModel = (VfTileConfigModel) getStaticConfig("android_tile.json", VfTileConfigModel.class);
            masterConfigModel.setVfTileConfigModel(tileConfigModel);
            updateLoadedConfigs(tileConfigIndex);
        }
    }

    /**
     * Loads the menu sub-config with two branches: the network branch as elsewhere, and otherwise
     * the cached copy if present, else the asset named by AssetConstants.CONFIG_FILE_MENU. The
     * merged else is reached only by a cached copy with no version change or by no cache and no
     * version list, the same cases as the other methods' second and third branches.
     */
    private void startMenuConfigRequest() {
        VfMenuConfigModel menuConfigModel = (VfMenuConfigModel) getCachedConfig(MENU_CONFIG_KEY, VfMenuConfigModel.class);
        boolean isUpdate = checkConfigVersion(menuIndex);
        if ((menuConfigModel == null && versionConfigModel != null) || (menuConfigModel != null && isUpdate)) {
            VfMenuConfigRequest configRequest = new VfMenuConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[menuIndex]);
            BaseRequestSubscriber<VfMenuConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfMenuConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfMenuConfigModel menuConfigModel) {
                    masterConfigModel.setMenuConfigModel(menuConfigModel);
                    updateLoadedConfigs(menuIndex);
                    updateCachedConfig(MENU_CONFIG_KEY, menuConfigModel);
                }
            };
            requestManager.start(configRequest);
        } else {
            masterConfigModel.setMenuConfigModel(menuConfigModel != null ? menuConfigModel : (VfMenuConfigModel) getStaticConfig(AssetConstants.CONFIG_FILE_MENU, VfMenuConfigModel.class));
            updateLoadedConfigs(menuIndex);
        }
    }

    /**
     * Loads the SIM sub-config into the slot at simIndex; its asset is sim.json, the one file here
     * without the android_ prefix besides cached_services.json.
     */
    private void startSimConfigRequest() {
        VfSIMConfigModel simConfigModel = (VfSIMConfigModel) getCachedConfig(SIM_CONFIG_KEY, VfSIMConfigModel.class);
        boolean isUpdate = checkConfigVersion(simIndex);
        if ((simConfigModel == null && versionConfigModel != null) || (simConfigModel != null && isUpdate)) {
            VfSimConfigRequest configRequest = new VfSimConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[simIndex]);
            BaseRequestSubscriber<VfSIMConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfSIMConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfSIMConfigModel simConfigModel) {
                    masterConfigModel.setSimConfigModel(simConfigModel);
                    updateLoadedConfigs(simIndex);
                    updateCachedConfig(SIM_CONFIG_KEY, simConfigModel);
                }
            };
            requestManager.start(configRequest);
        } else if (simConfigModel != null && !isUpdate) {
            masterConfigModel.setSimConfigModel(simConfigModel);
            updateLoadedConfigs(simIndex);
        } else {
            simConfigModel = (VfSIMConfigModel) getStaticConfig("sim.json", VfSIMConfigModel.class);
            masterConfigModel.setSimConfigModel(simConfigModel);
            updateLoadedConfigs(simIndex);
        }
    }

    /**
     * Loads the misc sub-config, which also carries the features read by setPUAllowedBoolean and
     * updateCMSFeatureFlags. Each branch hands off to its own helper so the pu flag can be set
     * where needed.
     */
    private void startMiscConfigRequest() {
        VfMiscConfigModel miscConfigModel = (VfMiscConfigModel) getCachedConfig(MISC_CONFIG_KEY, VfMiscConfigModel.class);
        boolean isUpdate = checkConfigVersion(miscIndex);
        if ((miscConfigModel == null && versionConfigModel != null) || (miscConfigModel != null && isUpdate)) {
            miscSuccess = false;
            // Only the network branch clears the downloaded-background setting and saves the app
            // settings; the cache and asset branches leave them untouched.
            VfAppSetting.getAppSetting().setDownloadedBackground(false);
            VfAppSetting.saveAppSetting();
            VfMiscConfigRequest configRequest = new VfMiscConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[miscIndex]);
            BaseRequestSubscriber<VfMiscConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfMiscConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfMiscConfigModel miscConfigModel) {
                    miscSuccess = true;
                    handleMiscRequestSuccess(miscConfigModel);
                }
            };
            requestManager.start(configRequest);
        } else if (miscConfigModel != null && !isUpdate) {
            // A cached misc config with an unchanged version also sets IS_PU_USER_ALLOWED, unlike
            // the asset branch below.
            handleMiscNoUpdate(miscConfigModel);
        } else {
            handleMiscDefault();
        }
    }

    /**
     * Applies a network misc config: the pu flag is set first, then the runnable stores the model,
     * marks the slot and caches it. The runnable runs at once on the calling thread, so the flag
     * is already current if marking this slot triggers onSuccess.
     */
    private void handleMiscRequestSuccess(VfMiscConfigModel miscConfigModel) {
        Runnable runnable = () -> {
            masterConfigModel.setMiscConfigModel(miscConfigModel);
            updateLoadedConfigs(miscIndex);
            updateCachedConfig(MISC_CONFIG_KEY, miscConfigModel);
        };

        setPUAllowedBoolean(miscConfigModel);
        runnable.run();
    }

    /**
     * Same steps as handleMiscRequestSuccess for a cached copy, minus the cache write, since the
     * stored JSON is what was just read.
     */
    private void handleMiscNoUpdate(VfMiscConfigModel miscConfigModel) {
        Runnable runnable = () -> {
            masterConfigModel.setMiscConfigModel(miscConfigModel);
            updateLoadedConfigs(miscIndex);
        };

        setPUAllowedBoolean(miscConfigModel);
        runnable.run();
    }

    /**
     * True only when features, its pu entry and that entry's enable flag are all present and on;
     * any missing piece gives false. miscConfigModel itself must be non-null.
     */
    private void setPUAllowedBoolean(VfMiscConfigModel miscConfigModel) {
        if (miscConfigModel.getFeatures() != null && miscConfigModel.getFeatures().getPu() != null
                && miscConfigModel.getFeatures().getPu().isEnable()) {
            IS_PU_USER_ALLOWED = true;
        } else {
            IS_PU_USER_ALLOWED = false;
        }
    }

    /**
     * Copies two enable flags from the misc features into the VfCMSFeatures singleton. Each is
     * written only when its entry exists, so a missing entry keeps the singleton's earlier value,
     * whereas IS_PU_USER_ALLOWED falls back to false.
     */
    private void updateCMSFeatureFlags(VfMasterConfigModel vfMasterConfigModel) {
        if (vfMasterConfigModel != null && vfMasterConfigModel.getMiscConfigModel() != null) {
            if (vfMasterConfigModel.getMiscConfigModel().getFeatures() != null && vfMasterConfigModel.getMiscConfigModel().getFeatures().getFlurrySDK() != null) {
                VfCMSFeatures.INSTANCE.setFlurrySDKEnabled(vfMasterConfigModel.getMiscConfigModel().getFeatures().getFlurrySDK().isEnable());
            }
            if (vfMasterConfigModel.getMiscConfigModel().getFeatures() != null && vfMasterConfigModel.getMiscConfigModel().getFeatures().getLoginWithKabel() != null) {
                VfCMSFeatures.INSTANCE.setLoginWithKabelEnabled(vfMasterConfigModel.getMiscConfigModel().getFeatures().getLoginWithKabel().isEnable());
            }
        }
    }

    /**
     * Asset path for misc: unlike the other two misc helpers it does not call setPUAllowedBoolean,
     * so IS_PU_USER_ALLOWED keeps its earlier value.
     */
    private void handleMiscDefault() {
        //load from file
        VfMiscConfigModel miscConfigModel;
        // android_config.json is the asset for the version id "config", which initConfigIndices
        // maps to miscIndex.
        miscConfigModel = (VfMiscConfigModel) getStaticConfig("android_config.json", VfMiscConfigModel.class);

        ((Runnable) () -> {
            //set configs
            masterConfigModel.setMiscConfigModel(miscConfigModel);
            updateLoadedConfigs(miscIndex);
        }).run();
    }

    /**
     * Loads the tariff sub-config into the slot at tariffIndex, stored under TARIFF_CONFIG_KEY
     * whose value is tarifconfig.
     */
    private void startTariffConfigRequest() {
        VfTariffConfigModel tariffConfigModel = (VfTariffConfigModel) getCachedConfig(TARIFF_CONFIG_KEY, VfTariffConfigModel.class);
        boolean isUpdate = checkConfigVersion(tariffIndex);
        if ((tariffConfigModel == null && versionConfigModel != null) || (tariffConfigModel != null && isUpdate)) {
            VfTariffConfigRequest configRequest = new VfTariffConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[tariffIndex]);
            BaseRequestSubscriber<VfTariffConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfTariffConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfTariffConfigModel tariffConfigModel) {
                    masterConfigModel.setTariffConfigModel(tariffConfigModel);
                    updateLoadedConfigs(tariffIndex);
                    updateCachedConfig(TARIFF_CONFIG_KEY, tariffConfigModel);
                }

            };
            requestManager.start(configRequest);
        } else if (tariffConfigModel != null && !isUpdate) {
            masterConfigModel.setTariffConfigModel(tariffConfigModel);
            updateLoadedConfigs(tariffIndex);
        } else {
            tariffConfigModel = (VfTariffConfigModel) getStaticConfig("android_tariff.json", VfTariffConfigModel.class);
            masterConfigModel.setTariffConfigModel(tariffConfigModel);
            updateLoadedConfigs(tariffIndex);
        }
    }

    /**
     * Loads tariff options; unlike the others, onNext does not cache them. They are stored in
     * updateLoadedConfigs after filterTariffOptions has rebuilt their derived collections, once
     * all slots are set.
     */
    private void startTariffOptionConfigRequest() {
        VfTariffOptionConfigModel tariffOptionConfigModel = (VfTariffOptionConfigModel) getCachedConfig(TARIFF_OPTION_CONFIG_KEY, VfTariffOptionConfigModel.class);
        boolean isUpdate = checkConfigVersion(tariffOptionsIndex);
        if ((tariffOptionConfigModel == null && versionConfigModel != null) || (tariffOptionConfigModel != null && isUpdate)) {
            VfTariffOptionConfigRequest configRequest = new VfTariffOptionConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[tariffOptionsIndex]);
            BaseRequestSubscriber<VfTariffOptionConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfTariffOptionConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfTariffOptionConfigModel tariffOptionConfigModel) {
                    masterConfigModel.setTariffOptionConfigModel(tariffOptionConfigModel);
                    // Default save flag true; the tariff options are written by whichever call
                    // fills the last slot, unless that call comes from the cached branch below.
                    updateLoadedConfigs(tariffOptionsIndex);
                }
            };
            requestManager.start(configRequest);
        } else if (tariffOptionConfigModel != null && !isUpdate) {
            masterConfigModel.setTariffOptionConfigModel(tariffOptionConfigModel);
            // Passes false so an unchanged cached copy is not written back; the flag only counts
            // if this call fills the last slot, and any other last call writes the tariff options
            // anyway.
            updateLoadedConfigs(tariffOptionsIndex, false);
        } else {
            // The asset path keeps the default save flag, so asset tariff options can end up
            // stored under TARIFF_OPTION_CONFIG_KEY at completion.
            tariffOptionConfigModel = (VfTariffOptionConfigModel) getStaticConfig("android_tariffoption.json", VfTariffOptionConfigModel.class);
            masterConfigModel.setTariffOptionConfigModel(tariffOptionConfigModel);
            updateLoadedConfigs(tariffOptionsIndex);

        }
    }

    /**
     * Loads the help sub-config into the slot at helpIndex, stored under HELP_CONFIG_KEY with
     * android_help.json as asset.
     */
    private void startHelpConfigRequest() {
        VfHelpConfigModel helpConfigModel = (VfHelpConfigModel) getCachedConfig(HELP_CONFIG_KEY, VfHelpConfigModel.class);
        boolean isUpdate = checkConfigVersion(helpIndex);
        if ((helpConfigModel == null && versionConfigModel != null) || (helpConfigModel != null && isUpdate)) {
            VfHelpConfigRequest configRequest = new VfHelpConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[helpIndex]);
            BaseRequestSubscriber<VfHelpConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfHelpConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfHelpConfigModel helpConfigModel) {
                    masterConfigModel.setHelpConfigModel(helpConfigModel);
                    updateLoadedConfigs(helpIndex);
                    updateCachedConfig(HELP_CONFIG_KEY, helpConfigModel);
                }

            };
            requestManager.start(configRequest);
        } else if (helpConfigModel != null && !isUpdate) {
            masterConfigModel.setHelpConfigModel(helpConfigModel);
            updateLoadedConfigs(helpIndex);
        } else {
            helpConfigModel = (VfHelpConfigModel) getStaticConfig("android_help.json", VfHelpConfigModel.class);
            masterConfigModel.setHelpConfigModel(helpConfigModel);
            updateLoadedConfigs(helpIndex);
        }
    }

    /**
     * Loads the maintenance sub-config into the slot at maintenanceIndex, stored under
     * MAINTENANCE_CONFIG_KEY with android_maintenance.json as asset.
     */
    private void startMaintenanceConfigRequest() {
        VfMaintenanceConfigModel maintenanceConfigModel = (VfMaintenanceConfigModel) getCachedConfig(MAINTENANCE_CONFIG_KEY, VfMaintenanceConfigModel.class);
        boolean isUpdate = checkConfigVersion(maintenanceIndex);
        if ((maintenanceConfigModel == null && versionConfigModel != null) || (maintenanceConfigModel != null && isUpdate)) {
            VfMaintenanceConfigRequest configRequest = new VfMaintenanceConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[maintenanceIndex]);
            BaseRequestSubscriber<VfMaintenanceConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfMaintenanceConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfMaintenanceConfigModel maintenanceConfigModel) {
                    masterConfigModel.setMaintenanceConfigModel(maintenanceConfigModel);
                    updateLoadedConfigs(maintenanceIndex);
                    updateCachedConfig(MAINTENANCE_CONFIG_KEY, maintenanceConfigModel);
                }

            };
            requestManager.start(configRequest);
        } else if (maintenanceConfigModel != null && !isUpdate) {
            masterConfigModel.setMaintenanceConfigModel(maintenanceConfigModel);
            updateLoadedConfigs(maintenanceIndex);
        } else {
            maintenanceConfigModel = (VfMaintenanceConfigModel) getStaticConfig("android_maintenance.json", VfMaintenanceConfigModel.class);
            masterConfigModel.setMaintenanceConfigModel(maintenanceConfigModel);
            updateLoadedConfigs(maintenanceIndex);
        }
    }

    /**
     * Loads the tobi sub-config into the slot at tobiIndex, stored under TOBI_CONFIG_KEY with
     * android_tobi.json as asset.
     */
    private void startTobiConfigRequest() {
        VfTobiConfigModel tobiConfigModel = (VfTobiConfigModel) getCachedConfig(TOBI_CONFIG_KEY, VfTobiConfigModel.class);
        boolean isUpdate = checkConfigVersion(tobiIndex);
        if ((tobiConfigModel == null && versionConfigModel != null) || (tobiConfigModel != null && isUpdate)) {
            VfTobiConfigRequest configRequest = new VfTobiConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[tobiIndex]);
            BaseRequestSubscriber<VfTobiConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfTobiConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfTobiConfigModel tobiConfigModel) {
                    masterConfigModel.setTobiConfigModel(tobiConfigModel);
                    updateLoadedConfigs(tobiIndex);
                    updateCachedConfig(TOBI_CONFIG_KEY, tobiConfigModel);
                }

            };
            requestManager.start(configRequest);
        } else if (tobiConfigModel != null && !isUpdate) {
            masterConfigModel.setTobiConfigModel(tobiConfigModel);
            updateLoadedConfigs(tobiIndex);
        } else {
            tobiConfigModel = (VfTobiConfigModel) getStaticConfig("android_tobi.json", VfTobiConfigModel.class);
            masterConfigModel.setTobiConfigModel(tobiConfigModel);
            updateLoadedConfigs(tobiIndex);
        }
    }

    /**
     * Loads the roaming sub-config into the slot at roamingIndex, stored under ROAMING_CONFIG_KEY
     * with android_roaming.json as asset.
     */
    private void startRoamingConfigRequest() {
        VfRoamingConfigModel roamingConfigModel = (VfRoamingConfigModel) getCachedConfig(ROAMING_CONFIG_KEY, VfRoamingConfigModel.class);
        boolean isUpdate = checkConfigVersion(roamingIndex);
        if ((roamingConfigModel == null && versionConfigModel != null) || (roamingConfigModel != null && isUpdate)) {
            VfRoamingConfigRequest configRequest = new VfRoamingConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[roamingIndex]);
            BaseRequestSubscriber<VfRoamingConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfRoamingConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfRoamingConfigModel roamingConfigModel) {
                    masterConfigModel.setRoamingConfigModel(roamingConfigModel);
                    updateLoadedConfigs(roamingIndex);
                    updateCachedConfig(ROAMING_CONFIG_KEY, roamingConfigModel);
                }

            };
            requestManager.start(configRequest);
        } else if (roamingConfigModel != null && !isUpdate) {
            masterConfigModel.setRoamingConfigModel(roamingConfigModel);
            updateLoadedConfigs(roamingIndex);
        } else {
            roamingConfigModel = (VfRoamingConfigModel) getStaticConfig("android_roaming.json", VfRoamingConfigModel.class);
            masterConfigModel.setRoamingConfigModel(roamingConfigModel);
            updateLoadedConfigs(roamingIndex);
        }
    }

    /**
     * Loads the prepaid tariff sub-config into the slot at prepaidIndex; its version id is
     * prepaid_tariff and its key prepaid_tarifconfig.
     */
    private void startPrepaidTariffConfigRequest() {
        VfPrepaidTariffConfigModel prepaidConfigModel = (VfPrepaidTariffConfigModel) getCachedConfig(TARIFF_PREPAID_CONFIG_KEY, VfPrepaidTariffConfigModel.class);
        boolean isUpdate = checkConfigVersion(prepaidIndex);
        if ((prepaidConfigModel == null && versionConfigModel != null) || (prepaidConfigModel != null && isUpdate)) {
            // Declared as ConfigBaseRequest, the type through which setResourceWithAutomation is
            // called here.
            ConfigBaseRequest configRequest = new McyTariffConfigRequest();
            configRequest.setResourceWithAutomation(versionConfigModel.getItems()[prepaidIndex]);
            BaseRequestSubscriber<VfPrepaidTariffConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<VfPrepaidTariffConfigModel>(configRequest, this) {
                @Override
                public void onNext(VfPrepaidTariffConfigModel data) {
                    masterConfigModel.setPrepaidTariffConfigModel(data);
                    updateLoadedConfigs(prepaidIndex);
                    updateCachedConfig(TARIFF_PREPAID_CONFIG_KEY, data);
                }

            };
            requestManager.start(configRequest);
        } else if (prepaidConfigModel != null && !isUpdate) {
            masterConfigModel.setPrepaidTariffConfigModel(prepaidConfigModel);
            updateLoadedConfigs(prepaidIndex);
        } else {
            prepaidConfigModel = (VfPrepaidTariffConfigModel) getStaticConfig("android_tariff_prepaid.json", VfPrepaidTariffConfigModel.class);
            masterConfigModel.setPrepaidTariffConfigModel(prepaidConfigModel);
            updateLoadedConfigs(prepaidIndex);
        }
    }

    /**
     * Marks a slot with the default of saving tariff options when the load completes.
     */
    private void updateLoadedConfigs(int index) {
        updateLoadedConfigs(index, true);
    }

    /**
     * Marks the slot and, if every slot is now set, completes the load: adopt the fresh version
     * list as the cached one, rebuild the derived tariff-option collections, save tariff options
     * unless told not to, save the version list, apply the feature flags, then call onSuccess.
     */
    private void updateLoadedConfigs(int index, boolean shouldSaveTariffOptionConfigs) {
        loadedConfigs[index] = true;

        if (checkAllLoaded()) {
            // The version list is stored only here, after every slot is set; if a load stops
            // partway, the stored list stays older and the next load compares against it again.
            cashedVersionConfigModel = versionConfigModel;
            filterTariffOptions(masterConfigModel.getTariffOptionConfigModel(), masterConfigModel.getMiscConfigModel());
            if (shouldSaveTariffOptionConfigs)
                updateCachedConfig(TARIFF_OPTION_CONFIG_KEY, masterConfigModel.getTariffOptionConfigModel());
            updateCachedConfig(VERSION_CONFIG_KEY, versionConfigModel);
            // Flags come from the assembled master, so they reflect the misc config chosen in this
            // load, whatever its source.
            updateCMSFeatureFlags(masterConfigModel);
            onSuccess(masterConfigModel);
        }
    }

    /**
     * Scans the slots and returns false at the first one still unset.
     */
    private boolean checkAllLoaded() {
        for (boolean loaded : loadedConfigs) {
            if (!loaded)
                return false;
        }
        return true;
    }

    /**
     * Reads the JSON stored under the key, defaulting to an empty string, and parses it into clazz
     * with the shared Gson. Gson returns null for an empty string, so a missing or blanked entry
     * reads as no cached copy, and so does the stored text null. clazz must match the stored type,
     * as Gson fills only fields whose names match.
     */
    private VfConfigBaseModel getCachedConfig(String KEY, Class clazz) {
        String jsonString = sharedPreferencesManager.getString(KEY, "");
        return (VfConfigBaseModel) GsonProvider.Companion.getGSON().fromJson(jsonString, clazz);
    }

    /**
     * Serialises the model with the shared Gson and stores it under the key, replacing any earlier
     * entry; a null model is stored as the text null, which getCachedConfig reads back as null.
     */
    private void updateCachedConfig(String KEY, VfConfigBaseModel config) {
        String jsonString = GsonProvider.Companion.getGSON().toJson(config);
        sharedPreferencesManager.saveString(KEY, jsonString);
    }

    /**
     * Reads assets/config/ plus the file name as UTF-8, line by line, and parses the joined text
     * into clazz with the shared Gson. An IOException is logged and parsing goes on with whatever
     * was read, so a missing file gives empty text and thus null; a parse failure also gives null.
     */
    public VfConfigBaseModel getStaticConfig(String assetFileName, Class clazz) {

        String line;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Every asset name passed in is relative to the config folder of the app assets.
            InputStream inputStream = getContext().getAssets().open("config/"+assetFileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }

            reader.close();
        } catch (IOException e) {
            LogUtility.logException(e);
        }
        VfConfigBaseModel model = null;
        try {
            model = (VfConfigBaseModel) GsonProvider.Companion.getGSON().fromJson(stringBuilder.toString(), clazz);
        } catch (Exception e) {
            // unparsable asset: no config
        }
        return model;
    }

    /**
     * Compares the stored app version name with the installed one and always stores the installed
     * one, so only the first call after an update sees the change. Example: stored "4.2" and
     * installed "4.3" give false and store "4.3"; a second call then gives true.
     */
    private boolean isSameAppVersion() {
        String currentVersionName = "";
        String cachedVersionName;
        cachedVersionName = sharedPreferencesManager.getString("versionName");
        try {
            // A failed package lookup is reported and leaves the installed name empty, which is
            // then stored and compared.
            PackageInfo info = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            currentVersionName = info.versionName;
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
        // Stored before comparing, so the next start compares against this install.
        sharedPreferencesManager.saveString("versionName", currentVersionName);

        // An empty stored name counts as a different version; a null one also ends as false, since
        // equalsIgnoreCase with null is false.
        if (cachedVersionName != null && (cachedVersionName.equalsIgnoreCase("") || cachedVersionName.isEmpty())) {
            return false;
        } else if (currentVersionName.equalsIgnoreCase(cachedVersionName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rebuilds two derived collections on the tariff-option model from its items: a list with one
     * TariffOption per item, and a map from each high-speed bookable SOC code to a
     * HighspeedTarifOption. Each listed code first gets an empty entry, replaced when an item
     * carries that code. Example: codes ["A", "B"] and items coded A and C give A built from its
     * item, B empty, and a two-entry list.
     */
    private void filterTariffOptions(VfTariffOptionConfigModel tariffOptionConfigModel, VfMiscConfigModel miscConfigModel) {
        // With a null model or no items, both collections are left exactly as they were, not
        // cleared.
        if (tariffOptionConfigModel != null && tariffOptionConfigModel.getItems() != null && !tariffOptionConfigModel.getItems().isEmpty()) {
            tariffOptionConfigModel.getTariffOptions().clear();
            tariffOptionConfigModel.getHighSpeedBookableTraiffOptions().clear();
            if (tariffOptionConfigModel.getHighSpeedBookableSocs() != null) {
                for (String highSpeedSoc : tariffOptionConfigModel.getHighSpeedBookableSocs()) {
                    tariffOptionConfigModel.getHighSpeedBookableTraiffOptions().put(highSpeedSoc, new VfTariffOptionConfigModel.HighspeedTarifOption());
                }
            }
            for (VfTariffOptionConfigModel.UniTariffOption uniTariffOption : tariffOptionConfigModel.getItems()) {
                // Items without a code, or with a code not in the bookable list, add no map entry;
                // a code used by two items keeps the later item.
                if (uniTariffOption.getSocCode() != null && tariffOptionConfigModel.getHighSpeedBookableTraiffOptions().containsKey(uniTariffOption.getSocCode())) {
                    tariffOptionConfigModel.getHighSpeedBookableTraiffOptions().put(uniTariffOption.getSocCode(), new VfTariffOptionConfigModel.HighspeedTarifOption(uniTariffOption));
                }
                tariffOptionConfigModel.getTariffOptions().add(new VfTariffOptionConfigModel.TariffOption(uniTariffOption));
            }
        }
    }

    /**
     * When the installed app version name differs from the stored one, blanks all twenty-two
     * stored JSON entries, so every sub-config is fetched again from the network or, if that
     * fails, taken from its asset.
     */
    private void handleVersionUpdate() {
        if (!isSameAppVersion()) {
            // Blanking the version list as well makes the version onNext adopt the fresh list as
            // the cached one.
            sharedPreferencesManager.saveString(VERSION_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(ABBR_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(YOLO_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(MISC_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(TARIFF_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(TARIFF_OPTION_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(HELP_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(MAINTENANCE_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(TOBI_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(ROAMING_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(TARIFF_PREPAID_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(RED_PLUS_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(NET_FEEDBACK_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(CAMPAIGN_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(SERVICES_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(Content_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(DEEPLINK_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(SIM_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(TILE_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(ELIGIBILITY_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(CACHED_SERVICES_CONFIG_KEY, "");
            sharedPreferencesManager.saveString(MENU_CONFIG_KEY, "");
        }
    }

    /**
     * Handles a failed request by its error type. Each of the twenty-one sub-config cases puts the
     * cached copy on the master, else the asset, and marks the slot, so a failure still lets the
     * load complete; a version failure starts the sub-configs from here.
     */
    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest request) {

        // a failed config request falls back to the cached config, else to the bundled asset
        switch (errorModel.getErrorType()) {
            case ErrorConstants.CONFIG_TYPE_ABBR_FAILED:
                VfAbbreviationConfigModel cachedAbbreviationConfig = (VfAbbreviationConfigModel) getCachedConfig(ABBR_CONFIG_KEY, VfAbbreviationConfigModel.class);
                if (cachedAbbreviationConfig != null) {
                    masterConfigModel.setAbbreviationConfigModel(cachedAbbreviationConfig);
                } else {
                    VfAbbreviationConfigModel staticAbbreviationConfig = (VfAbbreviationConfigModel) getStaticConfig("android_abbreviation.json", VfAbbreviationConfigModel.class);
                    masterConfigModel.setAbbreviationConfigModel(staticAbbreviationConfig);
                }
                // Marking the slot is required here, since the failed request never reaches its
                // onNext and checkAllLoaded would otherwise stay false.
                updateLoadedConfigs(abbreviationIndex);
                break;

            case ErrorConstants.CONFIG_TYPE_MISC_FAILED:
                VfMiscConfigModel cachedMiscConfig = (VfMiscConfigModel) getCachedConfig(MISC_CONFIG_KEY, VfMiscConfigModel.class);
                if (cachedMiscConfig != null) {
                    masterConfigModel.setMiscConfigModel(cachedMiscConfig);
                } else {
                    VfMiscConfigModel staticMiscConfig = (VfMiscConfigModel) getStaticConfig("android_config.json", VfMiscConfigModel.class);
                    masterConfigModel.setMiscConfigModel(staticMiscConfig);
                }
                // This fallback skips setPUAllowedBoolean, so IS_PU_USER_ALLOWED keeps the value
                // it had before.
                updateLoadedConfigs(miscIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_TARIFF_FAILED:
                VfTariffConfigModel cachedTariffConfig = (VfTariffConfigModel) getCachedConfig(TARIFF_CONFIG_KEY, VfTariffConfigModel.class);
                if (cachedTariffConfig != null) {
                    masterConfigModel.setTariffConfigModel(cachedTariffConfig);
                } else {
                    VfTariffConfigModel staticTariffConfig = (VfTariffConfigModel) getStaticConfig("android_tariff.json", VfTariffConfigModel.class);
                    masterConfigModel.setTariffConfigModel(staticTariffConfig);
                }
                updateLoadedConfigs(tariffIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_TARIFF_OPTION_FAILED:
                VfTariffOptionConfigModel cachedTariffOptionConfig = (VfTariffOptionConfigModel) getCachedConfig(TARIFF_OPTION_CONFIG_KEY, VfTariffOptionConfigModel.class);
                if (cachedTariffOptionConfig != null) {
                    masterConfigModel.setTariffOptionConfigModel(cachedTariffOptionConfig);
                } else {
                    VfTariffOptionConfigModel staticTariffOptionConfig = (VfTariffOptionConfigModel) getStaticConfig("android_tariffoption.json", VfTariffOptionConfigModel.class);
                    masterConfigModel.setTariffOptionConfigModel(staticTariffOptionConfig);
                }
                // Uses the default save flag, so the fallback tariff options are written again if
                // this call fills the last slot.
                updateLoadedConfigs(tariffOptionsIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_HELP_FAILED:
                VfHelpConfigModel cachedHelpConfig = (VfHelpConfigModel) getCachedConfig(HELP_CONFIG_KEY, VfHelpConfigModel.class);
                if (cachedHelpConfig != null) {
                    masterConfigModel.setHelpConfigModel(cachedHelpConfig);
                } else {
                    VfHelpConfigModel staticHelpConfig = (VfHelpConfigModel) getStaticConfig("android_help.json", VfHelpConfigModel.class);
                    masterConfigModel.setHelpConfigModel(staticHelpConfig);
                }
                updateLoadedConfigs(helpIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_MAINTENANCE_FAILED:
                VfMaintenanceConfigModel cachedMaintenanceConfig = (VfMaintenanceConfigModel) getCachedConfig(MAINTENANCE_CONFIG_KEY, VfMaintenanceConfigModel.class);
                if (cachedMaintenanceConfig != null) {
                    masterConfigModel.setMaintenanceConfigModel(cachedMaintenanceConfig);
                } else {
                    VfMaintenanceConfigModel staticMaintenanceConfig = (VfMaintenanceConfigModel) getStaticConfig("android_maintenance.json", VfMaintenanceConfigModel.class);
                    masterConfigModel.setMaintenanceConfigModel(staticMaintenanceConfig);
                }
                updateLoadedConfigs(maintenanceIndex);
                break;
            // Error type 208 is the code this switch uses for the menu sub-config; its fallback
            // mirrors the merged else of startMenuConfigRequest.
            case 208:
                VfMenuConfigModel cachedMenuConfig = (VfMenuConfigModel) getCachedConfig(MENU_CONFIG_KEY, VfMenuConfigModel.class);
                masterConfigModel.setMenuConfigModel(cachedMenuConfig != null ? cachedMenuConfig : (VfMenuConfigModel) getStaticConfig(AssetConstants.CONFIG_FILE_MENU, VfMenuConfigModel.class));
                updateLoadedConfigs(menuIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_TOBI_FAILED:
                VfTobiConfigModel cachedTobiConfig = (VfTobiConfigModel) getCachedConfig(TOBI_CONFIG_KEY, VfTobiConfigModel.class);
                if (cachedTobiConfig != null) {
                    masterConfigModel.setTobiConfigModel(cachedTobiConfig);
                } else {
                    VfTobiConfigModel staticTobiConfig = (VfTobiConfigModel) getStaticConfig("android_tobi.json", VfTobiConfigModel.class);
                    masterConfigModel.setTobiConfigModel(staticTobiConfig);
                }
                updateLoadedConfigs(tobiIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_ROAMING_FAILED:
                VfRoamingConfigModel cachedRoamingConfig = (VfRoamingConfigModel) getCachedConfig(ROAMING_CONFIG_KEY, VfRoamingConfigModel.class);
                if (cachedRoamingConfig != null) {
                    masterConfigModel.setRoamingConfigModel(cachedRoamingConfig);
                } else {
                    VfRoamingConfigModel staticRoamingConfig = (VfRoamingConfigModel) getStaticConfig("android_roaming.json", VfRoamingConfigModel.class);
                    masterConfigModel.setRoamingConfigModel(staticRoamingConfig);
                }
                updateLoadedConfigs(roamingIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_PREPAID_TARIFF_FAILED:
                VfPrepaidTariffConfigModel cachedPrepaidTariffConfig = (VfPrepaidTariffConfigModel) getCachedConfig(TARIFF_PREPAID_CONFIG_KEY, VfPrepaidTariffConfigModel.class);
                if (cachedPrepaidTariffConfig != null) {
                    masterConfigModel.setPrepaidTariffConfigModel(cachedPrepaidTariffConfig);
                } else {
                    VfPrepaidTariffConfigModel staticPrepaidTariffConfig = (VfPrepaidTariffConfigModel) getStaticConfig("android_tariff_prepaid.json", VfPrepaidTariffConfigModel.class);
                    masterConfigModel.setPrepaidTariffConfigModel(staticPrepaidTariffConfig);
                }
                updateLoadedConfigs(prepaidIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_NETWORK_FEEDBACK_FAILED:
                Vf4GSatisfactionSurveyConfigModel cacheNetzFeedBack = (Vf4GSatisfactionSurveyConfigModel) getCachedConfig(NET_FEEDBACK_CONFIG_KEY, Vf4GSatisfactionSurveyConfigModel.class);
                if (cacheNetzFeedBack != null) {
                    masterConfigModel.setSatisfaction4GSurveyConfigModel(cacheNetzFeedBack);
                } else {
                    Vf4GSatisfactionSurveyConfigModel staticCacheNetzFeedBack = (Vf4GSatisfactionSurveyConfigModel) getStaticConfig("android_netzfeedback.json", Vf4GSatisfactionSurveyConfigModel.class);
                    masterConfigModel.setSatisfaction4GSurveyConfigModel(staticCacheNetzFeedBack);
                }
                updateLoadedConfigs(netz4gIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_CAMPAIGN_FAILED:
                VfCampaignConfigModel cacheCampaignConfig = (VfCampaignConfigModel) getCachedConfig(CAMPAIGN_CONFIG_KEY, VfCampaignConfigModel.class);
                if (cacheCampaignConfig != null) {
                    masterConfigModel.setCampaignConfigModel(cacheCampaignConfig);
                } else {
                    VfCampaignConfigModel staticCacheCampaignConfig = (VfCampaignConfigModel) getStaticConfig("android_campaign.json", VfCampaignConfigModel.class);
                    masterConfigModel.setCampaignConfigModel(staticCacheCampaignConfig);
                }
                updateLoadedConfigs(campaignIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_RED_PLUS_FAILED:
                VfRedPlusConfigModel cachedRedPlusConfig = (VfRedPlusConfigModel) getCachedConfig(RED_PLUS_CONFIG_KEY, VfRedPlusConfigModel.class);
                if (cachedRedPlusConfig != null) {
                    masterConfigModel.setRedPlusConfigModel(cachedRedPlusConfig);
                } else {
                    VfRedPlusConfigModel staticCacheRedPlusConfig = (VfRedPlusConfigModel) getStaticConfig("android_red_plus.json", VfRedPlusConfigModel.class);
                    masterConfigModel.setRedPlusConfigModel(staticCacheRedPlusConfig);
                }
                updateLoadedConfigs(redPlusIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_SERVICES_FAILED:
                VfServicesConfigModel cachedServicesConfig = (VfServicesConfigModel) getCachedConfig(SERVICES_CONFIG_KEY, VfServicesConfigModel.class);
                if (cachedServicesConfig != null) {
                    masterConfigModel.setServicesConfigModel(cachedServicesConfig);
                } else {
                    VfServicesConfigModel staticCachedServicesConfig = (VfServicesConfigModel) getStaticConfig("android_services.json", VfServicesConfigModel.class);
                    masterConfigModel.setServicesConfigModel(staticCachedServicesConfig);
                }
                updateLoadedConfigs(servicesIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_YOLO_FAILED:
                VfYoloConfigModel cachedYoloConfigConfig = (VfYoloConfigModel) getCachedConfig(YOLO_CONFIG_KEY, VfYoloConfigModel.class);
                if (cachedYoloConfigConfig != null) {
                    masterConfigModel.setYoloConfigModel(cachedYoloConfigConfig);
                } else {
                    VfYoloConfigModel staticYoloConfig = (VfYoloConfigModel) getStaticConfig("android_yolo.json", VfYoloConfigModel.class);
                    masterConfigModel.setYoloConfigModel(staticYoloConfig);
                }
                updateLoadedConfigs(yoloIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_Content_FAILED:
                VfAppContentConfigModel cacheContentConfig = (VfAppContentConfigModel) getCachedConfig(Content_CONFIG_KEY, VfAppContentConfigModel.class);
                if (cacheContentConfig != null) {
                    masterConfigModel.setContentConfigModel(cacheContentConfig);
                } else {
                    VfContentConfigModel staticCacheContentConfig = (VfContentConfigModel) getStaticConfig("android_content.json", VfContentConfigModel.class);
                    // Content is cached in converted form, so only the asset needs converting
                    // here.
                    masterConfigModel.setContentConfigModel(convertCMSLegalToAppLegalConfig(staticCacheContentConfig));
                }
                updateLoadedConfigs(contentIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_DEEP_LINK_FAILED:
                VfDeeplinkConfigModel cacheDeepLinkConfig = (VfDeeplinkConfigModel) getCachedConfig(DEEPLINK_CONFIG_KEY, VfDeeplinkConfigModel.class);
                if (cacheDeepLinkConfig != null) {
                    masterConfigModel.setDeeplinkConfigModel(cacheDeepLinkConfig);
                } else {
                    VfDeeplinkConfigModel staticCacheDeepLinkConfig = (VfDeeplinkConfigModel) getStaticConfig("android_deeplink.json", VfDeeplinkConfigModel.class);
                    masterConfigModel.setDeeplinkConfigModel(staticCacheDeepLinkConfig);
                }
                updateLoadedConfigs(deeplinkIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_SIM_FAILED:
                VfSIMConfigModel cacheSimConfig = (VfSIMConfigModel) getCachedConfig(SIM_CONFIG_KEY, VfSIMConfigModel.class);
                if (cacheSimConfig != null) {
                    masterConfigModel.setSimConfigModel(cacheSimConfig);
                } else {
                    VfSIMConfigModel staticCacheSimConfig = (VfSIMConfigModel) getStaticConfig("sim.json", VfSIMConfigModel.class);
                    masterConfigModel.setSimConfigModel(staticCacheSimConfig);
                }
                updateLoadedConfigs(simIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_TILE_FAILED:
                VfTileConfigModel cacheTileConfig = (VfTileConfigModel) getCachedConfig(TILE_CONFIG_KEY, VfTileConfigModel.class);
                if (cacheTileConfig != null) {
                    masterConfigModel.setVfTileConfigModel(cacheTileConfig);
                } else {
                    VfTileConfigModel staticCacheTileConfig = (VfTileConfigModel) getStaticConfig("android_tile.json", VfTileConfigModel.class);
                    masterConfigModel.setVfTileConfigModel(staticCacheTileConfig);
                }
                updateLoadedConfigs(tileConfigIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_CACHED_SERVICES_FAILED:
                VfServiceCachingConfigModel cacheServicesCachingConfig = (VfServiceCachingConfigModel) getCachedConfig(CACHED_SERVICES_CONFIG_KEY, VfServiceCachingConfigModel.class);
                if (cacheServicesCachingConfig != null) {
                    masterConfigModel.setCachingConfigModel(cacheServicesCachingConfig);
                } else {
                    VfServiceCachingConfigModel staticCacheServicesCachingConfig = (VfServiceCachingConfigModel) getStaticConfig("cached_services.json", VfServiceCachingConfigModel.class);
                    masterConfigModel.setCachingConfigModel(staticCacheServicesCachingConfig);
                }
                updateLoadedConfigs(cachedServicesIndex);
                break;
            case ErrorConstants.CONFIG_TYPE_ELIGIBILITY_FAILED:
                EligibilityDashBoardConfigModel cachedEligibilityConfig = (EligibilityDashBoardConfigModel) getCachedConfig(ELIGIBILITY_CONFIG_KEY, EligibilityDashBoardConfigModel.class);
                if (cachedEligibilityConfig != null) {
                    masterConfigModel.setEligibilityDashBoardConfigModel(cachedEligibilityConfig);
                } else {
                    // Same asset as the third branch of startEligibilityDashBoardConfigRequest.
                    EligibilityDashBoardConfigModel staticEligibilityConfig = (EligibilityDashBoardConfigModel) getStaticConfig("android_eligibility.json", EligibilityDashBoardConfigModel.class);
                    masterConfigModel.setEligibilityDashBoardConfigModel(staticEligibilityConfig);
                }
                updateLoadedConfigs(eligibilityDashBoardConfigIndex);
                break;
            default:
                break;
        }
        // A failed version request still starts all sub-configs. If versionConfigModel is still
        // null they take no network branch and each is filled from cache or asset at once;
        // onSuccess is then called here without checking loadedConfigs.
        if (errorModel.getErrorType() == ErrorConstants.CONFIG_TYPE_VERSION_FAILED) {
            startSubConfigRequests();
            // Flags are applied here because this onSuccess call does not pass through
            // updateLoadedConfigs.
            updateCMSFeatureFlags(masterConfigModel);
            onSuccess(masterConfigModel);
        }
        // Returns true for every error type, including types the switch ignores.
        return true;
    }

    /**
     * Builds the app form of the content config: four fields are copied as they are and the texts
     * list becomes a key-to-text map. cmsLegalConfig must be non-null, as its getters are called
     * without a check.
     */
    private VfAppContentConfigModel convertCMSLegalToAppLegalConfig(VfContentConfigModel cmsLegalConfig) {
        VfAppContentConfigModel appLegalConfig = new VfAppContentConfigModel();
        appLegalConfig.setConsentVersion(cmsLegalConfig.getConsentVersion());
        appLegalConfig.setBewMappingVersions(cmsLegalConfig.getBewMappingVersions());
        appLegalConfig.setBewMappingServices(cmsLegalConfig.getBewMappingServices());
        appLegalConfig.setOnboardingMappingPermissions(cmsLegalConfig.getOnboardingMappingPermissions());
        appLegalConfig.setTexts(convertListToHashMap(cmsLegalConfig.getTexts()));
        return appLegalConfig;
    }

    /**
     * Turns text entries into a map from key to re-decoded value. A null list gives an empty map,
     * a null value becomes an empty string, and a repeated key keeps the later entry. Example:
     * (k1, v1), (k2, null), (k1, v3) give k1 mapped to fixEncoding(v3) and k2 to an empty string.
     */
    public HashMap<String, String> convertListToHashMap(List<VfContentConfigModel.Texts> list) {
        HashMap<String, String> result = new HashMap<>();
        if (null != list) {
            for (VfContentConfigModel.Texts text : list) {
                if (null != text.getTextValue()) {
                    result.put(text.getTextKey(), fixEncoding(text.getTextValue()));
                } else {
                    result.put(text.getTextKey(), "");
                }
            }
        }
        return result;
    }

    /**
     * Re-reads text whose UTF-8 bytes were taken as ISO-8859-1: each char is encoded back to its
     * single byte and the bytes are decoded as UTF-8. Example: the chars Ã and ¼ become bytes C3
     * BC, which decode to ü. Text already correct does not survive: ü alone is byte FC, not valid
     * UTF-8, and turns into U+FFFD, while chars above U+00FF become ? when encoded.
     */
    private String fixEncoding(String input) {
        try {
            byte[] bytes = input.getBytes("ISO-8859-1");
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtility.logException(e);
            return input;
        }
    }

    /**
     * Loads the eligibility dashboard sub-config into the slot at eligibilityDashBoardConfigIndex,
     * using the same three-way choice as the others.
     */
    private void startEligibilityDashBoardConfigRequest() {
        EligibilityDashBoardConfigModel cachedDashBoardConfigModel = (EligibilityDashBoardConfigModel) getCachedConfig(ELIGIBILITY_CONFIG_KEY, EligibilityDashBoardConfigModel.class);
        boolean isUpdate = checkConfigVersion(eligibilityDashBoardConfigIndex);

        if ((cachedDashBoardConfigModel == null && versionConfigModel != null) || (cachedDashBoardConfigModel != null && isUpdate)) {
            VfEligibilityDashBoardConfigRequest dashBoardConfigRequest = new VfEligibilityDashBoardConfigRequest();
            // Takes the item's plain resource through setResource, where every other start method
            // calls setResourceWithAutomation with the whole item.
            dashBoardConfigRequest.setResource(versionConfigModel.getItems()[eligibilityDashBoardConfigIndex].getResource());
            BaseRequestSubscriber<EligibilityDashBoardConfigModel> baseRequestSubscriber = new BaseRequestSubscriber<EligibilityDashBoardConfigModel>(dashBoardConfigRequest, this) {
                @Override
                public void onNext(EligibilityDashBoardConfigModel dashBoardConfigModel) {
                    masterConfigModel.setEligibilityDashBoardConfigModel(dashBoardConfigModel);
                    updateLoadedConfigs(eligibilityDashBoardConfigIndex);
                    updateCachedConfig(ELIGIBILITY_CONFIG_KEY, dashBoardConfigModel);
                }
            };
            requestManager.start(dashBoardConfigRequest);
        } else if (cachedDashBoardConfigModel != null && !isUpdate) {
            masterConfigModel.setEligibilityDashBoardConfigModel(cachedDashBoardConfigModel);
            updateLoadedConfigs(eligibilityDashBoardConfigIndex);
        } else {
            EligibilityDashBoardConfigModel staticConfigModel = (EligibilityDashBoardConfigModel) getStaticConfig("android_eligibility.json", EligibilityDashBoardConfigModel.class);
            masterConfigModel.setEligibilityDashBoardConfigModel(staticConfigModel);
            updateLoadedConfigs(eligibilityDashBoardConfigIndex);
        }
    }

    /**
     * True only when the app settings and their env config exist, automation test case ids are
     * switched on, and the path map holds a non-empty entry for this id; any missing link gives
     * false.
     */
    private boolean isAutomationTestCaseIDEnabled(String automationTestCaseID){
        return VfAppSetting.getAppSetting() != null
                && VfAppSetting.getAppSetting().getVfEnvConfigModel() != null
                && VfAppSetting.getAppSetting().getVfEnvConfigModel().isAutomationTestCaseIDEnabled()
                && VfAppSetting.getAppSetting().getVfEnvConfigModel().getAutomationTextCaseCMSPaths() != null
                && VfAppSetting.getAppSetting().getVfEnvConfigModel().getAutomationTextCaseCMSPaths().containsKey(automationTestCaseID)
                && !StringUtils.isNullEmpty(VfAppSetting.getAppSetting().getVfEnvConfigModel().getAutomationTextCaseCMSPaths().get(automationTestCaseID));
    }

    /**
     * Looser check used by startService: only the automation switch, with no per-id path, so with
     * automation on a stored master config is never served.
     */
    public boolean isAutomationEnabled(){
        return VfAppSetting.getAppSetting() != null
                && VfAppSetting.getAppSetting().getVfEnvConfigModel() != null
                && VfAppSetting.getAppSetting().getVfEnvConfigModel().isAutomationTestCaseIDEnabled();
    }
}
