/*
 * Describes one bookable package as a serializable bean on top of MvfBaseModel: texts, link
 * values, price parts, a bucket type, a priority, a package state and two flags. Every value is
 * stored and returned exactly as given, and no accessor derives, validates or formats anything.
 * The high-speed model groups these beans into its two lists.
 */
package com.brasalio.sellanor.mvf.speed_bucket.model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MvfSpeedBucketModel extends MvfBaseModel implements Serializable {
    /**
     * The raw quota and its formatted form are separate strings. Nothing here computes one from
     * the other, so a caller that changes one must update the other too.
     */
    private String volumeQuota;
    private String volumeQoutaFormatted;
    private String code;
    private String title;
    private String name;
    private String linkMod;
    private String link;
    private String bucketType;
    /**
     * Gross amount, VAT and price are all kept as strings. No arithmetic or parsing happens here,
     * so any link between them depends on whoever sets them.
     */
    private String grossAmount;
    private String vat;
    private String description;
    /**
     * Null until set. The setter stores the caller's list and the getter returns that same list,
     * with no copy in either direction.
     */
    private ArrayList<String> bookableFrom;
    /**
     * A plain int that defaults to 0 when the setter is never called, so an unset priority cannot
     * be told apart from 0.
     */
    private int prio;
    private String group;
    private String price;
    private String icon;
    /**
     * Uses the nested PackageState enum from VfPackageServiceModel. It is null until set.
     */
    private VfPackageServiceModel.PackageState packageState;
    private boolean isHighSpeedPackage;
    /**
     * Starts false and changes only through its setter. This class never reads it.
     */
    private boolean pricesHandled;

    public String getVolumeQuota() {
        return volumeQuota;
    }

    public void setVolumeQuota(String volumeQuota) {
        this.volumeQuota = volumeQuota;
    }

    public String getVolumeQoutaFormatted() {
        return volumeQoutaFormatted;
    }

    public void setVolumeQoutaFormatted(String volumeQoutaFormatted) {
        this.volumeQoutaFormatted = volumeQoutaFormatted;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLinkMod() {
        return linkMod;
    }

    public void setLinkMod(String linkMod) {
        this.linkMod = linkMod;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getBucketType() {
        return bucketType;
    }

    public void setBucketType(String bucketType) {
        this.bucketType = bucketType;
    }

    public String getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(String grossAmount) {
        this.grossAmount = grossAmount;
    }

    public String getVat() {
        return vat;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public ArrayList<String> getBookableFrom() {
        return bookableFrom;
    }

    public void setBookableFrom(ArrayList<String> bookableFrom) {
        this.bookableFrom = bookableFrom;
    }

    public int getPrio() {
        return prio;
    }

    public void setPrio(int prio) {
        this.prio = prio;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * The accessor pair drops the field's "is" prefix (setHighSpeedPackage / isHighSpeedPackage),
     * which is the bean naming that serializers and callers will look for.
     */
    public void setHighSpeedPackage(boolean highSpeedPackage) {
        isHighSpeedPackage = highSpeedPackage;
    }

    public boolean isHighSpeedPackage() {
        return isHighSpeedPackage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setPackageState(VfPackageServiceModel.PackageState packageState) {
        this.packageState = packageState;
    }

    public VfPackageServiceModel.PackageState getPackageState() {
        return packageState;
    }

    public boolean isPricesHandled() {
        return pricesHandled;
    }

    public void setPricesHandled(boolean pricesHandled) {
        this.pricesHandled = pricesHandled;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
