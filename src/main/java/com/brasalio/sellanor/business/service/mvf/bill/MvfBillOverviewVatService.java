/*
 * Turns the raw amount strings of a bill details record into display strings for a VAT overview
 * and reports them in one model. startService takes the record as its message data and hands it to
 * prepareVatData. That method formats each non-null field with German-style decimal commas, adds a
 * euro sign to money values and calls onSuccess once. getFloatValue parses strings that may use a
 * comma, and the two format helpers apply a DecimalFormat pattern.
 */
package com.brasalio.sellanor.business.service.mvf.bill;

import com.brasalio.sellanor.business.model.api.mvf.bill.overview.MvfBillOverviewVatServiceModelMcy;
import com.brasalio.sellanor.business.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

public class MvfBillOverviewVatService extends BaseService<MvfBillOverviewVatServiceModelMcy> {

    @Inject
    public MvfBillOverviewVatService() {
    }

    @Override
    public void startService(Object messageData, boolean forceReload) {
        super.startService(messageData, forceReload);

        // messageData must be a non-null MvfBillDetailsDbModel; any other type throws
        // ClassCastException here.
        final MvfBillDetailsDbModel billDetailsDbModel = (MvfBillDetailsDbModel) messageData;

        prepareVatData(billDetailsDbModel);

    }

    private void prepareVatData(final MvfBillDetailsDbModel billDetailsDbModel) {

        final MvfBillOverviewVatServiceModelMcy vatServiceModel = new MvfBillOverviewVatServiceModelMcy();

        // Each field is handled only when present, and a null field leaves the matching model
        // value unset. Example: "12,5" parses to 12.5 and formats as "12,50 €".
        if (billDetailsDbModel.totalSum != null) {

            String totalSum = billDetailsDbModel.totalSum;

            totalSum = formateStringWithDecimalFormateAndComa("0.00", getFloatValue(totalSum));

            vatServiceModel.setTotalSum(totalSum + " " + '\u20AC');
        }

        if (billDetailsDbModel.amountInfoWithRate != null) {

            String vatWithRate = billDetailsDbModel.amountInfoWithRate;

            vatWithRate = formateStringWithDecimalFormateAndComa("0.00", getFloatValue(vatWithRate));

            vatServiceModel.setVatWithRate(vatWithRate + " " + '\u20AC');
        }


        if (billDetailsDbModel.amountInfoWithoutRate != null) {

            String vatPercentageWithoutRate = billDetailsDbModel.amountInfoWithoutRate;

            // The percentage is truncated to a whole number, so "7,5" becomes "7%". An empty
            // string falls back to 19.
            if (!vatPercentageWithoutRate.equals("")) {
                int vatPercentageWithoutRateInt = (int) getFloatValue (vatPercentageWithoutRate);

                vatPercentageWithoutRate = String.valueOf(vatPercentageWithoutRateInt);
            } else {
                vatPercentageWithoutRate = "19"; // Default value
            }

            vatServiceModel.setVatPercentageWithoutRate(vatPercentageWithoutRate + "%");
        }


        if (billDetailsDbModel.netAmountWithRate != null) {

            String vatWithoutRate = billDetailsDbModel.netAmountWithRate;

            // Zero, negative or empty amounts become an empty string instead of a formatted value.
            if (getFloatValue (vatWithoutRate) > 0) {

                vatWithoutRate = formateStringWithDecimalFormateAndComa("0.00", getFloatValue(vatWithoutRate));

                vatServiceModel.setVatWithoutRate(vatWithoutRate + " " + '\u20AC');
            } else {
                vatServiceModel.setVatWithoutRate("");
            }
        }


        if (billDetailsDbModel.netAmountWithoutRate != null) {

            String netWithoutRate = billDetailsDbModel.netAmountWithoutRate;

            if (getFloatValue (netWithoutRate) > 0) {

                // Four decimals and no euro sign, unlike the other amounts.
                netWithoutRate = formateStringWithDecimalFormateAndComa("0.0000", getFloatValue(netWithoutRate));

                vatServiceModel.setNetWithoutRate(netWithoutRate);
            } else {
                vatServiceModel.setNetWithoutRate("");
            }
        }

        onSuccess(vatServiceModel);
    }


    private String formateStringWithDecimalFormateAndComa(String formate, double value) {
        // The dot-to-comma replace matters for the fallback text, which uses Java's dot; formatted
        // text already has a comma.
        return formateStringWithDecimalFormate(formate, value).replace(".", ",");
    }

    private String formateStringWithDecimalFormate(String formate, double value) {

        // Fallback used when the pattern is null, empty or rejected; for example, 12.5 gives
        // "12.5".
        String stringValue = value + "";

        if (formate != null && !formate.equals("")) {

            try {
                // German symbols with a comma decimal separator. The patterns used here have no
                // grouping, so no thousands dots appear.
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.GERMAN);
                symbols.setDecimalSeparator(',');

                DecimalFormat df = new DecimalFormat(formate, symbols);

                stringValue = df.format(value);


            } catch (IllegalArgumentException iae) {
                // invalid pattern: keep the plain string value
            }

        }

        return stringValue;
    }

    private float getFloatValue(String value) {

        float returnValue = 0;

        if (value != null && !value.equals("")) {

            // Commas become dots before parsing, so "1,25" reads as 1.25. Null or empty gives 0,
            // and other non-numeric text throws NumberFormatException.
            String valueResponse = value.replaceAll(",", ".");

            returnValue = Float.parseFloat(valueResponse);
        }

        return returnValue;
    }
}
