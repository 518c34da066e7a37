package com.brasalio.sellanor.utils.location;

/**
 * The device location VfLocationService found: coordinates and the reverse-geocoded postal code
 * and country. Empty when no location could be had; roaming means a known country other than
 * Germany.
 */
public class VfLocationServiceModel {

    private double lat;
    private double lon;
    private double alt;
    private String postalCode;
    private String countryCode;
    private String countryName;

    public boolean isRoaming() {
        return countryCode != null && !countryCode.isEmpty() && !"DE".equalsIgnoreCase(countryCode);
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setAlt(double alt) {
        this.alt = alt;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
