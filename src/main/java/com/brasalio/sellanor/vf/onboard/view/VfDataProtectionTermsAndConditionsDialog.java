/*
 * Full-screen dialog that shows data-protection information: a title, a subtitle and eight
 * title/description pairs, each rendered as HTML from a CMS string in the master config.
 * `onConfigLoad` only stores the config. `onCreateView` inflates the layout, binds the views,
 * sizes the window and passes whatever config is stored at that moment to `initUi`, so a config
 * stored later does not reach the views unless `initUi` is called again. The cancel button
 * dismisses the dialog. `onDestroy` releases the bindings and then calls the optional dismiss
 * callback.
 */
package com.brasalio.sellanor.vf.onboard.view;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.custom.view.utils.CurvedImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class VfDataProtectionTermsAndConditionsDialog extends BaseDialog {

    /**
     * Inflated in `onCreateView` and returned as the dialog's content. It is also the root
     * searched by the binding.
     */
    private View rootView;
    @BindView(R.id.data_protection_overlay_title)
    HtmlTextView data_protection_overlay_title;
    @BindView(R.id.data_protection_overlay_subtitle)
    HtmlTextView data_protection_overlay_subtitle;
    @BindView(R.id.data_protection_overlay_item1_title)
    HtmlTextView data_protection_overlay_item1_title;
    @BindView(R.id.data_protection_overlay_item2_title)
    HtmlTextView data_protection_overlay_item2_title;
    @BindView(R.id.data_protection_overlay_item3_title)
    HtmlTextView data_protection_overlay_item3_title;
    @BindView(R.id.data_protection_overlay_item4_title)
    HtmlTextView data_protection_overlay_item4_title;
    @BindView(R.id.data_protection_overlay_item5_title)
    HtmlTextView data_protection_overlay_item5_title;
    @BindView(R.id.data_protection_overlay_item6_title)
    HtmlTextView data_protection_overlay_item6_title;
    @BindView(R.id.data_protection_overlay_item7_title)
    HtmlTextView data_protection_overlay_item7_title;
    @BindView(R.id.data_protection_overlay_item8_title)
    HtmlTextView data_protection_overlay_item8_title;
    @BindView(R.id.data_protection_overlay_item1_desc)
    HtmlTextView data_protection_overlay_item1_desc;
    @BindView(R.id.data_protection_overlay_item2_desc)
    HtmlTextView data_protection_overlay_item2_desc;
    @BindView(R.id.data_protection_overlay_item3_desc)
    HtmlTextView data_protection_overlay_item3_desc;
    @BindView(R.id.data_protection_overlay_item4_desc)
    HtmlTextView data_protection_overlay_item4_desc;
    @BindView(R.id.data_protection_overlay_item5_desc)
    HtmlTextView data_protection_overlay_item5_desc;
    @BindView(R.id.data_protection_overlay_item6_desc)
    HtmlTextView data_protection_overlay_item6_desc;
    @BindView(R.id.data_protection_overlay_item7_desc)
    HtmlTextView data_protection_overlay_item7_desc;
    @BindView(R.id.data_protection_overlay_item8_desc)
    HtmlTextView data_protection_overlay_item8_desc;
    @BindView(R.id.cancelBtn)
    CurvedImageView cancelButton;


    /**
     * Obtained from `ButterKnife.bind`, and released and nulled in `onDestroy`.
     */
    private Unbinder mUnbinder;
    /**
     * Written by `onConfigLoad` and read once by `onCreateView`. It stays null if no config has
     * been delivered by then.
     */
    private VfMasterConfigModel vfMasterConfigModel;
    /**
     * Optional. While it is null, destruction notifies nobody.
     */
    private SetOnDialogDismiss onDialogDismiss;

    /**
     * Called from `onDestroy` after the views are unbound, so an implementation must not touch
     * this dialog's views.
     */
    interface SetOnDialogDismiss {
        void onDialogDismissed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in `onCreate` so it is already in place when the dialog window is
        // created.
        setStyle(STYLE_NO_FRAME ,R.style.Vodafone_Dialog_TitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base result is ignored. The layout is inflated with `attachToRoot` false, and the
        // returned view becomes the dialog content.
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.vf_data_protection_terms_and_conditions, container, false);
        // Binding must come before `initUi`, which writes to every bound `HtmlTextView`.
        mUnbinder = ButterKnife.bind(this, rootView);
        Dialog dialog = getDialog();
        // `getDialog` can be null. In that case window sizing, animation and status bar colouring
        // are all skipped.
        if (dialog != null) {
            // `MATCH_PARENT` in both directions makes the window fill the screen.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // The helper below does nothing below Lollipop or when no window exists.
            setStatusBarColorIfPossible(ContextCompat.getColor(getActivity(), R.color.transparentCC000000));
        }
        initUi(vfMasterConfigModel);
        return rootView;
    }


    /**
     * Fills each view with the HTML string found under its key. Items 1 to 8 use keys of the form
     * `itemN_title` and `itemN_description`. It is public, so a caller can rerun it with a newer
     * config once the views are bound.
     */
    public void initUi(VfMasterConfigModel masterConfigModel) {
        data_protection_overlay_title.setHtml(StringUtils.getStringFromCMSForWebView("vf_info_data_protection_information_title", masterConfigModel));
        data_protection_overlay_subtitle.setHtml(StringUtils.getStringFromCMSForWebView("vf_help_ixnebex_security_description", masterConfigModel));
        data_protection_overlay_item1_title.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item1_title", masterConfigModel));
        data_protection_overlay_item2_title.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item2_title", masterConfigModel));
        data_protection_overlay_item3_title.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item3_title", masterConfigModel));
        data_protection_overlay_item4_title.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item4_title", masterConfigModel));
        data_protection_overlay_item5_title.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item5_title", masterConfigModel));
        data_protection_overlay_item6_title.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item6_title", masterConfigModel));
        data_protection_overlay_item7_title.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item7_title", masterConfigModel));
        data_protection_overlay_item8_title.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item8_title", masterConfigModel));
        data_protection_overlay_item1_desc.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item1_description", masterConfigModel));
        data_protection_overlay_item2_desc.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item2_description", masterConfigModel));
        data_protection_overlay_item3_desc.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item3_description", masterConfigModel));
        data_protection_overlay_item4_desc.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item4_description", masterConfigModel));
        data_protection_overlay_item5_desc.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item5_description", masterConfigModel));
        data_protection_overlay_item6_desc.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item6_description", masterConfigModel));
        data_protection_overlay_item7_desc.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item7_description", masterConfigModel));
        data_protection_overlay_item8_desc.setHtml(StringUtils.getStringFromCMSForWebView("vf_ixnebex_security_item8_description", masterConfigModel));
    }

    @OnClick(R.id.cancelBtn)
    void cancelBtnOnClick(View v) {
        // The dismiss callback is not called here; it runs later from `onDestroy`.
        dismiss();
    }

    @Override
    public void onConfigLoad(VfMasterConfigModel masterConfigModel) {
        // Storing the config does not refresh views that are already shown.
        vfMasterConfigModel = masterConfigModel;
    }

    @Override
    public void onDestroy() {
        // The null check lets `onDestroy` run safely when no view was ever created. Nulling the
        // field stops a second unbind, which would throw.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // The callback runs after the views are unbound and before `super.onDestroy`.
        if(onDialogDismiss != null)
            onDialogDismiss.onDialogDismissed();
        super.onDestroy();
    }

    public void setStatusBarColorIfPossible(int color) {
        // `setStatusBarColor` exists only from Lollipop on, so earlier versions return without
        // changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        } else {
            if (getDialog() != null && getDialog().getWindow() != null) {
                // The status bar colour takes effect only while the window draws the system bar
                // backgrounds, so this flag is added before the colour is set.
                getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getDialog().getWindow().setStatusBarColor(color);
            }
        }
    }

    /**
     * A new listener replaces any earlier one, and passing null turns the callback off.
     */
    public void setOnDialogDismiss(SetOnDialogDismiss onDialogDismiss) {
        this.onDialogDismiss = onDialogDismiss;
    }
}
