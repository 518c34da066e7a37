/*
 * Holds per-member limit settings for one sharing group. A root ServiceUsageVBO holds a
 * DataSharing with the group id and a list of UsageDetail entries, each giving a member number, a
 * limit value and an update mode. Unlike the usage model it does not extend the shared base model,
 * and its nested types are inner classes that need an enclosing instance to create.
 */
package com.brasalio.sellanor.mvf.red_plus.model;

import java.util.ArrayList;

public class MvfRedPlusSetLimitNilModel {

    public class UsageDetail{

        private String msisdn;
        private long limitValue;
        /**
         * Free-form string; no values are checked here.
         */
        private String updateMode;

        public String getMsisdn() {
            return msisdn;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public long getLimitValue() {
            return limitValue;
        }

        public void setLimitValue(long limitValue) {
            this.limitValue = limitValue;
        }

        public String getUpdateMode() {
            return updateMode;
        }

        public void setUpdateMode(String updateMode) {
            this.updateMode = updateMode;
        }

    }

    public class DataSharing{

        private long groupId;
        /**
         * Null until set; an empty group needs an explicit list.
         */
        private ArrayList<UsageDetail> usageDetails = null;

        public long getGroupId() {
            return groupId;
        }

        public void setGroupId(long groupId) {
            this.groupId = groupId;
        }

        public ArrayList<UsageDetail> getUsageDetails() {
            return usageDetails;
        }

        public void setUsageDetails(ArrayList<UsageDetail> usageDetails) {
            this.usageDetails = usageDetails;
        }
    }

    public class ServiceUsageVBO {

        private DataSharing dataSharing;

        public DataSharing getDataSharing() {
            return dataSharing;
        }

        public void setDataSharing(DataSharing dataSharing) {
            this.dataSharing = dataSharing;
        }

    }

    /**
     * Null until set, so the whole chain from here to usageDetails must be null-checked.
     */
    private ServiceUsageVBO serviceUsageVBO;

    public ServiceUsageVBO getServiceUsageVBO() {
        return serviceUsageVBO;
    }

    public void setServiceUsageVBO(ServiceUsageVBO serviceUsageVBO) {
        this.serviceUsageVBO = serviceUsageVBO;
    }

}
