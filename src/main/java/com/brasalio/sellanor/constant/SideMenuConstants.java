/*
 * Names each side menu entry with a lowercase string identifier, one constant per entry.
 */
package com.brasalio.sellanor.constant;

public class SideMenuConstants {

    /**
     * "nothing" is an ordinary string value like the others, not null, so it can be compared with
     * equals.
     */
    public static final String VF_SIDE_MENU_NOTHING = "nothing";
    public static final String VF_SIDE_MENU_HOME = "home";
    public static final String VF_SIDE_MENU_BILL = "bill";
    public static final String VF_SIDE_MENU_TARIFF = "tariff";
    public static final String VF_SIDE_MENU_TOPPINGS = "toppings";
    public static final String VF_SIDE_MENU_YOUNG_PEOPLE = "youngpeople";
    public static final String VF_SIDE_MENU_NETZABDECKUNG = "netzabdeckung";
    public static final String VF_SIDE_MENU_DATA = "data";
    public static final String VF_SIDE_MENU_SPEEDTEST = "speedtest";
    public static final String VF_SIDE_MENU_SHOPFINDER = "shopfinder";
    public static final String VF_SIDE_MENU_AUFLADEN = "recharge";
    public static final String VF_SIDE_MENU_TRANSFER = "transfer";
    public static final String VF_SIDE_MENU_INFO = "info";
    public static final String VF_SIDE_MENU_HELP = "help";
    /**
     * A value does not always follow its constant name: the tariff overview uses "vertrag" and
     * AUFLADEN uses "recharge", so match incoming strings by value, not by name.
     */
    public static final String VF_SIDE_MENU_TARIFF_OVERVIEW = "vertrag";
    public static final String VF_SIDE_MENU_TARIFF_OPTIONS = "tariffoptions";
    public static final String VF_SIDE_MENU_BILL_OVERVIEW = "overview";
    public static final String VF_SIDE_MENU_BILL_ARCHIVE = "archive";
    public static final String VF_SIDE_MENU_NETWORK_SLA = "network_sla";
    public static final String VF_SIDE_MENU_FORUM = "forum";
    /**
     * OFFER and ANGEBOTE both hold "offer": an equals check against either matches the same input,
     * and a switch cannot list both as separate case labels.
     */
    public static final String VF_SIDE_MENU_OFFER = "offer";
    public static final String VF_SIDE_MENU_FAQ = "faq";
    public static final String VF_SIDE_MENU_ROAMING = "roaming";
    public static final String VF_SIDE_MENU_ANGEBOTE = "offer";
    public static final String VF_SIDE_MENU_NETZINFO = "netzinfo";
    public static final String VF_SIDE_MENU_NETWORK_FEEDBACK = "netzfeedback";
    public static final String VF_SIDE_MENU_POSTPAID_TRANSFER = "transfer_postpaid";


}
