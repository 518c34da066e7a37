/*
 * Shows a pop-up with a title, a scrollable description and a close button, taking its data as
 * Any. CustomPopUpDialog inflates the layout before calling setUpDataIntoDialog, so the views can
 * be looked up there. If uiData is not a BewOnBoardingDialogUIModel, the cast fails, a message is
 * printed and the texts stay as the layout sets them.
 */
package com.brasalio.sellanor.vf.onboard.view

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.brasalio.sellanor.R
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class BewOnBoardingDialog(context: Context, private val uiData: Any) : CustomPopUpDialog(context) {

    override fun getLayoutRes(): Int {
        return R.layout.bew_on_boarding_dialog
    }

    override fun setUpDataIntoDialog() {
        runCatching { uiData as BewOnBoardingDialogUIModel }.onFailure {
            println("Class Cast Exception ${BewOnBoardingDialog::class.java}")
        }.onSuccess { model ->
            val title = model.title
            val description = model.description

            findViewById<TextView>(R.id.tv_on_boarding_overlay_title).apply {
                text = if (!StringUtils.isNullEmpty(title)) title
                else ""
            }

            findViewById<TextView>(R.id.tv_on_boarding_overlay_desc).apply {
                text = if (!StringUtils.isNullEmpty(description)) description
                else ""
            }

            // A scrolling movement method lets the description scroll inside its own TextView when
            // the text is longer than the view.
            findViewById<TextView>(R.id.tv_on_boarding_overlay_desc).apply {
                this.movementMethod = ScrollingMovementMethod.getInstance()
            }
        }
        // The close button is wired outside onSuccess, so the dialog can still be dismissed when
        // the cast fails.
        findViewById<ImageView>(R.id.btn_on_boarding_overlay_close).apply {
            this.setOnClickListener {
                hideDialog()
            }
        }
    }
}
