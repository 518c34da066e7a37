/*
 * Compares the current bill with the previous one and produces a model of per-category differences
 * plus an optional reason text. startService resets shared state and subscribes to two bill
 * observables; each emission sets a loaded flag and calls handleShock, which proceeds only once
 * both flags are true. handleShock builds one row per category, totals the signed differences,
 * records the largest absolute difference and then subscribes to the shock message observable.
 * That response may supply a reason whose bill date matches the current bill, and its subscriber
 * calls onSuccess even when no reason matched.
 */
package com.brasalio.sellanor.mvf.bill.service;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockModel;
import com.brasalio.sellanor.mvf.bill.model.MvfBillShockGraphServiceModel;
import com.brasalio.sellanor.mvf.bill.model.MvfBillShockServiceModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class MvfBillShockService extends BaseService<MvfBillShockServiceModel> {


/**
 * Holds rows only for categories whose difference is non-zero; filled by prepareRow and handed to
 * the model in handleShock.
 */
ArrayList<MvfBillShockGraphServiceModel> billShockGraphRows;
/**
 * sum is the signed total of all category differences and maxDifference the largest absolute one;
 * both are reset in startService.
 */
float sum,maxDifference;
private boolean isCurrentBillLoaded,isPrevBillLoaded;
private MvfBillShockServiceModel billShockServiceModel;
private MvfBillDetailsDbModel currentBillDetailsDbModel,prevBillDetailsDbModel;

@Inject
@Named(("billShockMessageObservable"))
Observable<MvfBillShockModel> billShockMessageObservable;

@Inject
@Named(("currentBillObservable"))
Observable<MvfBillDetailsDbModel> currentBillObservable;

@Inject
@Named(("prevBillObservable"))
Observable<MvfBillDetailsDbModel> prevBillObservable;



    @Inject
    public MvfBillShockService() {

    }

    /**
     * Maps exactly "0" to "0,00"; any other string, or null, passes through unchanged.
     */
    private static String getTheTwoFraction(String s) {
        if(s != null) {
            if (s.equals("0"))
                return "0,00";
        }
        return s;
    }

    private static String formateStringWithDecimalFormateAndComa(String pattern,double value)
    {
        // Replacing dots also gives the String.valueOf fallback a comma, e.g. 12.5 becomes "12,5";
        // a pattern with grouping would have its German grouping dots turned into commas too.
        return formateStringWithDecimalFormate(pattern,value).replace(".", ",");
    }
    private static String formateStringWithDecimalFormate(String pattern,double value)
    {
        String returnString = String.valueOf(value);

        // A null or empty pattern skips formatting and returns the plain Java representation,
        // which uses a dot.
        if(pattern == null || pattern.equals(""))
        {
            return returnString;
        }
        else {
            try
            {
                // German symbols with ',' as the decimal separator, so "#0.00" renders 3.456 as
                // "3,46".
                DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.GERMAN) ;
                dfs.setDecimalSeparator(',');
                DecimalFormat df = new DecimalFormat(pattern, dfs);
                returnString = df.format(value);

            }
            catch (IllegalArgumentException ex)
            {
                // An invalid pattern is reported and the unformatted value is returned instead of
                // failing.
                Util.sendExceptionToCrashlytics(ex);
                ex.printStackTrace();
            }

            return returnString;
        }

    }

    @Override
    public void startService(Object data, boolean useCache)
    {

        super.startService(data, useCache);

        // Fresh state on each call so rows and totals from an earlier run are not mixed in.
        billShockGraphRows = new ArrayList<>();

        isCurrentBillLoaded =false;
        isPrevBillLoaded =false;
        sum = 0;
        maxDifference = 0;

        billShockServiceModel = new MvfBillShockServiceModel();

        BaseServiceSubscriber<MvfBillDetailsDbModel> currentBillSub = new BaseServiceSubscriber<MvfBillDetailsDbModel>(this) {
            @Override
            public void onNext(MvfBillDetailsDbModel response) {
                currentBillDetailsDbModel = response;
                isCurrentBillLoaded = true;
                handleShock();
            }
        };

        // The two subscriptions may deliver in either order; the flags let handleShock wait for
        // both.
        currentBillObservable.subscribe(currentBillSub);


        BaseServiceSubscriber<MvfBillDetailsDbModel> prevBillSub = new BaseServiceSubscriber<MvfBillDetailsDbModel>(this) {
            @Override
            public void onNext(MvfBillDetailsDbModel response) {
                prevBillDetailsDbModel = response;
                isPrevBillLoaded = true;
                handleShock();
            }
        };
        prevBillObservable.subscribe(prevBillSub);


    }
    // runs once both the current and the previous bill have been loaded
    private void handleShock()
    {

        if(isCurrentBillLoaded && isPrevBillLoaded)
        {
                // The order of these calls fixes the order of rows in the graph; categories with
                // no change are dropped inside prepareRow.
                prepareRow(currentBillDetailsDbModel.activationGrossSum ,prevBillDetailsDbModel.activationGrossSum ,getContext().getString(R.string.mvf_bill_shock_graph_activation_title));
                prepareRow(currentBillDetailsDbModel.baseGrossSum ,prevBillDetailsDbModel.baseGrossSum ,getContext().getString(R.string.mvf_bill_overview_base));
                prepareRow(currentBillDetailsDbModel.serviceGrossSum ,prevBillDetailsDbModel.serviceGrossSum ,getContext().getString(R.string.mvf_bill_overview_service));
                prepareRow(currentBillDetailsDbModel.othersGrossSum ,prevBillDetailsDbModel.othersGrossSum ,getContext().getString(R.string.mvf_bill_overview_others));
                prepareRow(currentBillDetailsDbModel.creditGrossSum ,prevBillDetailsDbModel.creditGrossSum ,getContext().getString(R.string.mvf_tariff_booked_discounts_title_label));
                prepareRow(currentBillDetailsDbModel.paymentGrossSum ,prevBillDetailsDbModel.paymentGrossSum ,getContext().getString(R.string.mvf_sum_mobile_payment));
                prepareRow(currentBillDetailsDbModel.callNowGrossSum ,prevBillDetailsDbModel.callNowGrossSum ,getContext().getString(R.string.mvf_sum_call_now));
                prepareRow(currentBillDetailsDbModel.vat ,prevBillDetailsDbModel.vat ,getContext().getString(R.string.mvf_bill_shock_graph_vat_title));

                billShockServiceModel.setBillShockGraphRows(billShockGraphRows);

                // Runs after all eight rows so the totals cover every category.
                calculateShockSum();

                startShockRequest();


        }
    }

    private void startShockRequest()
    {
        BaseServiceSubscriber<MvfBillShockModel> currentBillSub = new BaseServiceSubscriber<MvfBillShockModel>(this) {
            @Override
            public void onNext(MvfBillShockModel response) {

                if(response != null) {

                    if (response.getBillDate() != null && currentBillDetailsDbModel!= null && currentBillDetailsDbModel.bill != null && currentBillDetailsDbModel.bill.billDate != null)
                    {
                        // Formatted as yyyyMMdd so it can be compared by string equality with the
                        // response's dates.
                        String dateBillShockRequestInFormat = DateUtils.dateToString(currentBillDetailsDbModel.bill.billDate, "yyyyMMdd");

                        for (int i = 0; i < response.getBillDate().length; i++) {
                            String billDate = response.getBillDate()[i];
                            if (dateBillShockRequestInFormat != null && billDate != null) {
                                if (billDate.equals(dateBillShockRequestInFormat)) {

                                    // Messages are paired with dates by index; if several dates
                                    // match, the last one wins.
                                    billShockServiceModel.setShockReason(response.getBillMessage()[i]);

                                }
                            }


                        }

                    }
                }

                // Reached whether or not a reason was found or the response was null, so the rows
                // and totals are always delivered.
                MvfBillShockService.this.onSuccess(billShockServiceModel);
            }
        };

        billShockMessageObservable.subscribe(currentBillSub);
    }

    private void calculateShockSum()
    {
        billShockServiceModel.setShockSum(Math.abs(sum));

        // Example: differences of +5.5 and -2 give sum 3.5, stored as 3.5 with sign "+"; a zero
        // sum gets an empty sign.
        billShockServiceModel.setShockSumSign(sum > 0? "+" : sum < 0 ? "-" : "");
        billShockServiceModel.setMaxDifference(maxDifference);

    }


    private void prepareRow(String curBillValue,String prevBillVal,String title)
    {
        prepareRow(StringUtils.getFloatValue(curBillValue),StringUtils.getFloatValue(prevBillVal),title);
    }
    private void prepareRow(float curBillVal,float prevBillVal,String title)
    {
        // Example: 20.5 now and 15 before give 5.5 and the text "+ 5,50 €"; a drop of 2 gives "-
        // 2,00 €".
        float differences = curBillVal-prevBillVal;

        String symbol = differences > 0? "+" : differences < 0 ? "-" : "";
        MvfBillShockGraphServiceModel row = new MvfBillShockGraphServiceModel();
        String difference = symbol +" "+formateDifference(Math.abs(differences))+" €" ;


        row.setDifferenceValue(differences);
        row.setDifferenceText(difference);
        row.setTitle(title);

        // A zero difference builds a row but does not add it, though it still passes through the
        // sum and maxDifference updates, where it changes nothing.
        if(differences > 0)
        {
            row.setShowPositive(true);
            billShockGraphRows.add(row);
        }
        else if(differences < 0)
        {
            row.setShowNegative(true);
            billShockGraphRows.add(row);
        }


        sum += differences;
        maxDifference = maxDifference > Math.abs(differences) ? maxDifference : Math.abs(differences) ;


    }





    private String formateDifference(float difference)
    {
        // The absolute value is passed in, so the sign comes only from the prefix built in
        // prepareRow.
        return getTheTwoFraction(formateStringWithDecimalFormateAndComa("#0.00",difference)) ;
    }

    private String formateSum(float price)
    {
        return getTheTwoFraction(formateStringWithDecimalFormateAndComa("#0.00",price));
    }





}
