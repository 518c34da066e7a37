package com.brasalio.sellanor.utils;

import java.text.NumberFormat;
import java.text.ParseException;

public class NumberUtils {

    /**
     * Returns true if number can be parsed as a numeric value i.e int, long, double, etc...
     */
    public static boolean isNumeric(String str) {
        // Parses only a leading number in the default locale, so "12abc" counts as numeric.
        try {
            NumberFormat.getInstance().parse(str);
        } catch (ParseException e) {
            return false;
        }
        return true;
    }
}
