/*
 * Plain holder for one geographic point, with longitude and latitude each kept both in degrees and
 * in radians. Each setter stores its value independently, so nothing keeps a degree value and its
 * radian twin consistent. Code that sets one must set the matching other itself.
 */
package com.brasalio.sellanor.vf.shopfinder.model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class VfShopFinderGeoLocationServiceModel extends MvfBaseModel {

    private float longitudeDeg;
    private float latitudeDeg;
    private float longitudeRad;
    private float latitudeRad;

    public float getLongitudeDeg() {
        return longitudeDeg;
    }

    public void setLongitudeDeg(float longitudeDeg) {
        this.longitudeDeg = longitudeDeg;
    }

    public float getLatitudeDeg() {
        return latitudeDeg;
    }

    public void setLatitudeDeg(float latitudeDeg) {
        this.latitudeDeg = latitudeDeg;
    }

    public float getLongitudeRad() {
        return longitudeRad;
    }

    public void setLongitudeRad(float longitudeRad) {
        this.longitudeRad = longitudeRad;
    }

    public float getLatitudeRad() {
        return latitudeRad;
    }

    public void setLatitudeRad(float latitudeRad) {
        this.latitudeRad = latitudeRad;
    }
}
