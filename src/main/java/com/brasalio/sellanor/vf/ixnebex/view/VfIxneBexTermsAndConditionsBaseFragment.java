/*
 * A consent screen with accept and reject buttons and a link to the data protection statement.
 * During onCreateView the base fragment builds the view and the overlay click handler is wired.
 * The view then gets a tracking state tag and context data recording whether the screen came from
 * app launch or from inside the app. Once config arrives, onConfigLoaded fills the headline,
 * descriptions and button labels from CMS keys. optOut stops all IxneBex work and then calls
 * updateConfig(false), which writes one value into both app-setting flags and saves them together.
 */
package com.brasalio.sellanor.vf.ixnebex.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager;
import com.brasalio.sellanor.vf.info.presenter.VfIxneBexTermsAndConditionsBaseScreenPresenter;
import com.brasalio.sellanor.vf.onboard.view.VfDataProtectionTermsAndConditionsDialog;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.ixvoza.lib.seclibng.MetricsAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

/**
 * Shared base for the IxneBex consent screens. The choice is persisted through optOut and
 * updateConfig.
 */
public abstract class VfIxneBexTermsAndConditionsBaseFragment extends BaseScreenFragment<VfIxneBexTermsAndConditionsBaseScreenPresenter> {

    @BindView(R.id.vf_net_perform_title)
    TextView vfIxneBexTitle;
    @BindView(R.id.vf_net_perform_desc)
    TextView vfIxneBexDesc;
    @BindView(R.id.vf_info_network_and_service_settings_personal_data_desc)
    TextView vfInfoNetworkServiceSettingsDataDesc;
    @BindView(R.id.ixnebex_accept_btn)
    BaseButton vfIxneBexTermsAcceptBtn;
    @BindView(R.id.ixnebex_reject_btn)
    BaseButton vfIxneBexTermsRejectBtn;
    @BindView(R.id.vf_data_protection_overlay_textview)
    TextView vfDataProtectionOverlayBtn;

    /**
     * Taken once when the fragment is built; updateConfig changes this instance and then calls the
     * static save.
     */
    protected VfAppSetting vfAppSetting = VfAppSetting.getAppSetting();

    /**
     * Chooses the vf.IxnebexStart value in onCreateView: true gives "app launch", false gives
     * "in-app".
     */
    protected boolean initialLoadFromSplash;


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreateView runs, so the base class already sees false during its
        // own setup.
        loadAtInit = false;
        getArguments();
        super.onCreateView(inflater, container, savedInstanceState);
        // initUI calls a method on the bound overlay view, so it must run after super.onCreateView
        // has returned.
        initUI();
        screenStateTag = "login:data privacy:ixnebex";
        String ixneBexStart = initialLoadFromSplash ? "app launch" : "in-app";
        // The map is created only when the base class left it null, so the puts below cannot fail
        // and any entries already present are kept.
        if (contextData == null) {
            contextData = new HashMap<>();
        }
        // For example, when initialLoadFromSplash is true the map ends up with vf.ABTestName =
        // "ixnebex" and vf.IxnebexStart = "app launch".
        contextData.put("vf.ABTestName", "ixnebex");
        contextData.put("vf.IxnebexStart", ixneBexStart);
        // Returns the rootView field, not the value super.onCreateView returned, which is ignored.
        return rootView;
    }

    private void initUI() {
        vfDataProtectionOverlayBtn.setOnClickListener(new View.OnClickListener() {
            // Built once for each listener instance; getClass() here is the anonymous listener
            // class, not the fragment.
            private final JoinPoint.StaticPart clickStaticPart = createClickStaticPart(getClass());

            @Override
            public void onClick(View view) {
                // Each click first builds a join point and reports it to MetricsAspect, then opens
                // the dialog and tracks the statement state.
                JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
                MetricsAspect.aspectOf().onClick(point);
                VfDataProtectionTermsAndConditionsDialog dialogFragment = new VfDataProtectionTermsAndConditionsDialog();
                dialogFragment.show(getFragmentManager(), "terms_dialog");
                // The config is passed to the dialog right after show is called, using the
                // fragment's current masterConfig.
                dialogFragment.onConfigLoad(masterConfig);
                trackingManager.trackState("login:data privacy:data privacy statement");
            }
        });
    }

    // Describes the overlay listener's onClick execution for the metrics aspect.
    private static JoinPoint.StaticPart createClickStaticPart(Class<?> listenerClass) {
        // The factory is keyed by a fixed source file name and by the listener class passed in.
        Factory factory = new Factory("VfIxneBexTermsAndConditionsBaseFragment.java", listenerClass);
        // The signature describes a public onClick(View view) returning void on the anonymous
        // listener class; the trailing number is passed through unchanged.
        return factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.brasalio.sellanor.vf.ixnebex.view.VfIxneBexTermsAndConditionsBaseFragment$1",
                "android.view.View", "view", "", "void"), 91);
    }

    @Override
    protected VfIxneBexTermsAndConditionsBaseScreenPresenter createPresenter() {
        return new VfIxneBexTermsAndConditionsBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_ixnebex_terms;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        // Each of the five views takes its text from one CMS key looked up in the supplied config;
        // the views must already be bound when this runs.
        vfIxneBexTitle.setText(StringUtils.getStringFromCMS("vf_ixnebex_terms_headline", config));
        vfIxneBexDesc.setText(StringUtils.getStringFromCMS("vf_ixnebex_terms_desc_part1", config));
        vfInfoNetworkServiceSettingsDataDesc.setText(StringUtils.getStringFromCMS("vf_info_network_and_service_settings_personal_data_description", config));
        vfIxneBexTermsAcceptBtn.setText(StringUtils.getStringFromCMS("vf_ixnebex_terms_accept_btn", config));
        vfIxneBexTermsRejectBtn.setText(StringUtils.getStringFromCMS("vf_ixnebex_terms_reject_btn", config));
    }

    protected void optOut() {
        // IxneBex is stopped before the disabled state is persisted.
        IxneBexManager.stopAll();
        updateConfig(false);
    }

    protected void updateConfig(boolean state) {
        // One value drives both IxneBex and personal data sharing, so they can never be saved
        // with different states.
        vfAppSetting.setEnableNetPreform(state);
        vfAppSetting.setEnablePersonalDataSharing(state);
        // Both setters run before this single save, so the two flags are persisted together.
        VfAppSetting.saveAppSetting();
    }
}
