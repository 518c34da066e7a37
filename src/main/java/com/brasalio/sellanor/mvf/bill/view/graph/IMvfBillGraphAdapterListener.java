package com.brasalio.sellanor.mvf.bill.view.graph;

import com.brasalio.sellanor.mvf.bill.model.MvfBillGraphFilterServiceModel;

/**
 * Listener class to communicate from adapter to fragment and vice versa
 */

public interface IMvfBillGraphAdapterListener {
    //toggle spinner visibility
    void toggleSpinner();
    //updates graph depending on which filter(s) is (are) selected
    void updateGraph(MvfBillGraphFilterServiceModel filterModel);
}
