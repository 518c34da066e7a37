/*
 * Resolves a roaming country and builds its display model: the country code, flag and welcome
 * image URLs, and whether to show the flag. startService takes the country from a HashMap when one
 * is passed. Otherwise it subscribes to the location stream, which supplies both the code and the
 * name. getRoamingData then subscribes to the master config, and processConfig matches the stored
 * code or name against the configured roaming countries. countryCode and countryName are the state
 * shared between these steps and must be set before getRoamingData runs. A match is passed to
 * onSuccess; no match passes null.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfRoamingConfigModel;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 	- Gets the location via location service, unless a country is passed in
 *  - Gets the master configuration from master config model service
 *  - Finds the country details from the config. If the country is found, populates the data to be displayed
 *    otherwise sends null
 */
public class MvfRoamingConfigService extends BaseService<MvfRoamingConfigServiceModel>
{
	public static final boolean isSimulation = false;
	/**
	 * Appended to the base image URL and the lowercased country code; for example, base "B/" and
	 * code "IT" give "B/it_flag.png", while WELCOME_SUFFIX gives "B/it_text.png".
	 */
	public static final String FLAG_SUFFIX = "_flag.png";
	public static final String WELCOME_SUFFIX = "_text.png";
	/**
	 * Map keys accepted by startService. Only KEY_CODE is compared; any other key has its value
	 * read as a country name.
	 */
	public static final String KEY_CODE = "keyCode";
	public static final String KEY_COUNTRY = "keyCountry";

	/**
	 * Filled from the input map or from the location before the config lookup. When a map is
	 * given, the field that was not chosen is set to null so it cannot match.
	 */
	private String countryCode;
	private String countryName;

    @Inject
	Observable<VfLocationServiceModel> locationServiceModelObservable;

	@Inject
	Observable<VfMasterConfigModel> masterConfigModelObservable;

	@Inject
	public MvfRoamingConfigService()
	{
	}

	@Override
	public void startService(final Object data, final boolean getCached)
	{
		super.startService(data, getCached);
		// A HashMap picks the country directly. Anything else, including null, falls back to the
		// device location.
		if(data != null && data instanceof HashMap)
		{
			HashMap<String, String> dataHashMap = (HashMap<String, String>)data;

			if(dataHashMap != null)
			{
				Iterator<Map.Entry<String, String>> iterator = dataHashMap.entrySet().iterator();
				// Only the first entry in the map's iteration order is read. An empty map leaves
				// both fields as an earlier call set them, and the config lookup still runs.
				if(iterator.hasNext())
				{
					Map.Entry<String, String> entry = iterator.next();
					// For example, {keyCode: "DE"} sets the code to "DE" and clears the name, so
					// in processConfig only the code can match.
					if(KEY_CODE.equals(entry.getKey()))
					{
						countryCode = entry.getValue();
						countryName = null;
					}
					else
					{
						//other key can be KEY_COUNTRY
						countryName = entry.getValue();
						countryCode = null;
					}
				}

                getRoamingData();
			}
		}
		else
		{
			// A null location ends the service with a null result and reads no config.
			BaseServiceSubscriber<VfLocationServiceModel> subscriber = new BaseServiceSubscriber<VfLocationServiceModel>(this)
			{
				@Override
				public void onNext(VfLocationServiceModel vfLocationServiceModel)
				{
					if(vfLocationServiceModel != null)
					{
						countryCode = vfLocationServiceModel.getCountryCode();
						countryName = vfLocationServiceModel.getCountryName();

                        getRoamingData();
					}
					else
					{
						MvfRoamingConfigService.this.onSuccess(null);
					}
				}
			};

			locationServiceModelObservable.subscribe(subscriber);
		}
	}

	/**
	 * A null config emission is ignored, so no result at all is delivered for it.
	 */
	private void getRoamingData()
	{
		BaseServiceSubscriber<VfMasterConfigModel> serviceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this)
		{
			@Override
			public void onNext(VfMasterConfigModel vfMasterConfigModel)
			{
				if (vfMasterConfigModel != null)
				{
					processConfig(vfMasterConfigModel);
				}
			}
		};
		masterConfigModelObservable.subscribe(serviceSubscriber);
	}

	/**
	 * process config
	 *
	 * @param vfMasterConfigModel master config model
	 */
	private void processConfig(VfMasterConfigModel vfMasterConfigModel)
	{
		// Picks the first country whose name equals countryName or whose code equals countryCode,
		// ignoring case; a null field never matches. For example, countryCode "de" matches an
		// entry with code "DE".
		VfRoamingConfigModel vfRoamingConfigModel = vfMasterConfigModel.getRoamingConfigModel();

		if (vfRoamingConfigModel != null)
		{
			ArrayList<VfRoamingConfigModel.RoamingCountry> countries = vfRoamingConfigModel.getCountries();

			if (countries != null)
			{
				for (VfRoamingConfigModel.RoamingCountry roamingCountry : countries)
				{
					if (roamingCountry != null)
					{
						if ((countryName != null && countryName.equalsIgnoreCase(roamingCountry.getName())) ||
								(countryCode != null && countryCode.equalsIgnoreCase(roamingCountry.getCode())))
						{
							MvfRoamingConfigServiceModel serviceModel = new MvfRoamingConfigServiceModel();

							serviceModel.setCountryName(roamingCountry.getName());

							// The URLs stay unset if any part of the base image URL chain is null.
							// Both URLs share the base and the lowercased code of the matched
							// entry.
							if (vfMasterConfigModel.getMiscConfigModel() != null && vfMasterConfigModel.getMiscConfigModel().getUrls() != null && vfMasterConfigModel.getMiscConfigModel().getUrls().getBaseImageUrl() != null)
							{
								String baseImageUrl = vfMasterConfigModel.getMiscConfigModel().getUrls().getBaseImageUrl();
								String flagUrl = baseImageUrl + roamingCountry.getCode().toLowerCase().concat(FLAG_SUFFIX);
								String welcomeImageUrl = baseImageUrl + roamingCountry.getCode().toLowerCase().concat(WELCOME_SUFFIX);

								serviceModel.setCountryFlagUrl(flagUrl);
								serviceModel.setCountryWelcomeUrl(welcomeImageUrl);
							}

							// With no logged user, shouldShowFlag keeps the model's default. A
							// Business user type gives false and every other type gives true.
							if (VfLoggedUserModel.getLoggedUserModel() != null)
							{
							    //for business users, do not show the flag
                                serviceModel.setShouldShowFlag(VfLoggedUserModel.getLoggedUserModel().getUserType() != VfLoggedUserModel.UserType.Business);
                            }

							onSuccess(serviceModel);

							// Returning here skips the onSuccess(null) below, so each config
							// emission yields one result.
							return;
						}
					}
				}
			}
		}

		// Reached when the config has no roaming section, no country list or no matching country.
		onSuccess(null);
	}

	private void processConfigSimulation(VfMasterConfigModel vfMasterConfigModel)
	{

		VfRoamingConfigModel vfRoamingConfigModel = vfMasterConfigModel.getRoamingConfigModel();
		countryCode = vfRoamingConfigModel.getLocationSimulation().getCountryCode();
		countryName = vfRoamingConfigModel.getLocationSimulation().getCountryName();
		MvfRoamingConfigServiceModel serviceModel = new MvfRoamingConfigServiceModel();
		serviceModel.setCountryCode(vfRoamingConfigModel.getLocationSimulation().getCountryCode());
		for (VfRoamingConfigModel.RoamingCountry roamingCountry : vfRoamingConfigModel.getCountries())
		{

			if (roamingCountry != null)
			{
				if ((countryName != null && countryName.equalsIgnoreCase(roamingCountry.getName())) ||
						(countryCode != null && countryCode.equalsIgnoreCase(roamingCountry.getCode())))
				{
					serviceModel.setCountryName(vfMasterConfigModel.getRoamingConfigModel().getLocationSimulation().getCountryName());

					if (vfMasterConfigModel.getMiscConfigModel() != null && vfMasterConfigModel.getMiscConfigModel().getUrls() != null && vfMasterConfigModel.getMiscConfigModel().getUrls().getBaseImageUrl() != null)
					{
						String baseImageUrl = vfMasterConfigModel.getMiscConfigModel().getUrls().getBaseImageUrl();
						String flagUrl = baseImageUrl + vfRoamingConfigModel.getLocationSimulation().getCountryCode().toLowerCase().concat(FLAG_SUFFIX);
						String welcomeImageUrl = baseImageUrl + vfRoamingConfigModel.getLocationSimulation().getCountryCode().toLowerCase().concat(WELCOME_SUFFIX);

						serviceModel.setCountryFlagUrl(flagUrl);
						serviceModel.setCountryWelcomeUrl(welcomeImageUrl);
						serviceModel.setDate(vfMasterConfigModel.getRoamingConfigModel().getLocationSimulation().getDate());
						serviceModel.setCountryCode(vfRoamingConfigModel.getLocationSimulation().getCountryCode());
					}

					onSuccess(serviceModel);
					break;

				}
			}
		}
		onSuccess(serviceModel);
	}

}
