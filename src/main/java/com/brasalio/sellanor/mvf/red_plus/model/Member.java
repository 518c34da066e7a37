/*
 * Plain data holder for one group member record, keeping account, subscriber, membership, date and
 * tariff values as strings on top of the shared base model.
 */
package com.brasalio.sellanor.mvf.red_plus.model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class Member extends MvfBaseModel {

    private String ban;
    private String subscriberNumber;
    private String memberType;
    private String effectiveDate;
    private String expirationDate;
    private String tariffOption;
    private String groupTariffOption;
    private String skeletonContractNumber;

    /**
     * @return The ban
     */
    public String getBan() {
        return ban;
    }

    /**
     * @param ban The ban
     */
    public void setBan(String ban) {
        this.ban = ban;
    }

}
