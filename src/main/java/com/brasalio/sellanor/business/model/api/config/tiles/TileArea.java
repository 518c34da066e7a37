/*
 * Groups tile area components by customer type, with one AreaComponents object for each of the
 * JSON keys "postpaid", "prepaid", "dsl" and "cable". Callers pick the getter for the customer's
 * type.
 */
package com.brasalio.sellanor.business.model.api.config.tiles;

import com.google.gson.annotations.SerializedName;

/**
 *
 * <p>
 * This class holds the Tile area information,
 * with the area components per customer type
 * </p>
 **/


public class TileArea {

    /**
     * A customer type that is missing from the JSON leaves its field null, so each getter here can
     * return null.
     */
    @SerializedName("postpaid")
    private AreaComponents postPaidAreaComponents;

    @SerializedName("prepaid")
    private AreaComponents prePaidAreaComponents;

    @SerializedName("dsl")
    private AreaComponents dslAreaComponents;

    @SerializedName("cable")
    private AreaComponents cableAreaComponents;

    public AreaComponents getPostPaidAreaComponents() {
        return postPaidAreaComponents;
    }

    public void setPostPaidAreaComponents(AreaComponents postPaidAreaComponents) {
        this.postPaidAreaComponents = postPaidAreaComponents;
    }

    public AreaComponents getPrePaidAreaComponents() {
        return prePaidAreaComponents;
    }

    public void setPrePaidAreaComponents(AreaComponents prePaidAreaComponents) {
        this.prePaidAreaComponents = prePaidAreaComponents;
    }

    public AreaComponents getDslAreaComponents() {
        return dslAreaComponents;
    }

    public void setDslAreaComponents(AreaComponents dslAreaComponents) {
        this.dslAreaComponents = dslAreaComponents;
    }

    /**
     * Has no setter, unlike the other three types, so cable components are set only when the JSON
     * is deserialized.
     */
    public AreaComponents getCableAreaComponents() {
        return cableAreaComponents;
    }
}
