/*
 * Shows the bookable tariff options screen: a hero area with an optional campaign banner, and a
 * ViewPager of tabs tied to a TabLayout. onConfigLoaded passes the master config to the presenter
 * and asks it to load data. The public setViewData and addEnjoyMoreTabToViewPager methods rebuild
 * the parallel titles and fragments lists and hand them to one reused CustomFragmentPagerAdapter.
 * Page and tab callbacks set a screen state tag from the current tab's title, and may start the
 * yolo tutorial. After a rebuild, the "tariffTabId" argument picks the tab; otherwise the page
 * saved by onResume before a reload request is restored.
 */
package com.brasalio.sellanor.mvf.tariff.view.bookable;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMoreTariffOptionServiceModel;
import com.brasalio.sellanor.mvf.enjoy_more.view.MvfEnjoyMorePassDetailsFragment;
import com.brasalio.sellanor.mvf.speed_bucket.view.MvfSpeedBucketHighSpeedBaseFragment;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.mvf.tariff.presenter.bookable.MvfTariffBookableBaseScreenPresenter;
import com.brasalio.sellanor.mvf.tariff.view.bookable.tabs.MvfTariffBookableFragment;
import com.brasalio.sellanor.mvf.tariff.view.bookable.tabs.MvfTariffEnjoyMoreFragment;
import com.brasalio.sellanor.mvf.tariff.view.bookable.tabs.MvfYoloTariffBookableFragment;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.BackNavigationEvent;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfSohoUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.adapter.common.CustomFragmentPagerAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.dialog.mvf.yolo.MVFYoloTutorialDialog;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.transformation.DepthPageTransformer;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class MvfTariffBookableBaseFragment extends BaseScreenFragment<MvfTariffBookableBaseScreenPresenter> {


    /**
     * Values accepted in the "tariffTabId" argument; handleSelectedTab compares them ignoring
     * case, so "OPTIONS" and "options" pick the same tab.
     */
    private static final String VALUE_TAB_OPTIONEN = "optionen";
    private static final String VALUE_TAB_OPTIONS = "options";
    private static final String VALUE_TAB_SERVICES = "services";

    private static final String VALUE_TAB_YOLO = "yolo";
    public static final String VALUE_TAB_HIGH_SPEED = "highspeed";

    private CustomFragmentPagerAdapter bookableBaseAdapter;
    /**
     * titles and fragments are parallel lists: entry i of each describes the same tab, so every
     * add or remove must touch both at the same index.
     */
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Stays true until the first onPageScrolled callback applies the state tag; nothing in this
     * class sets it back, so afterwards only onPageSelected applies tags.
     */
    private boolean initialPage = true;

    /**
     * -1 means there is no page to restore; onResume sets it just before a reload, and
     * handleDeepLinkTabSelect uses it and resets it after the rebuilt tabs arrive.
     */
    private int previousSelectedIndex = -1;

    @BindView(R.id.tariff_offer_title_tv)
    protected BaseTextView offerTitle;
    @BindView(R.id.tariff_offer_img)
    protected ImageView offerImage;
    @BindView(R.id.hero_item_ll)
    public ViewGroup heroItemLinearLayout;
    @BindView(R.id.tariff_info_img)
    protected ImageView infoImg;
    @BindView(R.id.tariff_bookable_tabs_tl)
    protected VfCustomTabLayout tabLayout;
    @BindView(R.id.tariff_bookable_content_vp)
    protected ViewPager contentViewPager;

    /**
     * Read from the arguments in onCreateView; when true, back navigation posts an event instead
     * of popping fragments.
     */
    private boolean isComingFromQuickCheck;

    private MVFYoloTutorialDialog yoloTutorialDialog;

    /**
     * Reset and then set by setViewData only when a yolo tab was added; it controls the info icon
     * and the tutorial checks.
     */
    private boolean isYolo;

    /**
     * Taken from the "ENJOY_MORE_SOC" argument and passed to every enjoy more tab fragment created
     * here.
     */
    private String selectedEnjoMoreSocCode;

    /**
     * Kept so the previous listener can be removed before a rebuild adds a new one; without this,
     * each setViewData call would stack one more listener on the same pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private TabLayout.OnTabSelectedListener tabSelectedListener;

    @Override
    protected MvfTariffBookableBaseScreenPresenter createPresenter() {
        return new MvfTariffBookableBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_tariff_bookable;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Seeds the inbox under this class's key with shouldReloadFragment false, so onResume does
        // not refresh; a later true value under the same key makes onResume reload.
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldReloadFragment", false);
        putMessageInInbox(MvfTariffBookableBaseFragment.class.getName(), bundle);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Retention is switched off so arguments and views are read again each time the view is
        // created.
        isRetain = false;
        setRetainInstance(false);

        Bundle b = getArguments();
        // A missing key leaves the field at its earlier value instead of clearing it.
        if(b != null && b.containsKey("ENJOY_MORE_SOC")){
            selectedEnjoMoreSocCode = b.getString("ENJOY_MORE_SOC");
        }

        if(b != null && b.containsKey(BundleConstants.KEY_COMING_FROM_HOME_QUICK_CHECK)) {
            isComingFromQuickCheck = b.getBoolean(BundleConstants.KEY_COMING_FROM_HOME_QUICK_CHECK);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onResume() {
        boolean isNeedToResetPageOnComplete = false;
        Bundle inboxBundle = getMessageFromInbox();
        if (inboxBundle != null && inboxBundle.containsKey("shouldReloadFragment") && inboxBundle.getBoolean("shouldReloadFragment")) {
            isNeedToResetPageOnComplete = true;
        }
        // The tag is saved before the reload path clears it, then written straight to the field
        // instead of through the setter, so super.onResume sees the tag that was active before.
        String currentTag = getScreenStateTag();
        if (isNeedToResetPageOnComplete) {
            showLoading();
            // Remembers the visible page so the tab rebuilt from refreshed data can return to it;
            // with no pager, nothing is restored.
            if(contentViewPager != null){
                previousSelectedIndex = contentViewPager.getCurrentItem();
            }else{
                previousSelectedIndex = -1;
            }
            presenter.refreshViewData();
            setScreenStateTag(null);
        }
        screenStateTag = currentTag;
        super.onResume();
    }


    @Override
    public boolean isShouldCallOnResume() {
        return true;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {
        // masterConfig must be set before addEnjoyMoreTabToViewPager runs, because that method
        // reads its hero title from it.
        masterConfig = vfMasterConfigModel;
        presenter.setVfMasterConfigModel(vfMasterConfigModel);
        presenter.loadViewData();
    }

    @Override
    public final String getInboxKey() {
        // Declared final so subclasses cannot change the key that onCreate and onResume use for
        // the reload message.
        return super.getInboxKey();
    }

    /**
     * With a campaign, sets the title, loads the banner image with Glide and makes a tap start the
     * offer flow with target location "banner". Without one, it hides the image; for a postpaid
     * user marked as yolo with a non-empty yolo title, that title becomes the hero title.
     * Otherwise the title is left as it is.
     */
    public void setOfferView(VfTargetCampaign vfTargetCampaign) {
        if(vfTargetCampaign != null) {
            offerTitle.setText(vfTargetCampaign.getBanner_title());
            offerImage.setOnClickListener(view -> {
                if(BaseNavigationManager.getInstance() != null) {
                    if(vfTargetCampaign != null) {
                        vfTargetCampaign.setTargetLocation("banner");
                    }
                    handleOfferAction(vfTargetCampaign, view);
                }
            });
            Glide.with(this.getContext()).load(vfTargetCampaign.getBanner_image_filename(getContext())).into(offerImage);
        } else {
            offerImage.setVisibility(View.GONE);
            if(VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
                VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
                VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel)vfLoggedUserModel;
                if(vfPostpaidUserModel.isYoloUser()) {
                    if(!StringUtils.isEmpty(vfPostpaidUserModel.getYoloTariff().getYoloTitle())) {
                        offerTitle.setText(vfPostpaidUserModel.getYoloTariff().getYoloTitle());
                    }
                }
            }
        }

    }

    /**
     * Rebuilds every tab in a fixed order: enjoy more, high speed, yolo, then each category that
     * has packages. Example: enjoy more eligible with two passes, no high speed model, a yolo
     * model, and categories A with three packages and B with none give tabs [enjoy more, yolo
     * title, A].
     */
    public void setViewData(MvfTariffBookableServiceModel mvfTariffBookableServiceModel) {
        fragments.clear();
        titles.clear();
        isYolo = false;
        heroItemLinearLayout.setVisibility(View.VISIBLE);

        MvfTariffBookableServiceModel.MvfYoloTariffCategoryServiceModel mvfYoloTariffCategoryServiceModel = mvfTariffBookableServiceModel.getMvfYoloTariffCategoryServiceModels();
        ArrayList<MvfTariffBookableServiceModel.MvfTariffCategoryServiceModel> mvfTariffCategoryServiceModels = mvfTariffBookableServiceModel.getMvfTariffCategoryServiceModel();
        MvfEnjoyMoreTariffOptionServiceModel mvfEnjoyMoreTariffOptionServiceModel = mvfTariffBookableServiceModel.getMvfEnjoyMoreTariffOptionServiceModel();

        // Add enjoy more tab if eligible to service and passes exist, or passes are empty for business/SoHo users
        if (mvfEnjoyMoreTariffOptionServiceModel != null
                && mvfEnjoyMoreTariffOptionServiceModel.isEligibleToEnjoyMore()
                && mvfEnjoyMoreTariffOptionServiceModel.getMvfEnjoyMorePassModel() != null
                && ((mvfEnjoyMoreTariffOptionServiceModel.getMvfEnjoyMorePassModel().isEmpty() && (VfLoggedUserManager.getLoggedUserModel() instanceof VfBusinessUserModel || VfLoggedUserManager.getLoggedUserModel() instanceof VfSohoUserModel))
                || !mvfEnjoyMoreTariffOptionServiceModel.getMvfEnjoyMorePassModel().isEmpty())) {
            titles.add(getResources().getString(R.string.mvf_tariff_option_enjoy_more_title));
            fragments.add(MvfTariffEnjoyMoreFragment.newInstance(mvfEnjoyMoreTariffOptionServiceModel, selectedEnjoMoreSocCode));
        }

        if (mvfTariffBookableServiceModel.getMvfSpeedBucketHighSpeedModel() != null && mvfTariffBookableServiceModel.getMvfSpeedBucketHighSpeedModel().isEligibleToHighSpeedTab()) {
            titles.add(getResources().getString(R.string.mvf_tariff_carousel_highspeed_speedbuckets_title));
            fragments.add(MvfSpeedBucketHighSpeedBaseFragment.newInstance(mvfTariffBookableServiceModel.getMvfSpeedBucketHighSpeedModel()));
        }

        // The yolo tab's title comes from the model, not from resources. Tutorial checks, deep
        // links and state tags match it against R.string.mvf_yolo_title ignoring case, so they
        // find the tab only when the two agree.
        if (mvfYoloTariffCategoryServiceModel != null && mvfYoloTariffCategoryServiceModel.getMvfYoloTariffModel() != null){
            titles.add(mvfYoloTariffCategoryServiceModel.getTitle());
            fragments.add(MvfYoloTariffBookableFragment.newInstance(mvfYoloTariffCategoryServiceModel.getMvfYoloTariffModel()));
            isYolo = true;
        }

        if (mvfTariffCategoryServiceModels != null) {
            for (MvfTariffBookableServiceModel.MvfTariffCategoryServiceModel mvfTariffCategoryServiceModel : mvfTariffCategoryServiceModels) {
                if (mvfTariffCategoryServiceModel != null) {
                    // Null categories and categories with null or empty package lists add no tab.
                    if (mvfTariffCategoryServiceModel.getPackages() != null && mvfTariffCategoryServiceModel.getPackages().size() > 0) {
                        titles.add(mvfTariffCategoryServiceModel.getTitle());
                        fragments.add(MvfTariffBookableFragment.newInstance(mvfTariffCategoryServiceModel.getPackages()));
                    }
                }
            }
        }
        // The info icon is shown only when a yolo tab exists. Its dialog text is turned into HTML
        // line breaks, so a description "a\nb" is shown as "a<br/>b".
        infoImg.setVisibility(isYolo ? View.VISIBLE : View.GONE);
        infoImg.setOnClickListener(v ->
        {
            String title = getString(R.string.mvf_yolo_info_icon_dialog_title);
            String description = getString(R.string.mvf_yolo_info_icon_dialog_subtitle);
            // Replace newline character to br tag to apply the newline in multiline text.
            if (description.contains("\n")) {
                description = description.replace("\n", "<br/>");
            }
            showDialog(title, description, false, true, () -> {
            });
        });
        // Create adapter if it does not exist
        if (bookableBaseAdapter == null) {
            // The adapter is created once, on the child fragment manager, and reused for every
            // rebuild.
            bookableBaseAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        }

        // The adapter is set again on every rebuild, and its old fragments are cleared before the
        // new lists are set, so tabs from the previous data do not stay.
        contentViewPager.setAdapter(bookableBaseAdapter);
        //Clear old fragments
        bookableBaseAdapter.clearFragments();
        bookableBaseAdapter.setFragments(fragments, titles);

        if (pageChangeListener != null) {
            contentViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        // The listener captures the enjoy more model of this particular setViewData call.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            private boolean isScrolable = true;
            private boolean isVodafonePass = false;
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                isVodafonePass = mvfEnjoyMoreTariffOptionServiceModel != null && mvfEnjoyMoreTariffOptionServiceModel.isEligibleToEnjoyMore()
                        && mvfEnjoyMoreTariffOptionServiceModel.getMvfEnjoyMorePassModel() != null
                        && !mvfEnjoyMoreTariffOptionServiceModel.getMvfEnjoyMorePassModel().isEmpty();
                // ViewPager does not report the first page through onPageSelected, so the first
                // scroll callback tags that page once.
                if (initialPage) {
                    applyOnPageChange(position);
                    initialPage = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                isVodafonePass = mvfEnjoyMoreTariffOptionServiceModel != null && mvfEnjoyMoreTariffOptionServiceModel.isEligibleToEnjoyMore()
                        && mvfEnjoyMoreTariffOptionServiceModel.getMvfEnjoyMorePassModel() != null
                        && !mvfEnjoyMoreTariffOptionServiceModel.getMvfEnjoyMorePassModel().isEmpty();
                // After the first page has been tagged, each selected page applies its tag here.
                if (!initialPage) {
                    applyOnPageChange(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        contentViewPager.addOnPageChangeListener(pageChangeListener);
        // In order to set animation to page changes
        contentViewPager.setPageTransformer(true, new DepthPageTransformer(null));
        // Keeps up to four pages on each side of the current one alive, so switching tabs on this
        // screen usually does not recreate their fragments.
        contentViewPager.setOffscreenPageLimit(4);
        // setupWithViewPager builds the tabs from the adapter's page titles; updateTabsUI then
        // restyles them.
        tabLayout.setupWithViewPager(contentViewPager);
        tabLayout.updateTabsUI(bookableBaseAdapter, false);

        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        // The listener extends ViewPagerOnTabSelectedListener, and its super call still moves the
        // pager to the tapped tab before the tabs are restyled and the yolo check runs.
        tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(contentViewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                tabLayout.updateTabsUI(bookableBaseAdapter, false);
                if(isYolo) {
                    checkYoloTutorial(tab.getPosition());
                }
            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        if(isYolo) {
            // Position 1 only bounds the adapter size. The title tested is that of the pager's
            // current item, so the tutorial service starts only if at least two tabs exist and the
            // current page is the yolo tab.
            checkYoloTutorial(1);
        }

        // Runs last, after the adapter holds the new tabs, so the deep link or the restored index
        // can resolve to a real page.
        handleDeepLinkTabSelect();

    }

    /**
     * Appends an enjoy more tab to the existing lists without clearing them, even when the pass
     * list is empty. It then hides the tab strip, keeps only one page on each side alive, and sets
     * the hero title from the CMS through masterConfig. It installs no page or tab listeners.
     */
    public void addEnjoyMoreTabToViewPager(MvfEnjoyMoreTariffOptionServiceModel mvfEnjoyMoreTariffOptionServiceModel) {
        // Add enjoy more tab if eligible to service
        if (mvfEnjoyMoreTariffOptionServiceModel != null
                && mvfEnjoyMoreTariffOptionServiceModel.isEligibleToEnjoyMore()
                && mvfEnjoyMoreTariffOptionServiceModel.getMvfEnjoyMorePassModel() != null ) {
            fragments.add(MvfTariffEnjoyMoreFragment.newInstance(mvfEnjoyMoreTariffOptionServiceModel, selectedEnjoMoreSocCode));
            titles.add(getResources().getString(R.string.mvf_tariff_option_enjoy_more_title));

            if (bookableBaseAdapter == null) {
                bookableBaseAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
            }

            contentViewPager.setAdapter(bookableBaseAdapter);
            //Clear old fragments
            bookableBaseAdapter.clearFragments();
            bookableBaseAdapter.setFragments(fragments, titles);
            contentViewPager.setPageTransformer(true, new DepthPageTransformer(null));
            contentViewPager.setOffscreenPageLimit(1);
            tabLayout.setVisibility(View.GONE);
            offerTitle.setText(
                    com.brasalio.sellanor.utils.StringUtils.getStringFromCMS("mvf_business_user_vodafone_passes_hero_item_title", masterConfig));
        }
    }

    private void checkYoloTutorial(int position) {
        // position is used only as a bound. The title compared, ignoring case, is that of the
        // pager's current item, and a match starts the tutorial service in the presenter.
        if (bookableBaseAdapter != null && bookableBaseAdapter.getCount() > position &&
                bookableBaseAdapter.getPageTitle(contentViewPager.getCurrentItem()).toString().equalsIgnoreCase(getContext().getString(R.string.mvf_yolo_title))) {
            presenter.startYoloTutorialService();
        }
    }

    public void showYoloTutorial(String youtubeVideoId) {
        // Any exception while creating or showing the dialog is reported and swallowed, so the
        // screen keeps working. The reference is kept so onDestroyView can dismiss the dialog.
        try{
            yoloTutorialDialog = new MVFYoloTutorialDialog();
            yoloTutorialDialog.setYoutubeVideoId(youtubeVideoId);
            yoloTutorialDialog.setFragment(this);
            yoloTutorialDialog.show(getFragmentManager(), "YoloTutorialDialog");
        }
        catch(Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    private void handleDeepLinkTabSelect() {
        Bundle bundle = getArguments();
        String selectedTab = null;
        // A "tariffTabId" argument takes priority over the saved index. Arguments persist, so
        // every rebuild selects the deep link tab again.
        if (bundle != null && bundle.containsKey("tariffTabId")) {
            selectedTab = bundle.getString("tariffTabId");
            if(selectedTab != null) {
                if(contentViewPager != null && bookableBaseAdapter != null) {
                    handleSelectedTab(selectedTab);
                }
            }
        } else {
            if(previousSelectedIndex != -1 && contentViewPager != null && bookableBaseAdapter != null){
                // An index outside the new tab count is not applied and stays set. Example: saved
                // index 3 with three tabs (0 to 2) is skipped and tried again on the next rebuild.
                if(bookableBaseAdapter.getCount() > previousSelectedIndex){
                    contentViewPager.setCurrentItem(previousSelectedIndex);
                    previousSelectedIndex = -1;
                }
            }
        }
    }

    /**
     * Finds each known tab by comparing its title, ignoring case, with resource strings; a later
     * match of the same kind replaces an earlier one. Example: titles [enjoy more, high speed
     * title, other title] with "OPTIONS" select page 2. A value with no branch, or a tab that is
     * not found, leaves the page unchanged.
     */
    private void handleSelectedTab(String selectedTab) {
        int indexServices = -1;
        int indexHighSpeedTab = -1;
        int indexOptionenTab = -1;
        int indexYoloTab = -1;

        String tabTitle;
        for (int i = 0; i < bookableBaseAdapter.getCount(); i++) {
            tabTitle = bookableBaseAdapter.getPageTitle(i) != null ? bookableBaseAdapter.getPageTitle(i).toString() : null;

            // Null or empty titles are skipped, so a category with no title can never be a deep
            // link target.
            if (StringUtils.isEmpty(tabTitle)) {
                continue;
            }
            if(tabTitle.equalsIgnoreCase(getContext().getString(R.string.mvf_tariff_carousel_other_title))) {
                indexOptionenTab = i;
            } else if(tabTitle.equalsIgnoreCase(getContext().getString(R.string.mvf_tariff_bookable_tabs_services))) {
                indexServices = i;
            } else if(tabTitle.equalsIgnoreCase(getContext().getString(R.string.mvf_tariff_carousel_highspeed_speedbuckets_title))) {
                indexHighSpeedTab = i;
            } else if(tabTitle.equalsIgnoreCase(getString(R.string.mvf_yolo_title))) {
                indexYoloTab = i;
            }
        }
        if (VALUE_TAB_HIGH_SPEED.equalsIgnoreCase(selectedTab) && indexHighSpeedTab!=-1 ) {
            contentViewPager.setCurrentItem(indexHighSpeedTab);

        } else if(VALUE_TAB_OPTIONS.equalsIgnoreCase(selectedTab) && indexOptionenTab != -1) {
            contentViewPager.setCurrentItem(indexOptionenTab);

        } else if(VALUE_TAB_SERVICES.equalsIgnoreCase(selectedTab) && indexServices != -1) {
            contentViewPager.setCurrentItem(indexServices);

        } else if(VALUE_TAB_YOLO.equalsIgnoreCase(selectedTab) && indexYoloTab != -1) {
            contentViewPager.setCurrentItem(indexYoloTab);

        } else if (VALUE_TAB_OPTIONEN.equalsIgnoreCase(selectedTab)){
            contentViewPager.setCurrentItem(indexOptionenTab);
        }
    }

    private void applyOnPageChange(int position) {
        // position only bounds the adapter; the tag is taken from the title of the pager's current
        // item. Titles with no match, including package category tabs, get the services tag.
        if (bookableBaseAdapter != null && bookableBaseAdapter.getCount() > position) {
            String title = bookableBaseAdapter.getPageTitle(contentViewPager.getCurrentItem()).toString();

            if (title.equalsIgnoreCase(getContext().getString(R.string.mvf_tariff_carousel_highspeed_speedbuckets_title))) {
                setScreenStateTag("tariff:options:highspeed");
            } else if (title.equalsIgnoreCase(getContext().getString(R.string.mvf_tariff_carousel_other_title))) {
                setScreenStateTag("tariff:options:options");
            } else if (title.equalsIgnoreCase(getContext().getString(R.string.mvf_yolo_title))) {
                setScreenStateTag("tariff:options:young");
            } else if (title.equalsIgnoreCase(getContext().getString(R.string.mvf_tariff_option_enjoy_more_title))) {
                setScreenStateTag("tariff:options:vodafone pass");
            } else {
                setScreenStateTag("tariff:options:services");
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view goes away, and a failure to dismiss is only
        // logged.
        if(yoloTutorialDialog != null) {
            try {
                yoloTutorialDialog.dismiss();
            } catch (Exception e) {
                LogUtility.debugLog("Debug", "Exception in MvfTariffBookableBaseFragment: " + e.getMessage());
            }
        }
        super.onDestroyView();
    }

    private void handleOfferAction(VfTargetCampaign offer, View view) {
        try {
            // Loading is shown here and hidden by onNext, onError and onComplete. The offer source
            // is set to "deeplink" before the offer manager takes the campaign, and both
            // subscription and delivery run on the main thread.
            showLoading();
            offer.setOfferSource("deeplink");
            VfBaseOfferManager.getInstance()
                    .handleOfferAction(getActivity(), offer, VfBaseOfferManager.VfActionSource.Offer,true, view)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(VfBaseOfferManager.VfCallBackAction callBackAction) {
                            showContent();
                        }

                        @Override
                        public void onError(Throwable e) {
                            showContent();
                            // The error is cast to BaseErrorModel before the presenter handles it.
                            getPresenter().handleError((BaseErrorModel) e);
                        }

                        @Override
                        public void onComplete() {
                            showContent();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleBackButtonPressed() {
        // When opened from the home quick check, going back is left to the event's subscribers and
        // nothing is popped here.
        if (isComingFromQuickCheck) {
            EventBus.getDefault().post(new BackNavigationEvent());
        } else {
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            List<Fragment> fragmentList =  fragmentManager.getFragments();
            // Skip the pass details screen as well when it lies directly below this one
            if(fragmentList.size() >= 2 && fragmentList.get(fragmentList.size()-2) instanceof MvfEnjoyMorePassDetailsFragment){
                fragmentManager.popBackStack();
                fragmentManager.popBackStack();
            }
            getBaseActivity().onBackPressed(true);
        }
    }

    @Override
    public boolean shouldOverrideBackButton() {
        return true;
    }

    public void removeMvfTariffEnjoyMoreFragment(MvfTariffEnjoyMoreFragment mvfTariffEnjoyMoreFragment) {
        if(bookableBaseAdapter != null) {
            // Index 0 is removed from both lists, which is where setViewData puts the enjoy more
            // tab; the passed fragment is not looked up.
            titles.remove(0);
            fragments.remove(0);
            bookableBaseAdapter.setFragments(fragments, titles);
        }
    }

    @Override
    public void onSuccessCustomerPasswordService() {
        super.onSuccessCustomerPasswordService();
        // Hides any loading view after the password service succeeds.
        showContent();
    }
}
