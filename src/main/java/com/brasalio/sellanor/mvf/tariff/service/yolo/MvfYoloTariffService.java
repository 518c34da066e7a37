/*
 * Builds the screen model for a yolo tariff editor from a backend tariff response. It covers the
 * data, minute and SMS packages, which of them are booked or future booked, which were selected
 * initially, and totals for cost and data. startService either reuses a cached
 * MvfYoloTariffServiceModel and only recomputes derived fields, or requests the current tariff
 * setup and then runs ConstructYoloTariffModel. Construction goes in a fixed order: data packages,
 * then minute and SMS packages, then derived totals, actual-tab totals and button state, and
 * finally onSuccess. The private fields carry state shared across these steps during one
 * construction, and the injected postpaid user model supplies base cost and inclusive data.
 */
package com.brasalio.sellanor.mvf.tariff.service.yolo;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.tariff.api_model.yolo.MvfYoloDataSocModel;
import com.brasalio.sellanor.mvf.tariff.api_model.yolo.MvfYoloGetCurrentTariffModel;
import com.brasalio.sellanor.mvf.tariff.api_model.yolo.MvfYoloSocContentModel;
import com.brasalio.sellanor.mvf.tariff.api_model.yolo.MvfYoloYoungSocModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloPackageModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloTariffServiceModel;
import com.brasalio.sellanor.mvf.tariff.request.yolo.MvfYoloGetCurrentTariffSetupRequest;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Typed to MvfYoloTariffServiceModel; each path through startService shown here ends by handing
 * one such model to onSuccess.
 */
public class MvfYoloTariffService extends BaseService<MvfYoloTariffServiceModel> {

    /**
     * Source of the tariff's base costs, inclusive data and its unit, read by the cost, data and
     * actual-tab calculations; the yolo tariff and those values may be null, and each read checks
     * for that first.
     */
    @Inject
    VfPostpaidUserModel postpaidLoggedInUserModel;

    /**
     * Data packages of the model under construction; index 0 is the artificial no-extra-data
     * package, so backend data soc i sits at index i + 1.
     */
    private ArrayList<MvfYoloPackageModel> dataPackages;
    /**
     * Last complete backend response; the construct methods read data socs, soc contents and young
     * socs from this field rather than from a parameter.
     */
    private MvfYoloGetCurrentTariffModel yoloTariffBackendModel;
    /**
     * Model being built or reused; every helper below reads and writes it directly.
     */
    private MvfYoloTariffServiceModel yoloTariffModel;

    /**
     * Set while scanning young socs; the future booked pass runs first so
     * handleCurrentlyBookedPackage can see it and leave the initial selection on the future booked
     * plan.
     */
    private boolean futureBookedMinSmsPackageExists = false;
    /**
     * Running actual-tab totals: booked data package values and costs and booked minute/SMS
     * benefits are added during construction, then finalizeActualTabValues adds the base tariff
     * values.
     */
    private double actualTabTotalData = 0.0;
    private double actualTabTotalCosts = 0.0;


    @Inject
    public MvfYoloTariffService() {
        // Sets the inherited cacheEnabled flag at construction, before any startService call.
        cacheEnabled = true;
    }

    @Override
    public void startService(final Object requestData, boolean isCachedForced) {
        super.startService(requestData, isCachedForced);

        // A cached model already holds package lists, states and actual-tab totals, so only the
        // derived fields and button state are recomputed before it is delivered.
        yoloTariffModel = getCachedData(isCachedForced);
        if (yoloTariffModel != null) {
            updateCalculatedFields();
            updateButtonState();

            onSuccess(yoloTariffModel);
        } else {
            //do the service call
            MvfYoloGetCurrentTariffSetupRequest request = new MvfYoloGetCurrentTariffSetupRequest();
            BaseRequestSubscriber<MvfYoloGetCurrentTariffModel> baseRequestSubscriber = new BaseRequestSubscriber<MvfYoloGetCurrentTariffModel>(request, this) {
                @Override
                public void onNext(MvfYoloGetCurrentTariffModel response) {
                    // All three lists must be present because the construct methods iterate them
                    // without null checks; otherwise an empty MvfYoloTariffServiceModel is
                    // delivered as a success rather than an error.
                    if (response != null && response.getYoloSocContents() != null && response.getYoungSocs() != null && response.getDataSocs() != null) {
                        yoloTariffBackendModel = response;
                        // The response is stored first because ConstructYoloTariffModel and its
                        // helpers read it through the field.
                        ConstructYoloTariffModel();
                    } else {
                        MvfYoloTariffService.this.onSuccess(new MvfYoloTariffServiceModel());
                    }
                }

            };

            // The subscriber above was built with this same request before the request is started.
            requestManager.start(request);
        }
    }

    /**
     * Rebuilds the whole model from yoloTariffBackendModel. The future flag and both running
     * totals are reset first, so a second response does not add to the totals of the first. Data
     * packages are built before minute and SMS packages, and both before the calculated fields,
     * actual-tab values and button state, since those read the flags, indices and totals set
     * during construction.
     */
    private void ConstructYoloTariffModel() {
        yoloTariffModel = new MvfYoloTariffServiceModel();
        futureBookedMinSmsPackageExists = false;
        actualTabTotalData = 0.0;
        actualTabTotalCosts = 0.0;

        //data
        ArrayList<MvfYoloPackageModel> dataPackages = constructYoloDataPackages();
        yoloTariffModel.setDataPackages(dataPackages);

        //minutes and sms
        constructYoloMinuteSmsPackages();

        // Any scheduled change, whether a future booked data package, a future booked minute/SMS
        // plan or a future deleted data package, marks the model as having a future booked soc,
        // which keeps the next-bill summary tab visible.
        if (yoloTariffModel.isFutureBookedDataPackageExists() || futureBookedMinSmsPackageExists || yoloTariffModel.isFutureDeletedDataPackageExists()) {
            yoloTariffModel.setFutureBookedSocExists(true);
        }

        updateCalculatedFields();
        // finalizeActualTabValues must run before updateButtonState, which reads the actual total
        // cost when no future data change exists.
        finalizeActualTabValues();
        updateButtonState();

        onSuccess(yoloTariffModel);
    }

    //region yolo data packages
    private ArrayList<MvfYoloPackageModel> constructYoloDataPackages() {
        // Replaces the list field; the dummy package is added first so it lands at index 0.
        dataPackages = new ArrayList<MvfYoloPackageModel>();

        //Create artificial package (for none) and set it booked if there is no booked package
        constructDummyNoExtraDataPackage();

        ArrayList<MvfYoloDataSocModel> dataSocs = yoloTariffBackendModel.getDataSocs();

        for (int i = 0; i < dataSocs.size(); i++) {
            MvfYoloDataSocModel dataSoc = dataSocs.get(i);

            MvfYoloPackageModel dataPackage = new MvfYoloPackageModel();
            dataPackage.setType(MvfYoloPackageModel.PackageType.data);

            dataPackage.setTitle(StringUtils.checkNull(dataSoc.getTitle()));
            dataPackage.setSocCode(StringUtils.checkNull(dataSoc.getSocCode()));

            // data package value is stored in MB
            double packageValue = dataSoc.getValue();
            // Only the unit string GB is converted; any other unit leaves the value as given. For
            // example 2 GB becomes 2048 MB.
            if (StringUtils.checkNull(dataSoc.getUnit()).equals("GB")) {
                packageValue = convertToMB(packageValue);
            }
            dataPackage.setValue(packageValue);
            dataPackage.setCost(dataSoc.getBenefitValue());

            // Passes the backend index; the helper adds one for the dummy package at index 0.
            updateDatePackageState(dataSoc, dataPackage, i);

            dataPackages.add(dataPackage);
        }

        // Runs after the loop because the dummy's state depends on the booked and future flags
        // gathered from all data socs.
        evaluateDummyNoExtraDataPackageState();

        return dataPackages;
    }

    /**
     * Chooses each data package's state and records flags on the model. A future booked package
     * always wins the initial selection: if it comes after a booked one it overwrites the index,
     * and if it comes first the booked branch skips the update. Example: socs [A, B booked, C
     * future booked] set index 2, then 3, and 3 stays selected.
     */
    private void updateDatePackageState(MvfYoloDataSocModel dataSoc, MvfYoloPackageModel dataPackage, int index) {
        if (dataSoc.isFutureBooked()) {
            dataPackage.setState(MvfYoloPackageModel.PackageState.futureBooked);
            yoloTariffModel.setInitiallySelectedDataPackageIndex(index + 1);
            yoloTariffModel.setFutureBookedDataPackageExists(true);
        } else if (dataSoc.isBooked()) {
            if (!yoloTariffModel.isFutureBookedDataPackageExists()) {
                yoloTariffModel.setInitiallySelectedDataPackageIndex(index + 1);
            }
            // Only booked packages feed the old data soc and the actual-tab totals; a future
            // booked package does not.
            yoloTariffModel.setOldDataSoc(dataPackage.getSocCode());
            dataPackage.setState(MvfYoloPackageModel.PackageState.booked);
            yoloTariffModel.setBookedDataPackageExists(true);
            actualTabTotalData += dataPackage.getValue();
            actualTabTotalCosts += dataPackage.getCost();
        } else {
            dataPackage.setState(MvfYoloPackageModel.PackageState.bookable);
        }

        // Checked apart from the state branch, so a booked package can also be flagged as future
        // deleted.
        if (dataSoc.isFutureDeleted()) {
            yoloTariffModel.setFutureDeletedDataPackageExists(true);
        }
    }

    /**
     * Builds the artificial none option with an empty soc code; its value and cost are not set
     * here.
     */
    private void constructDummyNoExtraDataPackage() {
        MvfYoloPackageModel dummyNoExtraDataPackage = new MvfYoloPackageModel();
        dummyNoExtraDataPackage.setTitle(getContext().getResources().getString(R.string.mvf_yolo_no_extra_data_package_title));
        dummyNoExtraDataPackage.setType(MvfYoloPackageModel.PackageType.data);
        dummyNoExtraDataPackage.setState(MvfYoloPackageModel.PackageState.bookable);
        dummyNoExtraDataPackage.setSocCode("");
        dataPackages.add(dummyNoExtraDataPackage);
    }

    /**
     * Sets the dummy's state once all data socs are known. With a future booked package and
     * nothing booked, the dummy shows as booked. With a future deletion and no future booking, the
     * dummy is future booked and becomes the initial selection. With nothing booked or scheduled,
     * the dummy is booked and selected. A booked package with no future change leaves the dummy
     * bookable.
     */
    private void evaluateDummyNoExtraDataPackageState() {
        if (yoloTariffModel.isFutureBookedDataPackageExists()) {
            if (!yoloTariffModel.isBookedDataPackageExists()) {
                dataPackages.get(0).setState(MvfYoloPackageModel.PackageState.booked);
            }
        } else if (yoloTariffModel.isFutureDeletedDataPackageExists()) {
            dataPackages.get(0).setState(MvfYoloPackageModel.PackageState.futureBooked);
            yoloTariffModel.setInitiallySelectedDataPackageIndex(0);
        } else if (!yoloTariffModel.isBookedDataPackageExists()) {
            dataPackages.get(0).setState(MvfYoloPackageModel.PackageState.booked);
            yoloTariffModel.setInitiallySelectedDataPackageIndex(0);
        }
    }
    //endregion yolo data packages

    //region minute and sms packages
    private void constructYoloMinuteSmsPackages() {
        ArrayList<MvfYoloPackageModel> minutePackages = new ArrayList<MvfYoloPackageModel>();
        ArrayList<MvfYoloPackageModel> smsPackages = new ArrayList<MvfYoloPackageModel>();

        ArrayList<MvfYoloSocContentModel> yoloSocContents = yoloTariffBackendModel.getYoloSocContents();

        // Splits soc contents into minute and SMS lists by isMin; every item starts bookable, and
        // states are applied afterwards from the young socs.
        for (MvfYoloSocContentModel contentItem : yoloSocContents) {

            MvfYoloPackageModel minSmsPackage = new MvfYoloPackageModel();

            minSmsPackage.setTitle(StringUtils.checkNull(contentItem.getTitle()));
            minSmsPackage.setDescription(StringUtils.checkNull(contentItem.getDescription()));
            minSmsPackage.setFlat(contentItem.isFlat());

            // benefit valueUnit is in MB. If yolo tariff return benefitValue in GB then we have to multiply it with 1024 to represent it in MB
            double benefit = contentItem.getBenefitValue();
            String benefitUnit = StringUtils.checkNull(contentItem.getBenefitUnit());
            // Benefit values in GB are scaled by 1024 like data values, so 1.5 GB becomes 1536.
            if (benefitUnit.equals("GB")) {
                benefit = convertToMB(benefit);
            }
            minSmsPackage.setBenefit(benefit);

            minSmsPackage.setState(MvfYoloPackageModel.PackageState.bookable);

            if (contentItem.isMin()) {
                minSmsPackage.setType(MvfYoloPackageModel.PackageType.minutes);
                minutePackages.add(minSmsPackage);
            } else {
                minSmsPackage.setType(MvfYoloPackageModel.PackageType.sms);
                smsPackages.add(minSmsPackage);
            }
        }
        yoloTariffModel.setMinutePackages(minutePackages);
        yoloTariffModel.setSmsPackages(smsPackages);
        // Must run after both lists are stored on the model, because the state updates and index
        // lookups read them from there.
        updateYoloMinuteSmsPackagesState();
    }

    /**
     * Applies young soc states in two passes, future booked first, then booked, so the future plan
     * keeps the initial selection.
     */
    private void updateYoloMinuteSmsPackagesState() {

        //First set future booked package - this way we can be sure that future booked package will be set as selected
        for (MvfYoloYoungSocModel youngSocModel : yoloTariffBackendModel.getYoungSocs()) {
            if (youngSocModel.isFutureBooked()) {
                handleFutureBookedPackage(youngSocModel);

                futureBookedMinSmsPackageExists = true;

                break; // only the first future booked package is handled
            }
        }

        //Then handle current booked package - it will be set as selected if there is no future booked package.
        for (MvfYoloYoungSocModel youngSocModel : yoloTariffBackendModel.getYoungSocs()) {
            if (youngSocModel.isBooked()) {
                handleCurrentlyBookedPackage(youngSocModel);
            }
            // Every young soc, booked or not, is recorded under its flat combination so a later
            // selection can be mapped back to a soc code.
            setReverseMappingFromPackageToSocCode(youngSocModel);
        }
    }

    /**
     * Maps the voice-flat and SMS-flat flags to one of four soc slots; a later soc with the same
     * combination overwrites an earlier one. evaluateCurrentlySelectedMinSmsSoc reads the slots
     * back in the same four-way order.
     */
    private void setReverseMappingFromPackageToSocCode(MvfYoloYoungSocModel youngSocModel) {
        if (youngSocModel.isVoiceFlat() && youngSocModel.isSmsFlat()) {
            yoloTariffModel.setVoiceFlatSmsFlatSoc(youngSocModel.getSocCode());
        } else if (youngSocModel.isVoiceFlat() && !youngSocModel.isSmsFlat()) {
            yoloTariffModel.setVoiceFlatSmsSoc(youngSocModel.getSocCode());
        } else if (!youngSocModel.isVoiceFlat() && youngSocModel.isSmsFlat()) {
            yoloTariffModel.setVoiceSmsFlatSoc(youngSocModel.getSocCode());
        } else {
            yoloTariffModel.setVoiceSmsSoc(youngSocModel.getSocCode());
        }
    }

    /**
     * Marks the minute and SMS packages matching the future plan's flat flags as future booked and
     * points the initial selection at them.
     */
    private void handleFutureBookedPackage(MvfYoloYoungSocModel youngSocModel) {
        setYoloPackageState(true, youngSocModel.isVoiceFlat(), MvfYoloPackageModel.PackageState.futureBooked);
        setYoloPackageState(false, youngSocModel.isSmsFlat(), MvfYoloPackageModel.PackageState.futureBooked);

        updateInitiallySelectedMinSmsPackageIndices(youngSocModel.isVoiceFlat(), youngSocModel.isSmsFlat());
    }

    private void handleCurrentlyBookedPackage(MvfYoloYoungSocModel youngSocModel) {
        // Keeps the selection on the future booked plan when one exists; the booked packages still
        // get their state and totals below.
        if (!futureBookedMinSmsPackageExists) {
            updateInitiallySelectedMinSmsPackageIndices(youngSocModel.isVoiceFlat(), youngSocModel.isSmsFlat());
        }

        setYoloPackageState(true, youngSocModel.isVoiceFlat(), MvfYoloPackageModel.PackageState.booked);
        setYoloPackageState(false, youngSocModel.isSmsFlat(), MvfYoloPackageModel.PackageState.booked);

        // The last booked young soc seen becomes the old minute/SMS soc; a non-null value is what
        // lets evaluateCurrentlySelectedMinSmsSoc pick a soc.
        yoloTariffModel.setOldMinuteSmsSoc(youngSocModel.getSocCode());
    }

    /**
     * Selects the first package in each list whose flat flag equals the plan's. Example: minute
     * packages [non-flat, flat] with a voice-flat plan give minute index 1. If nothing matches,
     * the previous index stays.
     */
    private void updateInitiallySelectedMinSmsPackageIndices(boolean planIsVoiceFlat, boolean planIsSmsFlat) {
        for (int i = 0; i < yoloTariffModel.getMinutePackages().size(); i++) {
            MvfYoloPackageModel minutePackage = yoloTariffModel.getMinutePackages().get(i);
            if (minutePackage.isFlat() == planIsVoiceFlat) {
                yoloTariffModel.setInitiallySelectedMinutePackageIndex(i);
                break;
            }
        }

        for (int i = 0; i < yoloTariffModel.getSmsPackages().size(); i++) {
            MvfYoloPackageModel smsPackage = yoloTariffModel.getSmsPackages().get(i);
            if (smsPackage.isFlat() == planIsSmsFlat) {
                yoloTariffModel.setInitiallySelectedSmsPackageIndex(i);
                break;
            }
        }
    }

    /**
     * Updates only the first package whose flat flag matches. A futureBooked state is never
     * overwritten, so a package both booked and future booked keeps showing futureBooked, yet the
     * booked branch still adds its benefit to the actual-tab data total and records its title.
     */
    private void setYoloPackageState(boolean isMinute, boolean isFlat, MvfYoloPackageModel.PackageState state) {

        ArrayList<MvfYoloPackageModel> searchPackagesArray = isMinute ? yoloTariffModel.getMinutePackages() : yoloTariffModel.getSmsPackages();

        for (MvfYoloPackageModel searchedPackage : searchPackagesArray) {
            if (searchedPackage.isFlat() == isFlat) {
                if (searchedPackage.getState() != MvfYoloPackageModel.PackageState.futureBooked) {
                    searchedPackage.setState(state);
                }

                if (state == MvfYoloPackageModel.PackageState.booked) {
                    actualTabTotalData += searchedPackage.getBenefit();

                    if (isMinute) {
                        yoloTariffModel.setActualMinPackageTitle(searchedPackage.getTitle());
                    } else {
                        yoloTariffModel.setActualSmsPackageTitle(searchedPackage.getTitle());
                    }
                }

                break;
            }
        }
    }
    //endregion minute and sms packages

    private void updateTotalCost() {
        // The total is the base cost, when present, plus the cost of the currently selected data
        // package; minute and SMS packages add no cost here.
        double totalCost = 0.0;

        if (postpaidLoggedInUserModel.getYoloTariff() != null && postpaidLoggedInUserModel.getYoloTariff().getYoloBaseCosts() != null) {
            totalCost = totalCost + postpaidLoggedInUserModel.getYoloTariff().getYoloBaseCosts();
        }

        totalCost = totalCost + yoloTariffModel.getDataPackages().get(yoloTariffModel.getCurrentlySelectedDataPackageIndex()).getCost();

        yoloTariffModel.setTotalCost(totalCost);

    }

    /**
     * Prices the plan after scheduled changes: the initially selected index points at the future
     * booked data package, or at the dummy when a data package is future deleted.
     */
    private double getFutureBookedPlanTotalCosts() {
        //total cost of the plan including the future booked data package

        double totalCosts = 0.0;

        if (postpaidLoggedInUserModel.getYoloTariff() != null && postpaidLoggedInUserModel.getYoloTariff().getYoloBaseCosts() != null) {
            totalCosts = totalCosts + postpaidLoggedInUserModel.getYoloTariff().getYoloBaseCosts();
        }

        int initiallySelectedDataPackageIndex = yoloTariffModel.getInitiallySelectedDataPackageIndex();
        totalCosts = totalCosts + yoloTariffModel.getDataPackages().get(initiallySelectedDataPackageIndex).getCost();

        return totalCosts;
    }

    private void updateTotalData() {
        // Sums inclusive data, converted from GB when so labelled, with the selected data package
        // value and the selected minute and SMS benefits; each list is checked for emptiness
        // before indexing.
        double totalData = 0.0;

        if (postpaidLoggedInUserModel.getYoloTariff() != null && postpaidLoggedInUserModel.getYoloTariff().getYoloInclusiveData() != null) {
            double inclusiveData = postpaidLoggedInUserModel.getYoloTariff().getYoloInclusiveData();
            if ("GB".equals(postpaidLoggedInUserModel.getYoloTariff().getYoloInclusiveDataUnit())) {
                inclusiveData = convertToMB(inclusiveData);
            }
            totalData = totalData + inclusiveData;
        }

        if (!yoloTariffModel.getDataPackages().isEmpty()) {
            totalData += yoloTariffModel.getDataPackages().get(yoloTariffModel.getCurrentlySelectedDataPackageIndex()).getValue();
        }
        if (!yoloTariffModel.getMinutePackages().isEmpty()) {
            totalData += yoloTariffModel.getMinutePackages().get(yoloTariffModel.getCurrentlySelectedMinutePackageIndex()).getBenefit();
        }
        if (!yoloTariffModel.getSmsPackages().isEmpty()) {
            totalData += yoloTariffModel.getSmsPackages().get(yoloTariffModel.getCurrentlySelectedSmsPackageIndex()).getBenefit();
        }

        yoloTariffModel.setTotalData(totalData);

    }

    private void evaluateCurrentlySelectedDataSoc() {
        int currentlySelectedDataPackageIndex = yoloTariffModel.getCurrentlySelectedDataPackageIndex();

        // Index 0 is the dummy, so selecting it yields a null data soc instead of its empty code.
        if (currentlySelectedDataPackageIndex == 0) {
            yoloTariffModel.setCurrentlySelectedDataSoc(null);
        } else {
            yoloTariffModel.setCurrentlySelectedDataSoc(yoloTariffModel.getDataPackages().get(currentlySelectedDataPackageIndex).getSocCode());
        }
    }

    private void evaluateCurrentlySelectedMinSmsSoc() {
        // A target soc is computed only when a minute/SMS soc was booked; the selected packages'
        // flat flags pick the matching reverse-mapped soc, e.g. flat minutes with non-flat SMS
        // choose the voice-flat SMS soc.
        if (yoloTariffModel.getOldMinuteSmsSoc() != null) {
            int currentlySelectedMinutePackageIndex = yoloTariffModel.getCurrentlySelectedMinutePackageIndex();
            boolean currentlySelectedMinPackageIsFlat = yoloTariffModel.getMinutePackages().get(currentlySelectedMinutePackageIndex).isFlat();

            int currentlySelectedSmsPackageIndex = yoloTariffModel.getCurrentlySelectedSmsPackageIndex();
            boolean currentlySelectedSmsPackageIsFlat = yoloTariffModel.getSmsPackages().get(currentlySelectedSmsPackageIndex).isFlat();

            if (currentlySelectedMinPackageIsFlat && currentlySelectedSmsPackageIsFlat) {
                yoloTariffModel.setCurrentlySelectedMinuteSmsSoc(yoloTariffModel.getVoiceFlatSmsFlatSoc());
            } else if (currentlySelectedMinPackageIsFlat && !currentlySelectedSmsPackageIsFlat) {
                yoloTariffModel.setCurrentlySelectedMinuteSmsSoc(yoloTariffModel.getVoiceFlatSmsSoc());
            } else if (!currentlySelectedMinPackageIsFlat && currentlySelectedSmsPackageIsFlat) {
                yoloTariffModel.setCurrentlySelectedMinuteSmsSoc(yoloTariffModel.getVoiceSmsFlatSoc());
            } else {
                yoloTariffModel.setCurrentlySelectedMinuteSmsSoc(yoloTariffModel.getVoiceSmsSoc());
            }
        } else {
            yoloTariffModel.setCurrentlySelectedMinuteSmsSoc(null);
        }
    }

    private void updateButtonState() {
        //evaluate should button be enabled or not
        if (yoloTariffModel.getCurrentlySelectedDataPackageIndex() == yoloTariffModel.getInitiallySelectedDataPackageIndex() &&
                yoloTariffModel.getCurrentlySelectedMinutePackageIndex() == yoloTariffModel.getInitiallySelectedMinutePackageIndex() &&
                yoloTariffModel.getCurrentlySelectedSmsPackageIndex() == yoloTariffModel.getInitiallySelectedSmsPackageIndex()) {
            yoloTariffModel.setBookingButtonEnabled(false);
        } else {
            yoloTariffModel.setBookingButtonEnabled(true);
        }

        //evaluate cost title for the button

        LogUtility.debugLog("Yolooooooooooooo", "I passed by");

        double initialTotalCost;

        // The comparison base is the post-change plan cost when a future data change is scheduled,
        // otherwise the actual cost. Example: base 10 plus a future package costing 5 gives 15, so
        // a selection totalling 12 gets the lower-cost title.
        if (yoloTariffModel.isFutureBookedDataPackageExists() || yoloTariffModel.isFutureDeletedDataPackageExists()) {
            initialTotalCost = getFutureBookedPlanTotalCosts();
        } else {
            initialTotalCost = yoloTariffModel.getActualTotalCost();
        }

        if (yoloTariffModel.getTotalCost() > initialTotalCost) {
            yoloTariffModel.setBookingButtonText(context.getString(R.string.mvf_yolo_submit_button_with_cost_title));
        } else if (yoloTariffModel.getTotalCost() < initialTotalCost) {
            yoloTariffModel.setBookingButtonText(context.getString(R.string.mvf_yolo_submit_button_less_cost_title));
        } else {
            yoloTariffModel.setBookingButtonText(context.getString(R.string.mvf_yolo_submit_button_without_cost_title));
        }
    }

    private void updateNextBillSummaryTabState() {
        // The summary tab is hidden only when the selection is unchanged and no future booked soc
        // exists.
        if (yoloTariffModel.getCurrentlySelectedDataPackageIndex() == yoloTariffModel.getInitiallySelectedDataPackageIndex() &&
                yoloTariffModel.getCurrentlySelectedMinutePackageIndex() == yoloTariffModel.getInitiallySelectedMinutePackageIndex() &&
                yoloTariffModel.getCurrentlySelectedSmsPackageIndex() == yoloTariffModel.getInitiallySelectedSmsPackageIndex() &&
                !yoloTariffModel.isFutureBookedSocExists()) {
            yoloTariffModel.setShowNextBillSummaryTab(false);
        } else {
            yoloTariffModel.setShowNextBillSummaryTab(true);
        }
    }

    /**
     * Adds the tariff's inclusive data in MB and its base cost to the totals gathered from booked
     * packages, then stores both on the model; it runs once per construction after the reset in
     * ConstructYoloTariffModel.
     */
    private void finalizeActualTabValues() {

        if (postpaidLoggedInUserModel.getYoloTariff() != null && postpaidLoggedInUserModel.getYoloTariff().getYoloInclusiveData() != null) {
            double dataValue = postpaidLoggedInUserModel.getYoloTariff().getYoloInclusiveData();
            if ("GB".equals(postpaidLoggedInUserModel.getYoloTariff().getYoloInclusiveDataUnit())) {
                dataValue = convertToMB(dataValue);
            }

            actualTabTotalData = actualTabTotalData + dataValue;
        }

        if (postpaidLoggedInUserModel.getYoloTariff() != null && postpaidLoggedInUserModel.getYoloTariff().getYoloBaseCosts() != null) {
            actualTabTotalCosts = actualTabTotalCosts + postpaidLoggedInUserModel.getYoloTariff().getYoloBaseCosts();
        }

        yoloTariffModel.setActualTotalData(actualTabTotalData);
        yoloTariffModel.setActualTotalCost(actualTabTotalCosts);
    }

    /**
     * Recomputes everything derived from the current selection; updateButtonState has to follow
     * this because it reads the total cost set here.
     */
    private void updateCalculatedFields() {
        updateNextBillSummaryTabState();
        updateTotalCost();
        updateTotalData();
        evaluateCurrentlySelectedDataSoc();
        evaluateCurrentlySelectedMinSmsSoc();
    }

    /**
     * Uses 1024 MB per GB, so 3 GB becomes 3072.
     */
    private double convertToMB(double dataValue) {
        return dataValue * 1024;
    }
}
