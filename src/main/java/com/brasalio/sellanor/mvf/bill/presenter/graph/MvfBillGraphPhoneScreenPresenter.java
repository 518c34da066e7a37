/*
 * Binds the graph presenter to MvfBillGraphPhoneView and adds no behavior of its own.
 */
package com.brasalio.sellanor.mvf.bill.presenter.graph;

import com.brasalio.sellanor.view.custom.view.mvf.bill_graph.MvfBillGraphPhoneView;

public class MvfBillGraphPhoneScreenPresenter extends MvfBillGraphBaseScreenPresenter<MvfBillGraphPhoneView> {
}
