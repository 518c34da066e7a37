/*
 * A postpaid user subtype that adds no state; only its class sets it apart.
 */
package com.brasalio.sellanor.vf.login.model;

public class VfIndividualUserModel extends VfPostpaidUserModel {
    public VfIndividualUserModel(){

    }
}
