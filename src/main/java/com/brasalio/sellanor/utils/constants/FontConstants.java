/*
 * Holds the relative paths of a regular and a bold font file, and each must match that file's
 * location exactly, case included.
 */
package com.brasalio.sellanor.utils.constants;

public class FontConstants {

    public static final String VODAFONE_REGULAR_FONT_NAME = "fonts/Vodafone/VodafoneRegular.ttf";
    public static final String VODAFONE_REGULAR_BOLD_FONT_NAME = "fonts/Vodafone/VodafoneRegularBold.ttf";
}
