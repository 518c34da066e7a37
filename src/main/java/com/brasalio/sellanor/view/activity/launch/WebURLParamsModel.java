package com.brasalio.sellanor.view.activity.launch;

/**
 * One query parameter (key and value) that the environment settings dialog adds to every URL the
 * web view loads; _id tells the rows of the dialog apart.
 */
public class WebURLParamsModel {

    private int _id;
    private String key;
    private String value;

    public WebURLParamsModel(int _id, String key, String value) {
        this._id = _id;
        this.key = key;
        this.value = value;
    }

    public int get_id() {
        return _id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
