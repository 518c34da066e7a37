/*
 * Builds and saves the list of up to three booked packages shown as home gauges for the logged-in
 * user. startService drops the saved selection unless the user chose it by hand, then waits for
 * the master config. Once its abbreviation config arrives, booked packages come from the prepaid
 * filter observable or from MvfBookedPackagesService. startProcessing keeps saved entries that are
 * still booked, swapping in the fresh models, fills the list from the booked packages, saves it on
 * the user and reports it through onSuccess.
 */
package com.brasalio.sellanor.vf.home.service;

import android.text.Html;

import com.brasalio.sellanor.business.model.api.config.VfAbbreviationConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mcy.home.model.McyHomePackageFilterModel;
import com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService;
import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

public class VfHomeGaugesService extends BaseService<ArrayList<VfPackageServiceModel>> {
	private VfLoggedUserModel loggedUserModel;
	/**
	 * Saved selection from the user model; entries are replaced in place by fresh booked models,
	 * the list is filled toward three, and it is the value passed to onSuccess.
	 */
	private ArrayList<VfPackageServiceModel> topThreePackages;
	@Inject
	public MvfBookedPackagesService mvfBookedPackagesService;
	@Inject
	public Observable<VfMasterConfigModel> vfMasterConfigModelObservable;
	/**
	 * Latest booked packages, always copied into a new list; a null source becomes an empty list.
	 */
	private ArrayList<VfPackageServiceModel> bookedPackageServiceModels;
	private VfAbbreviationConfigModel abbreviationConfigModel;
	@Inject
	public Observable<McyHomePackageFilterModel> mcyHomePackageFilterModelObservable;

	@Inject
	public VfHomeGaugesService() {
	}

	@Override
	public void startService(Object data, boolean getCached) {
		super.startService(data, getCached);
		loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
		// A hand-picked selection survives a restart; any other selection is cleared so it is
		// rebuilt from the current booked packages.
		if (loggedUserModel != null && !loggedUserModel.isHomePackagesChangedManually()) {
			loggedUserModel.setHomeTopThreeBookedPackages(null);
			VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);
		}

		BaseServiceSubscriber subscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
			@Override
			public void onNext(VfMasterConfigModel vfMasterConfigModel) {
				// Without an abbreviation config nothing further runs, because getAbbreviationText
				// reads it without a null check.
				if (vfMasterConfigModel != null && vfMasterConfigModel.getAbbreviationConfigModel() != null) {
					abbreviationConfigModel = vfMasterConfigModel.getAbbreviationConfigModel();
					handleOnConfigLoad();
				}
			}
		};
		vfMasterConfigModelObservable.subscribe(subscriber);
	}

	private void handleOnConfigLoad() {
		if (loggedUserModel != null) {
			// Null here when startService cleared it, so startProcessing builds the list from
			// scratch.
			topThreePackages = loggedUserModel.getHomeTopThreeBookedPackages();
			if (loggedUserModel instanceof VfPrepaidUserModel) {

				BaseServiceSubscriber subscriber = new BaseServiceSubscriber<McyHomePackageFilterModel>(this) {
					@Override
					public void onNext(McyHomePackageFilterModel mcyBookedPackageServiceModels) {
						bookedPackageServiceModels = mcyBookedPackageServiceModels.getMcyPackageServiceModel() != null ? new ArrayList<>(mcyBookedPackageServiceModels.getMcyPackageServiceModel()) : new ArrayList<>();
						startProcessing();
					}
				};

				mcyHomePackageFilterModelObservable.subscribe(subscriber);

			} else {
				BaseServiceSubscriber subscriber = new BaseServiceSubscriber<MvfBookedPackagesServiceModel>(this) {
					@Override
					public void onNext(MvfBookedPackagesServiceModel mvfBookedPackagesServiceModel) {
						bookedPackageServiceModels = mvfBookedPackagesServiceModel.getMvfBookedPackages() != null ? new ArrayList<>(mvfBookedPackagesServiceModel.getMvfBookedPackages()) : new ArrayList<>();
						startProcessing();
					}
				};

				// The booked-packages service is registered as a child of this service before its
				// observable is subscribed.
				addChild(mvfBookedPackagesService);
				mvfBookedPackagesService.getObservable(true).subscribe(subscriber);

			}
		}
	}

	private void startProcessing() {
		// Only a saved selection needs validating; a fresh one is built entirely by
		// setPackagesToThree.
		if (topThreePackages != null) {
			validateCurrentTopThree();
		}
		setPackagesToThree();
		loggedUserModel.setHomeTopThreeBookedPackages(topThreePackages);
		VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);
		onSuccess(topThreePackages);
	}

	/**
	 * Drops saved entries that are no longer booked. With saved [A, B, C] and booked [C, D, A], B
	 * at index 1 is removed, A and C are replaced by their booked models, and setPackagesToThree
	 * later adds D to give [A, C, D]. An empty booked list clears the whole selection.
	 */
	private void validateCurrentTopThree() {
		ArrayList<Integer> indexes = new ArrayList<>();

		if (bookedPackageServiceModels != null && bookedPackageServiceModels.size() > 0) {
			for (int i = 0; i < topThreePackages.size(); i++) {
				if (!packageExist(topThreePackages.get(i), i))
					indexes.add(i);
			}
			// remove from the highest index down so earlier removals don't shift later ones
			for (int i = indexes.size() - 1; i >= 0; i--) {
				if (indexes.get(i) < topThreePackages.size()) {
					topThreePackages.remove((int) indexes.get(i));
				}
			}
		} else {
			topThreePackages.clear();
		}
	}

	/**
	 * Matches by storage key; on a hit the booked model takes the saved slot, with its
	 * abbreviation looked up from the saved entry's description. A null key on either side never
	 * matches, so that entry is removed.
	 */
	private boolean packageExist(VfPackageServiceModel bookedPackageServiceModel, int position) {
		for (int i = 0; i < bookedPackageServiceModels.size(); i++) {
			if (bookedPackageServiceModels.get(i).getStorageKey() != null && bookedPackageServiceModels.get(i).getStorageKey().equals(bookedPackageServiceModel.getStorageKey())) {
				bookedPackageServiceModels.get(i).setAbbreviation(getAbbreviationText(bookedPackageServiceModel.getDescription()));
				topThreePackages.set(position, bookedPackageServiceModels.get(i));
				return true;
			}
		}
		return false;
	}

	/**
	 * A null storage key in the current list never matches, and a candidate with a null key is
	 * never counted as a duplicate.
	 */
	private boolean isDuplicatePackage(VfPackageServiceModel bookedPackageServiceModel) {
		for (int i = 0; i < topThreePackages.size(); i++) {
			if (topThreePackages.get(i).getStorageKey() != null && topThreePackages.get(i).getStorageKey().equals(bookedPackageServiceModel.getStorageKey())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates the list when nothing was saved, then adds booked packages in their list order.
	 */
	private void setPackagesToThree() {
		if (topThreePackages == null) {
			topThreePackages = new ArrayList<>();
		}
		addBookedPackages(true);
		addBookedPackages(false);

	}

	/**
	 * Appends booked packages in order, skipping those already present, until the list holds
	 * three; entries already beyond three are not removed.
	 */
	private void addBookedPackages(boolean national) {
		for (int i = 0; i < bookedPackageServiceModels.size(); i++) {
			if (topThreePackages.size() >= 3)
				break;

			VfPackageServiceModel bookedPackageServiceModel = bookedPackageServiceModels.get(i);
			if (!isDuplicatePackage(bookedPackageServiceModel)) {
				bookedPackageServiceModel.setAbbreviation(getAbbreviationText(bookedPackageServiceModel.getDescription()));
				topThreePackages.add(bookedPackageServiceModel);
			}

		}
	}

	/**
	 * Purpose: To extract the abbreviation text in the config
	 *
	 * @return {String} abbreviation text
	 */
	private String getAbbreviationText(String description) {
		// abbreviationConfigModel is set before handleOnConfigLoad runs, so it is non-null on
		// every path into this method.
		ArrayList<VfAbbreviationConfigModel.Item> abbrTextValues = abbreviationConfigModel.getItems();
		if (abbrTextValues != null) {
			for (int i = 0; i < abbrTextValues.size(); i++) {
				// The first item whose description equals the package description wins; prepaid
				// mobile users get abbrPre when it is non-empty, otherwise abbr.
				if (abbrTextValues.get(i).getDescription() != null && abbrTextValues.get(i).getDescription().equals(description)) {
					String abbrText = abbrTextValues.get(i).getAbbr();
					if (loggedUserModel instanceof VfMobileUserModel) {
						if (((VfMobileUserModel) loggedUserModel).isPrepaidUser()) {
							if (!StringUtils.isEmpty(abbrTextValues.get(i).getAbbrPre())) {
								abbrText = abbrTextValues.get(i).getAbbrPre();
							}
						}
					}
					// Strips markup and decodes entities, so "&amp;" becomes "&".
					return Html.fromHtml(abbrText).toString();
				}
			}
		}
		// No matching item, or no item list at all, gives an empty abbreviation.
		return "";
	}

}
