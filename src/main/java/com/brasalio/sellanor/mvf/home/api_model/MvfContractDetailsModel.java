/*
 * Carries a single cancellation date as an unparsed string. It is null until set, and no date
 * format is checked here.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class MvfContractDetailsModel extends MvfBaseModel {
    private String cancellationDate;

    public String getCancellationDate() {
        return cancellationDate;
    }

    public void setCancellationDate(String cancellationDate) {
        this.cancellationDate = cancellationDate;
    }
}
