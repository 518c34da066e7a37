package com.brasalio.sellanor.vf.netzinfo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Network incidents at the user's place: one item per service with its state, the expected end date and time, and the server answer as JSON.
 */
public class VfNetzInfoIncidentServiceModel {

    private ArrayList<VfNetzInfoIncidentServiceItem> incidentItems;
    private String date;
    private String time;
    private String mvfNetzInfoModelJson;

    public ArrayList<VfNetzInfoIncidentServiceItem> getIncidentItems() {
        return incidentItems;
    }

    public void setIncidentItems(List<VfNetzInfoIncidentServiceItem> incidentItems) {
        this.incidentItems = incidentItems == null ? null : new ArrayList<>(incidentItems);
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMvfNetzInfoModelJson() {
        return mvfNetzInfoModelJson;
    }

    public void setMvfNetzInfoModelJson(String mvfNetzInfoModelJson) {
        this.mvfNetzInfoModelJson = mvfNetzInfoModelJson;
    }
}
