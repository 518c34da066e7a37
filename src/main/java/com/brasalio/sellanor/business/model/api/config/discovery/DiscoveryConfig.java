/*
 * Holds the discovery sections read from the "sections" JSON key and returns them sorted by each
 * section's order value.
 */
package com.brasalio.sellanor.business.model.api.config.discovery;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class DiscoveryConfig {

    @SerializedName("sections")
    public DiscoverySectionBusinessModel[] discoverySectionBusinessList;


    /**
     * Sorts the stored array in place on every call, so the field itself is reordered; a null or
     * empty array is returned unchanged. Object sorting is stable, so sections with equal order
     * keep their JSON order, e.g. orders 2, 1, 2 become 1, 2, 2.
     */
    public DiscoverySectionBusinessModel[] getDiscoverySectionBusinessList() {

        if(discoverySectionBusinessList!=null && discoverySectionBusinessList.length>0){
            // sections are ordered by their configured "order" value
            Arrays.sort(discoverySectionBusinessList,
                    (first, second) -> Integer.compare(first.getSectionOrder(), second.getSectionOrder()));
        }
        return discoverySectionBusinessList;
    }

    public void setDiscoverySectionBusinessList(DiscoverySectionBusinessModel[] discoverySectionBusinessList) {
        this.discoverySectionBusinessList = discoverySectionBusinessList;
    }
}
