/*
 * Serializable pair of public banner strings, banner and banner2, both starting null, with getters
 * that return them as stored.
 */
package com.brasalio.sellanor.mvf.enjoy_more.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;

public class MvfEnjoyMoreImageModel extends MvfBaseModel implements Serializable {
    public String banner = null;
    public String banner2 = null;

    public String getBanner() {
        return banner;
    }

    public String getBanner2() {
        return banner2;
    }
}
