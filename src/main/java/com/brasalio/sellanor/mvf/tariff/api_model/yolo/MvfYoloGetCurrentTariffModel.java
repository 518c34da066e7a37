/*
 * Groups three lists of option models for the current tariff. The constructor creates each list
 * empty, so when a key is absent from the data its getter returns an empty list rather than null.
 */
package com.brasalio.sellanor.mvf.tariff.api_model.yolo;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;

public class MvfYoloGetCurrentTariffModel extends MvfBaseModel {

    private ArrayList<MvfYoloSocContentModel> yoloSocContents;
    private ArrayList<MvfYoloDataSocModel> dataSocs;
    /**
     * Under Gson's default naming this field binds to the key younSocs, so renaming it changes
     * which JSON key fills it.
     */
    private ArrayList<MvfYoloYoungSocModel> younSocs;


    public MvfYoloGetCurrentTariffModel() {
        yoloSocContents = new ArrayList<>();
        dataSocs = new ArrayList<>();
        younSocs = new ArrayList<>();
    }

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
