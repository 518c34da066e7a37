/*
 * Describes one category of tariff options: code, label, descriptions, usage counter values,
 * visibility flags for services, and its list of McySubCategoryModel entries. Instances order by
 * salePriority through compareTo, so sorting a list of them puts lower priorities first.
 */
package com.brasalio.sellanor.business.model.api.mcy.tariff;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubCategoryModel;
import com.brasalio.sellanor.business.model.core.McyBaseModel;

import java.util.ArrayList;

public class McyTariffOptionsInCategoryModel extends McyBaseModel implements Comparable<McyTariffOptionsInCategoryModel> {

    private int bookingButtonThreshold;

    /**
     * Code, label and descriptions are plain strings set and read without checks, and null is
     * accepted.
     */
    private String code;

    private boolean containsServiceWithFlat;

    /**
     * Counter fields hold maximum, remaining and used units plus a used percentage; none is
     * computed from the others here, so setting one leaves the rest unchanged.
     */
    private double counterMaxUnits;

    private double counterRemainingUnits;

    /**
     * Declared as Object, so any value type can be stored and callers must cast when reading it.
     */
    private Object counterUnitType;

    private double counterUsedPercentage;

    private double counterUsedUnits;

    private boolean isAbroad;

    private String label;

    private String longDescription;

    private int salePriority;

    private String shortDescription;

    /**
     * The three visibility flags, for bookable, non-bookable and all services, are independent
     * booleans; setting one does not change the others.
     */
    private boolean visibleBookableServices;

    private boolean visibleNonBookableServices;

    private boolean visibleServices;

    /**
     * Starts as an empty list, but setSubCategories can replace it with any list, including null.
     */
    private ArrayList<McySubCategoryModel> subCategories = new ArrayList<>();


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

    public void setCounterRemainingUnits(int remainingUnits) {
        counterRemainingUnits = remainingUnits;
    }

    public Object getCounterUnitType() {
        return counterUnitType;
    }

    public void setCounterUnitType(Object counterUnitType) {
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

    public boolean getIsAbroad() {
        return isAbroad;
    }

    /**
     * The parameter drops the is prefix, but it writes the same isAbroad field that getIsAbroad
     * reads.
     */
    public void setIsAbroad(boolean abroad) {
        isAbroad = abroad;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public int getSalePriority() {
        return salePriority;
    }

    public void setSalePriority(int salePriority) {
        this.salePriority = salePriority;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model's subcategories.
     */
    public ArrayList<McySubCategoryModel> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(ArrayList<McySubCategoryModel> subCategories) {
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


    /**
     * Orders by ascending salePriority using the difference of the two values: priorities 3 and 7
     * give 3 - 7 = -4, so the first sorts before the second, and equal priorities give 0.
     */
    @Override
    public int compareTo(McyTariffOptionsInCategoryModel another) {
        return salePriority - another.getSalePriority();
    }
}
