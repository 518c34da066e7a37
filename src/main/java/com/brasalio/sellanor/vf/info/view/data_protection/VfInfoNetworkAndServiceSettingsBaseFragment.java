/*
 * Runs a settings screen whose two toggles start and stop the anonymous and personal sharing
 * services through IxneBexManager and store each choice in VfAppSetting. When the config arrives,
 * onConfigLoaded first checks the location and call log permissions, then sets both toggles from
 * the stored settings and attaches their listeners. Turning a toggle on requests permissions if
 * any were missing; otherwise it tracks an event and enables the service. Turning a toggle off
 * goes through a confirmation dialog, and cancelling or dismissing that dialog puts the toggle
 * back on. The two pre-enabled flags let the listener skip the on event after such a restore.
 */
package com.brasalio.sellanor.vf.info.view.data_protection;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.dialog.common.VfConfirmOptOutBaseDialog;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import org.jetbrains.annotations.NotNull;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * Screen with two sharing toggles, one for anonymous (IxneBex) data and one for personal data.
 * Personal sharing depends on anonymous sharing. Enabling personal also enables anonymous, and
 * disabling anonymous also disables personal. Each change is saved to VfAppSetting at once.
 */
public class VfInfoNetworkAndServiceSettingsBaseFragment extends BaseScreenFragment {

    @BindView(R.id.tv_info_network_and_service_settings_title) BaseTextView vfInfoNetworkAndServiceSettingsTitle;

    @BindView(R.id.tv_info_network_and_service_settings_personal_data_descr_subtitle)
    BaseTextView vfInfoNetworkAndServiceSettingsPersonalDataDescrSubtitleTextView;

    @BindView(R.id.tv_info_personal_data_description)
    BaseTextView personalDataDescriptionTV;

    @BindView(R.id.tv_info_non_personal_data_description)
    BaseTextView nonPersonalDataDescriptionTV;

    @BindView(R.id.clickcell_info_network_and_service_settings_data_protection_details)
    BaseClickCell dataProtectionDetailsClickCell;

    @BindView(R.id.clickcell_info_enable_personal_data_sharing)
    BaseClickCell personalDataSharingClickCell;

    @BindView(R.id.clickcell_info_enable_non_personal_data_sharing)
    BaseClickCell nonPersonalDataSharingClickCell;

    @BindView(R.id.tv_info_network_and_service_settings_non_personal_data_descr_subtitle)
    BaseTextView vfInfoNetworkAndServiceSettingsNonPersonalDataDescrSubtitle;

    /**
     * Fetched once in the constructor and shared by every update method, each of which writes
     * through it and then saves.
     */
    private VfAppSetting vfAppSetting;
    /**
     * Set by checkIfPermissionsAreDenied and cleared only when a permission request is granted.
     * While it is true, both toggles start unchecked, and turning one on requests permissions
     * instead of enabling sharing.
     */
    private boolean requiredPermissionsHaveBeenDenied;
    /**
     * Set when the anonymous opt-out dialog is cancelled or dismissed. The next pass through the
     * on branch of ixneBexClickCellListener skips the on tracking event and resets this flag to
     * false.
     */
    private boolean ixneBexPreEnabled;
    /**
     * Same as ixneBexPreEnabled, for the personal data toggle.
     */
    private boolean personalDataPreEnabled;
    /**
     * Both listeners are kept in fields so that code which detaches a listener before setting a
     * toggle can attach the same one again.
     */
    private ClickCellClickListener ixneBexClickCellListener;
    private ClickCellClickListener personalDataSharingClickCellListener;

    public VfInfoNetworkAndServiceSettingsBaseFragment() {
        // Read once here, not on each config load.
        vfAppSetting = VfAppSetting.getAppSetting();
        requiredPermissionsHaveBeenDenied = false;
        ixneBexPreEnabled = false;
        personalDataPreEnabled = false;
    }

    @Override
    protected BaseScreenPresenter createPresenter() {
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {
            }
        };
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        screenStateTag = "settings and info:data privacy setings:network data";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_info_network_and_service_settings;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // This runs before setupUI, so the toggles set there use the current flag value.
        checkIfPermissionsAreDenied();
        setupUI();

        showContent();
        personalDataSharingClickCell.setTitleMaxLines(3);
    }

    private void setupUI() {
        setupNonPersonalDataSharingClickCell();
        setupPersonalDataSharingClickCell();
        setupDataProtectionDetailsClickCell();
        updateHTMLFormattedStrings();
    }

    private void setupNonPersonalDataSharingClickCell() {
        // Checked only when the stored value is Boolean true and permissions are not denied; a
        // null setting or a null value counts as off. For example, with a missing call log
        // permission the toggle shows unchecked, and checkIfPermissionsAreDenied has already
        // stored false by this point.
        nonPersonalDataSharingClickCell.setToggleButtonChecked((vfAppSetting != null && vfAppSetting.getEnableNetPreform() != null &&
                vfAppSetting.getEnableNetPreform()) && !requiredPermissionsHaveBeenDenied);

        ixneBexClickCellListener = view -> {
            // The checked branch enables sharing and the unchecked branch opts out.
            if (nonPersonalDataSharingClickCell.isToggleButtonChecked()) {
                if (requiredPermissionsHaveBeenDenied) {
                    requestPermissions(false);
                } else {
                    // Skipped once after a cancelled or dismissed opt-out re-checks the toggle, so
                    // the restore is not tracked as a new opt-in.
                    if (!ixneBexPreEnabled) {
                        trackingManager.trackPageEvent("ixnebex anonymous data:on");
                    }
                    ixneBexPreEnabled = false;
                    enableIxneBex();
                }
            } else {
                // When the service is not running, unchecking does nothing: no dialog is shown and
                // no stored value changes.
                if (IxneBexManager.isServiceRunning()) {
                    showOptOutConfirmationDialog(nonPersonalDataSharingClickCell);
                }
            }
        };
        nonPersonalDataSharingClickCell.setOnClickCellListener(ixneBexClickCellListener);
    }

    private void setupPersonalDataSharingClickCell() {
        personalDataSharingClickCell.setToggleButtonChecked(vfAppSetting != null &&
                vfAppSetting.isEnablePersonalDataSharing() && !requiredPermissionsHaveBeenDenied);

        personalDataSharingClickCellListener = view -> {
            // Unlike the anonymous toggle, unchecking here always shows the confirmation dialog,
            // whether or not a service is running.
            if (!personalDataSharingClickCell.isToggleButtonChecked()) {
                showOptOutConfirmationDialog(personalDataSharingClickCell);
            } else {
                if (requiredPermissionsHaveBeenDenied) {
                    requestPermissions(true);
                } else {
                    if (!personalDataPreEnabled) {
                        trackingManager.trackPageEvent("ixnebex personal data:on");
                    }
                    personalDataPreEnabled = false;
                    enablePersonalDataSharing();
                }
            }
        };
        personalDataSharingClickCell.setOnClickCellListener(personalDataSharingClickCellListener);
    }

    private void setupDataProtectionDetailsClickCell() {
        dataProtectionDetailsClickCell.setOnClickCellListener(view -> {
            navigationManager.navigateToVfIxneBexTermsSecurityFragment(false);
        });
    }

    private void updateHTMLFormattedStrings() {
        // Reads the masterConfig field rather than a parameter; setupUI is called only from
        // onConfigLoaded.
        vfInfoNetworkAndServiceSettingsTitle.setText(StringUtils.getStringFromCMS("vf_info_network_and_service_settings_title", masterConfig));

        personalDataDescriptionTV.setText(StringUtils.getStringFromCMS(
                "vf_info_network_and_service_settings_personal_data_description", masterConfig));
        nonPersonalDataDescriptionTV.setText(StringUtils.getStringFromCMS(
                "vf_info_network_and_service_settings_non_personal_data_description", masterConfig));

        dataProtectionDetailsClickCell.setTitle(StringUtils.getStringFromCMS(
                "vf_info_network_and_service_settings_data_protection_details_button", masterConfig));

        personalDataSharingClickCell.setTitle(StringUtils.getStringFromCMS(
                "vf_info_network_and_service_settings_personal_data_optin_switch_title", masterConfig));

        vfInfoNetworkAndServiceSettingsPersonalDataDescrSubtitleTextView.setText(StringUtils.getStringFromCMS(
                "vf_info_network_and_service_settings_personal_data_descr_subtitle", masterConfig));

        nonPersonalDataSharingClickCell.setTitle(StringUtils.getStringFromCMS(
                "vf_info_network_and_service_settings_non_personal_data_optin_switch_title", masterConfig));

        vfInfoNetworkAndServiceSettingsNonPersonalDataDescrSubtitle.setText(StringUtils.getStringFromCMS(
                "vf_info_network_and_service_settings_non_personal_data_descr_subtitle", masterConfig));
    }

    private void showOptOutConfirmationDialog(BaseClickCell cell) {
        String title;
        String description;

        // Compared by reference: the personal cell gets the personal texts, and any other cell,
        // including null, gets the anonymous ones.
        if (cell == personalDataSharingClickCell) {
            title       = StringUtils.getStringFromCMS("vf_personal_data_opt_out_confirmation_dialogue_title", masterConfig).toString();
            description = StringUtils.getStringFromCMS("vf_personal_data_opt_out_confirmation_dialogue_description", masterConfig).toString();
        } else {
            title       = StringUtils.getStringFromCMS("vf_non_personal_data_opt_out_confirmation_dialogue_title", masterConfig).toString();
            description = StringUtils.getStringFromCMS("vf_non_personal_data_opt_out_confirmation_dialogue_description", masterConfig).toString();
        }

        VfConfirmOptOutBaseDialog vfConfirmOptOutDialog = new VfConfirmOptOutBaseDialog();

        vfConfirmOptOutDialog.setTitle(title);
        vfConfirmOptOutDialog.setDescription(description);
        vfConfirmOptOutDialog.setFragment(this);
        vfConfirmOptOutDialog.setProceedButtAction(view -> {
            // Tracking runs before handleOptOutConfirmed because disableIxneBex unchecks the
            // personal toggle, and the check on that toggle's state would then always fail.
            if (cell != null) {
                if (cell == personalDataSharingClickCell) {
                    trackingManager.trackPageEvent("ixnebex personal data:off");
                } else {
                    trackingManager.trackPageEvent("ixnebex anonymous data:off");

                    // if personal data is on, the anonymous data is also turned off, so send tracking for both
                    if(personalDataSharingClickCell.isToggleButtonChecked()) {
                        trackingManager.trackPageEvent("ixnebex personal data:off");
                    }
                }
            }

            // Opting out of anonymous data also turns personal data off, through
            // disableIxneBex.
            handleOptOutConfirmed(cell);
            vfConfirmOptOutDialog.dismiss();
        });

        vfConfirmOptOutDialog.setCancelButtAction(view -> {
            // The flag is set before the toggle is re-checked, so the next pass through that
            // toggle's on branch skips the tracking event.
            if (cell != null) {
                if (cell == personalDataSharingClickCell)
                    personalDataPreEnabled = true;
                else
                    ixneBexPreEnabled = true;
            }

            cell.setToggleButtonChecked(true);
            vfConfirmOptOutDialog.dismiss();
        });

        // Dismissing the dialog without a button also restores the toggle and sets the same flag
        // as cancel.
        vfConfirmOptOutDialog.setOnDialogDismissRunnable(() -> {
            if (cell != null) {
                if (cell == personalDataSharingClickCell)
                    personalDataPreEnabled = true;
                else
                    ixneBexPreEnabled = true;
            }
            cell.setToggleButtonChecked(true);
        });

        vfConfirmOptOutDialog.show(getFragmentManager(), "vf_confirm_optout");
    }

    /**
     * Only the anonymous path cascades: disableIxneBex also turns personal sharing off, while
     * disablePersonalDataSharing leaves anonymous sharing on.
     */
    private void handleOptOutConfirmed(BaseClickCell cell) {
        if (cell == personalDataSharingClickCell) {
            disablePersonalDataSharing();
        } else {
            disableIxneBex();
        }
    }

    private void requestPermissions(final boolean forPersonalData) {
        // On grant the flag is cleared so later taps enable sharing directly, and the on event is
        // tracked without checking the pre-enabled flags. Granting for personal data also enables
        // anonymous sharing through enablePersonalDataSharing.
        PRunnable onGrantedPRunnable = new PRunnable() {
            @Override
            public void run() {
                requiredPermissionsHaveBeenDenied = false;
                if (forPersonalData) {
                    trackingManager.trackPageEvent("ixnebex personal data:on");
                    enablePersonalDataSharing();
                } else {
                    trackingManager.trackPageEvent("ixnebex anonymous data:on");
                    enableIxneBex();
                }
            }
        };
        // On denial the tapped toggle is unchecked with its listener detached, and its service is
        // stopped while the flag stays true. Denying for anonymous data also turns personal
        // sharing off through disableIxneBex.
        PRunnable onDeniedPRunnable = new PRunnable() {
            @Override
            public void run() {
                if (forPersonalData) {
                    personalDataSharingClickCell.setOnClickCellListener(null);
                    personalDataSharingClickCell.setToggleButtonChecked(false);
                    disablePersonalDataSharing();
                    personalDataSharingClickCell.setOnClickCellListener(personalDataSharingClickCellListener);
                } else {
                    nonPersonalDataSharingClickCell.setOnClickCellListener(null);
                    nonPersonalDataSharingClickCell.setToggleButtonChecked(false);
                    disableIxneBex();
                    nonPersonalDataSharingClickCell.setOnClickCellListener(ixneBexClickCellListener);
                }
            }
        };

        PermissionRequestBuilder permissionRequestBuilder = new PermissionRequestBuilder();
        permissionRequestBuilder.setActivity(getBaseActivity())
                .setOnGrantedPRunnable(onGrantedPRunnable)
                .setOnDeniedPRunnable(onDeniedPRunnable)
                .setPermissionGroupId("PermissionGroupIxneBex")
                .build().ask();
    }

    private void enableIxneBex() {
        // The service starts first; the stored flag is set and saved right after.
        IxneBexManager.startIxneBexService();
        updateIxneBexAppSetting(true);
    }

    private void disableIxneBex() {
        IxneBexManager.stopIxneBexService();
        updateIxneBexAppSetting(false);

        // Personal data is stopped in order of dependency, as with the toggle
        disablePersonalDataSharing();
        // The listener is detached while the personal toggle is unchecked and then reattached, as
        // in the denial path.
        personalDataSharingClickCell.setOnClickCellListener(null);
        personalDataSharingClickCell.setToggleButtonChecked(false);
        personalDataSharingClickCell.setOnClickCellListener(personalDataSharingClickCellListener );
    }

    /**
     * Starts the personal service and stores that choice before enabling anonymous sharing. The
     * anonymous toggle is then checked with its listener still attached, unlike the paths that
     * uncheck a toggle.
     */
    private void enablePersonalDataSharing() {
        IxneBexManager.startPersonalDataService();
        updatePersonalDataSharingAppSetting(true);

        // Anonymous data is started in order of dependency, as with the toggle
        enableIxneBex();

        // Set anonymous data toggle to checked
        nonPersonalDataSharingClickCell.setToggleButtonChecked(true);
    }

    private void disablePersonalDataSharing() {
        IxneBexManager.stopPersonalDataService();
        updatePersonalDataSharingAppSetting(false);
    }

    /**
     * Every update saves immediately, so a call that changes both settings saves twice.
     */
    private void updateIxneBexAppSetting(boolean setting) {
        vfAppSetting.setEnableNetPreform(setting);
        VfAppSetting.saveAppSetting();
    }

    private void updatePersonalDataSharingAppSetting(boolean setting) {
        vfAppSetting.setEnablePersonalDataSharing(setting);
        VfAppSetting.saveAppSetting();
    }

    private void checkIfPermissionsAreDenied() {
        Context context = getContext();
        // All three permissions must be granted. For example, if both location permissions are
        // granted but the call log one is missing, the flag is set, both services stop and both
        // settings are stored as false, even if the user had opted in before.
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED &&
                context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED &&
                context.checkCallingOrSelfPermission(Manifest.permission.READ_CALL_LOG) == PERMISSION_GRANTED) {
            requiredPermissionsHaveBeenDenied = false;
        } else {
            requiredPermissionsHaveBeenDenied = true;
            // When a permission is missing, both services are stopped and both stored sharing
            // settings are switched off.
            IxneBexManager.stopIxneBexService();
            IxneBexManager.stopPersonalDataService();
            updateIxneBexAppSetting(false);
            updatePersonalDataSharingAppSetting(false);
        }
    }
}
