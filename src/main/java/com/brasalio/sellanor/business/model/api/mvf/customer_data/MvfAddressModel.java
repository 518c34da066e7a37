/*
 * Exposes an address and contact record through a delegating facade: salutation, first name, three
 * last names, street, house number, country code, post code, city, a phone number in full, NDC and
 * SN parts, and email. Every accessor reads or writes a field of the held BaseAddress.
 * setBaseAddress must therefore run first, because until then address is null and any getter or
 * setter throws NullPointerException.
 */
package com.brasalio.sellanor.business.model.api.mvf.customer_data;

import java.io.Serializable;

public class MvfAddressModel {
	
	private BaseAddress address;
	
	/**
	 * Each call replaces the held address with a fresh one whose fields are all null, which drops
	 * every value set before.
	 */
	public void setBaseAddress(){
		address=new BaseAddress();
	}
	public String getSalutation() {
		return address.salutation;
	}
	public void setSalutation(String salutation) {
		address.salutation = salutation;
	}
	public String getFirstName() {
		return address.firstName;
	}
	public void setFirstName(String firstName) {
		address.firstName = firstName;
	}
	public String getLastName1() {
		return address.lastName1;
	}
	public void setLastName1(String lastName1) {
		address.lastName1 = lastName1;
	}
	public String getLastName2() {
		return address.lastName2;
	}
	public void setLastName2(String lastName2) {
		address.lastName2 = lastName2;
	}
	public String getLastName3() {
		return address.lastName3;
	}
	public void setLastName3(String lastName3) {
		address.lastName3 = lastName3;
	}
	public String getStreetName() {
		return address.streetName;
	}
	public void setStreetName(String streetName) {
		address.streetName = streetName;
	}
	public String getHouseNumber() {
		return address.houseNumber;
	}
	public void setHouseNumber(String houseNumber) {
		address.houseNumber = houseNumber;
	}
	public String getCountryCode() {
		return address.countryCode;
	}
	public void setCountryCode(String countryCode) {
		address.countryCode = countryCode;
	}
	public String getPostCode() {
		return address.postCode;
	}
	public void setPostCode(String postCode) {
		address.postCode = postCode;
	}
	public String getCity() {
		return address.city;
	}
	public void setCity(String city) {
		address.city = city;
	}
	public String getPhoneNumber() {
		return address.phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		address.phoneNumber = phoneNumber;
	}
	public String getPhoneNumberNdc() {
		return address.phoneNumberNdc;
	}
	public void setPhoneNumberNdc(String phoneNumberNdc) {
		address.phoneNumberNdc = phoneNumberNdc;
	}
	public String getPhoneNumberSn() {
		return address.phoneNumberSn;
	}
	public void setPhoneNumberSn(String phoneNumberSn) {
		address.phoneNumberSn = phoneNumberSn;
	}
	public String getEmail() {
		return address.email;
	}
	public void setEmail(String email) {
		address.email = email;
	}

	/**
	 * This is an inner, non-static class, so each instance belongs to an enclosing
	 * MvfAddressModel. Its private fields can be reached from the outer accessors because Java
	 * shares private access between a class and its nested classes.
	 */
	public class BaseAddress implements Serializable{
		private String salutation;
		private String firstName;
		private String lastName1;
		private String lastName2;
		private String lastName3;
		private String streetName;
		private String houseNumber;
		private String countryCode;
		private String postCode;
		private String city;
		private String phoneNumber;
		private String phoneNumberNdc;
		private String phoneNumberSn;
		private String email;
	}
}
