/*
 * Holds a list of country names read by Gson from the laender key and narrows it in place with a
 * case-insensitive prefix match on a user query.
 */
package com.brasalio.sellanor.business.model.api.mvf.roaming;

import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class MvfRoamingCountryListModel extends MvfBaseModel{

    /**
     * Starts as an empty list, so the getter returns a list even before any value is assigned.
     */
    @SerializedName("laender")
    private ArrayList<String> countries = new ArrayList<>();

    public ArrayList<String> getCountries() {
        return countries;
    }

    public void setCountries(ArrayList<String> countries) {
        this.countries = countries;
    }


    private String formatQuery(String query){
        query = query.trim();
        return "^".concat(query);
    }

    /**
     * Replaces countries with the matching subset instead of returning it, so repeated calls
     * narrow the already filtered list; the old list is cloned, not changed. Example: query " ger
     * " becomes ^ger, which keeps Germany and drops Algeria. An empty query gives ^, which keeps
     * every entry; query must be non-null.
     */
    public void getFilteredCountries(String query){
        String formattedQuery = formatQuery(query);

        Pattern p;
        String compareString;
        boolean match;
        ArrayList<String> filteredList = (ArrayList<String>)countries.clone();

        // Runs backwards so that removing index i does not shift entries still to be checked.
        for(int i = filteredList.size() - 1; i >= 0; i--){//loop backwards for removing

            try{
                // The query keeps its regex meaning, so characters like ( or * act as regex
                // syntax; an invalid pattern throws here and clears the whole list.
                p = Pattern.compile(formattedQuery, Pattern.CASE_INSENSITIVE);
                compareString = filteredList.get(i);

                match = p.matcher(compareString).find();
                if(!match) filteredList.remove(i);
            }catch(PatternSyntaxException e){
                filteredList.clear();
            }
        }

        setCountries(filteredList);
    }
}
