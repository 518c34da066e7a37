package com.brasalio.sellanor.business.model.service.mvf.red_plus;

/**
 * Data sharing usage of one Red+ member; quota and limit are byte counts as text. prevMemberIndex is the member's index among the stored members, -1 when none.
 */
public class RedUsageDetail {

    private String msisdn;
    private String contactName;
    private String contactImageUrl;
    private String usedQuota;
    private String limitValue;
    private int prevMemberIndex = -1;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactImageUrl() {
        return contactImageUrl;
    }

    public void setContactImageUrl(String contactImageUrl) {
        this.contactImageUrl = contactImageUrl;
    }

    public String getUsedQuota() {
        return usedQuota;
    }

    public void setUsedQuota(String usedQuota) {
        this.usedQuota = usedQuota;
    }

    public String getLimitValue() {
        return limitValue;
    }

    public void setLimitValue(String limitValue) {
        this.limitValue = limitValue;
    }

    public int getPrevMemberIndex() {
        return prevMemberIndex;
    }

    public void setPrevMemberIndex(int prevMemberIndex) {
        this.prevMemberIndex = prevMemberIndex;
    }
}
