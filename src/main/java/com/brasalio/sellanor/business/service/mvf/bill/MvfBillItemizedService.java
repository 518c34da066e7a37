/*
 * Loads a bill's itemized connections page by page, groups them into per-day usage totals, stores
 * them and returns the formatted days through onSuccess. startService takes a yyyyMMdd bill date
 * and either serves stored days or requests page 1. The first response is checked against the
 * database; if nothing is stored, the service waits for the injected bill details observable
 * before appending items. Later pages are appended to the shared item list until the last page.
 * Then constructBillDailyUsage groups the items by day, saves them and passes them to
 * formatServiceData, which fills missing days and builds the display strings.
 */
package com.brasalio.sellanor.business.service.mvf.bill;

import android.text.TextUtils;

import com.brasalio.sellanor.mvf.bill.api_model.itemized.MvfBillItemizedItemModelMcy;
import com.brasalio.sellanor.business.model.api.mvf.bill.itemized.MvfBillItemizedModel;
import com.brasalio.sellanor.business.model.database.MvfBillDailyUsageDbModel;
import com.brasalio.sellanor.business.model.database.MvfBillDbModel;
import com.brasalio.sellanor.business.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.business.model.database.MvfBillItemizedDbModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.bill.MvfBillItemizedRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.business.storage.BaseDataBaseManager;
import com.brasalio.sellanor.constant.BusinessConstants;
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MvfBillItemizedService extends BaseService<ArrayList<MvfBillDailyUsageDbModel>> {

    /* Connection Types */
    public static final String CONNECTION_TYPE_NC = "NC";
    public static final String CONNECTION_TYPE_RC = "RC";
    public static final String CONNECTION_TYPE_ND = "ND";
    public static final String CONNECTION_TYPE_RD = "RD";
    public static final String CONNECTION_TYPE_MP = "MP";
    public static final String CONNECTION_TYPE_BT = "BT";
    public static final String CONNECTION_TYPE_IC = "IC";
    public static final String CONNECTION_TYPE_VD = "VD";

    /**
     * Item type codes that constructType assigns and that the daily totals and the formatting
     * branch on; 4 is the default for anything that does not classify.
     */
    public static final int BILL_ITEMIZED_ITEM_TYPE_DATA = 1;
    public static final int BILL_ITEMIZED_ITEM_TYPE_VOICE = 2;
    public static final int BILL_ITEMIZED_ITEM_TYPE_SMS = 3;
    public static final int BILL_ITEMIZED_ITEM_TYPE_OTHER = 4;

    /**
     * 1-based page that is sent with each request; it is incremented in appendBillItemizedItems
     * until it reaches the page count of the response.
     */
    private int billPage = 1;
    /**
     * Holds page 1 while the bill details load, so its items are appended only after the bill
     * field is set.
     */
    private MvfBillItemizedModel firstBillItemizedModel;
    /**
     * True only until the first response arrives, so the database check runs once per service
     * instance.
     */
    private boolean checkDatabase = true;

    private String formattedBillDate;

    /**
     * Items collected across all pages; they are turned into days only after the last page.
     */
    private ArrayList<MvfBillItemizedDbModel> billItemizedDbModels = new ArrayList<>();
    private MvfBillDbModel bill;

    private ArrayList<MvfBillDailyUsageDbModel> billDailyUsageDbModels = new ArrayList<>();
    /**
     * The day last passed to handleOnDailyUsageConstructed, used to avoid adding the same day
     * twice.
     */
    private MvfBillDailyUsageDbModel prevDailyUsage;

    /**
     * Static, so it is shared by every instance: once any itemized response has arrived, later
     * startService calls first try stored data for the requested date.
     */
    private static boolean securityRequestLaunched = false;

    /**
     * Filled by the members injector; its emitted bill details supply the bill reference attached
     * to every constructed day.
     */
    @Inject
    Observable<MvfBillDetailsDbModel> billDbModelObservable;

    @Inject
    public MvfBillItemizedService() {
    }

    /**
     * Does nothing more than the base call unless serviceData is a String; that string is a
     * yyyyMMdd bill date.
     */
    @Override
    public void startService(Object serviceData, boolean getCached) {
        super.startService(serviceData, getCached);
        if (serviceData != null && serviceData instanceof String) {
            formattedBillDate = (String) serviceData;
            if (securityRequestLaunched) {
                ArrayList<MvfBillDailyUsageDbModel> storedBillDailyUsages = getStoredBillDailyUsage();
                if (storedBillDailyUsages != null && storedBillDailyUsages.size() > 0) {
                    formatServiceData(storedBillDailyUsages);
                    return;
                }
            }
            // Reached when no response has come in yet, or when no days are stored for this date;
            // starts from the current billPage.
            startBillItemizedRequest(true);
        }
    }

    /**
     * trackRequest is true only for the first page; follow-up pages pass false so only one request
     * is marked as a tracking start.
     */
    private void startBillItemizedRequest(boolean trackRequest) {
        MvfBillItemizedRequest request = new MvfBillItemizedRequest();
        // The API expects dd.MM.yyyy, so for example 20230115 is sent as 15.01.2023.
        request.addBodyParameter("billDate", DateUtils.dateStrToString(formattedBillDate,
                "yyyyMMdd", "dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE));
        request.addBodyParameter("page", Integer.toString(billPage));

        request.setTrackStart(trackRequest);
        request.setTransactionJourneyName("bill cost and usage overview");
        BaseRequestSubscriber<MvfBillItemizedModel> securityRequestSubscriber = new BaseRequestSubscriber<MvfBillItemizedModel>(request, this, true) {

            @Override
            public void onNext(MvfBillItemizedModel serviceData) {
                // Set before handling, so any later startService, on this or another instance,
                // tries the database first.
                securityRequestLaunched = true;
                handleBillItemizedRequestSuccess(serviceData);
                // Evaluated after handling, which may already have incremented billPage and
                // started the next page request, so the comparison uses the updated page number.
                if (serviceData != null && serviceData.getPages() == billPage + 1) {
                    HashMap<String, String> trackMap = new HashMap<>();
                    trackMap.put("vf.LoginMethod", TrackingConstants.LOGIN_TYPE_TRACK);
                    trackMap.put("vf.JourneyName", "bill cost and usage overview");
                    trackMap.put("vf.JourneyType", "transaction");
                    trackingManager.trackTransaction("journey:start", trackMap);
                }
            }
        };
        requestManager.start(request);
    }

    private void handleBillItemizedRequestSuccess(MvfBillItemizedModel serviceData) {
        if (checkDatabase) {
            checkDatabase = false;
            ArrayList<MvfBillDailyUsageDbModel> storedBillDailyUsages = getStoredBillDailyUsage();
            // Stored days win over the fresh response. A null response also takes this branch, and
            // then the stored list, which may be null, goes to formatServiceData, which reports
            // null.
            if (storedBillDailyUsages != null && storedBillDailyUsages.size() > 0 || serviceData == null) {
                formatServiceData(storedBillDailyUsages);
            } else {
                firstBillItemizedModel = serviceData;
                // Appending waits for the bill details so that the bill is known before days are
                // built; handleOnBillDbModelLoaded resumes with the held first page.
                subscribeBillDbModelObservable();
            }

        } else {
            // Pages after the first are appended at once, because the bill is already set by then.
            appendBillItemizedItems(serviceData);
        }

    }

    private ArrayList<MvfBillDailyUsageDbModel> getStoredBillDailyUsage() {
        return BaseDataBaseManager.getBillDailyUsages(formattedBillDate);
    }

    /**
     * Mutates the given list in place, inserting empty days and filling the formatted fields, then
     * passes that same list to onSuccess; null or empty input is passed on as is.
     */
    private void formatServiceData(ArrayList<MvfBillDailyUsageDbModel> billDailyUsages) {
        if (billDailyUsages != null && billDailyUsages.size() > 0) {
            Date prevDate, currentDate = billDailyUsages.get(0).date;
            MvfBillDailyUsageDbModel dailyUsageDbModel;
            for (int i = 0; i < billDailyUsages.size(); i++) {
                dailyUsageDbModel = billDailyUsages.get(i);
                if (i != 0) {
                    prevDate = currentDate;
                    currentDate = dailyUsageDbModel.date;
                    try {
                        // fill gaps between days with empty daily usage entries
                        int diffInDays = (int) Math.round((currentDate.getTime() - prevDate.getTime()) / (1000.0 * 60 * 60 * 24));
                        // Only one day is inserted at index i, and the real entry moves to i+1.
                        // The next pass compares again, so the dates 1st and 4th become 1st, 2nd,
                        // 3rd, 4th over two passes.
                        if (diffInDays > 1) {
                            dailyUsageDbModel = new MvfBillDailyUsageDbModel();
                            dailyUsageDbModel.date = DateUtils.addSubtractDays(prevDate, 1);
                            // The inserted day becomes the reference date, so the next pass
                            // measures the gap from it.
                            currentDate = dailyUsageDbModel.date;
                            billDailyUsages.add(i, dailyUsageDbModel);
                        }
                    } catch (Exception e) {
                    }
                }
                dailyUsageDbModel.totalCostFormatted = formatCost(dailyUsageDbModel.totalCost);
                dailyUsageDbModel.totalSmsFormatted = formatSMS(dailyUsageDbModel.totalSms, false);
                dailyUsageDbModel.totalMinFormatted = formatMin(dailyUsageDbModel.totalMin);
                dailyUsageDbModel.totalDataFormatted = formatData(dailyUsageDbModel.totalData);
                if (dailyUsageDbModel.billItemized != null) {
                    for (MvfBillItemizedDbModel billItemizedDbModel : dailyUsageDbModel.billItemized) {
                        if (billItemizedDbModel.type == MvfBillItemizedService.BILL_ITEMIZED_ITEM_TYPE_DATA) {
                            billItemizedDbModel.usageFormatted = formatData(billItemizedDbModel.usage);
                            billItemizedDbModel.target = "Internet Daten";
                        } else if (billItemizedDbModel.type == MvfBillItemizedService.BILL_ITEMIZED_ITEM_TYPE_VOICE || billItemizedDbModel.type == MvfBillItemizedService.BILL_ITEMIZED_ITEM_TYPE_SMS) {
                            // Numbers of 2 characters or fewer are left as they are; longer ones
                            // are cleaned first.
                            if (!TextUtils.isEmpty(billItemizedDbModel.targetNumber) && billItemizedDbModel.targetNumber.length() > 2)
                                billItemizedDbModel.targetNumber = StringUtils.cleanMsisdn(billItemizedDbModel.targetNumber);
                            // If the cleaned number still has non-digits, the target text is shown
                            // in its place.
                            if (!TextUtils.isEmpty(billItemizedDbModel.targetNumber) && !TextUtils.isDigitsOnly(billItemizedDbModel.targetNumber)) {
                                billItemizedDbModel.targetNumber = billItemizedDbModel.target;
                            }

                            if (billItemizedDbModel.type == MvfBillItemizedService.BILL_ITEMIZED_ITEM_TYPE_SMS)
                                billItemizedDbModel.usageFormatted = formatSMS(billItemizedDbModel.usage, true);
                            else
                                billItemizedDbModel.usageFormatted = formatMin(billItemizedDbModel.usage);
                        }
                        billItemizedDbModel.netFormatted = formatCost(billItemizedDbModel.net);
                    }
                }
            }
        }
        onSuccess(billDailyUsages);
    }


    /**
     * Formats with two decimals and a comma separator, so 1.5 becomes 1,50 MB.
     */
    private String formatData(float data) {
        return StringUtils.decimalToStringFormatted("#0.00",
                data, ',', BusinessConstants.VF_APP_LOCALE) + " MB";
    }

    private String formatMin(float min) {
        return StringUtils.formatMinutes(min, BusinessConstants.VF_APP_LOCALE) + " Min.";
    }

    /**
     * The count is truncated to an int, so 3.0 becomes 3 SMS/MMS.
     */
    private String formatSMS(float sms, boolean formatted) {
        String formatSMS = "SMS/MMS";
        return Integer.toString((int) sms) + " " + formatSMS;
    }

    /**
     * Same pattern as formatData, so 12.3 becomes 12,30 followed by the euro sign.
     */
    private String formatCost(float cost) {
        return StringUtils.decimalToStringFormatted("#0.00",
                cost, ',', BusinessConstants.VF_APP_LOCALE) + " \u20ac";
    }

    private void subscribeBillDbModelObservable() {
        BaseServiceSubscriber<MvfBillDetailsDbModel> billSubscriber = new BaseServiceSubscriber<MvfBillDetailsDbModel>(this) {
            @Override
            public void onNext(MvfBillDetailsDbModel serviceData) {
                handleOnBillDbModelLoaded(serviceData);
            }
        };
        billDbModelObservable.subscribe(billSubscriber);

    }

    /**
     * Stores the bill for handleOnDailyUsageConstructed, then processes the held first page, which
     * may go on to request more pages.
     */
    private void handleOnBillDbModelLoaded(MvfBillDetailsDbModel serviceData) {
        bill = serviceData.bill;
        appendBillItemizedItems(firstBillItemizedModel);
    }

    /**
     * Runs once, after the last page. It sorts the items, walks runs of equal parsed date, and
     * closes a day whenever the date changes; this relies on the sort keeping each date's items
     * next to each other. If there are no items it reports null.
     */
    private void constructBillDailyUsage() {
        Collections.sort(billItemizedDbModels);
        if (billItemizedDbModels != null && billItemizedDbModels.size() > 0) {
            Date currentDate = getDate(billItemizedDbModels.get(0));
            MvfBillDailyUsageDbModel billDailyUsage = null;
            ArrayList<MvfBillItemizedDbModel> dailyBillItemizedDbModels = null;
            for (MvfBillItemizedDbModel billItemizedDbModel : billItemizedDbModels) {
                if (!currentDate.equals(getDate(billItemizedDbModel))) {
                    handleOnDailyUsageConstructed(billDailyUsage, dailyBillItemizedDbModels);
                    currentDate = getDate(billItemizedDbModel);
                    billDailyUsage = null;
                    dailyBillItemizedDbModels = null;
                }
                if (billDailyUsage == null) {
                    billDailyUsage = new MvfBillDailyUsageDbModel();
                    dailyBillItemizedDbModels = new ArrayList<>();
                    billDailyUsage.date = getDate(billItemizedDbModel);
                }

                // Type 4 items add to no usage total, but their net still counts toward the day's
                // cost.
                if (billItemizedDbModel.type == BILL_ITEMIZED_ITEM_TYPE_DATA)
                    billDailyUsage.totalData += billItemizedDbModel.usage;
                else if (billItemizedDbModel.type == BILL_ITEMIZED_ITEM_TYPE_VOICE)
                    billDailyUsage.totalMin += billItemizedDbModel.usage;
                else if (billItemizedDbModel.type == BILL_ITEMIZED_ITEM_TYPE_SMS)
                    billDailyUsage.totalSms += billItemizedDbModel.usage;
                billDailyUsage.totalCost += billItemizedDbModel.net;
                dailyBillItemizedDbModels.add(billItemizedDbModel);
                // Each item keeps a back-reference to the day it belongs to.
                billItemizedDbModel.billDailyUsage = billDailyUsage;
            }
            // Closes the final run, which the loop itself never closes.
            handleOnDailyUsageConstructed(billDailyUsage, dailyBillItemizedDbModels);
            Collections.sort(billDailyUsageDbModels);
            // The days are stored before formatting, so the database holds the unformatted totals,
            // and the gap days added later are not part of what is stored.
            BaseDataBaseManager.storeBillItemized(billDailyUsageDbModels);
            formatServiceData(billDailyUsageDbModels);
        } else onSuccess(null);
    }

    /**
     * A day is compared by equals with the one passed before it; only days that differ get their
     * items and bill attached and are added to the result list.
     */
    private void handleOnDailyUsageConstructed(MvfBillDailyUsageDbModel dailyUsageDbModel, ArrayList<MvfBillItemizedDbModel> dailyBillItemizedDbModels) {
        if (!dailyUsageDbModel.equals(prevDailyUsage)) {
            dailyUsageDbModel.billItemized = dailyBillItemizedDbModels;
            dailyUsageDbModel.bill = bill;
            billDailyUsageDbModels.add(dailyUsageDbModel);
        }
        prevDailyUsage = dailyUsageDbModel;
    }

    private Date getDate(MvfBillItemizedDbModel billItemizedDbModel) {
        return DateUtils.stringToDate(billItemizedDbModel.date, "dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
    }

    /**
     * Each API item becomes a database item. The type is computed before usage because
     * constructUsage depends on it.
     */
    private void appendBillItemizedItems(MvfBillItemizedModel serviceData) {
        ArrayList<MvfBillItemizedItemModelMcy> billItemizedItemModels = serviceData.getItems();
        MvfBillItemizedDbModel billItemizedDbModel;
        for (MvfBillItemizedItemModelMcy billItemizedItemModel : billItemizedItemModels) {
            billItemizedDbModel = new MvfBillItemizedDbModel();
            billItemizedDbModel.index = billItemizedItemModel.getIndex();
            billItemizedDbModel.connectionType = billItemizedItemModel.getConnectionType();
            billItemizedDbModel.target = billItemizedItemModel.getTarget();
            billItemizedDbModel.targetNumber = billItemizedItemModel.getTargetNumber();
            billItemizedDbModel.date = billItemizedItemModel.getDate();
            billItemizedDbModel.duration = billItemizedItemModel.getDuration();
            billItemizedDbModel.volumeKb = billItemizedItemModel.getVolumeKb();
            billItemizedDbModel.net = billItemizedItemModel.getNet();
            billItemizedDbModel.type = constructType(billItemizedItemModel);
            billItemizedDbModel.usage = constructUsage(billItemizedItemModel, billItemizedDbModel.type);
            billItemizedDbModel.dateTime = constructDateTime(billItemizedItemModel);
            billItemizedDbModels.add(billItemizedDbModel);
        }
        // A page count of 1 or less finishes on the first page; otherwise the next page is
        // requested without a tracking start.
        if (billPage >= serviceData.getPages()) {
            constructBillDailyUsage();
        } else {
            billPage++;
            startBillItemizedRequest(false);
        }
    }

    /**
     * ND, RD, IC and VD are data. NC and RC are voice if the duration is positive and SMS if it is
     * zero, but only when the target number is empty or is digits optionally followed by x's, such
     * as 0172123xxx; any other target number stays type 4. MP, BT and unknown codes are type 4.
     */
    public int constructType(MvfBillItemizedItemModelMcy serviceData) {
        int billItemizedType = 4;
        String connectionType = serviceData.getConnectionType();
        if (connectionType.equals(CONNECTION_TYPE_ND) || connectionType.equals(CONNECTION_TYPE_RD) ||
                connectionType.equals(CONNECTION_TYPE_IC) || connectionType.equals(CONNECTION_TYPE_VD))
            billItemizedType = 1;
        else if (connectionType.equals(CONNECTION_TYPE_NC) || connectionType.equals(CONNECTION_TYPE_RC)) {
            boolean isTargetPhoneNumber;
            String targetNumber = serviceData.getTargetNumber();
            isTargetPhoneNumber = StringUtils.isEmpty(targetNumber) || targetNumber.matches("^[0-9]*x*$");
            if (isTargetPhoneNumber) {
                if (getDurationWithMillisecond(serviceData.getDuration()) > 0) billItemizedType = 2;
                else billItemizedType = 3;
            }
        } else if (connectionType.equals(CONNECTION_TYPE_MP) || connectionType.equals(CONNECTION_TYPE_BT)) {
            billItemizedType = 4;
        }
        return billItemizedType;
    }


    /**
     * SMS counts 1 per item. Data is volumeKb divided by 1024, so "2048" gives 2.0 MB. Type 4
     * gives 0. Other items use the duration in minutes.
     */
    public float constructUsage(MvfBillItemizedItemModelMcy serviceData, int type) {
        float billItemizedUsage = 0;
        if (type == BILL_ITEMIZED_ITEM_TYPE_SMS) billItemizedUsage = 1;
        else if (serviceData.getVolumeKb() != null && type == BILL_ITEMIZED_ITEM_TYPE_DATA) {
            String volumeKb = serviceData.getVolumeKb();
            billItemizedUsage = Float.parseFloat(volumeKb) / 1024;

        } else if (type == 4) {
            billItemizedUsage = 0;
        } else {
            billItemizedUsage = getDurationWithMillisecond(serviceData.getDuration());
        }
        return billItemizedUsage;
    }

    /**
     * Starts with the API's dateTime value and replaces it with the epoch milliseconds parsed from
     * date plus time in dd.MM.yyyy HH:mm; if parsing fails, the API value is kept.
     */
    private long constructDateTime(MvfBillItemizedItemModelMcy billItemizedItemModel) {
        long dateTime = billItemizedItemModel.getDateTime();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm", BusinessConstants.VF_APP_LOCALE);
            Date dateTimeValue = sdf.parse(billItemizedItemModel.getDate() + " " + billItemizedItemModel.getTime());

            dateTime = dateTimeValue.getTime();
        } catch (ParseException e) {
            // date format exception
            e.printStackTrace();
        }
        return dateTime;
    }


    /**
     * Returns minutes as a float, hours times 60 plus minutes plus seconds over 60, so 01:02:30
     * gives 62.5; null or unparsable input gives 0.
     */
    public float getDurationWithMillisecond(String durationString) {
        float billItemizedUsage =  0;
        if (durationString != null) {
            try {
                String durationStringChecked = durationString;
                // A last colon at index 2 or lower means mm:ss, so 05:30 becomes 00:05:30, which
                // is 5.5 minutes; 1:02:03 has its last colon at index 4 and is kept as it is.
                if (durationString.lastIndexOf(":") <= 2) {
                    durationStringChecked = "00:" + durationString;
                }

                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", BusinessConstants.VF_APP_LOCALE);
                Date dateTimeValue = sdf.parse(durationStringChecked);


                // Calendar.getInstance and SimpleDateFormat both use the default time zone, so the
                // parsed clock fields read back unchanged.
                Calendar calender = Calendar.getInstance();
                calender.setTime(dateTimeValue);
                billItemizedUsage = 0;
                billItemizedUsage = billItemizedUsage + calender.get(Calendar.HOUR_OF_DAY) * 60;
                billItemizedUsage = billItemizedUsage + calender.get(Calendar.MINUTE);
                billItemizedUsage = (float) (billItemizedUsage + calender.get(Calendar.SECOND) / 60.0);

            } catch (ParseException e) {
                // date format exception
                e.printStackTrace();
            }
        }
        return billItemizedUsage;
    }
}
