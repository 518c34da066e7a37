/*
 * Carries one string naming the category ID type, stored and returned unchanged.
 */
package com.brasalio.sellanor.business.model.api.mcy.subscriber;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

public class McyIDModel extends McyBaseModel {
    private String categoryIdType;

    public String getCategoryIdType() {
        return this.categoryIdType;
    }

    public void setCategoryIdType(String value) {
        this.categoryIdType = value;
    }
}
