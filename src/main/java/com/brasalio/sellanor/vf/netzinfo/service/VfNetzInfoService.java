/*
 * Fetches network incident tickets and turns them into a voice item and an internet item that each
 * say whether the service works. startService builds a VfNetzInfoRequest, copies bundle values
 * onto it as URL parameters and starts it. The response reaches createIncidentItem through the
 * subscriber's onNext, and the built model is delivered through onSuccess. The type read from the
 * bundle is kept in a field because createIncidentItem later needs it to choose which service and
 * network names to match. A response without tickets yields an answer in which both services work.
 */
package com.brasalio.sellanor.vf.netzinfo.service;

import android.os.Bundle;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.netzinfo.api_model.MvfNetzInfoModel;
import com.brasalio.sellanor.vf.netzinfo.model.VfNetzInfoIncidentServiceItem;
import com.brasalio.sellanor.vf.netzinfo.model.VfNetzInfoIncidentServiceModel;
import com.brasalio.sellanor.vf.netzinfo.request.VfNetzInfoRequest;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class VfNetzInfoService extends BaseService<VfNetzInfoIncidentServiceModel> {

    public static final String KEY_PHONE_NUMBER = "number";
    public static final String KEY_AREA_CODE = "onkz";
    public static final String KEY_LAT = "lat";
    public static final String KEY_LON = "lon";
    public static final String KEY_POSTAL_CODE = "plz";
    public static final String KEY_TYPE = "type";

    /**
     * Set from the bundle in startNetzInfoRequest and read in createIncidentItem; when data is
     * null it keeps the value from an earlier call.
     */
    private String type;

    /**
     * For types "5" and "7", tickets are matched on services DATA and VOICE and networks are
     * mapped by generation; any other type, such as SERVICE_STATUS_INCIDENT_LINE, matches internet
     * and telefonie and counts each network as 1.
     */
    public static final String SERVICE_STATUS_INCIDENT_PLZ = "5";

    public static final String SERVICE_STATUS_INCIDENT_LINE = "6";

    public static final String SERVICE_STATUS_INCIDENT_GPS = "7";

    /**
     * Item kinds passed to VfNetzInfoIncidentServiceItem; both result paths list the voice item
     * first, then the internet item.
     */
    private final int INCIDENT_TYPE_INTERNET = 5;
    private final int INCIDENT_TYPE_VOICE = 4;

    @Inject
    public VfNetzInfoService(){
        super();
    }


    @Override
    public void startService(Object data, boolean preload) {
        super.startService(data, preload);
        startNetzInfoRequest(data);
    }

    private void startNetzInfoRequest(Object data) {

        VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();

        VfNetzInfoRequest request;

        // Only a mobile user whose type is Prepaid gets the prepaid request; any other logged
        // user, including a non-mobile one, gets the flag false.
        if (userModel instanceof VfMobileUserModel &&
                ((VfMobileUserModel) userModel).getUserType() == VfMobileUserModel.UserType.Prepaid) {
            request = new VfNetzInfoRequest(true);
        } else {
            request = new VfNetzInfoRequest(false);
        }

        if (data != null) {
            // When data is not null it must be a Bundle, or this cast throws before the request
            // starts.
            Bundle bundle = (Bundle) data;

            type = bundle.getString(KEY_TYPE);

            // Each bundle value becomes a URL parameter with the same key name; keys missing from
            // the bundle are left off.
            addParameterOnRequest(request, bundle, KEY_AREA_CODE);
            addParameterOnRequest(request, bundle, KEY_PHONE_NUMBER);
            addParameterOnRequest(request, bundle, KEY_LAT);
            addParameterOnRequest(request, bundle, KEY_LON);
            addParameterOnRequest(request, bundle, KEY_POSTAL_CODE);

        }

        // The subscriber is bound to this request and service, and its onNext forwards the parsed
        // model to createIncidentItem.
        new BaseRequestSubscriber<MvfNetzInfoModel>(request, this) {
            @Override
            public void onNext(MvfNetzInfoModel response) {
                createIncidentItem(response);
            }
        };
        requestManager.start(request);

    }


    public void createIncidentItem(MvfNetzInfoModel mvfNetzInfoModel) {
        VfNetzInfoIncidentServiceModel vfNetzInfoIncidentServiceModel = new VfNetzInfoIncidentServiceModel();
        // Only a non-empty ticket array is analysed; a null model, a null ticket container or an
        // empty array goes to createSuccessIncidentItem.
        if (mvfNetzInfoModel != null && mvfNetzInfoModel.getTtwos() != null && mvfNetzInfoModel.getTtwos().getTickets() != null && mvfNetzInfoModel.getTtwos().getTickets().length > 0) {

            MvfNetzInfoModel.IncidentData.Ticket[] ticketOutput = mvfNetzInfoModel.getTtwos().getTickets();
            // Both items start as working and can only be switched to not working by a matching
            // ticket.
            VfNetzInfoIncidentServiceItem incidentInternetItem = new VfNetzInfoIncidentServiceItem(INCIDENT_TYPE_INTERNET, true);
            VfNetzInfoIncidentServiceItem incidentVoiceItem = new VfNetzInfoIncidentServiceItem(INCIDENT_TYPE_VOICE, true);
            if (ticketOutput.length > 0) {
                // Date and time come from the first ticket only; a missing or empty estimated
                // begin leaves them unset on the model.
                if (ticketOutput[0].getBeginEstimated() != null && !ticketOutput[0].getBeginEstimated().equals("")) {
                    String formatedDate = prepareDate(ticketOutput[0].getBeginEstimated());
                    String formatedTime = prepareTime(ticketOutput[0].getBeginEstimated());
                    vfNetzInfoIncidentServiceModel.setDate(formatedDate);
                    vfNetzInfoIncidentServiceModel.setTime(formatedTime);
                }

            }
            for (int i = 0; i < ticketOutput.length; i++) {
                String[] ticketOutputServices = ticketOutput[i].getServices();
                String serviceInternet = "internet";
                String serviceVoice = "telefonie";
                // For example, with type "5" a ticket listing ["DATA"] marks internet as not
                // working, while a service named "internet" matches nothing.
                if (type.equalsIgnoreCase(SERVICE_STATUS_INCIDENT_PLZ) || type.equalsIgnoreCase(SERVICE_STATUS_INCIDENT_GPS)) {
                    serviceInternet = "DATA";
                    serviceVoice = "VOICE";
                }
                if (ticketOutputServices != null && ticketOutputServices.length > 0) {
                    for (int j = 0; j < ticketOutputServices.length; j++) {
                        if (ticketOutputServices[j].equalsIgnoreCase(serviceVoice)) {
                            if (incidentVoiceItem.IsWorked()) {
                                incidentVoiceItem.setIsWorked(false);
                            }
                        } else if (ticketOutputServices[j].equalsIgnoreCase(serviceInternet)) {
                            if (incidentInternetItem.IsWorked()) {
                                incidentInternetItem.setIsWorked(false);
                            }
                        }
                    }
                }

                String[] ticketOutputNetwork = ticketOutput[i].getNetworks();
                // Networks are collected only once internet is marked down, and because the item
                // persists across tickets, every later ticket's networks are added too. With type
                // "7" and networks ["3G","4G"] the list gains 2 and 3, while an unlisted name such
                // as "5G" adds nothing.
                if (!incidentInternetItem.IsWorked()) {
                    if (ticketOutputNetwork != null && ticketOutputNetwork.length > 0) {
                        for (int j = 0; j < ticketOutputNetwork.length; j++) {
                            if (!type.equalsIgnoreCase(SERVICE_STATUS_INCIDENT_PLZ) && !type.equalsIgnoreCase(SERVICE_STATUS_INCIDENT_GPS)) {
                                incidentInternetItem.addNetwork(1);
                            } else if (ticketOutputNetwork[j].equalsIgnoreCase("2G")) {
                                incidentInternetItem.addNetwork(1);
                            } else if (ticketOutputNetwork[j].equalsIgnoreCase("3G")) {
                                incidentInternetItem.addNetwork(2);
                            } else if (ticketOutputNetwork[j].equalsIgnoreCase("4G")) {
                                incidentInternetItem.addNetwork(3);
                            }
                        }
                    }
                }
            }
            List<VfNetzInfoIncidentServiceItem> incidentServiceItems = new ArrayList<>();
            incidentServiceItems.add(incidentVoiceItem);
            // If no network was recorded, internet is reported as working again even though a
            // ticket named it, so an internet outage needs at least one counted network.
            if (incidentInternetItem.getNetworkList() == null || incidentInternetItem.getNetworkList().size() == 0)
                incidentInternetItem.setIsWorked(true);

            incidentServiceItems.add(incidentInternetItem);

            vfNetzInfoIncidentServiceModel.setIncidentItems(incidentServiceItems);
            // The raw response is serialised with Gson and kept next to the items.
            vfNetzInfoIncidentServiceModel.setMvfNetzInfoModelJson(GsonProvider.Companion.getGSON().toJson(mvfNetzInfoModel));
            onSuccess(vfNetzInfoIncidentServiceModel);

        } else {
            onSuccess(createSuccessIncidentItem(mvfNetzInfoModel));
        }
    }

    /**
     * Parses the 24-hour timestamp and keeps only hours and minutes, so "...T14:30:00" gives
     * "14:30"; a parse failure is printed, passed to Util and turns into an empty string.
     */
    private String prepareTime(String estimatedTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date result = dateFormat.parse(estimatedTime);
            return new SimpleDateFormat("HH:mm").format(result);
        } catch (ParseException e) {
            e.printStackTrace();
            Util.sendExceptionToCrashlytics(e);
        }
        return "";

    }

    /**
     * Uses string resources for today and tomorrow and otherwise "Am " plus day.month.year, so
     * getContext() must already be injected; a parse failure is reported and returns an empty
     * string.
     */
    private String prepareDate(String estimatedTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        try {
            Date resultDate = dateFormat.parse(estimatedTime);
            boolean isToday = DateUtils.isDateToday(resultDate);
            boolean isTomorrow = DateUtils.isDateTomorrow(resultDate);
            String date = "";
            if (isToday) {
                date = getContext().getResources().getString(R.string.vf_netzinfo_date_today);
            } else if (isTomorrow) {
                date = getContext().getResources().getString(R.string.vf_netzinfo_date_tomorrow);
            } else {
                date = "Am " + DateUtils.getDateFormated(resultDate, "dd.MM.yyyy");
            }

            return date;
        } catch (ParseException e) {
            e.printStackTrace();
            Util.sendExceptionToCrashlytics(e);
        }
        return "";
    }

    /**
     * Builds the answer in which everything works: voice then internet, both true, plus the
     * response JSON when a model is present.
     */
    private VfNetzInfoIncidentServiceModel createSuccessIncidentItem(MvfNetzInfoModel mvfNetzInfoModel) {

        VfNetzInfoIncidentServiceModel vfNetzInfoIncidentServiceModel = new VfNetzInfoIncidentServiceModel();
        List<VfNetzInfoIncidentServiceItem> incidentServiceItems = new ArrayList<>();

        incidentServiceItems.add(new VfNetzInfoIncidentServiceItem(INCIDENT_TYPE_VOICE, true));
        incidentServiceItems.add(new VfNetzInfoIncidentServiceItem(INCIDENT_TYPE_INTERNET, true));
        vfNetzInfoIncidentServiceModel.setIncidentItems(incidentServiceItems);

        VfNetzInfoIncidentServiceModel vfNetzInfoSuccessModel = new VfNetzInfoIncidentServiceModel();
        vfNetzInfoSuccessModel.setIncidentItems(incidentServiceItems);
        if (mvfNetzInfoModel != null)
            vfNetzInfoSuccessModel.setMvfNetzInfoModelJson(GsonProvider.Companion.getGSON().toJson(mvfNetzInfoModel));
        return vfNetzInfoSuccessModel;
    }

    /**
     * A null value adds no parameter, so the request carries only the keys the caller supplied.
     */
    private void addParameterOnRequest(VfNetzInfoRequest request, Bundle dataBundle, String key) {
        String value = dataBundle.getString(key);
        if (value != null) {
            request.addUrlParameter(key, value);
        }
    }

}
