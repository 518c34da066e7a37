/*
 * Holds one itemized usage entry as a DBFlow model that can be serialized and sorted. Ordering
 * compares only dateTime, so sorting a list of entries puts them in ascending order of that long
 * value.
 */
package com.brasalio.sellanor.mvf.bill.model.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class MvfBillItemizedDbModel extends BaseModel implements Serializable, Comparable<MvfBillItemizedDbModel> {

    public String connectionType;

    public long id;

    public MvfBillDailyUsageDbModel billDailyUsage;

    public float net;

    public String netFormatted;

    public String targetNumber;

    public String date;

    public String time;

    public String duration;

    public String target;

    public int index;

    public String volumeKb;

    public int type;

    public float usage;

    public String usageFormatted;

    public long dateTime;

    @Override
    public int compareTo(MvfBillItemizedDbModel another) {
        // Long.compare gives ascending order without the overflow that subtracting two longs could
        // cause. Equal dateTime values compare as 0.
        return Long.compare(dateTime, another.dateTime);
    }
}
