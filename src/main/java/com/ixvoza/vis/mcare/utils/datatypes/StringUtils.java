package com.ixvoza.vis.mcare.utils.datatypes;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.awt.font.TextAttribute;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.CharacterIterator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The Generic Class with which you can handle String representations.
 * <p>
 * Methods:
 * <ol>
 * <li><b>boolean isEmpty(String stringToCheck)</b>
 * <li><b>boolean isNullEmpty(String stringToCheck)</b>
 * <li><b>String removeAsterisk(String mobileNumber)</b>
 * </ol>
 * </p>
 */
public class StringUtils {

    /**
     * Check for null or empty strings
     *
     * @param stringToCheck -- String
     * @return boolean
     */
    public static boolean isEmpty(String stringToCheck) {
        // Whitespace-only input also counts as empty, so "   " gives true.
        return (stringToCheck == null || stringToCheck.trim().equals(""));
    }

    /**
     * Check for null empty and 'null' strings
     *
     * @param stringToCheck : string
     * @return true if string is null, empty or "null"
     */
    public static boolean isNullEmpty(String stringToCheck) {
        // Also true for the text "null" in any case after trimming, so " NULL " gives true.
        return (stringToCheck == null || stringToCheck.trim().equals("") || stringToCheck.trim().equalsIgnoreCase("null"));
    }

    /**
     * Removes the * symbol from the current value.
     *
     * @param mobileNumber : current mobileNumber that has to be removed from DB.
     */
    public static String removeAsterisk(String mobileNumber) {
        if (isEmpty(mobileNumber)) {
            return "";
        } else {
            int index = mobileNumber.indexOf("*");
            // Keeps the text before the first '*'. With no '*', the value is kept whole: "0172*"
            // gives "0172" and "01721" stays "01721".
            return index == -1 ? mobileNumber : mobileNumber.substring(0, index);
        }
    }

    public static String getHtmlText(String htmlValue) {
        String mResult = "";
        if (!isEmpty(htmlValue)) {
            try {
                // The two-character sequence backslash-n is replaced before real newlines, so both
                // end up as <br>.
                htmlValue = htmlValue.replace("\\n", "<br>");
                htmlValue = htmlValue.replace("\n", "<br>");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns plain text with the markup stripped. On N and later, FROM_HTML_MODE_LEGACY
            // keeps the older parsing behaviour.
            mResult = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(htmlValue, Html.FROM_HTML_MODE_LEGACY).toString() : Html.fromHtml(htmlValue).toString();
        }
        return mResult;
    }

    public static String getStringWithNormalFont(String stringToFixed) {
        AttributedString normalString = new AttributedString(stringToFixed);
        normalString.addAttribute(TextAttribute.FONT, 0);

        AttributedCharacterIterator iterator = normalString.getIterator();
        int index = iterator.first();

        StringBuilder finalString = new StringBuilder();
        while (index != CharacterIterator.DONE) {
            char character = iterator.current();
            finalString.append(character);
            index = iterator.next();
        }
        return finalString.toString();
    }

    public static String escapeHtml(String str) {
        StringBuffer retStr = new StringBuffer(str.length());
        boolean lastWasBlankChar = false;
        int len = str.length();
        char c;
        for (int i = 0; i < len; i++) {
            c = str.charAt(i);
            // Runs of spaces alternate between a space and &nbsp;, so "a   b" gives "a &nbsp; b".
            if (c == ' ') {
                if (lastWasBlankChar) {
                    lastWasBlankChar = false;
                    retStr.append("&nbsp;");
                } else {
                    lastWasBlankChar = true;
                    retStr.append(' ');
                }
            } else {
                // Newlines become the escaped text "&lt;br/&gt;", not a <br/> tag.
                lastWasBlankChar = false;
                //
                // HTML Special Chars
                if (c == '"')
                    retStr.append("&quot;");
                else if (c == '&')
                    retStr.append("&amp;");
                else if (c == '<')
                    retStr.append("&lt;");
                else if (c == '>')
                    retStr.append("&gt;");
                else if (c == '\n')
                    //Handle Newline
                    retStr.append("&lt;br/&gt;");
                else
                    retStr.append(c);
            }
        }
        return retStr.toString();
    }


    public static String addHtmlNewLine(String bodyMessage) {
        String body = bodyMessage.replace("\\n", "<br>");
        body = body.replace("\n", "<br>");
        return Html.fromHtml(body).toString();
    }

    public static String toUnicode(String str) {
        StringBuffer ostr = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            // Anything outside printable ASCII 0x20..0x7E becomes "\U" plus four lowercase hex
            // digits. 'é' (0xE9) gives "\U00e9", and each half of a surrogate pair is escaped
            // separately.
            if (!(ch >= 0x0020 && ch <= 0x007e)) // Does the char need to be converted to unicode?
            {
                ostr.append("\\U"); // Yes, so append it to the buffer as unicode
                String strHex = Integer.toHexString(str.charAt(i) & 0xFFFF); // Get the Unicode code (in hex) for the character
                for (int j = 0; j < 4 - strHex.length(); j++) // Ensure that the hex number has 4 digits (to meet Unicode standards)
                {
                    ostr.append("0"); // Append a zero to the buffer
                }
                ostr.append(strHex.toLowerCase());
            } else {
                ostr.append(ch); // No, so just append the character to the buffer
            }
        }

        return new String(ostr);
    }

    public static String hexToDecimal(String hex) {
        // Any length is accepted: "ff" gives "255". Empty or non-hex input throws
        // NumberFormatException.
        return new BigInteger(hex, 16).toString();
    }

    public static boolean isValidEmail(String email) {
        String emailPattern = ".+@.+\\.[a-z]+";
        return Pattern.compile(emailPattern).matcher(email).matches();
    }

    public static String getAsset(Context ctx, String path) {
        InputStream is;
        byte[] buffer = null;
        try {
            is = ctx.getResources().getAssets().open(path);
            // Only one read is made, of the size reported by available().
            int size = is.available();
            buffer = new byte[size];
            is.read(buffer);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The bytes are decoded with the platform default charset.
        return new String(buffer);
    }

    public static String convertIntegerToTwoDigits(int value) {
        // Pads to at least two digits: 5 gives "05", 123 gives "123" and -5 gives "-5".
        return String.format("%02d", value);
    }

    /**
     * for handling the same number format in e.g. contacts
     *
     * @return normalized msisdn, e.g. replace a leading "49" with "0"
     */
    public static String cleanMsisdn(final String msisdn) {
        if (msisdn!=null) {
            String result = msisdn;
            // cut out spaces and characters
            result = result.replace("(", "");
            result = result.replace(")", "");
            result = result.replace(" ", "");
            result = result.replace("+", "");
            // The "49" check runs after '+' is removed, so "49172" and "+49 (172) 123" both give
            // "0172...".
            if (result.startsWith("49")) {
                result = result.substring(2);
                result = "0" + result;
            }
            return result;
        }else {
            return null;
        }
    }

    /**
     * Special function to handle how further the msisdn is displayed on the screen.
     * Format:  e.g. LAST user: 0172 1234567
     * @param msisdn : msisdn of the user
     */
    public static String headerFormatMsisdn(final String msisdn) {
        String cleanMsisdn = cleanMsisdn(msisdn);
        String formattedMsisdn;

        if (!StringUtils.isEmpty(cleanMsisdn)) {
            // Requires at least four characters, or substring throws. "01721234567" gives "0172
            // 1234567". Null input returns null.
            formattedMsisdn = cleanMsisdn.substring(0,4) + " " + cleanMsisdn.substring(4);
        }
        else {
            formattedMsisdn = cleanMsisdn;
        }
        return formattedMsisdn;
    }

    /**
     * This method will be used when we pass msisdn to any server call.
     * NOTE: Only if its possible are we converting the msisdn into standard msisdn
     * @param msisdn: input msisdn
     * @return : formatted msisdn else empty string
     */
    public static String fixMsisdnForServerCalls(String msisdn) {
        String fixedMsisdnStr = "";
        if (!isNullEmpty(msisdn)){
            // Keeps digits only, so "+49 172-123" gives "49172123". Input with no digits returns
            // "".
            msisdn = msisdn.trim().replaceAll("[^0-9]", "");
            if(msisdn.length() > 0){
                fixedMsisdnStr = appendInternationalCode(msisdn);
            }
        }
        return fixedMsisdnStr;
    }

    private static String appendInternationalCode(String msisdn){
        if (msisdn.startsWith("49")){
            return msisdn;
        }else {
            // One leading 0 is swapped for 49: "0172" gives "49172", and "172" also gives "49172".
            msisdn =  msisdn.startsWith("0") ? msisdn.substring(1) : msisdn;
            return "49" + msisdn;
        }
    }

    public static String replaceWordWithHyperLink(String word, String bodyMessage, String url) {
        //check if the url is valid
        String urlString = "";
        urlString = validateUrl(url);

        if(urlString != "") {
            String[] msgArray = bodyMessage.split(" ", -1);

            for (int i = 0; i < msgArray.length; i++) {
                // Matches whole space-separated tokens case-insensitively. A token with
                // punctuation attached, such as "help." against "help", does not match. Each
                // matching token is replaced once, and the message is joined again below.
                if (msgArray[i].toLowerCase().equals(word.toLowerCase())) {
                    String hyperlink = "<a href=" + urlString + ">" + word + "</a>";
                    msgArray[i] = hyperlink;
                }
            }
            bodyMessage = TextUtils.join(" ", msgArray);
        }

        return bodyMessage;
    }

    private static String validateUrl(String url) {
        // "http" also covers "https". Any other prefix returns "", and the message is then left
        // without links.
        if (url.startsWith("market") || url.startsWith("http")){
            return url;
        } else if (url.startsWith("www")){
            return "http://" + url;
        }
        return "";
    }

    public static String replaceCommaWithDot(String str){
        return str.replace(",", ".");
    }

    public static String replaceDotWithComma(String str){
        return str.replace(".", ",");
    }

    /**
     * DecimalFormat will return a formatted string, according to the pattern that you give it.
     * Note: There are special features for handling percentages, exponents, significant figures, and so on.
     * Specifying a pattern will return a formatted String, based on the given pattern. The '0' means a digit and any number at this point will be printed.
     * Also the '.' means the location for a decimal point and the character following the decimal point tells what kind of digits should be shown after the decimal point.
     *
     * @param pattern : string like "00.##" or "00"
     * @param value
     * @param sicgnForDecimal
     * @param localForDecsignal
     * @return formatted string according to the pattern
     */
    public static String decimalToStringFormatted(String pattern, double value, char sicgnForDecimal, Locale localForDecsignal) {
        // A null or empty pattern, or one DecimalFormat rejects, falls back to Double.toString, so
        // 1.5 gives "1.5".
        String str = String.valueOf(value);
        if (pattern == null || pattern.equals("")) {
            return str;
        } else {
            try {
                DecimalFormatSymbols dfs = new DecimalFormatSymbols(localForDecsignal);
                dfs.setDecimalSeparator(sicgnForDecimal);
                DecimalFormat decimalFormat = new DecimalFormat(pattern, dfs);
                return decimalFormat.format(value);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return str;
            }
        }
    }

    public static String formatMinutes(float minutes, Locale localForSignal){
        int hour = (int)minutes;
        // The argument is read as decimal hours. 1.5 gives hour 1 and (90 - 60) = 30 minutes, so
        // the result is "01:30".
        float minuteDicemal = (minutes*60) - hour*60;
        if (hour < 10){
            return "0"+hour+":"+decimalToStringFormatted("00",minuteDicemal,':',localForSignal);
        }
        return hour+":"+decimalToStringFormatted("00",minuteDicemal,':',localForSignal);
    }


    public static String formateStringWithDecimalFormateAndComa(String pattern, double value) {
        return formateStringWithDecimalFormate(pattern, value).replace(".", ",");
    }

    public static String formateStringWithDecimalFormate(String pattern, double value) {
        String str = String.valueOf(value);
        if (pattern == null || pattern.equals("")) {
            return str;
        } else {
            try {
                // German symbols with a ',' decimal separator: pattern "0.00" with 3.5 gives
                // "3,50".
                DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.GERMAN);
                dfs.setDecimalSeparator(',');
                DecimalFormat decimalFormat = new DecimalFormat(pattern, dfs);
                return decimalFormat.format(value);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return str;
            }
        }
    }

    public static float getFloatValue(String value) {
        if (value==null || value.equals("")){
            return 0.0f;
        }
        // Accepts a comma decimal, so "3,5" gives 3.5f. A value with both separators, such as
        // "1.234,5", becomes "1.234.5" and throws NumberFormatException.
        return Float.parseFloat(value.replaceAll(",", "."));
    }

    public static String getDecimalFormatWithTwoDigitAfterDotAndCoin(float value){
        return getDecimalFormatWithTwoDigitAfterDotAndCoin(value, "\u20ac");
    }

    public static String getDecimalFormatWithFourDigitAfterDotAndCoin(Context context, float value){
        return getDecimalFormatWithFourDigitAfterDotAndCoin(context, value, "\u20ac");
    }

    public static String getDecimalFormatWithTwoDigitAfterDotAndCoin(float value, String currency){
        // Uses the default locale's symbols, so 3.5 gives "3.50" or "3,50" depending on the
        // device, followed by a space and the currency.
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(value) + " " + currency;
    }

    public static String getDecimalFormatWithFourDigitAfterDotAndCoin(Context context, float value, String currency){
        DecimalFormat df = new DecimalFormat("#0.0000");
        return df.format(value) + " " + currency;
    }

    public static String removeAfterSpecialCharacter(String primitiveString, String regx) {
        try {
            // regx is a regular expression, so a literal dot is passed as "\\.". "12.5" gives
            // "12". Input without a match is returned whole.
            primitiveString = primitiveString.split(regx)[0];
        }catch (Exception e) {
            e.printStackTrace();
        }
        return primitiveString;
    }

    public static HashMap<String, Object> createDicFromString(String str, String separator) {
        HashMap<String, Object> dic = new HashMap<String, Object>();
        if (str!=null) {
            // separator is used as a regex, and spaces around it and around '=' are trimmed. "a =
            // 1 ; b" with ";" gives {a:"1", b:""}. The limit of 2 keeps later '=' in the value
            // ("k=a=b" gives "a=b"), and for a repeated key the last value wins.
            String[] elements = str.split(" *" + separator + " *");
            for (String element : elements) {
                String[] pair = element.split(" *= *", 2);
                dic.put(pair[0], pair.length == 1 ? "" : pair[1]);
            }
        }
        return dic;
    }

    public static HashMap<String, String> createDicFromString2(String str, String separator) {
        HashMap<String, String> dic = new HashMap<String, String>();
        if (str!=null) {
            // Same parsing as createDicFromString, but the values are typed as String.
            String[] elements = str.split(" *" + separator + " *");
            for (String element : elements) {
                String[] pair = element.split(" *= *", 2);
                dic.put(pair[0], pair.length == 1 ? "" : pair[1]);
            }
        }
        return dic;
    }

    public static String handleMsisdnToDisplay(String msisdn) {
        // The order matters: the server form comes first, then its leading 49 turns back into 0.
        // "+49 172 123" becomes "49172123" and then "0172123". Null or empty input gives "".
        msisdn = fixMsisdnForServerCalls(msisdn);
        return cleanMsisdn(msisdn);
    }

    public static boolean isHexColorValid(String hexString) {
        String regexStr = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$";
        // Accepts "#fff" or "#A1B2C3" only, so eight-digit alpha forms are rejected.
        return Pattern.compile(regexStr).matcher(hexString).matches();
    }

    public static void openExternalBrowserFromHtml(TextView textView, String htmlHref) {
        // Links in the text only respond to taps with this movement method set.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(htmlHref));
    }

    public static String checkNull(String value) {
        return value == null ?
                ""
                : value;
    }
}
