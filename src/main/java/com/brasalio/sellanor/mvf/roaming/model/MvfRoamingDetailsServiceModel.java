package com.brasalio.sellanor.mvf.roaming.model;

import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingPackageModel;

import java.util.ArrayList;

/**
 * this class represents the model of the country details service
 */

public class MvfRoamingDetailsServiceModel {
	/**
	 * The status message, its header and showStatusMessage are three separate fields, and nothing
	 * here ties the flag to whether a message or header is set. Code that sets one of them should
	 * set the others to match.
	 */
	private String statusMessage;
	private String statusMessageHeader;
	private boolean showStatusMessage;
	/**
	 * dataInfo, voiceInfo and combinedInfo can all hold text at the same time, because nothing
	 * clears the separate texts when combined is true. The combined flag is what says which of
	 * them is meant.
	 */
	private String dataInfo;
	private String voiceInfo;
	private String combinedInfo;
	private String countryName;
	/**
	 * The url is stored exactly as given, with no format check, and stays null until set.
	 */
	private String imageUrl;
	/**
	 * This defaults to false, so the separate data and voice texts are the default unless
	 * setCombined(true) is called.
	 */
	private boolean combined;
	/**
	 * Both lists are null until set. Each setter keeps the caller's list reference rather than a
	 * copy.
	 */
	private ArrayList<MvfRoamingPackageModel> bookedOptions;
	private ArrayList<MvfRoamingPackageModel> bookableOptions;

	/**
	 * a getter to return the image link of the selected country
	 * @return a string representing the image url of the country
	 */
	public String getImageUrl() {
		return imageUrl;
	}

	/**
	 * a setter to set the image url of the selected country
	 * @param imageUrl a string representing the image url to be set
	 */
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * this method return if there is any status message is set
	 * @return a string represent the status message loaded
	 */
	public String getStatusMessage() {
		return statusMessage;
	}

	/**
	 * this method sets the status message for the selected country
	 * @param statusMessage a string representing the status message to be set for the selected country
	 */
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	/**
	 * this method return a boolean indicating whether the status message if set or not
	 * @return a boolean indicating whether the status message if set or not
	 */
	public boolean isShowStatusMessage() {
		// This returns the flag only and does not check whether statusMessage is null or empty.
		return showStatusMessage;
	}

	/**
	 * this method is a setter to set the boolean which indicates whether the status message is set or not
	 * @param showStatusMessage a boolean indicating whether the status message is set or not
	 */
	public void setShowStatusMessage(boolean showStatusMessage) {
		this.showStatusMessage = showStatusMessage;
	}

	/**
	 * this method is the getter for the text of the data availability
	 * @return a string representing the semantic meaning of the data availability
	 */
	public String getDataInfo() {
		return dataInfo;
	}

	/**
	 * this method is the setter to set the string representing the semantic meaning of the data availability
	 * @param dataInfo a string to be set as the description of the data availability
	 */
	public void setDataInfo(String dataInfo) {
		this.dataInfo = dataInfo;
	}

	/**
	 * this method is the getter for the name of the selected country
	 * @return a string representing the name of the selected country
	 */
	public String getCountryName() {
		return countryName;
	}

	/**
	 * this method is a setter to set the string representation of the selected country
	 * @param countryName a string representation of the name of selected country
	 */
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	/**
	 * this method is a getter for the status message which can delivered for a header for the status message section
	 * @return a string representing the subject for the status message section
	 */
	public String getStatusMessageHeader() {
		return statusMessageHeader;
	}

	/**
	 * this method is a setter to set the string representing the text to subject the status message header
	 * @param statusMessageHeader a string to be set for the status message header subject
	 */
	public void setStatusMessageHeader(String statusMessageHeader) {
		this.statusMessageHeader = statusMessageHeader;
	}

	/**
	 * this method returns a string representing the semantic meaning of voice availability
	 * @return a string representing the semantic meaning of voice availability
	 */
	public String getVoiceInfo() {
		return voiceInfo;
	}

	/**
	 * this method is the setter to set the string representing the semantic meaning of the voice availability
	 * @param voiceInfo a string to be set as the description of the voice availability
	 */
	public void setVoiceInfo(String voiceInfo) {
		this.voiceInfo = voiceInfo;
	}

	/**
	 * this method return a boolean value indicating if the combined section should be shown
	 * @return a boolean indicating the loading of the combined section
	 */
	public boolean isCombined() {
		// This flag and combinedInfo are set separately, so a true value does not guarantee that
		// getCombinedInfo() returns text.
		return combined;
	}

	/**
	 * a setter for the boolean value indicating the combined section should be shown
	 * @param combined a boolean indicating the combined section should be shown
	 */
	public void setCombined(boolean combined) {
		this.combined = combined;
	}

	/**
	 * a getter to return the array list of the booked options loaded in the model
	 * @return an array list of MvfRoamingPackageModel representing the booked packages of the selected country
	 */
	public ArrayList<MvfRoamingPackageModel> getBookedOptions() {
		return bookedOptions;
	}

	/**
	 * a setter to set the array list of the booked options for the selected country
	 * @param bookedOptions an array list of MvfRoamingPackageModel representing the booked packages of the selected country
	 */
	public void setBookedOptions(ArrayList<MvfRoamingPackageModel> bookedOptions) {
		// Only the reference is stored, so a caller that later changes this list also changes what
		// getBookedOptions() returns.
		this.bookedOptions = bookedOptions;
	}

	/**
	 * a getter to return an array list of the packages that can be bookable in the selected country
	 * @return an array list of MvfRoamingPackageModel representing the packages that can be bookable in the selected country
	 */
	public ArrayList<MvfRoamingPackageModel> getBookableOptions() {
		return bookableOptions;
	}

	/**
	 * a setter to set the bookable packages in the selected country
	 * @param bookableOptions an array list of MvfRoamingPackageModel representing the packages that can be bookable in the selected country
	 */
	public void setBookableOptions(ArrayList<MvfRoamingPackageModel> bookableOptions) {
		this.bookableOptions = bookableOptions;
	}

	/**
	 * a getter to return a string to render the combined section for the data and voice as a unique option
	 * @return a string to render the combined section for the data and voice as a unique option
	 */
	public String getCombinedInfo() {
		return combinedInfo;
	}

	/**
	 * a setter method to set the combined string for the section of the data and voice
	 * @param combinedInfo a string to be set as the combined string for the data and voice as one option
	 */
	public void setCombinedInfo(String combinedInfo) {
		this.combinedInfo = combinedInfo;
	}
}
