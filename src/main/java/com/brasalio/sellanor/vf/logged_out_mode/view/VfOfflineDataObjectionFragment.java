/*
 * Shows logged-out users a data-protection objection screen. Once the master config is loaded, its
 * headline, subline, content, button and terms texts are filled from CMS keys. Accepting hands off
 * to the presenter's handleLoggedOutUserAccept. Rejecting or pressing back goes to the login
 * welcome screen with true. The terms click cell opens a terms and conditions dialog. Accept,
 * reject and back each send a button:click tracking event with their own button id. onResume and
 * showTermsDialog reset contextData and the screen-state tag.
 */
package com.brasalio.sellanor.vf.logged_out_mode.view;

import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.vf.logged_out_mode.presenter.OfflineDataObjectionScreenPresenter;
import com.brasalio.sellanor.vf.onboard.view.VfDataProtectionTermsAndConditionsDialog;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;
import com.brasalio.sellanor.view.custom.transparent_toolbar.TransparentToolbar;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class VfOfflineDataObjectionFragment extends BaseScreenFragment<OfflineDataObjectionScreenPresenter> implements TransparentToolbar.OnBackButtonPressed {

    @BindView(R.id.offline_poop_content)
    LinearLayout campaignView;
    @BindView(R.id.transparent_toolbar)
    TransparentToolbar transparentToolbar;
    @BindView(R.id.headline_textView)
    BaseTextView headlineTextView;
    @BindView(R.id.subline_textView)
    BaseTextView sublineTextView;
    @BindView(R.id.content_textView)
    BaseTextView contentTextView;
    @BindView(R.id.terms_and_conditions_click_cell)
    BaseClickCell termsAndConditionsClickCell;
    @BindView(R.id.vf_offline_objection_accept)
    BaseButton offlineButtonAccept;
    @BindView(R.id.vf_offline_objection_reject)
    CustomBaseTextView offlineTextViewReject;


    /**
     * Replaced by a new instance on every showTermsDialog call.
     */
    private VfDataProtectionTermsAndConditionsDialog dialog;


    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before the super call so that call already sees theme 5.
        fragmentTheme = 5;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected OfflineDataObjectionScreenPresenter createPresenter() {
        return new OfflineDataObjectionScreenPresenter();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

        // The presenter's data load is started before any view text is set.
        getPresenter().loadViewData();
        // Each text is read from the master config by CMS key as a Spanned and passed straight to
        // the views, so any spans it carries reach them unchanged.
        Spanned headline = StringUtils.getStringFromCMS("vf_logged_out_mode_poop_headline", masterConfig);
        Spanned subline = StringUtils.getStringFromCMS("vf_data_protection_landing_subline", masterConfig);
        Spanned content = StringUtils.getStringFromCMS("vf_logged_out_mode_poop_content", masterConfig);
        Spanned acceptButton = StringUtils.getStringFromCMS("vf_logged_out_mode_poop_accept", masterConfig);
        Spanned rejectTextView = StringUtils.getStringFromCMS("vf_logged_out_mode_poop_decline", masterConfig);
        Spanned termsAndConditionsText = StringUtils.getStringFromCMS("vf_info_data_protection_information_title", masterConfig);


        // The toolbar title comes from a string resource, not from the CMS.
        transparentToolbar.setToolbarTitle(getString(R.string.mvf_poop_data_protection_title));

        headlineTextView.setText(headline);
        contentTextView.setText(content);
        sublineTextView.setText(subline);
        termsAndConditionsClickCell.setTitle(termsAndConditionsText);
        // Hides the click cell's radio button so the cell shows only its title.
        termsAndConditionsClickCell.getRadioButton().setVisibility(View.GONE);

        offlineButtonAccept.setText(acceptButton);
        offlineTextViewReject.setText(rejectTextView);
        transparentToolbar.setOnBackButtonPressedListener(this);
        // This listener and the @OnClick binding on the same cell both lead to showTermsDialog.
        termsAndConditionsClickCell.setOnClickCellListener(v -> showTermsDialog());

        // Changes the cell's inner layout from centred in both directions to vertically centred
        // only. The cast requires that layout's params to be RelativeLayout params, or a
        // ClassCastException is thrown. If the id is not found, the cell keeps its layout.
        LinearLayout clickCellLayout = termsAndConditionsClickCell.findViewById(R.id.clickcell_views_layout);
        if (clickCellLayout != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) clickCellLayout.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            clickCellLayout.setLayoutParams(layoutParams);
        }
    }

    @OnClick(R.id.vf_offline_objection_accept)
    public void handleOfflineAgreementAccept() {
        // The presenter handles the accept first. Tracking is sent afterwards with a fresh
        // contextData map, replacing whatever map the field held.
        presenter.handleLoggedOutUserAccept();
        contextData = new HashMap<>();
        contextData.put("vf.Action", "button:click");
        contextData.put("vf.ButtonID", "logged out mode:data privacy:accept");
        trackingManager.trackPageEvent("button:click", contextData);
    }

    @OnClick(R.id.vf_offline_objection_reject)
    public void handleOfflineAgreementReject() {
        // Tracking is sent before navigating to the login welcome screen with true.
        contextData = new HashMap<>();
        contextData.put("vf.Action", "button:click");
        contextData.put("vf.ButtonID", "logged out mode:data privacy:deny");
        trackingManager.trackPageEvent("button:click", contextData);
        navigationManager.navigateToLoginWelcome(true, null);
    }

    @OnClick(R.id.terms_and_conditions_click_cell)
    public void navigateToTermsAndConditions() {
        showTermsDialog();
    }
    /**
     * Shows a new terms dialog under the tag "terms_dialog" and passes it masterConfig after
     * show(). It then sets contextData and the screen-state tag for the privacy statement view.
     */
    public void showTermsDialog(){
        dialog = new VfDataProtectionTermsAndConditionsDialog();
        dialog.show(getFragmentManager(), "terms_dialog");
        dialog.onConfigLoad(masterConfig);

        contextData = new HashMap<>();
        contextData.put("vf.CustomerType", "unknown");
        setScreenStateTag("login:logged out mode:data privacy statement");
    }

    @Override
    public void backButtonPressed() {

        // Same tracking as reject but with the "back" button id, followed by the same navigation.
        contextData = new HashMap<>();
        contextData.put("vf.Action","button:click");
        contextData.put("vf.ButtonID","logged out mode:data privacy:back");
        trackingManager.trackPageEvent("button:click",contextData);
        navigationManager.navigateToLoginWelcome(true, null);
    }

    @Override
    public void onResume() {
        // Set before super.onResume, so the base onResume sees the data-privacy values. This also
        // restores the tag after showTermsDialog changed it.
        contextData = new HashMap<>();
        contextData.put("vf.CustomerType", "unknown");
        this.screenStateTag = "login:logged out mode:data privacy";
        super.onResume();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_offline_data_objection;
    }

    @Override
    public boolean isHasToolBar() {
        // Returns false; the transparent toolbar from the layout is used instead.
        return false;
    }

}
