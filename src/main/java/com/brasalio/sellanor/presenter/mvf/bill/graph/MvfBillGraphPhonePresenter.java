/*
 * Phone variant of the bill graph presenter that adds nothing and only binds the generic view type
 * to the phone view.
 */
package com.brasalio.sellanor.presenter.mvf.bill.graph;

import com.brasalio.sellanor.view.custom.view.mvf.bill_graph.MvfBillGraphPhoneView;

public class MvfBillGraphPhonePresenter extends MvfBillGraphBasePresenter<MvfBillGraphPhoneView> {
}
