/*
 * Carries the automatic speed bucket entry and the list of bookable speed buckets, the same two
 * fields and accessors that MvfHomeModel holds. Like that class, it extends the DBFlow BaseModel
 * rather than MvfBaseModel, and both fields are null until set.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketModel;

import java.util.ArrayList;

public class MvfQuickCheckRequestModel extends BaseModel {
    private MvfSpeedGoModel autoSpeedbucket;
    private ArrayList<MvfSpeedBucketModel> bookableSpeedbuckets;

    public MvfSpeedGoModel getAutoSpeedbucket() {
        return autoSpeedbucket;
    }

    public void setAutoSpeedbucket(MvfSpeedGoModel autoSpeedbucket) {
        this.autoSpeedbucket = autoSpeedbucket;
    }

    public ArrayList<MvfSpeedBucketModel> getBookableSpeedbuckets() {
        return bookableSpeedbuckets;
    }

    public void setBookableSpeedbuckets(ArrayList<MvfSpeedBucketModel> bookableSpeedbuckets) {
        this.bookableSpeedbuckets = bookableSpeedbuckets;
    }
}
