/*
 * Holds the user's index data: name, account type, market code, plan, data-group name, id and
 * membership, account and phone numbers, and flags for online billing, a promo option and a
 * personal agent. Fields are private and reached through accessors. Two of the booleans each have
 * two readers returning the same field. hasJLPromoSoc, hasPersonalAgent and personalAgent have
 * readers but no setter here, so they keep false or null unless filled without going through a
 * method.
 */
package com.brasalio.sellanor.business.model.api.mvf.user;

import com.brasalio.sellanor.business.model.api.mvf.presonal_agent.MvfPersonalAgentModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class MvfIndexModel extends MvfBaseModel {

    private String accounttype;
    private String updateMsg;
    private String surName;
    private String marketCode;
    private String givenName;
    private String vfplan;
    private String vfmmodatagroupname;
    private String vfmmodatagroupid;
    /**
     * ban and msisdn are long, so any leading zero in the source value cannot be kept; the
     * data-group numbers below are held as text instead.
     */
    private long ban;

    private long msisdn;
    private boolean hasOnlineBill;
    private boolean hasJLPromoSoc;
    private String dataGroupOwnerMsisdn;
    /**
     * The data-group numbers arrive as one string, not a list; splitting them is left to callers.
     */
    private String msisdnsInDataGroup;

    private boolean hasPersonalAgent;
    private MvfPersonalAgentModel personalAgent;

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

    public void setVfplan(String vfString) {
        this.vfplan = vfString;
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

    /**
     * Takes the number as a long, so an input of 0170 would be stored as 170.
     */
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
     * Returns the same field as isHasOnlineBill; both names read one value.
     */
    public boolean hasOnlineBill() {
        return hasOnlineBill;
    }

    /**
     * Returns the same field as isHasJlPromoSoc; no setter for it exists in this class.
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

    /**
     * No setter exists for this flag or for personalAgent, so they read false and null unless the
     * field is filled directly.
     */
    public boolean isHasPersonalAgent() {
        return hasPersonalAgent;
    }

    public MvfPersonalAgentModel getPersonalAgent() {
        return personalAgent;
    }
}
