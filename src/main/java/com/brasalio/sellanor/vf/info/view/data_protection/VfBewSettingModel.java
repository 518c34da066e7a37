/*
 * Holds one BEW permission entry: texts, toggle state, permission and service ids, tracking name
 * and version. Entries sort by their order field and can be duplicated with copy().
 */
package com.brasalio.sellanor.vf.info.view.data_protection;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Extends the DBFlow BaseModel. Ordering comes only from the order field, so two entries with
 * equal order compare as 0 even when their other fields differ.
 */
public class VfBewSettingModel extends BaseModel implements Comparable<VfBewSettingModel> {

    private String title;
    private String subtitle;
    private boolean toggleValue;
    private String permissionId;
    /**
     * Kept as a String next to the boolean toggle; the code shown does not convert between the
     * two.
     */
    private String newPermissionValue;
    private String serviceId;
    private int order;
    private String bewText;
    private String trackingName;

    private int bewVersion;

    public int getBewVersion() {
        return bewVersion;
    }

    public void setBewVersion(int bewVersion) {
        this.bewVersion = bewVersion;
    }

    public String getTrackingName() {
        return trackingName;
    }

    public void setTrackingName(String trackingName) {
        this.trackingName = trackingName;
    }

    public String getBewText() {
        return bewText;
    }

    public void setBewText(String bewText) {
        this.bewText = bewText;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isToggleValue() {
        return toggleValue;
    }

    public String getNewPermissionValue() {
        return newPermissionValue;
    }

    public void setNewPermissionValue(String newPermissionValue) {
        this.newPermissionValue = newPermissionValue;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(String permissionId) {
        this.permissionId = permissionId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * The stored boolean is returned boxed, so this getter never returns null.
     */
    public Boolean getToggleValue() {
        return toggleValue;
    }
    /**
     * A null argument throws NullPointerException when it is unboxed into the primitive field.
     */
    public void setToggleValue(Boolean toggleValue) {
        this.toggleValue = toggleValue;
    }

    /**
     * Returns a negative value, 0 or a positive value as this order is smaller than, equal to or
     * greater than the other order.
     */
    @Override
    public int compareTo(VfBewSettingModel vfBewSettingModelOther) {
        // Integer.compare keeps the sign right even where subtraction would overflow. For example,
        // with order Integer.MIN_VALUE against 1, MIN_VALUE minus 1 would wrap to a positive
        // value, but this returns a negative one. Sorting entries with orders 3, 1, 2 yields 1, 2,
        // 3.
        return Integer.compare(order, vfBewSettingModelOther.order);
    }

    /**
     * Builds a new instance field by field. The strings are shared, which is harmless because Java
     * strings are immutable, so changing a field on the copy does not affect the original.
     */
    public VfBewSettingModel copy() {

        VfBewSettingModel vfBewSettingModel = new VfBewSettingModel();

        vfBewSettingModel.title = this.title;
        vfBewSettingModel.subtitle = this.subtitle;
        vfBewSettingModel.toggleValue = this.toggleValue;
        vfBewSettingModel.permissionId = this.permissionId;
        vfBewSettingModel.newPermissionValue = this.newPermissionValue;
        vfBewSettingModel.serviceId = this.serviceId;
        vfBewSettingModel.order = this.order;
        vfBewSettingModel.bewText = this.bewText;
        vfBewSettingModel.trackingName = this.trackingName;
        vfBewSettingModel.bewVersion = this.bewVersion;

        return vfBewSettingModel;
    }
}
