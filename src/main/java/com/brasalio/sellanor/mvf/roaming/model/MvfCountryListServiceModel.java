/*
 * Keeps a list of country names and narrows it in place to the names whose start matches a typed
 * query, treating the query as a case-insensitive regular expression.
 */
package com.brasalio.sellanor.mvf.roaming.model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class MvfCountryListServiceModel extends MvfBaseModel {

    private ArrayList<String> countries = new ArrayList<String>();

    /**
     * @return the countries
     */
    public ArrayList<String> getCountries() {
        return countries;
    }

    /**
     * @param countries
     *            the countries to set
     */
    public void setCountries(ArrayList<String> countries) {
        this.countries = countries;
    }

    /**
     * Trims the query and anchors it with "^", so " ger " becomes "^ger" and matches only at the
     * start of a name; a null query throws NullPointerException.
     */
    private String formatQuery(String query) {
        return "^" + query.trim();
    }

    /**
     * Filters a copy from the last index down, so removals never shift entries not yet visited,
     * then replaces the list: "^ger" keeps "Germany" and drops "France". Repeated calls narrow the
     * already filtered list, and an invalid pattern such as "(" empties it.
     */
    public void getFilteredCountries(String query) {
        String filterQuery = formatQuery(query);
        ArrayList<String> newCountries = (ArrayList<String>) countries.clone();
        for (int i = newCountries.size() - 1; i >= 0; i--) {
            try {
                Pattern p = Pattern.compile(filterQuery, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(newCountries.get(i));
                if (!m.find()) {
                    newCountries.remove(i);
                }
            } catch (PatternSyntaxException e) {
                newCountries.clear();
            }
        }
        setCountries(newCountries);

    }
}
