package com.brasalio.sellanor.vf.shopfinder.model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

/**
 * One shop of the shop finder result: name, address, phone, opening hours, distance from the
 * searched place and its position on the map. Business points serve business customers only.
 */
public class VfShopFinderAddressServiceModel extends MvfBaseModel {

    private String name1;
    private String street;
    private String houseNumber;
    private String postalCode;
    private String city;
    private String phoneNumber;
    private String openingHoursMoFr;
    private String openingHoursSa;
    private int distanceMeters;
    private boolean businessPoint;
    private VfShopFinderGeoLocationServiceModel geoLocation;

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getOpeningHoursMoFr() {
        return openingHoursMoFr;
    }

    public void setOpeningHoursMoFr(String openingHoursMoFr) {
        this.openingHoursMoFr = openingHoursMoFr;
    }

    public String getOpeningHoursSa() {
        return openingHoursSa;
    }

    public void setOpeningHoursSa(String openingHoursSa) {
        this.openingHoursSa = openingHoursSa;
    }

    public int getDistanceMeters() {
        return distanceMeters;
    }

    public void setDistanceMeters(int distanceMeters) {
        this.distanceMeters = distanceMeters;
    }

    public boolean isBusinessPoint() {
        return businessPoint;
    }

    public VfShopFinderGeoLocationServiceModel getGeoLocation() {
        return geoLocation;
    }

    public void setGeoLocation(VfShopFinderGeoLocationServiceModel geoLocation) {
        this.geoLocation = geoLocation;
    }
}
