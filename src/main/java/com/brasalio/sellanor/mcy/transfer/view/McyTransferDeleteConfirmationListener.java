/*
 * Callback that receives the user's answer to a delete confirmation.
 */
package com.brasalio.sellanor.mcy.transfer.view;

public interface McyTransferDeleteConfirmationListener {
    void onDeleteConfimationPressed(boolean isPositiveFeedBack);
}
