/*
 * Shows a terms screen driven by Bundle arguments: a title, a subtitle, an optional image loaded
 * with Glide under a shimmer placeholder, and a RecyclerView of permission items. onCreateView
 * reads the configuration, the request id and the master config into fields that every later step
 * reads. The submit button's enabled state follows the item checkboxes through
 * validateSubmitButtonEligibility. A click hands the items to the presenter and then sends an
 * analytics event. Pressing back ends with Discarded: the result is posted on EventBus and also
 * passed to the host activity's onActivityResult.
 */
package com.brasalio.sellanor.vf.bew.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfAppContentConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.downloadmanager.util.Log;
import com.brasalio.sellanor.vf.bew.adapter.VfTermsAndConditionsAdapter;
import com.brasalio.sellanor.vf.bew.model.BewCommercialJourneysUIModel;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditions;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsConfiguration;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsHomeResult;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsResult;
import com.brasalio.sellanor.vf.bew.presenter.VfTermsAndConditionsScreenPresenter;
import com.brasalio.sellanor.vf.onboard.view.BewOnBoardingDialog;
import com.brasalio.sellanor.vf.onboard.view.BewOnBoardingDialogUIModel;
import com.brasalio.sellanor.vf.onboard.view.interfaces.BottomViewInteract;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class VfTermsAndConditionsFragment extends BaseScreenFragment<VfTermsAndConditionsScreenPresenter> implements BottomViewInteract {

    @BindView(R.id.tv_BEW_headline)
    protected TextView title;

    @BindView(R.id.img_BEW_image)
    protected ImageView bewImage;

    @BindView(R.id.bew_shimmer_frame_layout)
    protected ShimmerFrameLayout bewShimmerFrameLayout;

    @BindView(R.id.tv_BEW_subtitle)
    protected TextView subtitle;

    @BindView(R.id.btn_BEW_submitBtn)
    protected Button submit;

    @BindView(R.id.vf_loading_indicator)
    VfLoadingView loadingIndicator;

    @BindView(R.id.tv_bew_permission_item_desc)
    RecyclerView permissionsRV;

    /**
     * Null when the argument is missing. isBewMandatory and validateSubmitButtonEligibility read
     * it without a check, so those need it set.
     */
    private TermsAndConditionsConfiguration configuration;
    private VfAppContentConfigModel vfAppContentConfigModel = null;

    /**
     * Stays 0 when no "requestId" argument is given; it is copied into every result built by
     * endWithStatus.
     */
    private long requestId;
    /**
     * Null until drawBewPermissionList first runs; the submit and enable paths check for that
     * before reading items.
     */
    private VfTermsAndConditionsAdapter vfTermsAndConditionsAdapter;

    @Override
    protected VfTermsAndConditionsScreenPresenter createPresenter() {
        return new VfTermsAndConditionsScreenPresenter();
    }

    @NotNull
    @SuppressWarnings("all")
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // These base-class settings are assigned before super.onCreateView, so they are already in
        // place when the base class builds the layout.
        super.loadAtInit = false;
        super.fragmentTheme = 0;
        View layout = super.onCreateView(inflater, container, savedInstanceState);

        // loadingView is inherited, so this line can only run after super.onCreateView has
        // returned.
        loadingView.setBackgroundResource(R.color.whiteFFFFFF);

        // Each argument is optional. A missing key leaves the field at its default: null for the
        // configuration and master config, 0 for the request id.
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_TERMS_AND_CONDITIONS_CONFIGURATION")) {
                configuration = (TermsAndConditionsConfiguration) getArguments().getSerializable("KEY_TERMS_AND_CONDITIONS_CONFIGURATION");
            }

            if (getArguments().containsKey("requestId")) {
                requestId = getArguments().getLong("requestId");
            }

            if (getArguments().containsKey("KEY_TERMS_AND_CONDITIONS_MASTER_CONFIG")) {
                vfAppContentConfigModel = getArguments().getParcelable("KEY_TERMS_AND_CONDITIONS_MASTER_CONFIG");
            }
        }

        this.screenStateTag = "settings and info:bew";

        // This runs after the arguments are read, so the tracking context sees the configuration;
        // with no configuration it adds nothing.
        trackPageView(configuration);

        return layout;
    }

    @SuppressWarnings("all")
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a configuration the views keep their layout defaults and no permission list is
        // requested, so the adapter stays null.
        if (configuration != null) {
            title.setText(configuration.getTitle());
            subtitle.setText(configuration.getSubtitle());

            // The image load is skipped when the name is null or empty.
            if (configuration.getBewImageFileName(view.getContext()) != null
                    && !configuration.getBewImageFileName(view.getContext()).isEmpty()) {

                loadBewImage(view, configuration.getBewImageFileName(view.getContext()));
            }

            // The master config may be null here if its argument was absent.
            presenter.displayBewPermissionList(configuration, vfAppContentConfigModel);

            submit.setText(configuration.getSubmit());
        }
    }

    private void loadBewImage(@NotNull View view, String imageFileName) {
        // The shimmer is made visible before the request starts; both listener callbacks below
        // remove it.
        bewShimmerFrameLayout.setVisibility(View.VISIBLE);

        Glide.with(view.getContext())
                .load(imageFileName)
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide carry on with its normal handling. On failure
                    // that shows ic_fallback_bew; on success it puts the drawable into bewImage.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        hideShimmerView();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        hideShimmerView();
                        return false;
                    }
                })
                .error(R.drawable.ic_fallback_bew)
                .into(bewImage);
    }

    /**
     * The guard covers callbacks that arrive after unbind has nulled the fields. Clearing the
     * shimmer stops its animation, and the transparent background removes the placeholder colour
     * behind the image.
     */
    private void hideShimmerView() {
        if (bewShimmerFrameLayout != null && bewImage != null) {
            bewShimmerFrameLayout.setShimmer(null);
            bewImage.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * With an empty list the button is disabled. When the BEW is mandatory, any unchecked item
     * disables it; for example, three items with the second unchecked give a disabled button, and
     * all three checked enable it. When it is optional, the button is left as it was.
     */
    @Override
    public void validateSubmitButtonEligibility(List<BewCommercialJourneysUIModel> bewCommercialJourneysUIModels) {
        // Checking BEW is available or not
        if (bewCommercialJourneysUIModels.isEmpty()) {
            submit.setEnabled(false);
            return;
        }

        // Checking BEW is mandatory
        if (configuration.isBewMandatory()) {

            // Checking every permission is checked
            for (BewCommercialJourneysUIModel feature : bewCommercialJourneysUIModels) {
                if (!feature.isCheckBoxChecked()) {
                    submit.setEnabled(false);
                    return;
                }
            }

            // If all are checked the submit button gets enabled
            submit.setEnabled(true);
        }
    }

    @OnClick(R.id.btn_BEW_submitBtn)
    void onSubmitButtonClicked() {
        // Both flags stay false when no adapter exists yet.
        boolean isCheckedADV = false, isCheckedDEV = false;
        if (vfTermsAndConditionsAdapter != null) {
            // The ADV and DEV states are read before submitClicked runs, so the analytics reflect
            // what the user saw when clicking.
            isCheckedADV = presenter.getStateOfPermissionListByID(vfTermsAndConditionsAdapter.getPermissionsList(), "ADV");
            isCheckedDEV = presenter.getStateOfPermissionListByID(vfTermsAndConditionsAdapter.getPermissionsList(), "DEV");
        }

        // If the list was never drawn, an empty list is submitted instead of null.
        getPresenter().submitClicked(configuration, vfTermsAndConditionsAdapter != null
                ? vfTermsAndConditionsAdapter.getPermissionsList() : new ArrayList<>());
        trackBEWButtonAction(isCheckedADV, isCheckedDEV);
    }

    @Override
    public void handleBackButtonPressed() {
        // Back presses reach this method together with shouldOverrideBackButton returning true;
        // every back press is reported as Discarded.
        endWithStatus(TermsAndConditions.BewTermsStatus.Discarded);
    }

    @Override
    public boolean shouldOverrideBackButton() {
        return true;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        Log.d("Data", masterConfigModel.toString());
    }

    /**
     * Builds a result from the status, the offer source (null without a configuration) and
     * requestId, then posts it on the default EventBus. If the fragment is attached, it also calls
     * the activity's onActivityResult with request code 13 and RESULT_OK. The host activity must
     * be a VfPhoneMainActivity, or the cast throws. putExtra changes the activity's own intent and
     * returns that same intent.
     */
    public void endWithStatus(TermsAndConditions.BewTermsStatus status) {
        TermsAndConditionsResult result = new TermsAndConditionsResult(status,
                configuration != null ? configuration.getOfferSource() : null);
        result.setRequestId(requestId);

        TermsAndConditionsHomeResult termsAndConditionsHomeResult = new TermsAndConditionsHomeResult(result);
        EventBus.getDefault().post(termsAndConditionsHomeResult);

        if (getActivity() != null) {
            ((VfPhoneMainActivity) getActivity()).onActivityResult(
                    13,
                    Activity.RESULT_OK,
                    getActivity().getIntent().putExtra("KEY_TERMS_AND_CONDITIONS_RESULT", status));
        }
    }

    private void trackPageView(TermsAndConditionsConfiguration configuration) {
        // Flow and offer ID are added only when non-empty. With a configuration, the mandatory
        // flag is always added.
        if (configuration == null) {
            return;
        }
        if (!StringUtils.isEmpty(configuration.getPartOfFlow())) {
            contextData.put("vf.BEWPartOfFlow", configuration.getPartOfFlow());
        }

        if (!StringUtils.isEmpty(configuration.getOfferID())) {
            contextData.put("vf.OfferID", configuration.getOfferID());
        }

        // isBewMandatory reads the field configuration. Here that is the same object as the
        // parameter, because the only call passes the field.
        contextData.put("vf.BEWMandatory", isBewMandatory() ? "mandatory" : "optional");
    }

    /**
     * Sends nothing when the configuration or its marketing preferences are null. A preference
     * that was not shown is reported as allowed. For example, DEV shown but unchecked and ADV
     * hidden give AllowDataUsage "no", AllowContactMe "yes", DataUsageShown "yes" and
     * ContactMeShown "no".
     */
    private void trackBEWButtonAction(boolean isCheckedADV, boolean isCheckedDEV) {
        HashMap<String, String> keyValue = new HashMap<>();
        if (configuration != null && configuration.getMarketingPreferences() != null) {
            boolean isDEVShown = configuration.getMarketingPreferences().isShowBewDev();
            boolean isADVShown = configuration.getMarketingPreferences().isShowBewAdv();

            if (isDEVShown) {
                keyValue.put("vf.BEWAllowDataUsage", isCheckedDEV ? "yes" : "no");
            } else {
                keyValue.put("vf.BEWAllowDataUsage", "yes");
            }
            if (isADVShown) {
                keyValue.put("vf.BEWAllowContactMe", isCheckedADV ? "yes" : "no");
            } else {
                keyValue.put("vf.BEWAllowContactMe", "yes");
            }

            keyValue.put("vf.BEWAllowDataUsageShown", isDEVShown ? "yes" : "no");
            keyValue.put("vf.BEWAllowContactMeShown", isADVShown ? "yes" : "no");

            // Unlike trackPageView, this adds the flow value without an emptiness check.
            keyValue.put("vf.BEWPartOfFlow", configuration.getPartOfFlow());
            if (!StringUtils.isNullEmpty(configuration.getOfferID()))
                keyValue.put("vf.OfferID", configuration.getOfferID());
            trackingManager.trackPageEvent("bew:save", keyValue);
        }
    }

    /**
     * Requires a non-null configuration.
     */
    public boolean isBewMandatory() {
        return configuration.isBewMandatory();
    }

    /**
     * Sets the enabled flag on every permission item and hands the adapter a new list holding the
     * same item objects. The submit button gets the same flag even when no adapter exists, which
     * overrides whatever validateSubmitButtonEligibility set before.
     */
    public void setEnableForViews(boolean isEnable) {

        List<BewCommercialJourneysUIModel> models = new ArrayList<>();
        if (vfTermsAndConditionsAdapter != null) {

            List<BewCommercialJourneysUIModel> bewCommercialJourneysUIModels = vfTermsAndConditionsAdapter.getPermissionsList();
            for (BewCommercialJourneysUIModel permissionItem : bewCommercialJourneysUIModels) {
                permissionItem.setEnabledSection(isEnable);
                models.add(permissionItem);
            }

            vfTermsAndConditionsAdapter.setPermissionsList(models);
        }

        submit.setEnabled(isEnable);
    }

    @Override
    public void showLoading() {
        // Unlike hideLoading, this has no null check, so it needs the views to be bound.
        loadingIndicator.setVisibility(View.VISIBLE);
        loadingIndicator.startAnimation();
    }

    public void hideLoading() {
        // The null check covers calls after unbind. The visibility check makes repeated calls do
        // nothing.
        if (loadingIndicator != null && loadingIndicator.getVisibility() == View.VISIBLE) {
            loadingIndicator.setVisibility(View.GONE);
            loadingIndicator.stopAnimation();
        }
    }

    /**
     * Only the first call creates and fills the adapter; later calls are ignored, so newer lists
     * must reach the adapter some other way. The adapter receives this fragment, which provides
     * the BottomViewInteract callbacks above.
     */
    public void drawBewPermissionList(List<BewCommercialJourneysUIModel> bewPermissionItemList) {
        if (vfTermsAndConditionsAdapter == null) {
            permissionsRV.setLayoutManager(new LinearLayoutManager(getContext()));
            vfTermsAndConditionsAdapter = new VfTermsAndConditionsAdapter(this);
            vfTermsAndConditionsAdapter.setPermissionsList(bewPermissionItemList);
            permissionsRV.setAdapter(vfTermsAndConditionsAdapter);
            // Turning off nested scrolling lets the list move with the scrolling container around
            // it instead of scrolling on its own.
            permissionsRV.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void openInfoDialog(BewOnBoardingDialogUIModel bewOnBoardingDialogUIModel) {
        // requireNonNull throws if the fragment is not attached to a context.
        new BewOnBoardingDialog(Objects.requireNonNull(getContext()), bewOnBoardingDialogUIModel).showDialog();
    }

    @Override
    protected int getLayoutRes() {
        // This layout must contain every id bound in the ViewBinding class, or binding fails.
        return R.layout.vf_terms_and_conditions;
    }

}
