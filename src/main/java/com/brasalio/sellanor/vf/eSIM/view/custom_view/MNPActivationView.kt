/*
 * Shows a card whose content follows an MNP validation status, and asks the user to confirm before
 * telling the presenter to activate. The layout's button opens a confirmation dialog, and
 * confirming it calls the presenter's activateMNP. refreshStatus shows loading and asks the
 * presenter to load data. renderViewUponStatus hides the card and, 200 ms later, redraws it for
 * the new status or shows a dialog. Reloading the hosting screen goes through a weak reference to
 * its fragment and that fragment's presenter.
 */
package com.brasalio.sellanor.vf.eSIM.view.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.cardview.widget.CardView

import com.brasalio.sellanor.R
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter
import com.brasalio.sellanor.vf.eSIM.presenter.custom_view.MNPActivationScreenPresenter
import com.brasalio.sellanor.vf.eSIM.service_model.MNPValidationModel
import com.brasalio.sellanor.view.core.BaseCustomView
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.button.BaseButton
import com.brasalio.sellanor.view.custom.text_view.BaseTextView

class MNPActivationView
    : BaseCustomView<MNPActivationScreenPresenter> {

    // Set to the inflated layout once; while it is non-null, setupLayout does nothing, so repeated
    // init calls never inflate twice.
    private var view: FrameLayout? = null

    // Delegates to the two-argument constructor, which already calls init, so init runs twice on
    // this path.
    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init()
    }

    // defStyleAttr is not passed on, and init runs twice here as well, through the delegated
    // constructor.
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : this(context, attributeSet) {
        init()
    }

    override fun createPresenter() = MNPActivationScreenPresenter()

    override fun init() {
        super.init()
        setupLayout()
    }

    private fun setupLayout() {
        if (view == null) {
            // Because attachToRoot is true, inflate returns the root it was given, so view refers
            // to this view with the layout added as children.
            view = LayoutInflater.from(context).inflate(R.layout.mvf_mnp_activation_view, this, true) as FrameLayout
            val btn = view!!.findViewById<BaseButton>(R.id.btn_mnp_activate)
            btn.setOnClickListener {
                showConfirmationPopup()
            }
        }
    }

    private fun showConfirmationPopup() {
        trackingManager.trackState("tariff:MNP SIM activation popup")
        // The Runnable passed here is the only route in this view to the presenter's activateMNP.
        showDialog(
            resources.getString(R.string.mvf_mnp_activation_dialog_title),
            resources.getString(R.string.mvf_mnp_activation_dialog_msg), true, Runnable {
                handleActivateMNPAction()
            },
            resources.getString(R.string.mvf_mnp_confirm_activation_popup_activate_button),
            resources.getString(R.string.vf_popup_cancel_button)
        )
    }

    private fun handleActivateMNPAction() {
        presenter?.activateMNP()
    }

    fun refreshStatus() {
        showLoading()
        presenter?.loadViewData()
    }

    fun renderViewUponStatus(mnpValidationModel: MNPValidationModel?) {
        findViewById<CardView>(R.id.mvf_mnp_activation_view_card_view).visibility = View.GONE
        // The card is hidden first and re-rendered for the new status after a short delay
        view?.handler?.postDelayed({
            // The !! is only evaluated when the delayed block runs, so a null model throws at that
            // point rather than when this method is called.
            when (mnpValidationModel!!.status) {
                // Pending means porting is in progress, so the card shows the title and the "being
                // activated" text, with no activate button.
                MNPValidationModel.MNPValidationStatus.PENDING -> {
                    trackingManager.trackState("tariff:SIM activation status")
                    findViewById<CardView>(R.id.mvf_mnp_activation_view_card_view).visibility = View.VISIBLE
                    val btn = findViewById<BaseButton>(R.id.btn_mnp_activate)
                    btn.visibility = View.GONE
                    val label = findViewById<BaseTextView>(R.id.mnp_activation_status)
                    label.text =
                        view!!.resources.getString(R.string.mvf_mnp_sim_is_being_activated_description_label)
                    val title = findViewById<BaseTextView>(R.id.mnp_activation_title)
                    title.visibility = View.VISIBLE
                }
                MNPValidationModel.MNPValidationStatus.NO_MNP -> {
                    findViewById<CardView>(R.id.mvf_mnp_activation_view_card_view).visibility = View.GONE
                }
                // The activate button appears only in this state, and the title is hidden.
                MNPValidationModel.MNPValidationStatus.HAS_MNP -> {
                    findViewById<CardView>(R.id.mvf_mnp_activation_view_card_view).visibility = View.VISIBLE
                    val btn = findViewById<BaseButton>(R.id.btn_mnp_activate)
                    btn.visibility = View.VISIBLE
                    val label = findViewById<BaseTextView>(R.id.mnp_activation_status)
                    label.text = resources.getString(R.string.mvf_mnp_activation_has_mnp)
                    val title = findViewById<BaseTextView>(R.id.mnp_activation_title)
                    title.visibility = View.GONE
                }
                // The card stays hidden from the first step, and pressing OK reloads the hosting
                // fragment's data.
                MNPValidationModel.MNPValidationStatus.ACTIVATED -> {
                    showDialog(
                        resources.getString(R.string.mvf_mnp_activation_popup_title),
                        resources.getString(R.string.mvf_mnp_activation_popup_message),
                        resources.getString(R.string.dialog_ok_button),
                        Runnable {
                            refreshFragment()
                        })
                }
                else -> {
                    // do nothing
                }
            }
            // This check runs after every branch, so with ACTIVATED and requiresRefresh both set,
            // the fragment reloads now and again when OK is pressed.
            if (mnpValidationModel.requiresRefresh)
                refreshFragment()
        }, 200L)
    }

    private fun refreshFragment() {
        // If the fragment has already been collected, the refresh is skipped silently.
        if (baseFragmentWeakReference != null && baseFragmentWeakReference!!.get() != null) {
            val fragment = baseFragmentWeakReference!!.get() as BaseScreenFragment<BaseScreenPresenter<*>>
            if (fragment.presenter != null) {
                fragment.presenter!!.loadViewData()
            }
        }
    }

}
