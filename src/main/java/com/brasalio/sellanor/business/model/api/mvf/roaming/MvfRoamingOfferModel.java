package com.brasalio.sellanor.business.model.api.mvf.roaming;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingPricingInfoModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Roaming offer response. The option, country and network maps are TreeMaps, so iteration follows
 * key order.
 */
public class MvfRoamingOfferModel extends MvfBaseModel{

    /**
     * SOC codes for travel options
     */
    public static final String ROAMING_FLAT_RFLATDAY_SOC = "RFLATDAY";
    public static final String ROAMING_FLAT_RFLATUS1W_SOC = "RFLATUS1W";
    public static final String ROAMING_FLAT_RFLATUS4W_SOC = "RFLATUS4W";
    public static final String ROAMING_FLAT_RFLATMONT_SOC = "RFLATMONT";
    public static final String ROAMING_FLAT_RFLATMON2_SOC = "RFLATMON2";

    private TreeMap<String, MvfRoamingPackageModel> bookableOptions;
    private TreeMap<String, MvfRoamingPackageModel> bookedOptions;
    private MvfRoamingPricingInfoModel pricingInfo;
    private TreeMap<String, MvfRoamingCountryModel> countries;
    private TreeMap<String, MvfRoamingNetworkModel> networks;
    private boolean arpActive;
    private String currentMccmnc;
    private boolean ok;
    private int code;
    private String result;
    private String message;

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
    /**
     * Method checks if there is a booked Flat Day SOC
     *
     * @param filteredOptions BookedOptions for the current screen
     * @return true if flat day skl is booked out of filter
     */
    public boolean hasTravelDay(ArrayList<MvfRoamingPackageModel> filteredOptions) {
        // Checks only the filtered list passed in, not bookedOptions.
        return socExistsInBookedOptions(ROAMING_FLAT_RFLATDAY_SOC, filteredOptions);
    }

    /**
     * Method checks if there is a booked Standard Mon or Standard Mon2 SOC
     *
     * @param filteredOptions BookedOptions for the current screen
     * @return true if there is a booked Standard Mon
     */
    public boolean hasTravelFlatMonBooked(ArrayList<MvfRoamingPackageModel> filteredOptions) {
        // Either of the two monthly codes counts as booked.
        return socExistsInBookedOptions(ROAMING_FLAT_RFLATMONT_SOC, filteredOptions)
                || socExistsInBookedOptions(ROAMING_FLAT_RFLATMON2_SOC, filteredOptions);
    }

    /**
     * Method checks if there is a booked Flat Us SOC
     *
     * @param filteredOptions BookedOptions for the current screen
     * @return true if flat us is booked
     */
    public boolean hasTravelFlatUsBooked(ArrayList<MvfRoamingPackageModel> filteredOptions) {
        // Either of the two codes counts as booked.
        return socExistsInBookedOptions(ROAMING_FLAT_RFLATUS1W_SOC, filteredOptions)
                || socExistsInBookedOptions(ROAMING_FLAT_RFLATUS4W_SOC, filteredOptions);
    }

    /**
     * Compares codes ignoring case. A null list gives false. Every item in the list must have a
     * non-null code.
     */
    private boolean socExistsInBookedOptions(String SOC, ArrayList<MvfRoamingPackageModel> filteredOptions) {
        if(filteredOptions != null) {
            for (MvfRoamingPackageModel item : filteredOptions) {
                if (item.getCode().equalsIgnoreCase(SOC)) {
                    return true;
                }
            }
            return false;
        }
        else return false;
    }

    /**
     * Method to find a SOC by its SOC code.
     *
     * @param SOC SOC-Code
     * @return SOC
     */
    public MvfRoamingPackageModel getSoc(String SOC){
        // Searches booked options only, not bookable ones. Returns the first match in key order,
        // or null when none matches. bookedOptions must be set before this is called.
        MvfRoamingPackageModel resultModel = null;
        for(MvfRoamingPackageModel item : getBookedOptions().values()){
            if(item.getCode().equalsIgnoreCase(SOC)){
                resultModel = item;
                break;
            }
        }
        return resultModel;
    }
}
