/*
 * Turns the amounts and VAT values of a bill details record into display strings and hands the
 * resulting model to onSuccess without any network call. startService casts its params to
 * MvfBillDetailsDbModel, prepareVatData parses each non-null field with getFloatValue and formats
 * it through the DecimalFormat helpers. Fields left null in the record leave the matching model
 * field unset.
 */
package com.brasalio.sellanor.mvf.bill.service;

import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.bill.api_model.overview.MvfBillOverviewVatServiceModelMcy;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

public class MvfBillOverviewVatService extends BaseService<MvfBillOverviewVatServiceModelMcy> {

    @Inject
    public MvfBillOverviewVatService() {
    }

    @Override
    public void startService(Object params, boolean useCached) {
        super.startService(params, useCached);
        // params must be a MvfBillDetailsDbModel; any other type throws ClassCastException, and
        // null fails when its first field is read.
        prepareVatData((MvfBillDetailsDbModel) params);
    }

    private void prepareVatData(MvfBillDetailsDbModel mvfBillDetailsDbModel) {
        MvfBillOverviewVatServiceModelMcy mvfBillOverviewVatServiceModelMcy = new MvfBillOverviewVatServiceModelMcy();

        if (mvfBillDetailsDbModel.totalSum != null) {
            // Example: totalSum "12,5" parses to 12.5 and formats as "12,50 €".
            mvfBillOverviewVatServiceModelMcy.setTotalSum(formateStringWithDecimalFormateAndComa("0.00", getFloatValue(mvfBillDetailsDbModel.totalSum)) + " \u20AC");
        }
        if (mvfBillDetailsDbModel.amountInfoWithRate != null) {
            mvfBillOverviewVatServiceModelMcy.setVatWithRate(formateStringWithDecimalFormateAndComa("0.00", getFloatValue(mvfBillDetailsDbModel.amountInfoWithRate)) + " \u20AC");
        }
        if (mvfBillDetailsDbModel.amountInfoWithoutRate != null) {
            // An empty string shows "19%"; otherwise the value is cut to an int, so "19,0" gives
            // "19%" and "7,9" gives "7%".
            mvfBillOverviewVatServiceModelMcy.setVatPercentageWithoutRate((mvfBillDetailsDbModel.amountInfoWithoutRate.equals("") ? "19" : String.valueOf((int) getFloatValue(mvfBillDetailsDbModel.amountInfoWithoutRate))) + "%");
        }
        if (mvfBillDetailsDbModel.netAmountWithRate != null) {
            // Zero or negative amounts give an empty string instead of "0,00 €".
            if (getFloatValue(mvfBillDetailsDbModel.netAmountWithRate) > 0) {
                mvfBillOverviewVatServiceModelMcy.setVatWithoutRate(formateStringWithDecimalFormateAndComa("0.00", getFloatValue(mvfBillDetailsDbModel.netAmountWithRate)) + " \u20AC");
            } else {
                mvfBillOverviewVatServiceModelMcy.setVatWithoutRate("");
            }
        }

        if (mvfBillDetailsDbModel.netAmountWithoutRate != null) {
            if (getFloatValue(mvfBillDetailsDbModel.netAmountWithoutRate) > 0) {
                // Uses four decimals and no currency sign, unlike the other amounts.
                mvfBillOverviewVatServiceModelMcy.setNetWithoutRate(formateStringWithDecimalFormateAndComa("0.0000", getFloatValue(mvfBillDetailsDbModel.netAmountWithoutRate)));
            } else {
                mvfBillOverviewVatServiceModelMcy.setNetWithoutRate("");
            }
        }
        onSuccess(mvfBillOverviewVatServiceModelMcy);
    }

    /**
     * The German symbols already give a comma, so the replace only matters for the String.valueOf
     * fallback, e.g. "12.5" to "12,5".
     */
    private String formateStringWithDecimalFormateAndComa(String pattern, double doubleValue) {
        String res = formateStringWithDecimalFormate(pattern, doubleValue);
        res = res.replace(".", ",");
        return res;
    }

    private String formateStringWithDecimalFormate(String pattern, double doubleValue) {
        String result = String.valueOf(doubleValue);
        // A null or empty pattern skips formatting and keeps String.valueOf's dot form.
        if (pattern != null && !pattern.equals("")) {
            try {
                DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.GERMAN);
                dfs.setDecimalSeparator(',');

                DecimalFormat oDecimalFormat = new DecimalFormat(pattern, dfs);
                result = oDecimalFormat.format(doubleValue);
            } catch (IllegalArgumentException e) {
                Util.sendExceptionToCrashlytics(e);
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Null or empty gives 0; a comma becomes a dot before Float.parseFloat, so "1.234,56" becomes
     * "1.234.56" and throws NumberFormatException.
     */
    private float getFloatValue(String value){
        float result =0f;
        if(value != null && !value.equals("")){
            String valueDouble = value.replaceAll(",",".");
            result = Float.parseFloat(valueDouble);
        }
        return result;
    }
}
