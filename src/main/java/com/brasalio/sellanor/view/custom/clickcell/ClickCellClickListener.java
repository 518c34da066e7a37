/*
 * Single-method callback that receives the clicked View.
 */
package com.brasalio.sellanor.view.custom.clickcell;

import android.view.View;

public interface ClickCellClickListener {

    void onClickCellClicked(final View clickedView);
}
