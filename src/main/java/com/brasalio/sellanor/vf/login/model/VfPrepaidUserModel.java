/*
 * Holds a prepaid subscriber's state on top of VfMobileUserModel around an int prepaid user type.
 * isPuUser, isUcmUser and isDiyUser compare that type with the USER_ constants. getMarketCode,
 * getSubscriberType and isCyCCUser build on those checks. The other members are plain
 * getter/setter pairs.
 */
package com.brasalio.sellanor.vf.login.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class VfPrepaidUserModel extends VfMobileUserModel {
	/**
	 * prepaidUserType is compared against these values. Any other value, including the default 0,
	 * makes every is...User check false, which yields market code "MMO" and subscriber type
	 * "CALLYA".
	 */
	public static final int USER_LEGACY = 80;
	public static final int USER_PU = 81;
	public static final int USER_DIY = 82;
	public static final int USER_Matrix = 84;

	protected String lastPontisActivityId;
	private ArrayList<PontisOfferFlag> pontisOfferFlags;
	/**
	 * Defaults to true, unlike the other flags.
	 */
	private boolean nullOptIn = true;
	private String ucmHundredMBSoc, ucmHundredMBSocType;
	private boolean toppingsOptedIn;
	private String alphaComMsisdn,alphaComEmail,alphaComPassword;

	/**
	 * With SOURCE retention and no checks here, the annotation only marks the int. The setter
	 * accepts any int value.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface PrepaidUserType {}
	@PrepaidUserType
	private int prepaidUserType;

	/**
	 * Its fields are public and mutable, and there is no constructor logic.
	 */
	public static class PontisOfferFlag{
		public String id;
		public boolean read;
	}

	public String getUcmHundredMBSoc() {
		return ucmHundredMBSoc;
	}

	public void setUcmHundredMBSoc(String ucmHundredMBSoc) {
		this.ucmHundredMBSoc = ucmHundredMBSoc;
	}

	public String getAlphaComMsisdn() {
		return alphaComMsisdn;
	}

	public void setAlphaComMsisdn(String alphaComMsisdn) {
		this.alphaComMsisdn = alphaComMsisdn;
	}

	public String getAlphaComEmail() {
		return alphaComEmail;
	}

	public void setAlphaComEmail(String alphaComEmail) {
		this.alphaComEmail = alphaComEmail;
	}

	public String getAlphaComPassword() {
		return alphaComPassword;
	}

	public void setAlphaComPassword(String alphaComPassword) {
		this.alphaComPassword = alphaComPassword;
	}

	public boolean isToppingsOptedIn() {
		return toppingsOptedIn;
	}

	public void setToppingsOptedIn(boolean toppingsOptedIn) {
		this.toppingsOptedIn = toppingsOptedIn;
	}

	public boolean isNullOptIn() {
		return nullOptIn;
	}

	public void setNullOptIn(boolean nullOptIn) {
		this.nullOptIn = nullOptIn;
	}

	public ArrayList<PontisOfferFlag> getPontisOfferFlags() {
		return pontisOfferFlags;
	}

	public void setPontisOfferFlags(ArrayList<PontisOfferFlag> pontisOfferFlags) {
		this.pontisOfferFlags = pontisOfferFlags;
	}

	public String getLastPontisActivityId() {
		return lastPontisActivityId;
	}

	public void setLastPontisActivityId(String lastPontisActivityId) {
		this.lastPontisActivityId = lastPontisActivityId;
	}

	public void setUcmHundredMBSocType(String ucmHundredMBSocType) {
		this.ucmHundredMBSocType = ucmHundredMBSocType;
	}

	public String getUcmHundredMBSocType() {
		return ucmHundredMBSocType;
	}


	public @PrepaidUserType int getPrepaidUserType() {
		return prepaidUserType;
	}

	public void setPrepaidUserType(@PrepaidUserType int prepaidUserType) {
		this.prepaidUserType = prepaidUserType;
	}

	public boolean isPuUser(){
		return USER_PU == getPrepaidUserType();
	}

	/**
	 * USER_DIY counts as both UCM and DIY, while USER_Matrix counts as UCM only.
	 */
	public boolean isUcmUser(){
		return USER_DIY == getPrepaidUserType() || USER_Matrix == getPrepaidUserType();
	}

	public boolean isDiyUser(){return USER_DIY == getPrepaidUserType();}

	@Override
	public String getMarketCode() {
		if(isPuUser()){
			return "PUA";
		}
		return "MMO";
	}

	public String getSubscriberType() {
		if (isUcmUser()){
			return "UCM";
		}
		return "CALLYA";
	}

	/**
	 * True exactly when isUcmUser is false. For example, USER_PU gives "CALLYA" and so true here,
	 * while its market code is "PUA".
	 */
	public boolean isCyCCUser(){
		return getSubscriberType().equals("CALLYA");
	}

	/**
	 * Converts the inherited ban field to text with String.valueOf.
	 */
	@Override
	public String getAccountID() {
		return String.valueOf(ban);
	}
}
