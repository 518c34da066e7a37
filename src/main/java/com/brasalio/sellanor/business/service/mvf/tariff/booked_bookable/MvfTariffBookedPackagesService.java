/*
 * Builds the booked-packages result for the tariff screen by subscribing to injected observables
 * and assembling a MvfTariffBookedServiceModel once the data it needs has arrived. startProcessing
 * chooses the subscriptions: postpaid users get the old tariff model, preceded by the young-people
 * soc list when that feature is enabled, and phones also get the new tariff model. Each subscriber
 * stores its value in a field and calls handleOnTariffLoad, which waits until the required models
 * are present. It then takes the booked socs, splits off Yolo packages on phones, filters the
 * rest, passes them to the inherited separatePackages and reports the result through onSuccess.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.booked_bookable;

import com.brasalio.sellanor.business.model.api.config.yolo.MvfYoloDataSoc;
import com.brasalio.sellanor.business.model.api.config.yolo.MvfYoloMapping;
import com.brasalio.sellanor.business.model.api.config.yolo.MvfYoloSocContent;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff.MvfTariffModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new.MvfTariffNewModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.young_people.MvfYoungPeopleSocListModel;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloPackageModel;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.constant.BusinessConstants;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Overrides the inherited hooks startProcessing, onAddingHighSpeed and onAddingOther; the lists
 * packages, highSpeedPackages and otherPackages, the isTablet flag and masterConfigModel are not
 * declared here and come from the superclass.
 */
public class MvfTariffBookedPackagesService extends MvfTariffPackagesService<MvfTariffBookedServiceModel> {

    @Inject
    Observable<MvfTariffModel> mvfTariffModelObservable;
    @Inject
    Observable<MvfTariffNewModel> mvfTariffNewModelObservable;
    /**
     * Emits plain objects; the subscriber acts only on MvfYoungPeopleSocListModel values and
     * ignores every other type.
     */
    @Inject
    Observable<Object> objectObservable;
    /**
     * Latest values from the two tariff observables, written by the subscribers and read by
     * handleOnTariffLoad, which stays idle until the ones it needs are non-null.
     */
    MvfTariffModel tariffModel;
    MvfTariffNewModel tariffNewModel;
    /**
     * Appended to on each young-people emission; its contents reach the output only on tablets.
     */
    private ArrayList<MvfPackageServiceModel> youngPeoplePackages = new ArrayList<>();

    @Inject
    public MvfTariffBookedPackagesService() {
    }


    @Override
    void startProcessing() {

        VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // For a missing or non-postpaid user the tariff model is never subscribed, so tariffModel
        // stays null and handleOnTariffLoad never gets past its check.
        if (loggedUserModel != null && loggedUserModel.isPostPaidUser()) {

            if (((VfPostpaidUserModel) loggedUserModel).isEnableYoungPeopleTariff()) {
                subscribeYoungPeopleObservable();
            } else {
                subscribeTariffModel();
            }

        }

        // Tablets skip the new model; handleOnTariffLoad accepts isTablet in its place.
        if (!isTablet) {
            BaseServiceSubscriber<MvfTariffNewModel> mvfTariffNewModelBaseServiceSubscriber = new BaseServiceSubscriber<MvfTariffNewModel>(this) {
                @Override
                public void onNext(MvfTariffNewModel mvfTariffNewModel) {
                    MvfTariffBookedPackagesService.this.tariffNewModel = mvfTariffNewModel;
                    handleOnTariffLoad();
                }
            };
            mvfTariffNewModelObservable.subscribe(mvfTariffNewModelBaseServiceSubscriber);
        }

    }

    private void subscribeYoungPeopleObservable() {

        BaseServiceSubscriber<Object> objectBaseServiceSubscriber = new BaseServiceSubscriber<Object>(this) {
            @Override
            public void onNext(Object o) {
                if (o instanceof MvfYoungPeopleSocListModel) {

                    MvfYoungPeopleSocListModel mvfYoungPeopleSocListModel = (MvfYoungPeopleSocListModel) o;
                    if (mvfYoungPeopleSocListModel.getBookedSocs() != null) {
                        for (int i = 0; i < mvfYoungPeopleSocListModel.getBookedSocs().size(); i++) {
                            youngPeoplePackages.add(formatYoungPeople(mvfYoungPeopleSocListModel.getBookedSocs().get(i)));
                        }

                        // The tariff model is subscribed only after the young-people packages are
                        // collected, so they are in place before the first result is built. If
                        // getBookedSocs is null, nothing is subscribed here.
                        subscribeTariffModel();

                    }


                }
            }
        };
        objectObservable.subscribe(objectBaseServiceSubscriber);

    }

    private void subscribeTariffModel() {
        BaseServiceSubscriber<MvfTariffModel> tariffModelBaseServiceSubscriber = new BaseServiceSubscriber<MvfTariffModel>(this) {
            @Override
            public void onNext(MvfTariffModel mvfTariffModel) {
                MvfTariffBookedPackagesService.this.tariffModel = mvfTariffModel;
                handleOnTariffLoad();
            }
        };
        mvfTariffModelObservable.subscribe(tariffModelBaseServiceSubscriber);
    }

    private void handleOnTariffLoad() {
        // Called by both subscribers. It runs only when tariffModel is set and either
        // tariffNewModel is set or the device is a tablet, and any later emission builds a fresh
        // result.
        if (tariffModel != null && (tariffNewModel != null || isTablet)) {
            MvfTariffBookedServiceModel mvfTariffBookedServiceModel = new MvfTariffBookedServiceModel();
            ArrayList<MvfSocModel> bookedPackages = null;
            if (isTablet) {
                bookedPackages = tariffModel.getBookedSocs();
                if (bookedPackages != null && bookedPackages.size() > 0) {
                    for (int i = 0; i < bookedPackages.size(); i++) {
                        if (bookedPackages.get(i) != null) {
                            if (!StringUtils.isEmpty(bookedPackages.get(i).getCode())) {
                                // Removing at i shifts the next element into slot i, so i is
                                // stepped back to check it too. The removal changes the list
                                // returned by tariffModel.getBookedSocs().
                                if (bookedPackages.get(i).getCode().equalsIgnoreCase("SNRABSUB")) {
                                    bookedPackages.remove(i);
                                    i--;
                                }
                            }
                        }
                    }
                }
            } else if (tariffNewModel.getTariff() != null) {
                if (tariffNewModel.getTariff().getOptions() != null) {
                    bookedPackages = tariffNewModel.getTariff().getOptions();
                    // Options from the new model get link, dates, removable flag and priority
                    // copied from the old model's booked socs with the same code.
                    fillDataFromOldToNew(bookedPackages);
                }

                if (tariffNewModel.getTariff().getDiscounts() != null){
                    mvfTariffBookedServiceModel.setDiscounts(tariffNewModel.getTariff().getDiscounts());
                }

                if (tariffNewModel.getTariff().getTariff() != null){
                    mvfTariffBookedServiceModel.setTariff(tariffNewModel.getTariff().getTariff());
                }


            }


            if (bookedPackages != null) {

                // Runs before filtering and separating because it removes every soc that yields
                // Yolo packages from bookedPackages, so those socs do not also show up as
                // high-speed or other packages.
                if (!isTablet)
                    mvfTariffBookedServiceModel.setYoloPackages(generateYoloBookedPackages(bookedPackages));
                filterBookedPackages(bookedPackages);
                separatePackages(bookedPackages);
                mvfTariffBookedServiceModel.setHighSpeedPackages(highSpeedPackages);
                mvfTariffBookedServiceModel.setOtherPackages(otherPackages);
                // Sorting happens before the young-people packages are appended, so on tablets
                // they always stay at the end.
                Collections.sort(packages);
                if (isTablet) {
                    otherPackages.addAll(youngPeoplePackages);
                    packages.addAll(youngPeoplePackages);
                }

                mvfTariffBookedServiceModel.setPackages(packages);
            }

            // Reported even when bookedPackages is null; the model then carries only whatever
            // discounts and tariff were set above.
            onSuccess(mvfTariffBookedServiceModel);
        }
    }

    /**
     * Returns the Yolo packages for the booked socs and removes each soc that produced any of
     * them. The list is empty when the user is not a postpaid Yolo user or the Yolo config is
     * absent, and null if anything inside throws.
     */
    private ArrayList<MvfYoloPackageModel> generateYoloBookedPackages(ArrayList<MvfSocModel> bookedPackages) {

        ArrayList<MvfYoloPackageModel> yoloPackages = new ArrayList<>();

        try {
            VfLoggedUserModel vfloggedUserModel = VfLoggedUserModel.getLoggedUserModel();
            if (vfloggedUserModel != null && vfloggedUserModel instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) vfloggedUserModel).isYoloUser() && masterConfigModel.getYoloConfigModel() != null) {
                Iterator<MvfSocModel> iterator = bookedPackages.iterator();
                while (iterator.hasNext()) {
                    MvfSocModel socModel = iterator.next();

                    if (socModel.getCode() != null) {

                        ArrayList<MvfYoloPackageModel> currentYoloPackages = new ArrayList<>();

                        List<MvfYoloPackageModel> yoloMinAndSMSPackages = generateYoloMinAndSMPackagesList(socModel);
                        if (yoloMinAndSMSPackages.size() > 0)
                            currentYoloPackages.addAll(yoloMinAndSMSPackages);

                        MvfYoloPackageModel dataYoloPackage = generatYoloDataPackage(socModel);
                        if (dataYoloPackage != null)
                            currentYoloPackages.add(dataYoloPackage);

                        // A soc is removed only when at least one minutes, SMS or data package was
                        // built from it; other socs stay for normal handling.
                        if (currentYoloPackages.size() > 0) {
                            iterator.remove();
                            yoloPackages.addAll(currentYoloPackages);

                        }
                    }
                }
            }
        } catch (Exception ex) {
            yoloPackages = null;
        }


        return yoloPackages;
    }

    /**
     * For every Yolo mapping whose soc code equals the soc's code (case-sensitive), scans all soc
     * contents. A minutes content is taken when its flat flag equals the mapping's voiceFlat, and
     * an SMS content when its flat flag equals smsFlat. Example: voiceFlat true and smsFlat false
     * select flat minute contents and non-flat SMS contents. Two matching mappings add the same
     * contents twice.
     */
    private List<MvfYoloPackageModel> generateYoloMinAndSMPackagesList(MvfSocModel socModel) {
        List<MvfYoloPackageModel> yoloMinAndSMSPackages = new ArrayList<>();

        List<MvfYoloMapping> yoloMappingList = masterConfigModel.getYoloConfigModel().getYoloMapping();
        if (yoloMappingList != null) {

            for (MvfYoloMapping yoloMapping : yoloMappingList) {
                if (yoloMapping.getSocCode() != null && yoloMapping.getSocCode().equals(socModel.getCode())) {
                    List<MvfYoloSocContent> yoloSocContentsList = masterConfigModel.getYoloConfigModel().getYoloSocContents();
                    if (yoloSocContentsList != null)
                        for (MvfYoloSocContent socContent : yoloSocContentsList) {
                            // The four branches cover minutes with flat or non-flat voice and SMS
                            // with flat or non-flat SMS; a content matching none is skipped.
                            if (yoloMapping.getVoiceFlat() && socContent.getFlat() && socContent.getIsMin())
                                yoloMinAndSMSPackages.add(generateYoloMinSMSPackage(socContent));
                            else if (!yoloMapping.getVoiceFlat() && !socContent.getFlat() && socContent.getIsMin())
                                yoloMinAndSMSPackages.add(generateYoloMinSMSPackage(socContent));
                            else if (yoloMapping.getSmsFlat() && socContent.getFlat() && !socContent.getIsMin())
                                yoloMinAndSMSPackages.add(generateYoloMinSMSPackage(socContent));
                            else if (!yoloMapping.getSmsFlat() && !socContent.getFlat() && !socContent.getIsMin())
                                yoloMinAndSMSPackages.add(generateYoloMinSMSPackage(socContent));
                        }
                }
            }
        }

        return yoloMinAndSMSPackages;
    }

    /**
     * Only the exact unit "GB" is converted, so a benefit of 2 GB becomes 2048.0; any other unit
     * keeps its value unchanged.
     */
    private MvfYoloPackageModel generateYoloMinSMSPackage(MvfYoloSocContent socContent) {
        MvfYoloPackageModel yoloPackage = new MvfYoloPackageModel();
        yoloPackage.setTitle(StringUtils.checkNull(socContent.getTitle()));
        yoloPackage.setDescription(StringUtils.checkNull(socContent.getDescription()));
        double benefit = socContent.getBenefitValue();

        if (StringUtils.checkNull(socContent.getBenefitUnit()).equals("GB"))
            benefit = convertGBToMB(benefit);

        yoloPackage.setBenefit(benefit);
        yoloPackage.setFlat(socContent.getFlat());
        if (socContent.getIsMin())
            yoloPackage.setType(MvfYoloPackageModel.PackageType.minutes);
        else
            yoloPackage.setType(MvfYoloPackageModel.PackageType.sms);
        return yoloPackage;
    }

    /**
     * Returns a data package for the first data soc whose code equals the soc's code, or null if
     * none matches. Both benefit and cost get the benefit value, and no unit conversion is
     * applied.
     */
    private MvfYoloPackageModel generatYoloDataPackage(MvfSocModel socModel) {

        List<MvfYoloDataSoc> yoloDataSocsList = masterConfigModel.getYoloConfigModel().getYoloDataSocs();
        if (yoloDataSocsList != null) {
            for (MvfYoloDataSoc yolodataSoc : yoloDataSocsList) {
                if (yolodataSoc.getSocCode() != null && yolodataSoc.getSocCode().equals(socModel.getCode())) {
                    MvfYoloPackageModel model = new MvfYoloPackageModel();
                    model.setTitle(StringUtils.checkNull(yolodataSoc.getTitle()));
                    model.setDescription(StringUtils.checkNull(yolodataSoc.getDescription()));
                    model.setType(MvfYoloPackageModel.PackageType.data);
                    model.setBenefit(yolodataSoc.getBenefitValue());
                    model.setCost(yolodataSoc.getBenefitValue());
                    return model;
                }
            }
        }


        return null;
    }

    private double convertGBToMB(double valueinGB) {

        return 1024.0 * valueinGB;
    }

    /**
     * For each option, copies the fields from every old booked soc with the same code, so with
     * duplicate codes the last match wins. Options with a null code are left as they are.
     * tariffModel is non-null here because handleOnTariffLoad checks it first.
     */
    private void fillDataFromOldToNew(ArrayList<MvfSocModel> bookedPackages) {
        MvfSocModel booked, soc;
        for (int i = 0; i < bookedPackages.size(); i++) {
            booked = bookedPackages.get(i);
            if (tariffModel.getBookedSocs() != null) {
                for (int j = 0; j < tariffModel.getBookedSocs().size(); j++) {
                    soc = tariffModel.getBookedSocs().get(j);
                    if (booked.getCode() != null && booked.getCode().equals(soc.getCode())) {
                        booked.setLinkMod(soc.getLinkMod());
                        booked.setLink(soc.getLink());
                        booked.setCancellationDate(soc.getCancellationDate());
                        booked.setExpiryDate(soc.getExpiryDate());
                        booked.setRemovable(soc.isRemovable());
                        booked.setPriority(soc.getPriority());
                    }
                }
            }

        }
    }

    private void filterBookedPackages(ArrayList<MvfSocModel> options) {
        String code;
        for (int i = 0; i < options.size(); i++) {
            MvfSocModel option = options.get(i);
            code = option.getCode();

            // These codes keep their entry but lose their price.
            if ("DEEZSRED1".equals(code) || "SKYSRED2".equals(code) || "SKYSRED3".equals(code) || "NETFSRED1".equals(code) || "SKYRABATT".equals(code)) {
                options.get(i).setPrice(null);
            }

            // Strips the three spellings of the marker suffix from the description.
            option.setDescription(option.getDescription().replace(" Marker-SOC", "").replace(" Marker SOC", "").replace(" MarkerSOC", ""));

            // RFLATDAY is dropped when a month or US variant is also booked. Example: [RFLATMONT,
            // RFLATDAY] leaves [RFLATMONT], while RFLATDAY alone is kept.
            if ((hasReiseflatMonth(options) || hasReiseflatUS(options)) && hasReiseflatPlus(options)) {
                MvfSocModel flatPlus = getBookedSoc("RFLATDAY", options);
                if (flatPlus != null) {
                    options.remove(flatPlus);
                    // Once no RFLATDAY entry remains, hasReiseflatPlus is false and this branch
                    // stops firing.
                    i--;
                }
            }

        }
    }

    /**
     * True when a RFLATDAY option is present.
     */
    public boolean hasReiseflatPlus(ArrayList<MvfSocModel> options) {
        return getBookedSoc("RFLATDAY", options) != null;
    }

    /**
     * True when either RFLATMONT or RFLATMON2 is present.
     */
    public boolean hasReiseflatMonth(ArrayList<MvfSocModel> options) {
        return (getBookedSoc("RFLATMONT", options) != null || getBookedSoc
                ("RFLATMON2", options) != null);
    }

    /**
     * True when either RFLATUS1W or RFLATUS4W is present.
     */
    public boolean hasReiseflatUS(ArrayList<MvfSocModel> options) {
        return (getBookedSoc("RFLATUS1W", options) != null || getBookedSoc
                ("RFLATUS4W", options) != null);
    }

    /**
     * Compares case-insensitively and returns the first match or null. An option without a code
     * never matches.
     */
    public MvfSocModel getBookedSoc(String code, ArrayList<MvfSocModel> options) {

        for (MvfSocModel option : options) {
            if (code.equalsIgnoreCase(option.getCode()))
                return option;
        }
        return null;
    }

    /**
     * On phones the soc description replaces the title; on tablets the title is left as it
     * arrives.
     */
    @Override
    void onAddingHighSpeed(MvfPackageServiceModel mvfPackageServiceModel, MvfSocModel socModel) {
        mvfPackageServiceModel.setTariffType(MvfPackageServiceModel.TariffType.HighSpeed);
        if (!isTablet)
            mvfPackageServiceModel.setTitle(socModel.getDescription());


        handleCommonLogic(mvfPackageServiceModel, socModel);
    }

    @Override
    void onAddingOther(MvfPackageServiceModel mvfPackageServiceModel, MvfSocModel socModel) {
        mvfPackageServiceModel.setTariffType(MvfPackageServiceModel.TariffType.others);
        handleCommonLogic(mvfPackageServiceModel, socModel);
    }

    /**
     * Sets the cancel flag and the booked or future-cancelled state, fills in the cancellation
     * date when present, and adds the model to the shared packages list.
     */
    private void handleCommonLogic(MvfPackageServiceModel mvfPackageServiceModel, MvfSocModel socModel) {
        mvfPackageServiceModel.setCancelable(socModel.isRemovable());
        if (isCancelledInFuture(socModel)) {
            mvfPackageServiceModel.setPackageState(VfPackageServiceModel.PackageState.CanceledInFuture);
        } else {
            mvfPackageServiceModel.setPackageState(VfPackageServiceModel.PackageState.Booked);
        }


        if (socModel.getCancellationDate() != null) {
            // The date string is parsed with pattern dd.MM.yyyy in the app locale, then stored
            // both as a Date and reformatted with the same pattern.
            Date cancelDate = DateUtils.stringToDate(socModel.getCancellationDate(), "dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
            mvfPackageServiceModel.setCancellationDate(cancelDate);
            mvfPackageServiceModel.setFormattedCancellationDate(DateUtils.dateToString(cancelDate, "dd.MM.yyyy"));
        }

        packages.add(mvfPackageServiceModel);
    }


    /**
     * Any expiry date counts as a future cancellation, whatever its value; subclasses can override
     * this test.
     */
    protected boolean isCancelledInFuture(MvfSocModel socModel) {
        return socModel.getExpiryDate() != null;
    }


}
