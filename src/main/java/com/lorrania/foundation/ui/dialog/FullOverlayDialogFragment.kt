/*
 * Shows a full-screen overlay whose layout is picked by OverlayType and whose views bind to an
 * OverlayViewModel built from the arguments Bundle. onCreate restores type and content,
 * onCreateView inflates the matching binding, and onViewCreated turns view model events into
 * dismissal or OverlayActions callbacks. Dismissal goes back into the view model, which raises the
 * event that reaches onOverlayDismiss.
 */
package com.lorrania.foundation.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.lorrania.foundation.databinding.LayoutBirthdayOverlayBinding
import com.lorrania.foundation.databinding.LayoutGeneralFullOverlayBinding
import com.lorrania.foundation.databinding.LayoutUpgradeOverlayBinding

/**
 * A full screen overlay implemented as a [DialogFragment]
 *
 * The fragment manager rebuilds it on restore with the no-arg constructor: the type comes back
 * from the arguments, the actions do not, so a restored overlay tells no one of its buttons.
 */
class FullOverlayDialogFragment(private val overlayActions: OverlayActions? = null, private var overlayType: OverlayType = OverlayType.FULL_OVERLAY) : DialogFragment() {

    private lateinit var overlayViewModel: OverlayViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getSerializable(OVERLAY_TYPE_KEY) as? OverlayType)?.let { overlayType = it }
        // Content must be in the arguments, or the view model is never set and onCreateView fails;
        // the style is set here because DialogFragment applies it when it builds the dialog.
        arguments?.getParcelable<OverlayContent>(OVERLAY_CONTENT_KEY)?.also {
            overlayViewModel = OverlayViewModel(content = it, overlayType =  overlayType)
            setStyle(it.overlayContentStyle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every layout binds the same view model, so one OverlayViewModel serves all three types.
        val binding: ViewDataBinding = when(overlayType) {
            OverlayType.FULL_OVERLAY -> LayoutGeneralFullOverlayBinding.inflate(inflater, container, false).apply { viewModel = overlayViewModel }
            OverlayType.UPGRADE_OVERLAY -> LayoutUpgradeOverlayBinding.inflate(inflater, container, false).apply { viewModel = overlayViewModel }
            OverlayType.BIRTHDAY_OVERLAY -> LayoutBirthdayOverlayBinding.inflate(inflater, container, false).apply { viewModel = overlayViewModel }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overlayViewModel.apply {
            dismissDialogLiveData.observe(viewLifecycleOwner, {
                // The initial false events do nothing; only a true content acts.
                if(it.getContentIfNotHandled() == true)
                    dismiss()
            })
            isPositiveButtonClickedLiveData.observe(viewLifecycleOwner, {
                if(it.getContentIfNotHandled() == true)
                    overlayActions?.positiveButtonClickListener(dialog = this@FullOverlayDialogFragment)
            })
            isDismissButtonClickedLiveData.observe(viewLifecycleOwner, {
                if(it.getContentIfNotHandled() == true)
                    overlayActions?.onOverlayDismiss()
            })
        }
    }

    /**
     * Each dismissal, the close action included, reaches the view model's dismiss event, whose
     * observer calls onOverlayDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        overlayViewModel.onDismissOverlay()
    }

}
