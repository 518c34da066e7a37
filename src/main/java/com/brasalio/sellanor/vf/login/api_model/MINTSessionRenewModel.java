/*
 * Declares an empty class: its instances hold no fields and offer no methods.
 */
package com.brasalio.sellanor.vf.login.api_model;

public class MINTSessionRenewModel {

}
