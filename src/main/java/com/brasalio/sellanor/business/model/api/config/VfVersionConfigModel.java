/*
 * Holds an array of version entries, each with an id, a resource and a version string. getItems
 * returns the array itself, which stays null until it is filled.
 */
package com.brasalio.sellanor.business.model.api.config;

public class VfVersionConfigModel extends VfConfigBaseModel{

    private VersionConfigItem[] items;

    public VersionConfigItem[] getItems() {
        return items;
    }

    public class VersionConfigItem{
        private String id;
        private String resource;
        private String version;

        public String getId() {
            return id;
        }

        public String getResource() {
            return resource;
        }

        public String getVersion() {
            return version;
        }
    }

}
