/*
 * Shows a tariff screen with a campaign banner above a tab strip and pager, where each page lists
 * bookable packages. A Yolo page comes first when the data has one. The presenter loads data once
 * the master config arrives, or refreshes when an inbox message asks for a reload on resume.
 * setOfferView fills the banner, and setViewData rebuilds the adapter, tabs and page listener each
 * time it is called. setViewData then applies any tab requested through the tariffTabId argument.
 * Page changes send a tracking state chosen from the visible tab's title, and each selection
 * scrolls the content back to the top.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.bookable;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.presenter.mvf.tariff.bookable.MvfTariffBookableBasePresenter;
import com.brasalio.sellanor.view.adapter.common.CustomFragmentPagerAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.dialog.mvf.yolo.MVFYoloTutorialDialog;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.fragment.mvf.tariff.bookable.tabs.MvfTariffBookableFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.bookable.tabs.MvfYoloTariffBookableFragment;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.ixvoza.vis.mcare.transformation.DepthPageTransformer;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfTariffBookableBaseFragment extends BaseScreenFragment<MvfTariffBookableBasePresenter> {

    @Bind(R.id.tariff_offer_img)
    ImageView offerImage;

    @Bind(R.id.tariff_info_img)
    ImageView infoImg;

    @Bind(R.id.tariff_bookable_content_vp)
    ViewPager contentViewPager;

    private PagerAdapter bookableBaseAdapter;

    @Bind(R.id.tariff_bookable_tabs_tl)
    VfCustomTabLayout tabLayout;

    @Bind(R.id.tariff_offer_title_tv)
    BaseTextView offerTitle;

    @Bind(R.id.hero_item_ll)
    ViewGroup heroItemLinearLayout;

    private MVFYoloTutorialDialog yoloTutorialDialog;

    @Bind(R.id.tariff_container_sv)
    NestedScrollView scrollView;

    /**
     * True until the first onPageScrolled event tracks the opening page. No shown code sets it
     * back to true, so later rebuilds rely on onPageSelected for tracking.
     */
    private boolean initialPage = true;

    /**
     * Kept so the next setViewData call can detach it before attaching a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    protected MvfTariffBookableBasePresenter createPresenter() {
        return new MvfTariffBookableBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_tariff_bookable;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentTheme = 3;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        Bundle message = getMessageFromInbox();
        // A reload happens only when the inbox message holds shouldReloadFragment set to true; a
        // missing message or key means no reload.
        boolean shouldReload = message != null && message.containsKey("shouldReloadFragment") && message.getBoolean("shouldReloadFragment");
        // The tag is read before super.onResume and written straight back into the field
        // afterwards. Whatever the base class does with it during resume, including the null set
        // on a reload, the fragment ends up with its earlier tag.
        String screenTag = getScreenStateTag();//saved so it can be restored after super.onResume()
        if (shouldReload) {
            showLoading();
            presenter.refreshViewData();
            setScreenStateTag(null);
        }
        super.onResume();
        screenStateTag = screenTag;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        presenter.loadViewData();
    }

    @Override
    public final String getInboxKey() {
        return super.getInboxKey();
    }

    /**
     * A non-null offer supplies the title, the click target and the banner image. With a null
     * offer the image is hidden, and the title comes from the Yolo tariff only for a postpaid Yolo
     * user with a non-empty Yolo title; otherwise the title is left as it was.
     */
    public void setOfferView(final VfTargetCampaign tariffOffer) {
        if (tariffOffer != null) {
            offerTitle.setText(tariffOffer.getBanner_title());
            offerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseNavigationManager baseNavigationManager = BaseNavigationManager.getInstance();
                    if (baseNavigationManager != null) {
                        if (tariffOffer != null) {
                            // Marks the campaign as opened from the banner before it is handed to
                            // navigation. If there is no navigation manager instance, the click
                            // does nothing.
                            tariffOffer.setTargetLocation("banner");
                        }
                        baseNavigationManager.handleTargetCampaignClicked(null, tariffOffer, false);
                    }
                }
            });
            Picasso.with(getContext()).load(tariffOffer.getBanner_image_filename(getContext())).into(offerImage);
        } else {
            offerImage.setVisibility(View.GONE);
            VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
            if (loggedUserModel instanceof VfPostpaidUserModel &&
                    ((VfPostpaidUserModel) loggedUserModel).isYoloUser() &&
                    !StringUtils.isEmpty(((VfPostpaidUserModel) loggedUserModel).getYoloTariff().getYoloTitle())) {
                offerTitle.setText(((VfPostpaidUserModel) loggedUserModel).getYoloTariff().getYoloTitle());
            }
        }
    }

    /**
     * Builds parallel title and fragment lists, so index i of each describes the same page. For
     * example, Yolo data plus categories [A with 2 packages, B with none, null] gives two pages,
     * the Yolo title and then A's title.
     */
    public void setViewData(MvfTariffBookableServiceModel.MvfYoloTariffCategoryServiceModel mvfYoloTariffCategoryServiceModel, ArrayList<MvfTariffBookableServiceModel.MvfTariffCategoryServiceModel> categoryServiceModels) {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (mvfYoloTariffCategoryServiceModel != null && mvfYoloTariffCategoryServiceModel.getMvfYoloTariffModel() != null) {
            titles.add(mvfYoloTariffCategoryServiceModel.getTitle());
            fragments.add(MvfYoloTariffBookableFragment.newInstance(mvfYoloTariffCategoryServiceModel.getMvfYoloTariffModel()));
        }
        if (categoryServiceModels != null) {
            for (MvfTariffBookableServiceModel.MvfTariffCategoryServiceModel categoryServiceModel : categoryServiceModels) {
                if (categoryServiceModel == null || categoryServiceModel.getPackages() == null || categoryServiceModel.getPackages().size() <= 0)
                    continue;
                titles.add(categoryServiceModel.getTitle());
                fragments.add(MvfTariffBookableFragment.newInstance(categoryServiceModel.getPackages()));
            }
        }
        // The info icon is shown only to postpaid Yolo users. Its dialog passes an empty Runnable,
        // so closing it triggers nothing more.
        boolean isYolo = VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isYoloUser();
        infoImg.setVisibility(isYolo ? View.VISIBLE : View.GONE);
        infoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(getString(R.string.mvf_yolo_info_icon_dialog_title), getString(R.string.mvf_yolo_info_icon_dialog_subtitle).replace("\n", "<br/>"), false, true, new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
        // Empties the list returned by getFragments before the new adapter is built, so a rebuild
        // does not start with the earlier pages in that list.
        if (getChildFragmentManager() != null && getChildFragmentManager().getFragments() != null) {
            getChildFragmentManager().getFragments().clear();
        }
        bookableBaseAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager(), titles, fragments);
        contentViewPager.setAdapter(bookableBaseAdapter);
        contentViewPager.setPageTransformer(true, new DepthPageTransformer(null));
        tabLayout.setupWithViewPager(contentViewPager);
        tabLayout.updateTabsUI(bookableBaseAdapter, false);
        // Extending the pager-linked listener and calling super keeps tab taps switching pages,
        // while the override restyles the tabs on each selection.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(contentViewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                tabLayout.updateTabsUI(bookableBaseAdapter, false);
            }
        });
        // Without this, each setViewData call would add another listener and every page change
        // would be tracked several times.
        if (pageChangeListener != null) {
            contentViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The first scroll event after the listener is attached tracks the opening page,
                // which otherwise would not be tracked. After that, tracking moves to
                // onPageSelected.
                if (initialPage) {
                    applyOnPageChange(position);
                    initialPage = false;
                }//else this will handled inside the onPageSelected
            }

            @Override
            public void onPageSelected(int position) {
                if (!initialPage) {
                    applyOnPageChange(position);//if is user action will call onPageScrolled and onPageSelected so should not handle immediately here
                }
                // Scrolls the content back to the top on every selection, whether it came from a
                // swipe, a tab tap or a deep link.
                scrollView.scrollTo(0, 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        contentViewPager.addOnPageChangeListener(pageChangeListener);
        // Runs after the new listener is attached, so a deep-link jump goes through the same
        // tracking and scroll-reset path.
        handleDeepLinkTabSelect();
    }

    /**
     * Creates a new dialog on each call and keeps the latest one so onDestroyView can dismiss it.
     * Any exception while creating or showing the dialog is caught and ignored.
     */
    public void showYoloTutorial(String youtubeIVideoId) {
        try {
            yoloTutorialDialog = new MVFYoloTutorialDialog();
            yoloTutorialDialog.setYoutubeVideoId(youtubeIVideoId);
            yoloTutorialDialog.setFragment(this);
            yoloTutorialDialog.show(getFragmentManager(), "YoloTutorialDialog");
        } catch (Exception e) {

        }
    }

    /**
     * Matches tariffTabId codes hs, opt, ser and yolo, without regard to case, against pages whose
     * titles equal the matching string resources, also compared without regard to case. For
     * example, if page 2's title equals mvf_tariff_carousel_highspeed_title and the argument is
     * "HS", the pager moves to page 2. An unknown code, or a code with no matching page, leaves
     * the current page as it is. When two pages share a title, the later index wins.
     */
    private void handleDeepLinkTabSelect() {
        //handle go to specific tab for deeplinks
        Bundle args = getArguments();
        if (args != null) {
            String tab = args.getString("tariffTabId");
            if (tab != null && contentViewPager != null && bookableBaseAdapter != null) {
                int highSpeedIndex = -1, optionsIndex = -1, servicesIndex = -1, yoloIndex = -1;
                for (int i = 0; i < bookableBaseAdapter.getCount(); i++) {
                    String pageTitle = null;
                    if (bookableBaseAdapter.getPageTitle(i) != null) {
                        pageTitle = bookableBaseAdapter.getPageTitle(i).toString();
                    }
                    if (!StringUtils.isEmpty(pageTitle)) {
                        if (pageTitle.equalsIgnoreCase(getContext().getString(R.string.mvf_tariff_carousel_other_title))) {
                            optionsIndex = i;
                        } else if (pageTitle.equalsIgnoreCase(getContext().getString(R.string.mvf_tariff_bookable_tabs_services))) {
                            servicesIndex = i;
                        } else if (pageTitle.equalsIgnoreCase(getContext().getString(R.string.mvf_tariff_carousel_highspeed_title))) {
                            highSpeedIndex = i;
                        } else if (pageTitle.equalsIgnoreCase(getString(R.string.mvf_yolo_title))) {
                            yoloIndex = i;
                        }
                    }
                }
                if ("hs".equalsIgnoreCase(tab) && highSpeedIndex != -1) {
                    contentViewPager.setCurrentItem(highSpeedIndex);
                } else if ("opt".equalsIgnoreCase(tab) && optionsIndex != -1) {
                    contentViewPager.setCurrentItem(optionsIndex);
                } else if ("ser".equalsIgnoreCase(tab) && servicesIndex != -1) {
                    contentViewPager.setCurrentItem(servicesIndex);
                } else if ("yolo".equalsIgnoreCase(tab) && yoloIndex != -1) {
                    contentViewPager.setCurrentItem(yoloIndex);
                }
            }
        }
    }

    /**
     * position is used only as a bounds check; the title is read from the pager's current item.
     * Any title that is not highspeed, options or Yolo is tracked under the services tag.
     */
    private void applyOnPageChange(int position) {
        if (bookableBaseAdapter != null && bookableBaseAdapter.getCount() > position) {
            String currTitle = bookableBaseAdapter.getPageTitle(contentViewPager.getCurrentItem()).toString();
            String screenTag = "tariff:options:services";
            if (currTitle.equalsIgnoreCase(getContext().getString(R.string.mvf_tariff_carousel_highspeed_title))) {
                screenTag = "tariff:options:highspeed";
            } else if (currTitle.equalsIgnoreCase(getContext().getString(R.string.mvf_tariff_carousel_other_title))) {
                screenTag = "tariff:options:options";
            } else if (currTitle.equalsIgnoreCase(getContext().getString(R.string.mvf_yolo_title))) {
                screenTag = "tariff:options:young";
            }
            if (screenTag != null) {
                trackingManager.trackState(screenTag);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses the most recent tutorial dialog before the view goes away, so it does not
        // outlive the screen.
        if (yoloTutorialDialog != null) {
            yoloTutorialDialog.dismiss();
        }
        super.onDestroyView();
    }
}
