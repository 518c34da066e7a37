package com.brasalio.sellanor.business.model.api.config.tiles;

import com.google.gson.annotations.SerializedName;

/**
 * The texts and images a tile shows: headline, subline, background, icon and the text shown when
 * its data cannot be loaded.
 */
public class TileConfig {
    @SerializedName("headline")
    private String headline;

    @SerializedName("subline")
    private String subline;

    @SerializedName("background")
    private String background;

    @SerializedName("errorText")
    private String errorText;

    @SerializedName("icon")
    private String icon;

    public String getHeadline() {
        return headline;
    }

    public String getSubline() {
        return subline;
    }

    public String getBackground() {
        return background;
    }

    public String getErrorText() {
        return errorText;
    }

    public String getIcon() {
        return icon;
    }
}
