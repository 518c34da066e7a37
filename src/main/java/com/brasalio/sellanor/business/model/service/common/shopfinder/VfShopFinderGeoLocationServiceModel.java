/*
 * Carries one position as longitude and latitude in both degrees and radians, kept in four
 * separate float fields. Each setter stores its value as given, and nothing here converts between
 * the units. Keeping each degree value in step with its radian value is up to the caller.
 */
package com.brasalio.sellanor.business.model.service.common.shopfinder;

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
