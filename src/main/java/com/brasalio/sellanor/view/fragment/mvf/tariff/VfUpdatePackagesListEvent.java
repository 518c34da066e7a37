/*
 * A class with no fields or logic, whose instances carry nothing beyond their type.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff;

public class VfUpdatePackagesListEvent {

    public VfUpdatePackagesListEvent() {

    }

}
