/*
 * Holds a settings record: a numeric state, a umid, two sets of permission flags, string
 * attributes and a notification history list.
 */
package com.brasalio.sellanor.vf.onboard.model;

import com.brasalio.sellanor.vf.fcAPI.Model.NotificationHistoryModel;

import java.util.ArrayList;
import java.util.TreeMap;

public class VfSettingsModel {

    /**
     * Has only a getter, so nothing in this class assigns it; it reads as 0 until the field is
     * filled from outside these methods.
     */
    private int state;
    private String umid;
    private VfPermissionsSettingsModel permissions;
    /**
     * A TreeMap keeps attributes sorted by key, so iteration follows natural string order rather
     * than insertion order.
     */
    private TreeMap<String, String> attributes;
    private ArrayList<NotificationHistoryModel> notificationHistory;
    private VfPermissionsSettingsModel notificationStatus;

    public VfSettingsModel() {

    }

    public int getState() {
        return state;
    }

    public String getUmid() {
        return umid;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public VfPermissionsSettingsModel getPermissions() {
        return permissions;
    }

    public void setPermissions(VfPermissionsSettingsModel permissions) {
        this.permissions = permissions;
    }

    /**
     * Getters hand back the stored map, list and flag objects themselves, so a caller's changes to
     * them show up in this model; each returns null when never set.
     */
    public TreeMap<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(TreeMap<String, String> attributes) {
        this.attributes = attributes;
    }

    public ArrayList<NotificationHistoryModel> getNotificationHistory() {
        return notificationHistory;
    }

    public void setNotificationHistory(ArrayList<NotificationHistoryModel> notificationHistory) {
        this.notificationHistory = notificationHistory;
    }

    public VfPermissionsSettingsModel getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(VfPermissionsSettingsModel notificationStatus) {
        this.notificationStatus = notificationStatus;
    }
}
