package com.brasalio.sellanor.business.model.api.config.tiles;

import com.google.gson.annotations.SerializedName;

/**
 * The home tiles of one customer type: rows of tile ids, in the order they are shown.
 */
public class AreaComponents {
    @SerializedName("tiles")
    private String[][] tiles;

    public String[][] getTiles() {
        return tiles;
    }
}
