/*
 * Carries a roaming offer response. Bookable and booked options, countries and networks are held
 * in TreeMaps keyed by string, next to the status fields code, result, message and ok, the
 * currentMccmnc string and pricing info. The has... helpers check a caller-supplied list of booked
 * packages for specific option codes, while getSoc searches this object's own bookedOptions map.
 * Both match codes case-insensitively.
 */
package com.brasalio.sellanor.mvf.roaming.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeMap;

public class MvfRoamingOfferModel extends MvfBaseModel {

    /**
     * Option codes that the helpers below compare against package codes. The monthly check and the
     * US check each accept either of two codes.
     */
    public static final String ROAMING_FLAT_RFLATDAY_SOC = "RFLATDAY";
    public static final String ROAMING_FLAT_RFLATMONT_SOC = "RFLATMONT";
    public static final String ROAMING_FLAT_RFLATMON2_SOC = "RFLATMON2";
    public static final String ROAMING_FLAT_RFLATUS1W_SOC = "RFLATUS1W";
    public static final String ROAMING_FLAT_RFLATUS4W_SOC = "RFLATUS4W";

    /**
     * TreeMap keeps its keys in ascending order, so iterating values(), as getSoc does, visits the
     * entries sorted by key.
     */
    private TreeMap<String, MvfRoamingPackageModel> bookableOptions;
    private int code;
    private String result;
    private String message;
    private boolean arpActive;
    private String currentMccmnc;
    private MvfRoamingPricingInfoModel pricingInfo;
    private TreeMap<String, MvfRoamingCountryModel> countries;
    private TreeMap<String, MvfRoamingNetworkModel> networks;
    private TreeMap<String, MvfRoamingPackageModel> bookedOptions;
    private boolean ok;

    public TreeMap<String, MvfRoamingPackageModel> getBookableOptions() {
        return bookableOptions;
    }

    public void setBookableOptions(TreeMap<String, MvfRoamingPackageModel> bookableOptions) {
        this.bookableOptions = bookableOptions;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isArpActive() {
        return arpActive;
    }

    public void setArpActive(boolean arpActive) {
        this.arpActive = arpActive;
    }

    public String getCurrentMccmnc() {
        return currentMccmnc;
    }

    public void setCurrentMccmnc(String currentMccmnc) {
        this.currentMccmnc = currentMccmnc;
    }

    public MvfRoamingPricingInfoModel getPricingInfo() {
        return pricingInfo;
    }

    public void setPricingInfo(MvfRoamingPricingInfoModel pricingInfo) {
        this.pricingInfo = pricingInfo;
    }

    public TreeMap<String, MvfRoamingCountryModel> getCountries() {
        return countries;
    }

    public void setCountries(TreeMap<String, MvfRoamingCountryModel> countries) {
        this.countries = countries;
    }

    public TreeMap<String, MvfRoamingNetworkModel> getNetworks() {
        return networks;
    }

    public void setNetworks(TreeMap<String, MvfRoamingNetworkModel> networks) {
        this.networks = networks;
    }

    public TreeMap<String, MvfRoamingPackageModel> getBookedOptions() {
        return bookedOptions;
    }

    public void setBookedOptions(TreeMap<String, MvfRoamingPackageModel> bookedOptions) {
        this.bookedOptions = bookedOptions;
    }

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public boolean hasTravelDay(ArrayList<MvfRoamingPackageModel> bookedSocs) {
        return socExistsInBookedOptions(ROAMING_FLAT_RFLATDAY_SOC, bookedSocs);
    }

    /**
     * For example, a list holding a package coded "rflatmon2" returns true, because matching
     * ignores case and either monthly code counts.
     */
    public boolean hasTravelFlatMonBooked(ArrayList<MvfRoamingPackageModel> bookedSocs) {
        return (socExistsInBookedOptions(ROAMING_FLAT_RFLATMONT_SOC, bookedSocs) || socExistsInBookedOptions(ROAMING_FLAT_RFLATMON2_SOC, bookedSocs));
    }

    public boolean hasTravelFlatUsBooked(ArrayList<MvfRoamingPackageModel> bookedSocs) {
        return (socExistsInBookedOptions(ROAMING_FLAT_RFLATUS1W_SOC, bookedSocs) || socExistsInBookedOptions(ROAMING_FLAT_RFLATUS4W_SOC, bookedSocs));
    }

    /**
     * Scans the list and returns at the first package whose code equals socCode, ignoring case; a
     * null or empty list yields false. A package with a null code makes equalsIgnoreCase run on
     * null and throws NullPointerException.
     */
    private boolean socExistsInBookedOptions(String socCode, ArrayList<MvfRoamingPackageModel> bookedSocs) {
        if (bookedSocs != null) {
            for (MvfRoamingPackageModel bookedSoc : bookedSocs) {
                if (bookedSoc.getCode().equalsIgnoreCase(socCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first booked package, in key order, whose code matches ignoring case, or null if
     * none does. bookedOptions must be set first, because a null map throws NullPointerException
     * from values().
     */
    public MvfRoamingPackageModel getSoc(String socCode) {
        Collection<MvfRoamingPackageModel> collection = getBookedOptions().values();
        for (MvfRoamingPackageModel bookedSoc : collection) {
            if (bookedSoc.getCode().equalsIgnoreCase(socCode)) {
                return bookedSoc;
            }
        }
        return null;
    }
}
