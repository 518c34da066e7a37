/*
 * Builds the model for a tariff screen with selectable data, minute and SMS packages. It either
 * reuses a cached model or requests the current tariff from the backend. From that response it
 * turns the data socs and soc contents into package lists, works out each package's booked,
 * future-booked or bookable state and the initially selected indices, then computes totals, soc
 * codes and the booking-button state. Construction runs in a fixed order because later steps read
 * flags and running totals that earlier ones set, and the actual totals must be final before the
 * button text is compared against them. Base costs and inclusive data come from the injected
 * logged-in user model.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.yolo;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.log.LogUtility;
import com.brasalio.sellanor.business.model.api.mvf.tariff.yolo.MvfYoloDataSocModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.yolo.MvfYoloGetCurrentTariffModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.yolo.MvfYoloSocContentModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.yolo.MvfYoloYoungSocModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloPackageModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.yolo.MvfYoloTariffServiceModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.tariff.young_people.MvfYoloGetCurrentTariffSetupRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The model under construction and the running actual totals are kept in fields, so the helper
 * methods share state and must be called in the order ConstructYoloTariffModel uses.
 */
public class MvfYoloTariffService extends BaseService<MvfYoloTariffServiceModel> {

    /**
     * Supplies the tariff's base costs, its inclusive data and the unit of that data. Every reader
     * checks the yolo tariff and each value for null, and a missing value is simply left out of
     * the sum.
     */
    @Inject
    VfPostpaidUserModel postpaidLoggedInUserModel;

    /**
     * Set once the first future-booked young soc has been handled. handleCurrentlyBookedPackage
     * reads it so that a booked package does not overwrite the initial minute and SMS indices
     * chosen for the future booking.
     */
    private boolean futureBookedMinSmsPackageExists = false;

    // Data Packages
    private ArrayList<MvfYoloPackageModel> dataPackages;

    // current tariff as returned by the backend
    private MvfYoloGetCurrentTariffModel yoloTariffBackendModel;

    /**
     * Running totals of what is booked now. Booked data packages add their value and cost, and
     * booked minute and SMS packages add their benefit. finalizeActualTabValues then adds
     * inclusive data and base costs before storing both totals on the model.
     */
    private double actualTabTotalData = 0;
    private double actualTabTotalCosts = 0;

    /**
     * Either built from the backend response or taken from the cache, and passed to onSuccess.
     * Every helper reads and writes it directly, so it must be non-null before any of them runs.
     */
    private MvfYoloTariffServiceModel yoloTariffModel;

    @Inject
    public MvfYoloTariffService() {
        // Marks the service as cache-enabled through the inherited flag. startService always tries
        // getCachedData before it issues a request.
        this.cacheEnabled = true;
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);

        // A cached model skips the request, but its derived totals, socs and button state are
        // still recomputed from its current selections before it is reported.
        yoloTariffModel = getCachedData(getCached);

        if (yoloTariffModel != null) {
            updateCalculatedFields();
            updateButtonState();
            onSuccess(yoloTariffModel);
        } else {
            MvfYoloGetCurrentTariffSetupRequest currentTariffSetupRequest = new MvfYoloGetCurrentTariffSetupRequest();
            new BaseRequestSubscriber<MvfYoloGetCurrentTariffModel>(currentTariffSetupRequest, MvfYoloTariffService.this) {
                @Override
                public void onNext(MvfYoloGetCurrentTariffModel yoloCurrentTariffModel) {
                    // All three lists are required. If any of them is missing, the response is
                    // dropped and nothing is built or reported from this callback.
                    if (yoloCurrentTariffModel != null &&
                            yoloCurrentTariffModel.getYoloSocContents() != null &&
                            yoloCurrentTariffModel.getYoungSocs() != null &&
                            yoloCurrentTariffModel.getDataSocs() != null) {
                        // The response is kept in a field because the construction helpers read
                        // their lists from there.
                        MvfYoloTariffService.this.yoloTariffBackendModel = yoloCurrentTariffModel;
                        ConstructYoloTariffModel();
                    }
                }
            };

            requestManager.start(currentTariffSetupRequest);
        }
    }

    // construct yolo Tariff model
    private void ConstructYoloTariffModel() {
        // A fresh model plus zeroed flags and totals mean that a second response does not add onto
        // values left from an earlier one.
        yoloTariffModel = new MvfYoloTariffServiceModel();
        futureBookedMinSmsPackageExists = false;
        actualTabTotalData = 0;
        actualTabTotalCosts = 0;

        // construct Data Packages
        yoloTariffModel.setDataPackages(constructYoloDataPackages());

        // construct Minute and SMS Packages
        constructYoloMinuteSmsPackages();

        // This combined flag later keeps the next-bill summary tab visible, even when every
        // selection still equals its initial one.
        if (yoloTariffModel.isFutureBookedDataPackageExists()
                || futureBookedMinSmsPackageExists || yoloTariffModel.isFutureDeletedDataPackageExists()) {
            yoloTariffModel.setFutureBookedSocExists(true);
        }

        updateCalculatedFields();

        // This must come before updateButtonState, which compares the selected total cost with the
        // actual total cost stored here.
        finalizeActualTabValues();

        // update button state
        updateButtonState();

        // return Model

        onSuccess(yoloTariffModel);
    }

    /**
     * The dummy package goes in first at index 0, so the backend soc at index i becomes package
     * index i+1. The dummy's own state is settled only after the loop, because it depends on the
     * booked, future-booked and future-deleted flags gathered from every soc.
     */
    private ArrayList<MvfYoloPackageModel> constructYoloDataPackages() {
        dataPackages = new ArrayList<>();

        constructDummyNoExtraDataPackage();

        ArrayList<MvfYoloDataSocModel> backendDataPackages = yoloTariffBackendModel.getDataSocs();

        for (int index = 0; index < backendDataPackages.size(); index++) {
            MvfYoloDataSocModel currentYoloDataSoc = backendDataPackages.get(index);
            MvfYoloPackageModel currentDataPackage = new MvfYoloPackageModel();

            currentDataPackage.setType(MvfYoloPackageModel.PackageType.data);
            currentDataPackage.setTitle(StringUtils.checkNull(currentYoloDataSoc.getTitle()));
            currentDataPackage.setSocCode(StringUtils.checkNull(currentYoloDataSoc.getSocCode()));

            // convert value to MB if it's GB
            double dataValue = currentYoloDataSoc.getValue();
            // Only the exact unit string GB is converted, and any other unit keeps the value as
            // given. For example, a value of 2 with unit GB becomes 2048.
            if (StringUtils.checkNull(currentYoloDataSoc.getUnit()).equals("GB")) {
                dataValue = convertToMB(dataValue);
            }
            currentDataPackage.setValue(dataValue);
            currentDataPackage.setCost(currentYoloDataSoc.getBenefitValue());

            // Receives the backend index, and the helper adds one itself to account for the dummy.
            updateDatePackageState(currentYoloDataSoc, currentDataPackage, index);

            this.dataPackages.add(currentDataPackage);
        }

        evaluateDummyNoExtraDataPackageState();

        return dataPackages;
    }

    // set dummy or build data package state
    private void updateDatePackageState(MvfYoloDataSocModel currentYoloDataSoc, MvfYoloPackageModel currentDataPackage, int dataPackageIndex) {
        // A future-booked soc always takes the initial selection, while a booked soc takes it only
        // if no future-booked soc came before it, so the future booking wins in either order. For
        // example, socs [A bookable, B booked, C future-booked] give packages [dummy, A, B, C]: B
        // sets index 2, then C sets index 3.
        if (currentYoloDataSoc.isFutureBooked()) { // check if this is a future booked soc
            currentDataPackage.setState(MvfYoloPackageModel.PackageState.futureBooked);
            yoloTariffModel.setInitiallySelectedDataPackageIndex(dataPackageIndex + 1);
            yoloTariffModel.setFutureBookedDataPackageExists(true);

        } else if (currentYoloDataSoc.isBooked()) {
            if (!yoloTariffModel.isFutureBookedDataPackageExists()) {
                yoloTariffModel.setInitiallySelectedDataPackageIndex(dataPackageIndex + 1);
            }
            // If several socs are booked, the last one in the list is the one kept as the old data
            // soc.
            yoloTariffModel.setOldDataSoc(currentDataPackage.getSocCode());
            currentDataPackage.setState(MvfYoloPackageModel.PackageState.booked);
            yoloTariffModel.setBookedDataPackageExists(true);

            // Only data booked now adds to the actual totals; future-booked packages do not.
            actualTabTotalData += currentDataPackage.getValue();
            actualTabTotalCosts += currentDataPackage.getCost();

        } else {
            currentDataPackage.setState(MvfYoloPackageModel.PackageState.bookable);
        }

        // Checked separately from the branches above, so a booked or bookable soc can also raise
        // the future-deleted flag.
        if (currentYoloDataSoc.isFutureDeleted()) { // we have a data soc that will be deleted in the future
            yoloTariffModel.setFutureDeletedDataPackageExists(true);
        }
    }

    /**
     * Stands for choosing no extra data. Its empty soc code is never reported as a selection,
     * because evaluateCurrentlySelectedDataSoc maps index 0 to null. Its value and cost are not
     * set here.
     */
    private void constructDummyNoExtraDataPackage() {
        MvfYoloPackageModel dummyNoExtraDataPackage = new MvfYoloPackageModel();

        dummyNoExtraDataPackage.setTitle(getContext().getResources().getString(R.string.mvf_yolo_no_extra_data_package_title));
        dummyNoExtraDataPackage.setType(MvfYoloPackageModel.PackageType.data);
        dummyNoExtraDataPackage.setState(MvfYoloPackageModel.PackageState.bookable);
        dummyNoExtraDataPackage.setSocCode("");

        this.dataPackages.add(dummyNoExtraDataPackage);
    }

    // set the state of the dummy "no extra data" package
    private void evaluateDummyNoExtraDataPackageState() {
        // When a future-booked data package exists, the dummy shows as booked only if nothing is
        // booked now, and the initial index keeps pointing at the future package.
        if (yoloTariffModel.isFutureBookedDataPackageExists()) {
            if (!yoloTariffModel.isBookedDataPackageExists()) {
                dataPackages.get(0).setState(MvfYoloPackageModel.PackageState.booked); // set booked if no value selected
            }
        } else if (yoloTariffModel.isFutureDeletedDataPackageExists()) {
            // A future deletion with no future-booked package means the plan is moving to no extra
            // data, so the dummy becomes both the future booking and the initial selection.
            dataPackages.get(0).setState(MvfYoloPackageModel.PackageState.futureBooked);
            yoloTariffModel.setInitiallySelectedDataPackageIndex(0);
        } else if (!yoloTariffModel.isBookedDataPackageExists()) {
            dataPackages.get(0).setState(MvfYoloPackageModel.PackageState.booked); // set booked if no value selected
            yoloTariffModel.setInitiallySelectedDataPackageIndex(0);
        }
    }

    /**
     * Sorts each soc content into the minute or SMS list, converting GB benefits to MB, then
     * applies booked and future-booked states from the young socs.
     */
    private void constructYoloMinuteSmsPackages() {
        ArrayList<MvfYoloPackageModel> minutePackages = new ArrayList<>();
        ArrayList<MvfYoloPackageModel> smsPackages = new ArrayList<>();

        for (MvfYoloSocContentModel yoloSocContent : yoloTariffBackendModel.getYoloSocContents()) {
            MvfYoloPackageModel currentPackage = new MvfYoloPackageModel();
            currentPackage.setTitle(StringUtils.checkNull(yoloSocContent.getTitle()));
            currentPackage.setDescription(StringUtils.checkNull(yoloSocContent.getDescription()));
            currentPackage.setFlat(yoloSocContent.isFlat());

            // convert to MB if needed
            double benefit = yoloSocContent.getBenefitValue();
            if (StringUtils.checkNull(yoloSocContent.getBenefitUnit()).equals("GB")) {
                benefit = convertToMB(benefit);
            }
            currentPackage.setBenefit(benefit);

            currentPackage.setState(MvfYoloPackageModel.PackageState.bookable); // all packages are in bookable state by default

            // Any content that is not a minute content goes to the SMS list.
            if (yoloSocContent.isMin()) {
                currentPackage.setType(MvfYoloPackageModel.PackageType.minutes);
                minutePackages.add(currentPackage);

            } else {
                currentPackage.setType(MvfYoloPackageModel.PackageType.sms);
                smsPackages.add(currentPackage);
            }
        }

        // The lists must be stored on the model before the state update runs, because it reads
        // them back from the model.
        yoloTariffModel.setMinutePackages(minutePackages);
        yoloTariffModel.setSmsPackages(smsPackages);

        // update states of minute and sms packages
        updateYoloMinuteSmsPackagesState();
    }

    private void updateYoloMinuteSmsPackagesState() {
        for (MvfYoloYoungSocModel yoloYoungSoc : yoloTariffBackendModel.getYoungSocs()) {
            // Only the first future-booked soc is applied. This loop runs before the booked loop
            // so that the flag it sets stops booked socs from overriding the initial indices.
            if (yoloYoungSoc.isFutureBooked()) { // check if minute and sms package is in future booked state
                handleFutureBookedPackage(yoloYoungSoc);
                futureBookedMinSmsPackageExists = true;
                break;
            }
        }

        // booked packages and soc code mapping
        for (MvfYoloYoungSocModel yoloYoungSoc : yoloTariffBackendModel.getYoungSocs()) {
            if (yoloYoungSoc.isBooked()) { // check if minute and sms package is in booked state
                handleCurrentlyBookedPackage(yoloYoungSoc);
            }
            // Runs for every young soc, booked or not, so each voice/SMS flat combination that
            // occurs gets a soc code. A later soc with the same combination overwrites an earlier
            // one.
            setReverseMappingFromPackageToSocCode(yoloYoungSoc);
        }
    }

    private void setReverseMappingFromPackageToSocCode(MvfYoloYoungSocModel youngSoc) {
        if (youngSoc.isVoiceFlat() && youngSoc.isSmsFlat()) {
            yoloTariffModel.setVoiceFlatSmsFlatSoc(youngSoc.getSocCode());
        } else if (youngSoc.isVoiceFlat() && !youngSoc.isSmsFlat()) {
            yoloTariffModel.setVoiceFlatSmsSoc(youngSoc.getSocCode());
        } else if (!youngSoc.isVoiceFlat() && youngSoc.isSmsFlat()) {
            yoloTariffModel.setVoiceSmsFlatSoc(youngSoc.getSocCode());
        } else {
            yoloTariffModel.setVoiceSmsSoc(youngSoc.getSocCode());
        }
    }

    private void handleFutureBookedPackage(MvfYoloYoungSocModel yoloYoungSoc) {
        setYoloPackageState(true, yoloYoungSoc.isVoiceFlat(), MvfYoloPackageModel.PackageState.futureBooked);
        setYoloPackageState(false, yoloYoungSoc.isSmsFlat(), MvfYoloPackageModel.PackageState.futureBooked);
        updateInitiallySelectedMinSmsPackageIndices(yoloYoungSoc.isVoiceFlat(), yoloYoungSoc.isSmsFlat());
    }

    private void handleCurrentlyBookedPackage(MvfYoloYoungSocModel yoloYoungSoc) {
        if (!futureBookedMinSmsPackageExists) { // update only if future booked package does not exist
            updateInitiallySelectedMinSmsPackageIndices(yoloYoungSoc.isVoiceFlat(), yoloYoungSoc.isSmsFlat());
        }
        setYoloPackageState(true, yoloYoungSoc.isVoiceFlat(), MvfYoloPackageModel.PackageState.booked);
        setYoloPackageState(false, yoloYoungSoc.isSmsFlat(), MvfYoloPackageModel.PackageState.booked);
        // Recorded for each booked soc, so the last booked one is kept. A non-null value later
        // lets evaluateCurrentlySelectedMinSmsSoc map the selections to a soc code.
        yoloTariffModel.setOldMinuteSmsSoc(yoloYoungSoc.getSocCode());
    }

    /**
     * Picks the first package in each list whose flat flag matches. If none matches, the earlier
     * index is left unchanged.
     */
    private void updateInitiallySelectedMinSmsPackageIndices(boolean isMinflat, boolean isSmsFlat) {
        for (int i = 0; i < yoloTariffModel.getMinutePackages().size(); i++) {
            MvfYoloPackageModel currentYoloPackage = yoloTariffModel.getMinutePackages().get(i);
            if (currentYoloPackage.isFlat() == isMinflat) {
                yoloTariffModel.setInitiallySelectedMinutePackageIndex(i);
                break;
            }
        }

        for (int i = 0; i < yoloTariffModel.getSmsPackages().size(); i++) {
            MvfYoloPackageModel currentYoloPackage = yoloTariffModel.getSmsPackages().get(i);
            if (currentYoloPackage.isFlat() == isSmsFlat) {
                yoloTariffModel.setInitiallySelectedSmsPackageIndex(i);
                break;
            }
        }
    }

    /**
     * Only the first package whose flat flag matches is changed. A future-booked state is never
     * replaced, but a booked call still adds that package's benefit to the actual data total and
     * records its title.
     */
    private void setYoloPackageState(boolean isMin, boolean isFlat, MvfYoloPackageModel.PackageState state) {
        ArrayList<MvfYoloPackageModel> yoloPackages;

        if (isMin) { // get correct package array
            yoloPackages = yoloTariffModel.getMinutePackages();
        } else {
            yoloPackages = yoloTariffModel.getSmsPackages();
        }

        for (MvfYoloPackageModel yoloPackage : yoloPackages) {
            if (yoloPackage.isFlat() != isFlat) {
                continue;
            }

            if (yoloPackage.getState() != MvfYoloPackageModel.PackageState.futureBooked) {
                yoloPackage.setState(state);
            }

            if (state == MvfYoloPackageModel.PackageState.booked) {
                // Minute and SMS benefits are added to the same total as data values, already in
                // MB wherever the unit was GB.
                actualTabTotalData += yoloPackage.getBenefit();

                if (isMin) {
                    yoloTariffModel.setActualMinPackageTitle(yoloPackage.getTitle());
                } else {
                    yoloTariffModel.setActualSmsPackageTitle(yoloPackage.getTitle());
                }
            }

            break;
        }
    }

    /**
     * For example, 1.5 GB gives 1536.
     */
    private double convertToMB(double valueInGB) {
        return valueInGB * 1024;
    }

    /**
     * Adds the base cost, when it is present, to the cost of the currently selected data package;
     * for example, a base of 10 and a package cost of 5 give 15. The selected index must lie
     * within the data package list.
     */
    private void updateTotalCost() {
        double totalCost = 0;

        if (postpaidLoggedInUserModel.getYoloTariff() != null &&
                postpaidLoggedInUserModel.getYoloTariff().getYoloBaseCosts() != null) {
            totalCost += postpaidLoggedInUserModel.getYoloTariff().getYoloBaseCosts();
        }

        totalCost += yoloTariffModel.getDataPackages().get(yoloTariffModel.getCurrentlySelectedDataPackageIndex()).getCost();

        yoloTariffModel.setTotalCost(totalCost);
    }

    /**
     * The pending plan's cost is the base cost plus the cost of the initially selected data
     * package. That package is the future-booked one or, when only a deletion is pending, the
     * dummy at index 0.
     */
    private double getFutureBookedPlanTotalCosts() {
        double cost = 0;

        if (postpaidLoggedInUserModel.getYoloTariff() != null &&
                postpaidLoggedInUserModel.getYoloTariff().getYoloBaseCosts() != null) {
            cost += postpaidLoggedInUserModel.getYoloTariff().getYoloBaseCosts();
        }

        int futureBookedPackageIndex = yoloTariffModel.getInitiallySelectedDataPackageIndex();

        cost += yoloTariffModel.getDataPackages().get(futureBookedPackageIndex).getCost();

        return cost;
    }

    /**
     * Adds the inclusive data (converted if in GB, so 1 GB becomes 1024), the selected data
     * package's value, and the benefits of the selected minute and SMS packages. Each selected
     * index must be in range for its list.
     */
    private void updateTotalData() {
        double totalData = 0;

        if (postpaidLoggedInUserModel.getYoloTariff() != null &&
                postpaidLoggedInUserModel.getYoloTariff().getYoloInclusiveData() != null) {
            double inclusiveData = postpaidLoggedInUserModel.getYoloTariff().getYoloInclusiveData();
            if ("GB".equals(postpaidLoggedInUserModel.getYoloTariff().getYoloInclusiveDataUnit())) {
                inclusiveData = convertToMB(inclusiveData);
            }
            totalData += inclusiveData;
        }

        totalData += yoloTariffModel.getDataPackages().get(yoloTariffModel.getCurrentlySelectedDataPackageIndex()).getValue();
        totalData += yoloTariffModel.getMinutePackages().get(yoloTariffModel.getCurrentlySelectedMinutePackageIndex()).getBenefit();
        totalData += yoloTariffModel.getSmsPackages().get(yoloTariffModel.getCurrentlySelectedSmsPackageIndex()).getBenefit();

        yoloTariffModel.setTotalData(totalData);
    }

    private void evaluateCurrentlySelectedDataSoc() {
        int index = yoloTariffModel.getCurrentlySelectedDataPackageIndex();
        // Index 0 is the dummy no-extra-data package, so no data soc is selected.
        if (index == 0) {
            yoloTariffModel.setCurrentlySelectedDataSoc(null);
        } else {
            yoloTariffModel.setCurrentlySelectedDataSoc(yoloTariffModel.getDataPackages().get(index).getSocCode());
        }
    }

    private void evaluateCurrentlySelectedMinSmsSoc() {
        // old minute and sms soc is null, that means is not booked
        if (yoloTariffModel.getOldMinuteSmsSoc() != null) {
            // The flat flags of the two selected packages choose one of the four soc codes stored
            // by setReverseMappingFromPackageToSocCode. For example, flat minutes with non-flat
            // SMS select the voice-flat/SMS soc.
            int index = yoloTariffModel.getCurrentlySelectedMinutePackageIndex();
            boolean voiceFlat = yoloTariffModel.getMinutePackages().get(index).isFlat();
            index = yoloTariffModel.getCurrentlySelectedSmsPackageIndex();
            boolean smsFlat = yoloTariffModel.getSmsPackages().get(index).isFlat();

            if (voiceFlat && smsFlat) {
                yoloTariffModel.setCurrentlySelectedMinuteSmsSoc(yoloTariffModel.getVoiceFlatSmsFlatSoc());
            } else if (voiceFlat && !smsFlat) {
                yoloTariffModel.setCurrentlySelectedMinuteSmsSoc(yoloTariffModel.getVoiceFlatSmsSoc());
            } else if (!voiceFlat && smsFlat) {
                yoloTariffModel.setCurrentlySelectedMinuteSmsSoc(yoloTariffModel.getVoiceSmsFlatSoc());
            } else {
                yoloTariffModel.setCurrentlySelectedMinuteSmsSoc(yoloTariffModel.getVoiceSmsSoc());
            }
        } else {
            yoloTariffModel.setCurrentlySelectedMinuteSmsSoc(null);
        }
    }

    /**
     * Must run after updateCalculatedFields, since the text compares against the freshly computed
     * total cost.
     */
    private void updateButtonState() {
        // update booking button enabled state
        if (yoloTariffModel.getCurrentlySelectedDataPackageIndex() == yoloTariffModel.getInitiallySelectedDataPackageIndex()
                && yoloTariffModel.getCurrentlySelectedMinutePackageIndex() == yoloTariffModel.getInitiallySelectedMinutePackageIndex()
                && yoloTariffModel.getCurrentlySelectedSmsPackageIndex() == yoloTariffModel.getInitiallySelectedSmsPackageIndex()) {
            // The button is disabled only while all three selections still equal their initial
            // indices.
            yoloTariffModel.setBookingButtonEnabled(false);
        } else {
            yoloTariffModel.setBookingButtonEnabled(true);
        }

        // update booking button text
        double oldPlanCost;

        LogUtility.debugLog("Yolooooooooooooo", "I passed by");

        // When a data change is pending, the cost is compared with the future plan's cost rather
        // than with what is booked now.
        if (yoloTariffModel.isFutureBookedDataPackageExists() || yoloTariffModel.isFutureDeletedDataPackageExists()) {
            oldPlanCost = getFutureBookedPlanTotalCosts();
        } else {
            oldPlanCost = yoloTariffModel.getActualTotalCost();
        }

        // A higher, lower or equal cost each selects its own button text resource.
        if (yoloTariffModel.getTotalCost() > oldPlanCost) {
            yoloTariffModel.setBookingButtonText(context.getString(R.string.mvf_yolo_submit_button_with_cost_title));
        } else if (yoloTariffModel.getTotalCost() < oldPlanCost) {
            yoloTariffModel.setBookingButtonText(context.getString(R.string.mvf_yolo_submit_button_less_cost_title));
        } else {
            yoloTariffModel.setBookingButtonText(context.getString(R.string.mvf_yolo_submit_button_without_cost_title));
        }
    }

    private void updateNextBillSummaryTabState() {
        // update next bill summary tab visibility
        if (yoloTariffModel.getCurrentlySelectedDataPackageIndex() == yoloTariffModel.getInitiallySelectedDataPackageIndex()
                && yoloTariffModel.getCurrentlySelectedMinutePackageIndex() == yoloTariffModel.getInitiallySelectedMinutePackageIndex()
                && yoloTariffModel.getCurrentlySelectedSmsPackageIndex() == yoloTariffModel.getInitiallySelectedSmsPackageIndex()
                && !yoloTariffModel.isFutureBookedSocExists()) {
            // The tab is hidden only when nothing has been changed and no future booking or
            // deletion is pending.
            yoloTariffModel.setShowNextBillSummaryTab(false);
        } else {
            yoloTariffModel.setShowNextBillSummaryTab(true);
        }
    }

    /**
     * Called only when building from a backend response; a cached model keeps the actual totals it
     * already holds.
     */
    private void finalizeActualTabValues() {
        if (postpaidLoggedInUserModel.getYoloTariff() != null &&
                postpaidLoggedInUserModel.getYoloTariff().getYoloInclusiveData() != null) {
            double inclusiveData = postpaidLoggedInUserModel.getYoloTariff().getYoloInclusiveData();
            if ("GB".equals(postpaidLoggedInUserModel.getYoloTariff().getYoloInclusiveDataUnit())) {
                inclusiveData = convertToMB(inclusiveData);
            }
            actualTabTotalData += inclusiveData;
        }

        if (postpaidLoggedInUserModel.getYoloTariff() != null &&
                postpaidLoggedInUserModel.getYoloTariff().getYoloBaseCosts() != null) {
            actualTabTotalCosts += postpaidLoggedInUserModel.getYoloTariff().getYoloBaseCosts();
        }

        yoloTariffModel.setActualTotalData(actualTabTotalData);
        yoloTariffModel.setActualTotalCost(actualTabTotalCosts);
    }

    /**
     * Refreshes everything that depends on the current selections, for cached models and for newly
     * built ones alike.
     */
    private void updateCalculatedFields() {
        updateNextBillSummaryTabState();
        updateTotalCost();
        updateTotalData();

        evaluateCurrentlySelectedDataSoc();
        evaluateCurrentlySelectedMinSmsSoc();
    }

}
