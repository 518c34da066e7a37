/*
 * Groups a red-plus data-sharing model with sharing-group information. datasharing can be replaced
 * through its setter, while the group information is only read here.
 */
package com.brasalio.sellanor.business.model.service.mvf.red_plus;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class RedPlusInfoModel extends MvfBaseModel {
    private MvfRedDataSharingModel datasharing;
    private MvfSharingGroupInformation sharingGroupInformation;

    public MvfRedDataSharingModel getDatasharing() {
        return datasharing;
    }

    public void setDatasharing(MvfRedDataSharingModel datasharing) {
        this.datasharing = datasharing;
    }

    public MvfSharingGroupInformation getSharingGroupInformation() {
        return sharingGroupInformation;
    }
}
