/*
 * Collects the current tariff's option content entries, young-option entries and data-option
 * entries as three lists, each null until set.
 */
package com.brasalio.sellanor.business.model.api.mvf.tariff.yolo;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;

public class MvfYoloGetCurrentTariffModel extends MvfBaseModel {

    private ArrayList<MvfYoloSocContentModel> yoloSocContents;

    /**
     * getYoungSocs returns this field, so with Gson's default naming the list binds to a key
     * spelled younSocs, not youngSocs.
     */
    private ArrayList<MvfYoloYoungSocModel> younSocs;

    private ArrayList<MvfYoloDataSocModel> dataSocs;

    public ArrayList<MvfYoloSocContentModel> getYoloSocContents() {
        return yoloSocContents;
    }

    public ArrayList<MvfYoloDataSocModel> getDataSocs() {
        return dataSocs;
    }

    public ArrayList<MvfYoloYoungSocModel> getYoungSocs() {
        return younSocs;
    }
}
