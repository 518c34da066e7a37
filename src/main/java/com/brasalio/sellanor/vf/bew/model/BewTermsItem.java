/*
 * Serializable item for one permission. It carries an id, a service id, a version, German short
 * and long descriptions, a display order and a current value. Only the service id, permission id,
 * version and a new value given as a String can be set here. The other fields are filled outside
 * these methods or keep their defaults.
 */
package com.brasalio.sellanor.vf.bew.model;

import java.io.Serializable;

public class BewTermsItem implements Serializable {

    private String permissionId;
    private String serviceId;
    private String bewEffectiveDate;
    private String newPermissionValue;
    private String bewText;
    private int bewVersion;
    private String longDescriptionDE;
    private int frontendOrder;

    private String shortDescriptionDE;
    /**
     * A Boolean rather than a boolean, so it can be null when no value is present; unboxing the
     * result of isPermissionValue into a boolean would then throw a NullPointerException.
     */
    private Boolean permissionValue;

    public String getShortDescriptionDE() {
        return shortDescriptionDE;
    }

    public String getLongDescriptionDE() {
        return longDescriptionDE;
    }

    public Boolean isPermissionValue() {
        return permissionValue;
    }

    public int getBewVersion() {
        return bewVersion;
    }

    public void setBewVersion(int bewVersion) {
        this.bewVersion = bewVersion;
    }

    public String getBewText() {
        return bewText;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(String permissionId) {
        this.permissionId = permissionId;
    }

    /**
     * Write-only in this class: the value is stored as a String and has no getter here.
     */
    public void setNewPermissionValue(String newPermissionValue) {
        this.newPermissionValue = newPermissionValue;
    }

    public int getFrontendOrder() {
        return frontendOrder;
    }
}
