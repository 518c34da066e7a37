/*
 * Extends the logged-in user model with a red-plus member's image, group id, usage texts and
 * figures, expiry date and an edit flag, and changes how names are set and shown. setName maps a
 * single name onto the inherited given-name and surname parts. getDisplayName falls back to
 * getFormattedMsisdn when those parts are incomplete.
 */
package com.brasalio.sellanor.business.model.service.mvf.red_plus;

import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;

import java.io.Serializable;

public class MvfRedMemberModel extends VfLoggedUserModel implements Serializable {
    private String imageUrl;
    private String groupID;
    /**
     * usedQuota and usageDescription are display text. The numeric usage is in the float fields
     * below, and nothing here keeps the two in step.
     */
    private String usedQuota;
    private String usageDescription;
    private String expirationDate;
    private float limitValue;
    /**
     * used, remaining and total are set separately, so remaining is not worked out from total
     * minus used.
     */
    private float used;
    private float remaining;
    private float total;
    private boolean unlimited;
    private boolean editted;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getUsedQuota() {
        return usedQuota;
    }

    public void setUsedQuota(String usedQuota) {
        this.usedQuota = usedQuota;
    }

    public String getUsageDescription() {
        return usageDescription;
    }

    public void setUsageDescription(String usageDescription) {
        this.usageDescription = usageDescription;
    }

    public float getLimitValue() {
        return limitValue;
    }

    public void setLimitValue(float limitValue) {
        this.limitValue = limitValue;
    }

    public float getUsed() {
        return used;
    }

    public void setUsed(float used) {
        this.used = used;
    }

    public float getRemaining() {
        return remaining;
    }

    public void setRemaining(float remaining) {
        this.remaining = remaining;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public boolean isUnlimited() {
        return unlimited;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }

    public void setName(String name) {
        // A non-null name becomes the given name with an empty surname, so getDisplayName then
        // returns the inherited name. A null name clears both parts, which makes getDisplayName
        // return the formatted MSISDN.
        if (name != null) {
            this.setGivenName(name);
            this.setSurName("");
        } else {
            this.setGivenName(null);
            this.setSurName(null);
        }
    }

    public boolean isEditted() {
        return editted;
    }

    public void setEditted(boolean editted) {
        this.editted = editted;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getDisplayName() {
        // Checks both parts for null before calling getName. It also treats an inherited name
        // equal to the literal "null null" as having no name.
        if (this.getGivenName() == null || this.getSurName() == null || super.getName().equals("null null")) {
            return getFormattedMsisdn();
        } else {
            return super.getName();
        }
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}
