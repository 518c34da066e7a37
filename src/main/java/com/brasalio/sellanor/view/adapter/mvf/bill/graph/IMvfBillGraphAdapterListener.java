/*
 * Callbacks through which the graph filter adapter asks its host to toggle the spinner and redraw
 * the graph.
 */
package com.brasalio.sellanor.view.adapter.mvf.bill.graph;

import com.brasalio.sellanor.business.model.service.mvf.bill.MvfBillGraphFilterServiceModel;

public interface IMvfBillGraphAdapterListener {
    void toggleSpinner();
    void updateGraph(MvfBillGraphFilterServiceModel filterModel);
}
