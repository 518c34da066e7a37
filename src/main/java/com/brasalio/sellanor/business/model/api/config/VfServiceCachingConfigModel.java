/*
 * Holds caching settings for services: a global switch, a disk caching flag, and a list of
 * per-service entries. Each entry has an id, an enabled flag and a validity in minutes. Both flags
 * are plain booleans that default to false, and the service list starts out empty.
 */
package com.brasalio.sellanor.business.model.api.config;

import java.util.ArrayList;
import java.util.List;

/**
 * All available Services which are able to be cached
 */
public class VfServiceCachingConfigModel extends VfConfigBaseModel{

    /**
     * Starts as an empty list, but setServices can replace it with null. After that, getServices
     * returns null.
     */
    private ArrayList<Service> services = new ArrayList<>();

    private boolean diskCaching;
    private boolean serviceCachingEnabled;

    /**
     * Returns the stored list itself, typed as List, so changes made through it affect this model.
     */
    public List<Service> getServices() {
        return services;
    }

    public void setServices(ArrayList<Service> services) {
        this.services = services;
    }

    public boolean isServiceCachingEnabled() {
        return serviceCachingEnabled;
    }

    public void setServiceCachingEnabled(boolean serviceCachingEnabled) {
        this.serviceCachingEnabled = serviceCachingEnabled;
    }

    /**
     * Reads the field diskCaching; the getter name differs from the field and setter names.
     */
    public boolean isDiskCachingEnabled() {
        return diskCaching;
    }

    public void setDiskCaching(boolean diskCaching) {
        this.diskCaching = diskCaching;
    }

    ///////////////////////////////////////////////
    /////////////////// SERVICE ///////////////////
    public class Service{
        private String id;
        private boolean enabled;
        /**
         * Defaults to 0 when it is never set.
         */
        private int minutesValid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getMinutesValid() {
            return minutesValid;
        }

        public void setMinutesValid(int minutesValid) {
            this.minutesValid = minutesValid;
        }

        /**
         * Reads the field named enabled, even though the getter and setter are named for caching.
         */
        public boolean getCachingEnabled() {
            return enabled;
        }

        public void setCachingEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
