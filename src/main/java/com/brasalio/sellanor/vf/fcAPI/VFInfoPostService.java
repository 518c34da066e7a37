/*
 * Sends the user's consent and notification settings to the info endpoint and stores the returned
 * settings on the logged-in user. startService subscribes to the master configuration. Each
 * emitted configuration sets the consent version used in every payload, then picks a body: a
 * notification-only body when the start data is not a map, an onboarding body when the map flags
 * the onboarding permissions screen, and otherwise a changed-permissions body. callFcAPIRequest
 * posts that body and, when the response has a umid, updates the session mbox parameters, the
 * user's settings and the library module mapping before reporting success.
 */
package com.brasalio.sellanor.vf.fcAPI;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.utils.LibModuleMapper;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.fcAPI.Model.FCApiPayLoad;
import com.brasalio.sellanor.vf.login.model.VfAppSessionModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.offers.details.model.VfMboxParamsModel;
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsSettingsModel;
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class VFInfoPostService extends BaseService {

    /**
     * Set by the members injector. startService subscribes to it, so it must be set before
     * startService runs.
     */
    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;
    /**
     * The consent version from the latest master configuration. It is zero until the first
     * configuration arrives, and every body builder reads it.
     */
    private int versionNumber;

    @Inject
    public VFInfoPostService() {
    }

    @Override
    public void startService(Object data, boolean resetCache) {
        super.startService(data, resetCache);

        // The request is not sent here but from the configuration subscriber, and each emitted
        // configuration sends another request.
        subscribeConfig(data);
    }

    /**
     * Builds and starts the POST with the given JSON body. Results arrive in the anonymous
     * subscriber's onNext.
     */
    public void callFcAPIRequest(String body){
        VFInfoPostRequest vfInfoPostRequest = new VFInfoPostRequest();
        vfInfoPostRequest.setBody(body);

        new BaseRequestSubscriber<VfSettingsModel>(vfInfoPostRequest, this) {

            @Override
            public void onNext(VfSettingsModel vfSettingsModel) {
                // Stored settings are replaced only when the response has a non-empty umid.
                // Otherwise the user's existing settings are kept, but library status is still
                // refreshed and success is still reported with the model as received, which may be
                // null.
                if(vfSettingsModel !=null){
                    if(!StringUtils.isEmpty(vfSettingsModel.getUmid())) {
                        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
                        // The mbox parameters are refreshed from the response's attributes before
                        // the model is stored on the user and mapped for the library module.
                        updateMboxParams(vfSettingsModel);
                        vfLoggedUserModel.setVfSettingsModel(vfSettingsModel);
                        LibModuleMapper.setLibModuleSettingModel(vfSettingsModel);
                    }
                }
                LibrariesManager.getInstance().updateLibrariesStatus();
                // Calls the enclosing service's onSuccess, not one on the anonymous subscriber.
                VFInfoPostService.this.onSuccess(vfSettingsModel);
            }
        };
        requestManager.start(vfInfoPostRequest);
    }



    /**
     * Creates the shared session model on first use. It then replaces the session's mbox
     * parameters with the response attributes, substituting an empty TreeMap when there are none,
     * and marks the parameters as fetched.
     */
    private void updateMboxParams(VfSettingsModel settingsModel) {
        if(VfLoggedUserService.vfAppSessionModel == null)
            VfLoggedUserService.vfAppSessionModel = new VfAppSessionModel();

        VfMboxParamsModel mboxParametersModel = new VfMboxParamsModel();
        mboxParametersModel.setAttributes(settingsModel.getAttributes() != null ? settingsModel.getAttributes() : new TreeMap<String, String>());
        VfLoggedUserService.vfAppSessionModel.setVfMboxParamsModel(mboxParametersModel);
        VfLoggedUserService.vfAppSessionModel.setMboxParametersFetched(true);
    }

    /**
     * Routes the copied toggle maps to a body builder. The onboarding flag defaults to false when
     * absent. When the flag is true, it is removed from both copies and the onboarding body is
     * sent. Otherwise the changed-permissions body is built from the toggles alone. Example: with
     * the flag set and {Analytics: false}, the onboarding body is built from {Analytics: false}.
     */
    private void togglesCompraisons(HashMap<String, Boolean> pristineToogles, HashMap<String, Boolean> toogleStatesForMap){

        boolean onBoardingScreen = toogleStatesForMap.containsKey("fromOnBoardingPermissionsScreen") ? toogleStatesForMap.get("fromOnBoardingPermissionsScreen")  : false;

        if(onBoardingScreen){
            //Remove the bool keys to generate notification body in proper format
            toogleStatesForMap.remove("fromOnBoardingPermissionsScreen");
            pristineToogles.remove("fromOnBoardingPermissionsScreen");
            String notiBody = getPermissionsForOnBoarding(pristineToogles, toogleStatesForMap); //onboarding permissions body generated
            callFcAPIRequest(notiBody);
            return;
        }

        callFcAPIRequest(createChangedPermissionsBody(toogleStatesForMap));
    }


    /**
     * Puts every remaining toggle, including any of the three permission keys, into one
     * notification stamped with the consent version. A permissions block is added only if at least
     * one of Analytics, Audience or Angebote is non-null. Example: {Analytics: true} gives a
     * notification holding that entry, plus permissions with li_opt true and li_om and li_nba
     * null.
     */
    private String getPermissionsForOnBoarding(HashMap<String, Boolean> pristineToogles, HashMap<String, Boolean> toogleStatesForMap) {

        FCApiPayLoad.Notification notification = new FCApiPayLoad.Notification(versionNumber, pristineToogles);
        ArrayList<FCApiPayLoad.Notification> notifications = new ArrayList<>();
        notifications.add(notification);

        FCApiPayLoad fcApiPayLoad;

        if(toogleStatesForMap.get("Analytics") != null || toogleStatesForMap.get("Audience") != null || toogleStatesForMap.get("Angebote") != null){
            VfPermissionsSettingsModel permissionsSettingsModel = new VfPermissionsSettingsModel();
            permissionsSettingsModel.setLi_nba(toogleStatesForMap.get("Angebote")); //values may be null
            permissionsSettingsModel.setLi_om(toogleStatesForMap.get("Audience"));
            permissionsSettingsModel.setLi_opt(toogleStatesForMap.get("Analytics"));

            fcApiPayLoad = new FCApiPayLoad(permissionsSettingsModel, notifications);
        }else{
            fcApiPayLoad = new FCApiPayLoad(notifications);
        }

        return GsonProvider.Companion.getGSON().toJson(fcApiPayLoad); //permissions creation
    }


    /**
     * Returns the permissions from the logged-in user's stored settings, or null when there is no
     * user or the user has no settings.
     */
    private VfPermissionsSettingsModel getPermissionsModel(){
        VfLoggedUserModel vfLoggedUserModel;
        vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();

        if(vfLoggedUserModel == null || vfLoggedUserModel.getVfSettingsModel() == null)
            return null;
        return vfLoggedUserModel.getVfSettingsModel().getPermissions();
    }



    /**
     * The body used when the start data is not a map: one notification carrying only the consent
     * version, with no permissions block.
     */
    private String createNonChangedPermissionsBody(){
        FCApiPayLoad.Notification notification = new FCApiPayLoad.Notification(versionNumber);
        ArrayList<FCApiPayLoad.Notification> notifications = new ArrayList<>();
        notifications.add(notification);
        FCApiPayLoad fcApiPayLoad = new FCApiPayLoad(notifications); //no change in permissions
        return GsonProvider.Companion.getGSON().toJson(fcApiPayLoad);
    }



    /**
     * Always includes a permissions block. Each of the three fields is null when its key is
     * absent, so an empty map gives three null fields.
     */
    private String createChangedPermissionsBody(HashMap<String, Boolean> toogleStatesForMap) {
        FCApiPayLoad.Notification notification = new FCApiPayLoad.Notification(versionNumber);
        ArrayList<FCApiPayLoad.Notification> notifications = new ArrayList<>();
        notifications.add(notification);

        VfPermissionsSettingsModel permissionsSettingsModel = new VfPermissionsSettingsModel();
        permissionsSettingsModel.setLi_opt(toogleStatesForMap.get("Analytics"));
        permissionsSettingsModel.setLi_om(toogleStatesForMap.get("Audience"));
        permissionsSettingsModel.setLi_nba(toogleStatesForMap.get("Angebote"));

        FCApiPayLoad fcApiPayLoad = new FCApiPayLoad(permissionsSettingsModel, notifications);
        return GsonProvider.Companion.getGSON().toJson(fcApiPayLoad);
    }


    /**
     * The subscriber runs once per emitted configuration. A null configuration is ignored and
     * sends nothing.
     */
    private void subscribeConfig(final Object data) {
        BaseServiceSubscriber vfMasterConfigModelBaseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                if (vfMasterConfigModel != null) {
                    // Set before any body is built, since every builder stamps its notification
                    // with this version.
                    versionNumber = vfMasterConfigModel.getContentConfigModel().getConsentVersion();

                    // Any start data that is not a map, including null, falls back to the
                    // notification-only body.
                    if(!(data instanceof HashMap) || data == null){
                        callFcAPIRequest(createNonChangedPermissionsBody());
                        return;
                    }

                    // Two separate copies are made, so the router can remove the onboarding flag
                    // from each without changing the caller's map.
                    HashMap<String, Boolean> pristineToogles = new HashMap<>();
                    HashMap<String, Boolean> toogleStatesForMap = new HashMap<>();

                    for(Map.Entry<String, Boolean> entry : ((HashMap<String, Boolean>)data).entrySet()){
                        pristineToogles.put(entry.getKey(), entry.getValue());
                        toogleStatesForMap.put(entry.getKey(), entry.getValue());
                    }
                    togglesCompraisons(pristineToogles, toogleStatesForMap);
                }
            }
        };
        // Subscribing here is what starts the work; the requests follow from whatever the injected
        // observable emits.
        masterConfigModelObservable.subscribe(vfMasterConfigModelBaseServiceSubscriber);
    }
}
