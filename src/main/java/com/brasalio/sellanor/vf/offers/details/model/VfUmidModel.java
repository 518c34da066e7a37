/*
 * Model that holds an umid string plus attribute and permission settings objects, on top of
 * VfBaseModel, through plain getters and setters.
 */
package com.brasalio.sellanor.vf.offers.details.model;

import com.brasalio.sellanor.business.model.core.VfBaseModel;
import com.brasalio.sellanor.vf.onboard.model.VfAttributesSettingsModel;
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsSettingsModel;

public class VfUmidModel extends VfBaseModel {
    private String umid;
    private VfAttributesSettingsModel attributes;
    private VfPermissionsSettingsModel permissions;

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
     * The accessor pair is named after the type, VfAttributesSettingsModel, rather than after the
     * field attributes.
     */
    public VfAttributesSettingsModel getVfAttributesSettingsModel() {
        return attributes;
    }

    public void setVfAttributesSettingsModel(VfAttributesSettingsModel attributes) {
        this.attributes = attributes;
    }

    public String getUmid() {
        return umid;
    }
}
