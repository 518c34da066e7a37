/*
 * Shows a dialog where the user picks which usage package the home gauge displays. onCreateView
 * inflates and binds the layout, wires the save button, and asks the presenter to load data.
 * setViewData stores the categories, and showContent then builds one radio row per package in the
 * order DATA, MIN, SMS, OTHER. Taps, the initial selection and the save button all share three
 * selection fields: selectedClickCell, selectedPackage and selectedPackageKeyPerCategoryHashMap.
 * Saving hands one category-to-storage-key entry to the presenter.
 * dismissSettingsDialogAndRefreshHome refreshes the gauge view held through a weak reference, then
 * closes the dialog.
 */
package com.brasalio.sellanor.view.custom.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.VfPackageCategory;
import com.brasalio.sellanor.vf.home.model.VfPackageCategoryType;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.home.presenter.VfHomeGaugeSettingsPresenter;
import com.brasalio.sellanor.vf.home.view.VfHomeGaugesPhoneView;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.view.utils.BlurBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class VfHomeGaugeSettingsDialog extends BaseDialog {

    @Nullable
    @BindView(R.id.home_settings_dialog_background)
    View mDialogBackground;

    @BindView(R.id.home_settings_save_button)
    BaseButton saveButton;

    @BindView(R.id.home_settings_radiogroup)
    RadioGroup homeSettingsRadioGroup;

    @Nullable
    @BindView(R.id.home_settings_layout)
    LinearLayout homeSettingsLayout;

    private Unbinder mUnbinder;
    /**
     * Held weakly so the dialog does not keep the gauge view alive. It is set by setGaugeView and
     * cleared in onDestroy. When it is empty, back-key handling and the refresh step skip the
     * view.
     */
    private WeakReference<VfHomeGaugesPhoneView> phoneViewWeakReference;
    private View rootView;
    /**
     * Replaced wholesale by setViewData, so it can become null. updateUIVisibility and
     * getSelectedDataPackage check for that.
     */
    private HashMap<VfPackageCategoryType, VfPackageCategory> categoriesHashMap = new HashMap<>();
    /**
     * The cell whose radio button is checked. Row building fills it with the first cell whose
     * model reports isSelected, and later taps replace it.
     */
    private BaseClickCell selectedClickCell = null;
    /**
     * Holds the category of the selected package, not a map. The save button uses it as the key of
     * the saved entry.
     */
    private VfPackageCategoryType selectedPackageKeyPerCategoryHashMap;
    private VfPackageServiceModel selectedPackage;
    /**
     * The first cell of the first non-empty category. It is the fallback selection when no package
     * is flagged as selected.
     */
    private BaseClickCell firstClickCell = null;
    private boolean isPostpaidUser = false;
    protected VfHomeGaugeSettingsPresenter vfHomeGaugeSettingsPresenter;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.Vodafone_Dialog_TitleBar);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        super.onCreateView(inflater, null, savedInstanceState);

        // Passing attachToRoot false leaves adding the view to the fragment machinery.
        rootView = inflater.inflate(getLayout(), viewGroup, false);

        vfHomeGaugeSettingsPresenter = new VfHomeGaugeSettingsPresenter();
        vfHomeGaugeSettingsPresenter.attachView(this);

        // Binding must happen before initUi, because initUi sets a listener on the bound
        // saveButton.
        mUnbinder = ButterKnife.bind(this, rootView);
        initUi();

        vfHomeGaugeSettingsPresenter.loadViewData();

        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel) {
            isPostpaidUser = ((VfMobileUserModel)VfLoggedUserModel.getLoggedUserModel()).isPostPaidUser();
        }

        return rootView;
    }

    private void updateUIVisibility() {

        // A null or empty map hides the settings layout and returns early, so no rows are built
        // and no selection is set.
        if (categoriesHashMap != null && !categoriesHashMap.isEmpty()) {
            homeSettingsLayout.setVisibility(View.VISIBLE);
        } else {
            homeSettingsLayout.setVisibility(View.GONE);
            return;
        }

        // The fixed order of these checks sets the row order and decides which category supplies
        // firstClickCell. For example, with only MIN and SMS present, the first MIN row becomes
        // the fallback.
        if (categoriesHashMap.containsKey(VfPackageCategoryType.DATA)) {
            createRowsData(VfPackageCategoryType.DATA, homeSettingsRadioGroup, categoriesHashMap.get(VfPackageCategoryType.DATA).getPackages());
        }
        if (categoriesHashMap.containsKey(VfPackageCategoryType.MIN)) {
            createRowsData(VfPackageCategoryType.MIN, homeSettingsRadioGroup, categoriesHashMap.get(VfPackageCategoryType.MIN).getPackages());
        }
        if (categoriesHashMap.containsKey(VfPackageCategoryType.SMS)) {
            createRowsData(VfPackageCategoryType.SMS, homeSettingsRadioGroup, categoriesHashMap.get(VfPackageCategoryType.SMS).getPackages());
        }
        if (categoriesHashMap.containsKey(VfPackageCategoryType.OTHER)) {
            createRowsData(VfPackageCategoryType.OTHER, homeSettingsRadioGroup, categoriesHashMap.get(VfPackageCategoryType.OTHER).getPackages());
        }
        // Used when no package model was flagged as selected.
        if(selectedClickCell == null) {
            selectedClickCell = firstClickCell;
        }
        setSelectedPackage(selectedClickCell);
    }

    private void createRowsData(VfPackageCategoryType categoryType, RadioGroup radioGroup, ArrayList<VfPackageServiceModel> packageServiceModels) {
        int imageIconSource = getImageAccordingToCategoryType(categoryType);
        BaseClickCell cell;
        if (packageServiceModels != null && packageServiceModels.size() > 0) {

            for (int i = 0; i < packageServiceModels.size(); i++) {

                cell = new BaseClickCell(getContext());

                // Because firstClickCell is checked for null, only the first row of the first
                // non-empty category is recorded.
                if (firstClickCell == null && i == 0) {
                    firstClickCell = cell;
                }

                applyClickCellStyling(cell);

                String title = packageServiceModels.get(i).getDescription();
                // SMS and MMS packages get a localized type prefix, for example "SMS - " followed
                // by the description. If an exception is thrown, the description is kept
                // unprefixed.
                try {
                    if (packageServiceModels.get(i).getType() == MvfPackageServiceModel.PackageType.SMS) {
                        title = getResources().getString(R.string.vf_usage_type_sms) + " - " + title;
                    } else if (packageServiceModels.get(i).getType() == MvfPackageServiceModel.PackageType.MMS) {
                        title = getResources().getString(R.string.vf_usage_type_mms) + " - " + title;
                    }
                } catch (Exception e) {
                }
                if (categoryType == VfPackageCategoryType.SMS) {
                    title = "" + title;
                }
                cell.setTitle(title);
                // The tag carries the package model, which onCellClick, setSelectedPackage and the
                // save path read back.
                cell.setTag(packageServiceModels.get(i));
                // -1 is the marker from getImageAccordingToCategoryType meaning no icon.
                if (imageIconSource != -1) {
                    cell.setIconImage(imageIconSource);
                }
                // Only the first flagged model across all categories becomes the selection. Later
                // flagged models are left unchecked.
                if (selectedClickCell == null && packageServiceModels.get(i).isSelected()) {
                    selectedClickCell = cell;
                }

                radioGroup.addView(cell);

                cell.setOnClickCellListener(this::onCellClick);
            }
        }
    }

    private void onCellClick (View view) {
        BaseClickCell cell = (BaseClickCell) view;
        VfPackageServiceModel packageServiceModel = (VfPackageServiceModel) view.getTag();
        // Cells without a package model tag are ignored.
        if (packageServiceModel != null) {
            setSelectedPackage(cell);
        }
    }

    private void applyClickCellStyling(BaseClickCell cell) {
        cell.setGravity(15);
        cell.setTitleColor(R.color.white);
        cell.setType("1");
        cell.setGreyBottomDividerVisibility(true);
        cell.setGreyTopDividerVisibility(true);
        // Each cell fetches its own drawable for its radio button, and the default background is
        // removed.
        Drawable switchDrawable = ContextCompat.getDrawable(getContext(), R.drawable.home_settings_radio_button);
        cell.getRadioButton().setButtonDrawable(switchDrawable);
        cell.getRadioButton().setBackground(null);
    }

    private int getImageAccordingToCategoryType(VfPackageCategoryType categoryType) {
        // -1 is returned for any category value without a case below, which tells createRowsData
        // to skip the icon.
        int resource = -1;
        switch (categoryType) {
            case DATA:
                resource = R.drawable.ic_home_settings_data;
                break;
            case MIN:
                resource = R.drawable.ic_home_settings_min;
                break;
            case SMS:
                resource = R.drawable.ic_home_settings_sms;
                break;
            case OTHER:
                resource = R.drawable.ic_home_settings_other;
                break;
        }
        return resource;
    }

    private void setSelectedPackage(BaseClickCell clickCell) {
        if (clickCell != null && clickCell.getTag() != null) {
            // The new cell is checked first. The previous cell is then unchecked unless it is the
            // same cell, so exactly one radio stays checked across every category.
            clickCell.setRadioButtonChecked(true);
            VfPackageServiceModel packageServiceModel = (VfPackageServiceModel) clickCell.getTag();
            VfPackageCategoryType categoryType = packageServiceModel.getCategoryType();
            if (packageServiceModel != null && categoryType != null) {
                if (selectedClickCell != null) {
                    if (clickCell.equals(selectedClickCell)) {
                        clickCell.setRadioButtonChecked(true);
                    } else {
                        selectedClickCell.setRadioButtonChecked(false);
                    }
                }
                // All three selection fields are updated together, so the save button always sees
                // a consistent cell, category and model.
                selectedClickCell = clickCell;
                selectedPackageKeyPerCategoryHashMap = categoryType;
                selectedPackage = packageServiceModel;
            }
        }
    }

    public void initUi() {
        blurBackground();
        saveButton.setOnClickListener(v -> {
            // Saving does nothing until some package has been selected.
            if (selectedPackage != null) {
                boolean dataPackageChanged = isDataPackageChanged();
                HashMap<VfPackageCategoryType, String> categoryServiceIdsHashMap = new HashMap<>();
                // The map sent to the presenter carries only the one selected category and its
                // storage key.
                categoryServiceIdsHashMap.put(selectedPackageKeyPerCategoryHashMap, selectedPackage.getStorageKey());

                vfHomeGaugeSettingsPresenter.saveSelectedPackagePerCategoryPreference(categoryServiceIdsHashMap, dataPackageChanged);
            }
        });
        trackingManager.trackState("home:settings");
    }

    private boolean isDataPackageChanged () {
        boolean isDataPackageChanged = false;
        VfPackageServiceModel initialSelectedHomePackage = getSelectedDataPackage();
        // This is true only for a DATA selection whose storage key differs from the initial data
        // package. For example, if the initial key is "A" and the user picks a data package with
        // key "B", it returns true. Picking a MIN package returns false.
        if (initialSelectedHomePackage != null && selectedPackageKeyPerCategoryHashMap == VfPackageCategoryType.DATA && selectedPackage != initialSelectedHomePackage) {
            isDataPackageChanged = !(selectedPackage.getStorageKey().equals(initialSelectedHomePackage.getStorageKey()));
        }
        return isDataPackageChanged;
    }

    private VfPackageServiceModel getSelectedDataPackage () {
        // Taps in this dialog do not change the models' isSelected flags. So this returns the data
        // package flagged before the dialog opened, or the first data package when none is
        // flagged.
        if (categoriesHashMap != null && categoriesHashMap.containsKey(VfPackageCategoryType.DATA)) {
            VfPackageCategory dataCategory = categoriesHashMap.get(VfPackageCategoryType.DATA);
            if (dataCategory.getPackages() != null && !dataCategory.getPackages().isEmpty()) {
                for (int i = 0; i < dataCategory.getPackages().size(); i++) {
                    VfPackageServiceModel dataPackageModel = dataCategory.getPackages().get(i);
                    if (dataPackageModel != null) {
                        if (dataPackageModel.isSelected()) {
                            return dataPackageModel;
                        }
                    }
                }
                return dataCategory.getPackages().get(0);
            }
        }
        return null;
    }

    private void blurBackground() {
        if (getActivity() == null) {
            return;
        }
        // The blurred snapshot of the activity's window becomes the dialog's background. Without
        // an activity or root view, the background is left unchanged.
        View view = getActivity().getWindow().getDecorView().getRootView();
        if (view == null) {
            return;
        }
        Drawable drawable = new BitmapDrawable(getResources(), BlurBuilder.blur(view));

        // setBackground requires API 16. Older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mDialogBackground.setBackground(drawable);
        } else {
            mDialogBackground.setBackgroundDrawable(drawable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The listener is set again on every resume, replacing any earlier one on the dialog.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {

            // On release of the back key, the gauge view restores its package layout and tracks
            // its screen. Returning false lets the dialog's default back handling continue.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                VfHomeGaugesPhoneView gaugeView = getHomeGaugeView();
                if(gaugeView != null) {
                    gaugeView.showPackageLayout();
                    gaugeView.trackView();
                }
                event.getAction();
                return false;
            } else {
                return false;
            }
        });
    }

    @Override
    public void showLoading() {
    }

    /**
     * Rows are built here from categoriesHashMap, so setViewData must be called before this.
     */
    @Override
    public void showContent() {
        super.showContent();
        updateUIVisibility();
    }


    public void setViewData(HashMap<VfPackageCategoryType, VfPackageCategory> categoriesHashMap) {
        this.categoriesHashMap = categoriesHashMap;
    }

    /**
     * If the gauge refresh throws, the error is logged and the dialog is still dismissed.
     */
    public void dismissSettingsDialogAndRefreshHome() {
        try {
            VfHomeGaugesPhoneView gaugesPhoneView = getHomeGaugeView();
            if (gaugesPhoneView != null) {
                gaugesPhoneView.refreshHomeGaugeForSettingsUpdate();
            }
        } catch (Exception e){
            LogUtility.debugLog(getClass().getName(), e.getMessage());
        }
        dismiss();
    }

    private VfHomeGaugesPhoneView getHomeGaugeView () {
        if (phoneViewWeakReference != null && phoneViewWeakReference.get() != null) {
            return phoneViewWeakReference.get();
        } else {
            return null;
        }
    }

    @Override
    public void onDestroy() {

        // Bindings are released and the weak reference is cleared, so no callback reaches the
        // gauge view afterwards.
        if (mUnbinder != null) mUnbinder.unbind();
        if (phoneViewWeakReference != null) phoneViewWeakReference.clear();
        phoneViewWeakReference = null;
        super.onDestroy();

    }

    /**
     * Should be called before the user presses back or saves. Otherwise the gauge view is not
     * notified.
     */
    public void setGaugeView(final VfHomeGaugesPhoneView phoneView) {
        phoneViewWeakReference = new WeakReference<>(phoneView);
    }

    private int getLayout() {

        return R.layout.vf_dialog_home_settings;

    }
}
