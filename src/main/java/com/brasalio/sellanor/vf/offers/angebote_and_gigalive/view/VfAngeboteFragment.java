/*
 * Runs the offers screen. It shows a grid of default offers and a swipeable pager of angebote
 * campaigns with a dot indicator, plus an empty-state area that can hold either a settings card or
 * a coming-soon card. loadData hands the data to the presenter's initUI on a Handler post. The
 * public show, hide and set methods switch each section's visibility and fill its adapter. Taps in
 * both adapters come back through onItemClicked, which passes the action to the presenter and
 * records a click. handleDefaultAndAngeboteOffersTracking records the screen state and one
 * impression per campaign.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.model.VfAggregatedAngeboteModel;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.presenter.VfAngebotaScreenPresenter;
import com.brasalio.sellanor.vf.offers.overview.View.AngeboteAdapter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.PhoneUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

import org.jetbrains.annotations.NotNull;

public class VfAngeboteFragment extends BaseScreenFragment<VfAngebotaScreenPresenter> implements OnItemClickedListener {

    @BindView(R.id.vf_default_offers_title)
    BaseTextView default_offers_title;
    @BindView(R.id.vf_angebote_offers_title)
    BaseTextView angebote_offers_title;
    @BindView(R.id.vf_default_offers_view)
    GridView default_offers_view;
    @BindView(R.id.vf_angebote_viewpager)
    ViewPager angeboteOffersViewPager;
    @BindView(R.id.vf_angebote_cl)
    ConstraintLayout angeboteConstraintLayout;
    @BindView(R.id.empty_offer_card)
    CardView emptyOfferCard;
    @BindView(R.id.empty_offer_cl)
    ConstraintLayout emptyOfferConstraintLayout;
    @BindView(R.id.empty_offer_card_iv)
    ImageView emptyOfferCardIV;
    @BindView(R.id.optin_card_iv)
    ImageView settings_offer_card_iv;
    @BindView(R.id.vf_angebote_indicator)
    CircleIndicator circleIndicator;
    /**
     * handler and runnable are kept as fields so that onStop can remove a pending initUI post.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Stays null until onConfigLoaded runs. While it is null, a tap on the coming-soon card does
     * nothing.
     */
    private VfMasterConfigModel configModel;
    /**
     * The listener is kept so that setAngeboteOffersUI can remove the previous one before adding a
     * new one. Without this, each call would stack another listener, and one page selection would
     * be tracked several times.
     */
    private ViewPager.OnPageChangeListener angebotePageChangeListener;
    /**
     * Stays true until the user first drags the pager, and each setAngeboteOffersUI call sets it
     * back to true. While it is true, onPageSelected records nothing.
     */
    boolean trackOffersOnScroll = true;

    @Override
    protected VfAngebotaScreenPresenter createPresenter() {
        return new VfAngebotaScreenPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isRetain = false;
        setSubFragment(true);
        screenStateTag = "offers";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_vf_angebote;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        this.configModel = configModel;
    }

    /**
     * Defers presenter.initUI(data) to a later message on the handler's queue instead of running
     * it inline. The presenter is checked inside the runnable because it may be gone by the time
     * the message runs. Each call replaces handler and runnable, so onStop can remove only the
     * most recent post.
     */
    void loadData(Object data) {
        handler = new Handler();
        runnable = () -> {
            if (presenter != null) {
                presenter.initUI(data);
            }
        };
        handler.post(runnable);
    }

    @Override
    public void onStop() {
        super.onStop();
        // handler is still null if loadData was never called. Removing the callback keeps initUI
        // from running after the fragment has stopped.
        if (handler != null) handler.removeCallbacks(runnable);
    }

    /**
     * Shows the opt-out image in the empty area. A tap hides that area and navigates to the
     * "nfo_analytics" screen under parent "info", passing the bundle from
     * setSettingsScreenMode(0).
     */
    public void showSettingsCard() {
        emptyOfferConstraintLayout.setVisibility(View.VISIBLE);
        settings_offer_card_iv.setImageDrawable(getResources().getDrawable(R.drawable.angebote_opt_out_offer_card));
        settings_offer_card_iv.setVisibility(View.VISIBLE);
        settings_offer_card_iv.setOnClickListener(v -> {
            hideEmptyLayout();
            Bundle bundle = setSettingsScreenMode(0);
            NavigationModel navigationModel = new NavigationModel.Builder().setParameters(bundle)
                    .setParentScreenId("info")
                    .setScreenId("nfo_analytics")
                    .setTitle(getString(R.string.vf_title_page_info)).build();
            AppNavigationManager.getInstance().navigateWithID(navigationModel);
        });

    }

    public void scrollUp() {
        if (getContentView() == null)
            return;
        // The scroll is posted so it runs after pending layout. The content view is checked again
        // because it may be gone by then.
        getContentView().post(() -> {
            if (getContentView() != null)
                getContentView().scrollTo(0, 0);
        });
    }

    public void showComingSoonCard() {
        // Elevation is set to 0 so the coming-soon card lies flat.
        emptyOfferCard.setCardElevation(0);
        emptyOfferConstraintLayout.setVisibility(View.VISIBLE);
        emptyOfferCardIV.setImageDrawable(getResources().getDrawable(R.drawable.angebote_cooming_soon_card));
        emptyOfferCardIV.setVisibility(View.VISIBLE);
        emptyOfferCardIV.setOnClickListener(v -> {
            // The hotline is dialled only when the config, its campaign config and a non-empty
            // hotline are all present. Otherwise the tap is ignored.
            if (configModel != null && configModel.getCampaignConfigModel() != null && !StringUtils.isEmpty(configModel.getCampaignConfigModel().getComingSoonHotline())) {
                String comingSoonPhone = configModel.getCampaignConfigModel().getComingSoonHotline();
                PhoneUtils.call(getContext(), comingSoonPhone);
            }
        });

    }


    /**
     * Builds a new adapter on each call and swaps out the page listener. The indicator is attached
     * after the adapter is set. For example, when the user drags from page 0 to page 1,
     * onPageScrolled clears the flag, and onPageSelected(1) records the campaign at index 1 as
     * slot 2.
     */
    public void setAngeboteOffersUI(ArrayList<VfTargetCampaign> vfTargetCampaigns) {
        angeboteOffersViewPager.setAdapter(new AngeboteAdapter(getActivity(), vfTargetCampaigns, this, "offers"));
        trackOffersOnScroll = true;
        if (angebotePageChangeListener != null)
            angeboteOffersViewPager.removeOnPageChangeListener(angebotePageChangeListener);
        angebotePageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only the first scroll callback changes the flag. Later callbacks leave it false.
                if (trackOffersOnScroll)
                    trackOffersOnScroll = false;
            }

            @Override
            public void onPageSelected(int position) {
                // only track once the pager has been scrolled
                if (!trackOffersOnScroll) {
                    // The true argument marks an impression rather than a click, and position + 1
                    // turns the 0-based page into a 1-based slot.
                    VfAngeboteAndGigaliveFragment.trackOffersShowClick(vfTargetCampaigns.get(position), true, position + 1, "offers");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        angeboteOffersViewPager.addOnPageChangeListener(angebotePageChangeListener);
        circleIndicator.setViewPager(angeboteOffersViewPager);
    }

    /**
     * Title, container, pager and indicator are hidden together so no empty frame is left on
     * screen.
     */
    public void hideAngeboteOffersUI() {
        angebote_offers_title.setVisibility(View.GONE);
        angeboteConstraintLayout.setVisibility(View.GONE);
        angeboteOffersViewPager.setVisibility(View.GONE);
        circleIndicator.setVisibility(View.GONE);
    }

    public void showAngeboteOffersUI() {
        angebote_offers_title.setVisibility(View.VISIBLE);
        angeboteConstraintLayout.setVisibility(View.VISIBLE);
        angeboteOffersViewPager.setVisibility(View.VISIBLE);
        circleIndicator.setVisibility(View.VISIBLE);
    }

    public void hideAngeboteDots() {
        circleIndicator.setVisibility(View.GONE);
    }

    public void showAngeboteDots() {
        circleIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * "default offers" is the source value that the adapter passes back into onItemClicked and on
     * to tracking.
     */
    public void setDefaultOffersUI(ArrayList<VfTargetCampaign> vfTargetCampaigns) {
        VfDefaultOffersAdapter adapter = new VfDefaultOffersAdapter(getActivity(), vfTargetCampaigns, this, "default offers");
        adapter.notifyDataSetChanged();
        default_offers_view.setAdapter(adapter);
    }

    public void hideDefaultOffersUI() {
        default_offers_title.setVisibility(View.GONE);
        default_offers_view.setVisibility(View.GONE);
    }

    public void showDefaultOffersUI() {
        default_offers_title.setVisibility(View.VISIBLE);
        default_offers_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClicked(VfTargetCampaign targetCampaign, String offerSourceValue, int index, View view) {
        presenter.handleOfferAction(targetCampaign, view);
        if (getParentFragment() != null && getParentFragment().getArguments() != null)
            getParentFragment().getArguments().putInt("index", 0);
        VfAngeboteAndGigaliveFragment.trackOffersShowClick(targetCampaign, false, index + 1, offerSourceValue);
    }

    /**
     * Records the screen state first, then one impression per campaign with 1-based slots. A
     * non-null data must be a VfAggregatedAngeboteModel whose two lists are non-null, or the cast
     * or size call throws. For example, 2 default and 3 angebote campaigns give default slots 1
     * and 2 and offers slots 1 to 3. The app-rating check runs even when data is null.
     */
    void handleDefaultAndAngeboteOffersTracking(Object data) {
        trackAngeboteScreen(data);
        if (data != null) {
            VfAggregatedAngeboteModel vfAggregatedAngeboteModel = (VfAggregatedAngeboteModel) data;
            ArrayList<VfTargetCampaign> defaultCampaigns = vfAggregatedAngeboteModel.getDefaultCampaigns();
            if (defaultCampaigns.size() > 0)
                for (int index = 0; index < defaultCampaigns.size(); index++) {
                    VfAngeboteAndGigaliveFragment.trackOffersShowClick(defaultCampaigns.get(index), true, index + 1, "default offers");
                }
            ArrayList<VfTargetCampaign> campaigns = vfAggregatedAngeboteModel.getAngeboteCampaigns();
            if (campaigns.size() > 0)
                for (int index = 0; index < campaigns.size(); index++) {
                    VfAngeboteAndGigaliveFragment.trackOffersShowClick(campaigns.get(index), true, index + 1, "offers");
                }
        }
        checkForAppRatingWithScreenVisits();
    }

    public void trackAngeboteScreen(Object data) {
        if (data != null) {
            VfAggregatedAngeboteModel aggregatedAngeboteModel = (VfAggregatedAngeboteModel) data;
            // For example, 2 default campaigns plus 3 angebote campaigns give "5". Null data gives
            // "0".
            int offersCount = aggregatedAngeboteModel.getDefaultCampaigns().size() + aggregatedAngeboteModel.getAngeboteCampaigns().size();
            contextData.put("vf.NumberOfOffers", offersCount + "");
        } else {
            contextData.put("vf.NumberOfOffers", 0 + "");
        }
        TrackingManager.getInstance().trackState(getScreenStateTag(), contextData);
    }

    public void setUserOptedIn(boolean optedIn) {
        // The flag is forwarded only when the host is a BaseActivity whose current fragment is
        // VfPhoneMainFragment. In any other case it is dropped.
        if (getActivity() != null && getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).getFragment() instanceof VfPhoneMainFragment) {
            ((VfPhoneMainFragment) ((BaseActivity) getActivity()).getFragment()).setUserOptedIn(optedIn);
        }
    }

    /**
     * Hides only the container. The images inside keep the visibility and click listeners they
     * were given.
     */
    public void hideEmptyLayout() {
        emptyOfferConstraintLayout.setVisibility(View.GONE);
    }

}
