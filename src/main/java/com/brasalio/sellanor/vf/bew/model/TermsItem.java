/*
 * Serializable pair of a permission id and a nullable Boolean value; TermsBody carries a list of
 * these.
 */
package com.brasalio.sellanor.vf.bew.model;

import java.io.Serializable;

public class TermsItem implements Serializable {
    private String permissionId;

    private Boolean permissionValue;

    public String getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(String permissionId) {
        this.permissionId = permissionId;
    }

    public Boolean getPermissionValue() {
        return permissionValue;
    }

    public void setPermissionValue(Boolean permissionValue) {
        this.permissionValue = permissionValue;
    }
}
