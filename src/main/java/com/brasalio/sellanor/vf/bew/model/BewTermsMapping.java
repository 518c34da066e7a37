/*
 * Read-only mapping of DEV and ADV flags to a list of terms items. With no setters, values stays
 * null and both flags stay false unless something outside these methods fills them.
 */
package com.brasalio.sellanor.vf.bew.model;

import java.util.ArrayList;

public class BewTermsMapping {

    private boolean DEV;
    private boolean ADV;

    private ArrayList<BewTermsItem> values;

    public ArrayList<BewTermsItem> getValues() {
        return values;
    }

    public boolean getDEV() {
        return DEV;
    }

    public boolean getADV() {
        return ADV;
    }
}
