package com.brasalio.sellanor.business.model.api.mvf.user;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Describes one bookable speed bucket with code, titles, links, type, quota, price, VAT, the list
 * it can be booked from, a group and a priority. The class is Serializable. All values stay as
 * text, except the list and the int priority, and the plain accessors read and write them without
 * parsing.
 */
public class MvfSpeedBucketModel extends MvfBaseModel  implements Serializable {

    private String code;
    private String title;
    private String name;
    private String link;
    private String linkMod;
    private String bucketType;
    /**
     * The raw quota and the formatted quota are stored side by side; nothing here derives one from
     * the other.
     */
    private String volumeQuota;
    private String volumeQoutaFormatted;
    /**
     * Amount and VAT stay as text; unlike the speed-go model, no getter here parses them into
     * numbers.
     */
    private String grossAmount;
    private String vat;
    private ArrayList<String> bookableFrom;
    private String group;
    /**
     * Defaults to 0 when absent; any ordering by it happens outside this class.
     */
    private int prio;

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

    /**
     * Returns the stored list itself, so changes made by the caller also change this object.
     */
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
}
