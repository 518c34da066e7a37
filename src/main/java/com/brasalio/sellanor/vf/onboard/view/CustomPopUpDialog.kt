/*
 * Base for pop-up dialogs whose subclasses supply a layout id and a step that fills in data.
 * onCreate removes the title bar, inflates the layout, makes the window background transparent and
 * only then calls setUpDataIntoDialog, so subclasses can find their views.
 */
package com.brasalio.sellanor.vf.onboard.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

abstract class CustomPopUpDialog(context: Context) : Dialog(context) {

    /* abstract */
    protected abstract fun getLayoutRes(): Int
    protected abstract fun setUpDataIntoDialog()

    /* open */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getLayoutRes())
        // Display style
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        /* Setup data into Dialog */
        setUpDataIntoDialog()
    }

    /* API */
    // Show Dialog
    fun showDialog() {
        show()
    }

    // Hide Dialog
    fun hideDialog() {
        dismiss()
    }
}
