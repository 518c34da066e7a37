/*
 * Holds a personal-offers result: a categories tree, an error description, a result code and a
 * version, each with a boolean flag recorded beside it where present. All are plain properties,
 * and no setter updates a flag.
 */
package com.brasalio.sellanor.business.model.api.mcy.subscriber;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

public class McyPersonalOffersModel extends McyBaseModel {
    private McyCategoriesModel categories;
    /**
     * Set only through its own setter; assigning categories leaves it as it was, so the two can
     * disagree.
     */
    private boolean categoriesSpecified;
    /**
     * Typed Object, so its runtime type is up to whoever fills it.
     */
    private Object errorDescription;
    private boolean errorDescriptionSpecified;
    /**
     * Primitive int that reads 0 when never set.
     */
    private int resultCode;
    /**
     * Boxed Double, null until set; unboxing it unset throws NullPointerException.
     */
    private Double version;

    public McyCategoriesModel getCategories() {
        return this.categories;
    }

    public void setCategories(McyCategoriesModel value) {
        this.categories = value;
    }

    public boolean getCategoriesSpecified() {
        return this.categoriesSpecified;
    }

    public void setCategoriesSpecified(boolean value) {
        this.categoriesSpecified = value;
    }

    public Object getErrorDescription() {
        return this.errorDescription;
    }

    public void setErrorDescription(Object value) {
        this.errorDescription = value;
    }

    public boolean getErrorDescriptionSpecified() {
        return this.errorDescriptionSpecified;
    }

    public void setErrorDescriptionSpecified(boolean value) {
        this.errorDescriptionSpecified = value;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public void setResultCode(int value) {
        this.resultCode = value;
    }

    public Double getVersion() {
        return this.version;
    }

    public void setVersion(Double value) {
        this.version = value;
    }
}
