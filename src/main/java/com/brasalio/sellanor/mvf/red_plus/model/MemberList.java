/*
 * Wraps a list of Member records on top of the shared base model, held in a package-private field.
 */
package com.brasalio.sellanor.mvf.red_plus.model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;

public class MemberList extends MvfBaseModel {

    ArrayList<Member> member;
}
