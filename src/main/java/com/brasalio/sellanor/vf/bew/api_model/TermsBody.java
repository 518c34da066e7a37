/*
 * Body that pairs a version, held as a String, with a list of permission id and value items. Both
 * fields start null until set.
 */
package com.brasalio.sellanor.vf.bew.api_model;

import com.brasalio.sellanor.vf.bew.model.TermsItem;

import java.util.List;

public class TermsBody {

    private String bewVersion;
    private List<TermsItem> permissionList;

    public String getBewVersion() {
        return bewVersion;
    }

    public void setBewVersion(String bewVersion) {
        this.bewVersion = bewVersion;
    }

    public List<TermsItem> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(List<TermsItem> permissionList) {
        this.permissionList = permissionList;
    }
}
