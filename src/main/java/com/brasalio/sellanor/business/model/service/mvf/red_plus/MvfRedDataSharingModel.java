package com.brasalio.sellanor.business.model.service.mvf.red_plus;

import java.util.ArrayList;

/**
 * The data sharing part of the Red+ info: the group, its owner, the group's total and used volume
 * (bytes, as strings) and each member's usage.
 */
public class MvfRedDataSharingModel {
    private String groupId;
    private String owner;
    private String groupTotalVolume;
    private String groupUsedVolume;
    private ArrayList<RedUsageDetail> usageDetails;

    public String getGroupId() {
        return groupId;
    }

    public String getOwner() {
        return owner;
    }

    public String getGroupTotalVolume() {
        return groupTotalVolume;
    }

    public String getGroupUsedVolume() {
        return groupUsedVolume;
    }

    public ArrayList<RedUsageDetail> getUsageDetails() {
        return usageDetails;
    }
}
