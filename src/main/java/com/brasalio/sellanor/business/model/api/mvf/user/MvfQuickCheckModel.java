/*
 * Groups the quick-check result: the automatic speed bucket, the list of bookable speed buckets,
 * the quick-check field data, a list of LDAP option codes and a version number. It extends the
 * DBFlow BaseModel, and its accessors only read and write the fields.
 */
package com.brasalio.sellanor.business.model.api.mvf.user;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfQuickCheckFieldModel;

import java.util.ArrayList;

public class MvfQuickCheckModel extends BaseModel {
    /**
     * Has no access modifier, so code in the same package can write it without the setter.
     */
    int version;
    private MvfSpeedGoModel autoSpeedbucket;
    private ArrayList<MvfSpeedBucketModel> bookableSpeedbuckets;
    /**
     * The accessors for this field are named getQuickcheckField and setQuickcheckField, not after
     * the field.
     */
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
     * Returns the stored object as is, null if never set.
     */
    public MvfQuickCheckFieldModel getQuickcheckField() {
        return quickcheck;
    }

    public void setQuickcheckField(MvfQuickCheckFieldModel quickcheck) {
        this.quickcheck = quickcheck;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public ArrayList<String> getLdapSocs() {
        return ldapSocs;
    }

    public void setLdapSocs(ArrayList<String> ldapSocs) {
        this.ldapSocs = ldapSocs;
    }
}
