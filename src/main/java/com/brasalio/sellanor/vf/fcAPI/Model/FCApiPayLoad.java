/*
 * Models the request body for an identify call: an optional permissions-settings model plus a list
 * of notification entries. Each entry carries a version, the fixed name "MAIN_CS" and a list of
 * permission codes. The list-only constructor leaves permission null.
 */
package com.brasalio.sellanor.vf.fcAPI.Model;

import com.brasalio.sellanor.vf.onboard.model.VfPermissionsSettingsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FCApiPayLoad {


    public FCApiPayLoad(List<Notification> notification) {
        this.notification = notification;
        this.permission = null;
    }

    public FCApiPayLoad(VfPermissionsSettingsModel permission, List<Notification> notification) {
        this.permission = permission;
        this.notification = notification;
    }

    private VfPermissionsSettingsModel permission;


    private List<Notification> notification;

    public static class Notification {

        /**
         * Grants all three codes in a fixed order, for callers that have no consent map.
         */
        public Notification(int version) {
            this.version = version;
            this.name = "MAIN_CS";
            this.permissions = new ArrayList<>();
            this.permissions.add("LI-OM");
            this.permissions.add("LI-OPT");
            this.permissions.add("LI-NBA");
        }

        /**
         * Turns consent keys into codes, and any other key adds nothing, so an empty map yields an
         * empty list. Codes follow HashMap iteration order, and a null map or a null key throws
         * NullPointerException.
         */
        public Notification(int version, HashMap<String, Boolean> notificationConsent) {
            this.version = version;
            this.name = "MAIN_CS";
            this.permissions = new ArrayList<>();
            for (Map.Entry<String, Boolean> entry : notificationConsent.entrySet()) {
                if (entry.getKey().equals("Audience")) {
                    this.permissions.add("LI-OM");
                } else if (entry.getKey().equals("Analytics")) {
                    this.permissions.add("LI-OPT");
                } else if (entry.getKey().equals("Angebote")) {
                    this.permissions.add("LI-NBA");
                }
            }
        }

        private int version;
        private String name;
        private ArrayList<String> permissions;
    }
}
