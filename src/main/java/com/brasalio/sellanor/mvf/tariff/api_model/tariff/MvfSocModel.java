/*
 * One tariff option entry with plain string fields for name, price, code and links, plus a
 * removable flag, two dates, a group and a priority. Several getters strip HTML markup through
 * Html.fromHtml when read, while the raw strings stay stored. Instances sort by priority, and
 * getLinkModDescription pulls readable text out of the linkMod string.
 */
package com.brasalio.sellanor.mvf.tariff.api_model.tariff;

import android.text.Html;
import android.text.TextUtils;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;

public class MvfSocModel extends MvfBaseModel implements Comparable<MvfSocModel>, Serializable {
    protected String name;
    protected String price;
    protected String code;
    protected String description;
    protected String linkMod;
    protected String link;
    private boolean removable;

    private String cancellationDate;
    private String expiryDate;

    private String group;
    /**
     * Nullable priority used by compareTo and reached through getPriority and setPriority.
     */
    private Integer prio;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(final String price) {
        this.price = price;
    }

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public String getDescription() {
        // Returns the text with HTML markup removed; toString returns the raw description instead.
        return Html.fromHtml(description).toString();
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getLinkMod() {
        // A null linkMod gives an empty string instead of being passed to Html.fromHtml.
        return linkMod == null ? "" : Html.fromHtml(linkMod).toString();
    }

    public void setLinkMod(String linkMod) {
        this.linkMod = linkMod;
    }

    public String getLinkModDescription() {
        // Takes the text after the first "description" (11 characters), turns underscores into
        // spaces, and strips a leading "=" and then a leading "%3D"; for example,
        // "a?description=Big_Deal" yields "Big Deal".
        if (!TextUtils.isEmpty(linkMod) && linkMod.indexOf("description") != -1) {
            String linkModNeueFassung = this.linkMod.substring(this.linkMod.indexOf("description") + 11);
            if (linkModNeueFassung != null) {
                linkModNeueFassung = linkModNeueFassung.replace("_", " ");
                if (linkModNeueFassung.startsWith("=")) {
                    linkModNeueFassung = linkModNeueFassung.substring(1);
                }
                if (linkModNeueFassung.startsWith("%3D")) {
                    linkModNeueFassung = linkModNeueFassung.substring(3);
                };
            }

            return Html.fromHtml(linkModNeueFassung).toString();
        }
        return "";
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isRemovable() {
        return removable;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    public String getCancellationDate() {
        return cancellationDate;
    }

    public void setCancellationDate(String cancellationDate) {
        this.cancellationDate = cancellationDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Integer getPriority() {
        return prio;
    }

    public void setPriority(Integer prio) {
        this.prio = prio;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    @Override
    public String toString() {
        return description;
    }

    @Override
    public int compareTo(MvfSocModel another) {
        // Entries without a priority sort before entries that have one, and two missing priorities
        // count as equal.
        if(getPriority() ==  null && another.getPriority() == null) return 0;

        if(another.getPriority() == null) return 1;

        if(getPriority() == null) return -1;

        // Otherwise the difference gives ascending order, so priority 3 compared with 5 returns
        // -2.
        return getPriority() - another.getPriority();
    }
}
