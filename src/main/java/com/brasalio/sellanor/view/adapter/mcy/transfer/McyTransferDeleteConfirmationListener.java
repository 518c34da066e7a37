/*
 * Callback for the delete confirmation dialog; true means the user confirmed.
 */
package com.brasalio.sellanor.view.adapter.mcy.transfer;

public interface McyTransferDeleteConfirmationListener {

	void onDeleteConfimationPressed(boolean pressedOk);
}
