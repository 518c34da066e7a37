/*
 * Holds an account and line profile: ban and msisdn as longs, market code, data group fields,
 * names, account type, an update message, three boolean flags and an attached personal agent
 * model. Most fields have both a getter and a setter, but vfagreementref, hasJLPromoSoc,
 * hasPersonalAgent and personalAgent have only getters. Those four change only when something
 * other than this class's setters fills them. The one derived value is isPrepaid, which is
 * computed from the market code.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import com.brasalio.sellanor.business.model.api.mvf.presonal_agent.MvfPersonalAgentModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class MvfIndexModel extends MvfBaseModel {
    /**
     * These are primitive longs, so an absent value reads 0 rather than null.
     */
    private long ban;
    private long msisdn;
    private String marketCode;
    private String dataGroupOwnerMsisdn;
    private String vfagreementref;
    private String vfplan;
    private String vfmmodatagroupid;
    /**
     * This is one string, not a list, and nothing here splits it into separate numbers.
     */
    private String msisdnsInDataGroup;
    private String vfmmodatagroupname;
    private String surName;
    private String givenName;
    private String updateMsg;
    private String accounttype;
    private boolean hasOnlineBill;
    private boolean hasJLPromoSoc;
    private boolean hasPersonalAgent;
    private MvfPersonalAgentModel personalAgent;

    public String getVfagreementref() {
        return vfagreementref;
    }

    public String getVfmmodatagroupid() {
        return vfmmodatagroupid;
    }

    public void setVfmmodatagroupid(String vfmmodatagroupid) {
        this.vfmmodatagroupid = vfmmodatagroupid;
    }


    public String getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(String accounttype) {
        this.accounttype = accounttype;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public String getVfplan() {
        return vfplan;
    }

    public void setVfplan(String vfplan) {
        this.vfplan = vfplan;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public long getBan() {
        return ban;
    }

    public void setBan(long ban) {
        this.ban = ban;
    }

    public long getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    /**
     * Gives the same result as isHasOnlineBill; both names read the one field.
     */
    public boolean hasOnlineBill() {
        return hasOnlineBill;
    }

    /**
     * Returns the same field as isHasJlPromoSoc. The field itself is spelled hasJLPromoSoc.
     */
    public boolean hasJlPromoSoc() {
        return hasJLPromoSoc;
    }

    public String getDataGroupOwnerMsisdn() {
        return dataGroupOwnerMsisdn;
    }

    public void setDataGroupOwnerMsisdn(String dataGroupOwnerMsisdn) {
        this.dataGroupOwnerMsisdn = dataGroupOwnerMsisdn;
    }

    public boolean isHasJlPromoSoc() {
        return hasJLPromoSoc;
    }

    public boolean isHasOnlineBill() {
        return hasOnlineBill;
    }

    public void setHasOnlineBill(boolean hasOnlineBill) {
        this.hasOnlineBill = hasOnlineBill;
    }

    public String getMsisdnsInDataGroup() {
        return msisdnsInDataGroup;
    }

    public void setMsisdnsInDataGroup(String msisdnsInDataGroup) {
        this.msisdnsInDataGroup = msisdnsInDataGroup;
    }

    public String getVfmmodatagroupname() {
        return vfmmodatagroupname;
    }

    public void setVfmmodatagroupname(String vfmmodatagroupname) {
        this.vfmmodatagroupname = vfmmodatagroupname;
    }

    public boolean isHasPersonalAgent() {
        return hasPersonalAgent;
    }

    public MvfPersonalAgentModel getPersonalAgent() {
        return personalAgent;
    }

    /**
     * True only when the market code is non-null and differs from "MMC" ignoring case. For
     * example, "mmc" gives false and "ABC" gives true. A null code gives false because the null
     * check short-circuits before equalsIgnoreCase runs.
     */
    public boolean isPrepaid() {
        return getMarketCode() != null && !getMarketCode().equalsIgnoreCase("MMC");
    }
}
