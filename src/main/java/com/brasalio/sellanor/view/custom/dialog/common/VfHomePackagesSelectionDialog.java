/*
 * Shows the booked packages in a vertical list with the preselected package highlighted, and
 * forwards a pick to a listener before closing. loadData creates a presenter and attaches this
 * dialog to it. setViewData stores the list and shows the dialog. When the view is created,
 * onCreateView binds the views and setupDialog builds the adapter. So the package list and the
 * selected model must be set before the dialog is shown. Every dismissal, whether by the close
 * image, an outside tap or a pick, passes through onDismiss, which notifies the dismiss listener.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.presenter.common.home.VfHomePackagesSelectionBasePresenter;
import com.brasalio.sellanor.vf.home.view.VfHomePackagesSelectionDialogAdapter;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.custom.view.mvf.home.MvfCustomLinearLayoutManager;

import java.util.ArrayList;

public class VfHomePackagesSelectionDialog extends BaseDialog implements View.OnClickListener {

    @Bind(R.id.home_booked_packages_close_img)                      View                    closeImage;
    @Bind(R.id.home_booked_packages_recycler_view)                  RecyclerView            bookedPackagesRecyclerView;

    private VfHomePackagesSelectionBasePresenter            vfHomePackagesSelectionBasePresenter;
    private OnDialogDismissListener                         onDialogDismissListener;
    private ArrayList<VfPackageServiceModel>                bookedPackages;
    private int                                             selectedItemPosition;
    private VfPackageServiceModel                           selectedVfPackageServiceModel;
    private VfHomePackagesSelectionDialogAdapter.OnBookedPackageSelectedListener onBookedPackageSelectedListener;

    @Override
    public void show(FragmentManager manager, String tag) {
        // Shows nothing when there is no manager or a fragment with this tag is already added.
        // Repeated show calls therefore don't stack copies of the dialog.
        if (manager != null && manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Vodafone_Dialog_WrapContent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Colour 0 is fully transparent, so only the inflated layout's own background is
            // visible around the content.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        View rootView = inflater.inflate(R.layout.vf_dialog_home_packages_selection, container, false);
        ButterKnife.bind(this, rootView);
        closeImage.setOnClickListener(this);
        // An outside tap cancels the dialog, which also ends in onDismiss and so notifies the
        // dismiss listener.
        getDialog().setCanceledOnTouchOutside(true);
        // Must come after ButterKnife.bind, because setupDialog reads bookedPackagesRecyclerView.
        setupDialog();
        return rootView;
    }

    private void setupDialog() {
        final MvfCustomLinearLayoutManager layoutManager = new MvfCustomLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false, 5);
        // Yields -1 when no package shares the selected model's storage key, so the adapter is
        // given -1 as its starting position.
        int requiredPosition = packagePosition(selectedVfPackageServiceModel);
        bookedPackagesRecyclerView.setLayoutManager(layoutManager);
        VfHomePackagesSelectionDialogAdapter adapter = new VfHomePackagesSelectionDialogAdapter(getContext(), bookedPackages, requiredPosition, new VfHomePackagesSelectionDialogAdapter.OnBookedPackageSelectedListener() {
            @Override
            public void onPackageSelected(VfPackageServiceModel bookedPackageServiceModel, int position, VfPackageServiceModel vfPackageServiceModel) {
                layoutManager.scrollToPosition(position);
                bookedPackagesRecyclerView.setLayoutManager(layoutManager);
                // Replaces the adapter with one built around the tapped position and passes no
                // listener to it.
                bookedPackagesRecyclerView.setAdapter(new VfHomePackagesSelectionDialogAdapter(getContext(), bookedPackages, position, null));
                if (onBookedPackageSelectedListener != null) {
                    // Only the first argument comes from the tap. The position and model sent on
                    // are the values stored through the setters, not the tapped ones.
                    onBookedPackageSelectedListener.onPackageSelected(bookedPackageServiceModel, selectedItemPosition, selectedVfPackageServiceModel);
                }
                // Dismissing leads into onDismiss, so the dismiss listener fires after the
                // selection listener.
                dismiss();
            }
        });
        bookedPackagesRecyclerView.setAdapter(adapter);
    }

    public void loadData() {
        // Each call creates and attaches a new presenter.
        vfHomePackagesSelectionBasePresenter = new VfHomePackagesSelectionBasePresenter();
        vfHomePackagesSelectionBasePresenter.attachView(this);
        vfHomePackagesSelectionBasePresenter.loadViewData();
    }

    public void setViewData(ArrayList<VfPackageServiceModel> viewData) {
        bookedPackages = viewData;
        // The fixed tag is the one that show checks, so a second setViewData while the dialog is
        // up only replaces the stored list.
        show(baseFragmentWeakReference.get().getFragmentManager(), "vfHomePackagesSelectionDialog");
    }

    /**
     * Linear search by storage key that skips entries whose key is null. For example, with keys
     * null, "a", "b" and a selected key "b", it returns 2. With no match it returns -1.
     */
    private int packagePosition(VfPackageServiceModel bookedPackageServiceModel) {
        for (int i = 0; i < bookedPackages.size(); i++) {
            if (bookedPackages.get(i).getStorageKey() != null && bookedPackages.get(i).getStorageKey().equals(bookedPackageServiceModel.getStorageKey())
                    ) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onClick(View v) {
        // Only the close image registers this listener, so other ids fall through with no effect.
        switch (v.getId()) {
            case R.id.home_booked_packages_close_img:
                dismiss();
                break;
        }
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener runs before the superclass handles the dismissal.
        if (onDialogDismissListener != null) {
            onDialogDismissListener.onDialogDismissed();
        }
        super.onDismiss(dialog);
    }

    public void setOnDialogDismissListener(OnDialogDismissListener onDialogDismissListener) {
        this.onDialogDismissListener = onDialogDismissListener;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /**
     * The position is only handed back to the selection listener. The highlighted row comes from
     * packagePosition instead.
     */
    public void setSelectedItemPosition(int selectedItemPosition) {
        this.selectedItemPosition = selectedItemPosition;
    }

    public VfPackageServiceModel getSelectedVfPackageServiceModel() {
        return selectedVfPackageServiceModel;
    }

    public void setSelectedVfPackageServiceModel(VfPackageServiceModel selectedVfPackageServiceModel) {
        this.selectedVfPackageServiceModel = selectedVfPackageServiceModel;
    }

    public VfHomePackagesSelectionDialogAdapter.OnBookedPackageSelectedListener getOnBookedPackageSelectedListener() {
        return onBookedPackageSelectedListener;
    }

    public void setOnBookedPackageSelectedListener(VfHomePackagesSelectionDialogAdapter.OnBookedPackageSelectedListener onBookedPackageSelectedListener) {
        this.onBookedPackageSelectedListener = onBookedPackageSelectedListener;
    }

    /**
     * Called from onDismiss on each dismissal, whatever its cause.
     */
    public interface OnDialogDismissListener {
        void onDialogDismissed();
    }

}
