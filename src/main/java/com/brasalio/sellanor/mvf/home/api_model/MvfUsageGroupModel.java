/*
 * Pairs a container string with a list of usage entries. The list starts null, and the setter
 * keeps the caller's list reference, so later changes to that list show here.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;
import java.util.List;

public class MvfUsageGroupModel extends MvfBaseModel implements Serializable {

    private String container;
    private List<MvfUsageModel> usage = null;

    public String getContainer() {
        return container;
    }

    public void setContainer(String container) {
        this.container = container;
    }

    public List<MvfUsageModel> getUsage() {
        return usage;
    }

    public void setUsage(List<MvfUsageModel> usage) {
        this.usage = usage;
    }

}
