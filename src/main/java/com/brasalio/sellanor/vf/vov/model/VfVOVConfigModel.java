/*
 * Holds placement settings for one item named by a string id: an order used for sorting and a
 * priority used elsewhere to choose one item. compareTo sorts by ascending order, while priority
 * is read by VfVOVManager.getHighestPriority, where a lower number wins.
 */
package com.brasalio.sellanor.vf.vov.model;

import androidx.annotation.NonNull;

public class VfVOVConfigModel implements Comparable<VfVOVConfigModel> {

    /**
     * String ids for items; VfVOVServiceModel uses separate int type codes.
     */
    public static final String SATISFACTION_ITEM = "Survey4G";
    public static final String ROAMING_ITEM = "Roaming";
    public static final String TARGET_ITEM = "Target";
    public static final String PONTIS_ITEM = "Pontis";
    public static final String PAC_ITEM = "PAC";
    public static final String GIGA_BOOST_ITEM = "GigaBoost";
    public static final String NEW_CONTRACT_VVL_ITEM = "VVL";
    public static final String REDEEM_VOUCHER_ITEM = "Redeem_Voucher";
    public static final String YOLO_HIGHT_ITEM = "YOLO_high";
    public static final String YOLO_LOW_ITEM = "YOLO_low";
    public static final String HUNDRED_MB = "100MB";
    public static final String WELCOME_ITEM = "Welcome";


    private String id;
    private int order;
    /**
     * Lower value wins in VfVOVManager.getHighestPriority.
     */
    private int priority;
    private String mboxName;
    private String staticOfferID;


    /**
     * mboxName and staticOfferID stay null until set.
     */
    public VfVOVConfigModel(String id, int order, int priority) {
        this.id = id;
        this.order = order;
        this.priority = priority;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int orderNumber) {
        this.order = orderNumber;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getMboxName() {
        return mboxName;
    }

    public String getStaticOfferID() {
        return staticOfferID;
    }

    public void setStaticOfferID(String staticOfferID) {
        this.staticOfferID = staticOfferID;
    }

    @Override

    public int compareTo(@NonNull VfVOVConfigModel vfVOVConfigModel) {
        // Ascending by order: order 3 against order 5 gives -2, so the order-3 item sorts first.
        return this.getOrder() - vfVOVConfigModel.getOrder();
    }

}
