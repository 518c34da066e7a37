/*
 * Mutable holder pairing a VfSettingsModel with the umdid string. Unlike the other models here it
 * does not implement Serializable, and both setters accept null.
 */
package com.brasalio.sellanor.vf.logged_out_mode.model;

import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;

public class VfLoggedOutUserModel {

    private VfSettingsModel vfSettingsModel;
    private String umdid;

    public VfSettingsModel getVfSettingsModel() {
        return vfSettingsModel;
    }

    public void setVfSettingsModel(VfSettingsModel vfSettingsModel) {
        this.vfSettingsModel = vfSettingsModel;
    }

    public String getUmdid() {
        return umdid;
    }

    public void setUmdid(String umdid) {
        this.umdid = umdid;
    }
}
