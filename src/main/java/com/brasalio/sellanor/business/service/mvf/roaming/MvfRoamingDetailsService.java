/*
 * Builds roaming details for a country name passed in as a String. Three subscriptions run in a
 * chain: master config, then roaming offer, then the roaming config service model. Each onNext
 * stores its value in a field and starts the next subscription. The last one runs loadDetails and
 * emits roamingDetails. loadDetails finds the country's default network in the offer. From it, it
 * fills pricing text, a status message, and the filtered booked and bookable packages with hints
 * from the tariff config, plus the flag URL. One roamingDetails object is reused across runs, so
 * values from an earlier run remain unless overwritten.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfTariffOptionConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingNetworkModel;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingOfferModel;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingPackageModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.roaming.MvfRoamingDetailsServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeMap;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The Roaming Details Service extracts the roaming offer data
 * according to the selected country and forms an appropriate object to be displayed
 * to the user.
 */
public class MvfRoamingDetailsService extends BaseService<MvfRoamingDetailsServiceModel>
{
	/**
	 * Placeholders replaced by formatNetworkDetails; every QUESTION_MARK is stripped.
	 */
	private static final String GREETING_MESSAGE = "${greeting}";
	private static final String GREETING_MESSAGE_OPERATOR = "${operator}";
	private static final String QUESTION_MARK = "?";
	private String selectedCountry;
	private VfMasterConfigModel masterConfigModel;
	private MvfRoamingConfigServiceModel roamingConfigServiceModel;
	/**
	 * Created once per service instance. Each run mutates this same object and hands it to
	 * onSuccess.
	 */
	private MvfRoamingDetailsServiceModel roamingDetails = new MvfRoamingDetailsServiceModel();
	private MvfRoamingOfferModel roamingOffer;
	private MvfRoamingNetworkModel roamingNetwork;
	private Integer defaultNetwork;

	@Inject Observable<VfMasterConfigModel> masterConfigModelObservable;

	@Inject Observable<MvfRoamingOfferModel> offerModelObservable;

	@Inject Observable<MvfRoamingConfigServiceModel> roamingConfigServiceModelObservable;

	@Inject
	public MvfRoamingDetailsService()
	{
	}

	@Override
	public void startService(final Object data, final boolean getCached)
	{
		// Null or non-String data returns without subscribing, so no result is emitted.
		if (data != null && data instanceof String)
		{
			selectedCountry = (String) data;

			subscribeMasterConfigModel();
		}
	}

	/**
	 * subscribe master config model
	 */
	private void subscribeMasterConfigModel()
	{
		BaseServiceSubscriber<VfMasterConfigModel> serviceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this)
		{
			@Override
			public void onNext(VfMasterConfigModel vfMasterConfigModel)
			{
				// Stored as is. Every config emission starts a new offer subscription, and every
				// offer emission a new config-model subscription, so emissions can multiply the
				// runs of loadDetails.
				masterConfigModel = vfMasterConfigModel;

				subscribeMvfRoamingOfferModel();
			}
		};

		masterConfigModelObservable.subscribe(serviceSubscriber);
	}

	/**
	 * subscribe for roaming offer details
	 */
	private void subscribeMvfRoamingOfferModel()
	{
		BaseServiceSubscriber<MvfRoamingOfferModel> serviceSubscriber = new BaseServiceSubscriber<MvfRoamingOfferModel>(this)
		{
			@Override
			public void onNext(MvfRoamingOfferModel mvfRoamingOfferModel)
			{
				roamingOffer = mvfRoamingOfferModel;

				subscribeMvfRoamingConfigServiceModel();
			}
		};

		offerModelObservable.subscribe(serviceSubscriber);
	}

	/**
	 * subscribe config service model
	 */
	private void subscribeMvfRoamingConfigServiceModel()
	{
		BaseServiceSubscriber<MvfRoamingConfigServiceModel> serviceSubscriber = new BaseServiceSubscriber<MvfRoamingConfigServiceModel>(this)
		{
			@Override
			public void onNext(MvfRoamingConfigServiceModel mvfRoamingConfigServiceModel)
			{
				roamingConfigServiceModel = mvfRoamingConfigServiceModel;

				loadDetails();

				// Emitted even when loadDetails found no default network. In that case the object
				// holds only what earlier runs set.
				MvfRoamingDetailsService.this.onSuccess(roamingDetails);
			}
		};

		roamingConfigServiceModelObservable.subscribe(serviceSubscriber);
	}

	/**
	 * process data
	 */
	private void loadDetails()
	{
		// Reset first so a network from a previous run is not reused when the lookup fails.
		defaultNetwork = null;
		try
		{
			// Any failure here is swallowed, whether from a missing offer, an unknown country or a
			// wrong type. defaultNetwork then stays null.
			defaultNetwork = roamingOffer.getCountries().get(selectedCountry).getDefaultNetwork();
		}
		catch (Exception e){}

		if(defaultNetwork != null)
		{
			roamingDetails.setCountryName(selectedCountry);
			// Networks are keyed by string; for example, default network 262 is looked up as
			// "262".
			roamingNetwork = roamingOffer.getNetworks().get("" + defaultNetwork);
			if(roamingNetwork != null)
			{
				if(roamingNetwork.getPricingInfo() != null)
				{
					constructPricingInfo();
				}
				if(roamingNetwork.getSuggestionStatus() != null)
				{
					constructStatusMessage();
				}
				constructRoamingOptions();
				// An empty string instead of null when no flag URL is available.
				if(roamingConfigServiceModel != null && roamingConfigServiceModel.getCountryFlagUrl() != null)
				{
					roamingDetails.setImageUrl(roamingConfigServiceModel.getCountryFlagUrl());
				}
				else
				{
					roamingDetails.setImageUrl("");
				}
			}
		}
	}

	/**
	 * overrides pricing info
	 *
	 * @param pricingInfoOverride pricing info overrides
	 */
	private void overridePricingInfo(String pricingInfoOverride)
	{
		// Forces combined mode and replaces the combined text. Because it runs after
		// constructPricingInfo, it overrides what that method set.
		roamingDetails.setCombined(true);
		roamingDetails.setCombinedInfo(formatNetworkDetails(pricingInfoOverride, roamingNetwork));
	}

	/**
	 * construct status messages
	 */
	private void constructStatusMessage()
	{
		// Only the exact, case-sensitive status "red" shows the message, and only when the config
		// has a roaming section. The header comes from string resources.
		if(roamingNetwork.getSuggestionStatus().getStatus().equals("red") && masterConfigModel != null && masterConfigModel.getRoamingConfigModel() != null)
		{
			roamingDetails.setShowStatusMessage(true);
			roamingDetails.setStatusMessage(roamingNetwork.getSuggestionStatus().getInfo());
			roamingDetails.setStatusMessageHeader(context.getString(R.string.mvf_roaming_status_message_title));
		}
		else
		{
			roamingDetails.setShowStatusMessage(false);
		}
	}

	/**
	 * construct pricing information
	 */
	private void constructPricingInfo()
	{
		// Keys start empty, so a network without a data or voice key counts as absent in the check
		// below.
		String dataKey = "";
		String voiceKey = "";
		String dataInfo = "";
		String voiceInfo = "";
		if(roamingNetwork.getPricingInfo().getData() != null)
		{
			dataKey = roamingNetwork.getPricingInfo().getData();
			dataInfo = roamingOffer.getPricingInfo().getData().get(dataKey);
			dataInfo = formatNetworkDetails(dataInfo, roamingNetwork);
			roamingDetails.setDataInfo(dataInfo);
		}
		if(roamingNetwork.getPricingInfo().getVoice() != null)
		{
			voiceKey = roamingNetwork.getPricingInfo().getVoice();
			voiceInfo = roamingOffer.getPricingInfo().getVoice().get(voiceKey);
			voiceInfo = formatNetworkDetails(voiceInfo, roamingNetwork);
			roamingDetails.setVoiceInfo(voiceInfo);
		}
		// Combined mode is used unless both keys are present. For example, with only data key "A",
		// combinedInfo becomes the data text for "A". With neither key, it becomes the
		// no-pricing-info string. If both keys are present, combined is false even when their
		// texts are empty.
		if(TextUtils.isEmpty(dataKey) || TextUtils.isEmpty(voiceKey))
		{
			roamingDetails.setCombined(true);
			if(TextUtils.isEmpty(dataInfo) && TextUtils.isEmpty(voiceInfo))
			{
				roamingDetails.setCombinedInfo(context.getString(R.string.mvf_roaming_no_pricing_info));
			}
			else if(!TextUtils.isEmpty(dataInfo))
			{
				dataInfo = formatNetworkDetails(dataInfo, roamingNetwork);
				roamingDetails.setCombinedInfo(dataInfo);
			}
			else
			{
				voiceInfo = formatNetworkDetails(voiceInfo, roamingNetwork);
				roamingDetails.setCombinedInfo(voiceInfo);
			}
		}
		else
		{
			roamingDetails.setCombined(false);
		}
	}

	/**
	 * format network details
	 *
	 * @param rawString raw string
	 * @param network roaming network
	 * @return formatted details
	 */
	private String formatNetworkDetails(String rawString, MvfRoamingNetworkModel network)
	{
		// An empty or missing greeting or operator makes its placeholder disappear. For example,
		// "${operator}" with no operator becomes "".
		String greeting = "";
		String operator = "";

		if(!TextUtils.isEmpty(network.getCountryGreeting()))
		{
			greeting = network.getCountryGreeting();
		}
		if(!TextUtils.isEmpty(network.getOperator()))
		{
			operator = network.getOperator();
		}
		// A null rawString gives an empty string. For example, "${greeting}, ${operator}?" with greeting "Hi"
		// and operator "X" gives "Hi, X". Every "?" is removed, not only a trailing one.
		if(rawString == null)
		{
			return "";
		}
		return rawString.replace(GREETING_MESSAGE, greeting).replace(GREETING_MESSAGE_OPERATOR, operator).replace(QUESTION_MARK, "");
	}

	/**
	 * construct roaming options
	 */
	private void constructRoamingOptions()
	{
		// Both lists start empty, so the RFLATDAY check, the sorting and the setters below still
		// work when filtering is skipped.
		ArrayList<MvfRoamingPackageModel> bookedPackages = new ArrayList<>();
		ArrayList<MvfRoamingPackageModel> bookablePackages = new ArrayList<>();
		TreeMap<String, MvfRoamingPackageModel> allBookedPackages = roamingOffer.getBookedOptions();
		TreeMap<String, MvfRoamingPackageModel> allBookablePackages = roamingOffer.getBookableOptions();

		// Filtering and hints run only if the offer has at least one options map and the tariff
		// config lists options. Otherwise both lists stay empty and no packages are shown.
		if((allBookedPackages != null || allBookablePackages != null) && masterConfigModel.getTariffOptionConfigModel() != null && masterConfigModel.getTariffOptionConfigModel().getTariffOptions() != null)
		{
			bookedPackages = filterPackages(allBookedPackages, roamingNetwork.getBookedOptions());
			bookablePackages = filterPackages(allBookablePackages, roamingNetwork.getBookableOptions());
			ArrayList<VfTariffOptionConfigModel.TariffOption> configAddOns = masterConfigModel.getTariffOptionConfigModel().getTariffOptions();
			String socCode;
			String cancelHint;
			String bookingHint;
			boolean showCancel;
			boolean showBooking;

			// For each tariff option with a SOC code, copies its hints onto the first booked
			// package and the first bookable package whose code equals it exactly.
			for (int i = 0; i < configAddOns.size(); i++)
			{
				if (configAddOns.get(i) != null)
				{
					socCode = configAddOns.get(i).getSocCode();
					cancelHint = configAddOns.get(i).getCancelationHintText();
					showCancel = configAddOns.get(i).isShowCancelationHint();
					bookingHint = configAddOns.get(i).getBookingHintText();
					showBooking = configAddOns.get(i).isShowBookingHint();

					if(socCode != null)
					{
						if (bookedPackages != null)
						{
							for (int j = 0; j < bookedPackages.size(); j++)
							{
								if (socCode.equals(bookedPackages.get(j).getCode()))
								{
									bookedPackages.get(j).setCancelationHint(cancelHint);
									bookedPackages.get(j).setShowCancelationHint(showCancel);
									break;
								}
							}
						}
						if (bookablePackages != null)
						{
							for (int j = 0; j < bookablePackages.size(); j++)
							{
								if (socCode.equals(bookablePackages.get(j).getCode()))
								{
									bookablePackages.get(j).setBookingHint(bookingHint);
									bookablePackages.get(j).setShowBookingHint(showBooking);
									break;
								}
							}
						}
					}
				}
			}
		}

		// When a travel flat (Mon or Us) and a travel day are both booked, the RFLATDAY package is
		// dropped from the booked list. List.remove finds it through equals.
		if((roamingOffer.hasTravelFlatMonBooked(bookedPackages) || roamingOffer.hasTravelFlatUsBooked(bookedPackages)) && roamingOffer.hasTravelDay(bookedPackages))
		{
			MvfRoamingPackageModel packageModel = roamingOffer.getSoc("RFLATDAY");
			if(packageModel != null)
			{
				bookedPackages.remove(packageModel);
			}
		}

		// Runs after constructPricingInfo, so a package override replaces the combined info set
		// there.
		overrideAfterFilteration(bookedPackages);

		// Sorts by the packages' natural ordering before the lists are stored.
		Collections.sort(bookablePackages);
		Collections.sort(bookedPackages);
		roamingDetails.setBookableOptions(bookablePackages);
		roamingDetails.setBookedOptions(bookedPackages);
	}

	/**
	 * Keeps packages in the order of codes, looking each one up by the code's string form.
	 * Packages that are missing, not shown within the app or untitled are dropped, and a code
	 * listed twice adds its package twice. For example, codes [5, 7] with only "7" visible give
	 * [package 7]. A null map gives an empty list.
	 */
	private ArrayList<MvfRoamingPackageModel> filterPackages(TreeMap<String, MvfRoamingPackageModel> packages, ArrayList<Integer> codes)
	{
		ArrayList<MvfRoamingPackageModel> filteredPackages = new ArrayList<>();
		if(packages == null)
		{
			return filteredPackages;
		}

		for(int code: codes)
		{
			MvfRoamingPackageModel pack = packages.get(""+code);
			if(pack != null && pack.isShowWithinApp() && !TextUtils.isEmpty(pack.getTitle()))
			{
				filteredPackages.add(pack);
			}
		}

		return filteredPackages;
	}

	/**
	 * Applies only the first booked, non-bookable package that has a pricing override; later ones
	 * are ignored.
	 */
	private void overrideAfterFilteration(ArrayList<MvfRoamingPackageModel> bookedPackages)
	{
		for(MvfRoamingPackageModel pkg : bookedPackages)
		{
			if(!TextUtils.isEmpty(pkg.getPricingInfoOverride()) && !pkg.isBookable())
			{
				overridePricingInfo(pkg.getPricingInfoOverride());
				break;
			}
		}
	}
}
