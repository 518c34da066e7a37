/*
 * Supplies the home screen with the user's booked packages, each tagged with a short abbreviation
 * taken from the master config. startService subscribes to the master config. Once a config with
 * abbreviation settings arrives, handleOnConfigLoad reads the logged-in user and subscribes to one
 * of two package sources. Either path ends in processBookedPackages, which fills in the
 * abbreviations and reports the list through onSuccess. abbreviationConfigModel and
 * loggedUserModel are both set before any package list is processed, and getAbbreviationText reads
 * both.
 */
package com.brasalio.sellanor.business.service.common.home;

import android.text.Html;

import com.brasalio.sellanor.business.model.api.config.VfAbbreviationConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPrepaidUserModel;
import com.brasalio.sellanor.mcy.home.model.McyHomePackageFilterModel;
import com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService;
import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

public class VfHomePackagesSelectionService extends BaseService<ArrayList<VfPackageServiceModel>> {

    @Inject
    public Observable<McyHomePackageFilterModel> mcyBookedPackageServiceModelObservable;
    @Inject
    public MvfBookedPackagesService mvfBookedPackagesService;
    @Inject
    public Observable<VfMasterConfigModel> vfMasterConfigModelObservable;
    /**
     * Captured in handleOnConfigLoad so that getAbbreviationText can choose the prepaid
     * abbreviation variant.
     */
    VfLoggedUserModel loggedUserModel;
    private VfAbbreviationConfigModel abbreviationConfigModel;

    @Inject
    public VfHomePackagesSelectionService() {

    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        BaseServiceSubscriber<VfMasterConfigModel> serviceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                // Configs without abbreviation settings are ignored, so nothing is loaded or
                // emitted until a config that has them arrives.
                if (vfMasterConfigModel != null && vfMasterConfigModel.getAbbreviationConfigModel() != null) {
                    abbreviationConfigModel = vfMasterConfigModel.getAbbreviationConfigModel();
                    handleOnConfigLoad();
                }
            }
        };
        vfMasterConfigModelObservable.subscribe(serviceSubscriber);
    }

    private void handleOnConfigLoad() {
        loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // Prepaid users read packages from the injected filter-model observable; every other user
        // reads them from the booked packages service.
        if (loggedUserModel instanceof VfPrepaidUserModel){
            BaseServiceSubscriber<McyHomePackageFilterModel> baseServiceSubscriber = new BaseServiceSubscriber<McyHomePackageFilterModel>(this) {
                @Override
                public void onNext(McyHomePackageFilterModel mcyBookedPackageServiceModels) {
                    // The raw cast requires the returned list to be an ArrayList at runtime.
                    processBookedPackages((ArrayList) mcyBookedPackageServiceModels.getMcyPackageServiceModel());
                }
            };
            mcyBookedPackageServiceModelObservable.subscribe(baseServiceSubscriber);
        }else{
            BaseServiceSubscriber<MvfBookedPackagesServiceModel> serviceSubscriber = new BaseServiceSubscriber<MvfBookedPackagesServiceModel>(this) {
                @Override
                public void onNext(MvfBookedPackagesServiceModel mvfBookedPackagesServiceModel) {
                    ArrayList<VfPackageServiceModel> vfPackageServiceModels = (ArrayList<VfPackageServiceModel>) mvfBookedPackagesServiceModel.getMvfBookedPackages();
                    processBookedPackages(vfPackageServiceModels);
                }
            };
            mvfBookedPackagesService.getObservable().subscribe(serviceSubscriber);
        }
    }

    /**
     * The models are updated in place and the same list is passed to onSuccess, so an empty list
     * is still reported.
     */
    private void processBookedPackages(ArrayList<VfPackageServiceModel> bookedPackageServiceModels) {
        for (int j = 0; j < bookedPackageServiceModels.size(); j++) {
            bookedPackageServiceModels.get(j).setAbbreviation(getAbbreviationText(bookedPackageServiceModels.get(j).getDescription()));
        }
        onSuccess(bookedPackageServiceModels);
    }

    /**
     * Returns the abbreviation of the first config item whose description equals the given one
     * exactly, with case counting. It returns "" when nothing matches, when the item list is null,
     * or when the given description is null. For a prepaid user a non-empty abbrPre replaces abbr:
     * abbr "X" with abbrPre "Y" gives "Y", while an empty abbrPre keeps "X".
     */
    private String getAbbreviationText(String description) {
        ArrayList<VfAbbreviationConfigModel.Item> abbreviations = abbreviationConfigModel.getItems();

        if (abbreviations != null) {
            for (int i = 0; i < abbreviations.size(); i++) {
                if (abbreviations.get(i).getDescription() != null && abbreviations.get(i).getDescription().equals(description)) {
                    String abbrv = abbreviations.get(i).getAbbr();
                    if(loggedUserModel.isPrepaidUser() && !StringUtils.isEmpty(abbreviations.get(i).getAbbrPre())){
                        abbrv = abbreviations.get(i).getAbbrPre();
                    }
                    // The config text is parsed as HTML and only its plain text is kept, so
                    // "&amp;" becomes "&".
                    return Html.fromHtml(abbrv).toString();
                }
            }
        }
        return "";
    }
}
