/*
 * Pairs one speed test history entry with two list-row UI flags, selected and expanded. Both flags
 * start false for every new wrapper. The entry is fixed at construction, and only the flags change
 * afterwards.
 */
package com.brasalio.sellanor.vf.speedtest.model;

import com.ixvoza.ixnebex.speedtest.history.SpeedTestEntry;

public class VfSpeedTestEntryWrapper {
    private SpeedTestEntry mEntry;

    private boolean mSelected = false;
    private boolean mExpanded = false;

    public VfSpeedTestEntryWrapper(SpeedTestEntry entry) {
        this.mEntry = entry;
    }

    /**
     * Sets the flag that isSelected returns; the history adapter uses it for delete-mode
     * checkboxes and selection counts.
     */
    public void setCheckState(boolean checkState) {
        this.mSelected = checkState;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public SpeedTestEntry getEntry() {
        return mEntry;
    }
}
