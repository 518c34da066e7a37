/*
 * Gson-mapped tile component made of an id, a template name, an eligibility ID, a TileConfig
 * block, and an array of custom attributes.
 */
package com.brasalio.sellanor.business.model.api.config.tiles;

import com.google.gson.annotations.SerializedName;

public class TileConfiguration {
    @SerializedName("id")
    private String id;

    @SerializedName("template")
    private String template;

    @SerializedName("actionEligibilityID")
    private String actionEligibilityID;

    @SerializedName("config")
    private TileConfig config;
    /**
     * Public, with no getter or setter, so it is read directly; it is null when "customAttributes"
     * is absent.
     */
    @SerializedName("customAttributes")
    public TileCustomAttribute[] tileCustomAttributes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getActionEligibilityID() {
        return actionEligibilityID;
    }

    /**
     * Writes actionEligibilityID, the value that getActionEligibilityID returns.
     */
    public void setTileEligibility(String actionEligibilityID) {
        this.actionEligibilityID = actionEligibilityID;
    }

    public TileConfig getConfig() {
        return config;
    }

    public void setConfig(TileConfig config) {
        this.config = config;
    }
}
