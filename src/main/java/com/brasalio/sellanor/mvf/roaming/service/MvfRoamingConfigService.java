/*
 * Resolves the country the user is in and turns it into a roaming model delivered through
 * BaseService's onSuccess or handleNullSuccess. startService takes the country either from the
 * first entry of a parameter map or, with no HashMap, from the injected location observable. Both
 * paths store a code or name in instance fields and then call getRoamingData, which subscribes to
 * the master config observable. processConfig then branches: Germany gets a model holding only
 * code and name and marked not for the roaming card, while any other country is looked up in the
 * config's country list to build flag and welcome image URLs.
 */
package com.brasalio.sellanor.mvf.roaming.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfRoamingConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MvfRoamingConfigService extends BaseService<MvfRoamingConfigServiceModel> {

    public static final boolean isSimulation = false;

    /**
     * Map key that marks the value as a country code; a value under any other key is treated as a
     * country name.
     */
    public static final String KEY_CODE = "keyCode";
    public static final String KEY_COUNTRY = "keyCountry";


    /**
     * Both suffixes are appended to the base image URL plus the lower-cased country code.
     */
    public static final String FLAG_SUFFIX = "_flag.png";
    public static final String WELCOME_SUFFIX = "_text.png";

    /**
     * Shared between startService and the subscriber callbacks; on the map path exactly one is set
     * and the other is null, while the location path sets both.
     */
    private String countryCode, countryName;

    /**
     * Field-injected, so both stay null until the factory or members injector has run;
     * startService and getRoamingData subscribe to them.
     */
    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;
    @Inject
    Observable<VfLocationServiceModel> locationServiceModelObservable;

    @Inject
    public MvfRoamingConfigService() {
    }

    @Override
    public void startService(Object paramsMap, boolean forceRefresh) {
        super.startService(paramsMap, forceRefresh);

        // Any HashMap selects the direct path; other map types and non-map objects fall through to
        // the location lookup.
        if(paramsMap != null && paramsMap instanceof HashMap) {
            // Only the first entry of the map is read
            for (Map.Entry<Object, String> entry : ((HashMap<Object, String>) paramsMap).entrySet()) {
                // The entry read is the first in HashMap iteration order; the other field is
                // cleared so a value left from an earlier call cannot also match.
                if (KEY_CODE.equals(entry.getKey())) {
                    countryCode = entry.getValue();
                    countryName = null;
                } else {
                    countryName = entry.getValue();
                    countryCode = null;
                }
                break;
            }

            getRoamingData();
        } else {
            // Runs for each item the location observable emits, so each non-null emission starts a
            // fresh config lookup.
            BaseServiceSubscriber<VfLocationServiceModel> locationServiceSubscriber = new BaseServiceSubscriber<VfLocationServiceModel>(this){
                @Override
                public void onNext(VfLocationServiceModel vfLocationServiceModel) {
                    // A null location ends the request through handleNullSuccess without changing
                    // the stored country.
                    if(vfLocationServiceModel != null){
                        countryCode = vfLocationServiceModel.getCountryCode();
                        countryName = vfLocationServiceModel.getCountryName();

                        getRoamingData();
                    } else
                        handleNullSuccess();
                }
            };

            locationServiceModelObservable.subscribe(locationServiceSubscriber);
        }
    }

    private void getRoamingData() {
        // A null config emission is ignored, so neither onSuccess nor handleNullSuccess is called
        // for it.
        BaseServiceSubscriber<VfMasterConfigModel> masterConfigSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                if (vfMasterConfigModel != null) {
                    processConfig(vfMasterConfigModel);
                }
            }
        };

        masterConfigModelObservable.subscribe(masterConfigSubscriber);
    }

    private void processConfig(VfMasterConfigModel vfMasterConfigModel) {
        // Germany is detected by name "Germany" or code "DE", ignoring case, without consulting
        // the config; a map entry keyCode=de therefore takes the Germany branch.
        if((countryName != null && countryName.equalsIgnoreCase("Germany"))
                || (countryCode != null && countryCode.equalsIgnoreCase("DE"))){
            processConfigForSurvey4GGermanyLocation();
        } else {
            processConfigForNonGermanyLocation(vfMasterConfigModel);
        }
    }

    private void processConfigForNonGermanyLocation(VfMasterConfigModel vfMasterConfigModel) {
        // A missing roaming config, country list or match all fall through to handleNullSuccess at
        // the end.
        VfRoamingConfigModel roamingConfigModel = vfMasterConfigModel.getRoamingConfigModel();

        if (roamingConfigModel != null) {
            ArrayList<VfRoamingConfigModel.RoamingCountry> countries = roamingConfigModel.getCountries();

            if (countries != null) {
                for (VfRoamingConfigModel.RoamingCountry country : countries) {
                    // Null entries are skipped; the first entry matching either the name or the
                    // code wins.
                    if (country == null)
                        continue;

                    if ((countryName != null && countryName.equalsIgnoreCase(country.getName())) || (countryCode != null && countryCode.equalsIgnoreCase(country.getCode()))) {
                        MvfRoamingConfigServiceModel mvfRoamingConfigServiceModel = new MvfRoamingConfigServiceModel();
                        // The name comes from the config entry, not from the location, so the
                        // spelling delivered follows the config.
                        mvfRoamingConfigServiceModel.setCountryName(country.getName());

                        // Image URLs are set only when every level down to the base image URL is
                        // non-null; otherwise the model is delivered without them.
                        if (vfMasterConfigModel.getMiscConfigModel() != null && vfMasterConfigModel.getMiscConfigModel().getUrls() != null && vfMasterConfigModel.getMiscConfigModel().getUrls().getBaseImageUrl() != null) {
                            String composedUrlBase = vfMasterConfigModel.getMiscConfigModel().getUrls().getBaseImageUrl();
                            // The code is taken from the config entry and lower-cased: base "B/"
                            // with code "FR" gives "B/fr_flag.png" and "B/fr_text.png".
                            String composedUrlFlag = composedUrlBase + country.getCode().toLowerCase().concat(FLAG_SUFFIX);
                            String composedUrlWelcome = composedUrlBase + country.getCode().toLowerCase().concat(WELCOME_SUFFIX);

                            mvfRoamingConfigServiceModel.setCountryFlagUrl(composedUrlFlag);
                            mvfRoamingConfigServiceModel.setCountryWelcomeUrl(composedUrlWelcome);
                        }


                        // Flag visibility is set only for a mobile user: false for business users,
                        // true for any other user type, and left at the model's default for other
                        // user classes.
                        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
                            mvfRoamingConfigServiceModel.setShouldShowFlag(((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getUserType() != VfMobileUserModel.UserType.Business);
                        }

                        onSuccess(mvfRoamingConfigServiceModel);
                        // Stops after the first match so handleNullSuccess is not also called.
                        return;
                    }
                }
            }
        }

        // Reached when there is no roaming config, no country list, or no matching country.
        handleNullSuccess();
    }

    private void processConfigForSurvey4GGermanyLocation() {
        MvfRoamingConfigServiceModel mvfRoamingConfigServiceModel = new MvfRoamingConfigServiceModel();
        // On the map path one of these is null, so the model carries only the value the caller
        // supplied.
        mvfRoamingConfigServiceModel.setCountryCode(countryCode);
        mvfRoamingConfigServiceModel.setCountryName(countryName);
        mvfRoamingConfigServiceModel.setForRoamingCard(false);

        onSuccess(mvfRoamingConfigServiceModel);
    }

    private void processConfigSimulation(VfMasterConfigModel vfMasterConfigModel) {
        VfRoamingConfigModel roamingConfigModel = vfMasterConfigModel.getRoamingConfigModel();
        countryCode = roamingConfigModel.getLocationSimulation().getCountryCode();
        countryName = roamingConfigModel.getLocationSimulation().getCountryName();

        MvfRoamingConfigServiceModel mvfRoamingConfigServiceModel = new MvfRoamingConfigServiceModel();
        mvfRoamingConfigServiceModel.setCountryCode(roamingConfigModel.getLocationSimulation().getCountryCode());
        for (VfRoamingConfigModel.RoamingCountry country : roamingConfigModel.getCountries()) {
            if (country == null)
                continue;

            if ((countryName != null && countryName.equalsIgnoreCase(country.getName())) || (countryCode != null && countryCode.equalsIgnoreCase(country.getCode()))) {

                mvfRoamingConfigServiceModel.setCountryName(vfMasterConfigModel.getRoamingConfigModel().getLocationSimulation().getCountryName());

                if (vfMasterConfigModel.getMiscConfigModel() != null && vfMasterConfigModel.getMiscConfigModel().getUrls() != null && vfMasterConfigModel.getMiscConfigModel().getUrls().getBaseImageUrl() != null) {
                    String composedUrlBase = vfMasterConfigModel.getMiscConfigModel().getUrls().getBaseImageUrl();
                    String composedUrlFlag = composedUrlBase + roamingConfigModel.getLocationSimulation().getCountryCode().toLowerCase().concat(FLAG_SUFFIX);
                    String composedUrlWelcome = composedUrlBase + roamingConfigModel.getLocationSimulation().getCountryCode().toLowerCase().concat(WELCOME_SUFFIX);

                    mvfRoamingConfigServiceModel.setCountryFlagUrl(composedUrlFlag);
                    mvfRoamingConfigServiceModel.setCountryWelcomeUrl(composedUrlWelcome);

                    mvfRoamingConfigServiceModel.setDate(vfMasterConfigModel.getRoamingConfigModel().getLocationSimulation().getDate());
                    mvfRoamingConfigServiceModel.setCountryCode(roamingConfigModel.getLocationSimulation().getCountryCode());
                }

                onSuccess(mvfRoamingConfigServiceModel);
                break;
            }
        }
        onSuccess(mvfRoamingConfigServiceModel);
    }
}
