package com.brasalio.sellanor.mvf.roaming.api_model;

/**
 * A network's suggestion status: its colour ("red" and so on) and the text shown with it.
 */
public class MvfRoamingSuggestionStatusModel {
    private String status;
    private String info;

    public String getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }
}
