/*
 * Serializable record of one permission's reference text and version. Only the id, version and
 * text can be read, and the text is the only field with a setter.
 */
package com.brasalio.sellanor.vf.bew.model;

import java.io.Serializable;

public class BewReferenceItem implements Serializable {
    private int bewVersion;
    private String bewText;
    private String permissionId;
    private String serviceId;
    private String effectiveDate;

    public String getPermissionId() {
        return permissionId;
    }

    public int getBewVersion() {
        return bewVersion;
    }

    public void setBewText(String bewText) {
        this.bewText = bewText;
    }

    public String getBewText() {
        return bewText;
    }
}
