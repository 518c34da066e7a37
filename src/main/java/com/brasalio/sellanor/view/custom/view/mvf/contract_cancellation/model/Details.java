/*
 * Plain data holder for the details of a contract cancellation: two flags for preference and
 * bundle breaking, and dealer code, entry date, notes, type, reason and cancellation date as
 * strings. Values are stored and returned as given, with no validation or conversion, so dates
 * remain text in whatever format the caller supplies. Both flags are boxed Booleans, so they read
 * as null until they are set.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.model;

public class Details
{
    /**
     * Boxed, so it stays null until set, and unboxing the getter's result on a fresh instance
     * throws a NullPointerException.
     */
    private Boolean preferenceIndicator;

    private String cancelationType;

    private String dealerCode;

    private String entryDate;

    private String notes;

    private String cancelationReason;

    private String cancelationDate;

    /**
     * Also boxed and null by default, so read it with a null check rather than as a primitive.
     */
    private Boolean allowBreakBundle;

    public Boolean getPreferenceIndicator() {
        return preferenceIndicator;
    }

    public void setPreferenceIndicator(Boolean preferenceIndicator) {
        this.preferenceIndicator = preferenceIndicator;
    }

    public String getCancelationType() {
        return cancelationType;
    }

    public void setCancellationType(String cancellationType) {
        this.cancelationType = cancellationType;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCancelationReason() {
        return cancelationReason;
    }

    public void setCancellationReason(String cancellationReason) {
        this.cancelationReason = cancellationReason;
    }

    public String getCancelationDate() {
        return cancelationDate;
    }

    public void setCancelationDate(String cancelationDate) {
        this.cancelationDate = cancelationDate;
    }

    public Boolean getAllowBreakBundle() {
        return allowBreakBundle;
    }

    public void setAllowBreakBundle(Boolean allowBreakBundle) {
        this.allowBreakBundle = allowBreakBundle;
    }

    @Override
    public String toString() {
        // Builds a debug string by plain concatenation, so any unset field prints as "null".
        return "ClassPojo [preferenceIndicator = "+preferenceIndicator+", dealerCode = "+dealerCode+", entryDate = "+entryDate+", notes = "+notes+", cancelationReason = "+cancelationReason+", cancelationDate = "+cancelationDate+", allowBreakBundle = "+allowBreakBundle+"]";
    }
}
