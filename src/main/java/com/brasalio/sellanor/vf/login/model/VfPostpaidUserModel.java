/*
 * Holds a postpaid mobile subscriber's state on top of VfMobileUserModel: billing and contract
 * dates, roaming details, feature and eligibility flags, and Red+ group data. Nearly every member
 * is a plain getter/setter pair over a protected field that subclasses share, and nothing is
 * validated. The real logic is in updateMember, which replaces an entry in place in the redMembers
 * list. That list is the one the caller passed to setRedMembers, so the caller's list is changed
 * too. isYoloUser and getRedOwnerFormattedMsisdn are derived from the stored yoloTariff and
 * redOwnerMsisdn.
 */
package com.brasalio.sellanor.vf.login.model;

import com.brasalio.sellanor.business.model.api.config.yolo.MvfYoloTariff;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class VfPostpaidUserModel extends VfMobileUserModel {

	protected boolean eligibleOnlineBill;
	protected boolean hasContractCancellationDate;
	protected double highspeedTotal;
	protected boolean customerPasswordNeeded;
	protected String customerPassword, tempCustomerPassword;
	protected boolean fingerPrintAssociated;
	/**
	 * Starts at 0 and changes only through its setter; nothing in this class increments it.
	 */
	protected int fingerPrintTutorialCounter = 0;
	protected RedPlusBannerType redPlusBannerType;
	/**
	 * Dates are kept as the strings given to the setters, with no parsing or format check, so any
	 * text is accepted.
	 */
	protected String billStartDate, billEndDate, billDate, nextBillStartDate, contractEndDate;
	protected String lastRoamingTime, lastRoamingCountry, contractCancellationDate;
	protected boolean VVLOfferShown = false;
	protected boolean enableYoungPeopleTariff;
	protected boolean redPlusUser = false;
	protected RedPlusUserType redPlusUserType;
	/**
	 * The three amounts are stored independently, so remaining is never computed from total minus
	 * used. For example, after setRedOwnerTotal(10) and setRedOwnerUsed(4), getRedOwnerRemaining
	 * still returns 0 until its own setter is called.
	 */
	protected float redOwnerTotal, redOwnerUsed, redOwnerRemaining;
	/**
	 * The owner msisdn starts as an empty string rather than null, so getRedOwnerFormattedMsisdn
	 * returns null only after setRedOwnerMsisdn(null). The expiration string starts as null.
	 */
	protected String redOwnerMsisdn = "", redOwnerExpitationDateString = null;

	/**
	 * A non-null tariff is what makes isYoloUser return true.
	 */
	protected MvfYoloTariff yoloTariff;
	protected boolean yoloTutorialShown;

	protected boolean hasPersonalAgent;
	/**
	 * Boxed and null until setRoaming is called (the location lookup); null counts as not roaming.
	 */
	protected Boolean isRoaming;
	protected boolean eligibleToNewContractVvlOffer;

	protected boolean hasPendingSims;


    protected boolean hasMultiSims;
	protected int pendingSimsCount;
    /**
     * Defaults to true, while the other flags here default to false.
     */
    protected boolean redPlusTasksSwitch = true;
	protected boolean hasMNP;
	protected boolean eligibleToMultiSim;
	protected boolean eligibleToRedPlusOffer ;

	public RedPlusBannerType getRedPlusBannerType() {
		return redPlusBannerType;
	}

	public void setRedPlusBannerType(RedPlusBannerType redPlusBannerType) {
		this.redPlusBannerType = redPlusBannerType;
	}

	public float getRedOwnerTotal() {
		return redOwnerTotal;
	}

	public void setRedOwnerTotal(float redOwnerTotal) {
		this.redOwnerTotal = redOwnerTotal;
	}

	public float getRedOwnerUsed() {
		return redOwnerUsed;
	}

	public void setRedOwnerUsed(float redOwnerUsed) {
		this.redOwnerUsed = redOwnerUsed;
	}

	public float getRedOwnerRemaining() {
		return redOwnerRemaining;
	}

	public void setRedOwnerRemaining(float redOwnerRemaining) {
		this.redOwnerRemaining = redOwnerRemaining;
	}

	/**
	 * Stays null until setRedMembers is called; until then updateMember does nothing.
	 */
	protected ArrayList<MvfRedMemberModel> redMembers;

	protected long promotionOfferBookingTime;
	
	public int getPendingSimsCount() {
		return pendingSimsCount;
	}

	public void setPendingSimsCount(int pendingSimsCount) {
		this.pendingSimsCount = pendingSimsCount;
	}

	public boolean isEligibleOnlineBill() {
		return eligibleOnlineBill;
	}

	public void setEligibleOnlineBill(boolean eligibleOnlineBill) {
		this.eligibleOnlineBill = eligibleOnlineBill;
	}

	public String getBillStartDate() {
		return billStartDate;
	}

	public void setBillStartDate(String billStartDate) {
		this.billStartDate = billStartDate;
	}

	public String getBillEndDate() {
		return billEndDate;
	}

	public void setBillEndDate(String billEndDate) {
		this.billEndDate = billEndDate;
	}

	public String getBillDate() {
		return billDate;
	}

	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	public String getLastRoamingTime() {
		return lastRoamingTime;
	}

	public void setLastRoamingTime(String lastRoamingTime) {
		this.lastRoamingTime = lastRoamingTime;
	}

	public String getLastRoamingCountry() {
		return lastRoamingCountry;
	}

	public void setLastRoamingCountry(String lastRoamingCountry) {
		this.lastRoamingCountry = lastRoamingCountry;
	}

	/**
	 * This flag is stored separately from contractCancellationDate, so setting the date does not
	 * change it.
	 */
	public boolean hasContractCancellationDate() {

		return hasContractCancellationDate;
	}

	public void setHasContractCancellationDate(boolean hasContractCancellationDate) {
		this.hasContractCancellationDate = hasContractCancellationDate;
	}

	public boolean isEnableYoungPeopleTariff() {
		return enableYoungPeopleTariff;
	}

	public void setEnableYoungPeopleTariff(boolean enableYoungPeopleTariff) {
		this.enableYoungPeopleTariff = enableYoungPeopleTariff;
	}

	public String getCustomerPassword() {
		return customerPassword;
	}

	public void setCustomerPassword(String customerPassword) {
		this.customerPassword = customerPassword;
	}

	public String getTempCustomerPassword() {
		return tempCustomerPassword;
	}

	public void setTempCustomerPassword(String tempCustomerPassword) {
		this.tempCustomerPassword = tempCustomerPassword;
	}

	public boolean isFingerPrintAssociated() {
		return fingerPrintAssociated;
	}

	public void setFingerPrintAssociated(boolean fingerPrintAssociated) {
		this.fingerPrintAssociated = fingerPrintAssociated;
	}

	public int getFingerPrintTutorialCounter() {
		return fingerPrintTutorialCounter;
	}

	public void setFingerPrintTutorialCounter(int fingerPrintTutorialCounter) {
		this.fingerPrintTutorialCounter = fingerPrintTutorialCounter;
	}

	public boolean isCustomerPasswordNeeded() {
		return customerPasswordNeeded;
	}

	public void setCustomerPasswordNeeded(boolean customerPasswordNeeded) {
		this.customerPasswordNeeded = customerPasswordNeeded;
	}

	public double getHighspeedTotal() {
		return highspeedTotal;
	}

	public void setHighspeedTotal(double highspeedTotal) {
		this.highspeedTotal = highspeedTotal;
	}

	/**
	 * Stored separately from redPlusUserType: setting one leaves the other unchanged, so a user
	 * can be flagged without a type, or the reverse.
	 */
	public boolean isRedPlusUser() {
		return redPlusUser;
	}

	public void setRedPlusUser(boolean redPlusUser) {
		this.redPlusUser = redPlusUser;
	}

	public RedPlusUserType getRedPlusUserType() {
		return redPlusUserType;
	}

	public void setRedPlusUserType(RedPlusUserType redPlusUserType) {
		this.redPlusUserType = redPlusUserType;
	}

	public ArrayList<MvfRedMemberModel> getRedMembers() {
		return redMembers;
	}

	public void setRedMembers(ArrayList<MvfRedMemberModel> redMembers) {
		this.redMembers = redMembers;
	}

	// Replaces the stored member matching by msisdn, or by multi-SIM name when no msisdn is set.
	public void updateMember(MvfRedMemberModel member) {
		// A null member is ignored.
		if (member == null) {
			return;
		}

		// updateMember only replaces entries and never adds them, so with no list or an empty list
		// it returns without any change.
		if (redMembers == null || redMembers.isEmpty()) {
			return;
		}

		// When the member has a non-empty msisdn, only the msisdn is used to match. The first
		// equal entry is replaced, and if none matches the method returns without trying the name.
		// For example, with stored entries [msisdn "m1"; multi-SIM name "x"], a member with msisdn
		// "m2" and name "x" changes nothing.
		if (!(member.getMsisdn() == null || member.getMsisdn().isEmpty())) {
			for (int i = 0; i < redMembers.size(); i++) {
				if (member.getMsisdn().equals(redMembers.get(i).getMsisdn())) {
					// set keeps the list's size and order; only the first match is replaced.
					redMembers.set(i, member);
					return;
				}
			}
			return;
		}

		// This name match runs only when the msisdn is null or empty. It applies only to multi-SIM
		// members that have a name, and it skips stored entries with a null name. A non-multi-SIM
		// member with no msisdn leaves the list unchanged.
		if (member.isMultiSim() && member.getMultiSimName() != null) {
			for (int i = 0; i < redMembers.size(); i++) {
				if (redMembers.get(i).getMultiSimName() != null
						&& redMembers.get(i).getMultiSimName().equals(member.getMultiSimName())) {
					redMembers.set(i, member);
					return;
				}
			}

		}

	}

	public String getRedOwnerMsisdn() {
		return redOwnerMsisdn;
	}

	public void setRedOwnerMsisdn(String redOwnerMsisdn) {
		this.redOwnerMsisdn = redOwnerMsisdn;
	}

	public String getRedOwnerExpitationDateString() {
		return redOwnerExpitationDateString;
	}

	public void setRedOwnerExpitationDateString(String redOwnerPackageEnd) {
		this.redOwnerExpitationDateString = redOwnerPackageEnd;
	}

	/**
	 * The null check keeps StringUtils.cleanMsisdn from being called on null; null is passed back
	 * as is.
	 */
	public String getRedOwnerFormattedMsisdn() {
		return redOwnerMsisdn != null ? StringUtils.cleanMsisdn(redOwnerMsisdn) : null;
	}

	public MvfYoloTariff getYoloTariff() {
		return yoloTariff;
	}

	public void setYoloTariff(MvfYoloTariff yoloTariff) {
		this.yoloTariff = yoloTariff;
	}

	/**
	 * Derived only from the stored tariff; there is no separate yolo flag.
	 */
	public boolean isYoloUser() {
		return yoloTariff != null;
	}

	public String getNextBillStartDate() {
		return nextBillStartDate;
	}

	public void setNextBillStartDate(String nextBillStartDate) {
		this.nextBillStartDate = nextBillStartDate;
	}

	public boolean isHasPendingSims() {
		return hasPendingSims;
	}

	public void setHasPendingSims(boolean isHasPendingSims) {
		this.hasPendingSims = isHasPendingSims;
	}

	public boolean isEligibleToNewContractVvlOffer() {
		return eligibleToNewContractVvlOffer;
	}

	public void setEligibleToNewContractVvlOffer(boolean eligibleToNewContractVvlOffer) {
		this.eligibleToNewContractVvlOffer = eligibleToNewContractVvlOffer;
	}

	public boolean isHasPersonalAgent() {
		return hasPersonalAgent;
	}

	public void setHasPersonalAgent(boolean hasPersonalAgent) {
		this.hasPersonalAgent = hasPersonalAgent;
	}

	public String getContractCancellationDate() {
		return contractCancellationDate;
	}

	public void setContractCancellationDate(String contractCancellationDate) {
		this.contractCancellationDate = contractCancellationDate;
	}
	public long getPromotionOfferBookingTime() {
		return promotionOfferBookingTime;
	}

	public void setPromotionOfferBookingTime(long promotionOfferBookingTime) {
		this.promotionOfferBookingTime = promotionOfferBookingTime;
	}
	/**
	 * Read and written through redPlusUserType, which stays null until set.
	 */
	public enum RedPlusUserType {
		Member, Owner
	}

	public enum RedPlusBannerType {
		ZeroUsageNotice, NormalUsage, MemberUsage256, NoOwner
	}

	/**
	 * Returns the boxed value, which may be null. Unboxing it directly, for example in an if
	 * condition, throws NullPointerException, so comparing with Boolean.TRUE keeps null as not
	 * roaming.
	 */
	public Boolean isRoaming() {
		return isRoaming;
	}

	public void setRoaming(Boolean isRoaming) {
		this.isRoaming = isRoaming;
	}

	public boolean isHasMultiSims() {
		return hasMultiSims;
	}

	public void setHasMultiSims(boolean hasMultiSims) {
		this.hasMultiSims = hasMultiSims;
	}

	public String getContractEndDate() {
		return contractEndDate;
	}

	public void setContractEndDate(String contactEndDate) {
		this.contractEndDate = contactEndDate;
	}

	public boolean isYoloTutorialShown() {
		return yoloTutorialShown;
	}

	public void setYoloTutorialShown(boolean yoloTutorialShown) {
		this.yoloTutorialShown = yoloTutorialShown;
	}

	public boolean isVVLOfferShown() {
		return VVLOfferShown;
	}

	/**
	 * Defaults to false; only this setter changes it.
	 */
	public void setVVLOfferShown(boolean VVLOfferShown) {
		this.VVLOfferShown = VVLOfferShown;
	}

    public boolean isRedPlusTasksSwitch() {
        return redPlusTasksSwitch;
    }

    public void setRedPlusTasksSwitch(boolean redPlusTasksSwitch) {
        this.redPlusTasksSwitch = redPlusTasksSwitch;
    }

    public void setHasMNP(boolean hasMNP) {
		this.hasMNP = hasMNP;
	}

	public boolean isHasMNP() {
		return hasMNP;
	}

	public boolean isEligibleToMultiSim() {
		return eligibleToMultiSim;
	}

	public void setEligibleToMultiSim(boolean isEligibleToMultiSim) {
		this.eligibleToMultiSim = isEligibleToMultiSim;
	}

	public boolean isEligibleToRedPlusOffer() {
		return eligibleToRedPlusOffer;
	}

	public void setEligibleToRedPlusOffer(boolean isEligibleToRedPlusOffer) {
		this.eligibleToRedPlusOffer = isEligibleToRedPlusOffer;
	}

}
