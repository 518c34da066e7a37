/*
 * Holds a list of ItemVBO entries, each pairing item catalogues with details. The list stays null
 * until set, so a missing list is distinct from an empty one.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;
import java.util.List;

public class MvfNilTarifExtrasModel extends MvfBaseModel implements Serializable {

    private List<ItemVBO> itemVBO = null;

    public List<ItemVBO> getItemVBO() {
        return itemVBO;
    }

    public void setItemVBO(List<ItemVBO> itemVBO) {
        this.itemVBO = itemVBO;
    }

}
