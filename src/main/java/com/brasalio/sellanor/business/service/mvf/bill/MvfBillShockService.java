/*
 * Builds a comparison of the current bill against the previous one. It waits for both bill detail
 * streams, turns the difference in each of eight cost categories into a signed, comma-formatted
 * graph row, and sums those differences. It then looks up a message whose date matches the current
 * bill and passes the model to onSuccess. startService resets all shared state and subscribes to
 * the two bill streams, and whichever bill arrives second triggers handleShock, which starts the
 * message request. So onSuccess is reached only after both bills and a message emission have
 * arrived.
 */
package com.brasalio.sellanor.business.service.mvf.bill;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mvf.bill.shock.MvfBillShockModel;
import com.brasalio.sellanor.business.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.business.model.service.mvf.bill.MvfBillShockGraphServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.bill.MvfBillShockServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Observable;

public class MvfBillShockService extends BaseService<MvfBillShockServiceModel> {

    /**
     * Message stream whose model holds parallel arrays of bill dates and messages;
     * startShockRequest subscribes to it only after both bills are loaded.
     */
    @Inject
    @Named("billShockMessageObservable")
    Observable<MvfBillShockModel> billShockMessageObservable;
    @Inject
    @Named("prevBillObservable")
    Observable<MvfBillDetailsDbModel> prevBillObservable;
    @Inject
    @Named("currentBillObservable")
    Observable<MvfBillDetailsDbModel> currentBillObservable;
    /**
     * Rows only for categories whose difference is non-zero, kept in the fixed category order of
     * handleShock; recreated on every startService.
     */
    ArrayList<MvfBillShockGraphServiceModel> billShockGraphRows;
    /**
     * Running total of all category differences, each computed as current minus previous;
     * calculateShockSum later splits it into magnitude and sign.
     */
    float sum;
    /**
     * Largest absolute difference among all categories, including unchanged ones that get no row;
     * it stays zero if every category is unchanged.
     */
    float maxDifference;
    private MvfBillDetailsDbModel currentBillDetailsDbModel;
    private MvfBillDetailsDbModel prevBillDetailsDbModel;
    /**
     * Together with isPrevBillLoaded, this flag gates handleShock so the comparison only proceeds
     * once both bills have arrived, in either order.
     */
    private boolean isCurrentBillLoaded;
    private boolean isPrevBillLoaded;
    private MvfBillShockServiceModel billShockServiceModel;

    @Inject
    public MvfBillShockService() {
    }

    /**
     * Replaces a bare "0" with "0,00" and returns any other string, including null, unchanged.
     */
    private static String getTheTwoFraction(String input) {
        if (input != null && input.equals("0")) {
            return "0,00";
        }

        return input;

    }


    /**
     * Formats with the pattern and then turns any remaining dot into a comma, so the plain
     * String.valueOf fallback also gets a comma, e.g. 12.5 becomes "12,5".
     */
    private static String formateStringWithDecimalFormateAndComa(String formate, double value) {
        return formateStringWithDecimalFormate(formate, value).replace(".", ",");
    }

    /**
     * Uses German symbols with a comma decimal separator, so "#0.00" with 12.5 gives "12,50". A
     * null or empty pattern, or one that DecimalFormat rejects with IllegalArgumentException,
     * leaves the String.valueOf text.
     */
    private static String formateStringWithDecimalFormate(String formate, double value) {
        String formattedValue = String.valueOf(value);

        if (formate != null && !formate.equals("")) {
            try {
                DecimalFormatSymbols symbol = new DecimalFormatSymbols(Locale.GERMAN);
                symbol.setDecimalSeparator(',');

                formattedValue = new DecimalFormat(formate, symbol).format(value);
            } catch (IllegalArgumentException iae) {
            }
        }


        return formattedValue;

    }

    @Override
    public void startService(Object data, boolean isUnSubscribeToPrevCall) {
        super.startService(data, isUnSubscribeToPrevCall);
        // State is reset before subscribing, so a stream that emits during subscribe already sees
        // empty rows, zero totals and cleared flags.
        billShockGraphRows = new ArrayList<>();
        isCurrentBillLoaded = false;
        isPrevBillLoaded = false;
        sum = 0;
        maxDifference = 0;
        billShockServiceModel = new MvfBillShockServiceModel();
        BaseServiceSubscriber<MvfBillDetailsDbModel> currentBillSubscriber = new BaseServiceSubscriber<MvfBillDetailsDbModel>(this) {
            @Override
            public void onNext(MvfBillDetailsDbModel mvfBillDetailsDbModel) {
                // Each bill subscriber stores its model, marks it loaded and calls handleShock;
                // only the later of the two arrivals gets past the check there.
                currentBillDetailsDbModel = mvfBillDetailsDbModel;
                isCurrentBillLoaded = true;
                handleShock();

            }
        };
        currentBillObservable.subscribe(currentBillSubscriber);

        BaseServiceSubscriber<MvfBillDetailsDbModel> prevBillSubscriber = new BaseServiceSubscriber<MvfBillDetailsDbModel>(this) {
            @Override
            public void onNext(MvfBillDetailsDbModel mvfBillDetailsDbModel) {
                prevBillDetailsDbModel = mvfBillDetailsDbModel;
                isPrevBillLoaded = true;
                handleShock();
            }
        };
        prevBillObservable.subscribe(prevBillSubscriber);
    }

    private void handleShock() {

        // Both bill models must be non-null here, because their category fields are read directly
        // and compared in this fixed order.
        if (isCurrentBillLoaded && isPrevBillLoaded) {
            prepareRow(currentBillDetailsDbModel.activationSum, prevBillDetailsDbModel.activationSum, getContext().getString(R.string.mvf_bill_shock_graph_activation_title));
            prepareRow(currentBillDetailsDbModel.baseSum, prevBillDetailsDbModel.baseSum, getContext().getString(R.string.mvf_bill_overview_base));
            prepareRow(currentBillDetailsDbModel.serviceSum, prevBillDetailsDbModel.serviceSum, getContext().getString(R.string.mvf_bill_overview_service));
            prepareRow(currentBillDetailsDbModel.othersSum, prevBillDetailsDbModel.othersSum, getContext().getString(R.string.mvf_bill_overview_others));
            prepareRow(currentBillDetailsDbModel.creditSum, prevBillDetailsDbModel.creditSum, getContext().getString(R.string.mvf_tariff_booked_discounts_title_label));
            prepareRow(currentBillDetailsDbModel.paymentSum, prevBillDetailsDbModel.paymentSum, getContext().getString(R.string.mvf_sum_mobile_payment));
            prepareRow(currentBillDetailsDbModel.callNowSum, prevBillDetailsDbModel.callNowSum, getContext().getString(R.string.mvf_sum_call_now));
            prepareRow(currentBillDetailsDbModel.vat, prevBillDetailsDbModel.vat, getContext().getString(R.string.mvf_bill_shock_graph_vat_title));

            // Rows and totals are stored before the message request starts, so the model is
            // complete whenever the message subscriber calls onSuccess.
            billShockServiceModel.setBillShockGraphRows(billShockGraphRows);
            calculateShockSum();
            startShockRequest();
        }
    }

    private void startShockRequest() {


        // Looks for a date equal to the current bill date formatted as yyyyMMdd. The loop does not
        // stop at a match, so the last matching entry wins. The message array is read at the
        // date's index, so it needs at least as many entries as the date array.
        BaseServiceSubscriber<MvfBillShockModel> billShockMessageSubscriber = new BaseServiceSubscriber<MvfBillShockModel>(this) {
            @Override
            public void onNext(MvfBillShockModel mvfBillShockModel) {
                if (mvfBillShockModel != null && mvfBillShockModel.getBillDate() != null && currentBillDetailsDbModel != null
                        && currentBillDetailsDbModel.bill != null && currentBillDetailsDbModel.bill.billDate != null) {
                    String currentBillDate = DateUtils.dateToString(currentBillDetailsDbModel.bill.billDate, "yyyyMMdd");
                    for (int row = 0; row < mvfBillShockModel.getBillDate().length; row++) {
                        String shockBillDate = mvfBillShockModel.getBillDate()[row];
                        if (currentBillDate != null && shockBillDate != null && shockBillDate.equals(currentBillDate)) {
                            billShockServiceModel.setShockReason(mvfBillShockModel.getBillMessage()[row]);
                        }
                    }
                }

                // Reached even when the message model or a date is null or no date matches; the
                // result then carries no shock reason.
                onSuccess(billShockServiceModel);
            }
        };
        billShockMessageObservable.subscribe(billShockMessageSubscriber);
    }


    private void calculateShockSum() {
        // Stores the total as a magnitude plus a separate sign, e.g. a sum of -3.5 gives shock sum
        // 3.5 and sign "-", while zero gives an empty sign.
        billShockServiceModel.setShockSum(Math.abs(sum));
        billShockServiceModel.setShockSumSign(sum > 0 ? "+" : sum < 0 ? "-" : "");
        billShockServiceModel.setMaxDifference(maxDifference);

    }


    // Adds a graph row for a non-zero difference and accumulates the total and the largest difference
    private void prepareRow(float newValue, float previousValue, String title) {
        // Example: current 30 and previous 25 give 5, sign "+" and text "+ 5,00 €"; current 10 and
        // previous 18 give "- 8,00 €" with showNegative set.
        float difference = newValue - previousValue;
        String sign = difference > 0 ? "+" : difference < 0 ? "-" : "";
        MvfBillShockGraphServiceModel rowServiceModel = new MvfBillShockGraphServiceModel();
        String differenceText = sign + " " + formateDifference(Math.abs(difference)) + " \u20AC";
        rowServiceModel.setDifferenceValue(difference);
        rowServiceModel.setDifferenceText(differenceText);
        rowServiceModel.setTitle(title);
        // An unchanged category gets no row, but it still passes through the sum and maximum
        // below, where it adds nothing.
        if (difference > 0) {
            rowServiceModel.setShowPositive(true);
            billShockGraphRows.add(rowServiceModel);
        } else if (difference < 0) {
            rowServiceModel.setShowNegative(true);
            billShockGraphRows.add(rowServiceModel);
        }
        sum = sum + difference;
        // Keeps the largest magnitude seen so far, so differences 5 and -8 leave maxDifference at
        // 8.
        maxDifference = maxDifference > Math.abs(difference) ? maxDifference : Math.abs(difference);
    }

    /**
     * Formats the already absolute difference with two decimals and a comma, e.g. 0.5 becomes
     * "0,50".
     */
    private String formateDifference(float input) {
        return getTheTwoFraction(formateStringWithDecimalFormateAndComa("#0.00", input));
    }

    private String formateSum(float input) {
        return getTheTwoFraction(formateStringWithDecimalFormateAndComa("#0.00", input));

    }
}
