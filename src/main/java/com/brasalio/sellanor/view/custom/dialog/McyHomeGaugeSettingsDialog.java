/*
 * Shows a blurred-background dialog where the user picks one package per category (data, minutes,
 * SMS, other) for the home gauges, and saves the choice through a presenter. The order is fixed:
 * the views are bound and set up first, then the presenter loads data, and setViewData must supply
 * the categories before showContent builds the rows. Building the rows and tapping them both go
 * through setSelectedPackage, which keeps two maps per category: the checked cell and the storage
 * key of its package. Save sends the key map, plus whether the data choice differs from the
 * model's flagged package, to the presenter. The host gauge view is held weakly so it can be
 * refreshed on close and restored on back.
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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.VfPackageCategory;
import com.brasalio.sellanor.vf.home.model.VfPackageCategoryType;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.home.presenter.McyHomeGaugeSettingsPresenter;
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

public class McyHomeGaugeSettingsDialog extends BaseDialog {

    @BindView(R.id.home_settings_data_radiogroup)
    RadioGroup dataRadioGroup;
    @BindView(R.id.home_settings_minute_radiogroup)
    RadioGroup minuteRadioGroup;
    @BindView(R.id.home_settings_sms_radiogroup)
    RadioGroup smsRadioGroup;
    @BindView(R.id.home_settings_other_radiogroup)
    RadioGroup otherRadioGroup;
    @Nullable
    @BindView(R.id.home_settings_data_ll)
    LinearLayout dataCategoryLayout;
    @Nullable
    @BindView(R.id.home_settings_minute_ll)
    LinearLayout minuteCategoryLayout;
    @Nullable
    @BindView(R.id.home_settings_sms_ll)
    LinearLayout smsCategoryLayout;
    @Nullable
    @BindView(R.id.home_settings_other_ll)
    LinearLayout otherCategoryLayout;
    @Nullable
    @BindView(R.id.home_settings_dialog_background)
    View mDialogBackground;
    @BindView(R.id.home_settings_save_button)
    BaseButton saveButton;

    private Unbinder mUnbinder;
    private View rootView;
    /**
     * Categories keyed by type, replaced wholesale by setViewData; a key's presence decides
     * whether that section is shown and gets rows.
     */
    private HashMap<VfPackageCategoryType, VfPackageCategory> categoriesHashMap = new HashMap<>();
    /**
     * Storage key of the chosen package per category; this is the map passed to the presenter on
     * save.
     */
    private HashMap<VfPackageCategoryType,String> selectedPackageKeyPerCategoryHashMap = new HashMap<>();
    /**
     * Currently checked cell per category, kept so the previous cell can be unchecked by hand when
     * another cell in the same category is chosen.
     */
    private HashMap<VfPackageCategoryType, BaseClickCell> selectedClickCellPerCategoryHashMap = new HashMap<>();

    protected McyHomeGaugeSettingsPresenter vfHomeGaugeSettingsPresenter;
    private boolean isPostpaidUser = false;

    private WeakReference<VfHomeGaugesPhoneView> phoneViewWeakReference;

     @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Vodafone_Dialog_TitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base is given a null container while this class inflates its own root below.
        super.onCreateView(inflater, null, savedInstanceState);
        rootView = inflater.inflate(getLayout(), container, false);

        vfHomeGaugeSettingsPresenter = new McyHomeGaugeSettingsPresenter();
        vfHomeGaugeSettingsPresenter.attachView(this);
        // Binding must come before initUi, which uses the bound save button and background view.
        mUnbinder = ButterKnife.bind(this, rootView);
        initUi();

        vfHomeGaugeSettingsPresenter.loadViewData();

        // Only a mobile user model sets the postpaid flag; any other logged user leaves it false.
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel) {
            isPostpaidUser = ((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).isPostPaidUser();
        }

        return rootView;
    }

    private void updateUIVisibility() {
         // A null or empty map changes nothing, so the section layouts keep their visibility from
         // the layout file.
         if(categoriesHashMap!=null && !categoriesHashMap.isEmpty()) {

             if (categoriesHashMap.containsKey(VfPackageCategoryType.DATA)) {
                 dataCategoryLayout.setVisibility(View.VISIBLE);
                 createRowsData(VfPackageCategoryType.DATA,dataRadioGroup, categoriesHashMap.get(VfPackageCategoryType.DATA).getPackages() );
             }else{
                 dataCategoryLayout.setVisibility(View.GONE);
             }

             if (categoriesHashMap.containsKey(VfPackageCategoryType.MIN)) {
                 minuteCategoryLayout.setVisibility(View.VISIBLE);
                 createRowsData(VfPackageCategoryType.MIN,minuteRadioGroup, categoriesHashMap.get(VfPackageCategoryType.MIN).getPackages() );
             }else{
                 minuteCategoryLayout.setVisibility(View.GONE);
             }

             if (categoriesHashMap.containsKey(VfPackageCategoryType.SMS)) {
                 smsCategoryLayout.setVisibility(View.VISIBLE);
                 createRowsData(VfPackageCategoryType.SMS,smsRadioGroup, categoriesHashMap.get(VfPackageCategoryType.SMS).getPackages() );
             }else{
                 smsCategoryLayout.setVisibility(View.GONE);
             }

             if (categoriesHashMap.containsKey(VfPackageCategoryType.OTHER)) {
                 otherCategoryLayout.setVisibility(View.VISIBLE);
                 createRowsData(VfPackageCategoryType.OTHER,otherRadioGroup, categoriesHashMap.get(VfPackageCategoryType.OTHER).getPackages() );
             }else{
                 otherCategoryLayout.setVisibility(View.GONE);
             }

         }
    }

    private void createRowsData(VfPackageCategoryType categoryType, RadioGroup radioGroup, @Nullable ArrayList<VfPackageServiceModel> packageServiceModels) {

        // Unmapped categories give -1, and their rows are left without an icon.
        int imageId = getImageAccordingToCategoryType(categoryType);
        BaseClickCell firstClickCell = null;
        BaseClickCell selectedClickCell = null;
        // A null or empty package list adds no rows and selects nothing.
        if(packageServiceModels!=null && packageServiceModels.size() >0 ){

            for (int i =0; i< packageServiceModels.size(); i++){
                BaseClickCell clickCell = new BaseClickCell(this.getContext());

                if(i== 0){
                    firstClickCell = clickCell;
                }

                applyClickCellStyling(clickCell);

                String packageTagTitle = packageServiceModels.get(i).getDescription();

                // SMS and MMS packages get a type prefix, as in "SMS - description"; any exception
                // here is swallowed, so the title stays the bare description.
                try {
                    if (packageServiceModels.get(i).getType() == MvfPackageServiceModel.PackageType.SMS) {
                        packageTagTitle = getResources().getString(R.string.vf_usage_type_sms) + " - " + packageTagTitle;
                    } else if (packageServiceModels.get(i).getType() == MvfPackageServiceModel.PackageType.MMS) {
                        packageTagTitle = getResources().getString(R.string.vf_usage_type_mms) + " - " + packageTagTitle;
                    }
                } catch (Exception e) {}

                if (categoryType == VfPackageCategoryType.SMS) {
                    packageTagTitle = packageTagTitle+"";
                }
                clickCell.setTitle(packageTagTitle);
                // The tag carries the package model, which both the click listener and
                // setSelectedPackage read back.
                clickCell.setTag(packageServiceModels.get(i));

                if(imageId!=-1) {
                    clickCell.setIconImage(imageId);
                }
                // Each flagged package overwrites the previous one, so if several are flagged, the
                // last one in the list becomes the selection.
                if(packageServiceModels.get(i).isSelected()){
                    selectedClickCell = clickCell;
                }
                radioGroup.addView(clickCell);

                clickCell.setOnClickCellListener(v -> {
                    BaseClickCell baseClickCell = (BaseClickCell) v;
                    // Cells without a package tag are ignored on click.
                    VfPackageServiceModel associatePackage = (VfPackageServiceModel) v.getTag();
                    if(associatePackage!=null){
                        setSelectedPackage(baseClickCell);
                    }
                });
            }
            // With no flagged package, the first row is selected so each shown category always has
            // a choice recorded.
            if(selectedClickCell == null){
                selectedClickCell = firstClickCell;
            }
            setSelectedPackage(selectedClickCell);
        }

    }

    private void applyClickCellStyling(BaseClickCell clickCell) {
        clickCell.setGravity(RelativeLayout.CENTER_VERTICAL);
        clickCell.setTitleColor(R.color.white);
        clickCell.setType("1");
        clickCell.setGreyBottomDividerVisibility(true);
        clickCell.setGreyTopDividerVisibility(true);

        // The custom drawable replaces the radio button's standard indicator, and the null
        // background removes its default one.
        Drawable unCheckedResource = ContextCompat.getDrawable(getContext(), R.drawable.home_settings_radio_button);

        clickCell.getRadioButton().setButtonDrawable(unCheckedResource);
        clickCell.getRadioButton().setBackground(null);
    }

    private int getImageAccordingToCategoryType(VfPackageCategoryType categoryType) {
         int imageId = -1;
         switch (categoryType){
             case DATA:
                 imageId = R.drawable.ic_home_settings_data;
                 break;
             case MIN:
                 imageId= R.drawable.ic_home_settings_min;
                 break;
             case SMS:
                 imageId= R.drawable.ic_home_settings_sms;
                 break;
                case OTHER:
                 imageId = R.drawable.ic_home_settings_other;
             default:
                 break;

         }
        return imageId;
    }

    /**
     * Checks the new cell and unchecks the cell stored for the same category unless it is that
     * same cell, then records both the cell and the package's storage key. The category comes from
     * the package model, not from the radio group. Example: data rows A and B with A flagged, so A
     * is stored; tapping B checks B, unchecks A, and stores B and B's key.
     */
    private void setSelectedPackage(BaseClickCell selectedClickCell) {
         if(selectedClickCell!=null && selectedClickCell.getTag() !=null){

             selectedClickCell.setRadioButtonChecked(true);
             VfPackageServiceModel selectedPackage = (VfPackageServiceModel) selectedClickCell.getTag();
             VfPackageCategoryType selectedCategoryType = selectedPackage.getCategoryType();

             if(selectedPackage!=null && selectedCategoryType!=null){

                 BaseClickCell previousClickCell = selectedClickCellPerCategoryHashMap.get(selectedCategoryType);
                 if(previousClickCell!=null ){
                     if(selectedClickCell.equals(previousClickCell)){
                         selectedClickCell.setRadioButtonChecked(true);
                     }else {
                         previousClickCell.setRadioButtonChecked(false);
                     }
                 }

                 selectedClickCellPerCategoryHashMap.put(selectedCategoryType, selectedClickCell);
                 selectedPackageKeyPerCategoryHashMap.put(selectedCategoryType,selectedPackage.getStorageKey());

             }
         }
    }

    public void initUi() {
        blurBackground();

        // The change flag is computed at click time from the current key map against the package
        // model flags.
        saveButton.setOnClickListener(view -> {
            boolean isDataPackageChanged = isDataPackageChanged();
            vfHomeGaugeSettingsPresenter.saveSelectedPackagePerCategoryPreference(selectedPackageKeyPerCategoryHashMap,isDataPackageChanged);
        });
        trackingManager.trackState("home:settings");
    }

    /**
     * Compares the data key chosen in the dialog with the storage key of the package the model
     * flags, or the first package. If the model flags A and the user picked B, the result is true;
     * with no data category or no data key it is false.
     */
    private boolean isDataPackageChanged(){
         VfPackageServiceModel currentSelectedDataPackage = getSelectedDataPackage();
         if(selectedPackageKeyPerCategoryHashMap.containsKey(VfPackageCategoryType.DATA) && categoriesHashMap.containsKey(VfPackageCategoryType.DATA) && currentSelectedDataPackage!=null){
             return !selectedPackageKeyPerCategoryHashMap.get(VfPackageCategoryType.DATA).equals(currentSelectedDataPackage.getStorageKey());
         }else {
             return false;
         }
    }

    /**
     * Returns the first data package flagged selected, else the first package in the list, else
     * null. This class never changes those flags, so the result reflects the loaded data, not the
     * taps.
     */
    private VfPackageServiceModel getSelectedDataPackage() {
         if(categoriesHashMap!=null && categoriesHashMap.containsKey(VfPackageCategoryType.DATA)){
             VfPackageCategory vfPackageCategory = categoriesHashMap.get(VfPackageCategoryType.DATA);
             if(vfPackageCategory.getPackages()!=null && !vfPackageCategory.getPackages().isEmpty()){
                 for (int i=0; i<vfPackageCategory.getPackages().size(); i++) {
                     VfPackageServiceModel vfPackageServiceModel = vfPackageCategory.getPackages().get(i);
                     if(vfPackageServiceModel!=null && vfPackageServiceModel.isSelected()){
                         return vfPackageServiceModel;
                     }
                 }
                 return vfPackageCategory.getPackages().get(0);
             }
         }
         return null;
    }

    /**
     * Blurs a snapshot of the host activity's root view and uses it as the dialog background; the
     * method returns early when there is no activity or root view.
     */
    private void blurBackground() {

        if (getActivity() == null) {
            return;
        }
        View rootRDView = getActivity().getWindow().getDecorView().getRootView();

        if (rootRDView == null) {
            return;
        }

        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), BlurBuilder.blur(rootRDView));
        // setBackground exists only from API 16, so older devices use the deprecated setter.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mDialogBackground.setBackground(bitmapDrawable);
        } else {
            //noinspection deprecation
            mDialogBackground.setBackgroundDrawable(bitmapDrawable);
        }
    }

    private int getLayout() {
        return R.layout.mcy_dialog_home_settings;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the up event of a back press the home view is restored and tracked. Returning false
        // lets the dialog handle back as usual and close.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                // The home view may already be collected or never set, so it is null-checked.
                VfHomeGaugesPhoneView vfPhoneView = getHomeGaugeView();
                if (vfPhoneView != null) {
                    vfPhoneView.showPackageLayout();
                    vfPhoneView.trackView();
                }

                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                return false;
            } else {
                return false; // pass on to be processed as normal
            }
        });
    }

    @Override
    public void showLoading() {
        // no loading state is shown in this dialog
    }

    /**
     * Rows are built only after the base content state is applied, from whatever setViewData last
     * supplied.
     */
    @Override
    public void showContent() {
        super.showContent();
        updateUIVisibility();
    }

    /**
     * The selection maps are reset along with the data, so cells from earlier data are neither
     * unchecked nor saved.
     */
    public void setViewData(HashMap<VfPackageCategoryType, VfPackageCategory> categorizedpackagesHash) {
         this.categoriesHashMap = categorizedpackagesHash;
        selectedClickCellPerCategoryHashMap = new HashMap<>();
        selectedPackageKeyPerCategoryHashMap = new HashMap<>();
    }

    /**
     * A failure while refreshing the home view is logged and does not prevent the dismiss that
     * follows.
     */
    public void dismissSettingsDialogAndRefreshHome(){
         try {
             VfHomeGaugesPhoneView vfPhoneView = getHomeGaugeView();
             if(vfPhoneView!=null){
                 vfPhoneView.refreshHomeGaugeForSettingsUpdate();
             }
         }catch (Exception ex){
             LogUtility.debugLog(getClass().getName(), ex.getMessage());
         }
        this.dismiss();
    }

    @Nullable
    private VfHomeGaugesPhoneView getHomeGaugeView() {
        if (phoneViewWeakReference != null && phoneViewWeakReference.get() != null) {
            return phoneViewWeakReference.get();
        }

        return null;
    }

    /**
     * Unbinds the views and drops the reference to the home view before the base teardown.
     */
    @Override
    public void onDestroy() {

        if (mUnbinder != null) {
            mUnbinder.unbind();
        }

        if (phoneViewWeakReference != null) {
            phoneViewWeakReference.clear();
        }
        phoneViewWeakReference = null;

        super.onDestroy();
    }

    /**
     * A weak reference keeps the dialog from holding the home view alive after it is gone.
     */
    public void setGaugeView(VfHomeGaugesPhoneView phoneView) {
        phoneViewWeakReference = new WeakReference<>(phoneView);
    }
}
