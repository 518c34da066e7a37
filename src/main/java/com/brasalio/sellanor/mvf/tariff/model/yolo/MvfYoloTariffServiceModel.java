/*
 * Holds the selection state for three package lists (minutes, SMS, data), together with SOC code
 * strings, cost and data totals, and booking flags, as plain mutable fields with no calculations.
 * For each list the model tracks two indices, an initial one and a current one. The
 * setInitiallySelected... setters write both indices at once, so each call also resets the current
 * selection. A caller that wants the current index to differ must call the matching
 * setCurrentlySelected... setter after the initial one. Getters return the stored objects
 * themselves, so lists fetched from the model share state with it.
 */
package com.brasalio.sellanor.mvf.tariff.model.yolo;

import java.io.Serializable;
import java.util.ArrayList;

public class MvfYoloTariffServiceModel implements Serializable {

    /**
     * The actual... title and total fields are separate from totalCost and totalData further down.
     * No method here derives one pair from the other, so each value is only as current as its last
     * setter call.
     */
    private String actualMinPackageTitle;
    private String actualSmsPackageTitle;
    private double actualTotalData;
    private double actualTotalCost;
    /**
     * Each list starts empty rather than null, so its getter returns a usable list until a setter
     * stores another reference. That reference may be null.
     */
    private ArrayList<MvfYoloPackageModel> minutePackages = new ArrayList<>();
    private ArrayList<MvfYoloPackageModel> smsPackages = new ArrayList<>();
    private ArrayList<MvfYoloPackageModel> dataPackages = new ArrayList<>();
    /**
     * These indices point into the matching package list, but nothing checks them against the list
     * size, so values such as -1 or one past the end are stored as given. Each starts at 0.
     */
    private int initiallySelectedMinutePackageIndex;
    private int initiallySelectedSmsPackageIndex;
    private int initiallySelectedDataPackageIndex;
    /**
     * The current indices change only through the initial setters, which copy the same value into
     * them, and through the setCurrentlySelected... setters.
     */
    private int currentlySelectedMinutePackageIndex;
    private int currentlySelectedSmsPackageIndex;
    private int currentlySelectedDataPackageIndex;

    // SOC
    private String voiceFlatSmsFlatSoc;
    /**
     * The SOC codes are stored unvalidated and stay null until set.
     */
    private String voiceFlatSmsSoc;
    private String voiceSmsFlatSoc;
    private String voiceSmsSoc;
    /**
     * The old... codes pair with the currentlySelected... codes below. The model keeps both sides
     * but never compares them; that is left to callers.
     */
    private String oldMinuteSmsSoc;
    private String oldDataSoc;
    private String currentlySelectedMinuteSmsSoc;
    private String currentlySelectedDataSoc;

    private String bookingButtonText;

    /**
     * The totals, like the actual totals above, are set only from outside the class.
     */
    private double totalCost;
    private double totalData;
    private boolean showNextBillSummaryTab;

    private boolean bookingButtonEnabled;

    /**
     * All four flags start false, and so do showNextBillSummaryTab and bookingButtonEnabled, which
     * take the boolean default.
     */
    private boolean futureBookedSocExists = false;

    private boolean futureDeletedDataPackageExists = false;
    private boolean futureBookedDataPackageExists = false;
    private boolean bookedDataPackageExists = false;

    public String getActualMinPackageTitle() {
        return actualMinPackageTitle;
    }

    public void setActualMinPackageTitle(String actualMinPackageTitle) {
        this.actualMinPackageTitle = actualMinPackageTitle;
    }

    public String getActualSmsPackageTitle() {
        return actualSmsPackageTitle;
    }

    public void setActualSmsPackageTitle(String actualSmsPackageTitle) {
        this.actualSmsPackageTitle = actualSmsPackageTitle;
    }

    public double getActualTotalData() {
        return actualTotalData;
    }

    public void setActualTotalData(double actualTotalData) {
        this.actualTotalData = actualTotalData;
    }

    public double getActualTotalCost() {
        return actualTotalCost;
    }

    public void setActualTotalCost(double actualTotalCost) {
        this.actualTotalCost = actualTotalCost;
    }

    /**
     * The live list is returned, so adding or removing entries through it changes this model
     * directly.
     */
    public ArrayList<MvfYoloPackageModel> getMinutePackages() {
        return minutePackages;
    }

    /**
     * The reference is stored without copying, so later changes the caller makes to the list show
     * up here.
     */
    public void setMinutePackages(ArrayList<MvfYoloPackageModel> minutePackages) {
        this.minutePackages = minutePackages;
    }

    public ArrayList<MvfYoloPackageModel> getSmsPackages() {
        return smsPackages;
    }

    public void setSmsPackages(ArrayList<MvfYoloPackageModel> smsPackages) {
        this.smsPackages = smsPackages;
    }

    public ArrayList<MvfYoloPackageModel> getDataPackages() {
        return dataPackages;
    }

    public void setDataPackages(ArrayList<MvfYoloPackageModel> dataPackages) {
        this.dataPackages = dataPackages;
    }

    public int getInitiallySelectedMinutePackageIndex() {
        return initiallySelectedMinutePackageIndex;
    }

    /**
     * Both the current and the initial minute index get the argument. For example, passing 2
     * leaves both at 2, even if the current index was 5 before.
     */
    public void setInitiallySelectedMinutePackageIndex(int currentlySelectedMinutePackageIndex) {
        this.currentlySelectedMinutePackageIndex = currentlySelectedMinutePackageIndex;
        initiallySelectedMinutePackageIndex = currentlySelectedMinutePackageIndex;
    }

    public int getInitiallySelectedSmsPackageIndex() {
        return initiallySelectedSmsPackageIndex;
    }

    /**
     * Both SMS indices are set to the argument, the same way as for minutes.
     */
    public void setInitiallySelectedSmsPackageIndex(int currentlySelectedSmsPackageIndex) {
        this.currentlySelectedSmsPackageIndex = currentlySelectedSmsPackageIndex;
        initiallySelectedSmsPackageIndex = currentlySelectedSmsPackageIndex;
    }

    public int getInitiallySelectedDataPackageIndex() {
        return initiallySelectedDataPackageIndex;
    }

    /**
     * Both data indices are set to the argument, the same way as for minutes.
     */
    public void setInitiallySelectedDataPackageIndex(int currentlySelectedDataPackageIndex) {
        this.currentlySelectedDataPackageIndex = currentlySelectedDataPackageIndex;
        initiallySelectedDataPackageIndex = currentlySelectedDataPackageIndex;
    }

    public String getOldMinuteSmsSoc() {
        return oldMinuteSmsSoc;
    }

    public void setOldMinuteSmsSoc(String oldMinuteSmsSoc) {
        this.oldMinuteSmsSoc = oldMinuteSmsSoc;
    }

    public String getOldDataSoc() {
        return oldDataSoc;
    }

    public void setOldDataSoc(String oldDataSoc) {
        this.oldDataSoc = oldDataSoc;
    }

    public int getCurrentlySelectedMinutePackageIndex() {
        return currentlySelectedMinutePackageIndex;
    }

    /**
     * This moves only the current index and leaves the initial index as a reference point.
     */
    public void setCurrentlySelectedMinutePackageIndex(int currentlySelectedMinutePackageIndex) {
        this.currentlySelectedMinutePackageIndex = currentlySelectedMinutePackageIndex;
    }

    public int getCurrentlySelectedSmsPackageIndex() {
        return currentlySelectedSmsPackageIndex;
    }

    public void setCurrentlySelectedSmsPackageIndex(int currentlySelectedSmsPackageIndex) {
        this.currentlySelectedSmsPackageIndex = currentlySelectedSmsPackageIndex;
    }

    public int getCurrentlySelectedDataPackageIndex() {
        return currentlySelectedDataPackageIndex;
    }

    public void setCurrentlySelectedDataPackageIndex(int currentlySelectedDataPackageIndex) {
        this.currentlySelectedDataPackageIndex = currentlySelectedDataPackageIndex;
    }

    public String getCurrentlySelectedMinuteSmsSoc() {
        return currentlySelectedMinuteSmsSoc;
    }

    public void setCurrentlySelectedMinuteSmsSoc(String currentlySelectedMinuteSmsSoc) {
        this.currentlySelectedMinuteSmsSoc = currentlySelectedMinuteSmsSoc;
    }

    public String getCurrentlySelectedDataSoc() {
        return currentlySelectedDataSoc;
    }

    public void setCurrentlySelectedDataSoc(String currentlySelectedDataSoc) {
        this.currentlySelectedDataSoc = currentlySelectedDataSoc;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public double getTotalData() {
        return totalData;
    }

    public boolean isShowNextBillSummaryTab() {
        return showNextBillSummaryTab;
    }

    public void setShowNextBillSummaryTab(boolean showNextBillSummaryTab) {
        this.showNextBillSummaryTab = showNextBillSummaryTab;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public void setTotalData(double totalData) {
        this.totalData = totalData;
    }

    public boolean isFutureBookedSocExists() {
        return futureBookedSocExists;
    }

    public void setFutureBookedSocExists(boolean futureBookedSocExists) {
        this.futureBookedSocExists = futureBookedSocExists;
    }

    public boolean isBookingButtonEnabled() {
        return bookingButtonEnabled;
    }

    public void setBookingButtonEnabled(boolean bookingButtonEnabled) {
        this.bookingButtonEnabled = bookingButtonEnabled;
    }

    public String getVoiceFlatSmsFlatSoc() {
        return voiceFlatSmsFlatSoc;
    }

    public void setVoiceFlatSmsFlatSoc(String voiceFlatSmsFlatSoc) {
        this.voiceFlatSmsFlatSoc = voiceFlatSmsFlatSoc;
    }

    public String getVoiceFlatSmsSoc() {
        return voiceFlatSmsSoc;
    }

    public void setVoiceFlatSmsSoc(String voiceFlatSmsSoc) {
        this.voiceFlatSmsSoc = voiceFlatSmsSoc;
    }

    public String getVoiceSmsFlatSoc() {
        return voiceSmsFlatSoc;
    }

    public void setVoiceSmsFlatSoc(String voiceSmsFlatSoc) {
        this.voiceSmsFlatSoc = voiceSmsFlatSoc;
    }

    public String getVoiceSmsSoc() {
        return voiceSmsSoc;
    }

    public void setVoiceSmsSoc(String voiceSmsSoc) {
        this.voiceSmsSoc = voiceSmsSoc;
    }

    public String getBookingButtonText() {
        return bookingButtonText;
    }

    public void setBookingButtonText(String bookingButtonText) {
        this.bookingButtonText = bookingButtonText;
    }

    public boolean isFutureDeletedDataPackageExists() {
        return futureDeletedDataPackageExists;
    }

    public void setFutureDeletedDataPackageExists(boolean futureDeletedDataPackageExists) {
        this.futureDeletedDataPackageExists = futureDeletedDataPackageExists;
    }

    public boolean isFutureBookedDataPackageExists() {
        return futureBookedDataPackageExists;
    }

    public void setFutureBookedDataPackageExists(boolean futureBookedDataPackageExists) {
        this.futureBookedDataPackageExists = futureBookedDataPackageExists;
    }

    public boolean isBookedDataPackageExists() {
        return bookedDataPackageExists;
    }

    public void setBookedDataPackageExists(boolean bookedDataPackageExists) {
        this.bookedDataPackageExists = bookedDataPackageExists;
    }
}
