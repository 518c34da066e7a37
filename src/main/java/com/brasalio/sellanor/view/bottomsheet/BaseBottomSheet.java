/*
 * Base for bottom-sheet dialog fragments that marks the lifecycle callbacks final and routes most
 * of them to empty overridable hooks, so a subclass supplies only a layout id and the hooks it
 * needs. On start it sets the sheet's background and makes it skip the collapsed state. It also
 * relays state and slide changes to optional listeners, which are set through chainable setters.
 * Showing the dialog reports EXPANDED to the state listener, while cancel and dismiss each report
 * COLLAPSED.
 */
package com.brasalio.sellanor.view.bottomsheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getViewResourceId(), container);
        // The Unbinder kept here is released in onDestroyView after the destroyView hook has run.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        create(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated(view, savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            if (null != dialog.getWindow()) {
                // design_bottom_sheet is the Material dialog's sheet container; its background
                // becomes the subclass's resource, which is white unless overridden.
                dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(getBackgroundColorResourceId());
            }
            // A new behavior and callback are set up on every start, replacing those from the
            // previous start; setSkipCollapsed stops an expanded sheet from pausing at the
            // collapsed state when it is hidden.
            bottomSheetBehavior = BottomSheetBehavior.from(getDialog().findViewById(R.id.design_bottom_sheet));
            bottomSheetBehavior.setSkipCollapsed(true);
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Reaching HIDDEN dismisses the fragment, and the listener is still told
                    // HIDDEN afterwards.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                    }
                    if (null != onStateChangeListener) {
                        onStateChangeListener.onChanged(newState);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    if (null != onSlideChangeListener) {
                        onSlideChangeListener.onSlided(slideOffset);
                    }
                }
            });
        }
        start();
    }

    @Override
    public void dismiss() {
        // Without an attached FragmentManager the call is ignored, so a HIDDEN callback arriving
        // after detachment does nothing.
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }

    @Override
    public final void onStop() {
        // The subclass hook runs before the framework's onStop; destroyView and destroy are also
        // called before their super methods.
        stop();
        super.onStop();
    }

    @Override
    public final void onDestroyView() {
        // Runs before unbinding, so bound views are still usable inside destroyView.
        destroyView();
        if (null != mUnbinder) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        destroy();
        super.onDestroy();
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // The show listener reports EXPANDED once the dialog appears, independent of the behavior
        // callback set in onStart.
        dialog.setOnShowListener(dialogInterface -> {
            if (null != onStateChangeListener) {
                onStateChangeListener.onChanged(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (null != onStateChangeListener) {
            // Cancel reports COLLAPSED rather than HIDDEN, the same value onDismiss sends.
            onStateChangeListener.onChanged(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != onStateChangeListener) {
            onStateChangeListener.onChanged(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public void create(@Nullable Bundle savedInstanceState) {

    }

    public void destroy() {

    }

    public void destroyView() {

    }

    /**
     * Color resource applied to the sheet container in onStart.
     */
    public int getBackgroundColorResourceId() {
        return android.R.color.white;
    }

    @LayoutRes
    public abstract int getViewResourceId();

    public void start() {

    }

    public void stop() {

    }

    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Assigned only in onStart and only when a dialog exists, so it is null before the first
     * start.
     */
    protected BottomSheetBehavior bottomSheetBehavior;
    private Unbinder mUnbinder;

    protected OnSlideChangeListener onSlideChangeListener;
    protected OnStateChangeListener onStateChangeListener;

    /**
     * Returns this so both setters can be chained; listeners are read each time an event fires, so
     * they can be replaced or set to null at any time.
     */
    public BaseBottomSheet setOnSlideChangeListener(OnSlideChangeListener onSlideChangeListener) {
        this.onSlideChangeListener = onSlideChangeListener;
        return this;
    }

    public BaseBottomSheet setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
        return this;
    }

    public interface OnSlideChangeListener {
        void onSlided(float slideAmount);
    }

    public interface OnStateChangeListener {
        void onChanged(int state);
    }

}
