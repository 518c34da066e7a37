/*
 * Root of the tile configuration, extending VfConfigBaseModel with four JSON sections:
 * "components" as TileConfiguration entries, "discovery" as a DiscoveryConfig, "area" as a
 * TileArea, and "bottomBar" items. Discovery sections come out sorted through DiscoveryConfig's
 * getter, while the components and bottom bar arrays are returned in JSON order.
 */
package com.brasalio.sellanor.business.model.api.config.tiles;

import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.business.model.api.config.VfConfigBaseModel;
import com.brasalio.sellanor.business.model.api.config.discovery.BottomBarItemBusinessModel;
import com.brasalio.sellanor.business.model.api.config.discovery.DiscoveryConfig;

/**
 * RootModel for Tile configuration
 * It holds the list of components, the discovery configuration,
 * the areas and the bottom bar items
 */
public class VfTileConfigModel extends VfConfigBaseModel {
    /**
     * Each entry describes one tile; the array is null when "components" is absent.
     */
    @SerializedName("components")
    private TileConfiguration[] tileConfigurationList;
    @SerializedName("discovery")
    private DiscoveryConfig discoveryConfiguration;
    @SerializedName("area")
    private TileArea area;

    /**
     * Has only a getter, so this array is filled only by deserialization, and it is null when
     * "bottomBar" is missing.
     */
    @SerializedName("bottomBar")
    private BottomBarItemBusinessModel[] bottomBarItemBusinessList;

    public TileConfiguration[] getTileConfigurationList() {
        return tileConfigurationList;
    }

    public void setTileConfigurationList(TileConfiguration[] tileConfigurationList) {
        this.tileConfigurationList = tileConfigurationList;
    }

    public TileArea getArea() {
        return area;
    }

    public void setArea(TileArea area) {
        this.area = area;
    }


    public DiscoveryConfig getDiscoveryConfiguration() {
        return discoveryConfiguration;
    }

    public void setDiscoveryConfiguration(DiscoveryConfig discoveryConfiguration) {
        this.discoveryConfiguration = discoveryConfiguration;
    }

    public BottomBarItemBusinessModel[] getBottomBarItemBusinessList() {
        return bottomBarItemBusinessList;
    }
}
