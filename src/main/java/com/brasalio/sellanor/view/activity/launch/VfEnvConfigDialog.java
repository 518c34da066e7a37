/*
 * A developer dialog that lets the user pick backend and tooling settings: CMS, target and server
 * environments, leak detection, debug library, automation test case ID, web branch URL, extra web
 * URL parameters and a sandbox cookie flag. On open it reads the stored VfEnvConfigModel from
 * VfAppSetting and the saved URL parameter JSON from shared preferences, and fills the views from
 * them. On confirm it first wipes app data, then builds and stores a new model, refreshes
 * BuildConstants and saves the URL parameters and sandbox flag. Finally it either logs the user
 * out and then restarts at VfLoadPhoneActivity, or restarts there directly.
 */
package com.brasalio.sellanor.view.activity.launch;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsalin.leakcanaryintegration.CanaryIntegration;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserLogoutServiceComponent;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.CookieStoreProvider;
import com.brasalio.sellanor.utils.DialogManager;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.brasalio.sellanor.view.activity.load.VfLoadPhoneActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.ixvoza.ixnebex.speedtest.history.SpeedTestHistory;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the URL parameter rows in paramsModelList, which is shared by the load, edit, add, remove
 * and save steps. The two LiveData fields carry changes to the list view and to the add button.
 */
public class VfEnvConfigDialog extends BaseDialog {

    /**
     * Set by ButterKnife in onCreateView and released in onDestroyView, so the bound views are
     * usable only between those two calls.
     */
    private Unbinder mUnbinder;
    private SharedPreferencesManager sharedPreferencesManager;
    /**
     * Replaced by the Gson result in onViewCreated when saved parameters exist. Otherwise it stays
     * empty until rows are added.
     */
    private List<WebURLParamsModel> paramsModelList = new ArrayList<>();

    /**
     * Each setValue posts the same list instance, so the observer copies it before handing it to
     * the adapter.
     */
    private MutableLiveData<List<WebURLParamsModel>> paramsLiveData = new MutableLiveData<>();
    /**
     * true disables and dims the add button, false enables it. Only the size checks against
     * PARAMETERS_LIST_MAX_SIZE set it.
     */
    private MutableLiveData<Boolean> plusIconLiveData = new MutableLiveData<>();

    /**
     * Upper bound on URL parameter rows. The add button is disabled once the list reaches this
     * size.
     */
    private static final int PARAMETERS_LIST_MAX_SIZE = 5;

    /**
     * The listener is stored in a field on the new instance and is called from onDismiss.
     */
    public static VfEnvConfigDialog newInstance(OnVfEnvConfigDialogListener listener) {
        VfEnvConfigDialog dialog = new VfEnvConfigDialog();
        dialog.setOnVfEnvConfigDialogListener(listener);
        return dialog;
    }

    /**
     * Recursively empties a directory but never deletes the directory itself, and skips any entry
     * named "ZoomXDB" along with everything under it. For a plain file it returns the result of
     * File.delete. A null argument returns true. For a directory the result is true only if every
     * child it tried was removed. For example, a folder holding a.txt and ZoomXDB returns true
     * once a.txt is gone, and ZoomXDB stays.
     */
    public static boolean deleteFile(File file) {
        boolean allChildrenDeleted = true;
        boolean deleted = true;
        if (file != null) {
            if (file.isDirectory()) {
                String[] arr = file.list();
                for (int i = 0; i < arr.length; i++) {
                    if (!arr[i].equals("ZoomXDB")) {
                        boolean success = deleteFile(new File(file, arr[i]));
                        // Keeps recursing after a failure, so one stuck file does not stop the
                        // rest of the tree from being removed.
                        allChildrenDeleted = allChildrenDeleted && success;
                    }
                }
                deleted = allChildrenDeleted;
            } else {
                deleted = file.delete();
            }
        }
        return deleted;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Undoes the flag that onResume set to true, then informs the listener.
        DialogManager.Companion.getInstance().setDialogsCleaned(false);
        if (mOnVfEnvConfigDialogListener != null) {
            mOnVfEnvConfigDialogListener.onDismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // cancel button or the confirm flow.
        setCancelable(false);

        View view = inflater.inflate(R.layout.vf_env_config_dialog, container, false);
        mUnbinder = ButterKnife.bind(VfEnvConfigDialog.this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPreferencesManager = new SharedPreferencesManager(getContext());

        // Both checks are needed. The key can exist and still hold a null value, and only a
        // non-null string is handed to Gson.
        if (sharedPreferencesManager.contains("urls_parameters") && sharedPreferencesManager.getString("urls_parameters") != null) {
            // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // WebURLParamsModel objects rather than untyped maps.
            Type type = new TypeToken<List<WebURLParamsModel>>() {
            }.getType();
            Gson gson = new Gson();
            paramsModelList = gson.fromJson(sharedPreferencesManager.getString("urls_parameters"), type);
        }

        // Runs after the parameter list is loaded, because initUI posts that list to the adapter.
        initUI();
    }

    @Override
    public void onResume() {
        // Set before super.onResume and reset to false in onDismiss, so DialogManager sees the
        // flag as true only while this dialog is showing.
        DialogManager.Companion.getInstance().setDialogsCleaned(true);
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null)
            mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Reads every control into plain values and hands them to updateEnvConfigs. saveSandboxState
     * runs afterwards, so the sandbox flag written here is not removed by the preference wipe
     * inside updateEnvConfigs.
     */
    @OnClick(R.id.confirm_btn)
    public void onClick() {

        boolean ENV_VF_TEST_CMS = false;
        if (vfCmsRg.getCheckedRadioButtonId() == R.id.CMS_Test_btn) {
            ENV_VF_TEST_CMS = true;
        }
        boolean ENV_VF_TEST_TARGET = false;
        if (vfTargetRg.getCheckedRadioButtonId() == R.id.Target_Test_btn) {
            ENV_VF_TEST_TARGET = true;
        }
        boolean envIsCanarySwitchedON = false;
        if (vfCanaryRg.getCheckedRadioButtonId() == R.id.vf_canary_switch_on) {
            envIsCanarySwitchedON = true;
        }
        // 2 is the SIT value from the mapping in initUI. It is kept when the SIT button, or no
        // button, is checked.
        int environmentType = 2;
        if (vfDemoRg.getCheckedRadioButtonId() == R.id.ServerURL_Stubs_btn) {
            environmentType = 1;
        } else if (vfDemoRg.getCheckedRadioButtonId() == R.id.ServerURL_Live_btn) {
            environmentType = 3;
        }

        // The spinner position itself is stored: 0 is "Off", 1 is "ZoomX" and 2 is "Chucker", as
        // listed in initDebugLibrarySpinner.
        int ENV_VF_DEBUG_LIBRARY_POSITION = vfDebugLibrarySpinner.getSelectedItemPosition();

        // Enabled only when the field has non-blank text. For example, "  " trims to empty and
        // leaves the flag false.
        boolean isAutomationTestCaseIDEnabled = false;
        if (!vfAutomationTestCaseIDEditeText.getText().toString().trim().isEmpty())
            isAutomationTestCaseIDEnabled = true;

        String webBranchURL = vfWebBranchValue.getText().toString().trim();

        updateEnvConfigs(
                ENV_VF_TEST_CMS,
                ENV_VF_TEST_TARGET,
                vfTargetTestEnvSpinner.getSelectedItem().toString(),
                environmentType,
                envIsCanarySwitchedON,
                ENV_VF_DEBUG_LIBRARY_POSITION,
                isAutomationTestCaseIDEnabled,
                webBranchURL
        );
        saveSandboxState();
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        this.dismiss();
    }

    /**
     * Without a stored model, CMS, target and canary default to off and the environment type comes
     * from BuildConstants. With one, all four values plus the web branch URL and the test case ID
     * come from it. The radio groups are checked before the listeners are attached, so the initial
     * check events reach no listener and the helper calls below set the dependent views directly.
     */
    private void initUI() {
        // configure dialog UI
        boolean ENV_VF_TEST_CMS;
        boolean ENV_VF_TEST_TARGET;
        int environmentType;
        boolean envIsCanarySwitchedON;

        if (VfAppSetting.getAppSetting() == null || VfAppSetting.getAppSetting().getVfEnvConfigModel() == null) {
            ENV_VF_TEST_CMS = false;
            ENV_VF_TEST_TARGET = false;
            environmentType = BuildConstants.getDefaultEnvironmentType();
            envIsCanarySwitchedON = false;
            boolean isAutomationTestCaseIDEnabled = BuildConstants.isAutomationTestCaseIDEnabled;
        } else {
            VfEnvConfigModel VfEnvConfigModel = VfAppSetting.getAppSetting().getVfEnvConfigModel();
            ENV_VF_TEST_CMS = VfEnvConfigModel.isENV_VF_TEST_CMS();
            ENV_VF_TEST_TARGET = VfEnvConfigModel.isENV_VF_TEST_TARGET();
            environmentType = VfEnvConfigModel.getEnvironmentType();
            envIsCanarySwitchedON = VfEnvConfigModel.isEnvIsCanarySwitchedON();
            // Only this branch fills the web branch field. Without a stored model it keeps the
            // layout's own text.
            vfWebBranchValue.setText(VfEnvConfigModel.getWebBranchURL());

            // The test case ID is shown only when the stored model marks it enabled. Otherwise an
            // empty string is passed, and the helper leaves the field untouched.
            String automationTestCaseID = "";
            if (VfEnvConfigModel.isAutomationTestCaseIDEnabled()) {
                automationTestCaseID = VfEnvConfigModel.getAutomationTestCaseID();
            }
            initAutomationTestCaseIDField(automationTestCaseID);

        }

        // INVISIBLE rather than GONE keeps the spinner's space, so the layout does not shift when
        // the target radio is toggled.
        vfTargetTestEnvSpinner.setVisibility(ENV_VF_TEST_TARGET ? View.VISIBLE : View.INVISIBLE);

        int checkedId = (ENV_VF_TEST_CMS) ? R.id.CMS_Test_btn : R.id.CMS_Live_btn;
        vfCmsRg.check(checkedId);


        int checkedIdTarget = (ENV_VF_TEST_TARGET) ? R.id.Target_Test_btn : R.id.Target_Live_btn;
        vfTargetRg.check(checkedIdTarget);

        int checkedIdCanary;
        checkedIdCanary = (envIsCanarySwitchedON) ? R.id.vf_canary_switch_on : R.id.vf_canary_switch_off;
        vfCanaryRg.check(checkedIdCanary);

        // environment type: 1 = stubs, 3 = live, anything else = SIT
        int demoCheckedId;
        if (1 == environmentType) {
            demoCheckedId = R.id.ServerURL_Stubs_btn;
        } else
            if (3 == environmentType) {
                demoCheckedId = R.id.ServerURL_Live_btn;
            } else {
                demoCheckedId = R.id.ServerURL_SIT_btn;
            }
        vfDemoRg.check(demoCheckedId);

        // Keeps the target type spinner in step with the target radio after the initial state set
        // above. Checking live hides it, and any other button shows it.
        vfTargetRg.setOnCheckedChangeListener((radioGroup, i) -> vfTargetTestEnvSpinner.setVisibility((i == R.id.Target_Live_btn) ? View.INVISIBLE : View.VISIBLE));

        //********************* Initialize Cms Version field *******************
        initConfigVersionSpinner();

        //********************* Initialize TargetTest Versions spinner *******************
        initTargetTestSpinner();

        //********************* Initialize Demo Version field *******************
        initDemoVersionField();

        //********************* Initialize Sit Version field *******************
        initSitVersionField();

        // Initialize Debug Library spinner
        initDebugLibrarySpinner();

        // Add Web URL Parameter
        initializeAddWebUrlParamsView();

        // Initialize WebBranch URL
        initializeWebBranchURL();

        // Initialize Sand box switch
        initSandBoxRadioGroup();
    }

    /**
     * Returns early when there is no stored model or when the stored web branch URL is non-empty.
     * It writes to the field only in the remaining case.
     */
    private void initializeWebBranchURL() {
        if (VfAppSetting.getAppSetting() == null
                || VfAppSetting.getAppSetting().getVfEnvConfigModel() == null)
            return;

        if (!StringUtils.isNullEmpty(VfAppSetting.getAppSetting().getVfEnvConfigModel().getWebBranchURL()))
            return;
        vfWebBranchValue.setText(VfAppSetting.getAppSetting().getVfEnvConfigModel().getWebBranchURL());
    }

    /**
     * Wires the parameter list editor. Removing or adding a row changes paramsModelList and
     * reposts it, the observer refreshes the adapter and updates the add button, and edits are
     * copied into the matching model by _id.
     */
    private void initializeAddWebUrlParamsView() {
        ConfigAdapter configurationsAdapter = new ConfigAdapter();
        configurationsAdapter.onCloseBtnClicked = data -> {
            // Checked before the removal. A list at the limit of 5 drops to 4, so the add button
            // is re-enabled.
            if (paramsModelList.size() == PARAMETERS_LIST_MAX_SIZE) {
                plusIconLiveData.setValue(false);
            }
            paramsModelList.remove(data);
            paramsLiveData.setValue(paramsModelList);
        };

        configurationsAdapter.onConfigItemChanged = item -> {
            // Matches on _id rather than position, so an edit still reaches its model after
            // earlier rows are removed. Ids are unique while rows are added through the add button
            // below.
            for (WebURLParamsModel itemModel : paramsModelList) {
                if (itemModel.get_id() == item.get_id()) {
                    itemModel.setKey(item.getKey());
                    itemModel.setValue(item.getValue());
                }
            }
        };

        webUrlParamsRv.setAdapter(configurationsAdapter);
        webUrlParamsRv.setHasFixedSize(false);
        webUrlParamsRv.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));


        // The observer is tied to this dialog's lifecycle. It disables the add button once the
        // list reaches 5 rows.
        paramsLiveData.observe(this, list -> {
            if (list.size() == PARAMETERS_LIST_MAX_SIZE) {
                plusIconLiveData.setValue(true);
            }
            // A copy is passed each time, so the adapter always receives a new list object instead
            // of the instance it already holds.
            configurationsAdapter.submitList(new ArrayList<>(list));
        });

        // Posts only a non-empty saved list. An empty list needs no rows, and the add button
        // starts in its layout state.
        if (!paramsModelList.isEmpty()) {
            paramsLiveData.setValue(paramsModelList);
        }

        // Registered after the first post to paramsLiveData, yet LiveData still hands its current
        // value to a new active observer, so a saved list of 5 rows still disables the button.
        plusIconLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                webUreParamsAddBtn.setEnabled(false);
                webUreParamsAddBtn.setAlpha(0.5F);
            } else {
                webUreParamsAddBtn.setAlpha(1F);
                webUreParamsAddBtn.setEnabled(true);
            }
        });

        webUreParamsAddBtn.setOnClickListener(view -> {
            // Each new row starts with an empty key and value, and its _id is one more than the
            // largest _id in the list at the time it is added.
            int nextId = 0;
            for (WebURLParamsModel itemModel : paramsModelList) {
                nextId = Math.max(nextId, itemModel.get_id() + 1);
            }
            // For example, with ids 0 and 3 present the loop gives nextId = max(1, 4) = 4. An
            // empty list starts at 0.
            paramsModelList.add(new WebURLParamsModel(nextId, "", ""));
            paramsLiveData.setValue(paramsModelList);
        });

    }

    private void initSandBoxRadioGroup() {
        // Reflects the stored flag. A missing key reads as off.
        if (isSandboxEnabled()) {
            vfSandboxSwitch.setChecked(true);
        } else vfSandboxSwitch.setChecked(false);
    }

    /**
     * The contains check makes a missing key read as false without relying on getBoolean's
     * default.
     */
    private boolean isSandboxEnabled() {
        return sharedPreferencesManager.contains("key_sandbox_cookie_enabled")
                && sharedPreferencesManager.getBoolean("key_sandbox_cookie_enabled");
    }

    /**
     * Prefills the SIT URL field with the backup base URL from BuildConstants when that value is
     * non-empty.
     */
    private void initSitVersionField() {
        if (!StringUtils.isEmpty(BuildConstants.MCY_SIT_ENV_BACKUP_BASE_URL))
            vfIndexUrlEditText.setText(BuildConstants.MCY_SIT_ENV_BACKUP_BASE_URL);
    }

    private void initAutomationTestCaseIDField(String automationTestCaseID) {
        if (!StringUtils.isEmpty(automationTestCaseID))
            vfAutomationTestCaseIDEditeText.setText(automationTestCaseID);
    }

    /**
     * Hides both URL containers and then shows the one given. Passing null leaves both hidden.
     */
    private void toggleEditTextsVisibility(View visibleElement)   {
        indexUrlContainer.setVisibility(View.GONE);
        demoVersionContainer.setVisibility(View.GONE);

        if (visibleElement != null){
            visibleElement.setVisibility(View.VISIBLE);
        }
    }

    /**
     * SIT shows the index URL field, stubs shows the stubs URL field, and any other id, such as
     * live, hides both.
     */
    private void switchRadioBtnsActions(int checked)  {
        switch (checked)  {
            case R.id.ServerURL_SIT_btn :
                toggleEditTextsVisibility(indexUrlContainer);
                break;

            case R.id.ServerURL_Stubs_btn :
                toggleEditTextsVisibility(demoVersionContainer);
                break;

                default:
                    toggleEditTextsVisibility(null);

        }
    }
    /**
     * Stays null when BuildConstants.STUBS_BASE_URL is empty, in which case the stubs field is
     * given null text.
     */
    private String demoBaseURL = null;

    private void initDemoVersionField() {
        // Applies the containers for the button initUI already checked, because that check
        // happened before this listener was set.
        switchRadioBtnsActions(vfDemoRg.getCheckedRadioButtonId());

        vfDemoRg.setOnCheckedChangeListener((radioGroup, checked) -> {
            switchRadioBtnsActions(checked);
        });

        if (!StringUtils.isEmpty(BuildConstants.STUBS_BASE_URL))
            demoBaseURL = BuildConstants.STUBS_BASE_URL;

        vfStubsVersionEditText.setText(demoBaseURL);
    }

    /**
     * The CMS version field shows "1100" when there is no stored model, otherwise the stored
     * version string.
     */
    private void initConfigVersionSpinner() {
        BuildConstants.getAvailableCMSVersions();

        if (VfAppSetting.getAppSetting() == null || VfAppSetting.getAppSetting().getVfEnvConfigModel() == null) {
            // initialize default configuration version
            cmsVersionEditText.setText("1100");
        } else {
            cmsVersionEditText.setText(VfAppSetting.getAppSetting().getVfEnvConfigModel().getENV_CONFIG_VERSION());
        }

    }

    /**
     * Offers five fixed target type names. A stored type is matched by exact string, for example
     * "test2" selects position 2. An unknown or missing type leaves the adapter's first entry
     * selected.
     */
    private void initTargetTestSpinner() {


        String[] availableConfigVersions = {"test", "test1", "test2", "test3", "test4"};

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, availableConfigVersions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        vfTargetTestEnvSpinner.setAdapter(adapter);

        String targetTestVersion = null;
        if (VfAppSetting.getAppSetting() != null && VfAppSetting.getAppSetting().getVfEnvConfigModel() != null) {
            targetTestVersion = VfAppSetting.getAppSetting().getVfEnvConfigModel().getENV_VF_TARGET_TEST_TYPE();

        }

        if (targetTestVersion != null) {

            for (int i = 0; i < 5; i++) {
                if (availableConfigVersions[i].equals(targetTestVersion)) {
                    vfTargetTestEnvSpinner.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Order matters. App data is wiped first, then the new model is built and stored,
     * BuildConstants is refreshed after the store, and the URL parameters are written after the
     * preference wipe. Then the dialog closes and the app restarts, through logout when a user was
     * logged in.
     */
    private void updateEnvConfigs(boolean ENV_VF_TEST_CMS, boolean ENV_VF_TEST_TARGET, String targetTestType, int environmentType,
                                  boolean envIsCanarySwitchedON, int ENV_VF_DEBUG_LIBRARY_POSITION, boolean isAutomationTestCaseIDEnabled, String webBranchURL) {
        // Read before clearApplicationData, so the decision to log out reflects the user who was
        // logged in before the wipe.
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        clearApplicationData(vfLoggedUserModel);

        VfEnvConfigModel VfEnvConfigModel = new VfEnvConfigModel();
        VfEnvConfigModel.setENV_VF_TEST_CMS(ENV_VF_TEST_CMS);
        VfEnvConfigModel.setENV_VF_TEST_TARGET(ENV_VF_TEST_TARGET);
        VfEnvConfigModel.setENV_VF_TARGET_TEST_TYPE(targetTestType);
        VfEnvConfigModel.setEnvironmentType(environmentType);
        VfEnvConfigModel.setEnvIsCanarySwitchedON(envIsCanarySwitchedON);
        // An empty web branch URL is not set, so the new model keeps its own default for that
        // field.
        if (!StringUtils.isNullEmpty(webBranchURL))
            VfEnvConfigModel.setWebBranchURL(webBranchURL);

        // Applied at once, without waiting for the restart.
        handleCanarySwitcher(envIsCanarySwitchedON);

        VfEnvConfigModel.setENV_VF_DEBUG_LIBRARY(ENV_VF_DEBUG_LIBRARY_POSITION);
        // Only the URL for the chosen environment type is copied from its field. The other URL is
        // left unset on the new model.
        if (VfEnvConfigModel.isStubsEnv()) {
            VfEnvConfigModel.setENV_DEMO_URL(vfStubsVersionEditText.getText().toString());
        }

        if (VfEnvConfigModel.isSITEnv()) {
            VfEnvConfigModel.setENV_BACKUP_SIT_URL(vfIndexUrlEditText.getText().toString());
        }

        VfEnvConfigModel.setENV_CONFIG_VERSION(cmsVersionEditText.getText().toString().trim());
        VfEnvConfigModel.setAutomationTestCaseIDEnabled(isAutomationTestCaseIDEnabled);
        // The ID text is always stored, but the related paths are set only when the ID is enabled,
        // that is, non-blank.
        VfEnvConfigModel.setAutomationTestCaseID(vfAutomationTestCaseIDEditeText.getText().toString());
        if (isAutomationTestCaseIDEnabled)
            VfEnvConfigModel.setAutomationTestCaseRelatedPathes(vfAutomationTestCaseIDEditeText.getText().toString());

        // Without an app settings object the new model is built but never stored.
        if (VfAppSetting.getAppSetting() != null) {
            VfAppSetting.getAppSetting().setVfEnvConfigModel(VfEnvConfigModel);
            VfAppSetting.saveAppSetting();
        }

        BuildConstants.refreshEnvironmentConfig();

        saveWebUrlParametersState();
        // The AllowingStateLoss variant lets the dialog close even after the host has saved its
        // state.
        dismissAllowingStateLoss();

        // A logged-in user is logged out first, and the logout callbacks call reloadApp. The
        // return stops a second, immediate reload.
        if (vfLoggedUserModel != null) {
            logout();
            return;
        }


        reloadApp();

    }

    /**
     * Writes the switch state under the same key isSandboxEnabled reads.
     */
    private void saveSandboxState() {
        boolean isSandboxEnabled = vfSandboxSwitch.isChecked();
        sharedPreferencesManager.saveBoolean("key_sandbox_cookie_enabled", isSandboxEnabled);
    }


    /**
     * Removes the old entry first, so an empty list leaves no key behind and the next open starts
     * with no rows.
     */
    private void saveWebUrlParametersState() {
        removePreviousUrlParametersIfExists();

        if (!paramsModelList.isEmpty()) {
            Gson gson = new Gson();
            String json = gson.toJson(paramsModelList);
            sharedPreferencesManager.saveString("urls_parameters", json);
        }
    }

    private void removePreviousUrlParametersIfExists() {
        if (sharedPreferencesManager.contains("urls_parameters")) {
            sharedPreferencesManager.removeEntry("urls_parameters");
        }
    }

    private void handleCanarySwitcher(boolean isCanaryON) {
        if (isCanaryON)
            switchCanaryON();
        else switchCanaryOFF();
    }

    /**
     * Removes the auth cookie, clears preferences except BusinessConstants.MVF_EXCEPT_KEYS and
     * drops the cached config service entry. It then deletes files in the app's data directory.
     * The per-file results from deleteFile are not checked.
     */
    public void clearApplicationData(VfLoggedUserModel vfLoggedUserModel) {
        // clear cookies
        if (CookieStoreProvider.Companion.getBaseCookieStore() != null) {
            CookieStoreProvider.Companion.getBaseCookieStore().removeAuthCookie();
        }

        // Clear shared preferences except the kept keys
        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(VfEnvConfigDialog.this.getContext());
        sharedPreferencesManager.clearSharedPreferences(BusinessConstants.MVF_EXCEPT_KEYS);

        // delete Config Service
        BaseCacheManager.getInstance().removeEntry(VfConfigService.class.getName());


        File cache = BaseApplication.getApplicationInstance().getCacheDir();
        // The parent of the cache directory is the app's data directory, which also holds the
        // preferences and other app files.
        File appDir = new File(cache.getParent());

        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                // Every top-level entry except "lib" is passed to deleteFile, which also skips
                // "ZoomXDB" entries at any depth.
                if (!s.equals("lib")) {
                    deleteFile(new File(appDir, s));
                }
            }
        }

        // Speed test history is cleared only while the IxneBex service is running.
        if (IxneBexManager.isServiceRunning())
            SpeedTestHistory.clearSpeedTests();

        // Pending failed requests are dropped, so none survive into the new environment.
        if (MCareRequestManager.getInstance(BaseApplication.getApplicationInstance().getContext()).getFailedRequests() != null) {
            MCareRequestManager.getInstance(BaseApplication.getApplicationInstance().getContext()).getFailedRequests().clear();
        }
    }

    /**
     * Runs the logged-user logout service with a subscriber that calls reloadApp on both success
     * and error. The loading view is shown after subscribing and replaced through showContent when
     * the presenter loads its view data.
     */
    private void logout() {
        BasePresenterSubscriber alertBarBasePresenterSubscriber = new BasePresenterSubscriber(
                new BaseScreenPresenter() {
                    @Override
                    public void loadViewData() {
                        VfEnvConfigDialog.this.showContent();
                    }
                }) {
            @Override
            public void onNext(Object data) {
                reloadApp();
            }

            @Override
            public void _onError(Throwable e) {
                // On error, both failed requests and failed services are cleared before the
                // reload, so nothing from the failed logout is kept.
                if (MCareRequestManager.getInstance(BaseApplication.getApplicationInstance().getContext()).getFailedRequests() != null) {
                    MCareRequestManager.getInstance(BaseApplication.getApplicationInstance().getContext()).getFailedRequests().clear();
                }
                if (MCareRequestManager.getInstance(BaseApplication.getApplicationInstance().getContext()).getFailedServices() != null) {
                    MCareRequestManager.getInstance(BaseApplication.getApplicationInstance().getContext()).getFailedServices().clear();
                }
                reloadApp();
            }
        };

        DaggerVfLoggedUserLogoutServiceComponent.create().getVfLoggedUserLogoutService().subscribePresenterSubscriber(alertBarBasePresenterSubscriber);
        showLoading();
    }

    /**
     * Uses the application context, so FLAG_ACTIVITY_NEW_TASK is required to start an activity
     * from it. CLEAR_TOP removes activities above an existing VfLoadPhoneActivity in that task.
     */
    private void reloadApp() {
        Context context = BaseApplication.getApplicationInstance().getContext();
        Intent reloadIntent = new Intent(context, VfLoadPhoneActivity.class);
        reloadIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        reloadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        reloadIntent.setAction(Intent.ACTION_VIEW);
        context.startActivity(reloadIntent);
    }

    private OnVfEnvConfigDialogListener mOnVfEnvConfigDialogListener;

    public void setOnVfEnvConfigDialogListener(OnVfEnvConfigDialogListener onVfEnvConfigDialogListener) {
        this.mOnVfEnvConfigDialogListener = onVfEnvConfigDialogListener;
    }

    /**
     * Called from onDismiss, after the DialogManager flag is reset.
     */
    public interface OnVfEnvConfigDialogListener {
        void onDismiss();
    }

    /**
     * Views below are bound by ButterKnife in onCreateView and valid only until onDestroyView
     * unbinds them.
     */
    @BindView(R.id.vf_index_url_container)
    LinearLayout indexUrlContainer;

    @BindView(R.id.vf_demo_version_container)
    LinearLayout demoVersionContainer;

    @BindView(R.id.CMS_CustomURL_et)
    EditText cmsVersionEditText;

    @BindView(R.id.ServerURL_StubsURL_et)
    EditText vfStubsVersionEditText;

    @BindView(R.id.vf_index_url)
    EditText vfIndexUrlEditText;

    @BindView(R.id.TestCaseName_et)
    EditText vfAutomationTestCaseIDEditeText;

    @BindView(R.id.vf_cms_rg)
    RadioGroup vfCmsRg;

    @BindView(R.id.vf_target_rg)
    RadioGroup vfTargetRg;

    @BindView(R.id.vf_target_test_spinner)
    Spinner vfTargetTestEnvSpinner;

    @BindView(R.id.vf_canary_rg)
    RadioGroup vfCanaryRg;

    @BindView(R.id.vf_demo_rg)
    RadioGroup vfDemoRg;

    @BindView(R.id.debugLibrarySpinner)
    Spinner vfDebugLibrarySpinner;

    @BindView(R.id.recyclerView)
    RecyclerView webUrlParamsRv;

    @BindView(R.id.add_web_params_image_btn)
    ImageButton webUreParamsAddBtn;

    @BindView(R.id.web_branch_value)
    EditText vfWebBranchValue;

    @BindView(R.id.vf_sandbox_switch)
    SwitchMaterial vfSandboxSwitch;


    /**
     * The isInitialized check keeps a repeated confirm with canary on from enabling leak detection
     * a second time.
     */
    private void switchCanaryON() {
        if (!CanaryIntegration.Companion.isInitialized())
            CanaryIntegration.Companion.enableLeakCanary(BaseApplication.getApplicationInstance());
    }

    /**
     * Called on every confirm with canary off, whatever its current state.
     */
    private void switchCanaryOFF() {
        CanaryIntegration.Companion.disableLeakCanary();
    }

    /**
     * The stored index is used directly as the spinner position, so it must stay in range 0 to 2
     * for these three entries. Without a stored model it starts at 0, "Off".
     */
    private void initDebugLibrarySpinner() {
        String[] availableDebugLibraryVersions = {"Off", "ZoomX", "Chucker"};

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, availableDebugLibraryVersions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        vfDebugLibrarySpinner.setAdapter(adapter);


        int ENV_VF_DEBUG_LIBRARY = 0;

        if (VfAppSetting.getAppSetting() != null) {
            VfEnvConfigModel VfEnvConfigModel = VfAppSetting.getAppSetting().getVfEnvConfigModel();
            if (VfEnvConfigModel != null)
                ENV_VF_DEBUG_LIBRARY = VfEnvConfigModel.getENV_VF_DEBUG_LIBRARY();
        }

        vfDebugLibrarySpinner.setSelection(ENV_VF_DEBUG_LIBRARY);
    }


}
