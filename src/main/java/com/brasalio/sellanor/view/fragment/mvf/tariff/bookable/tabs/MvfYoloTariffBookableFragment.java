/*
 * Lets the user combine a minute, an SMS and a data package by swiping three looping pagers, then
 * shows a summary of the combination and submits it. The public methods take the data to display.
 * Events flow the other way: page selections, tab clicks and the update button each call a
 * presenter method, guarded against a null presenter. initViews must run before populateAdapters
 * or restoreAdapters, because those two attach the page listeners it creates. The three adapter
 * fields outlive the pagers they are set on, so restoreAdapters can put them back on pagers that
 * lack an adapter.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.bookable.tabs;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.antonyt.infiniteviewpager.InfinitePagerAdapter;
import com.antonyt.infiniteviewpager.InfiniteViewPager;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.yolo.MvfYoloPackageModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.yolo.MvfYoloTariffServiceModel;
import com.brasalio.sellanor.presenter.mvf.tariff.bookable.MvfYoloTariffBookablePresenter;
import com.brasalio.sellanor.presenter.mvf.tariff.bookable.YoloPackageDataSummary;
import com.brasalio.sellanor.view.adapter.mvf.tariff.MvfYoloPackagesBaseAdapter;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfYoloTariffBookableFragment extends BaseScreenFragment<MvfYoloTariffBookablePresenter>
        implements View.OnClickListener {

    /**
     * Delay in milliseconds before autoSwipeTo moves the pagers.
     */
    private static final int ANIMATION_DELAY_MILLIS = 1000;

    /**
     * Bound fields are package-private so the view binder in this package can assign them; they
     * are null before binding and after unbind.
     */
    @Bind(R.id.yolo_viewpagers_ll)
    LinearLayout viewpagersLayout;
    @Bind(R.id.yolo_voice_vp)
    InfiniteViewPager voiceViewPager;
    @Bind(R.id.yolo_sms_vp)
    InfiniteViewPager smsViewPager;
    @Bind(R.id.yolo_data_vp)
    InfiniteViewPager dataViewPager;
    @Bind(R.id.yolo_details_ll)
    LinearLayout detailsLayout;
    @Bind(R.id.yolo_current_tab)
    BaseTextView yoloCurrentTab;
    @Bind(R.id.yolo_next_tab_ll)
    LinearLayout yoloNextTabLayout;
    @Bind(R.id.yolo_next_tab)
    BaseTextView yoloNextTab;
    @Bind(R.id.yolo_voice_tv)
    BaseTextView voiceTextView;
    @Bind(R.id.yolo_sms_tv)
    BaseTextView smsTextView;
    @Bind(R.id.yolo_data_tv)
    BaseTextView dataTextView;
    @Bind(R.id.yolo_cost_tv)
    BaseTextView costTextView;
    @Bind(R.id.yolo_update_btn)
    BaseButton yoloUpdateBtn;

    /**
     * Each stays null until populateAdapters gets a non-empty list for its pager; restoreAdapters
     * and autoSwipeTo skip any pager whose field is null.
     */
    private MvfYoloPackagesBaseAdapter minuteAdapter, smsAdapter, dataAdapter;
    /**
     * Created in initViews and reused every time the listeners are attached again.
     */
    private ViewPager.OnPageChangeListener voiceViewPagerListener, smsViewPagerListener,
            dataViewPagerlistener;

    /**
     * The model is stored under KEY_MVF_YOLO_TARIFF_MODEL; nothing in this class reads it back.
     */
    public static MvfYoloTariffBookableFragment newInstance(MvfYoloTariffServiceModel yoloTariffModel) {
        Bundle args = new Bundle();
        args.putSerializable("KEY_MVF_YOLO_TARIFF_MODEL", yoloTariffModel);
        MvfYoloTariffBookableFragment fragment = new MvfYoloTariffBookableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadAtInit = false;
        isRetain = false;
        ignoreMaintenance = true;
    }

    @Override
    protected MvfYoloTariffBookablePresenter createPresenter() {
        return new MvfYoloTariffBookablePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_yolo;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the bound views exist by the time loading begins.
        presenter.loadViewData();
    }

    @Override
    public void onClick(View view) {
        // The two tab clicks switch the highlighted tab. The update button hands submission to the
        // presenter; with no presenter the click does nothing.
        switch (view.getId()) {
            case R.id.yolo_current_tab:
                setTabSelected(true);
                break;
            case R.id.yolo_next_tab:
                setTabSelected(false);
                break;
            case R.id.yolo_update_btn:
                if (getPresenter() != null) {
                    getPresenter().submitViewData();
                }
                break;
        }
    }

    /**
     * Must run once the views are bound and before populateAdapters or restoreAdapters. Calling it
     * again replaces the listener objects, while the old ones stay attached until the next clear.
     */
    public void initViews() {
        yoloCurrentTab.setOnClickListener(this);
        yoloNextTab.setOnClickListener(this);
        yoloUpdateBtn.setOnClickListener(this);

        // Each pager gets its own MvfYoloTransformer with no listener, so only the fade and scale
        // of each page's extra view take place.
        voiceViewPager.setPageTransformer(true, new MvfYoloTransformer(null));
        // The listener is only stored here; addOrRemoveViewPagerListeners attaches it when called
        // from populateAdapters or restoreAdapters.
        voiceViewPagerListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (getPresenter() != null) {
                    // Sends the index read from the pager itself rather than the position argument
                    // of the callback.
                    getPresenter().updateSelectedMinutePackage(voiceViewPager.getCurrentItem());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        smsViewPager.setPageTransformer(true, new MvfYoloTransformer(null));
        smsViewPagerListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (getPresenter() != null) {
                    getPresenter().updateSelectedSmsPackage(smsViewPager.getCurrentItem());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        dataViewPager.setPageTransformer(true, new MvfYoloTransformer(null));
        dataViewPagerlistener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (getPresenter() != null) {
                    getPresenter().updateSelectedDataPackage(dataViewPager.getCurrentItem());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    public void populateAdapters(ArrayList<MvfYoloPackageModel> minutePackages,
                                 ArrayList<MvfYoloPackageModel> smsPackages,
                                 ArrayList<MvfYoloPackageModel> dataPackages) {
        // Listeners are removed first so that installing adapters does not report page selections
        // to the presenter. clearOnPageChangeListeners removes every listener on these pagers, not
        // just the three added here.
        addOrRemoveViewPagerListeners(false);

        // A null or empty list hides its pager and leaves the earlier adapter field as it was.
        // Nothing in this method makes a hidden pager visible again.
        if (minutePackages != null && minutePackages.size() > 0) {
            minuteAdapter = new MvfYoloPackagesBaseAdapter(getContext(), minutePackages,
                    MvfYoloPackageModel.PackageType.minutes);
            // InfinitePagerAdapter wraps the list adapter so the pager loops past both ends of the
            // list.
            voiceViewPager.setAdapter(new InfinitePagerAdapter(minuteAdapter));
        } else {
            voiceViewPager.setVisibility(View.GONE);
        }

        if (smsPackages != null && smsPackages.size() > 0) {
            smsAdapter = new MvfYoloPackagesBaseAdapter(getContext(), smsPackages,
                    MvfYoloPackageModel.PackageType.sms);
            smsViewPager.setAdapter(new InfinitePagerAdapter(smsAdapter));
        } else {
            smsViewPager.setVisibility(View.GONE);
        }

        if (dataPackages != null && dataPackages.size() > 0) {
            dataAdapter = new MvfYoloPackagesBaseAdapter(getContext(), dataPackages,
                    MvfYoloPackageModel.PackageType.data);
            dataViewPager.setAdapter(new InfinitePagerAdapter(dataAdapter));
        } else {
            dataViewPager.setVisibility(View.GONE);
        }

        // Requires initViews to have run, since this attaches the listener fields created there.
        addOrRemoveViewPagerListeners(true);
    }

    /**
     * Reattaches a kept adapter only to a pager that has none, such as a newly inflated pager. A
     * pager whose adapter field is null stays empty.
     */
    public void restoreAdapters() {
        addOrRemoveViewPagerListeners(false);

        if (minuteAdapter != null && voiceViewPager.getAdapter() == null) {
            voiceViewPager.setAdapter(new InfinitePagerAdapter(minuteAdapter));
        }

        if (smsAdapter != null && smsViewPager.getAdapter() == null) {
            smsViewPager.setAdapter(new InfinitePagerAdapter(smsAdapter));
        }

        if (dataAdapter != null && dataViewPager.getAdapter() == null) {
            dataViewPager.setAdapter(new InfinitePagerAdapter(dataAdapter));
        }

        addOrRemoveViewPagerListeners(true);
    }

    public void autoSwipeTo(final int minutePackageIndex, final int smsPackageIndex, final int dataPackageIndex) {
        // Runs one second later through a Handler on the calling thread, which must have a Looper.
        // A pager whose adapter was never created, because its list was empty, is skipped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // canSelectTheGivenIndex decides for each list whether the index may be selected;
                // an index it rejects leaves that pager where it is. A smooth setCurrentItem fires
                // onPageSelected, so the attached listeners report each swipe to the presenter.
                if (minuteAdapter != null && minuteAdapter.canSelectTheGivenIndex(minutePackageIndex)) {
                    voiceViewPager.setCurrentItem(minutePackageIndex, true);
                }

                if (smsAdapter != null && smsAdapter.canSelectTheGivenIndex(smsPackageIndex)) {
                    smsViewPager.setCurrentItem(smsPackageIndex, true);
                }

                if (dataAdapter != null && dataAdapter.canSelectTheGivenIndex(dataPackageIndex)) {
                    dataViewPager.setCurrentItem(dataPackageIndex, true);
                }
            }
        }, ANIMATION_DELAY_MILLIS);
    }

    /**
     * With show true, the next-bill tab appears with mvf_yolo_next_tab filled with billDate, and
     * setTabSelected(false) selects it. With show false, the tab is hidden and the current tab is
     * selected. The text is set either way.
     */
    public void updateNextBillCycleTab(boolean show, String billDate) {
        yoloNextTabLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        yoloNextTab.setText(getString(R.string.mvf_yolo_next_tab, billDate));
        setTabSelected(!show);
    }

    /**
     * The selected tab gets the dark color and is disabled, so clicking it again does nothing. The
     * other tab gets the light color and stays clickable. The presenter is then asked for that
     * tab's content.
     */
    public void setTabSelected(boolean selectActualTab) {
        if (selectActualTab) {
            yoloNextTab.setTextColor(ContextCompat.getColor(getContext(), R.color.greyAFAFAF));
            yoloCurrentTab.setTextColor(ContextCompat.getColor(getContext(), R.color.grey333333));
            yoloCurrentTab.setEnabled(false);
            yoloNextTab.setEnabled(true);
        } else {
            yoloCurrentTab.setTextColor(ContextCompat.getColor(getContext(), R.color.greyAFAFAF));
            yoloNextTab.setTextColor(ContextCompat.getColor(getContext(), R.color.grey333333));
            yoloCurrentTab.setEnabled(true);
            yoloNextTab.setEnabled(false);
        }

        if (getPresenter() != null) {
            getPresenter().updateTabContent(selectActualTab);
        }
    }

    /**
     * A null summary clears all four fields. Otherwise any value that StringUtils.isEmpty reports
     * as empty clears its field, and any other value is parsed as HTML.
     */
    public void updateTabContent(YoloPackageDataSummary packageDataSummary) {
        if (packageDataSummary != null) {
            if (StringUtils.isEmpty(packageDataSummary.getMinuteTitle())) {
                voiceTextView.setText("");
            } else {
                voiceTextView.setText(Html.fromHtml(packageDataSummary.getMinuteTitle()));
            }

            if (StringUtils.isEmpty(packageDataSummary.getSmsTitle())) {
                smsTextView.setText("");
            } else {
                smsTextView.setText(Html.fromHtml(packageDataSummary.getSmsTitle()));
            }

            if (StringUtils.isEmpty(packageDataSummary.getTotalData())) {
                dataTextView.setText("");
            } else {
                dataTextView.setText(Html.fromHtml(packageDataSummary.getTotalData()));
            }

            if (StringUtils.isEmpty(packageDataSummary.getTotalCost())) {
                costTextView.setText("");
            } else {
                // Only the cost goes through StringUtils.replaceDotWithComma before HTML parsing.
                costTextView.setText(Html.fromHtml(StringUtils.replaceDotWithComma(packageDataSummary.getTotalCost())));
            }
        } else {
            voiceTextView.setText("");
            smsTextView.setText("");
            dataTextView.setText("");
            costTextView.setText("");
        }
    }

    public void updateBtnState(boolean bookingButtonEnabled, String buttonTitle) {
        // Enabling and title come from the caller; no click handler is changed here.
        yoloUpdateBtn.setEnabled(bookingButtonEnabled);
        yoloUpdateBtn.setText(buttonTitle);
    }

    public void showSuccessDialog(String billDate, Runnable okClickRunnable) {
        // billDate fills the subtitle string; the runnable and the two false flags are passed to
        // showDialog unchanged.
        showDialog(getString(R.string.mvf_yolo_submit_success_title),
                getString(R.string.mvf_yolo_submit_success_subtitle, billDate),
                false, false, okClickRunnable);
    }

    //region LOADING
    @Override
    public void showLoading() {
        // This fragment stays in its content state. The loading indicator is shown by the parent
        // when the parent is a BaseFragment, and not at all otherwise.
        super.showContent();

        if (getParentFragment() instanceof BaseFragment) {
            ((BaseFragment) getParentFragment()).showLoading();
        }
    }

    @Override
    public void showContent() {
        super.showContent();

        if (getParentFragment() instanceof BaseFragment) {
            ((BaseFragment) getParentFragment()).showContent();
        }
    }

    @Override
    public void showErrorView(String message, boolean showRefreshBtn) {
        // The message and the refresh choice go to the parent. With any other parent the error is
        // not shown.
        super.showContent();

        if (getParentFragment() instanceof BaseFragment) {
            ((BaseFragment) getParentFragment()).showErrorView(message, showRefreshBtn);
        }
    }
    //endregion

    private void addOrRemoveViewPagerListeners(boolean addListeners) {
        // Each caller in this class clears before adding, so each listener is registered once per
        // pager; adding without clearing would register it twice.
        if (addListeners) {
            voiceViewPager.addOnPageChangeListener(voiceViewPagerListener);
            smsViewPager.addOnPageChangeListener(smsViewPagerListener);
            dataViewPager.addOnPageChangeListener(dataViewPagerlistener);
        } else {
            voiceViewPager.clearOnPageChangeListeners();
            smsViewPager.clearOnPageChangeListeners();
            dataViewPager.clearOnPageChangeListeners();
        }
    }
}
