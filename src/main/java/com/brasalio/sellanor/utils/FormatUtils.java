/*
 * Formats numbers as German-style display text. Currency amounts get a comma decimal separator and
 * a trailing euro sign. Data volumes show in MB below 1024, and from 1024 up they are divided by
 * 1024 and shown in GB. Typed amounts come back with two decimals. The data volume helpers share
 * one 1024 threshold and pass all number rendering to getFormattedGbDecimal.
 */
package com.brasalio.sellanor.utils;

import com.brasalio.sellanor.vf.tiles.utils.Util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class FormatUtils {

    public static String getFormattedCurrency(String pattern, double input){
        final String value;
        value = formateStringWithDecimalFormate(pattern , input);

        // Any dot left after formatting becomes a comma, so with a null pattern 12.5 falls back to
        // "12.5" and returns "12,5 €".
        String replacedValue = value.replace(".",",");
        return replacedValue+" €";
    }

    public static String formateStringWithDecimalFormate(String pattern, double input) {

        // This is the fallback when the pattern is null or empty, or when DecimalFormat rejects it
        // with IllegalArgumentException; that exception is reported and this plain value is
        // returned.
        String formattedValue = String.valueOf(input);
        if (pattern != null && !pattern.equals("")) {
            try {
                DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.GERMAN);
                otherSymbols.setDecimalSeparator(',');
                DecimalFormat df = new DecimalFormat(pattern, otherSymbols);
                formattedValue = df.format(input);
            } catch (IllegalArgumentException e) {
                Util.sendExceptionToCrashlytics(e);
                e.printStackTrace();
            }

        }
        return formattedValue;
    }

    public static String convertUsageFromMBtoGB(String usage) {
        // Throws NumberFormatException for non-numeric text. For example, "1536" becomes 1.5 and
        // gives "1,5 GB", while "500.9" stays below 1024 and is cut to "500 MB".
        float value = Float.parseFloat(usage);
        StringBuilder formattedUsage = new StringBuilder();

        if (value >= 1024) {
            value = value / 1024;
            formattedUsage.append(getFormattedGbDecimal(value,true));
            formattedUsage.append(" GB");
        } else {
            formattedUsage.append(getFormattedGbDecimal(value,false));
            formattedUsage.append(" MB");
        }

        return formattedUsage.toString();
    }

    public static String getFormattedGbDecimal(double value, boolean returnGb) {
        if (returnGb) {
            DecimalFormat decimalFormatDot = new DecimalFormat();
            if (value % 1 == 0) {
                decimalFormatDot.setMaximumFractionDigits(0);
            } else {
                decimalFormatDot.setMaximumFractionDigits(2);
            }
            // Cuts digits instead of rounding, so 1.999 shows as "1,99" and never as "2"; MB
            // values below lose their fraction through the int cast.
            decimalFormatDot.setRoundingMode(RoundingMode.DOWN);
            return decimalFormatDot.format(value).replace(".", ",");
        }
        return Integer.toString((int) value);
    }



    public static String format(@NotNull String value, boolean isChildInput) {
        // Accepts either a comma or a dot, so "3,5" parses as 3.5 and returns "3,50"; non-numeric
        // text throws NumberFormatException.
        value = value.replace(",", ".");
        final DecimalFormat decimalFormat = new DecimalFormat("##.##");
        decimalFormat.setMinimumFractionDigits(2);
        final String updatedFormat = decimalFormat.format(Double.parseDouble(value)).replace(".", ",");
        // Only child input whose result is exactly "0,00" gets an extra leading zero, giving
        // "00,00".
        return isChildInput && "0,00".equals(updatedFormat) ? "0".concat(updatedFormat) : updatedFormat;
    }

    public static String getMbOrGbValue(double totalAvailableValMB){
        if(totalAvailableValMB >= 1024){
            float totalAvailValGB =  ((float) totalAvailableValMB) / 1024;
            return getFormattedGbDecimal(totalAvailValGB,true);
        }else {
            return getFormattedGbDecimal(totalAvailableValMB,false);
        }
    }

    /**
     * Uses the same 1024 threshold as getMbOrGbValue, so calling both with one value gives a
     * matching number and unit.
     */
    public static String getMbOrGbUnit(double totalAvailableValMB){
        if(totalAvailableValMB >= 1024){
            return "GB";
        }else {
            return "MB";
        }
    }

}
