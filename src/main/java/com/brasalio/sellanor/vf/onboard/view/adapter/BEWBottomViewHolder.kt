/*
 * Binds the footer row of a sticky-header grid, which holds a data-protection link, a submit
 * button and a step title. All texts come from the config view model given at construction. The
 * views are found once in init, and bind sets their texts and click listeners. A link tap goes to
 * SetonAdapterInteract and a button tap goes to BottomViewInteract.
 */
package com.brasalio.sellanor.vf.onboard.view.adapter

import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter
import com.brasalio.sellanor.R
import com.brasalio.sellanor.vf.onboard.model.VFBewPermissionsStepConfigViewModel
import com.brasalio.sellanor.vf.onboard.view.interfaces.BottomViewInteract
import com.brasalio.sellanor.vf.onboard.view.interfaces.SetonAdapterInteract

class BEWBottomViewHolder(itemView: View, private var vfBewPermissionsStepConfigViewModel: VFBewPermissionsStepConfigViewModel) : StickyHeaderGridAdapter.HeaderViewHolder(itemView) {

    var button: Button
    private var dataProtectionTV: TextView
    private var osStepTextView: TextView

    init {
        button = itemView.findViewById(R.id.permissions_bew_step_bottom_view_submit_btn)
        dataProtectionTV = itemView.findViewById(R.id.permissions_data_protection_click_cell)
        osStepTextView = itemView.findViewById(R.id.permissions_step_bottom_view_os_step_title)
    }

    /**
     * Each call replaces the listeners from any earlier call, so rebinding a recycled holder
     * leaves one handler per view.
     */
    fun bind(setonSubmitButtonClicked: SetonAdapterInteract, bottomInteractListener: BottomViewInteract) {

        dataProtectionTV.apply {
            // OR-ing the flag keeps the other paint flags, and repeated binds leave the text
            // underlined only once.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setBottomViewText(dataProtectionTV, vfBewPermissionsStepConfigViewModel.bottomDataProtectionBtnText)
            setOnClickListener {
                setonSubmitButtonClicked.onDataProtectionClicked()
            }
        }
        button.apply {
            setBottomViewText(button, vfBewPermissionsStepConfigViewModel.bottomSubmitBtnText)
            setOnClickListener {
                bottomInteractListener.bewSubmitButtonClicked()
            }
        }
        osStepTextView.apply {
            // The step title is read from the nested steps-config view model rather than from the
            // top-level model.
            setBottomViewText(osStepTextView, vfBewPermissionsStepConfigViewModel.mVFPermissionsStepsConfigValueViewModel.bottomLastStepTitle)
        }
    }
}
