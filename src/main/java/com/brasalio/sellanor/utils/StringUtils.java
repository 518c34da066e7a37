/*
 * Looks up CMS text by key in the texts map of the master config's content config model. It
 * returns the text in different forms: parsed HTML as Spanned, raw HTML with font tags stripped,
 * or plain text. Each lookup walks the same null-checked chain of config, content config, map and
 * value, and falls back when any link is missing. getValueFromKeyORContentFile builds on
 * getLocalizedStringFromCMS and returns the key itself when that lookup reports a missing key.
 */
package com.brasalio.sellanor.utils;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.brasalio.sellanor.business.model.api.config.VfAppContentConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.html.HtmlUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Objects;

public class StringUtils {

    public static Spanned getStringFromCMS(String key, VfMasterConfigModel vfMasterConfigModel) {
        if (vfMasterConfigModel != null) {
            VfAppContentConfigModel vfAppContentConfigModel = vfMasterConfigModel.getContentConfigModel();
            if (vfAppContentConfigModel != null) {
                HashMap<String, String> hashMap = vfAppContentConfigModel.getTexts();
                if (hashMap != null) {
                    if (hashMap.containsKey(key)) {
                        String value = hashMap.get(key);
                        if (value != null) {
                            // Values containing "<font" first pass through
                            // HtmlUtils.removeFontFaceFromString; other values are parsed
                            // unchanged.
                            boolean isFontFaceHasMediumText = value.contains("<font");
                            if (isFontFaceHasMediumText) {
                                value = HtmlUtils.removeFontFaceFromString(value);
                            }
                            return Html.fromHtml(value);
                        }
                    }
                }

            }
        }
        // A missing link, a missing key or a null value all end here with empty text, so callers
        // cannot tell an absent key from an empty one.
        return new SpannableString("");
    }

    public static Spanned getLocalizedStringFromCMS(String key, VfMasterConfigModel vfMasterConfigModel) {
        if (vfMasterConfigModel != null) {
            VfAppContentConfigModel vfAppContentConfigModel = vfMasterConfigModel.getContentConfigModel();
            if (vfAppContentConfigModel != null) {
                HashMap<String, String> hashMap = vfAppContentConfigModel.getTexts();
                if (hashMap != null) {

                    // Unlike getStringFromCMS, a missing key returns null, which
                    // getValueFromKeyORContentFile reads as the signal to fall back to the key; a
                    // missing config or map still gives empty text.
                    if (!hashMap.containsKey(key)) {
                        return null;
                    }
                    String value = hashMap.get(key);
                    if (value != null && !value.isEmpty()) {
                        boolean containsStringFilterByFont = value.contains("<font");
                        if (containsStringFilterByFont)
                            value = HtmlUtils.removeFontFaceFromString(value);
                        return Html.fromHtml(value);
                    } else if (value != null && value.isEmpty()) {
                        return new SpannableString("");
                    }

                }

            }
        }
        // Also reached when the key maps to null, which matches neither branch above.
        return new SpannableString("");
    }

    public static String getValueFromKeyORContentFile(String key, VfMasterConfigModel vfMasterConfigModel) {
        // For example, key "foo" missing from a loaded map returns "foo", but with a null config
        // the lookup gives empty text, not null, so the result is "". Each branch repeats the
        // lookup and HTML parse, and toString keeps only the text.
        if (key != null && getLocalizedStringFromCMS(key, vfMasterConfigModel) == null) {
            return key;
        } else if (key == null) {
            return "";
        } else if ((getLocalizedStringFromCMS(key, vfMasterConfigModel).toString() != null &&
            !getLocalizedStringFromCMS(key, vfMasterConfigModel).toString().isEmpty())) {
            return getLocalizedStringFromCMS(key, vfMasterConfigModel).toString();
        } else if ((getLocalizedStringFromCMS(key, vfMasterConfigModel).toString() != null &&
            getLocalizedStringFromCMS(key, vfMasterConfigModel).toString().isEmpty())) {
            return "";
        } else {
            return "";
        }

    }

    public static String getStringFromCMSAsIsWithoutConvertItToHtml(String key, VfMasterConfigModel vfMasterConfigModel) {
        if (vfMasterConfigModel != null) {
            VfAppContentConfigModel vfAppContentConfigModel = vfMasterConfigModel.getContentConfigModel();
            if (vfAppContentConfigModel != null) {
                HashMap hashMap = vfAppContentConfigModel.getTexts();
                if (hashMap != null) {
                    if (hashMap.containsKey(key)) {
                        if (hashMap.get(key) != null) {
                            // The regex removes opening and closing font tags: ".?" allows the
                            // slash of "</font>" and the lazy ".*?" stops at the first ">", so
                            // "<font color=x>Hi</font>" becomes "Hi".
                            return ((String) Objects.requireNonNull(hashMap.get(key))).replaceAll("<.?font.*?>", "");
                        }
                    }
                }

            }
        }
        return "";
    }

    public static String getStringFromCMSForWebView(String key, VfMasterConfigModel vfMasterConfigModel) {
        if (vfMasterConfigModel != null) {
            VfAppContentConfigModel vfAppContentConfigModel = vfMasterConfigModel.getContentConfigModel();
            if (vfAppContentConfigModel != null) {
                HashMap<String, String> hashMap = vfAppContentConfigModel.getTexts();
                if (hashMap != null) {
                    if (hashMap.containsKey(key)) {
                        String value = hashMap.get(key);
                        if (value != null) {
                            boolean isFontFaceHasMediumText = value.contains("<font");
                            if (isFontFaceHasMediumText) {
                                value = HtmlUtils.removeFontFaceFromString(value);
                            }
                            // Returns the HTML source unparsed; unlike the Spanned variants, a
                            // missing key or config gives null here, not empty text.
                            return value;
                        }
                    }
                }

            }
        }
        return null;
    }


    public static String fixEncoding(String response) {
        try {
            // Reverses text whose UTF-8 bytes were decoded as ISO-8859-1: each char up to U+00FF
            // maps back to its single byte, and decoding those bytes as UTF-8 turns "Ã¼" into "ü".
            byte[] u = response.getBytes("ISO-8859-1");
            response = new String(u, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
       return response;
    }

    /**
     * Renders HTML entities such as "&uuml;" into the characters they name, such as "ü".
     */
    public static Spanned displayGermanCharacter(String response){
        return Html.fromHtml(response);
    }

}
