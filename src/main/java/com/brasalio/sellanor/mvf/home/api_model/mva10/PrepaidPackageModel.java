/*
 * Extends the base package data with prepaid-only attributes: passive, roaming and aggregated
 * flags, a price, a hint type and nested sub-packages. The fields are plain properties with
 * getters and setters and no validation. The sub-package list holds the same type, so one package
 * can carry a tree of aggregated children.
 */
package com.brasalio.sellanor.mvf.home.api_model.mva10;

import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel;

import java.io.Serializable;
import java.util.List;

public class PrepaidPackageModel extends BasePackageBusinessModel {
    private boolean isPassivePackage;
    private boolean isRoamingPackage;
    private boolean isAggregatedPackage;
    /**
     * A boxed Double, so it may be null when no price was set; unboxing it without a check would
     * throw.
     */
    private Double price;
    private PackageHintType packageHintType;
    /**
     * Null until set; entries are the same type and may carry their own sub-packages.
     */
    private List<PrepaidPackageModel> subPackages;

    public boolean isPassivePackage() {
        return isPassivePackage;
    }

    public void setPassivePackage(boolean passivePackage) {
        isPassivePackage = passivePackage;
    }

    public boolean isRoamingPackage() {
        return isRoamingPackage;
    }

    public void setRoamingPackage(boolean roamingPackage) {
        isRoamingPackage = roamingPackage;
    }

    public boolean isAggregatedPackage() {
        return isAggregatedPackage;
    }

    public void setAggregatedPackage(boolean aggregatedPackage) {
        isAggregatedPackage = aggregatedPackage;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPackageHintType(PackageHintType packageHintType) {
        this.packageHintType = packageHintType;
    }

    public PackageHintType getPackageHintType() {
        return packageHintType;
    }

    public List<PrepaidPackageModel> getSubPackages() {
        return subPackages;
    }

    public void setSubPackages(List<PrepaidPackageModel> subPackages) {
        this.subPackages = subPackages;
    }

    /**
     * Separate from the postpaid hint type; it defines only DataRequest and None.
     */
    public enum PackageHintType implements Serializable {
        DataRequest,
        None,
    }
}
