/*
 * Carries a number and whether that number now has an avatar; it is posted on the event bus so
 * other avatar views for the same number refresh.
 */
package com.brasalio.sellanor.view.custom.view.common.avatar;

public class VfUpdateAvatarEvent {

	private String msisdn;
	private boolean hasAvatar;
	
	public VfUpdateAvatarEvent(String msisdn, boolean hasAvatar) {
		setMsisdn(msisdn);
		setHasAvatar(hasAvatar);
	}

	public boolean isHasAvatar() {
		return hasAvatar;
	}

	public void setHasAvatar(boolean hasAvatar) {
		this.hasAvatar = hasAvatar;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	
	
}
