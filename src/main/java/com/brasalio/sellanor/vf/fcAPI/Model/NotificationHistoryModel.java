package com.brasalio.sellanor.vf.fcAPI.Model;

import java.util.ArrayList;

/**
 * One entry of the notification history list of the info answer (VfSettingsModel): a consent
 * notice (name, version) and the permission names given under it.
 */
public class NotificationHistoryModel {
    private String name;
    private String version;
    private ArrayList<String> permissions = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public ArrayList<String> getPermissions() {
        return permissions;
    }
}
