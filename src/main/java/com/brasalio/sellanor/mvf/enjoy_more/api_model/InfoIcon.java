package com.brasalio.sellanor.mvf.enjoy_more.api_model;

import java.io.Serializable;

/**
 * The info icon of a pass: the PNG file name, relative to the enjoy-more icon base URL.
 */
public class InfoIcon implements Serializable {
    private String png;

    public String getPng() {
        return png;
    }
}
