/*
 * Loads a bill's itemized usage records page by page, turns them into one usage summary per
 * calendar day, stores those days and delivers them, formatted for display, through onSuccess.
 * startService either serves the days already stored for the bill date or starts the paged
 * request. The first response is held until the bill details observable emits, and every later
 * page is appended directly. Once the last page arrives, the collected items are sorted, grouped
 * by date, stored, padded with empty days for gaps and formatted. The paging counter, the
 * first-response flag and the collected lists are never reset, so an instance follows one load
 * from start to end.
 */
package com.brasalio.sellanor.mvf.bill.service;

import android.text.TextUtils;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mvf.bill.api_model.itemized.MvfBillItemizedItemModelMcy;
import com.brasalio.sellanor.mvf.bill.api_model.itemized.MvfBillItemizedModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDailyUsageDbModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDbModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillItemizedDbModel;
import com.brasalio.sellanor.mvf.bill.request.MvfBillItemizedRequest;
import com.brasalio.sellanor.mvf.bill.view.landing.BillTrackerKt;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.brasalio.sellanor.utils.storage.BaseDataBaseManager;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

public class MvfBillItemizedService extends BaseService<ArrayList<MvfBillDailyUsageDbModel>> {


    /**
     * 1-based page number sent in the next request; appendBillItemizedItems raises it until it
     * reaches the page count reported by the response.
     */
    private int billPage = 1;
    /**
     * True only until the first response is handled; that response alone decides between the
     * stored daily usage and the fresh item list.
     */
    private boolean checkDatabase = true;
    /**
     * Items from every page received so far; constructBillDailyUsage groups them once the last
     * page has been appended.
     */
    private ArrayList<MvfBillItemizedDbModel> billItemizedDbModels = new ArrayList<>();
    /**
     * Daily summaries built from the items, then stored and passed to formatServiceData.
     */
    private ArrayList<MvfBillDailyUsageDbModel> billDailyUsageDbModels = new ArrayList<>();
    /**
     * Day most recently handed to handleOnDailyUsageConstructed, compared with the next day to
     * skip adding it twice.
     */
    private MvfBillDailyUsageDbModel prevDailyUsage;
    /**
     * Static, so shared by every instance for the life of the process: once any response has
     * arrived, later startService calls try the stored days for their bill date before sending a
     * request.
     */
    private static boolean securityRequestLaunched = false;

    /**
     * Connection type codes found on items; constructType maps ND, RD, IC and VD to data, NC and
     * RC to voice or SMS, and every other code, MP and BT included, to other.
     */
    public static final String CONNECTION_TYPE_IC = "IC";
    public static final String CONNECTION_TYPE_NC = "NC";
    public static final String CONNECTION_TYPE_MP = "MP";
    public static final String CONNECTION_TYPE_BT = "BT";
    public static final String CONNECTION_TYPE_RC = "RC";
    public static final String CONNECTION_TYPE_VD = "VD";
    public static final String CONNECTION_TYPE_RD = "RD";
    public static final String CONNECTION_TYPE_ND = "ND";

    /**
     * Item types kept in MvfBillItemizedDbModel.type; they choose which daily total an item's
     * usage adds to and how that usage is formatted.
     */
    public static final int BILL_ITEMIZED_ITEM_TYPE_VOICE = 2;
    public static final int BILL_ITEMIZED_ITEM_TYPE_SMS = 3;
    public static final int BILL_ITEMIZED_ITEM_TYPE_DATA = 1;
    public static final int BILL_ITEMIZED_ITEM_TYPE_OTHER = 4;

    /**
     * Bill date as yyyyMMdd text; it keys the stored daily usage and is converted to yyyy-MM-dd
     * for the request.
     */
    private String formattedBillDate;
    /**
     * First page response, held until the bill details observable emits.
     */
    private MvfBillItemizedModel firstBillItemizedModel;
    /**
     * Bill taken from the bill details and attached to every daily summary that gets added.
     */
    private MvfBillDbModel bill;

    /**
     * Set through this package-visible field by MvfBillItemizedService_MembersInjector after
     * construction, so it is still null while the constructor runs.
     */
    @Inject
    Observable<MvfBillDetailsDbModel> billDbModelObservable;

    @Inject
    public MvfBillItemizedService() {
    }

    @Override
    public void startService(Object value, boolean makeRequest) {
        super.startService(value, makeRequest);

        // Anything other than a String bill date stops here, after the base class has started, and
        // no request is sent.
        if (value == null || !(value instanceof String)) {
            return;
        }

        formattedBillDate = (String) value;
        // Stored days are only used once some response has arrived in this process; a missing or
        // empty store still falls through to a fresh request.
        if (securityRequestLaunched){
            ArrayList<MvfBillDailyUsageDbModel> billDailyUsages = getStoredBillDailyUsage();
            if (billDailyUsages != null && billDailyUsages.size() > 0 ) {
                formatServiceData(billDailyUsages);
                return;
            }
        }

        // Tracking is on only for this first page; later pages are requested with sendTrack false.
        startBillItemizedRequest(true);
    }

    private void startBillItemizedRequest(boolean sendTrack) {

        MvfBillItemizedRequest billItemizedRequest = new MvfBillItemizedRequest();
        // The stored date is yyyyMMdd text, while the request expects the same date as yyyy-MM-dd.
        billItemizedRequest.addBodyParameter("billDate", DateUtils.dateStrToString(formattedBillDate, "yyyyMMdd", "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE));
        billItemizedRequest.addBodyParameter("page", Integer.toString(billPage));
        billItemizedRequest.setTrackStart(sendTrack);
        billItemizedRequest.setTrackFinish(sendTrack);
        billItemizedRequest.setTransactionJourneyName("bill cost and usage overview");
        billItemizedRequest.getContextData().put("vf.BillPeriod", BillTrackerKt.constructBillPeriodTrackingValue(formattedBillDate));

        // The subscriber is built around the request before requestManager.start runs; its onNext
        // is the only place the static flag is set.
        new BaseRequestSubscriber<MvfBillItemizedModel>(billItemizedRequest, this, true, "query") {
            @Override
            public void onNext(MvfBillItemizedModel billItemizedModel) {
                securityRequestLaunched = true;
                handleBillItemizedRequestSuccess(billItemizedModel);
                // billPage is read after the response has been handled, and that handling may
                // already have raised it to request the next page; the journey start event is sent
                // only when the page count equals billPage plus one.
                if (billItemizedModel.getPages() == billPage + 1) {
                    HashMap<String, String> contextData = new HashMap<>();
                    contextData.put("vf.LoginMethod", TrackingConstants.LOGIN_TYPE_TRACK);
                    contextData.put("vf.JourneyName", "bill cost and usage overview");
                    contextData.put("vf.JourneyType", "query");
                    trackingManager.trackTransaction("journey:start", contextData);
                }
            }
        };

        requestManager.start(billItemizedRequest);
    }

    private void handleBillItemizedRequestSuccess(MvfBillItemizedModel billItemizedModel) {
        // Only the first response reaches this branch, and the flag is cleared at once so later
        // pages skip it.
        if (checkDatabase) {
            checkDatabase = false;
            ArrayList<MvfBillDailyUsageDbModel> billDailyUsages = getStoredBillDailyUsage();
            // Stored days take priority over the response; a null response also goes this way, so
            // with nothing stored onSuccess receives null or an empty list.
            if (billDailyUsages != null && billDailyUsages.size() > 0 || billItemizedModel == null) {
                formatServiceData(billDailyUsages);
            } else {
                // Items are appended only after the bill details arrive, so the bill is known by
                // the time daily summaries are linked to it.
                firstBillItemizedModel = billItemizedModel;
                subscribeBillDbModelObservable();
            }
        } else {
            // Later pages need no bill lookup and go straight to the item list.
            appendBillItemizedItems(billItemizedModel);
        }
    }

    private ArrayList<MvfBillDailyUsageDbModel> getStoredBillDailyUsage() {
        // The result may be null or empty, and every caller checks both.
        return BaseDataBaseManager.getBillDailyUsages(formattedBillDate);
    }

    /**
     * Pads calendar gaps with empty days, writes display strings for each day's totals and for
     * each item, then passes the same list, changed in place, to onSuccess; a null or empty list
     * is passed on unchanged.
     */
    private void formatServiceData(ArrayList<MvfBillDailyUsageDbModel> billDailyUsages) {
        Date prevUsageDate = null;

        if (billDailyUsages != null && billDailyUsages.size() > 0) {
            // The first day is only the baseline; each later day is compared with the one before
            // it.
            prevUsageDate = billDailyUsages.get(0).date;
            for (int i = 0; i < billDailyUsages.size(); i++) {
                MvfBillDailyUsageDbModel dailyUsageDbModel = billDailyUsages.get(i);
                if (i != 0) {
                    Date date = dailyUsageDbModel.date;
                    try {
                        // Counts days, rounded, so a day shortened or lengthened by a clock
                        // change still counts as one.
                        int diffDays = (int) Math.round((date.getTime() - prevUsageDate.getTime()) / (24 * 60 * 60 * 1000.0));
                        // fill a gap between usage days with an empty day
                        if (diffDays > 1) {
                            // The empty day is inserted at index i and becomes the day checked
                            // against the next one, and since size() is read on every pass the
                            // loop comes back to the original day; for example days 1 and 4 give
                            // inserted days 2 and 3 before day 4 is formatted.
                            dailyUsageDbModel = new MvfBillDailyUsageDbModel();
                            date = DateUtils.addSubtractDays(prevUsageDate, 1);
                            dailyUsageDbModel.date = date;
                            billDailyUsages.add(i, dailyUsageDbModel);
                        }

                    } catch (Exception e) {
                        // A failing date step is reported and the loop carries on with the next
                        // day.
                        Util.sendExceptionToCrashlytics(e);
                        e.printStackTrace();
                    }
                    prevUsageDate = date;
                }
                // Inserted empty days are formatted here too, so every day in the list gets
                // display strings.
                dailyUsageDbModel.totalCostFormatted = formatCost(dailyUsageDbModel.totalCost);
                dailyUsageDbModel.totalSmsFormatted = formatSMS(dailyUsageDbModel.totalSms,false);
                dailyUsageDbModel.totalMinFormatted = formatMin(dailyUsageDbModel.totalMin);
                dailyUsageDbModel.totalDataFormatted = formatData(dailyUsageDbModel.totalData);


                ArrayList<MvfBillItemizedDbModel> billItemizedDbModels = dailyUsageDbModel.billItemized;
                if (billItemizedDbModels != null) {
                    for (MvfBillItemizedDbModel billItemizedDbModel : billItemizedDbModels) {
                        // Data items show a fixed label in target instead of a counterpart.
                        if (billItemizedDbModel.type == BILL_ITEMIZED_ITEM_TYPE_DATA) {
                            billItemizedDbModel.usageFormatted = formatData(billItemizedDbModel.usage);
                            billItemizedDbModel.target = "Internet Daten";
                        } else if (billItemizedDbModel.type == BILL_ITEMIZED_ITEM_TYPE_VOICE || billItemizedDbModel.type == BILL_ITEMIZED_ITEM_TYPE_SMS) {
                            // Numbers of three or more characters are cleaned first; a number that
                            // still holds a non-digit afterwards is replaced by the target text.
                            if(!TextUtils.isEmpty(billItemizedDbModel.targetNumber) && billItemizedDbModel.targetNumber.length() > 2){
                                billItemizedDbModel.targetNumber = StringUtils.cleanMsisdn(billItemizedDbModel.targetNumber);
                            }
                            if(!TextUtils.isEmpty(billItemizedDbModel.targetNumber) && !TextUtils.isDigitsOnly(billItemizedDbModel.targetNumber)){
                                billItemizedDbModel.targetNumber = billItemizedDbModel.target;
                            }
                            if (billItemizedDbModel.type == BILL_ITEMIZED_ITEM_TYPE_SMS) {
                                // SMS usage is a count, voice usage is minutes.
                                billItemizedDbModel.usageFormatted = formatSMS(billItemizedDbModel.usage,true);
                            } else {
                                billItemizedDbModel.usageFormatted = formatMin(billItemizedDbModel.usage);
                            }
                        }
                        // Net cost is formatted for every item, whatever its type.
                        billItemizedDbModel.netFormatted = formatCost(billItemizedDbModel.net);
                    }
                }
            }
        }
        // Reached on every path, including a null list.
        onSuccess(billDailyUsages);
    }

    private String formatData(float value) {
        // Data usage is already in megabytes, see constructUsage; the value is formatted with the
        // pattern #0.00 before the MB unit.
        return StringUtils.decimalToStringFormatted("#0.00", value, ',', BusinessConstants.VF_APP_LOCALE) + " MB";
    }

    private String formatMin(float value) {
        // The value is minutes with seconds as a fraction, as produced by
        // getDurationWithMillisecond, e.g. 5.5 for five and a half minutes.
        return StringUtils.formatMinutes(value, BusinessConstants.VF_APP_LOCALE) + " Min.";
    }

    private String formatSMS(float value, boolean isItemized) {
        // The count is truncated to a whole number, so 3.0 gives 3 SMS/MMS.
        return Integer.toString((int) value) + " SMS/MMS";
    }


    private String formatCost(float value) {
        // Same pattern as data, followed by the euro sign.
        return StringUtils.decimalToStringFormatted("#0.00", value, ',', BusinessConstants.VF_APP_LOCALE) + " \u20ac";
    }

    private void subscribeBillDbModelObservable() {

        // Each emission of the bill details resumes work on the held first page.
        BaseServiceSubscriber<MvfBillDetailsDbModel> servicesSubscriber = new BaseServiceSubscriber<MvfBillDetailsDbModel>(this) {
            @Override
            public void onNext(MvfBillDetailsDbModel data) {
                handleOnBillDbModelLoaded(data);
            }
        };

        billDbModelObservable.subscribe(servicesSubscriber);
    }

    private void handleOnBillDbModelLoaded(MvfBillDetailsDbModel data) {
        // The bill must be set before appending, because the last page leads to
        // handleOnDailyUsageConstructed, which copies it onto each day added.
        bill = data.bill;
        appendBillItemizedItems(firstBillItemizedModel);
    }

    private void constructBillDailyUsage() {

        // Sorted by the item model's own ordering; grouping below merges only neighbouring items,
        // so items of one date have to end up next to each other.
        Collections.sort(billItemizedDbModels);

        MvfBillDailyUsageDbModel dailyUsageDbModel = null;
        ArrayList<MvfBillItemizedDbModel> currentBillItemized = null;

        // The list field is initialised and never reassigned, so an empty list is the only way to
        // reach handleNullSuccess.
        if (billItemizedDbModels != null && billItemizedDbModels.size() > 0) {
            Date currentDate = getDate(billItemizedDbModels.get(0));
            for (MvfBillItemizedDbModel billItemizedDbModel : billItemizedDbModels) {
                // A new date closes the current day and hands it on before this item opens the
                // next one.
                if (!currentDate.equals(getDate(billItemizedDbModel))) {
                    handleOnDailyUsageConstructed(dailyUsageDbModel, currentBillItemized);
                    dailyUsageDbModel = null;
                    currentDate = getDate(billItemizedDbModel);
                    currentBillItemized = null;
                }

                if (dailyUsageDbModel == null) {
                    dailyUsageDbModel = new MvfBillDailyUsageDbModel();
                    currentBillItemized = new ArrayList<>();
                    dailyUsageDbModel.date = getDate(billItemizedDbModel);
                }

                // Other items add nothing to the usage totals but still count toward the day's
                // cost.
                switch (billItemizedDbModel.type) {
                    case BILL_ITEMIZED_ITEM_TYPE_VOICE:
                        dailyUsageDbModel.totalMin += billItemizedDbModel.usage;
                        break;
                    case BILL_ITEMIZED_ITEM_TYPE_SMS:
                        dailyUsageDbModel.totalSms += billItemizedDbModel.usage;
                        break;
                    case BILL_ITEMIZED_ITEM_TYPE_DATA:
                        dailyUsageDbModel.totalData += billItemizedDbModel.usage;
                        break;
                }
                dailyUsageDbModel.totalCost += billItemizedDbModel.net;
                currentBillItemized.add(billItemizedDbModel);

                // Each item keeps a back link to its day.
                billItemizedDbModel.billDailyUsage = dailyUsageDbModel;
            }

            // The last day is not followed by a date change, so it is handed on here.
            handleOnDailyUsageConstructed(dailyUsageDbModel, currentBillItemized);

            // Days are sorted again by the day model's own ordering before they are stored.
            Collections.sort(billDailyUsageDbModels);

            // Stored before formatServiceData adds gap days and display strings to the same list.
            BaseDataBaseManager.storeBillItemized(billDailyUsageDbModels);

            formatServiceData(billDailyUsageDbModels);

        } else {
            handleNullSuccess();
        }
    }

    private void handleOnDailyUsageConstructed(MvfBillDailyUsageDbModel dailyUsageDbModel, ArrayList<MvfBillItemizedDbModel> currentBillItemized) {
        // A day equal to the previous one, by the model's equals, is not added again;
        // prevDailyUsage moves on either way.
        if (!dailyUsageDbModel.equals(prevDailyUsage)) {
            dailyUsageDbModel.billItemized = currentBillItemized;
            dailyUsageDbModel.bill = bill;
            billDailyUsageDbModels.add(dailyUsageDbModel);
        }
        prevDailyUsage = dailyUsageDbModel;
    }

    private Date getDate(MvfBillItemizedDbModel billItemizedDbModel) {
        // Item dates are dd.MM.yyyy text; the parsed dates are what group items into days.
        return DateUtils.stringToDate(billItemizedDbModel.date, "dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
    }

    private void appendBillItemizedItems(MvfBillItemizedModel billItemizedModel) {

        // Every item of the page is converted and kept before the paging decision below.
        for (MvfBillItemizedItemModelMcy item : billItemizedModel.getItems()) {
            MvfBillItemizedDbModel billItemizedDbModel = new MvfBillItemizedDbModel();
            billItemizedDbModel.index = item.getIndex();
            billItemizedDbModel.connectionType = item.getConnectionType();
            billItemizedDbModel.target = item.getTarget();
            billItemizedDbModel.targetNumber = item.getTargetNumber();
            billItemizedDbModel.date = item.getDate();
            billItemizedDbModel.duration = item.getDuration();
            billItemizedDbModel.volumeKb = item.getVolumeKb();
            billItemizedDbModel.net = item.getNet();
            // Type is set first because constructUsage depends on it.
            billItemizedDbModel.type = constructType(item);
            billItemizedDbModel.usage = constructUsage(item, billItemizedDbModel.type);
            billItemizedDbModel.dateTime = constructDateTime(item);
            billItemizedDbModels.add(billItemizedDbModel);
        }
        // Paging ends once billPage reaches the page count: with 3 pages the first two responses
        // each raise billPage and request the next page, and the third builds the days, while a
        // count of 0 or 1 builds at once.
        if (billPage >= billItemizedModel.getPages()) {
            constructBillDailyUsage();
        } else {
            billPage++;
            startBillItemizedRequest(false);
        }
    }

    private long constructDateTime(MvfBillItemizedItemModelMcy item) {

        // The server's dateTime is kept when the date and time text cannot be parsed.
        long time = item.getDateTime();

        try {
            // Date and time text are joined and read as dd.MM.yyyy HH:mm in the device's default
            // time zone, giving epoch milliseconds.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", BusinessConstants.VF_APP_LOCALE);
            Date stringDate = simpleDateFormat.parse(item.getDate() + " " + item.getTime());
            time = stringDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * Derives the item type from the connection type; NC and RC additionally need an empty target
     * number, or one made of digits followed only by lowercase x, e.g. 4912345xxx, and then a
     * positive duration means voice and zero means SMS, while any other NC or RC number stays
     * other.
     */
    public int constructType(MvfBillItemizedItemModelMcy item) {
        int result = BILL_ITEMIZED_ITEM_TYPE_OTHER;
        String connectionType = item.getConnectionType();

        if (connectionType.equals(CONNECTION_TYPE_ND)
                || connectionType.equals(CONNECTION_TYPE_RD)
                || connectionType.equals(CONNECTION_TYPE_IC)
                || connectionType.equals(CONNECTION_TYPE_VD)) {

            result = BILL_ITEMIZED_ITEM_TYPE_DATA;

        } else if (connectionType.equals(CONNECTION_TYPE_NC) || connectionType.equals(CONNECTION_TYPE_RC)) {
            String targetNumber = item.getTargetNumber();

            if (StringUtils.isEmpty(targetNumber) || targetNumber.matches("^[0-9]*x*$")) {
                float duration = getDurationWithMillisecond(item.getDuration());
                result = duration > 0f ? BILL_ITEMIZED_ITEM_TYPE_VOICE : BILL_ITEMIZED_ITEM_TYPE_SMS;
            }

        } else if (connectionType.equals(CONNECTION_TYPE_MP)) {

        } else if (connectionType.equals(CONNECTION_TYPE_BT)) {

        }

        return result;
    }

    /**
     * Gives usage in the unit its type is shown in: 1 per SMS, megabytes for data, e.g. a volume
     * of 2048 KB gives 2.0, 0 for other, and minutes from the duration for voice and for data
     * items without a volume.
     */
    public float constructUsage(MvfBillItemizedItemModelMcy billItemizedItemModelMcy, int type) {
        if(type == BILL_ITEMIZED_ITEM_TYPE_SMS){
            return 1;
        } else if(billItemizedItemModelMcy.getVolumeKb() != null && type == BILL_ITEMIZED_ITEM_TYPE_DATA) {
            return Float.parseFloat(billItemizedItemModelMcy.getVolumeKb()) / 1024f;
        } else if (type == BILL_ITEMIZED_ITEM_TYPE_OTHER){
            return 0;
        }
        else {
            return getDurationWithMillisecond(billItemizedItemModelMcy.getDuration());
        }
    }

    /**
     * Turns mm:ss or HH:mm:ss text into minutes, with seconds as a fraction; null or unparsable
     * text gives 0.
     */
    public float getDurationWithMillisecond(String duration) {
        float durationVal = 0f;
        try {
            if (duration != null) {
                int lastIndex = duration.lastIndexOf(":");

                // A last colon at index 2 or lower means there is no hours part, so 05:30 becomes
                // 00:05:30 and yields 5.5, while 1:02:03 has its last colon at index 4, stays as
                // it is and yields 62.05.
                if(lastIndex <= 2) {
                    duration = "00:" + duration;
                }

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", BusinessConstants.VF_APP_LOCALE);
                Date stringDate = simpleDateFormat.parse(duration);

                // Calendar reads the fields back in the device's default time zone, the same one
                // the parser used.
                Calendar c = Calendar.getInstance();
                c.setTime(stringDate);

                int hours = c.get(Calendar.HOUR_OF_DAY);
                int minutes = c.get(Calendar.MINUTE);
                int seconds = c.get(Calendar.SECOND);

                durationVal = hours * 60f + minutes;
                durationVal = (float) (durationVal + (seconds / 60.0));

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return durationVal;
    }

}
