/*
 * Shows the data-forecast graph tutorial in a dialog without a title, with a close button that
 * dismisses it. Each resume reports a tracking state. The ButterKnife binding is made when the
 * view is created and released when the fragment is destroyed.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.forecast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseDialog;

public class MvfForecastGraphTutorialDialog extends BaseDialog {
    @BindView(R.id.forecast_tutorial_dialog_background)
    ViewGroup container;

    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, so it sits in onCreate ahead of
        // onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.Vodafone_Dialog_TitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass result is not used; this method inflates its own layout, and the
        // parameter named container hides the bound container field.
        super.onCreateView(inflater, null, savedInstanceState);
        View view = inflater.inflate(getLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The close button is looked up directly rather than through the binding; it must exist in
        // the layout, or the call on the null result throws.
        view.findViewById(R.id.btnClose).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The trackingManager is inherited. Reporting in onResume repeats the state each time the
        // dialog comes back to the foreground.
        trackingManager.trackState("home:details:graph info");
    }

    @Override
    public void onDestroy() {
        // Unbinding in onDestroy, not onDestroyView, leaves the bound field set between view
        // destruction and fragment destruction.
        if (mUnbinder != null)
            mUnbinder.unbind();
        super.onDestroy();
    }

    private int getLayout() {
        return R.layout.mvf_layout_dataforecast_tutorial;
    }
}
