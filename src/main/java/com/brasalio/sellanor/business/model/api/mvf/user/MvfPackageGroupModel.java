/*
 * Holds a group of packages with a description and type. Gson fills the package list from the JSON
 * key "package", and the getter turns the description from HTML into display text.
 */
package com.brasalio.sellanor.business.model.api.mvf.user;

import android.text.Html;

import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.view.core.BaseApplication;

import java.util.List;
import com.brasalio.sellanor.mvf.home.api_model.MvfPackageModel;

public class MvfPackageGroupModel extends MvfBaseModel {

    private String description;
    private String type;

    /**
     * The JSON key is "package", which is a reserved word in Java, so the field uses another name.
     */
    @SerializedName("package")
    private List<MvfPackageModel> pack;

    public String getDescription() {
        // Turns the stored HTML into plain text, then replaces the literal text "au&#223;rhalb"
        // with a localized string, which needs the application instance and its context to be
        // available.
        return Html.fromHtml(description).toString().replace("au&#223;rhalb", BaseApplication.getApplicationInstance().getContext().getString(R.string.home_travel_package_description));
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
