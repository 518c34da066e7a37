/*
 * Mirrors a data-sharing usage response as nested objects. The root holds one ServiceUsageVBO,
 * which holds the group's DataSharing record and a list of FreeUnitItem quota entries, and
 * DataSharing in turn lists one UsageDetail per member. Amounts are plain ints and longs and dates
 * are strings, with no parsing or checks, so conversion and validation fall to the code that fills
 * or reads them. The nested types are inner, non-static classes, so creating one in code needs an
 * enclosing model instance. Lists and the root start as null rather than empty, so readers must
 * null-check before walking the tree.
 */
package com.brasalio.sellanor.mvf.red_plus.model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;

public class MvfRedPlusDataSharingNilModel extends MvfBaseModel {

    /**
     * One quota bucket of the sharing plan, with its type, amounts, roll-over flags and time
     * window.
     */
    public class FreeUnitItem{

        private String freeUnitType;
        /**
         * Used and total are separate ints. Nothing here keeps used at or below total or works out
         * what is left, so the reader computes that: a total of 1000 with 300 used leaves 700.
         */
        private int usedQuota;
        private int totalQuota;
        /**
         * Two roll-over booleans set independently; no code here relates one to the other.
         */
        private boolean rollOverIndicator;
        private boolean rollOverFlag;
        /**
         * Times stay as raw strings in whatever format the source supplies.
         */
        private String effectiveTime;
        private String expireTime;
        private String lastRollOveredTime;


        public String getFreeUnitType() {
            return freeUnitType;
        }

        public void setFreeUnitType(String freeUnitType) {
            this.freeUnitType = freeUnitType;
        }

        public int getUsedQuota() {
            return usedQuota;
        }

        public void setUsedQuota(int usedQuota) {
            this.usedQuota = usedQuota;
        }

        public int getTotalQuota() {
            return totalQuota;
        }

        public void setTotalQuota(int totalQuota) {
            this.totalQuota = totalQuota;
        }

        public boolean isRollOverIndicator() {
            return rollOverIndicator;
        }

        public void setRollOverIndicator(boolean rollOverIndicator) {
            this.rollOverIndicator = rollOverIndicator;
        }

        public boolean isRollOverFlag() {
            return rollOverFlag;
        }

        public void setRollOverFlag(boolean rollOverFlag) {
            this.rollOverFlag = rollOverFlag;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getLastRollOveredTime() {
            return lastRollOveredTime;
        }

        public void setLastRollOveredTime(String lastRollOveredTime) {
            this.lastRollOveredTime = lastRollOveredTime;
        }

    }

    /**
     * Per-member usage row within a DataSharing group, identified by the member's number.
     */
    public class UsageDetail{

        private String msisdn;
        /**
         * The used amount is an int but the limit is a long, so comparing the two widens the used
         * amount to long.
         */
        private int usedQuota;
        private long limitValue;
        private String limitStatus;
        private String memberExpirationDate;
        private String customMessage;
        private int prevMemberIndex;

        public String getMsisdn() {
            return msisdn;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public int getUsedQuota() {
            return usedQuota;
        }

        public void setUsedQuota(int usedQuota) {
            this.usedQuota = usedQuota;
        }

        public long getLimitValue() {
            return limitValue;
        }

        public void setLimitValue(long limitValue) {
            this.limitValue = limitValue;
        }

        public String getLimitStatus() {
            return limitStatus;
        }

        public void setLimitStatus(String limitStatus) {
            this.limitStatus = limitStatus;
        }

        public String getMemberExpirationDate() {
            return memberExpirationDate;
        }

        public void setMemberExpirationDate(String memberExpirationDate) {
            this.memberExpirationDate = memberExpirationDate;
        }

        public String getCustomMessage() {
            return customMessage;
        }

        public void setCustomMessage(String customMessage) {
            this.customMessage = customMessage;
        }

        public int getPrevMemberIndex() {
            return prevMemberIndex;
        }

        public void setPrevMemberIndex(int prevMemberIndex) {
            this.prevMemberIndex = prevMemberIndex;
        }
    }

    /**
     * Group-level record that ties the owner, the member numbers, the group volumes and the
     * per-member UsageDetail rows to one group id.
     */
    public class DataSharing{

        private String ownerMSISDN;
        private boolean isOwner;
        /**
         * Null until set, not an empty list; readers must handle its absence.
         */
        private ArrayList<String> memberMSISDN = null;
        private String customMessage;
        private String ownerExpirationDate;
        private String groupName;
        private long groupId;
        private int availableSlots;
        /**
         * Group used and total volumes are kept apart from the per-member usedQuota values;
         * nothing here checks that the members' amounts add up to the group figure.
         */
        private int groupUsedVolume;
        private int groupTotalVolume;
        private String billCycleStartDate;
        private String billCycleEndDate;
        private ArrayList<UsageDetail> usageDetails = null;

        public long getGroupId() {
            return groupId;
        }

        public void setGroupId(long groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getOwnerMSISDN() {
            return ownerMSISDN;
        }

        public void setOwnerMSISDN(String ownerMSISDN) {
            this.ownerMSISDN = ownerMSISDN;
        }

        /**
         * Under JavaBeans naming this accessor exposes a property called isOwner, the same as the
         * field name.
         */
        public boolean isIsOwner() {
            return isOwner;
        }

        public void setIsOwner(boolean isOwner) {
            this.isOwner = isOwner;
        }

        /**
         * Returns the stored list itself, so changes made by the caller show up in this object.
         */
        public ArrayList<String> getMemberMSISDN() {
            return memberMSISDN;
        }

        public void setMemberMSISDN(ArrayList<String> memberMSISDN) {
            this.memberMSISDN = memberMSISDN;
        }

        public int getGroupUsedVolume() {
            return groupUsedVolume;
        }

        public void setGroupUsedVolume(int groupUsedVolume) {
            this.groupUsedVolume = groupUsedVolume;
        }

        public int getGroupTotalVolume() {
            return groupTotalVolume;
        }

        public void setGroupTotalVolume(int groupTotalVolume) {
            this.groupTotalVolume = groupTotalVolume;
        }

        public String getBillCycleStartDate() {
            return billCycleStartDate;
        }

        public void setBillCycleStartDate(String billCycleStartDate) {
            this.billCycleStartDate = billCycleStartDate;
        }

        public String getBillCycleEndDate() {
            return billCycleEndDate;
        }

        public void setBillCycleEndDate(String billCycleEndDate) {
            this.billCycleEndDate = billCycleEndDate;
        }

        public String getOwnerExpirationDate() {
            return ownerExpirationDate;
        }

        public void setOwnerExpirationDate(String ownerExpirationDate) {
            this.ownerExpirationDate = ownerExpirationDate;
        }

        public int getAvailableSlots() {
            return availableSlots;
        }

        public void setAvailableSlots(int availableSlots) {
            this.availableSlots = availableSlots;
        }

        public String getCustomMessage() {
            return customMessage;
        }

        public void setCustomMessage(String customMessage) {
            this.customMessage = customMessage;
        }

        /**
         * Hands back the live list, not a copy, so adding or removing rows changes this record.
         */
        public ArrayList<UsageDetail> getUsageDetails() {
            return usageDetails;
        }

        public void setUsageDetails(ArrayList<UsageDetail> usageDetails) {
            this.usageDetails = usageDetails;
        }
    }

    /**
     * Root of the tree; null until set, so callers must check it before reaching dataSharing or
     * freeUnitItems.
     */
    private ServiceUsageVBO serviceUsageVBO;

    public ServiceUsageVBO getServiceUsageVBO() {
        return serviceUsageVBO;
    }

    public void setServiceUsageVBO(ServiceUsageVBO serviceUsageVBO) {
        this.serviceUsageVBO = serviceUsageVBO;
    }

    /**
     * Pairs the group's DataSharing record with the list of quota buckets.
     */
    public class ServiceUsageVBO{
        private DataSharing dataSharing;
        /**
         * Null until set, like the other lists in this model.
         */
        private ArrayList<FreeUnitItem> freeUnitItems = null;

        public DataSharing getDataSharing() {
            return dataSharing;
        }

        public void setDataSharing(DataSharing dataSharing) {
            this.dataSharing = dataSharing;
        }

        public ArrayList<FreeUnitItem> getFreeUnitItems() {
            return freeUnitItems;
        }

        public void setFreeUnitItems(ArrayList<FreeUnitItem> freeUnitItems) {
            this.freeUnitItems = freeUnitItems;
        }
    }

}
