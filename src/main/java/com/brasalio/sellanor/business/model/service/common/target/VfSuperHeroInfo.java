/*
 * Holds a version number and two millisecond values, a show time and a caching time, all zero by
 * default and reached through plain accessors. Because it implements Serializable and declares no
 * serialVersionUID, the JVM derives one from the class shape. Changing the fields can therefore
 * make previously serialized copies unreadable.
 */
package com.brasalio.sellanor.business.model.service.common.target;

import java.io.Serializable;

public class VfSuperHeroInfo implements Serializable {
    
    private int version = 0;
    private long showTimeInMillis = 0;
    private long cachingTimeInMillis = 0;
    
    public int getVersion() {
        return version;
    }
    public void setVersion(int version) {
        this.version = version;
    }
    public long getShowTimeInMillis() {
        return showTimeInMillis;
    }
    public void setShowTimeInMillis(long showTimeInMillis) {
        this.showTimeInMillis = showTimeInMillis;
    }
    public long getCachingTimeInMillis() {
        return cachingTimeInMillis;
    }
    public void setCachingTimeInMillis(long cachingTimeInMillis) {
        this.cachingTimeInMillis = cachingTimeInMillis;
    }

}
