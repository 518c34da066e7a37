/*
 * Groups a list of package models under a type and an HTML description. Gson maps the JSON key
 * "package" onto the field pack, since package is a reserved word and cannot be a Java field name.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import android.text.Html;

import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.view.core.BaseApplication;

import java.util.List;

public class MvfPackageGroupModel extends MvfBaseModel {

    private String type;
    private String description;
    @SerializedName("package")
    private List<MvfPackageModel> pack = null;

    /**
     * Renders the stored HTML to plain text, then replaces every occurrence of a fixed literal
     * with the localized home_travel_package_description string. That string is looked up from the
     * application context on every call.
     */
    public String getDescription() {
        return Html.fromHtml(this.description).toString().replace("au&#223;rhalb", BaseApplication.getApplicationInstance().getContext().getString(R.string.home_travel_package_description));
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<MvfPackageModel> getPackage() {
        return pack;
    }

    public void setPackage(List<MvfPackageModel> pack) {
        this.pack = pack;
    }

}
