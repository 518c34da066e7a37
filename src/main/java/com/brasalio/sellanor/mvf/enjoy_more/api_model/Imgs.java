/*
 * Holds two banner strings, banner and banner2, each with a plain getter and setter that neither
 * checks nor changes the value.
 */
package com.brasalio.sellanor.mvf.enjoy_more.api_model;

public class Imgs {


    private String banner2;
    private String banner;

    public String getBanner2() {
        return banner2;
    }

    public void setBanner2(String banner2) {
        this.banner2 = banner2;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

}
