/*
 * Groups a user's booked packages into category buckets for the home screen and caches the result.
 * startService either replays a cached model or waits for the master config to supply abbreviation
 * settings, then fetches booked packages from one of two sources depending on whether the user is
 * prepaid. startProcessing gives each package an abbreviation and sorts it into a map keyed by
 * category type. It then reapplies the user's saved category and package selections, stamps the
 * refresh time on the stored user and reports the model through onSuccess. Packages are requested
 * only after the config arrives, which getAbbreviationText relies on.
 */
package com.brasalio.sellanor.vf.home.service;

import android.text.Html;

import com.brasalio.sellanor.business.model.api.config.VfAbbreviationConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mcy.home.model.McyHomePackageFilterModel;
import com.brasalio.sellanor.mcy.home.model.McyPackageServiceModel;
import com.brasalio.sellanor.mcy.home.model.VfHomeCategoriesServiceModel;
import com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService;
import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.VfHomeCategoryPreference;
import com.brasalio.sellanor.vf.home.model.VfPackageCategory;
import com.brasalio.sellanor.vf.home.model.VfPackageCategoryType;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class VfHomeCategoriesService extends BaseService<VfHomeCategoriesServiceModel> {

	@Inject
	public MvfBookedPackagesService mvfBookedPackagesService;

	@Inject
	public Observable<McyHomePackageFilterModel> mcyHomePackageFilterModelObservable;

	@Inject
	public Observable<VfMasterConfigModel> vfMasterConfigModelObservable;

	/**
	 * Packages from whichever source answered; replaced by a fresh copy each time a source emits,
	 * and null until then.
	 */
	private ArrayList<VfPackageServiceModel> allBookedPackageServiceModels;
	/**
	 * Category buckets keyed by type; recreated on every non-cached start so packages from an
	 * earlier run are not carried over.
	 */
	private HashMap<VfPackageCategoryType, VfPackageCategory> packageCategories;
	private VfAbbreviationConfigModel abbreviationConfigModel;
	private VfLoggedUserModel loggedUserModel;
	/**
	 * Starts true and only the prepaid source updates it, so non-prepaid users always report
	 * having booked packages.
	 */
	private boolean hasBookedPackages;
	/**
	 * Read from the start data: a Boolean passed as data marks a refresh, and null means false.
	 */
	private boolean isRefreshing;

	@Inject
	public VfHomeCategoriesService() {
		super();
		// With caching on, getCachedData can return an earlier result, which skips all loading
		// below.
		cacheEnabled = true;
		hasBookedPackages=true;
	}

	@Override
	public void startService(Object data, boolean getCached) {
		super.startService(data, getCached);

		VfHomeCategoriesServiceModel vfHomeCategoriesServiceModel = getCachedData(getCached);
		if(vfHomeCategoriesServiceModel != null){
			onSuccess(vfHomeCategoriesServiceModel);
		} else {
			// When not null, data must be a Boolean or the cast fails.
			if(data != null)
				isRefreshing =(Boolean) data;
			else
				isRefreshing = false;

			loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
			packageCategories = new HashMap<>();

			// A config without an abbreviation model is ignored, so this service goes no further
			// for that emission.
			BaseServiceSubscriber<VfMasterConfigModel> vfMasterConfigModelBaseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
				@Override
				public void onNext(VfMasterConfigModel vfMasterConfigModel) {
					if(vfMasterConfigModel!=null && vfMasterConfigModel.getAbbreviationConfigModel()!=null){
						abbreviationConfigModel=vfMasterConfigModel.getAbbreviationConfigModel();
						handleOnConfigLoad();
					}
				};
			};
			vfMasterConfigModelObservable.subscribe(vfMasterConfigModelBaseServiceSubscriber);
		}
	}

	/**
	 * Creates a bucket the first time a type is seen, using that call's title; later titles for
	 * the same type are ignored. The package is tagged with the type before being appended. Does
	 * nothing if packageCategories is null.
	 */
	private void addPackageToCategory(String title, VfPackageCategoryType type, VfPackageServiceModel packageToAdd) {
		if (packageCategories != null) {
			if (!packageCategories.containsKey(type)) {
				VfPackageCategory newCategory = new VfPackageCategory();
				newCategory.setTitle(title);
				newCategory.setCategoryType(type);
				newCategory.setPackages(new ArrayList<>());
				packageCategories.put(type, newCategory);
			}
			packageToAdd.setCategoryType(type);
			packageCategories.get(type).getPackages().add(packageToAdd);
		}
	}

	private void handleOnConfigLoad() {
		// Without a logged-in user nothing is fetched.
		if (loggedUserModel != null) {

			// Prepaid users read packages from the injected filter stream; all other users go
			// through the booked-packages child service.
			if (loggedUserModel instanceof VfPrepaidUserModel) {

				BaseServiceSubscriber<McyHomePackageFilterModel> getBookedPackagesSubscriber = new BaseServiceSubscriber<McyHomePackageFilterModel>(this) {
					@Override
					public void onNext(McyHomePackageFilterModel model) {
						hasBookedPackages = model.hasPackages();
						allBookedPackageServiceModels = new ArrayList<>(model.getMcyPackageServiceModel());
						startProcessing();
					}
				};

				mcyHomePackageFilterModelObservable.subscribe(getBookedPackagesSubscriber);

			} else {

				BaseServiceSubscriber<MvfBookedPackagesServiceModel> baseServiceSubscriber = new BaseServiceSubscriber<MvfBookedPackagesServiceModel>(this) {
					@Override
					public void onNext(MvfBookedPackagesServiceModel mvfBookedPackagesServiceModel) {
						allBookedPackageServiceModels = new ArrayList<>(mvfBookedPackagesServiceModel.getMvfBookedPackages());
						startProcessing();
					}
				};

				// The service is added as a child before being asked for data; a refresh passes
				// (true, false) and a normal load passes (false, true).
				addChild(mvfBookedPackagesService);
				mvfBookedPackagesService.getObservable(isRefreshing, !isRefreshing).subscribe(baseServiceSubscriber);
			}

		}
	}

	private void startProcessing() {
		// Without a package list the sorting and preference steps are skipped, but the timestamp
		// and onSuccess still run.
		if (allBookedPackageServiceModels != null) {
			for (VfPackageServiceModel packageServiceModel : allBookedPackageServiceModels) {
				packageServiceModel.setAbbreviation(getAbbreviationText(packageServiceModel.getDescription()));
				packageServiceModel.setSelected(false);
				// Postpaid packages are read as MvfPackageServiceModel: Data and RedPlus go to
				// DATA, Voice to MIN, SMS and MMS to SMS; any other type gets an abbreviation but
				// no bucket.
				if (loggedUserModel instanceof VfPostpaidUserModel) { // Postpaid user packages logic

					if (((MvfPackageServiceModel) packageServiceModel).getType().equals(MvfPackageServiceModel.PackageType.Data) || (((MvfPackageServiceModel) packageServiceModel).getType().equals(MvfPackageServiceModel.PackageType.RedPlus))) {
						addPackageToCategory("", VfPackageCategoryType.DATA, packageServiceModel);
					} else if (((MvfPackageServiceModel) packageServiceModel).getType().equals(MvfPackageServiceModel.PackageType.Voice)) {
						addPackageToCategory("", VfPackageCategoryType.MIN, packageServiceModel);
					} else if (((MvfPackageServiceModel) packageServiceModel).getType().equals(MvfPackageServiceModel.PackageType.SMS) || (((MvfPackageServiceModel) packageServiceModel).getType().equals(MvfPackageServiceModel.PackageType.MMS))) {
						addPackageToCategory("", VfPackageCategoryType.SMS, packageServiceModel);
					}

				} else {
					// Other users' packages are read as McyPackageServiceModel and split only by
					// isInternet: true goes to DATA, false to OTHER.
					if((((McyPackageServiceModel) packageServiceModel).isInternet()))
						addPackageToCategory("", VfPackageCategoryType.DATA, packageServiceModel);
					else
						addPackageToCategory("", VfPackageCategoryType.OTHER, packageServiceModel);
				}
			}
			// The remembered category is marked selected only if it has a bucket in this run.
			// Then, in each category, the package whose storage key was saved is reselected. Every
			// selection flag was cleared above, so stale selections do not survive.
			VfHomeCategoryPreference userPreference = loggedUserModel.getHomeCategoryPreference();
			if(userPreference!=null) {
				if (userPreference.getSelectedCategory() != null && packageCategories.containsKey(userPreference.getSelectedCategory())) {
					packageCategories.get(userPreference.getSelectedCategory()).setSelected(true);
				}
				if (userPreference.getSelectedPackagesInCategories() != null) {
					for (Map.Entry<VfPackageCategoryType, String> entry : userPreference.getSelectedPackagesInCategories().entrySet()) {
						matchAndSelectPreferencePackage(userPreference.getSelectedPackagesInCategories(), entry.getKey(), packageCategories);
					}
				}
			}
		}
		// Re-reads the stored user, shadowing the field, records the current time in dd.MM.yyyy
		// HH:mm form and saves it before reporting.
		VfLoggedUserModel loggedUserModel= VfLoggedUserModel.getLoggedUserModel();
		loggedUserModel.setHomeRefreshLastTimeSucceeded(DateUtils.formatDate(Calendar.getInstance().getTime(), "dd.MM.yyyy HH:mm"));
		VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);
		// The map is empty when no packages were sorted.
		onSuccess(new VfHomeCategoriesServiceModel(packageCategories,hasBookedPackages));
	}

	/**
	 * Looks up the storage key saved for categoryType and marks the first package in that bucket
	 * with an equal key. It returns that package, or null when the type has no saved key, no
	 * bucket or no match.
	 */
	private VfPackageServiceModel matchAndSelectPreferencePackage(HashMap<VfPackageCategoryType, String> homeSelectedPackagesInCategories, VfPackageCategoryType categoryType, HashMap<VfPackageCategoryType, VfPackageCategory> packageCategories) {
		if (homeSelectedPackagesInCategories != null && homeSelectedPackagesInCategories.containsKey(categoryType)) {
			if (packageCategories.containsKey(categoryType)) {
				for (VfPackageServiceModel packageServiceModel : packageCategories.get(categoryType).getPackages()) {
					if (packageServiceModel.getStorageKey().equals(homeSelectedPackagesInCategories.get(categoryType))) {
						packageServiceModel.setSelected(true);
						return packageServiceModel;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Uses the first config item whose description equals serviceDescription. Prepaid mobile users
	 * get its abbrPre when it is non-empty, and everyone else gets its abbr. Html.fromHtml strips
	 * markup, so an abbr of a&amp;b becomes a&b. No match or no items yields an empty string.
	 */
	private String getAbbreviationText(String serviceDescription){
		ArrayList<VfAbbreviationConfigModel.Item> abbreviations = abbreviationConfigModel.getItems();
		if(abbreviations!=null){
			for(int i=0;i<abbreviations.size();i++) {
				if(abbreviations.get(i).getDescription()!=null && abbreviations.get(i).getDescription().equals(serviceDescription)) {
					String abbreviationString = abbreviations.get(i).getAbbr();
					if((loggedUserModel instanceof VfMobileUserModel) && ((VfMobileUserModel)loggedUserModel).isPrepaidUser() && !StringUtils.isEmpty(abbreviations.get(i).getAbbrPre())){
						abbreviationString = abbreviations.get(i).getAbbrPre();
					}
					return Html.fromHtml(abbreviationString).toString();
				}
			}
		}
		return "";
	}
}
