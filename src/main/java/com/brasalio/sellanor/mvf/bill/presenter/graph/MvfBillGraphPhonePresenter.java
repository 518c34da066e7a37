/*
 * Binds the graph presenter to the phone graph view, adding no behaviour.
 */
package com.brasalio.sellanor.mvf.bill.presenter.graph;

import com.brasalio.sellanor.view.custom.view.mvf.bill_graph.MvfBillGraphPhoneView;

public class MvfBillGraphPhonePresenter extends MvfBillGraphBasePresenter<MvfBillGraphPhoneView> {

}
