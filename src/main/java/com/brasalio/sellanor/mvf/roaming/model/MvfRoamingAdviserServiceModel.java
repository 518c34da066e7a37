package com.brasalio.sellanor.mvf.roaming.model;

import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingPackageModel;

import java.util.ArrayList;

/**
 * This class is the service model for the roaming adviser service
 */

public class MvfRoamingAdviserServiceModel {
	/**
	 * Both option lists start as null and stay null until a setter runs. The setters keep the
	 * caller's list itself rather than a copy, so later changes to that list show through the
	 * getters.
	 */
	private ArrayList<MvfRoamingPackageModel> bookedOptions;
	private ArrayList<MvfRoamingPackageModel> bookableOptions;
	/**
	 * This flag is set on its own and is not derived from whether the two lists are empty, so
	 * whoever fills the model has to keep it in step with them.
	 */
	private boolean noPackagesAvailable;

	/**
	 * this getter return value of the boolean indicator noPackagesAvailable
	 * @return a boolean indicator if there is packages available or not
	 */
	public boolean isNoPackagesAvailable() {
		return noPackagesAvailable;
	}

	/**
	 * A setter for the no packages available indicator
	 * @param noPackagesAvailable a boolean indicating if there is packages available or not
	 */
	public void setNoPackagesAvailable(boolean noPackagesAvailable) {
		this.noPackagesAvailable = noPackagesAvailable;
	}

	/**
	 * a getter to return the booked packages available in the selected region
	 * @return an array list of MvfRoamingPackageModel representing the booked packages available in the selected region
	 */
	public ArrayList<MvfRoamingPackageModel> getBookedOptions() {
		return bookedOptions;
	}

	/**
	 * a setter to set the booked packages available in the selected region
	 * @param bookedOptions an array list of MvfRoamingPackageModel representing the booked packages available in the selected region
	 */
	public void setBookedOptions(ArrayList<MvfRoamingPackageModel> bookedOptions) {
		this.bookedOptions = bookedOptions;
	}

	/**
	 * a getter to get the bookable packages in the selected region
	 * @return an array list of MvfRoamingPackageModel representing the bookable packages in the selected region
	 */
	public ArrayList<MvfRoamingPackageModel> getBookableOptions() {
		return bookableOptions;
	}

	/**
	 * a setter to set the bookable packages in the model
	 * @param bookableOptions an array list of MvfRoamingPackageModel representing the bookable packages in the region
	 */
	public void setBookableOptions(ArrayList<MvfRoamingPackageModel> bookableOptions) {
		this.bookableOptions = bookableOptions;
	}
}
