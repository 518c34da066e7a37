package com.brasalio.sellanor.mvf.enjoy_more.api_model;

import java.io.Serializable;

/**
 * The icon of a partner app: the file name, relative to the enjoy-more icon base URL.
 */
public class Icon implements Serializable {
    private String icon1;

    public String getIcon1() {
        return icon1;
    }
}
