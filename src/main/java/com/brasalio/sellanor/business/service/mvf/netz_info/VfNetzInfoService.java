/*
 * Builds a voice and mobile-data incident status from a network-info request. startService hands
 * the optional Bundle to startNetzInfoRequest, which stores the Bundle's "type" value in a field,
 * copies any present query values onto the request and starts it. The response reaches
 * createIncidentItem through the subscriber's onNext. createIncidentItem reads that stored type to
 * choose service labels and network codes, so the field must be set before the response arrives.
 * The result is always a two-item list, voice first and internet second, passed to onSuccess; a
 * response with no tickets marks both items as working.
 */
package com.brasalio.sellanor.business.service.mvf.netz_info;

import android.os.Bundle;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.netzinfo.api_model.MvfNetzInfoModel;
import com.brasalio.sellanor.vf.netzinfo.model.VfNetzInfoIncidentServiceItem;
import com.brasalio.sellanor.vf.netzinfo.model.VfNetzInfoIncidentServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.netz_info.VfNetzInfoRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class VfNetzInfoService extends BaseService<VfNetzInfoIncidentServiceModel> {

	/**
	 * Bundle keys read by startNetzInfoRequest; every key except KEY_TYPE is also sent as a URL
	 * parameter under the same name when the Bundle holds a value for it.
	 */
	public static final String KEY_TYPE     = "type";
	public static final String KEY_AREA_CODE = "onkz";
	public static final String KEY_PHONE_NUMBER = "number";
	public static final String KEY_LAT = "lat";
	public static final String KEY_LON = "lon";
	public static final String KEY_POSTAL_CODE = "plz";

	/**
	 * Values a caller may pass under KEY_TYPE; createIncidentItem compares against the literals
	 * "5" and "7", which equal the PLZ and GPS values here, so changing these constants does not
	 * change that branch.
	 */
	public static final String SERVICE_STATUS_INCIDENT_PLZ = "5";
	public static final String SERVICE_STATUS_INCIDENT_LINE = "6";
	public static final String SERVICE_STATUS_INCIDENT_GPS = "7";

	/**
	 * Kind codes given to VfNetzInfoIncidentServiceItem: the voice item uses 4 and the internet
	 * item uses 5, both here and in createSuccessIncidentItem.
	 */
	private final int INCIDENT_TYPE_VOICE = 4;
	private final int INCIDENT_TYPE_INTERNET = 5;
	/**
	 * Set from the Bundle on each request and read when the response is processed; left unchanged
	 * when startService gets no data, so the value from an earlier call then still applies.
	 */
	private String type;

	@Inject
	public VfNetzInfoService() {

	}

	@Override
	public void startService(Object data, boolean getCached) {
		super.startService(data, getCached);
		startNetzInfoRequest(data);
	}

	private void startNetzInfoRequest(Object data) {
		// A missing logged-in user counts as not prepaid; only a user whose type is Prepaid makes
		// the request prepaid.
		VfLoggedUserModel userModel = VfLoggedUserModel.getLoggedUserModel();
		boolean isPrepaid = false;
		if (userModel != null && userModel.getUserType() == VfLoggedUserModel.UserType.Prepaid) {
			isPrepaid = true;
		}
		VfNetzInfoRequest vfNetzInfoRequest = new VfNetzInfoRequest(isPrepaid);

		if(data != null){
			// Assumes the data object is a Bundle; any other non-null type raises a
			// ClassCastException here.
			Bundle bundleData = (Bundle) data;
			type = bundleData.getString(KEY_TYPE);
			addParameterOnRequest(vfNetzInfoRequest, bundleData, KEY_AREA_CODE);
			addParameterOnRequest(vfNetzInfoRequest, bundleData, KEY_PHONE_NUMBER);
			addParameterOnRequest(vfNetzInfoRequest, bundleData, KEY_LAT);
			addParameterOnRequest(vfNetzInfoRequest, bundleData, KEY_LON);
			addParameterOnRequest(vfNetzInfoRequest, bundleData, KEY_POSTAL_CODE);
		}

		// The subscriber is not kept in a variable; it is built for this request and this service
		// before the request is started, and its onNext forwards the response to
		// createIncidentItem.
		new BaseRequestSubscriber<MvfNetzInfoModel>(vfNetzInfoRequest, this) {
			@Override
			public void onNext(MvfNetzInfoModel mvfNetzInfoModel) {
				VfNetzInfoService.this.createIncidentItem(mvfNetzInfoModel);
			}
		};
		requestManager.start(vfNetzInfoRequest);
	}



	/**
	 * Every item starts as working; a ticket listing a service by its label marks that item as not
	 * working, and networks are then recorded for the internet item. Example with type "5": one
	 * ticket with services ["DATA"] and networks ["3G", "4G"] gives voice working and internet not
	 * working with networks 2 and 3.
	 */
	public void createIncidentItem(MvfNetzInfoModel incidentResponse) {

		VfNetzInfoIncidentServiceModel incidentModel = new VfNetzInfoIncidentServiceModel();
		if (incidentResponse != null && incidentResponse.getTtwos() != null
				&& incidentResponse.getTtwos().getTickets() != null && incidentResponse.getTtwos().getTickets().length > 0) {

			MvfNetzInfoModel.IncidentData.Ticket[] tickets = incidentResponse.getTtwos().getTickets();
			VfNetzInfoIncidentServiceItem internetMobileItem = new VfNetzInfoIncidentServiceItem(INCIDENT_TYPE_INTERNET, true);
			VfNetzInfoIncidentServiceItem voiceMobileItem = new VfNetzInfoIncidentServiceItem(INCIDENT_TYPE_VOICE, true);

			// Only the first ticket sets the displayed date and time; an empty or missing start
			// value leaves both unset on the model.
			if(tickets.length > 0 && tickets[0].getBeginEstimated()!= null && !tickets[0].getBeginEstimated().equals("")) {
				String date = prepareDate(tickets[0].getBeginEstimated());
				String time = prepareTime(tickets[0].getBeginEstimated());
				incidentModel.setDate(date);
				incidentModel.setTime(time);
			}
			for (int i=0; i < tickets.length; i++) {
				String[] services = tickets[i].getServices();

				// For types "5" and "7" the labels are "DATA" and "VOICE", otherwise "internet"
				// and "telefonie"; matching below ignores case.
				String internetService = "internet";
				String voiceService = "telefonie";
				if ("5".equalsIgnoreCase(type) || "7".equalsIgnoreCase(type)){
					internetService = "DATA";
					voiceService = "VOICE";
				}


				if(services != null && services.length > 0) {
					for (int j=0; j<services.length; j++) {

						// A null entry in the services array would throw here, since
						// equalsIgnoreCase is called on the entry.
						if (services[j].equalsIgnoreCase(voiceService) && voiceMobileItem.IsWorked()) {
							voiceMobileItem.setIsWorked(false);
						}

						if (services[j].equalsIgnoreCase(internetService) && internetMobileItem.IsWorked()) {
							internetMobileItem.setIsWorked(false);
						}

					}

				}

				// Networks are collected only once internet has been marked not working, by this
				// or an earlier ticket. For types other than "5" and "7" each entry adds 1
				// whatever its text; for those two, 2G adds 1, 3G adds 2, 4G adds 3, and other
				// values are skipped.
				String[] networks = tickets[i].getNetworks();
				if (!internetMobileItem.IsWorked() && networks != null && networks.length > 0) {
					for (int j=0; j < networks.length; j++) {
						if(!"5".equalsIgnoreCase(type) && !"7".equalsIgnoreCase(type)){
							internetMobileItem.addNetwork(1);
						}else{
							if (networks[j].equalsIgnoreCase("2G")) {
								internetMobileItem.addNetwork(1);
							} else if (networks[j].equalsIgnoreCase("3G")) {
								internetMobileItem.addNetwork(2);
							} else if (networks[j].equalsIgnoreCase("4G")) {
								internetMobileItem.addNetwork(3);
							}
						}


					}
				}

			}


			ArrayList<VfNetzInfoIncidentServiceItem> incidentMobileList = new ArrayList<VfNetzInfoIncidentServiceItem>();
			incidentMobileList.add(voiceMobileItem);
			// An internet item marked not working but with no recorded network is reset to
			// working. Example: type "5", services ["DATA"], networks ["5G"] adds nothing, so
			// internet ends up working.
			if(internetMobileItem.getNetworkList() == null || internetMobileItem.getNetworkList().size() == 0) {
				internetMobileItem.setIsWorked(true);
			}
			incidentMobileList.add(internetMobileItem);
			incidentModel.setIncidentItems(incidentMobileList);
			onSuccess(incidentModel);
		}else {
			// A null response or one with no tickets yields the default result with both items
			// working.
			onSuccess(createSuccessIncidentItem());
		}
	}

	/**
	 * Parses a timestamp such as one ending in "T14:30:00" and returns "14:30"; both formats use
	 * the default time zone, so no zone conversion happens. Returns "" when parsing fails.
	 */
	private String prepareTime(String beginEstimated) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		String localTime = "";
		try {
			Date date = dateFormat.parse(beginEstimated);
			SimpleDateFormat sdfr = new SimpleDateFormat("HH:mm");
			localTime = sdfr.format(date);

		}
		catch ( ParseException e ) {
			e.printStackTrace();
		}
		return localTime;
	}


	/**
	 * Returns the localized "today" or "tomorrow" string, otherwise "Am " followed by the date as
	 * dd.MM.yyyy; returns "" when parsing fails. Needs getContext() to be available for the
	 * resource lookups.
	 */
	private String prepareDate(String beginEstimated) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
		String localDate = "";
		try {
			Date date = dateFormat.parse(beginEstimated);
			boolean isToday = DateUtils.isDateToday(date);
			boolean isTomorrow = DateUtils.isDateTomorrow(date);
			if(isToday) {
				localDate = getContext().getResources().getString(R.string.vf_netzinfo_date_today);
			} else if(isTomorrow){
				localDate = getContext().getResources().getString(R.string.vf_netzinfo_date_tomorrow);
			}else{
				localDate = "Am " + DateUtils.getDateFormated(date, "dd.MM.yyyy");
			}

		}
		catch ( ParseException e ) {
			e.printStackTrace();
		}
		return localDate;
	}

	/**
	 * Default result with both items working, in the same voice-then-internet order that
	 * createIncidentItem uses.
	 */
	private VfNetzInfoIncidentServiceModel createSuccessIncidentItem() {
		VfNetzInfoIncidentServiceModel incidentModel = new VfNetzInfoIncidentServiceModel();
		ArrayList<VfNetzInfoIncidentServiceItem> incidentMobileList = new ArrayList<VfNetzInfoIncidentServiceItem>();
		incidentMobileList.add(new VfNetzInfoIncidentServiceItem(INCIDENT_TYPE_VOICE, true));
		incidentMobileList.add(new VfNetzInfoIncidentServiceItem(INCIDENT_TYPE_INTERNET, true));
		incidentModel.setIncidentItems(incidentMobileList);
		VfNetzInfoIncidentServiceModel model = new VfNetzInfoIncidentServiceModel();
		model.setIncidentItems(incidentMobileList);
		return model;
	}

	/**
	 * Only a null value is skipped; an empty string is still sent as a parameter.
	 */
	private void addParameterOnRequest(VfNetzInfoRequest vfNetzInfoRequest, Bundle data, String key){
		String value = data.getString(key);
		if (value != null) {
			vfNetzInfoRequest.addUrlParameter(key, value);
		}
	}
}
