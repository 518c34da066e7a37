/*
 * Chooses up to three booked packages to show as home-screen gauges and reports them as the
 * result. startService waits for the master config to supply abbreviations, then loads booked
 * packages from one of two sources depending on whether the user is prepaid. startProcessing keeps
 * the saved packages that are still booked, refreshed with current data, fills the free slots from
 * the booked list, saves the selection on the logged user and reports it.
 */
package com.brasalio.sellanor.business.service.common.home;

import android.text.Html;

import com.brasalio.sellanor.business.model.api.config.VfAbbreviationConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPrepaidUserModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

public class VfHomeGaugesService extends BaseService<ArrayList<VfPackageServiceModel>> {

    @Inject
    public Observable<ArrayList<McyPackageServiceModel>> mcyBookedPackageServiceModelObservable;

    @Inject
    public Observable<MvfBookedPackagesServiceModel> mvfBookedPackagesServiceModelObservable;

    @Inject
    public Observable<VfMasterConfigModel> vfMasterConfigModelObservable;

    /**
     * Set before handleOnConfigLoad runs, so every path into getAbbreviationText finds it
     * non-null.
     */
    private VfAbbreviationConfigModel abbreviationConfigModel;
    private VfLoggedUserModel loggedUserModel;
    /**
     * topThreePackages is the working selection, starting from the saved one;
     * bookedPackageServiceModels is the latest booked list it is checked against and filled from.
     */
    private ArrayList<VfPackageServiceModel> topThreePackages, bookedPackageServiceModels;

    @Inject
    public VfHomeGaugesService() {
    }

    @Override
    public void startService(Object data, boolean isRetry) {
        // The base start runs before the saved selection is touched or the config is requested.
        super.startService(data, isRetry);
        loggedUserModel = VfLoggedUserModel.getLoggedUserModel();

        // Unless the user changed the gauges manually, the saved selection is dropped, so it is
        // rebuilt from the booked order.
        if (loggedUserModel != null && loggedUserModel.isHomePackagesChangedManually() == false) {
            loggedUserModel.setHomeTopThreeBookedPackages(null);
            VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);
        }

        BaseServiceSubscriber<VfMasterConfigModel> serviceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                // Without a config or its abbreviation config, the event is ignored: no packages
                // are loaded and no success is reported.
                if (vfMasterConfigModel != null && vfMasterConfigModel.getAbbreviationConfigModel() != null) {
                    abbreviationConfigModel = vfMasterConfigModel.getAbbreviationConfigModel();
                    handleOnConfigLoad();
                }
            }
        };
        vfMasterConfigModelObservable.subscribe(serviceSubscriber);
    }

    private void handleOnConfigLoad() {
        // With no logged user, nothing is loaded and no result is reported.
        if (loggedUserModel != null) {
            topThreePackages = loggedUserModel.getHomeTopThreeBookedPackages();

            if (loggedUserModel instanceof VfPrepaidUserModel) {
                BaseServiceSubscriber<ArrayList<? extends VfPackageServiceModel>> baseServiceSubscriber = new BaseServiceSubscriber<ArrayList<? extends VfPackageServiceModel>>(this) {
                    @Override
                    public void onNext(ArrayList<? extends VfPackageServiceModel> mcyBookedPackageServiceModels) {
                        // The cast lets one field hold the list from either source.
                        bookedPackageServiceModels = (ArrayList<VfPackageServiceModel>) mcyBookedPackageServiceModels;
                        startProcessing();
                    }
                };
                // Prepaid users read the list observable directly; other users read the list
                // wrapped in MvfBookedPackagesServiceModel.
                mcyBookedPackageServiceModelObservable.subscribe(baseServiceSubscriber);
            } else {
                BaseServiceSubscriber<MvfBookedPackagesServiceModel> serviceSubscriber = new BaseServiceSubscriber<MvfBookedPackagesServiceModel>(this) {
                    @Override
                    public void onNext(MvfBookedPackagesServiceModel mvfBookedPackagesServiceModel) {
                        bookedPackageServiceModels = (ArrayList<VfPackageServiceModel>) mvfBookedPackagesServiceModel.getMvfBookedPackages();
                        startProcessing();
                    }
                };

                mvfBookedPackagesServiceModelObservable.subscribe(serviceSubscriber);
            }

        }
    }

    private void startProcessing() {


        // A null saved selection skips validation and is created empty in setPackagesToThree.
        if (topThreePackages != null) {
            validateCurrentTopThree();
        }
        setPackagesToThree();
        // The saved selection is overwritten even when it ends up empty, and onSuccess receives
        // this same list object.
        loggedUserModel.setHomeTopThreeBookedPackages(topThreePackages);
        VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);
        onSuccess(topThreePackages);

    }

    /**
     * Drops saved entries that are no longer booked; an empty or null booked list clears the whole
     * selection. Example: saved [A,B,C] and booked [B,D,E,F]. A and C are missing, so indexes
     * [0,2] are removed as 2 then 0, leaving [B]. setPackagesToThree then adds D and E, giving
     * [B,D,E].
     */
    private void validateCurrentTopThree() {
        ArrayList<Integer> removedIndex = new ArrayList<>();
        if (bookedPackageServiceModels != null && bookedPackageServiceModels.size() > 0) {


            for (int i = 0; i < topThreePackages.size(); i++) {
                if (!packageExist(topThreePackages.get(i), i)) {
                    removedIndex.add(i);
                }
            }

            // remove from the highest index down so earlier removals do not shift later ones
            for (int i = removedIndex.size() - 1; i >= 0; i--) {
                // Each collected index is checked against the current size before it is removed.
                if (removedIndex.get(i) < topThreePackages.size())
                    topThreePackages.remove((int) removedIndex.get(i));
            }


        } else {
            topThreePackages.clear();
        }
    }

    private boolean packageExist(VfPackageServiceModel bookedPackageServiceModel, int position) {

        // Matches by storage key, and a booked entry with a null key never matches. On a match the
        // saved entry is replaced by the current booked object, which gets the abbreviation for
        // the saved entry's description.
        for (int j = 0; j < bookedPackageServiceModels.size(); j++) {
            if (bookedPackageServiceModels.get(j).getStorageKey() != null && bookedPackageServiceModels.get(j).getStorageKey().equals(bookedPackageServiceModel.getStorageKey())) {

                bookedPackageServiceModels.get(j).setAbbreviation(getAbbreviationText(bookedPackageServiceModel.getDescription()));
                topThreePackages.set(position, bookedPackageServiceModels.get(j));

                return true;

            }
        }

        return false;

    }

    /**
     * Compares storage keys with the current selection, so a booked package already kept by
     * validation is not added twice.
     */
    private boolean isDuplicatePackage(VfPackageServiceModel bookedPackageServiceModel) {
        for (int i = 0; i < topThreePackages.size(); i++) {
            if (topThreePackages.get(i).getStorageKey() != null && topThreePackages.get(i).getStorageKey().equals(bookedPackageServiceModel.getStorageKey()))
                return true;

        }

        return false;
    }

    private void setPackagesToThree() {
        if (topThreePackages == null)
            topThreePackages = new ArrayList<VfPackageServiceModel>();

        addBookedPackages(true);
        addBookedPackages(false);
    }

    private void addBookedPackages(boolean isZoneOne) {
        // Stops when the booked list runs out or three packages are selected; a null booked list
        // adds nothing.
        for (int i = 0; bookedPackageServiceModels != null && i < bookedPackageServiceModels.size() && topThreePackages.size() < 3; i++) {
            VfPackageServiceModel bookedPackageServiceModel = bookedPackageServiceModels.get(i);

            if (!isDuplicatePackage(bookedPackageServiceModel)) {
                bookedPackageServiceModel.setAbbreviation(getAbbreviationText(bookedPackageServiceModel.getDescription()));
                topThreePackages.add(bookedPackageServiceModel);

            }
        }
    }


    /**
     * Returns the abbreviation of the first item whose description matches, "" if none. Prepaid
     * users get abbrPre when it is non-empty. HTML is stripped, e.g. "&amp;" becomes "&".
     */
    private String getAbbreviationText(String description) {

        ArrayList<VfAbbreviationConfigModel.Item> abbreviations = abbreviationConfigModel.getItems();
        String abbreviationText = "";

        if (abbreviations != null) {
            for (int i = 0; i < abbreviations.size(); i++) {
                if (abbreviations.get(i).getDescription() != null && abbreviations.get(i).getDescription().equals(description)) {
                    abbreviationText = abbreviations.get(i).getAbbr();

                    if (loggedUserModel.isPrepaidUser() && !StringUtils.isEmpty(abbreviations.get(i).getAbbrPre())) {
                        abbreviationText = abbreviations.get(i).getAbbrPre();
                    }

                    abbreviationText = Html.fromHtml(abbreviationText).toString();

                    return abbreviationText;

                }

            }
        }
        return abbreviationText;
    }

}
