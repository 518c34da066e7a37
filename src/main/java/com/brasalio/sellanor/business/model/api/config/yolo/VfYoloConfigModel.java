/*
 * Root of the yolo configuration, extending VfConfigBaseModel with tutorial settings and four
 * lists: soc mappings, soc contents, data socs and tariffs. Each list starts as an empty
 * ArrayList, so it reads as empty, not null, until a setter or deserialization replaces it.
 */
package com.brasalio.sellanor.business.model.api.config.yolo;

import com.brasalio.sellanor.business.model.api.config.VfConfigBaseModel;

import java.util.ArrayList;
import java.util.List;

public class VfYoloConfigModel extends VfConfigBaseModel {
    private String yoloTutorialYoutubeId;

    /**
     * Primitive, so it is false when never set.
     */
    private boolean yoloShowTutorial;

    /**
     * Getters return this same list object and setters store the reference they are given, so any
     * change made through either is shared with callers.
     */
    private List<MvfYoloMapping> yoloMapping = new ArrayList<>();

    private List<MvfYoloSocContent> yoloSocContents = new ArrayList<>();

    private List<MvfYoloDataSoc> yoloDataSocs = new ArrayList<>();

    private List<MvfYoloTariff> yoloTariff = new ArrayList<>();

    public String getYoloTutorialYoutubeId() {
        return yoloTutorialYoutubeId;
    }

    public void setYoloTutorialYoutubeId(String yoloTutorialYoutubeId) {
        this.yoloTutorialYoutubeId = yoloTutorialYoutubeId;
    }

    public boolean isYoloShowTutorial() {
        return yoloShowTutorial;
    }

    public void setYoloShowTutorial(boolean yoloShowTutorial) {
        this.yoloShowTutorial = yoloShowTutorial;
    }

    public List<MvfYoloMapping> getYoloMapping() {
        return yoloMapping;
    }

    /**
     * Passing null here replaces the empty default, and getYoloMapping then returns null.
     */
    public void setYoloMapping(List<MvfYoloMapping> yoloMapping) {
        this.yoloMapping = yoloMapping;
    }

    public List<MvfYoloSocContent> getYoloSocContents() {
        return yoloSocContents;
    }

    public void setYoloSocContents(List<MvfYoloSocContent> yoloSocContents) {
        this.yoloSocContents = yoloSocContents;
    }

    public List<MvfYoloDataSoc> getYoloDataSocs() {
        return yoloDataSocs;
    }

    public void setYoloDataSocs(List<MvfYoloDataSoc> yoloDataSocs) {
        this.yoloDataSocs = yoloDataSocs;
    }

    public List<MvfYoloTariff> getYoloTariff() {
        return yoloTariff;
    }

    public void setYoloTariff(List<MvfYoloTariff> yoloTariff) {
        this.yoloTariff = yoloTariff;
    }
}
