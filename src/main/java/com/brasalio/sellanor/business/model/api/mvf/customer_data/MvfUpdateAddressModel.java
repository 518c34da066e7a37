/*
 * Offers the same accessor names as MvfAddressModel, backed by a static nested BaseAddress whose
 * eleven fields start as empty strings. Country code, phone NDC and phone SN are not stored: their
 * getters always return an empty string and their setters discard the argument. setBaseAddress
 * must run before any other accessor, otherwise address is null and the call throws
 * NullPointerException.
 */
package com.brasalio.sellanor.business.model.api.mvf.customer_data;

import java.io.Serializable;

public class MvfUpdateAddressModel  {
	
	private BaseAddress address;
	
	/**
	 * Replaces the held address with a new one, which resets every field to an empty string.
	 */
	public void setBaseAddress(){
		address=new BaseAddress();
	}
	/**
	 * Returns the held object itself, so edits made through it and through this model's setters
	 * affect the same fields. It returns null before setBaseAddress has been called.
	 */
	public BaseAddress getBaseAddress(){
		return address;
	}
	public String getSalutation() {
		return address.Salutation;
	}
	public void setSalutation(String salutation) {
		address.Salutation = salutation;
	}
	public String getFirstName() {
		return address.FirstName;
	}
	public void setFirstName(String firstName) {
		address.FirstName = firstName;
	}
	public String getLastName1() {
		return address.LastName1;
	}
	public void setLastName1(String lastName1) {
		address.LastName1 = lastName1;
	}
	public String getLastName2() {
		return address.LastName2;
	}
	public void setLastName2(String lastName2) {
		address.LastName2 = lastName2;
	}
	public String getLastName3() {
		return address.LastName3;
	}
	public void setLastName3(String lastName3) {
		address.LastName3 = lastName3;
	}
	public String getStreetName() {
		return address.StreetName;
	}
	public void setStreetName(String streetName) {
		address.StreetName = streetName;
	}
	public String getHouseNumber() {
		return address.HouseNumber;
	}
	public void setHouseNumber(String houseNumber) {
		address.HouseNumber = houseNumber;
	}
	public String getCountryCode() {
		return "";
	}
	public void setCountryCode(String countryCode) {
	}
	public String getPostCode() {
		return address.PostCode;
	}
	public void setPostCode(String postCode) {
		address.PostCode = postCode;
	}
	public String getCity() {
		return address.City;
	}
	public void setCity(String city) {
		address.City = city;
	}
	public String getPhoneNumber() {
		return address.PhoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		address.PhoneNumber = phoneNumber;
	}
	public String getPhoneNumberNdc() {
		return "";
	}
	public void setPhoneNumberNdc(String phoneNumberNdc) {

	}
	public String getPhoneNumberSn() {
		return "";
	}
	public void setPhoneNumberSn(String phoneNumberSn) {

	}
	public String getEmail() {
		return address.Email;
	}
	public void setEmail(String email) {
		address.Email = email;
	}

	/**
	 * Static, so it needs no enclosing instance. The empty-string initialisers make an unset field
	 * read as "" rather than null, although a setter can still store null.
	 */
	public static class BaseAddress implements Serializable {
		private String Salutation = "";
		private String FirstName = "";
		private String LastName1 = "";
		private String LastName2 = "";
		private String LastName3 = "";
		private String StreetName = "";
		private String HouseNumber = "";
		private String PostCode = "";
		private String City = "";
		private String PhoneNumber = "";
		private String Email = "";
	}
}
