/*
 * Builds the list of a postpaid user's booked tariff packages and passes it to onSuccess as an
 * MvfTariffBookedServiceModel. startProcessing chooses the entry path. Users with the young-people
 * tariff flag first collect young-people SOCs from objectObservable and then reach
 * subscribeTariffModel, which the other postpaid users call directly. subscribeTariffModel waits
 * for an MvfTariffModel and then an MvfTariffNewModel and stores both in fields.
 * handleOnTariffLoad then works through the new model's option list in a fixed order: it copies
 * data from matching old SOCs, pulls out SOCs that map to Yolo packages, cleans the rest, splits
 * them into the inherited package lists and sorts them.
 */
package com.brasalio.sellanor.mvf.tariff.service.booked_bookable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.yolo.MvfYoloDataSoc;
import com.brasalio.sellanor.business.model.api.config.yolo.MvfYoloMapping;
import com.brasalio.sellanor.business.model.api.config.yolo.MvfYoloSocContent;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffNewModel;
import com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocListModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloPackageModel;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class MvfTariffBookedPackagesService extends MvfTariffPackagesService<MvfTariffBookedServiceModel> {

    /**
     * Source of the MvfTariffModel whose booked SOCs fillDataFromOldToNew copies onto the new
     * model's options.
     */
    @Inject
    Observable<MvfTariffModel> mvfTariffModelObservable;

    /**
     * Subscribed only after an MvfTariffModel has arrived, so handleOnTariffLoad sees both tariff
     * fields set.
     */
    @Inject
    Observable<MvfTariffNewModel> mvfTariffNewModelObservable;

    /**
     * Untyped stream for the young-people flow; any emission that is not an
     * MvfYoungPeopleSocListModel is ignored.
     */
    @Inject
    Observable<Object> objectObservable;

    @Inject
    public MvfTariffBookedPackagesService() {
    }

    /**
     * Gets one converted entry per booked young-people SOC. It is appended to on every matching
     * emission and never cleared here.
     */
    private ArrayList<MvfPackageServiceModel> youngPeoplePackages = new ArrayList<>();
    /**
     * Latest emissions of the two tariff observables; handleOnTariffLoad does nothing until both
     * are non-null.
     */
    MvfTariffModel tariffModel;
    MvfTariffNewModel tariffNewModel;

    /**
     * Only logged-in mobile users that report being postpaid get a subscription; for any other
     * user nothing is subscribed and onSuccess is never called. The cast below relies on
     * isPostPaidUser being true only for VfPostpaidUserModel instances.
     */
    @Override
    void startProcessing() {
        VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
        if (userModel instanceof VfMobileUserModel) {
            VfMobileUserModel mobileUserModel = (VfMobileUserModel) userModel;
            if (mobileUserModel.isPostPaidUser()) {
                VfPostpaidUserModel postPaidUserModel = (VfPostpaidUserModel) mobileUserModel;
                if (postPaidUserModel.isEnableYoungPeopleTariff()) {
                    subscribeYoungPeopleObservable();
                } else {
                    subscribeTariffModel();
                }
            }
        }
    }

    /**
     * Converts each booked young-people SOC with formatYoungPeople and then starts the tariff
     * chain. If the emission has another type or its booked SOC list is null, the tariff
     * observables are never subscribed.
     */
    private void subscribeYoungPeopleObservable() {
        BaseServiceSubscriber<Object> mvfTariffCallback = new BaseServiceSubscriber<Object>(this) {
            @Override
            public void onNext(Object object) {
                if (object instanceof MvfYoungPeopleSocListModel) {
                    MvfYoungPeopleSocListModel mvfYoungPeopleSocListModel = (MvfYoungPeopleSocListModel) object;
                    if (mvfYoungPeopleSocListModel.getBookedSocs() != null) {

                        for (int i = 0; i < mvfYoungPeopleSocListModel.getBookedSocs().size(); i++) {
                            MvfPackageServiceModel packageService = formatYoungPeople(mvfYoungPeopleSocListModel.getBookedSocs().get(i));
                            youngPeoplePackages.add(packageService);
                        }
                        subscribeTariffModel();
                    }
                }
            }
        };
        objectObservable.subscribe(mvfTariffCallback);
    }

    /**
     * Nests the two subscriptions so the new model is requested only after the old one arrives.
     * Every emission of the old model opens another subscription to the new-model observable, and
     * every new-model emission runs handleOnTariffLoad again.
     */
    private void subscribeTariffModel() {
        BaseServiceSubscriber<MvfTariffModel> mvfTariffCallback = new BaseServiceSubscriber<MvfTariffModel>(this) {
            @Override
            public void onNext(MvfTariffModel tariffModel) {
                MvfTariffBookedPackagesService.this.tariffModel = tariffModel;
                BaseServiceSubscriber<MvfTariffNewModel> mvfTariffNewCallback = new BaseServiceSubscriber<MvfTariffNewModel>(MvfTariffBookedPackagesService.this) {
                    @Override
                    public void onNext(MvfTariffNewModel tariffNewModel) {
                        MvfTariffBookedPackagesService.this.tariffNewModel = tariffNewModel;
                        handleOnTariffLoad();
                    }
                };
                mvfTariffNewModelObservable.subscribe(mvfTariffNewCallback);
            }
        };
        mvfTariffModelObservable.subscribe(mvfTariffCallback);
    }

    /**
     * Order matters here. Old-model data is copied onto the options before anything reads dates or
     * removability. Yolo SOCs are taken out before filtering, so they do not also become ordinary
     * packages. Sorting runs only after the package list is filled. The option list is changed in
     * place, so the new model's own list is altered as well.
     */
    private void handleOnTariffLoad() {
        if (tariffModel != null && tariffNewModel != null) {
            MvfTariffBookedServiceModel tariffServiceModel = new MvfTariffBookedServiceModel();
            // Stays null when the new model has no tariff or no options; onSuccess then still
            // receives a model carrying only the discounts and tariff, where present.
            ArrayList<MvfSocModel> bookedSoc = null;
            if (tariffNewModel.getTariff() != null) {
                if (tariffNewModel.getTariff().getOptions() != null) {
                    bookedSoc = tariffNewModel.getTariff().getOptions();
                    fillDataFromOldToNew(bookedSoc);

                }
                if (tariffNewModel.getTariff().getDiscounts() != null) {
                    tariffServiceModel.setDiscounts(tariffNewModel.getTariff().getDiscounts());
                }
                if (tariffNewModel.getTariff().getTariff() != null) {
                    tariffServiceModel.setTariff(tariffNewModel.getTariff().getTariff());
                }
            }

           if(bookedSoc != null){
               // Null if building the Yolo packages threw; that null is stored on the service
               // model unchanged.
               ArrayList<MvfYoloPackageModel> yoloPackages = generateYoloBookedPackages(bookedSoc);
               tariffServiceModel.setYoloPackages(yoloPackages);

               filterBookedPackages(bookedSoc);

               separatePackages(bookedSoc);
               tariffServiceModel.setHighSpeedPackages(highSpeedPackages);
               tariffServiceModel.setOtherPackages(otherPackages);

               // Uses the natural ordering of the package models.
               Collections.sort(packages);

               tariffServiceModel.setPackages(packages);
           }

            onSuccess(tariffServiceModel);
        }
    }

    /**
     * Returns an empty list unless the user is a postpaid Yolo user and a Yolo config exists. For
     * each SOC with a code it builds minute and SMS packages plus at most one data package. A SOC
     * that yields at least one package is removed from the passed list through the iterator, which
     * avoids a ConcurrentModificationException. Any exception returns null, and SOCs removed
     * before it stay removed.
     */
    private ArrayList<MvfYoloPackageModel> generateYoloBookedPackages(ArrayList<MvfSocModel> soc) {
        ArrayList<MvfYoloPackageModel> currentSocPackages = null;
        ArrayList<MvfYoloPackageModel> allYoloPackages = new ArrayList<>();
        try {
            VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();

            if (vfLoggedUserModel != null
                    && vfLoggedUserModel instanceof VfPostpaidUserModel
                    && ((VfPostpaidUserModel) vfLoggedUserModel).isYoloUser()
                    && masterConfigModel.getYoloConfigModel() != null) {


                Iterator<MvfSocModel> iter = soc.iterator();
                while (iter.hasNext()) {
                    MvfSocModel currentSoc = iter.next();
                    if (currentSoc.getCode() != null) {
                        // A fresh list per SOC, so the size check below reflects only this SOC's
                        // packages.
                        currentSocPackages = new ArrayList<>();

                        List<MvfYoloPackageModel> minSMSList = generateYoloMinAndSMPackagesList(currentSoc);
                        if (minSMSList.size() > 0) {
                            currentSocPackages.addAll(minSMSList);
                        }

                        MvfYoloPackageModel dataPackage = generatYoloDataPackage(currentSoc);
                        if (dataPackage != null) {
                            currentSocPackages.add(dataPackage);
                        }

                        if (currentSocPackages.size() > 0) {
                            iter.remove();
                            allYoloPackages.addAll(currentSocPackages);
                        }
                    }
                }
            }
            return allYoloPackages;
        } catch (Exception ex) {
            return null;
        }
    }


    /**
     * Matches each mapping against this SOC's code and picks contents by two rules: minute
     * contents whose flat flag equals the mapping's voiceFlat, and SMS contents whose flat flag
     * equals smsFlat. For example, with voiceFlat true and smsFlat false, a flat minute content
     * and a non-flat SMS content are kept, while a non-flat minute content and a flat SMS content
     * are skipped. Several matching mappings each add their picks again.
     */
    private List<MvfYoloPackageModel> generateYoloMinAndSMPackagesList(MvfSocModel currentSoc) {

        List<MvfYoloPackageModel> minSMSList = new ArrayList<>();

        List<MvfYoloMapping> mappingList = masterConfigModel.getYoloConfigModel().getYoloMapping();

        if (mappingList != null) {
            for (MvfYoloMapping currentMapping : mappingList) {
                if (currentMapping.getSocCode() != null && currentMapping.getSocCode().equals(currentSoc.getCode())) {
                    List<MvfYoloSocContent> contentList = masterConfigModel.getYoloConfigModel().getYoloSocContents();
                    if (contentList != null) {
                        for (MvfYoloSocContent currentContent : contentList) {
                            if(currentMapping.getVoiceFlat() && currentContent.getFlat() && currentContent.getIsMin()){
                                minSMSList.add(generateYoloMinSMSPackage(currentContent));
                            }
                            else if(!currentMapping.getVoiceFlat() && !currentContent.getFlat() && currentContent.getIsMin()){
                                minSMSList.add(generateYoloMinSMSPackage(currentContent));
                            }
                            else if(currentMapping.getSmsFlat() && currentContent.getFlat() && !currentContent.getIsMin()){
                                minSMSList.add(generateYoloMinSMSPackage(currentContent));
                            }
                            else if(!currentMapping.getSmsFlat() && !currentContent.getFlat() && !currentContent.getIsMin()){
                                minSMSList.add(generateYoloMinSMSPackage(currentContent));
                            }
                        }
                    }
                }
            }
        }
        return minSMSList;
    }

    /**
     * A benefit given in GB is stored in MB, so 1.5 GB becomes 1536; any other unit keeps the raw
     * value. The isMin flag chooses minutes, otherwise sms.
     */
    private MvfYoloPackageModel generateYoloMinSMSPackage(MvfYoloSocContent currentContent) {
        MvfYoloPackageModel minSMSPackage = new MvfYoloPackageModel();
        minSMSPackage.setTitle(StringUtils.checkNull(currentContent.getTitle()));
        minSMSPackage.setDescription(StringUtils.checkNull(currentContent.getDescription()));
        double benefit = currentContent.getBenefitValue();
        String benefitUnit = StringUtils.checkNull(currentContent.getBenefitUnit());
        boolean isGB = benefitUnit.equals("GB");
        benefit = isGB?convertGBToMB(benefit):benefit;
        minSMSPackage.setBenefit(benefit);
        minSMSPackage.setFlat(currentContent.getFlat());
        if(currentContent.getIsMin())
            minSMSPackage.setType(MvfYoloPackageModel.PackageType.minutes);
        else
            minSMSPackage.setType(MvfYoloPackageModel.PackageType.sms);

        return minSMSPackage;
    }

    /**
     * Returns a package for the first data SOC entry whose code matches, or null when none matches
     * or the list is absent.
     */
    private MvfYoloPackageModel generatYoloDataPackage(MvfSocModel currentSoc) {

        List<MvfYoloDataSoc> yoloDataSocList = masterConfigModel.getYoloConfigModel().getYoloDataSocs();
        if(yoloDataSocList != null){
            for (MvfYoloDataSoc dataSoc:yoloDataSocList) {
                if(dataSoc.getSocCode() != null && dataSoc.getSocCode().equals(currentSoc.getCode())){
                    MvfYoloPackageModel dataPackage = new MvfYoloPackageModel();
                    dataPackage.setTitle(StringUtils.checkNull(dataSoc.getTitle()));
                    dataPackage.setDescription(StringUtils.checkNull(dataSoc.getDescription()));
                    dataPackage.setType(MvfYoloPackageModel.PackageType.data);
                    dataPackage.setBenefit(dataSoc.getBenefitValue());
                    dataPackage.setCost(dataSoc.getBenefitValue());

                    return dataPackage;
                }
            }
        }
        return null;
    }

    /**
     * Copies link mode, link, cancellation and expiry dates, removable flag and priority from
     * every old booked SOC with the same code. When several old SOCs share a code, the last one
     * wins: old X with priority 2 followed by old X with priority 5 leaves new X at 5. Options
     * with a null code or no match keep their values.
     */
    private void fillDataFromOldToNew(ArrayList<MvfSocModel> soc) {
        for (int i = 0; i < soc.size(); i++) {
            MvfSocModel newSoc = soc.get(i);
            if (tariffModel.getBookedSocs() != null) {
                for (int j = 0; j < tariffModel.getBookedSocs().size(); j++) {
                    MvfSocModel oldSoc = tariffModel.getBookedSocs().get(j);
                    if (newSoc.getCode() != null && newSoc.getCode().equals(oldSoc.getCode())) {
                        newSoc.setLinkMod(oldSoc.getLinkMod());
                        newSoc.setLink(oldSoc.getLink());
                        newSoc.setCancellationDate(oldSoc.getCancellationDate());
                        newSoc.setExpiryDate(oldSoc.getExpiryDate());
                        newSoc.setRemovable(oldSoc.isRemovable());
                        newSoc.setPriority(oldSoc.getPriority());
                    }
                }
            }
        }
    }

    /**
     * Works on the list in place and clears the price for the five listed codes.
     */
    private void filterBookedPackages(ArrayList<MvfSocModel> bookedSoc) {
        for (int i = 0; i < bookedSoc.size(); i++) {
            MvfSocModel bookedSocModel = bookedSoc.get(i);
            String code = bookedSocModel.getCode();

            if ("DEEZSRED1".equals(code) || "SKYSRED2".equals(code) || "SKYSRED3".equals(code)
                    || "NETFSRED1".equals(code) || "SKYRABATT".equals(code)) {
                bookedSoc.get(i).setPrice(null);
            }

            // The three marker variants are stripped one after another, so "Basic Marker-SOC",
            // "Basic Marker SOC" and "Basic MarkerSOC" all become "Basic".
            bookedSocModel.setDescription(bookedSocModel.getDescription()
                    .replace(" Marker-SOC", "")
                    .replace(" Marker SOC", "")
                    .replace(" MarkerSOC", ""));

            // Reiseflat Plus is dropped when a monthly or US Reiseflat is booked as well
            if (hasReiseflatMonth(bookedSoc) || hasReiseflatUS(bookedSoc)) {
                // The conditions look at the whole list, so this fires on the first pass. Stepping
                // i back makes the loop visit position i again, which holds the shifted-in element
                // when RFLATDAY sat there. It repeats only while another RFLATDAY entry remains.
                if (hasReiseflatPlus(bookedSoc)) {
                    MvfSocModel reiseflatPlus = getBookedSoc("RFLATDAY", bookedSoc);
                    if (reiseflatPlus != null) {
                        bookedSoc.remove(reiseflatPlus);
                        i--;
                    }
                }
            }
        }
    }

    /**
     * High-speed entries take the SOC description as their title before the shared handling.
     */
    @Override
    void onAddingHighSpeed(MvfPackageServiceModel packageService, MvfSocModel bookedSocModel) {
        packageService.setTariffType(MvfPackageServiceModel.TariffType.HighSpeed);
        packageService.setTitle(bookedSocModel.getDescription());

        handleCommonLogic(packageService, bookedSocModel);
    }

    /**
     * Unlike the high-speed hook, this sets only the type and no title.
     */
    @Override
    void onAddingOther(MvfPackageServiceModel packageService, MvfSocModel bookedSocModel) {
        packageService.setTariffType(MvfPackageServiceModel.TariffType.others);

        handleCommonLogic(packageService, bookedSocModel);
    }

    /**
     * Cancelable mirrors the removable flag copied from the old model. The stored date prefers the
     * cancellation date and falls back to the expiry date; either is parsed and re-formatted as
     * dd.MM.yyyy, and with neither set no date is stored. Each call appends to the inherited
     * packages list that handleOnTariffLoad later sorts.
     */
    private void handleCommonLogic(MvfPackageServiceModel packageService, MvfSocModel bookedSocModel) {
        packageService.setCancelable(bookedSocModel.isRemovable());
        if (isCancelledInFuture(bookedSocModel)) {
            packageService.setPackageState(VfPackageServiceModel.PackageState.CanceledInFuture);
        } else {
            packageService.setPackageState(VfPackageServiceModel.PackageState.Booked);
        }
        if (bookedSocModel.getCancellationDate() != null) {
            Date cancellationDate = DateUtils.stringToDate(bookedSocModel.getCancellationDate(), "dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
            packageService.setCancellationDate(cancellationDate);
            packageService.setFormattedCancellationDate(DateUtils.dateToString(cancellationDate, "dd.MM.yyyy"));
        } else if (bookedSocModel.getExpiryDate() != null) {
            Date expiryDate = DateUtils.stringToDate(bookedSocModel.getExpiryDate(), "dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
            packageService.setCancellationDate(expiryDate);
            packageService.setFormattedCancellationDate(DateUtils.dateToString(expiryDate, "dd.MM.yyyy"));
        }

        this.packages.add(packageService);
    }

    /**
     * Only the expiry date decides the state, so a SOC with a cancellation date but no expiry date
     * counts as Booked.
     */
    protected boolean isCancelledInFuture(MvfSocModel packageService) {
        return (packageService.getExpiryDate() != null);
    }

    /**
     * True when RFLATDAY is present, matched ignoring case by getBookedSoc.
     */
    public boolean hasReiseflatPlus(ArrayList<MvfSocModel> packages) {
        return getBookedSoc("RFLATDAY", packages) != null;
    }

    /**
     * Either of the two monthly codes counts.
     */
    public boolean hasReiseflatMonth(ArrayList<MvfSocModel> packages) {
        return getBookedSoc("RFLATMONT", packages) != null || getBookedSoc("RFLATMON2", packages) != null;
    }

    /**
     * Either of the two US codes counts.
     */
    public boolean hasReiseflatUS(ArrayList<MvfSocModel> packages) {
        return getBookedSoc("RFLATUS1W", packages) != null || getBookedSoc("RFLATUS4W", packages) != null;
    }

    /**
     * Returns the first SOC whose code equals the given code ignoring case, or null; a SOC with a
     * null code never matches.
     */
    public MvfSocModel getBookedSoc(String code, ArrayList<MvfSocModel> bookedPackages) {
        for (MvfSocModel soc : bookedPackages) {
            if (code.equalsIgnoreCase(soc.getCode()))
                return soc;
        }
        return null;
    }

    /**
     * Uses a factor of 1024, so 2 GB gives 2048 MB.
     */
    private double convertGBToMB(double gbValue){
        return gbValue * 1024;
    }
}
