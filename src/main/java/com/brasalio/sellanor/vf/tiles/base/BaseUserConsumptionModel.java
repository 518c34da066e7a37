/*
 * Holds a list of package business models of one subtype T; the list stays null until setPackages
 * is called.
 */
package com.brasalio.sellanor.vf.tiles.base;

import java.util.ArrayList;

public class BaseUserConsumptionModel<T extends BasePackageBusinessModel> {
    private ArrayList<T> packages;

    public ArrayList<T> getPackages() {
        return packages;
    }

    public void setPackages(ArrayList<T> packages) {
        this.packages = packages;
    }
}
