package com.brasalio.sellanor.business.model.api.config.tiles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One key and value pair of a tile's customAttributes (texts and icons the tile shows), read
 * straight from the fields.
 */
public class TileCustomAttribute implements Serializable {
    @SerializedName("attributesKey")
    public String attributesKey;

    @SerializedName("attributeValue")
    public String attributeValue;
}
