/*
 * Holds one member record of a red-plus group: the subscriber number, the group and individual
 * tariff options, the member type, the effective and expiry dates, a skeleton contract number and
 * ban, all as Strings.
 */
package com.brasalio.sellanor.business.model.service.mvf.red_plus;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

/**
 * Adds only String fields with plain accessors to MvfBaseModel. Nothing is checked or converted,
 * so a null value stays null.
 */
public class Member extends MvfBaseModel {
    private String subscriberNumber;
    /**
     * The group and individual tariff options are separate fields, and setting one never changes
     * the other.
     */
    private String groupTariffOption;
    private String tariffOption;
    private String memberType;
    /**
     * Both dates are raw text, so this class never parses or compares them.
     */
    private String effectiveDate;
    private String expirationDate;
    private String skeletonContractNumber;
    private String ban;

    public String getSkeletonContractNumber() {
        return skeletonContractNumber;
    }

    public void setSkeletonContractNumber(String skeletonContractNumber) {
        this.skeletonContractNumber = skeletonContractNumber;
    }

    public String getBan() {
        return ban;
    }

    public void setBan(String ban) {
        this.ban = ban;
    }

    public String getGroupTariffOption() {
        return groupTariffOption;
    }

    public void setGroupTariffOption(String groupTariffOption) {
        this.groupTariffOption = groupTariffOption;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    public String getTariffOption() {
        return tariffOption;
    }

    public void setTariffOption(String tariffOption) {
        this.tariffOption = tariffOption;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}
