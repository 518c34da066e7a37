/*
 * Shows the user's targeted offers as a grid of image tiles and reports each display and click to
 * tracking. The presenter is chosen by whether the logged-in user is prepaid. It loads data after
 * the config arrives or after a booking returns, then hands the list to loadUI. initUI drops
 * offers that have no image and sets up a 172-span grid. calculateSpanSize is shared by the span
 * lookup, the adapter's view types and each holder's binding, so all three agree on whether a tile
 * is large, medium or small.
 */
package com.brasalio.sellanor.view.fragment.common.angebote;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.log.LogUtility;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPrepaidUserModel;
import com.brasalio.sellanor.presenter.common.angebote.McyAngebotePresenter;
import com.brasalio.sellanor.presenter.common.angebote.MvfAngebotePresenter;
import com.brasalio.sellanor.presenter.common.angebote.VfAngeboteBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This Fragment represents the Angebote screen.
 */
public class VfAngeboteBaseFragment extends BaseScreenFragment<VfAngeboteBasePresenter> {

    /**
     * Tile margin in pixels, converted from 8dp once per process and shared by all instances. If
     * no conversion has succeeded yet, adjustImageView sets zero margins.
     */
    private static float MARGIN = 0;

    @Bind(R.id.offers_recycler_view)
    RecyclerView mRecyclerView;

    private RecyclerView.Adapter mAdapter;
    private GridLayoutManager mLayoutManager;
    private ArrayList<VfTargetCampaign> mDataset;
    /**
     * Offer count after filtering, set in initUI. calculateSpanSize reads it, so it must be set
     * before the grid lays out.
     */
    private int itemCount;

    final int VIEW_TYPE_HEADER = 1;
    final int VIEW_TYPE_FOOTER = 2;
    final int VIEW_TYPE_NORMAL = 3;

    /**
     * A two-tile row uses 95 + 73 spans plus 4 extra on the left tile, which adds up to the full
     * 172-span row.
     */
    final int VIEW_SIZE_NORMAL = 95;
    final int VIEW_SIZE_SMALL = 73;

    final int VIEW_SIZE_MARGIN = 4;

    /**
     * Spans per grid row; a large tile takes all of them and fills a row alone.
     */
    private int spanCount = 172;
    final int VIEW_SIZE_LARGE = spanCount;

    /**
     * Returns campaign type string used in tracking.
     *
     * @return campaign type string used in tracking.
     */
    public static String convertCampaignTypeToTrackingTypeStr(VfTargetCampaign item) {
        // A campaign with no type yields an empty string; unlisted types fall back to "campaign".
        String type = "";
        if (item.getCampaignType() != null) {
            switch (item.getCampaignType()) {
                case Angebote:
                    type = "campaign";
                    break;
                case TarifOption:
                    type = "tariff option";
                    break;
                case Deeplink:
                    type = "deeplink";
                    break;
                case Browser:
                    // A Browser campaign without an object counts as internal.
                    if (item.getObject() != null && item.getObject().isExternal()) {
                        type = "browser external";
                    } else {
                        type = "browser internal";
                    }
                    break;
                case Nba:
                    type = "prolongation";
                    break;
                default:
                    type = "campaign";
                    break;
            }
        }
        return type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Tablets keep the inherited fragmentTheme; the phone value is set before
        // super.onCreateView runs.
        if (!getContext().getResources().getBoolean(R.bool.isTablet)) {
            fragmentTheme = 3;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Because MARGIN is static, later fragments skip the conversion; a failed conversion
            // leaves it 0, so the next view creation tries again.
            if (MARGIN == 0) {
                MARGIN = ScreenUtils.dpToPx(8.0F, getActivity());
            }
        } catch (Exception ex) {
            //ignored
        }
    }

    @Override
    protected VfAngeboteBasePresenter createPresenter() {
        // The choice is made once, when the presenter is created.
        return VfLoggedUserModel.getLoggedUserModel() instanceof VfPrepaidUserModel ? new McyAngebotePresenter() : new MvfAngebotePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_angebote;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // The config is handed over before loadViewData, so the load runs with it.
        presenter.setConfig(masterConfig);
        presenter.loadViewData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 7 returning RESULT_OK with a lastBookedPontisOfferId extra triggers a
        // reload, and the booked ID reaches the presenter before the reload.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            String lastBookedPontisOfferId = data.getStringExtra("lastBookedPontisOfferId");
            if (lastBookedPontisOfferId != null) {
                presenter.setLastBookedOffer(lastBookedPontisOfferId);
                presenter.loadViewData();
            }
        }
    }

    /**
     * Fewer than 4 offers makes every tile large. Otherwise the first tile is large, and the last
     * is large when the count is even. The rest pair into rows whose tiles alternate between 99/73
     * and 77/95. With 6 offers, positions 0 to 5 get 172, 99, 73, 77, 95, 172. With 5 offers,
     * position 4 is the right tile of row 1 and gets 95.
     */
    private int calculateSpanSize(int position) {
        int spanSize = VIEW_SIZE_LARGE;

        if (itemCount < 4) {
            spanSize = VIEW_SIZE_LARGE;
        } else {
            if (position == 0) {
                spanSize = VIEW_SIZE_LARGE; //first item large
            } else if (position == (itemCount - 1) && itemCount % 2 == 0) {
                spanSize = VIEW_SIZE_LARGE; //last item large, if it even number of items
            } else {
                // Positions are counted from the tile after the large first one, so position 1 is
                // row 0, column 0.
                int actualPosition = position - 1;
                int row = (actualPosition / 2);
                int column = (actualPosition % 2);

                // Matching parity picks the wider tile, so it sits on the left in even rows and on
                // the right in odd rows.
                if (row % 2 == column % 2) {
                    spanSize = VIEW_SIZE_NORMAL;
                    if (column == 0) {
                        spanSize += VIEW_SIZE_MARGIN; // = 99
                    }
                } else {
                    spanSize = VIEW_SIZE_SMALL;
                    if (column == 0) {
                        spanSize += VIEW_SIZE_MARGIN; // = 77
                    }
                }

                LogUtility.debugLog("angebote", "row : " + row);
                LogUtility.debugLog("angebote", "coloumn : " + column);
            }
            LogUtility.debugLog("angebote", "currentSpanCount : " + spanSize);
            LogUtility.debugLog("angebote", "position : " + position);
        }

        return spanSize;

    }

    /**
     * Position 1 gives 0 (left) and position 2 gives 1 (right). Position 0 gives -1 under Java's
     * remainder, so it is never a left tile.
     */
    private int getColumnForPosition(int position) {
        int actualPosition = position - 1;
        return (actualPosition % 2);
    }

    private void adjustImageView(ImageView mImageView, int position) {
        int spanSize = getColumnForPosition(position);
        // Only left-column tiles, the ones given the 4 extra spans in calculateSpanSize, get top
        // and right margins of MARGIN.
        if (spanSize == 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, (int) MARGIN, (int) MARGIN, 0);
            mImageView.setLayoutParams(lp);
        }
    }

    /**
     * Initialise the UI according to data.
     */
    private void initUI() {

        // A null or empty list skips the grid setup and shows the no-offers error.
        if (mDataset != null && !mDataset.isEmpty()) {
            // Filtering comes first, so itemCount, the tracked offer count and the span layout
            // reflect only offers with an image.
            mDataset = checkDataSetValid(mDataset);
            itemCount = mDataset.size();
            contextData.put("vf.NumberOfOffers", itemCount);
            setScreenStateTag("offers");
            mLayoutManager = new GridLayoutManager(getActivity(), spanCount);

            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return calculateSpanSize(position);
                }
            });

            mRecyclerView.setLayoutManager(mLayoutManager);

            mAdapter = new SpannableAdapter(mDataset);
            mRecyclerView.setAdapter(mAdapter);

            showContent();
        } else {
            showContent();
            showErrorView(getString(R.string.vf_offers_no_offers), false);
        }
    }

    /**
     * Checks whether all items has an image, and if not
     * removes them from the dataset.
     */
    private ArrayList<VfTargetCampaign> checkDataSetValid(ArrayList<VfTargetCampaign> mDataset) {
        // Removes, in place, every non-null campaign whose large, medium and small image names are
        // all empty; null entries stay. Decrementing i re-checks the element that moved into slot
        // i, so two image-less offers in a row are both removed. The list passed in is the one
        // returned.
        if (mDataset != null) {
            for (int i = 0; i < mDataset.size(); i++) {
                VfTargetCampaign campaign = mDataset.get(i);
                if (campaign != null && StringUtils.isEmpty(campaign.getTail_l_image_filename(getContext()))
                        && StringUtils.isEmpty(campaign.getTail_m_image_filename(getContext()))
                        && StringUtils.isEmpty(campaign.getTail_s_image_filename(getContext()))) {
                    mDataset.remove(i);
                    i--;
                }
            }
        }

        return mDataset;
    }

    public void loadUI(ArrayList<VfTargetCampaign> offers) {
        // Kept by reference; initUI later removes image-less offers from this same list object.
        mDataset = offers;
        // The background step does nothing. onPostExecute runs initUI on the main thread once the
        // task finishes, if the fragment still has its view.
        AsyncTask<Void, Void, Void> loader = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Skipped when the user has left the screen before the task finished.
                if (isAdded() && getView() != null) {
                    initUI();
                }
            }
        };
        loader.execute();
    }

    private class SpannableAdapter extends RecyclerView.Adapter {

        private List<VfTargetCampaign> mDataset;

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom);
        private int lastPosition = -1;

        public SpannableAdapter(List<VfTargetCampaign> myDataset) {
            mDataset = myDataset;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = null;
            switch (viewType) {
                // Large tiles use the header template, including the footer type; two-tile sizes
                // use the regular template.
                case VIEW_TYPE_HEADER:
                    v = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.vf_angebote_template_header, viewGroup, false);
                    break;
                case VIEW_TYPE_FOOTER:
                    v = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.vf_angebote_template_header, viewGroup, false);
                    break;
                case VIEW_TYPE_NORMAL:
                    v = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.vf_angebote_template, viewGroup, false);
                    break;
            }

            // Every view type is wrapped in ItemViewHolder, which the cast in onBindViewHolder
            // relies on.
            ItemViewHolder vh = new ItemViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
            ((ItemViewHolder) viewHolder).bindView(mDataset.get(position), position);
        }

        private void setAnimation(View viewToAnimate, int position) {
            // If the bound view wasn't previously displayed on screen, it's animated
            if (position > lastPosition) {
                viewToAnimate.startAnimation(animation);
                lastPosition = position;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A large tile at position 0 becomes the header type and any other large tile the
            // footer type. Both two-tile sizes, with or without the 4 extra spans, map to the
            // normal type.
            int spanSize = calculateSpanSize(position);
            if (spanSize == VIEW_SIZE_LARGE) {
                return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_FOOTER;
            } else if (spanSize == VIEW_SIZE_NORMAL + VIEW_SIZE_MARGIN || spanSize == VIEW_SIZE_SMALL + VIEW_SIZE_MARGIN
                    || spanSize == VIEW_SIZE_NORMAL || spanSize == VIEW_SIZE_SMALL) {
                return VIEW_TYPE_NORMAL;
            }

            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private ImageView mImageView;
            private View mContainer;
            private VfTargetCampaign item;

            public ItemViewHolder(View view) {
                super(view);
                mImageView = (ImageView) view.findViewById(R.id.imageview);
                mContainer = view.findViewById(R.id.imageview);
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                if (item != null) {

                    // navigateBack is posted 10 ms later on this thread's looper, so it runs after
                    // the campaign click below has been handed to the navigation manager.
                    if (item.getType() != null && item.getType().equalsIgnoreCase("deeplink")) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                navigationManager.navigateBack();
                            }
                        }, 10);
                    }

                    // The click event reuses the tile size that bindView stored on the item.
                    trackOfferShowClick(item, item.getImageSize(), false);
                    if (item != null) {
                        item.setTargetLocation("offer");
                    }
                    navigationManager.handleTargetCampaignClicked(VfAngeboteBaseFragment.this, item, VfLoggedUserModel.getLoggedUserModel() instanceof VfPrepaidUserModel);
                }
            }

            public void bindView(VfTargetCampaign item, int position) {
                this.item = item;
                // The span size picks the image file: 172 loads the large one, 95 or 99 the
                // medium, and 73 or 77 the small. Only two-tile sizes go through adjustImageView.
                // Example: position 3 of 6 offers is 77, so that left tile loads the small image
                // with margins.
                int imageSize = calculateSpanSize(position);
                if (imageSize == VIEW_SIZE_LARGE) {
                    Picasso.with(mImageView.getContext()).load(item.getTail_l_image_filename(getContext())).into(mImageView);
                } else if (imageSize == VIEW_SIZE_NORMAL || imageSize == VIEW_SIZE_NORMAL + VIEW_SIZE_MARGIN) {
                    adjustImageView(mImageView, position);
                    Picasso.with(mImageView.getContext()).load(item.getTail_m_image_filename(getContext())).into(mImageView);
                } else if (imageSize == 73 || imageSize == 77) {
                    adjustImageView(mImageView, position);
                    Picasso.with(mImageView.getContext()).load(item.getTail_s_image_filename(getContext())).into(mImageView);
                }

                // Storing the size lets onClick report the same tile size. An offer:show event is
                // sent on every bind, including after scrolling back to a tile.
                item.setImageSize(imageSize);
                trackOfferShowClick(item, imageSize, true);
            }

            public void trackOfferShowClick(VfTargetCampaign item, int imageSize, boolean offerShow) {
                // Any exception while building or sending the event is caught and dropped, so
                // tracking does not interrupt binding or a click.
                try {
                    if (item != null) {
                        // A local map, separate from the fragment's contextData that holds the
                        // offer count.
                        HashMap<String, Object> contextData = new HashMap<String, Object>();
                        String title = VfAngeboteBaseFragment.convertCampaignTypeToTrackingTypeStr(item);

                        contextData.put("vf.OfferID", item.getId());

                        String offerName = null;
                        if (item.getObject() != null) {
                            offerName = item.getObject().getTitle();
                        }

                        // Falls back to the offer ID when the object is missing or its title is
                        // empty.
                        if (StringUtils.isEmpty(offerName)) {
                            offerName = item.getId();
                        }
                        contextData.put("vf.OfferName", offerName);
                        // Stays "medium" for a span size matching none of the three tile sizes.
                        String size = "medium";
                        if (imageSize == VIEW_SIZE_LARGE) {
                            size = "large";
                        } else if (imageSize == VIEW_SIZE_NORMAL + VIEW_SIZE_MARGIN || imageSize == VIEW_SIZE_NORMAL) {
                            size = "medium";
                        } else if (imageSize == VIEW_SIZE_SMALL + VIEW_SIZE_MARGIN || imageSize == VIEW_SIZE_SMALL) {
                            size = "small";
                        }
                        contextData.put("vf.OfferTileSize", size);

                        contextData.put("vf.OfferType", title);

                        if (offerShow) {
                            trackingManager.trackPageEvent("offer:show", contextData);
                        } else {
                            trackingManager.trackPageEvent("offer:click", contextData);
                        }
                    }
                } catch (Exception ex) {
                    //tracking error
                }
            }

        }

    }
}
