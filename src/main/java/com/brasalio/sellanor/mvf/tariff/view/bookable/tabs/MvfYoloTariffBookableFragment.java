package com.brasalio.sellanor.mvf.tariff.view.bookable.tabs;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.antonyt.infiniteviewpager.InfinitePagerAdapter;
import com.antonyt.infiniteviewpager.InfiniteViewPager;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloPackageModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloTariffServiceModel;
import com.brasalio.sellanor.mvf.tariff.presenter.bookable.MvfYoloTariffBookableScreenPresenter;
import com.brasalio.sellanor.mvf.tariff.presenter.bookable.YoloPackageDataSummary;
import com.brasalio.sellanor.mvf.tariff.view.MvfYoloPackagesBaseAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * The View of the Yolo Tariff Bookable screen
 *
 */
public class MvfYoloTariffBookableFragment extends BaseScreenFragment<MvfYoloTariffBookableScreenPresenter> implements View.OnClickListener {

    /**
     * The delay in milliseconds for animation start.
     */
    private static final int ANIMATION_DELAY_MILLIS = 1000;

    /**
     * The LinearLayout holding the ViewPagers.
     */
    @BindView(R.id.yolo_viewpagers_ll)
    LinearLayout viewpagersLayout;

    /**
     * The first ViewPager. Contains the selected minute package.
     */
    @BindView(R.id.yolo_voice_vp)
    InfiniteViewPager voiceViewPager;


    /**
     * The second ViewPager. Contains the selected sms package.
     */
    @BindView(R.id.yolo_sms_vp)
    InfiniteViewPager smsViewPager;


    /**
     * The third ViewPager. Contains the selected data package.
     */
    @BindView(R.id.yolo_data_vp)
    InfiniteViewPager dataViewPager;


    /**
     * The yolo_details_ll Linear Layout.
     */
    @BindView(R.id.yolo_details_ll)
    LinearLayout detailsLayout;

    /**
     * The TextView of the current tab.
     */
    @BindView(R.id.yolo_current_tab)
    BaseTextView yoloCurrentTab;


    /**
     * The Linear Layout of the next bill cycle tab. Shown only after a successful submission.
     */
    @BindView(R.id.yolo_next_tab_ll)
    LinearLayout yoloNextTabLayout;


    /**
     * The TextView. Holds the next bill cycle of the next tab.
     */
    @BindView(R.id.yolo_next_tab)
    BaseTextView yoloNextTab;


    /**
     * TextView. Shows the a summary of voice selection.
     */
    @BindView(R.id.yolo_voice_tv)
    BaseTextView voiceTextView;


    /**
     * TextView. Shows the a summary of sms selection.
     */
    @BindView(R.id.yolo_sms_tv)
    BaseTextView smsTextView;


    /**
     * TextView. Shows the a summary of data selection.
     */
    @BindView(R.id.yolo_data_tv)
    BaseTextView dataTextView;


    /**
     * TextView. Shows the total cost of the selected packages.
     */
    @BindView(R.id.yolo_cost_tv)
    BaseTextView costTextView;

    /**
     * The button that sends the request for package update
     */
    @BindView(R.id.yolo_update_btn)
    BaseButton yoloUpdateBtn;


    /**
     * Listener. Called when the user swipes the V1 view pager.
     *
     */
    private ViewPager.OnPageChangeListener voiceViewPagerListener;

    /**
     * Listener. Called when the user swipes the V2 view pager.
     *
     */
    private ViewPager.OnPageChangeListener smsViewPagerListener;

    /**
     * Listener. Called when the user swipes the V3 view pager.
     *
     */
    private ViewPager.OnPageChangeListener dataViewPagerlistener;

    // Adapters. Used to populate the View Pagers.
    /**
     * Adapter. Used to populate the V1 View Pager.
     *
     */
    private MvfYoloPackagesBaseAdapter voiceAdapter;

    /**
     * Adapter. Used to populate the V2 View Pager.
     *
     */
    private MvfYoloPackagesBaseAdapter smsAdapter;

    /**
     * Adapter. Used to populate the V3 View Pager.
     *
     */
    private MvfYoloPackagesBaseAdapter dataAdapter;

    /**
     * Returns a new instance of MvfYoloTariffBookableFragment with the given model as argument
     *
     * @param model the yolo data
     * @return a new instance of MvfYoloTariffBookableFragment
     */
    public static MvfYoloTariffBookableFragment newInstance(MvfYoloTariffServiceModel model) {
        // The model travels in the arguments Bundle so it is still there when the fragment is
        // recreated; this key has to match wherever the arguments are read.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_MVF_YOLO_TARIFF_MODEL", model);
        MvfYoloTariffBookableFragment mvfYoloDetailsFragment = new MvfYoloTariffBookableFragment();
        mvfYoloDetailsFragment.setArguments(bundle);
        return mvfYoloDetailsFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_yolo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // These base-class flags are set only after super.onCreate has returned, so anything
        // super.onCreate does still sees their earlier values.
        loadAtInit = false;
        isRetain = false;
        ignoreMaintenance = true;
    }

    @Override
    protected MvfYoloTariffBookableScreenPresenter createPresenter() {
        return new MvfYoloTariffBookableScreenPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter loads data only after the base class has finished setting up the view.
        presenter.loadViewData();
    }


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // Only the unselected tab is enabled (see setTabSelected), so a tab click always switches
        // from one tab to the other.
        switch (view.getId()){
            case R.id.yolo_current_tab:
                setTabSelected(true);
                break;
            case R.id.yolo_next_tab:
                setTabSelected(false);
                break;
            case R.id.yolo_update_btn:
                // The presenter may be null, and then the click does nothing.
                if(getPresenter() != null) {
                    getPresenter().submitViewData();
                }
                break;
        }
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {

    }

    /**
     * Initiates views and creates the {@link androidx.viewpager.widget.ViewPager.OnPageChangeListener}s for viewPagers
     */
    public void initViews(){
        //listeners
        yoloCurrentTab.setOnClickListener(this);
        yoloNextTab.setOnClickListener(this);
        yoloUpdateBtn.setOnClickListener(this);


        // Each pager gets its own transformer, because a transformer caches its scale animation.
        // No transformer listener is given.
        voiceViewPager.setPageTransformer(true, new MvfYoloTransformer(null));
        // These listeners are only created here. populateAdapters and restoreAdapters attach them,
        // so initViews must run before either of those.
        voiceViewPagerListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (getPresenter() != null) {
                    // The index comes from the pager's getCurrentItem() rather than the raw
                    // position i that the callback passes in.
                    getPresenter().updateSelectedMinutePackage(voiceViewPager.getCurrentItem());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };



        smsViewPager.setPageTransformer(true, new MvfYoloTransformer(null));
        smsViewPagerListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (getPresenter() != null) {
                    getPresenter().updateSelectedSmsPackage(smsViewPager.getCurrentItem());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };


        dataViewPager.setPageTransformer(true, new MvfYoloTransformer(null));
        dataViewPagerlistener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (getPresenter() != null) {
                    getPresenter().updateSelectedDataPackage(dataViewPager.getCurrentItem());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
    }

    /**
     * Populates view pagers with their related adapters
     *
     * calls {@link #addOrRemoveViewPagerListeners(boolean)}
     *
     * @param listOfMinutePackages minute packages for the V1 view pager
     * @param listOfSmsPackages sms packages for the V2 view pager
     * @param listOfDataPackages data packages for the V3 view pager
     */
    public void populateAdapters(ArrayList<MvfYoloPackageModel> listOfMinutePackages, ArrayList<MvfYoloPackageModel>
            listOfSmsPackages, ArrayList<MvfYoloPackageModel> listOfDataPackages) {

        //disable listeners
        addOrRemoveViewPagerListeners(false);

        //V1 view pager's adapter manipulations
        if (listOfMinutePackages != null && listOfMinutePackages.size() > 0) {
            // Listeners were cleared just above, so page changes caused by installing adapters are
            // not reported to the presenter as selections.
            voiceAdapter = new MvfYoloPackagesBaseAdapter(getContext(), listOfMinutePackages,
                    MvfYoloPackageModel.PackageType.minutes);

            // The field keeps the unwrapped adapter so restoreAdapters can wrap it again.
            // InfinitePagerAdapter provides the wrap-around paging.
            voiceViewPager.setAdapter(new InfinitePagerAdapter(voiceAdapter));

        } else {
            // A null or empty list hides the pager and leaves its adapter field unchanged. Nothing
            // in this method makes the pager visible again.
            voiceViewPager.setVisibility(View.GONE);
        }

        //V2 view pager's adapter manipulations
        if (listOfSmsPackages != null && listOfSmsPackages.size() > 0) {
            smsAdapter = new MvfYoloPackagesBaseAdapter(getContext(), listOfSmsPackages, MvfYoloPackageModel.PackageType.sms);

            smsViewPager.setAdapter(new InfinitePagerAdapter(smsAdapter));

        } else {
            smsViewPager.setVisibility(View.GONE);
        }

        //V3 view pager's adapter manipulations
        if (listOfDataPackages != null && listOfDataPackages.size() > 0) {
            dataAdapter = new MvfYoloPackagesBaseAdapter(getContext(), listOfDataPackages, MvfYoloPackageModel.PackageType.data);

            dataViewPager.setAdapter(new InfinitePagerAdapter(dataAdapter));

        } else {
            dataViewPager.setVisibility(View.GONE);
        }

        //enable listeners
        addOrRemoveViewPagerListeners(true);
    }


    /**
     * Re-populates view pagers that have no adapter with their related adapters
     * <p>
     * calls {@link #addOrRemoveViewPagerListeners(boolean)}
     */
    public void restoreAdapters() {

        //disable listeners
        addOrRemoveViewPagerListeners(false);

        //V1 view pager's adapter manipulations
        if (voiceAdapter != null && voiceViewPager.getAdapter() == null) {
            // Only pagers that have lost their adapter are refilled, each with a new wrapper
            // around the adapter kept from populateAdapters. Pagers that were never populated are
            // skipped.
            voiceViewPager.setAdapter(new InfinitePagerAdapter(voiceAdapter));
        }

        //V2 view pager's adapter manipulations
        if (smsAdapter != null && smsViewPager.getAdapter() == null) {
            smsViewPager.setAdapter(new InfinitePagerAdapter(smsAdapter));

        }

        //V3 view pager's adapter manipulations
        if (dataAdapter != null && dataViewPager.getAdapter() == null) {
            dataViewPager.setAdapter(new InfinitePagerAdapter(dataAdapter));
        }

        //enable listeners
        addOrRemoveViewPagerListeners(true);
    }


    /**
     * After a delay, swipes the ViewPagers to the recommended packages.
     *
     * @param recommendedV1 corresponding position for the recommended minute package
     * @param recommendedV2 corresponding position for the recommended SMS package
     * @param recommendedV3 corresponding position for the recommended dataPackage
     */
    public void autoSwipeTo(int recommendedV1, int recommendedV2, int recommendedV3) {

        // The no-argument Handler posts to the calling thread's Looper, so this must be called on
        // a looper thread such as the main thread. The pagers are checked for null because
        // unbinding clears them before the delay may have passed.
        new Handler().postDelayed(() -> {

            if (voiceAdapter != null) {

                // A pager is moved only when its adapter exists and accepts the index. Listeners
                // are attached at this point, so each move also reaches the presenter through
                // onPageSelected.
                if (voiceAdapter.canSelectTheGivenIndex(recommendedV1) && (voiceViewPager != null)) {
                    voiceViewPager.setCurrentItem(recommendedV1, true);
                }
            }

            if (smsAdapter != null) {
                if (smsAdapter.canSelectTheGivenIndex(recommendedV2) && (smsViewPager != null)) {
                    smsViewPager.setCurrentItem(recommendedV2, true);
                }
            }

            if (dataAdapter != null) {
                if (dataAdapter.canSelectTheGivenIndex(recommendedV3) && (dataViewPager != null)) {
                    dataViewPager.setCurrentItem(recommendedV3, true);
                }
            }
        }, ANIMATION_DELAY_MILLIS);
    }


    /**
     * Shows or hides the next bill cycle tab and sets its text
     *
     * calls {@link #setTabSelected(boolean)}
     *
     * @param isSubmittedSuccessfully whether the next bill cycle tab is shown
     * @param nextBillCycleString text of the next bill cycle tab
     */
    public void updateNextBillCycleTab(boolean isSubmittedSuccessfully, String nextBillCycleString) {
        // After a successful submission the next-cycle tab is shown and selected. Otherwise it is
        // hidden and the current tab is selected. Its text is set in both cases.
        yoloNextTabLayout.setVisibility(isSubmittedSuccessfully ? View.VISIBLE : View.GONE);
        yoloNextTab.setText(getString(R.string.mvf_yolo_next_tab, nextBillCycleString));

        //initial content should be the current cycle
        setTabSelected(!isSubmittedSuccessfully);
    }


    /**
     *
     * updates tab colors and enabled states
     *
     * calls {@link MvfYoloTariffBookableScreenPresenter#updateTabContent(boolean)}
     *
     * @param shouldUseCurrentTabControls true if the current tab is selected, false for the next tab
     */
    public void setTabSelected(boolean shouldUseCurrentTabControls) {

        // The selected tab is drawn with one colour and disabled. The other tab gets the other
        // colour and stays enabled, so it can be clicked.
        if(shouldUseCurrentTabControls) {
            yoloNextTab.setTextColor(ContextCompat.getColor(getContext(), R.color.greyAFAFAF));
            yoloCurrentTab.setTextColor(ContextCompat.getColor(getContext(), R.color.grey333333));
            yoloCurrentTab.setEnabled(false);
            yoloNextTab.setEnabled(true);
        }
        else{
            yoloCurrentTab.setTextColor(ContextCompat.getColor(getContext(), R.color.greyAFAFAF));
            yoloNextTab.setTextColor(ContextCompat.getColor(getContext(), R.color.grey333333));
            yoloCurrentTab.setEnabled(true);
            yoloNextTab.setEnabled(false);


        }

        // The presenter is told only after the tab controls have been updated. With no presenter,
        // only the colours and enabled states change.
        if(getPresenter() != null){
            getPresenter().updateTabContent(shouldUseCurrentTabControls);
        }
    }


    /**
     * Updates the views that presents the fees
     *
     * @param yoloPackageDataSummary data that will be presented in TextViews
     */
    public void updateTabContent(YoloPackageDataSummary yoloPackageDataSummary) {
        //an empty value clears the related TextView
        if (yoloPackageDataSummary != null) {
            // Summary strings are parsed as HTML markup, and an empty value blanks its TextView.
            if (StringUtils.isEmpty(yoloPackageDataSummary.getMinuteTitle())) {
                voiceTextView.setText("");
            } else {
                voiceTextView.setText(android.text.Html.fromHtml(yoloPackageDataSummary.getMinuteTitle()));
            }

            if (StringUtils.isEmpty(yoloPackageDataSummary.getSmsTitle())) {
                smsTextView.setText("");
            } else {
                smsTextView.setText(android.text.Html.fromHtml(yoloPackageDataSummary.getSmsTitle()));
            }


            if (StringUtils.isEmpty(yoloPackageDataSummary.getTotalData())) {
                dataTextView.setText("");
            } else {
                dataTextView.setText(android.text.Html.fromHtml(yoloPackageDataSummary.getTotalData()));
            }


            if (StringUtils.isEmpty(yoloPackageDataSummary.getTotalCost())) {
                costTextView.setText("");
            } else {
                // Only the cost goes through replaceDotWithComma before HTML parsing. The other
                // three summaries are shown as given.
                costTextView.setText(android.text.Html.fromHtml(StringUtils.replaceDotWithComma(yoloPackageDataSummary.getTotalCost())));

            }
        }
        else{
            // A null summary clears all four TextViews.
            voiceTextView.setText("");
            smsTextView.setText("");
            dataTextView.setText("");
            costTextView.setText("");
        }


    }


    /**
     * Updates the packages' submit {@link BaseButton}'s state and its text
     *
     * @param isEnable should enabled
     * @param btnText button text
     */
    public void updateBtnState(boolean isEnable, String btnText){
        // The enabled state and the text are always set together.
        yoloUpdateBtn.setEnabled(isEnable);
        yoloUpdateBtn.setText(btnText);
    }


    /**
     *
     * If the submission is successful show dialog
     *
     * @param remainingSeconds text inserted into the success subtitle
     * @param closeCallback The {@link Runnable} when dialog close.
     */
    public void showSuccessDialog(String remainingSeconds, Runnable  closeCallback){

        // remainingSeconds is used as the format argument of the success subtitle. closeCallback
        // runs when the dialog closes.
        showDialog(getString(R.string.mvf_yolo_submit_success_title),
                getString(R.string.mvf_yolo_submit_success_subtitle, remainingSeconds),
                false,
                false,
                closeCallback);

    }


    /**
     * add the {@link ViewPager.OnPageChangeListener}s voiceViewPagerListener, smsViewPagerListener and dataViewPagerlistener
     * or remove them {@link ViewPager#clearOnPageChangeListeners()}
     *
     * @param chose add if true or remove if false
     */
    private void addOrRemoveViewPagerListeners(boolean chose) {
        // Add and remove are always paired, remove first, so each pager never holds these
        // listeners twice. Listeners created in initViews must already exist here.
        if (chose) {
            voiceViewPager.addOnPageChangeListener(voiceViewPagerListener);
            smsViewPager.addOnPageChangeListener(smsViewPagerListener);
            dataViewPager.addOnPageChangeListener(dataViewPagerlistener);
        } else {
            // This clears every page-change listener on the pager, not only the three added above.
            voiceViewPager.clearOnPageChangeListeners();
            smsViewPager.clearOnPageChangeListeners();
            dataViewPager.clearOnPageChangeListeners();
        }
    }

    @Override
    public void showLoading() {
        // This fragment keeps its own content shown and forwards the loading state to a
        // BaseScreenFragment parent. Without such a parent, only the content is shown.
        super.showContent();
        if(getParentFragment() instanceof BaseScreenFragment){
            ((BaseScreenFragment) getParentFragment()).showLoading();
        }
    }

    @Override
    public void showContent() {
        super.showContent();
        if(getParentFragment() instanceof BaseScreenFragment){
            ((BaseScreenFragment) getParentFragment()).showContent();
        }
    }

    @Override
    public void showErrorView(String message, boolean customErrorMessage) {
        // The error is shown by a BaseScreenFragment parent; this fragment itself keeps showing
        // its content.
        super.showContent();
        if(getParentFragment() instanceof BaseScreenFragment){
            ((BaseScreenFragment) getParentFragment()).showErrorView(message, customErrorMessage);
        }
    }
}
