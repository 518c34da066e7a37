/*
 * Shows the gigalive offers either as a list in a RecyclerView or as one of two placeholder cards
 * ("coming soon" or opt-in), and hands data and clicks to its presenter. Incoming data is posted
 * through a Handler to presenter.handleData, and onStop cancels that pending post. The presenter
 * then drives the view: initUI for a list of offers, or showComingSoonCard and showOptInCard for
 * the placeholders. Tracking sends one screen-state event carrying the offer count, then one show
 * event per offer, then runs the app-rating check.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.presenter.VfGigaliveScreenPresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class VfGigaliveFragment extends BaseScreenFragment<VfGigaliveScreenPresenter> implements OnItemClickedListener {
    @BindView(R.id.gigalive_rv)
    RecyclerView gigaliveRV;

    @BindView(R.id.empty_offer_card)
    CardView emptyOfferCard;
    @BindView(R.id.empty_offer_card_iv)
    ImageView emptyOfferCardIV;
    @BindView(R.id.optin_card_iv)
    ImageView settings_offer_card_iv;
    @BindView(R.id.empty_offer_cl)
    ConstraintLayout emptyOfferConstraintLayout;

    private VfGigaliveAdapter gigaliveAdapter;
    /**
     * Kept as fields so onStop can remove the pending post made by loadData.
     */
    private Handler handler;
    private Runnable runnable;
    private VfMasterConfigModel configModel;


    @Override
    protected VfGigaliveScreenPresenter createPresenter() {
        return new VfGigaliveScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        this.configModel = configModel;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fields inherited from the base screen are set before delegating to it. screenStateTag is
        // set again in trackGigaliveScreen before each state is tracked.
        isRetain = false;
        setSubFragment(true);
        screenStateTag = "gigalive";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Called from initUI each time a list arrives, so a fresh layout manager replaces the old one
     * on every call.
     */
    private void setupRecyclarView() {
        gigaliveRV.setLayoutManager(new LinearLayoutManager(getContext()));
        gigaliveRV.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_vf_gigalive;
    }


    /**
     * Both placeholder images sit in the same empty-offer container, and only one of them is made
     * visible. Here the card's shadow is also removed by setting its elevation to 0.
     */
    public void showComingSoonCard() {
        gigaliveRV.setVisibility(View.GONE);
        emptyOfferCard.setCardElevation(0);
        emptyOfferConstraintLayout.setVisibility(View.VISIBLE);
        emptyOfferCardIV.setImageDrawable(getResources().getDrawable(R.drawable.gigalive_cooming_soon_card));
        emptyOfferCardIV.setVisibility(View.VISIBLE);
        settings_offer_card_iv.setVisibility(View.GONE);
    }

    /**
     * Shows the opt-in image in place of the list. Tapping it opens the info analytics screen with
     * the bundle from setSettingsScreenMode(0), then hides the placeholder.
     */
    public void showOptInCard() {
        gigaliveRV.setVisibility(View.GONE);
        emptyOfferConstraintLayout.setVisibility(View.VISIBLE);
        settings_offer_card_iv.setVisibility(View.VISIBLE);
        emptyOfferCardIV.setVisibility(View.GONE);
        settings_offer_card_iv.setImageDrawable(getResources().getDrawable(R.drawable.gigalive_opt_out_offer_card));
        // Calling this method again replaces the listener instead of adding a second one.
        settings_offer_card_iv.setOnClickListener(view -> {
            Bundle bundle = setSettingsScreenMode(0);
            NavigationModel navigationModel = new NavigationModel.Builder().setParameters(bundle).setParentScreenId("info").
                    setScreenId("nfo_analytics").setTitle(getString(R.string.vf_title_page_info)).build();
            AppNavigationManager.getInstance().navigateWithID(navigationModel);
            hideEmptyLayout();
        });
    }

    /**
     * new Handler() binds to the calling thread's looper, so handleData runs on a later pass of
     * that loop, not inside this call. The null check covers a presenter that has gone by the time
     * the post runs.
     */
    void loadData(Object _data) {
        // Each call replaces handler and runnable, so onStop can cancel only the most recent post.
        handler = new Handler();
        runnable = () -> {
            if (presenter != null) {
                presenter.handleData(_data);
            }
        };

        handler.post(runnable);
    }

    /**
     * Drops a handleData post that has not run yet, so no data is handled after the fragment
     * stops. handler stays null if loadData was never called.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * The presenter acts on the offer first. When the parent fragment has arguments, its "index"
     * entry is set to 1. The click is then tracked with a 1-based position, so offerPosition 0 is
     * tracked as 1, and with false where show events use true.
     */
    @Override
    public void onItemClicked(VfTargetCampaign _targetCampaign, String _screenState, int offerPosition, View view) {
        presenter.handleOfferAction(_targetCampaign, view);

        if (getParentFragment() != null && getParentFragment().getArguments() != null) {
            getParentFragment().getArguments().putInt("index", 1);
        }
        VfAngeboteAndGigaliveFragment.trackOffersShowClick(_targetCampaign, false, offerPosition + 1, _screenState);
    }

    /**
     * Order: hide the placeholder, show the list, reset the layout, then attach a new adapter
     * tagged "gigalive" with this fragment as click listener, and finally call showContent.
     */
    public void initUI(ArrayList<VfTargetCampaign> _filtredList) {
        hideEmptyLayout();
        ShowGigaliveRecyclerView();
        setupRecyclarView();
        gigaliveAdapter = new VfGigaliveAdapter(getContext(), _filtredList, this, "gigalive");
        gigaliveAdapter.notifyDataSetChanged();
        gigaliveRV.setAdapter(gigaliveAdapter);
        showContent();
    }

    /**
     * _dataObject is cast unchecked to a list of campaigns. Example: for 3 offers the screen is
     * tracked with "3", then show events follow for positions 1, 2 and 3. A null or empty list
     * sends "0" and no offer events. The rating check runs in every case.
     */
    void handleGigalivetOffersTracking(Object _dataObject) {
        trackGigaliveScreen(_dataObject);
        if (_dataObject != null) {
            ArrayList<VfTargetCampaign> notificationsList = (ArrayList<VfTargetCampaign>) _dataObject;
            if (notificationsList.size() > 0) {

                for (int i = 0; i < notificationsList.size(); i++) {
                    VfAngeboteAndGigaliveFragment.trackOffersShowClick(notificationsList.get(i), true, i + 1, "gigalive");
                }
            }
        }
        checkForAppRatingWithScreenVisits();
    }

    private void trackGigaliveScreen(Object _dataObject) {
        screenStateTag = "gigalive";

        if (_dataObject != null) {
            ArrayList<VfTargetCampaign> notificationsList = (ArrayList<VfTargetCampaign>) _dataObject;
            // Overwrites any earlier count in the shared contextData map before the state is
            // tracked.
            contextData.put("vf.NumberOfOffers", "" + notificationsList.size());
        } else {
            contextData.put("vf.NumberOfOffers", "0");
        }
        TrackingManager.getInstance().trackState(getScreenStateTag(), contextData);
    }

    public void hideEmptyLayout() {
        emptyOfferConstraintLayout.setVisibility(View.GONE);
    }

    public void ShowGigaliveRecyclerView() {
        gigaliveRV.setVisibility(View.VISIBLE);
    }
}
