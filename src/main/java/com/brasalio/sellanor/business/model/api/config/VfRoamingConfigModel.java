/*
 * Describes roaming configuration: a simulated location, categories of SOC codes ordered by
 * priority, a country list, and two SOC code lists that mark packages as hidden or not cancelable.
 * isPackageHidden and isPackageNotCancelable check those lists and ignore case. Several getters
 * replace a null list with a new empty one and store it, so later calls return that same list and
 * any additions stay. getCategories does not do this and may return null.
 */
package com.brasalio.sellanor.business.model.api.config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VfRoamingConfigModel extends VfConfigBaseModel{

    private LocationSimulation locationSimulation;

    private ArrayList<Category> categories;
    /**
     * Public, unlike the sibling fields, so it can be read or replaced directly without the null
     * guard in getCountries.
     */
    public ArrayList<RoamingCountry> countries;
    private List<String> alwaysHide;
    private List<String> notCancelable;

    public LocationSimulation getLocationSimulation() {
        // Delegates to checkNull with the LocationSimulation class token, not the raw field.
        return checkNull(locationSimulation, LocationSimulation.class);
    }

    public void setLocationSimulation(LocationSimulation locationSimulation) {
        this.locationSimulation = locationSimulation;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public ArrayList<RoamingCountry> getCountries() {

        if(countries==null) countries = new ArrayList<>();

        return countries;
    }

    /**
     * A linear, case-insensitive scan. A null or empty alwaysHide gives false. Example: with
     * alwaysHide ["ABC1"], "abc1" gives true. socCode must not be null once the list has entries,
     * because equalsIgnoreCase is called on it.
     */
    public boolean isPackageHidden(String socCode){
        if(alwaysHide!=null && alwaysHide.size()>0){
            for( int i=0 ; i< alwaysHide.size(); i++){
                if(socCode.equalsIgnoreCase(alwaysHide.get(i))){
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * The same scan and the same non-null rule as isPackageHidden, applied to notCancelable
     * instead.
     */
    public boolean isPackageNotCancelable(String socCode){
        if(notCancelable!=null && notCancelable.size()>0){
            for( int i=0 ; i< notCancelable.size(); i++){
                if(socCode.equalsIgnoreCase(notCancelable.get(i))){
                    return true ;
                }
            }
        }
        return false;
    }


    /**
     * Categories
     */
    public class Categories implements Serializable {

        private ArrayList<Category> categories;

        public ArrayList<Category> getCategories() {
            if(categories==null){
                categories = new ArrayList<>();
            }
            return categories;
        }

        public void setCategories(ArrayList<Category> categories) {
            this.categories = categories;
        }
    }

    /**
     * Category
     */
    public class Category implements Comparable<Category>, Serializable{

        private int priority;
        private String label;
        private List<String> socCodes;

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public String getLabel() {
            return checkString(label);
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public List<String> getSocCodes() {
            if(socCodes==null){
                socCodes = new ArrayList<>();
            }
            return socCodes;
        }


        @Override
        public int compareTo(Category another) {
            // Sorts by ascending priority. Priority 1 against 3 gives -2, so 1 comes first, and
            // equal priorities give 0.
            return this.priority - another.getPriority();
        }
    }

    /**
     * Roaming Assistent
     */
    public class RoamingAssistent implements Serializable {
        private ArrayList<Category> categories ;

        public ArrayList<Category> getCategories() {
            if(categories==null){
                categories = new ArrayList<>();
            }
            return categories;
        }

        public void setCategories(ArrayList<Category> categories) {
            this.categories = categories;
        }
    }


    /**
     * Location Simulation
     */
    public class LocationSimulation implements Serializable{

        /**
         * Package-private fields, so classes in this package can reach them directly without the
         * checkString getters.
         */
        String countryCode;
        String date;
        String countryName;

        public String getCountryCode() {
            return checkString(countryCode);
        }

        public String getDate() {
            return checkString(date);
        }

        public String getCountryName() {
            return checkString(countryName);
        }
    }


    /**
     * Roaming Country
     */
    public class RoamingCountry{
        private String code;
        private String alternateCode;
        private String name;

        public String getName() {
            return checkString(name);
        }

        public String getCode() {
            return checkString(code);
        }

        public String getAlternateCode() {
            return checkString(alternateCode);
        }
    }


}
