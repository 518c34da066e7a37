package com.brasalio.sellanor.vf.eSIM.utilties;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Map keyed by a Long that removeActivatedItems compares against the device time stamp.
 */
public class ActivatedSimsList extends HashMap<Long, String> {
    /**
     * 20 * 60 = 1200, which is twenty minutes when keys and device time stamp count seconds.
     */
    public static final long SIMS_REFRESH_DELAY_TIME_SECONDS = 20 * 60;

    public void removeActivatedItems() {
        // remove through the iterator so the key set may be changed while iterating
        Iterator<Long> iterator = keySet().iterator();
        while (iterator.hasNext()) {
            Long key = iterator.next();
            if ((DeviceCurrentTimeStampKt.getCurrentDeviceTimeStamp() - key) >= SIMS_REFRESH_DELAY_TIME_SECONDS) {
                iterator.remove();
            }
        }
    }
}
