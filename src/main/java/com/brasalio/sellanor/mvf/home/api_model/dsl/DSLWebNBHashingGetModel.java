package com.brasalio.sellanor.mvf.home.api_model.dsl;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

/**
 * Answer of the web NB hashing call: the hash that identifies the fixed-line user in the next call.
 */
public class DSLWebNBHashingGetModel extends MvfBaseModel {
    private String hash;

    public String getHash() {
        return hash;
    }
}
