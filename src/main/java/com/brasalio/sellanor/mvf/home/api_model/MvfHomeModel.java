/*
 * Groups an automatic speed bucket entry, the list of bookable speed buckets, a quick-check field
 * model and a list of ldapSocs strings. It extends the DBFlow BaseModel rather than the
 * MvfBaseModel that most of its neighbours use, and every field is null until set.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketModel;

import java.util.ArrayList;

public class MvfHomeModel extends BaseModel {
    private MvfSpeedGoModel autoSpeedbucket;
    private ArrayList<MvfSpeedBucketModel> bookableSpeedbuckets;
    private MvfQuickCheckFieldModel quickcheck;
    private ArrayList<String> ldapSocs;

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

    /**
     * The accessor names differ from the field: getQuickcheckField and setQuickcheckField read and
     * write the field named quickcheck.
     */
    public MvfQuickCheckFieldModel getQuickcheckField() {
        return quickcheck;
    }

    public void setQuickcheckField(MvfQuickCheckFieldModel quickcheck) {
        this.quickcheck = quickcheck;
    }

    public ArrayList<String> getLdapSocs()
    {
        return ldapSocs;
    }

    public void setLdapSocs(ArrayList<String> ldapSocs){
        this.ldapSocs = ldapSocs;
    }
}
