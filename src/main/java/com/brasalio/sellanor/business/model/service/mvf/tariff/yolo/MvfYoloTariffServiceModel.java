/*
 * Holds the state of a package selection for one tariff: three lists of package models for
 * minutes, SMS and data, an initial and a current selection index for each list, old and currently
 * selected SOC codes, totals, booked or pending flags, and the text and enabled state of a booking
 * button. Nothing is computed here. Callers fill each field through its setter and read it back.
 * The one coupling between fields is that setting an initial index also overwrites the matching
 * current index. Because the class implements Serializable, every value it holds, including each
 * package model in the lists, has to be serializable for an instance to be serialized.
 */
package com.brasalio.sellanor.business.model.service.mvf.tariff.yolo;

import java.io.Serializable;
import java.util.ArrayList;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloPackageModel;

public class MvfYoloTariffServiceModel implements Serializable {
    /**
     * The "actual" title, data and cost fields are separate from totalCost and totalData below;
     * nothing here links the two pairs, so each is set on its own.
     */
    private String actualMinPackageTitle;
    private String actualSmsPackageTitle;
    private double actualTotalData;
    private double actualTotalCost;
    /**
     * The three lists are stored and returned by reference, so a change a caller makes to a
     * returned list is seen by every holder of this model; each list is null until its setter
     * runs.
     */
    private ArrayList<MvfYoloPackageModel> minutePackages;
    private ArrayList<MvfYoloPackageModel> smsPackages;
    private ArrayList<MvfYoloPackageModel> dataPackages;
    /**
     * Initial indices keep the selection the model was set up with, while current indices change
     * freely afterwards; nothing checks an index against its list, so index 3 for a two-element
     * list is stored without error.
     */
    private int initiallySelectedMinutePackageIndex;
    private int initiallySelectedSmsPackageIndex;
    private int initiallySelectedDataPackageIndex;
    private int currentlySelectedMinutePackageIndex;
    private int currentlySelectedSmsPackageIndex;
    private int currentlySelectedDataPackageIndex;
    /**
     * Old and currently selected SOC codes form one pair for the combined minute/SMS choice and
     * one pair for data; each is set independently and nothing here compares them.
     */
    private String oldMinuteSmsSoc;
    private String oldDataSoc;
    private String currentlySelectedMinuteSmsSoc;
    private String currentlySelectedDataSoc;
    private double totalCost;
    private double totalData;
    private boolean showNextBillSummaryTab;
    /**
     * These four flags start false explicitly, and the other booleans start false by Java default,
     * so a new model reports no booked or pending packages until a setter says otherwise.
     */
    private boolean futureBookedSocExists = false;
    private boolean futureDeletedDataPackageExists = false;
    private boolean futureBookedDataPackageExists = false;
    private boolean bookedDataPackageExists = false;

    private boolean bookingButtonEnabled;
    private String bookingButtonText;

    /**
     * Four SOC codes, one per combination of flat or non-flat voice with flat or non-flat SMS, are
     * stored only as given; no method here chooses among them.
     */
    private String voiceFlatSmsFlatSoc;
    private String voiceFlatSmsSoc;
    private String voiceSmsFlatSoc;
    private String voiceSmsSoc;

    /**
     * Every reference field starts null and every number starts at 0, so all indices begin at 0,
     * the first position of any non-empty list.
     */
    public MvfYoloTariffServiceModel() {
    }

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

    public ArrayList<MvfYoloPackageModel> getMinutePackages() {
        return minutePackages;
    }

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
     * The same value goes to the current index as well as the initial one, so this call discards
     * any current selection; set initial indices before current ones, or the earlier current value
     * is lost. Example: setCurrentlySelectedMinutePackageIndex(2) followed by
     * setInitiallySelectedMinutePackageIndex(0) leaves the current index at 0.
     */
    public void setInitiallySelectedMinutePackageIndex(int initiallySelectedMinutePackageIndex) {
        this.currentlySelectedMinutePackageIndex = initiallySelectedMinutePackageIndex;
        this.initiallySelectedMinutePackageIndex = initiallySelectedMinutePackageIndex;
    }

    public int getInitiallySelectedSmsPackageIndex() {
        return initiallySelectedSmsPackageIndex;
    }

    /**
     * As with minutes, the current SMS index is reset to the initial value passed in.
     */
    public void setInitiallySelectedSmsPackageIndex(int initiallySelectedSmsPackageIndex) {
        this.currentlySelectedSmsPackageIndex = initiallySelectedSmsPackageIndex;
        this.initiallySelectedSmsPackageIndex = initiallySelectedSmsPackageIndex;
    }

    public int getInitiallySelectedDataPackageIndex() {
        return initiallySelectedDataPackageIndex;
    }

    /**
     * As with minutes, the current data index is reset to the initial value passed in.
     */
    public void setInitiallySelectedDataPackageIndex(int initiallySelectedDataPackageIndex) {
        this.currentlySelectedDataPackageIndex = initiallySelectedDataPackageIndex;
        this.initiallySelectedDataPackageIndex = initiallySelectedDataPackageIndex;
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
     * Only the current minute index changes; the initial index keeps its value, so the two can
     * differ afterwards.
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

    /**
     * These total setters write the same fields the getters above read; changing a selection index
     * does not recalculate any total, so the totals stay as last set.
     */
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

    /**
     * The enabled state and the button text are independent; neither setter changes the other.
     */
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
