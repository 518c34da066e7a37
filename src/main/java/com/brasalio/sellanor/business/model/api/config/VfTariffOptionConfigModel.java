/*
 * Holds tariff option configuration: lists of SOC codes for several bookable groups, raw
 * UniTariffOption items, a string-keyed map of high speed options, and a list of display-ready
 * TariffOption entries. HighspeedTarifOption and TariffOption each have a constructor that copies
 * fields out of a UniTariffOption and turns its float costs into a string, with -1.0f mapped to
 * null. The getters for items, the high speed map and tariff options create and store an empty
 * collection on null. The SOC code list getters return their fields unchanged, null included.
 */
package com.brasalio.sellanor.business.model.api.config;

import java.util.ArrayList;
import java.util.HashMap;

public class VfTariffOptionConfigModel extends VfConfigBaseModel {

    private ArrayList<String> highSpeedBookableSocs;
    private ArrayList<String> gamingOptionsSocs;
    private ArrayList<UniTariffOption> items;
    private HashMap<String, HighspeedTarifOption> highSpeedBookableTraiffOptions;
    private ArrayList<TariffOption> tariffOptions;


    private ArrayList<String> vodafoneInBlackListBookableSocs;

    /**
     * Returns the field unchanged, so the result can be null; the same holds for the gaming and
     * high speed SOC getters.
     */
    public ArrayList<String> getVodafoneInBlackListBookableSocs() {
        return vodafoneInBlackListBookableSocs;
    }

    public void setVodafoneInBlackListBookableSocs(ArrayList<String> vodafoneInBlackListBookableSocs) {
        this.vodafoneInBlackListBookableSocs = vodafoneInBlackListBookableSocs;
    }

    public ArrayList<String> getGamingOptionsSocs() {
        return gamingOptionsSocs;
    }

    public void setGamingOptionsSocs(ArrayList<String> gamingOptionsSocs) {
        this.gamingOptionsSocs = gamingOptionsSocs;
    }

    /**
     * Returns the stored list, creating an empty one first if needed, so every later call sees the
     * same list.
     */
    public ArrayList<UniTariffOption> getItems() {

        if (items == null)
            items = new ArrayList<>();

        return items;
    }

    public void setItems(ArrayList<UniTariffOption> items) {
        this.items = items;
    }


    public ArrayList<String> getHighSpeedBookableSocs() {
        return highSpeedBookableSocs;
    }

    public void setHighSpeedBookableSocs(ArrayList<String> highSpeedBookableSocs) {
        this.highSpeedBookableSocs = highSpeedBookableSocs;
    }

    public void setHighSpeedBookableTraiffOptions(HashMap<String, HighspeedTarifOption> highSpeedBookableTraiffOptions) {
        this.highSpeedBookableTraiffOptions = highSpeedBookableTraiffOptions;
    }

    /**
     * Never returns null. The setter can still store null, and the next call then replaces it with
     * a new empty map.
     */
    public HashMap<String, HighspeedTarifOption> getHighSpeedBookableTraiffOptions() {

        if (highSpeedBookableTraiffOptions == null)
            highSpeedBookableTraiffOptions = new HashMap<>();

        return highSpeedBookableTraiffOptions;
    }

    /**
     * Same lazy rule as getItems: it creates and stores an empty list on null.
     */
    public ArrayList<TariffOption> getTariffOptions() {
        if (tariffOptions == null) {
            tariffOptions = new ArrayList<>();
        }
        return tariffOptions;
    }

    public void setTariffOptions(ArrayList<TariffOption> tariffOptions) {
        this.tariffOptions = tariffOptions;
    }

    /**
     * A static nested class, so it can be built without an enclosing config instance. Its fields
     * are public, so they can also be set or read directly, bypassing the checkString getters.
     */
    public static class HighspeedTarifOption {
        public String icon;
        public String gb;
        public String socCode;
        public String price;

        /**
         * Leaves every field null.
         */
        public HighspeedTarifOption() {

        }

        /**
         * A null option leaves all fields null, the same as the no-arg constructor.
         */
        public HighspeedTarifOption(UniTariffOption option) {
            if (option != null) {
                this.icon = option.getIcon();
                // The source option's value becomes gb. The source's price field is not used;
                // price comes from costs instead.
                this.gb = option.getValue();
                // A costs value of exactly -1.0f yields null. Any other float becomes its string
                // form, for example 4.99f gives "4.99" and 0.0f gives "0.0".
                this.price = option.getCosts() == -1.0f ? null : new Float(option.getCosts()).toString();
                this.socCode = option.getSocCode();
            }
        }


        public String getIcon() {
            // checkString is called from a static nested class, so it must be a static method
            // reachable from here.
            return checkString(icon);
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getGb() {
            return checkString(gb);
        }

        public void setGb(String gb) {
            this.gb = gb;
        }

        public String getPrice() {
            return checkString(price);
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSocCode() {
            return checkString(socCode);
        }

        public void setSocCode(String socCode) {
            this.socCode = socCode;
        }

    }

    /**
     * The display form of an option. Like HighspeedTarifOption it is static, and its first five
     * fields are public, while the hint fields are private and reachable only through accessors.
     */
    public static class TariffOption {
        public String icon;
        public String socCode;
        public String costs;
        public String duration;
        public boolean cancellable;
        private boolean showCancelationHint;
        private String cancelationHintText;
        private boolean showBookingHint;
        private String bookingHintText;

        public TariffOption() {

        }

        /**
         * Copies every field of the option except value and price. A null option leaves the
         * defaults: null strings and false flags.
         */
        public TariffOption(UniTariffOption option) {
            if (option != null) {
                // Uses the same -1.0f rule as HighspeedTarifOption: -1.0f becomes null, and 2.5f
                // becomes "2.5".
                this.costs = option.getCosts() == -1.0f ? null : new Float(option.getCosts()).toString();
                this.socCode = option.getSocCode();
                this.cancellable = option.isCancellable();
                this.icon = option.getIcon();
                this.duration = option.getDuration();
                this.showCancelationHint = option.isShowCancelationHint();
                this.cancelationHintText = option.getCancelationHintText();
                this.showBookingHint = option.isShowBookingHint();
                this.bookingHintText = option.getBookingHintText();
            }
        }

        public String getCosts() {
            return checkString(costs);
        }

        public void setCosts(String costs) {
            this.costs = costs;
        }

        public String getSocCode() {
            return checkString(socCode);
        }

        public void setSocCode(String socCode) {
            this.socCode = socCode;
        }

        public boolean getCancellable() {
            return cancellable;
        }

        public void setCancellable(boolean cancellable) {
            this.cancellable = cancellable;
        }

        public String getIcon() {
            return checkString(icon);
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setShowCancelationHint(boolean showCancelationHint) {
            this.showCancelationHint = showCancelationHint;
        }

        public void setCancelationHintText(String cancelationHintText) {
            this.cancelationHintText = cancelationHintText;
        }

        /**
         * Returns duration raw, unlike the string getters that go through checkString;
         * getBookingHintText does the same.
         */
        public String getDuration() {
            return duration;
        }

        public boolean isShowCancelationHint() {
            return showCancelationHint;
        }

        public String getCancelationHintText() {
            return checkString(cancelationHintText);
        }

        public boolean isShowBookingHint() {
            return showBookingHint;
        }

        public void setShowBookingHint(boolean showBookingHint) {
            this.showBookingHint = showBookingHint;
        }

        public String getBookingHintText() {
            return bookingHintText;
        }

        public void setBookingHintText(String bookingHintText) {
            this.bookingHintText = bookingHintText;
        }
    }


    /**
     * Raw option data as held in items. Every getter returns its field unchanged, including null
     * strings.
     */
    public static class UniTariffOption {
        private String icon;
        private String value;
        private String price;
        private String socCode;
        /**
         * The converting constructors treat -1.0f as no price and map it to null. The field
         * defaults to 0.0f, which converts to "0.0".
         */
        private float costs;
        private boolean cancellable;
        private String duration;
        private boolean showCancelationHint;
        private String cancelationHintText;
        private boolean showBookingHint;
        private String bookingHintText;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSocCode() {
            return socCode;
        }

        public void setSocCode(String socCode) {
            this.socCode = socCode;
        }

        public float getCosts() {
            return costs;
        }

        public void setCosts(float costs) {
            this.costs = costs;
        }

        public boolean isCancellable() {
            return cancellable;
        }

        public void setCancellable(boolean cancellable) {
            this.cancellable = cancellable;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public boolean isShowCancelationHint() {
            return showCancelationHint;
        }

        public void setShowCancelationHint(boolean showCancelationHint) {
            this.showCancelationHint = showCancelationHint;
        }

        public String getCancelationHintText() {
            return cancelationHintText;
        }

        public void setCancelationHintText(String cancelationHintText) {
            this.cancelationHintText = cancelationHintText;
        }

        public boolean isShowBookingHint() {
            return showBookingHint;
        }

        public void setShowBookingHint(boolean showBookingHint) {
            this.showBookingHint = showBookingHint;
        }

        public String getBookingHintText() {
            return bookingHintText;
        }

        public void setBookingHintText(String bookingHintText) {
            this.bookingHintText = bookingHintText;
        }
    }
}
