/*
 * Holds one service category as a mutable bean: usage counter figures, display flags, descriptive
 * text and the list of McyServiceModel entries it contains, each reached through plain getters and
 * setters. Besides accessors, it defines a natural ordering by salePriority through compareTo, so
 * a list of categories can be sorted directly. Counter values are stored as given and are not
 * computed from the contained services.
 */
package com.brasalio.sellanor.business.model.api.mcy.subscriber;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The natural order looks only at salePriority, so two categories with equal priority compare as 0
 * even when their codes or labels differ.
 */
public class McySubCategoryModel extends McyBaseModel  implements Comparable<McySubCategoryModel> {
    private int bookingButtonThreshold;
    private String code;
    private boolean containsServiceWithFlat;
    private double counterMaxUnits;
    private double counterRemainingUnits;
    private String counterUnitType;
    /**
     * Stored as a double set by the caller; it is not worked out from counterUsedUnits and
     * counterMaxUnits.
     */
    private double counterUsedPercentage;
    private double counterUsedUnits;
    private boolean isAbroad;
    private String label;
    private Object longDescription;
    private int salePriority;
    /**
     * Starts empty so getServices is non-null on a new object; the getter hands out this list
     * itself, so adding to the result adds to the category.
     */
    private ArrayList<McyServiceModel> services = new ArrayList<>();
    private String shortDescription;
    /**
     * Typed List<Object>, so entries can be of any type and must be checked before casting.
     */
    private List<Object> subCategories = new ArrayList<>();
    private boolean visibleBookableServices;
    private boolean visibleNonBookableServices;
    private boolean visibleServices;

    public int getBookingButtonThreshold() {
        return bookingButtonThreshold;
    }

    public void setBookingButtonThreshold(int bookingButtonThreshold) {
        this.bookingButtonThreshold = bookingButtonThreshold;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean getContainsServiceWithFlat() {
        return containsServiceWithFlat;
    }

    public void setContainsServiceWithFlat(boolean containsServiceWithFlat) {
        this.containsServiceWithFlat = containsServiceWithFlat;
    }

    public double getCounterMaxUnits() {
        return counterMaxUnits;
    }

    public void setCounterMaxUnits(double counterMaxUnits) {
        this.counterMaxUnits = counterMaxUnits;
    }

    public double getCounterRemainingUnits() {
        return counterRemainingUnits;
    }

    public void setCounterRemainingUnits(double counterRemainingUnits) {
        this.counterRemainingUnits = counterRemainingUnits;
    }

    public String getCounterUnitType() {
        return counterUnitType;
    }

    public void setCounterUnitType(String counterUnitType) {
        this.counterUnitType = counterUnitType;
    }

    public double getCounterUsedPercentage() {
        return counterUsedPercentage;
    }

    public void setCounterUsedPercentage(double counterUsedPercentage) {
        this.counterUsedPercentage = counterUsedPercentage;
    }

    public double getCounterUsedUnits() {
        return counterUsedUnits;
    }

    public void setCounterUsedUnits(double counterUsedUnits) {
        this.counterUsedUnits = counterUsedUnits;
    }

    /**
     * getIsAbroad and setIsAbroad make the bean property isAbroad rather than abroad.
     */
    public boolean getIsAbroad() {
        return isAbroad;
    }

    public void setIsAbroad(boolean isAbroad) {
        this.isAbroad = isAbroad;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Object getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(Object longDescription) {
        this.longDescription = longDescription;
    }

    public int getSalePriority() {
        return salePriority;
    }

    public void setSalePriority(int salePriority) {
        this.salePriority = salePriority;
    }

    public ArrayList<McyServiceModel> getServices() {
        return services;
    }

    public void setServices(ArrayList<McyServiceModel> services) {
        this.services = services;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public List<Object> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<Object> subCategories) {
        this.subCategories = subCategories;
    }

    public boolean getVisibleBookableServices() {
        return visibleBookableServices;
    }

    public void setVisibleBookableServices(boolean visibleBookableServices) {
        this.visibleBookableServices = visibleBookableServices;
    }

    public boolean getVisibleNonBookableServices() {
        return visibleNonBookableServices;
    }

    public void setVisibleNonBookableServices(boolean visibleNonBookableServices) {
        this.visibleNonBookableServices = visibleNonBookableServices;
    }

    public boolean getVisibleServices() {
        return visibleServices;
    }

    public void setVisibleServices(boolean visibleServices) {
        this.visibleServices = visibleServices;
    }

    @Override
    public int compareTo(McySubCategoryModel item) {
        // Negative when this priority is lower, so lower values sort first: priorities 3 and 5
        // give 3 - 5 = -2, placing this item ahead. Equal priorities give 0, and a stable sort
        // such as Collections.sort keeps them in their prior order. The result holds as long as
        // the difference of the two priorities fits in an int, and a null item throws
        // NullPointerException.
        return salePriority - item.getSalePriority();
    }
}
