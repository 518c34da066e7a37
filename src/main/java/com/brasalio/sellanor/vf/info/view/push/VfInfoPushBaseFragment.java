/*
 * Shows the push-notification and inactivity-popup settings screen and keeps its two toggles in
 * step with the logged-in user singleton. Everything is set up in onConfigLoaded. It hides the
 * push controls when Google Mobile Services is unavailable, sets both toggles from the user model,
 * hides the inactivity section for DSL, cable or tablet, fills the labels from CMS and asks the
 * presenter to load view data. It then installs click listeners that either write into the user
 * model or delegate to the presenter, and each sends a tracking event afterwards.
 */
package com.brasalio.sellanor.vf.info.view.push;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.utils.gms.GoogleMobileServicesHelper;
import com.brasalio.sellanor.vf.info.presenter.VfInfoPushBaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfCableUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class VfInfoPushBaseFragment extends BaseScreenFragment<VfInfoPushBaseScreenPresenter> {

    /**
     * The view fields are assigned by the matching _ViewBinding constructor, which looks up each
     * view id, and unbind sets them back to null.
     */
    @BindView(R.id.tv_info_push_subtitle)
    BaseTextView vf_info_push_subtitle;
    @BindView(R.id.tv_info_inactivity_subtitle)
    BaseTextView infoInactiveSubtitle;

    @BindView(R.id.tv_push_description)
    BaseTextView vf_push_subtitle;
    @BindView(R.id.tv_info_enable_push)
    BaseTextView info_enable_bush;
    @BindView(R.id.tv_inactivity_description)
    BaseTextView inactiveDesc;

    @BindView(R.id.btn_info_enable_push)
    BaseClickCell enablePushButton;

    @BindView(R.id.btn_info_enable_inactivity_popup)
    BaseClickCell enableInactivityButton;

    @BindView(R.id.dv_info_enable_push)
    View dvInfoEnablePush;

    @BindView(R.id.dv_info_enable_push2)
    View dvInfoEnablePush2;

    @BindView(R.id.inactivity_popup_container)
    LinearLayout inactivityPopupContainer;

    @Override
    protected VfInfoPushBaseScreenPresenter createPresenter() {
        return new VfInfoPushBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_info_push;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The tag is assigned before calling super, so it is already in place when the base view
        // creation runs.
        screenStateTag = "settings and info:push notifications";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {

        // If the fragment has no context, the GMS check is skipped and the push controls stay
        // visible. Otherwise a missing GMS hides the toggle, title, both subtitles and both
        // dividers together.
        if (getContext() != null && !GoogleMobileServicesHelper.INSTANCE.isGoogleMobileServicesAvailable(getContext())) {
            enablePushButton.setVisibility(View.GONE);
            info_enable_bush.setVisibility(View.GONE);
            vf_info_push_subtitle.setVisibility(View.GONE);
            vf_push_subtitle.setVisibility(View.GONE);
            dvInfoEnablePush.setVisibility(View.GONE);
            dvInfoEnablePush2.setVisibility(View.GONE);
        }

        if (VfLoggedUserModel.getInstance().isEnablePush()) {
            enablePushButton.setToggleButtonChecked(true);
        } else {
            enablePushButton.setToggleButtonChecked(false);
        }

        // Only mobile users have a stored inactivity flag. DSL and cable users start checked here,
        // but the next block always switches them to unchecked.
        if (VfLoggedUserModel.getInstance() instanceof VfMobileUserModel) {
            if (((VfMobileUserModel) VfLoggedUserModel.getInstance()).isEnableInactivityPopup()) {
                enableInactivityButton.setToggleButtonChecked(true);
            } else {
                enableInactivityButton.setToggleButtonChecked(false);
            }
        } else { //DSL || CABLE
            enableInactivityButton.setToggleButtonChecked(true);
        }

        // Show Inactivity Option for Mobile Account only, DSL or Cable -> hide it
        if (VfLoggedUserModel.getInstance() instanceof DSLUserModel || VfLoggedUserModel.getInstance() instanceof VfCableUserModel || (getContext() != null && getContext().getResources().getBoolean(R.bool.isTablet))) {
            // This overrides the state set above. DSL and cable users always end unchecked and
            // hidden. A mobile user on a tablet also shows unchecked, though the model flag is not
            // changed here.
            enableInactivityButton.setToggleButtonChecked(false);
            inactivityPopupContainer.setVisibility(View.GONE);
        }

        // Each label's text is fetched from the loaded CMS config by its string key.
        info_enable_bush.setText(StringUtils.getStringFromCMS("vf_info_push", masterConfigModel));
        vf_info_push_subtitle.setText(StringUtils.getStringFromCMS("vf_info_push_subtitle", masterConfigModel));

        vf_push_subtitle.setText(StringUtils.getStringFromCMS("vf_push_subtitle", masterConfigModel));

        infoInactiveSubtitle.setText(StringUtils.getStringFromCMS("vf_settings_inactivity_popup_title", masterConfigModel));
        inactiveDesc.setText(StringUtils.getStringFromCMS("vf_settings_inactivity_popup_desc", masterConfigModel));
        enableInactivityButton.setTitle(StringUtils.getStringFromCMS("vf_settings_inactivity_popup_toggle", masterConfigModel));


        if (enablePushButton != null)
            enablePushButton.setTitle(StringUtils.getStringFromCMS("vf_push_description", masterConfigModel));

        // The presenter is asked to load view data only after the labels and toggle states are
        // set.
        presenter.loadViewData();

        // Copies the toggle's checked state at click time into the mobile user model and tracks
        // it. For DSL or cable users a click updates nothing and sends no event.
        enableInactivityButton.setOnClickCellListener(v -> {
            VfLoggedUserModel vfBaseUserModel = VfLoggedUserModel.getInstance();

            if (vfBaseUserModel instanceof VfMobileUserModel) {
                ((VfMobileUserModel) vfBaseUserModel).setEnableInactivityPopup(enableInactivityButton.isToggleButtonChecked());
                trackInactivityToggle();
            }
        });

        // The presenter call runs first, so the on/off event reflects whatever push flag the
        // presenter has left in the user model.
        enablePushButton.setOnClickCellListener(v -> {
            presenter.enableOrDisablePush();
            if (VfLoggedUserModel.getInstance().isEnablePush()) {
                trackingManager.trackPageEvent("push notifications:on");
            } else {
                trackingManager.trackPageEvent("push notifications:off");
            }
        });
    }

    /**
     * Reports the inactivity toggle as a "popupSwitch" event. For example, a checked toggle sends
     * {"vf.ToggleAction": "on", "vf.ToggleName": "inactivity popup"}.
     */
    private void trackInactivityToggle() {
        String toggleStatus = enableInactivityButton.isToggleButtonChecked() ? "on" : "off";
        HashMap<String, String> trackingData = new HashMap<>();
        trackingData.put("vf.ToggleAction", toggleStatus);
        trackingData.put("vf.ToggleName", "inactivity popup");
        trackingManager.trackPageEvent("popupSwitch", trackingData);
    }

}
