/*
 * Describes a postpaid package on top of BasePackageBusinessModel. It adds flags for main, red
 * plus, giga depot and high speed packages, a red plus status and a hint type, all set from
 * outside through plain accessors. The flags default to false and both enum fields default to
 * null, so a fresh model reports neither None nor none until a value is assigned.
 */
package com.brasalio.sellanor.mvf.home.api_model.mva10;

import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.Serializable;

public class PostpaidPackageModel extends BasePackageBusinessModel {
    private RedPlusPackageStatus redPlusPackageStatus;
    private boolean isMainPackage;
    private boolean isRedPlusPackage;
    private boolean isGigaDepotPackage;
    private boolean isHighSpeedPackage;
    private PackageHintType packageHintType;

    public RedPlusPackageStatus getRedPlusPackageStatus() {
        return redPlusPackageStatus;
    }

    public void setRedPlusPackageStatus(RedPlusPackageStatus redPlusPackageStatus) {
        this.redPlusPackageStatus = redPlusPackageStatus;
    }

    public boolean isGigaDepotPackage() {
        return isGigaDepotPackage;
    }

    public boolean isMainPackage() {
        return isMainPackage;
    }

    public boolean isRedPlusPackage() {
        return isRedPlusPackage;
    }

    public void setRedPlusPackage(boolean redPlusPackage) {
        isRedPlusPackage = redPlusPackage;
    }

    public void setMainPackage(boolean mainPackage) {
        isMainPackage = mainPackage;
    }

    public void setGigaDepotPackage(boolean gigaDepotPackage) {
        isGigaDepotPackage = gigaDepotPackage;
    }

    public boolean isHighSpeedPackage() {
        return isHighSpeedPackage;
    }

    public void setHighSpeedPackage(boolean highSpeedPackage) {
        isHighSpeedPackage = highSpeedPackage;
    }

    public enum PackageHintType implements Serializable {
        SpeedBucket, DataRequest, GigaDepot, None
    }

    public enum RedPlusPackageStatus implements Serializable {
        throttled, limited, unlimited, none
    }

    public PackageHintType getPackageHintType() {
        return packageHintType;
    }

    public void setPackageHintType(PackageHintType packageHintType) {
        this.packageHintType = packageHintType;
    }

    /**
     * Chooses the unit suffix only from the size of data: values up to and including 1024 get "
     * MB" and larger values get " GB", and both branches format the same value with the "#0.00"
     * pattern. For 1024 the result is the formatted 1024 followed by " MB"; for 2048 it is the
     * formatted 2048 followed by " GB", since the number itself is passed unchanged.
     */
    private String formatData(double data) {
        String displayText = "";

        if (data <= 1024)
            displayText += StringUtils.decimalToStringFormatted("#0.00", data, ',', BusinessConstants.VF_APP_LOCALE) + " MB";
        else
            displayText += StringUtils.decimalToStringFormatted("#0.00", data, ',', BusinessConstants.VF_APP_LOCALE) + " GB";
        return displayText;
    }
}
