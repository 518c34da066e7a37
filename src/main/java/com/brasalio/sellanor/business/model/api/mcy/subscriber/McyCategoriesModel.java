/*
 * Wraps a list of category models with a boolean flag beside it. Both are plain properties, and
 * setting the list does not change the flag.
 */
package com.brasalio.sellanor.business.model.api.mcy.subscriber;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

import java.util.ArrayList;
import java.util.List;

public class McyCategoriesModel extends McyBaseModel {
    /**
     * Starts as an empty list; the getter exposes this same object, and the setter may swap in
     * null.
     */
    private List<McyCategoryModel> category = new ArrayList<>();
    private boolean categorySpecified;

    public List<McyCategoryModel> getCategory() {
        return this.category;
    }

    public void setCategory(List<McyCategoryModel> value) {
        this.category = value;
    }

    public boolean getCategorySpecified() {
        return this.categorySpecified;
    }

    public void setCategorySpecified(boolean value) {
        this.categorySpecified = value;
    }
}
