/*
 * Holds country names read from the "laender" JSON key and narrows them in place to the names that
 * start with a search query. Each filter replaces the stored list, so a later, broader query only
 * searches what the previous filter left.
 */
package com.brasalio.sellanor.mvf.roaming.api_model;

import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class MvfRoamingCountryListModel extends MvfBaseModel {

    @SerializedName(value = "laender")
    private ArrayList<String> countries = new ArrayList<>();

    public ArrayList<String> getCountries() {
        return countries;
    }

    public void setCountries(ArrayList<String> countries) {
        this.countries = countries;
    }

    private String formatQuery(String query) {
        return "^" + query.trim();
    }

    /**
     * Trims the query and matches it case-insensitively as a regular expression anchored at the
     * start. For example, " ger " keeps "Germany" but drops "Algeria", and a query that is not a
     * valid pattern, such as "(", empties the list.
     */
    public void getFilteredCountries(final String query) {
        String searchQuery = formatQuery(query);
        ArrayList<String> filteredList = (ArrayList<String>) countries.clone();

        for (int i = (filteredList.size() - 1); i >= 0; i--) {
            try {
                Pattern pattern = Pattern.compile(searchQuery, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(filteredList.get(i));
                if (!matcher.find()) {
                    filteredList.remove(i);
                }
            } catch (PatternSyntaxException ex) {
                filteredList.clear();
            }
        }
        setCountries(filteredList);
    }
}
