/*
 * Runs the offers screen: a list of past offers, two swipeable carousels (Angebote and GigaLive),
 * and placeholder cards for opt-in and coming-soon states. A presenter is picked from the logged
 * user's type and starts loading once the master config arrives; its results arrive through the
 * public populate, show and hide methods. Two shared counters, serviceCount and offerCount,
 * collect each carousel's answer, and the screen state is tracked only when both carousels have
 * answered or the opt-in card has been shown. Carousel page changes report "offer:show" events and
 * item taps report "offer:click" events, both built by trackOffersShowClick.
 */
package com.brasalio.sellanor.vf.offers.overview.View;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view.OnItemClickedListener;
import com.brasalio.sellanor.vf.offers.history.view.OnOfferHistoryItemListener;
import com.brasalio.sellanor.vf.offers.history.view.VfGigaLiveOffersHistoryAdapter;
import com.brasalio.sellanor.vf.offers.overview.Presenter.McyOfferPresenter;
import com.brasalio.sellanor.vf.offers.overview.Presenter.MvfOfferPresenter;
import com.brasalio.sellanor.vf.offers.overview.Presenter.VfOffersPresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.activity.main.BottomNavigationHandler;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import me.relex.circleindicator.CircleIndicator;

public class OffersFragment extends BaseScreenFragment<VfOffersPresenter> implements OnOfferHistoryItemListener, OnItemClickedListener {

    @BindView(R.id.offer_history_list)
    RecyclerView offersHistoryRecyclerView;
    @BindView(R.id.vf_history_title)
    TextView offersHistoryTitle;

    @BindView(R.id.vf_angebote_viewpager)
    ViewPager angeboteOffersViewPager;
    @BindView(R.id.vf_angebote_indicator)
    CircleIndicator angeboteOffersIndicator;
    @BindView(R.id.vf_angebote_offers_title)
    TextView angeboteOffersTitle;
    @BindView(R.id.AngeboteCardView)
    CardView angeboteCardView;
    @BindView(R.id.AngeboteCardImage)
    ImageView angeboteCardImage;

    @BindView(R.id.GigaLiveCardView)
    CardView gigaLiveCardView;
    @BindView(R.id.GigaLiveCardImage)
    ImageView gigaLiveCardImage;

    @BindView(R.id.vf_gigalive_viewpager)
    ViewPager gigaliveOffersViewPager;
    @BindView(R.id.vf_gigalive_indicator)
    CircleIndicator gigaliveOffersIndicator;
    @BindView(R.id.vf_gigalive_offers_title)
    TextView gigaliveOffersTitle;
    @BindView(R.id.gigaLiveContainer)
    View gigaLiveContainerView;

    @BindView(R.id.angebote_loading_bar)
    ProgressBar angeboteLoadingBar;
    @BindView(R.id.gigalive_loading_bar)
    ProgressBar gigaliveLoadingBar;

    /**
     * Counts offer services that have answered; trackOfferScreen fires only at 2, or at -1, which
     * showOptInCard sets. It is reset to 0 in onCreate and raised by each populate call and by
     * incrementServiceCount.
     */
    private int serviceCount;
    /**
     * Running total of campaigns across both carousels, reported as vf.NumberOfOffers.
     */
    private int offerCount;

    /**
     * True until a carousel's first page has been reported as shown. After that, onPageSelected
     * reports each page the user moves to. Each populate call sets it back to true.
     */
    boolean trackOffersOnScroll = true;
    boolean trackGigaLiveOnScroll = true;
    /**
     * Kept so a repeated populate call can remove the previous listener first; otherwise a
     * listener still bound to the old campaign list would keep reporting as well.
     */
    private ViewPager.OnPageChangeListener angebotePageChangeListener;
    private ViewPager.OnPageChangeListener gigalivePageChangeListener;

    @Override
    protected VfOffersPresenter createPresenter() {
        // Prepaid mobile users get McyOfferPresenter and other mobile users get MvfOfferPresenter;
        // any other logged user type, or none, yields null.
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel) {
            if (((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).isPrepaidUser())
                return new McyOfferPresenter();

            else
                return new MvfOfferPresenter();
        }

        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_offers;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen state again on each return to the fragment, but only if the counter
        // condition in trackOfferScreen already holds.
        trackOfferScreen(offerCount);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Loading waits for the master config, so the presenter never starts before it is
        // available.
        presenter.loadViewData();
    }

    /**
     * Left empty because this screen's state is sent by trackOfferScreen, once the offer counts
     * are known.
     */
    @Override
    public void trackView() {
    }

    // Screen is tracked once both offer services have answered, or when the opt-in card is shown
    private void trackOfferScreen(int offerCount) {

        // Example: Angebote answers with 3 campaigns, so serviceCount becomes 1 and nothing is
        // sent; GigaLive then answers with 2, so serviceCount becomes 2 and 5 offers are reported.
        // A further increment moves the count to 3, and no state is sent again until onCreate
        // resets it.
        if (serviceCount == 2 || serviceCount == -1) {
            screenStateTag = "offers";
            // contextData comes from the base class and is reused across calls, so this key is
            // overwritten on each report.
            contextData.put("vf.NumberOfOffers", String.valueOf(offerCount));
            trackingManager.trackState(getScreenStateTag(), contextData);
        }
    }

    public void populateOffersHistory(ArrayList<VfTargetCampaign> campaigns) {
        // A null or empty list hides only the list; the title keeps whatever visibility it already
        // had.
        if (campaigns != null && !campaigns.isEmpty()) {
            offersHistoryTitle.setVisibility(View.VISIBLE);
            offersHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Turning off nested scrolling makes the list move with its scrolling parent instead
            // of scrolling on its own.
            offersHistoryRecyclerView.setNestedScrollingEnabled(false);
            VfGigaLiveOffersHistoryAdapter adapter = new VfGigaLiveOffersHistoryAdapter(getActivity(), campaigns);
            offersHistoryRecyclerView.setAdapter(adapter);
            // Taps on history rows come back to onHistoryItemClicked.
            adapter.setItemListener(this);
        } else {
            offersHistoryRecyclerView.setVisibility(View.GONE);
        }
    }

    public void populateAngeboteOffers(ArrayList<VfTargetCampaign> campaigns) {
        // campaigns must be non-null. Its size is added to the total that both carousels share
        // before this answer is counted and tracking is tried.
        offerCount += campaigns.size();
        ++serviceCount;
        trackOfferScreen(offerCount);
        // The label "offers carousel" is the same source value the page listener below reports.
        AngeboteAdapter adapter = new AngeboteAdapter(getActivity(), campaigns, this, "offers carousel");
        angeboteOffersViewPager.setAdapter(adapter);
        angeboteOffersIndicator.setViewPager(angeboteOffersViewPager);

        trackOffersOnScroll = true;
        if (angebotePageChangeListener != null)
            angeboteOffersViewPager.removeOnPageChangeListener(angebotePageChangeListener);
        angebotePageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The first onPageScrolled call, which can come as the pager lays out its first
                // page, reports that page as shown once and clears the flag. position + 1 makes
                // the location 1-based, so index 0 becomes location 1.
                if (trackOffersOnScroll) {
                    trackOffersShowClick(campaigns.get(position), true, position + 1, "offers carousel");
                    trackOffersOnScroll = false;
                }
            }

            @Override
            public void onPageSelected(int position) {

                // This guard keeps selection events from reporting before the first page has been
                // shown; from then on, every selected page is reported.
                if (!trackOffersOnScroll) {
                    trackOffersShowClick(campaigns.get(position), true, position + 1, "offers carousel");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        angeboteOffersViewPager.addOnPageChangeListener(angebotePageChangeListener);
        // isLoading is cleared by whichever carousel finishes, even if the other is still loading;
        // showLoading is what sets it.
        angeboteLoadingBar.setVisibility(View.GONE);
        isLoading = false;
    }

    public void populateGigaLiveOffers(ArrayList<VfTargetCampaign> campaigns) {
        offerCount += campaigns.size();
        ++serviceCount;
        trackOfferScreen(offerCount);
        // Same flow as the Angebote carousel, with its own flag, listener, loading bar and the
        // "gigalive carousel" source label.
        gigaliveOffersViewPager.setAdapter(new AngeboteAdapter(getActivity(), campaigns, this, "gigalive carousel"));
        gigaliveOffersIndicator.setViewPager(gigaliveOffersViewPager);

        trackGigaLiveOnScroll = true;
        if (gigalivePageChangeListener != null)
            gigaliveOffersViewPager.removeOnPageChangeListener(gigalivePageChangeListener);
        gigalivePageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (trackGigaLiveOnScroll) {
                    trackOffersShowClick(campaigns.get(position), true, position + 1, "gigalive carousel");
                    trackGigaLiveOnScroll = false;
                }
            }

            @Override
            public void onPageSelected(int position) {

                if (!trackGigaLiveOnScroll) {
                    trackOffersShowClick(campaigns.get(position), true, position + 1, "gigalive carousel");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        gigaliveOffersViewPager.addOnPageChangeListener(gigalivePageChangeListener);
        gigaliveLoadingBar.setVisibility(View.GONE);
        isLoading = false;
    }

    public void showOptInCard() {
        // Setting serviceCount to -1 meets the trackOfferScreen condition at once, so the screen
        // is reported with zero offers. A later populate call would bring the count back to 0.
        offerCount = 0;
        serviceCount = -1;
        trackOfferScreen(offerCount);

        angeboteCardView.setVisibility(View.VISIBLE);
        angeboteCardImage.setImageDrawable(getResources().getDrawable(R.drawable.opt_out_card));

        // Tapping the opt-in card opens the "nfo_analytics" screen with the bundle built by the
        // base class's setSettingsScreenMode.
        angeboteCardImage.setOnClickListener((v) -> {
            Bundle bundle = setSettingsScreenMode(0);
            NavigationModel navigationModel = new NavigationModel.Builder()
                    .setParameters(bundle)
                    .setScreenId("nfo_analytics").setTitle(getString(R.string.vf_title_page_info))
                    .build();
            BottomNavigationHandler.getInstance().navigateWithID(navigationModel);
        });
    }

    /**
     * The GigaLive section hides its container, title, pager and indicator together; the Angebote
     * methods below toggle only the pager and its indicator.
     */
    public void hideGigaLiveSection() {
        gigaLiveContainerView.setVisibility(View.GONE);
        gigaliveOffersTitle.setVisibility(View.GONE);
        gigaliveOffersViewPager.setVisibility(View.GONE);
        gigaliveOffersIndicator.setVisibility(View.GONE);
    }

    public void showGigaLiveSection() {
        gigaLiveContainerView.setVisibility(View.VISIBLE);
        gigaliveOffersTitle.setVisibility(View.VISIBLE);
        gigaliveOffersViewPager.setVisibility(View.VISIBLE);
        gigaliveOffersIndicator.setVisibility(View.VISIBLE);
    }

    public void hideAngeboteSection() {
        angeboteOffersViewPager.setVisibility(View.GONE);
        angeboteOffersIndicator.setVisibility(View.GONE);
    }

    public void showAngeboteSection() {
        angeboteOffersViewPager.setVisibility(View.VISIBLE);
        angeboteOffersIndicator.setVisibility(View.VISIBLE);
    }

    public void showAngeboteComingSoonCard() {
        angeboteCardView.setVisibility(View.VISIBLE);
        angeboteCardImage.setImageDrawable(getResources().getDrawable(R.drawable.angebote_coming_soon));
        // This empty listener replaces any opt-in navigation set earlier on the same image, so
        // tapping the coming-soon card does nothing.
        angeboteCardImage.setOnClickListener((v) -> {
        });
    }


    @Override
    public void onHistoryItemClicked(VfTargetCampaign vfTargetCampaign) {
        // The campaign is flagged as coming from history before the presenter handles it; unlike
        // carousel taps, history taps send no click event.
        vfTargetCampaign.setOfferHistory(true);
        getPresenter().handleOfferAction(vfTargetCampaign);
    }

    public void showGigaLiveComingSoonCard() {
        gigaLiveCardView.setVisibility(View.VISIBLE);
        gigaLiveCardImage.setImageDrawable(getResources().getDrawable(R.drawable.gigalive_coming_soon));
        gigaLiveCardImage.setOnClickListener((v) -> {
        });
    }

    @Override
    public void showLoading() {
        // Both bars are shown together, but each populate call hides only its own bar.
        isLoading = true;
        angeboteLoadingBar.setVisibility(View.VISIBLE);
        gigaliveLoadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClicked(VfTargetCampaign vfTargetCampaign, String offerSourceValue, int offerPosition, View view) {
        // The presenter handles the offer before the click is tracked. The position is made
        // 1-based, so the item at index 2 is reported as location 3.
        getPresenter().handleOfferAction(vfTargetCampaign);
        trackOffersShowClick(vfTargetCampaign, false, offerPosition + 1, offerSourceValue);
    }

    public void trackOffersShowClick(VfTargetCampaign item, boolean show, int offerLocation, String offerSourceValue) {
        // A null item sends nothing.
        if (item != null) {
            // Any Exception thrown while building or sending the event is printed and dropped, so
            // tracking does not interrupt the tap or page change that triggered it.
            try {
                String typeStr = convertCampaignTypeToTrackingTypeStr(item);

                String offerTitle = "";
                String campaignId = item.getId();

                if (item.getObject()!=null)
                      offerTitle = item.getObject().getTitle();

                // When the campaign has no object, or its title is empty, the campaign id is used
                // as the offer name.
                offerTitle  = StringUtils.isEmpty(offerTitle) ? campaignId: offerTitle;



                HashMap<String, String> map = new HashMap<>();
                // The type is left out when the converter returns an empty string, which happens
                // when the campaign type is null.
                if (!StringUtils.isEmpty(typeStr)) {
                    map.put("vf.OfferType", typeStr);
                }
                map.put("vf.OfferID", campaignId);
                map.put("vf.OfferName", offerTitle);
                map.put("vf.OfferSource", offerSourceValue);



                // show is true for carousel page events and false for item taps. The action goes
                // both into the map and into the event name.
                if (show) {
                    map.put("offer:action", "offer:show");
                    trackingManager.trackPageEvent("offer:show", map);
                } else {
                    map.put("offer:action", "offer:click");
                    trackingManager.trackPageEvent("offer:click", map);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null item or null campaign type gives "". Types not listed here fall back to "campaign", the
     * same value Angebote gets.
     */
    public static String convertCampaignTypeToTrackingTypeStr(VfTargetCampaign item) {
        if (item != null) {
            if (item.getCampaignType() != null) {
                switch (item.getCampaignType()) {
                    case call:
                        return "call";
                    case Angebote:
                        return "campaign";
                    case CONTRACT_CANCELLATION:
                        return "contract cancellation";
                    case TarifOption:
                        return "tariff option";
                    case Browser:
                        // Plain Browser campaigns decide external or internal from their object's
                        // flag. A missing object counts as internal, while the two browser_url
                        // types below map directly.
                        if (item.getObject() != null && item.getObject().isExternal())
                            return "browser external";
                        return "browser internal";
                    case Deeplink:
                        return "deeplink";
                    case angebote_prolongation:
                        return "prolongation";
                    case pac:
                        return "pac";
                    case redeem_voucher:
                        return "anschluss";
                    case roaming:
                        return "roaming advisor";
                    case yolo_H:
                        return "yolo_H";
                    case yolo_L:
                        return "yolo_L";

                    case browser_url_external:
                        return "browser external";
                    case browser_url_internal:
                        return "browser internal";

                    default:
                        return "campaign";
                }
            }
        }

        return "";
    }

    public void hideOptInCard() {
        angeboteCardView.setVisibility(View.GONE);
    }

    /**
     * Only the dots are hidden; the pager stays visible.
     */
    public void hideGigaLiveDots() {
        gigaliveOffersIndicator.setVisibility(View.GONE);
    }

    public void hideAngeboteDots() {
        angeboteOffersIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both counters start from zero for each new fragment instance; populate calls on the same
        // instance keep adding to them.
        serviceCount = 0;
        offerCount = 0;
    }

    /**
     * Counts a service answer that did not fill a carousel, so serviceCount can still reach 2 and
     * trigger tracking.
     */
    public void incrementServiceCount() {
        ++serviceCount;
    }
}
