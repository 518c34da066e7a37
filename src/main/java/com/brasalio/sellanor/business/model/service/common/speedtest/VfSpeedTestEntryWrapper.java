/*
 * Wraps one speed test history entry with two view flags, selected and expanded, both false at
 * creation. The entry is fixed by the constructor and has no setter. The selected flag is written
 * through setCheckState and read through isSelected.
 */
package com.brasalio.sellanor.business.model.service.common.speedtest;

import com.tm.stlib.ROSTHistoryEntry;

public class VfSpeedTestEntryWrapper {
    private ROSTHistoryEntry mEntry;
    private boolean mSelected = false;
    private boolean mExpanded = false;

    public VfSpeedTestEntryWrapper(ROSTHistoryEntry entry){
        mEntry = entry;
    }

    public void setCheckState(boolean selected){
        mSelected = selected;
    }
    
    public boolean isExpanded(){
    	return mExpanded;
    }
    
    public void setExpanded(boolean expanded){
    	mExpanded = expanded;
    }

    public boolean isSelected(){
        return mSelected;
    }

    public ROSTHistoryEntry getEntry(){
        return mEntry;
    }
}
