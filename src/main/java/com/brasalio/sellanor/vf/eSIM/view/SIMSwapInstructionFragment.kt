/*
 * Shows CMS-provided HTML instructions, with their first line styled as a heading, and an order
 * button that hands the screen's bundle to the presenter's customer-data call. The bundle is taken
 * from the fragment arguments or, failing that, from saved state. onSaveInstanceState copies the
 * arguments into that state so the bundle can be restored. The UI is built only once the master
 * config arrives, because the text comes from it. The button disables itself on click, and
 * onResume makes it clickable again.
 */
package com.brasalio.sellanor.vf.eSIM.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.utils.fromHtml
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.utils.TypefaceSpan
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapInstructionScreenPresenter
import com.brasalio.sellanor.view.core.BaseApplication
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.button.BaseButton

class SIMSwapInstructionFragment  : BaseScreenFragment<SIMSwapInstructionScreenPresenter>() {

    /**
     * Read only when the order button is clicked, so it must be assigned by then; a lateinit read
     * before assignment throws.
     */
    private lateinit var mBundle: Bundle

    /**
     * initUI needs masterConfig to fetch the CMS text, so it runs here rather than in
     * onCreateView.
     */
    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        initUI()
    }

    override fun createPresenter(): SIMSwapInstructionScreenPresenter = SIMSwapInstructionScreenPresenter()
    override fun getLayoutRes(): Int = R.layout.fragment_siminstruction

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentTheme = 0

        // Prefer the fragment arguments, fall back to the saved state
        when {
            // The let block ends in an assignment, so it yields Unit when arguments exist and this
            // branch wins; with no arguments it yields null and the saved state is tried next.
            arguments?.let { mBundle = it } != null -> { }
            savedInstanceState != null -> mBundle = savedInstanceState
        }
        screenStateTag = "tariff:SIM swap:verify defect"
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun isShouldCallOnResume(): Boolean = true

    /**
     * Undoes the disabling done in the click handler, so coming back to this screen allows the
     * order to be sent again.
     */
    override fun onResume() {
        super.onResume()
        view!!.findViewById<BaseButton>(R.id.btn_order_sim).isClickable = true
    }

    private fun initUI() {
        // The raw string is kept as-is here and turned into styled text only once, by fromHtml on
        // the next line, after trimIndent strips common leading whitespace.
        val content = StringUtils.getStringFromCMSAsIsWithoutConvertItToHtml("mvf_sim_swap_instruction_html_android", masterConfig).toString()
        val CMSContent: SpannableString = android.text.SpannableString(fromHtml(content.trimIndent()))
        val lato = Typeface.create(ResourcesCompat.getFont(BaseApplication.getApplicationInstance().context,R.font.vodafone_regular), Typeface.NORMAL)
        // The span runs from 0 to the first '\n': "Title\nSteps" styles the 5 chars of "Title";
        // text with no line break styles the whole text.
        val customTypefaceSpan = TypefaceSpan(lato, 24f)
        // The first line of the content is styled as a heading
        val headingEnd = CMSContent.indexOf('\n').let { if (it < 0) CMSContent.length else it }
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the heading outside the span.
        CMSContent.setSpan(customTypefaceSpan,0,  headingEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // SPANNABLE buffer type keeps the heading span attached to the displayed text.
        view!!.findViewById<TextView>(R.id.tv_instructions_content).setText(CMSContent, TextView.BufferType.SPANNABLE)
        showContent()

        view!!.findViewById<BaseButton>(R.id.btn_order_sim).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The presenter call comes first, then tracking, then the button is made
                // unclickable, which blocks repeated calls until onResume.
                presenter.callCustomerDataService(mBundle)
                TrackingManager.getInstance().trackButtonClick("tariff:SIM swap:defect:check")
                view!!.findViewById<BaseButton>(R.id.btn_order_sim).isClickable = false
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Copying the arguments here lets onCreateView fall back to savedInstanceState for mBundle
        // when arguments are absent.
        outState.putAll(arguments)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
