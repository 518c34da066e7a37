/*
 * Mutable counterpart of BewTermsMapping: the same DEV and ADV flags and item list, but each has a
 * setter.
 */
package com.brasalio.sellanor.vf.bew.model;

import java.util.ArrayList;

public class TermsMapping {
    private boolean DEV;
    private boolean ADV;

    private ArrayList<BewTermsItem> values;

    public ArrayList<BewTermsItem> getValues() {
        return values;
    }

    public void setValues(ArrayList<BewTermsItem> values) {
        this.values = values;
    }

    public boolean getDEV() {
        return DEV;
    }

    public void setDEV(boolean DEV) {
        this.DEV = DEV;
    }

    public boolean getADV() {
        return ADV;
    }

    public void setADV(boolean ADV) {
        this.ADV = ADV;
    }
}
