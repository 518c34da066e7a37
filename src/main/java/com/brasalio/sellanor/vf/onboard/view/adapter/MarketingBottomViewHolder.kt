package com.brasalio.sellanor.vf.onboard.view.adapter

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.appseleration.android.selfcare.R
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter
import com.brasalio.sellanor.vf.onboard.model.VfMarketingPermissionStepConfigViewModel
import com.brasalio.sellanor.vf.onboard.view.interfaces.BottomViewInteract
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class MarketingBottomViewHolder(itemView: View, var vfMarketingPermissionBottomView: VfMarketingPermissionStepConfigViewModel) :
    StickyHeaderGridAdapter.HeaderViewHolder(itemView) {

    var submit: Button
    var expandCollapseTextView: TextView
    var bewPermissionStepDot: ImageView
    var bewPermissionStepTxt: TextView
    var osPermissionStepTxt: TextView
    /* Current state of the marketing permission section: 1 means collapsed, any other value expanded */
    var mMarketingPermissionSectionCurrentState = 1 // collapsed by default

    init {
        submit = itemView.findViewById(R.id.permissions_marketing_step_bottom_view_submit_btn)
        expandCollapseTextView = itemView.findViewById(R.id.permissions_marketing_step_bottom_view_expand_btn)
        bewPermissionStepDot = itemView.findViewById(com.brasalio.sellanor.R.id.bew_permission_step_dot)
        bewPermissionStepTxt = itemView.findViewById(R.id.permissions_bew_step_title)
        osPermissionStepTxt = itemView.findViewById(com.brasalio.sellanor.R.id.permissions_step_bottom_view_os_step_title)
    }

    fun bind(
        comingState: Int,
        cookieSubmitBottmInteract: BottomViewInteract,
        isEligibleToBewPermissions: Boolean
    ) {

        // Store the incoming state first, because both text helpers below read this field to
        // choose between the collapsed and expanded texts.
        mMarketingPermissionSectionCurrentState = comingState
        updateExpandCollapsedTextViewText(expandCollapseTextView)
        changeTextOfSubmitBtn(submit)
        // The handler reports the current state, flips the field as the adapter does (1 to 2, any
        // other value to 1) and then refreshes both texts from it.
        expandCollapseTextView.setOnClickListener {
            cookieSubmitBottmInteract.changeExpandCollapseState(
                mMarketingPermissionSectionCurrentState
            )
            mMarketingPermissionSectionCurrentState = if (mMarketingPermissionSectionCurrentState == 1) 2 else 1
            updateExpandCollapsedTextViewText(expandCollapseTextView)
            changeTextOfSubmitBtn(submit)
        }
        submit.setOnClickListener { cookieSubmitBottmInteract.cookiesSubmitButtonClicked() }
        // When the user is eligible, the title's visibility depends only on whether its configured
        // text is non-empty.
        if(!isEligibleToBewPermissions){
            bewPermissionStepDot.visibility = View.GONE
            bewPermissionStepTxt.visibility = View.GONE
        }else{
            bewPermissionStepTxt.setBottomViewText(vfMarketingPermissionBottomView.bottomNextStepTitle)
        }
        osPermissionStepTxt.setBottomViewText(vfMarketingPermissionBottomView.mVFPermissionsStepsConfigValueViewModel.bottomLastStepTitle)



    }

    /**
     * This method is to change the text of the expand/collapse button
     * between the collapsed and the expanded case
     */
    private fun updateExpandCollapsedTextViewText(mExpandCollapseTextView: TextView) {

        if (mMarketingPermissionSectionCurrentState == 1) {
            mExpandCollapseTextView.setBottomViewText(vfMarketingPermissionBottomView.bottomCollapseExpandCollapsedTextView)
        } else {
            mExpandCollapseTextView.setBottomViewText(vfMarketingPermissionBottomView.bottomCollapseExpandExpandedTextView)
        }

    }

    /**
     * This method is to change the text of the submit button
     * between the collapsed and the expanded case
     */
    private fun changeTextOfSubmitBtn(mSubmit: Button) {
        if (mMarketingPermissionSectionCurrentState == 1) {
            mSubmit.setBottomViewText(vfMarketingPermissionBottomView.bottomSubmitBtnCollapsedText)
        } else {
            mSubmit.setBottomViewText(vfMarketingPermissionBottomView.bottomSubmitBtnExpandedText)
        }
    }
}

/**
 * This extension method is used to set the string
 * if value exist change visibility to visible and set value
 * if not clear the text and change visibility to gone
 */

@JvmName("setBottomViewTextOf") fun setBottomViewText(textView: TextView, mText: String?) = textView.setBottomViewText(mText)

@JvmName("setTextSupportHTMLOf") fun setTextSupportHTML(textView: TextView, text: String) = textView.setTextSupportHTML(text)

fun TextView.setBottomViewText(mText: String?) {
    // A null or empty value also clears the text, so a recycled view never shows text left over
    // from an earlier bind.
    if (!StringUtils.isNullEmpty(mText)) {
        visibility = View.VISIBLE
        text = mText
    } else {
        text = ""
        visibility = View.GONE
    }
}


/**
 * Shows the text rendered as HTML with clickable links,
 * or hides the view if the text is empty
 */
fun TextView.setTextSupportHTML(text: String) {
    if (!StringUtils.isNullEmpty(text)) {
        visibility = View.VISIBLE
        var alteredText = ""
        // The branches are exclusive and checked in order. Text that contains a link has the quote
        // around the wrapped URL fixed, e.g. <a href='\nX\n'> becomes <a href="X">. Its newlines
        // are not turned into <br>, and any CDATA marker stays.
        when {
            text.contains("a href") -> {
                alteredText = text.replace("a href='\n", "a href=\"").replace("\n'>", "\">")
            }
            text.contains("<![CDATA[") -> {
                alteredText = text.replace("<![CDATA[", "").replace("]]>", "")
            }
            else ->
                alteredText = text.replace("\n", "<br>")
        }
        // FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM separates list items with a single line break
        // instead of a blank line.
        val htmlAsSpanned = HtmlCompat.fromHtml(
            alteredText,
            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
        )
        setText(htmlAsSpanned)
        setLinkTextColor(Color.BLUE)
        // Without LinkMovementMethod the rendered links are drawn but do not respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
    } else {
        visibility = View.GONE
    }
}
