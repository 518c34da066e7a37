package com.ixvoza.vis.mcare.validation;

import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * @description: It is used for validating input fields.
 */

public class Validation {
    public static final String REGEX_BILL_AMOUNT = "^[-+]?[0-9]*.?[0-9]+";
    public static final String REGEX_EMAIL = "^['_A-Za-z0-9-&+]+(\\.['_A-Za-z0-9-&+]+)*[.]{0,1}@([A-Za-z0-9-])+(\\.[A-Za-z0-9-]+)*((\\.[A-Za-z0-9]{2,})|(\\.[A-Za-z0-9]{2,}\\.[A-Za-z0-9]{2,}))$";
    /**
     * Regex to allow only alphanumeric and special characters.
     */
    public static final String REGEX_TITLE = "^[a-zA-ZÄäÖöÜüß.\\-\\s]{1,30}$";
    public static final String REGEX_STREET = "^[0-9a-zA-ZÄäÖöÜüß.,\\-\\s]{1,40}$";
    public static final String REGEX_HOUSE_NUMBER = "^[0-9a-zA-Z.,\\-\\s]{1,9}$";
    public static final String REGEX_CITY = "^[0-9a-zA-ZÄäÖöÜüß.,\\-\\s]{1,40}$";
    /**
     * Exactly five digits, e.g. "10115", with no spaces.
     */
    public static final String REGEX_POST_CODE = "^[0-9]{5}$";
    public static final String REGEX_COUNTRY = "^[0-9a-zA-ZÄäÖöÜüß.,\\-\\s]{1,20}$";
    /**
     * Digits only, so a leading '+' or spaces make it fail.
     */
    public static final String REGEX_MSISDN = "^[0-9]{10,18}$";

    /**
     * Allows letters (including umlauts), spaces and hyphens only.
     */
    public boolean isValidName(String firstName) {
        // \p{L} accepts letters of any script. An empty string fails and null throws.
        return firstName.matches("[\\p{L}\\s-]+");
    }

    /**
     * Regex to check MSISDN by length.
     * <p>
     * msisdn must consist of 10 to 18 digits.
     */
    public static boolean isValidMsisdn(String msisdn) {
        return msisdn.matches(REGEX_MSISDN);
    }

    /**
     * Regex to check valid email address.
     * <p>
     * Addresses containing "src/androidTest" are rejected.
     */
    public static boolean isValidEmail(String email) {
        String regex = "^['_A-Za-z0-9-&+]+(\\.['_A-Za-z0-9-&+]+)*[.]{0,1}@([A-Za-z0-9-])+(\\.[A-Za-z0-9-]+)*((\\.[A-Za-z0-9]{2,})|(\\.[A-Za-z0-9]{2,}\\.[A-Za-z0-9]{2,}))$";
        // An address that matches the pattern is still rejected if it contains "src/androidTest".
        return email.matches(regex) && !email.contains("src/androidTest");
    }

    /**
     * To validate url
     */
    public boolean isValidURL(String url) {
        // Anything StringUtils.isNullEmpty flags is rejected before parsing.
        if (StringUtils.isNullEmpty(url)) {
            return false;
        }
        try {
            // The URL constructor rejects a missing or unknown protocol, but it does not check the
            // host.
            new URL(url);
            return true;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * check if given msisdn has correct pattern to make a call
     */
    public static boolean isValidMsisdnToCall(final String msisdn) {
        // An optional leading '+' and then 1 to 20 digits, so "+4917612345" passes.
        return msisdn.matches("^\\+?[0-9]{1,20}$");
    }

    /**
     * Checks the pattern of a bill amount.
     */
    public static boolean isValidBillAmount(final String amount) {
        final String REGEX_BILL_AMOUNT = "^[-+]?[0-9]*\\.?[0-9]+";
        return amount.matches(REGEX_BILL_AMOUNT);
    }
}
