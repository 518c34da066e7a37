/*
 * Serializable name/value pair of strings, both public fields starting null, with getters that
 * return them unchanged.
 */
package com.brasalio.sellanor.mvf.enjoy_more.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;

public class MvfEnjoyMoreAttributeModel extends MvfBaseModel implements Serializable {
    public String name = null;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String value = null;
}
