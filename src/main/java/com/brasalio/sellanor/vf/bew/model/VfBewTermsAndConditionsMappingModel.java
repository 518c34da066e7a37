/*
 * Wraps a list of BewTermsMapping entries; the list stays null until set.
 */
package com.brasalio.sellanor.vf.bew.model;

import java.util.ArrayList;

public class VfBewTermsAndConditionsMappingModel {

    private ArrayList<BewTermsMapping> mapping;

    public ArrayList<BewTermsMapping> getMapping() {
        return mapping;
    }

    public void setMapping(ArrayList<BewTermsMapping> mapping) {
        this.mapping = mapping;
    }
}
