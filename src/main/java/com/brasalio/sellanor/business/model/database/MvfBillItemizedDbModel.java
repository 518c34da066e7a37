/*
 * Holds one itemized bill entry as a serializable DBFlow model. Entries sort by dateTime, earliest
 * first. usageFormatted and netFormatted are kept only in memory.
 */
package com.brasalio.sellanor.business.model.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class MvfBillItemizedDbModel extends BaseModel implements Serializable, Comparable<MvfBillItemizedDbModel> {

    public long id;

    public int index;

    public String connectionType;

    public String target;

    public String targetNumber;

    public String date;

    public String time;

    public long dateTime;

    public String duration;

    public String volumeKb;

    public float net;

    public int type;

    public float usage;

    // not stored in the table
    public String usageFormatted;

    // not stored in the table
    public String netFormatted;

    public MvfBillDailyUsageDbModel billDailyUsage;

    /**
     * Long.compare does not overflow, while subtracting two longs could; equal dateTime values
     * give 0.
     */
    @Override
    public int compareTo(MvfBillItemizedDbModel o) {
        return Long.compare(dateTime, o.dateTime);
    }
}
