/*
 * Runs a settings screen with two linked sharing toggles, a details link and two HTML
 * descriptions. onConfigLoaded checks four runtime permissions, sets both toggles from the stored
 * VfAppSetting, and attaches their click listeners. Turning a toggle on either asks for
 * permissions or starts the matching IxneBexManager service and saves the setting; turning one off
 * goes through a confirmation dialog. Enabling personal sharing also enables IxneBex, and
 * disabling IxneBex also disables personal sharing. Listeners are detached while a toggle is set
 * from code, and two pre-enabled flags keep a restored toggle from being tracked as a new opt-in.
 */
package com.brasalio.sellanor.view.fragment.common.info.data_protection;

import android.content.pm.PackageManager;
import android.text.Html;
import android.view.View;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.app.VfAppSetting;
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.dialog.common.VfConfirmOptOutBaseDialog;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

/**
 * Settings screen with two toggles. The non-personal toggle drives the IxneBex service. The
 * personal toggle drives the personal data service, which can only run while IxneBex is on.
 */
public class VfInfoNetworkAndServiceSettingsBaseFragment extends BaseScreenFragment
{

    /**
     * Filled by the generated ViewBinder after the layout is inflated, and set to null again on
     * unbind.
     */
    @Bind(R.id.info_enable_personal_data_sharing_cc)
    BaseClickCell personalDataSharingClickCell;
    @Bind(R.id.info_enable_non_personal_data_sharing_cc)
    BaseClickCell nonPersonalDataSharingClickCell;
    @Bind(R.id.info_network_and_service_settings_data_protection_details_cc)
    BaseClickCell dataProtectionDetailsClickCell;
    @Bind(R.id.info_personal_data_description)
    BaseTextView personalDataDescriptionTV;
    @Bind(R.id.info_non_personal_data_description)
    BaseTextView nonPersonalDataDescriptionTV;


    /**
     * Read once when the fragment is created. Both update methods write through it and then
     * persist the change with saveAppSetting.
     */
    private VfAppSetting vfAppSetting = VfAppSetting.getAppSetting();

    /**
     * Set on each config load by checkIfPermissionsAreDenied and cleared when a permission request
     * is granted. While it is true, both toggles start off, and turning one on asks for
     * permissions instead of starting a service.
     */
    private boolean requiredPermissionsHaveBeenDenied = false;

    private ClickCellClickListener ixneBexClickCellListener;                 // Stored here because it needs to be accessed to be removed and re-added.
    /**
     * Set when an IxneBex opt-out dialog is cancelled or dismissed. The next enabling click then
     * skips the "on" tracking event once and clears the flag.
     */
    private boolean ixneBexPreEnabled = false;

    /**
     * Same as ixneBexPreEnabled, but for the personal toggle.
     */
    private boolean personalDataPreEnabled = false;
    /**
     * Kept for the same reason as ixneBexClickCellListener: it is detached while the toggle is
     * set from code, so that change does not run the click handler.
     */
    private ClickCellClickListener personalDataSharingClickCellListener;

    @Override
    protected BasePresenter createPresenter()
    {
        // The presenter loads nothing. The screen's data comes from onConfigLoaded and
        // VfAppSetting.
        return new BasePresenter() {
            @Override
            public void loadViewData()
            {

            }
        };
    }

    @Override
    protected int getLayoutRes()
    {
        return R.layout.vf_fragment_info_network_and_service_settings;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig)
    {
        // This must run before setupUI, because both toggles' starting states read
        // requiredPermissionsHaveBeenDenied. When any permission is missing, it also stops both
        // services and clears both settings.
        checkIfPermissionsAreDenied();

        setupUI();

        showContent();
        personalDataSharingClickCell.setTitleMaxLines(3);
        setScreenStateTag("settings and info:data privacy setings:network data");
    }

    private void setupUI()
    {
        setupNonPersonalDataSharingClickCell();
        setupPersonalDataSharingClickCell();
        setupDataProtectionDetailsClickCell();
        updateHTMLFormattedStrings();
    }

    //
    //                                   IxneBex Setup
    //

    private void setupNonPersonalDataSharingClickCell()
    {
        // The toggle shows on only when the stored setting is non-null and true, the service is
        // running, and no permission is missing. For example, a stored true while the service is
        // stopped shows off.
        nonPersonalDataSharingClickCell.setToggleButtonChecked(vfAppSetting!=null && vfAppSetting.getEnableNetPreform()!=null && vfAppSetting.getEnableNetPreform() && IxneBexManager.isServiceRunning() && !requiredPermissionsHaveBeenDenied);
        // The listener is kept in a field so the permission-denied path can detach it and attach
        // it again.
        ixneBexClickCellListener = new ClickCellClickListener()
        {
            @Override
            public void onClickCellClicked()
            {
                // The handler reads the toggle's new state, so checked means the user is turning
                // sharing on.
                boolean enableIxneBex = nonPersonalDataSharingClickCell.isToggleButtonChecked();

                if (enableIxneBex)
                {
                    if (requiredPermissionsHaveBeenDenied)
                    {
                        // false selects the IxneBex branch of the permission callbacks.
                        requestPermissions(false);
                    }
                    else
                    {
                        // The "on" event is skipped when this click only restores a toggle after a
                        // cancelled opt-out. The flag is cleared either way, so it affects a
                        // single click.
                        if (!ixneBexPreEnabled) {
                            trackingManager.trackPageEvent("ixnebex anonymous data:on");
                        }
                        ixneBexPreEnabled = false;

                        enableIxneBex();
                    }
                }
                else if (IxneBexManager.isServiceRunning())
                {
                    showOptOutConfirmationDialog(nonPersonalDataSharingClickCell);
                }
            }
        };
        nonPersonalDataSharingClickCell.setOnClickCellListener(ixneBexClickCellListener);
    }

    //
    //                           Personal Data Sharing Setup
    //
    private void setupPersonalDataSharingClickCell()
    {
        // The toggle shows on when the stored personal setting is true and no permission is
        // missing. Unlike the IxneBex toggle, no running-service check is made here.
        personalDataSharingClickCell.setToggleButtonChecked(vfAppSetting!=null && vfAppSetting.isEnablePersonalDataSharing() && !requiredPermissionsHaveBeenDenied);
        personalDataSharingClickCellListener = new ClickCellClickListener()
        {
            @Override
            public void onClickCellClicked()
            {
                Boolean enabled = personalDataSharingClickCell.isToggleButtonChecked();

                // Turning the toggle off always opens the dialog, without the running-service
                // check that the IxneBex cell makes.
                if (!enabled) {
                    showOptOutConfirmationDialog(personalDataSharingClickCell);
                }
                else if(requiredPermissionsHaveBeenDenied)
                {
                    // true sends the granted and denied callbacks to the personal-data branch.
                    requestPermissions(true);
                }
                else
                {
                    if (!personalDataPreEnabled) {
                        trackingManager.trackPageEvent("ixnebex personal data:on");
                    }
                    personalDataPreEnabled = false;

                    enablePersonalDataSharing();
                }
            }
        };

        personalDataSharingClickCell.setOnClickCellListener(personalDataSharingClickCellListener );
    }

    // **** Data Protection Details ClickCell ****
    private void setupDataProtectionDetailsClickCell()
    {
        dataProtectionDetailsClickCell.setOnClickCellListener(new ClickCellClickListener()
        {
            @Override
            public void onClickCellClicked()
            {
                // Opens the terms screen. The false argument is passed through unchanged to the
                // navigation manager.
                navigationManager.navigateToVfIxneBexTermsSecurityFragment(false);
            }
        });
    }

    private void updateHTMLFormattedStrings()
    {
        // Html.fromHtml turns the markup in the string resources into styled text. Both
        // descriptions are set again on every config load.
        personalDataDescriptionTV.setText(Html.fromHtml(getContext().getResources().getString(R.string.vf_info_network_and_service_settings_personal_data_description)));
        nonPersonalDataDescriptionTV.setText(Html.fromHtml(getContext().getResources().getString(R.string.vf_info_network_and_service_settings_non_personal_data_description)));
    }

    //
    //                                     Dialog Methods
    //

    private void showOptOutConfirmationDialog(final BaseClickCell appSettingClickCell)
    {

        String dialogTitle;
        String dialogDescription;

        // The cell is compared by reference to choose the texts. Any cell other than the personal
        // one gets the non-personal wording.
        if(appSettingClickCell == personalDataSharingClickCell) {
            dialogTitle = getResources().getString(R.string.vf_personal_data_opt_out_confirmation_dialogue_title);
            dialogDescription = getResources().getString(R.string.vf_personal_data_opt_out_confirmation_dialogue_description);
        } else {
            dialogTitle = getResources().getString(R.string.vf_non_personal_data_opt_out_confirmation_dialogue_title);
            dialogDescription = getResources().getString(R.string.vf_non_personal_data_opt_out_confirmation_dialogue_description);
        }

        final VfConfirmOptOutBaseDialog confirmOptOutDialog = new VfConfirmOptOutBaseDialog();

        confirmOptOutDialog.setTitle(dialogTitle);
        confirmOptOutDialog.setDescription(dialogDescription);
        confirmOptOutDialog.setFragment(this);
        confirmOptOutDialog.setProceedButtAction(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Tracking runs before handleOptOutConfirmed because disableIxneBex unchecks the
                // personal toggle. After that, the personal check below would always read off.
                if(appSettingClickCell != null) {

                    if (appSettingClickCell == personalDataSharingClickCell) {
                        trackingManager.trackPageEvent("ixnebex personal data:off");
                    } else {
                        trackingManager.trackPageEvent("ixnebex anonymous data:off");
                        // Opting out of IxneBex also turns personal sharing off (see
                        // disableIxneBex), so that implied opt-out is tracked too when it was
                        // on.
                        if (personalDataSharingClickCell.isToggleButtonChecked()) {
                            trackingManager.trackPageEvent("ixnebex personal data:off");
                        }
                    }
                }

                handleOptOutConfirmed(appSettingClickCell);

                confirmOptOutDialog.dismiss();
            }
        });

        // Cancelling sets the cell's pre-enabled flag and re-checks its toggle. The click handler
        // that this code-driven change runs then re-enables the setting without logging a new "on"
        // event.
        confirmOptOutDialog.setCancelButtAction(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(appSettingClickCell != null)
                {
                    if(appSettingClickCell == personalDataSharingClickCell)
                    {
                        personalDataPreEnabled = true;
                    }
                    else
                    {
                        ixneBexPreEnabled = true;
                    }
                }

                appSettingClickCell.setToggleButtonChecked(true);
                confirmOptOutDialog.dismiss();
            }
        });

        // Runs when the dialog is dismissed. It mirrors the cancel action but does not call
        // dismiss itself.
        Runnable onConfirmationDialogDismissRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                // Re-checking the toggle below must not be tracked as a new opt-in.
                if(appSettingClickCell != null)
                {
                    if(appSettingClickCell == personalDataSharingClickCell)
                    {
                        personalDataPreEnabled = true;
                    }
                    else
                    {
                        ixneBexPreEnabled = true;
                    }
                }

                appSettingClickCell.setToggleButtonChecked(true);
            }
        };

        confirmOptOutDialog.setOnDialogDismissRunnable(onConfirmationDialogDismissRunnable);

        // "vf_confirm_optout" is the fragment-manager tag under which the dialog is shown.
        confirmOptOutDialog.show(getFragmentManager(), "vf_confirm_optout");
    }

    /*
    * Basically takes the clickcell which fired the toggle from on to off and assigns the
    *  method based on which cell was clicked.
    * */
    private void handleOptOutConfirmed(BaseClickCell appSettingClickCell)
    {
        // The same reference comparison as the dialog texts: only the personal cell disables
        // personal sharing alone, and any other cell disables IxneBex, which disables both.
        if(appSettingClickCell == personalDataSharingClickCell)
        {
            disablePersonalDataSharing();
        }
        else
        {
            disableIxneBex();
        }
    }

    /*
    * **********************************************************************************************************************************
    *
    * Permission Methods
    *
    * **********************************************************************************************************************************
    * */
    private void requestPermissions(final boolean forPersonalData)
    {
        // Both branches clear the denied flag, track the opt-in and enable the chosen setting.
        // Enabling personal sharing also starts IxneBex.
        PRunnable onGranted = new PRunnable()
        {
            @Override
            public void run()
            {
                // With the flag cleared, later on-clicks start services directly and skip the
                // permission request.
                requiredPermissionsHaveBeenDenied = false;
                if(forPersonalData)
                {
                    trackingManager.trackPageEvent("ixnebex personal data:on");
                    enablePersonalDataSharing();
                }
                else
                {
                    trackingManager.trackPageEvent("ixnebex anonymous data:on");
                    enableIxneBex();
                }

            }
        };

        // On denial, the toggle the user just checked is switched back off, and the matching
        // setting is stopped and saved as off.
        PRunnable onDenied = new PRunnable()
        {
            @Override
            public void run()
            {

                if(forPersonalData)
                {
                    // The listener is detached first because an unchecked toggle would otherwise
                    // run the handler, which opens the opt-out dialog.
                    personalDataSharingClickCell.setOnClickCellListener(null);
                    personalDataSharingClickCell.setToggleButtonChecked(false);

                    disablePersonalDataSharing();

                    personalDataSharingClickCell.setOnClickCellListener(personalDataSharingClickCellListener);
                }
                else
                {
                    nonPersonalDataSharingClickCell.setOnClickCellListener(null);
                    nonPersonalDataSharingClickCell.setToggleButtonChecked(false);

                    disableIxneBex();

                    nonPersonalDataSharingClickCell.setOnClickCellListener(ixneBexClickCellListener);
                }
            }
        };

        // Both toggles ask for the same permission group. forPersonalData only chooses which
        // branch of the callbacks runs.
        PermissionRequest request = new PermissionRequestBuilder().setActivity(getBaseActivity()).setOnGrantedPRunnable(onGranted).setOnDeniedPRunnable(onDenied).setPermissionGroupId("PermissionGroupIxneBex").build();

        request.ask();
    }

    /*
    * **********************************************************************************************************************************
    *
    * Settings Methods
    *
    * **********************************************************************************************************************************\
    * */

    // **** Enable Methods ****

    private void enableIxneBex()
    {
        // The service is started before the setting is saved as true. Enabling personal sharing
        // calls this too.
        IxneBexManager.startIxneBexService();
        updateIxneBexAppSetting(true);
    }

    /*
    * This method disables both the consent stepper for PersonalDataSharing as well as resetting the stored value for it
    *
    * This is done because the PersonalDataSharing cannot be enabled without IxneBex being enabled first so when it is disabled
    *   the PersonalDataSharing cells needs to be disabled as well.
    * */
    private void disableIxneBex()
    {
        IxneBexManager.stopIxneBexService();
        updateIxneBexAppSetting(false);

        // Personal sharing is stopped together with IxneBex. Its toggle is unchecked with the
        // listener detached, so no second opt-out dialog opens.
        disablePersonalDataSharing();
        personalDataSharingClickCell.setOnClickCellListener(null);
        personalDataSharingClickCell.setToggleButtonChecked(false);
        personalDataSharingClickCell.setOnClickCellListener(personalDataSharingClickCellListener);
    }


    // **** PersonalDataSharing Methods ****

    /*
    * This method always requires IxneBex to be enabled as well.
    *
    * Because the personal data sharing cannot be enabled without the normal IxneBex already running
    *    both have to be toggle together
    * */
    private void enablePersonalDataSharing()
    {
        // The personal service starts first and enableIxneBex follows, so turning on personal
        // sharing also saves the IxneBex setting as true and shows that toggle checked.
        IxneBexManager.startPersonalDataService();
        updatePersonalDataSharingAppSetting(true);

        enableIxneBex();
        nonPersonalDataSharingClickCell.setToggleButtonChecked(true);
    }

    /*
    * Only disables/ends the PersonalDataService without effecting the IxneBex service at all.
    * */
    private void disablePersonalDataSharing()
    {
        // Only the personal service and its setting change here; the IxneBex service is left
        // running.
        IxneBexManager.stopPersonalDataService();
        updatePersonalDataSharingAppSetting(false);
    }

    /*
     * **********************************************************************************************************************************
     *
     * AppSetting Methods
     *
     * **********************************************************************************************************************************
     * */

    private void updateIxneBexAppSetting(boolean enabled)
    {
        // Each change is saved at once, so enablePersonalDataSharing triggers two saves, one per
        // setting.
        vfAppSetting.setEnableNetPreform(enabled);
        VfAppSetting.saveAppSetting();
    }

    private void updatePersonalDataSharingAppSetting(boolean enabled)
    {
        vfAppSetting.setEnablePersonalDataSharing(enabled);
        VfAppSetting.saveAppSetting();
    }

    private void checkIfPermissionsAreDenied()
    {
        // All four permissions must be other than PERMISSION_DENIED. For example, granted location
        // permissions with READ_CALL_LOG denied still sets the flag to true.
        if ((getContext().checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED) && (getContext().checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED) && (getContext().checkCallingOrSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_DENIED) && (getContext().checkCallingOrSelfPermission(android.Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_DENIED))
        {
            requiredPermissionsHaveBeenDenied = false;
        }
        else
        {
            // Stopping both services and saving both settings as off means the toggles and the
            // stored state agree while permissions are missing.
            requiredPermissionsHaveBeenDenied = true;

            // Any missing permission stops both services and clears both stored settings.
            IxneBexManager.stopIxneBexService();
            IxneBexManager.stopPersonalDataService();
            updateIxneBexAppSetting(false);
            updatePersonalDataSharingAppSetting(false);
        }
    }
}
