/*
 * Shows a message dialog whose title, HTML subtitle, optional link button, cancel-button
 * visibility and button labels come from the fragment's argument Bundle. onCreateView inflates and
 * binds the layout, wires the OK and cancel buttons, then applies the arguments in
 * customizeFromBundle. OK dismisses the dialog and then runs the runnable given to
 * setOkClickListener. Cancel goes through onCancel, which runs the runnable given to
 * setCancelClickListener.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.custom.button.BaseButton;

/**
 * The Class VfAlertDialog.
 */
@SuppressWarnings("deprecation")
public class VfAlertDialog extends BaseDialog  {

    /**
     * The mUnbinder.
     */
    private Unbinder mUnbinder;

    /**
     * Package-private so VfAlertDialog_ViewBinding can assign it during ButterKnife.bind.
     */
    @BindView(R.id.dialog_title_tv)
    TextView titleTextView;

    @BindView(R.id.dialog_subtitle_tv)
    TextView subtitleTextView;

    @BindView(R.id.dialog_url_btn)
    BaseButton dialogUrlBtn;

    @BindView(R.id.dialog_ok_btn)
    Button okButton;

    @BindView(R.id.dialog_cancel_btn)
    Button cancelButton;

    /**
     * Run from onCancel, so the OK and link buttons, which call dismiss, never trigger it.
     */
    Runnable dismissRunnable;

    protected Runnable okRunnable;

    View view;

    /**
     * Gets the layout.
     *
     * @return the layout
     */
    protected int getLayout() {
        // An overriding layout must still hold all five bound ids, since each one is looked up as
        // required.
        return R.layout.vf_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, null, savedInstanceState);
        view = inflater.inflate(getLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);

        // okRunnable is read at click time, after dismiss, so setOkClickListener may be called any
        // time before the click.
        if (okButton != null) okButton.setOnClickListener(v -> {
            try {
                dismiss();
                if (okRunnable != null) okRunnable.run();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        // cancel() rather than dismiss() so that onCancel runs, and with it dismissRunnable.
        cancelButton.setOnClickListener(v -> {
            try {
                getDialog().cancel();
            } catch (Exception e) {
                Util.sendExceptionToCrashlytics(e);
                e.printStackTrace();
            }
        });

        customizeFromBundle();

        // The title feature must be requested before the dialog's content view is set, which
        // DialogFragment does only after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (dismissRunnable != null) {
            dismissRunnable.run();
        }
    }

    /**
     * With no arguments, every view keeps its layout defaults. Example: title "A" with
     * enableChoice true sets only the title and shows the cancel button.
     */
    private void customizeFromBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title", "");
            if (titleTextView != null && !TextUtils.isEmpty(title))
                titleTextView.setText(title);

            String subtitle = bundle.getString("subtitle", "");
            if (subtitleTextView != null && !TextUtils.isEmpty(subtitle))
                subtitleTextView.setText(Html.fromHtml(subtitle));

            String url = bundle.getString("dialogurl", null);
            String urlbtnText = bundle.getString("dialogurlbutton", null);
            // The link button appears only when both the URL and its label are non-empty.
            if (url != null && !TextUtils.isEmpty(url) && urlbtnText != null && !TextUtils.isEmpty(urlbtnText)) {
                dialogUrlBtn.setVisibility(View.VISIBLE);
                dialogUrlBtn.setText(urlbtnText);
                dialogUrlBtn.setOnClickListener(view -> {
                    dismiss();
                    String screenId = getBaseFragment() != null ? getBaseFragment().getScreenId() : "";
                    BaseNavigationManager.getInstance().navigateToVfWebViewFragment(url, null, screenId);
                });
            }

            // A missing enableChoice key counts as false and hides the cancel button.
            if (bundle.getBoolean("enableChoice", false)) {
                cancelButton.setVisibility(View.VISIBLE);
            } else {
                cancelButton.setVisibility(View.GONE);
            }

            // A label key that is present but null leaves the layout's text unchanged.
            if (bundle.containsKey("okChoiceString")) {
                String okString = bundle.getString("okChoiceString", null);
                if (okString != null)
                    okButton.setText(bundle.getString("okChoiceString"));
            }

            if (bundle.containsKey("cancelChoiceString")) {
                String cancelString = bundle.getString("cancelChoiceString", null);
                if (cancelString != null)
                    cancelButton.setText(bundle.getString("cancelChoiceString"));
            }
        }
    }

    public void setOkClickListener(Runnable listener) {
        this.okRunnable = listener;
    }

    public void setCancelClickListener(Runnable listener) {
        dismissRunnable = listener;
    }

    @Override
    public void onDestroy() {
        // Nulling the field keeps a repeat call from reaching unbind, which throws once the
        // bindings are cleared.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

}
