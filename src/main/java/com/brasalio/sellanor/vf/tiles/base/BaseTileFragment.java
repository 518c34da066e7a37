/*
 * Base fragment for a tile that switches among three visible states: a size-matched shimmer while
 * loading, the tile's own content inflated into a stub, and a size-matched error view. The current
 * state is read back from view visibility, and onClick forwards taps to the presenter only when
 * neither loading nor error is showing. The tile item is restored before the layout is chosen,
 * because layout, shimmer and error view all depend on its size. Every dialog or block-screen
 * request becomes the error state, and showing content logs a tracking event.
 */
package com.brasalio.sellanor.vf.tiles.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BaseTilePresenter;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseFragment;

import java.util.HashMap;

public abstract class BaseTileFragment<P extends BaseTilePresenter> extends BaseFragment<P> implements View.OnClickListener {

    private TileItem tileItem;

    /**
     * The error views live in the base layout; they are bound here on the normal path and looked
     * up by hand when no tile layout exists.
     */
    @BindView(R.id.tile_error_view_small)
    TileView errorViewSmall;

    @BindView(R.id.tile_error_view_square)
    TileView errorViewSquare;

    @BindView(R.id.tile_error_view_wide)
    TileView errorViewWide;

    private View shimmerLarge;
    private View shimmerMedium;
    private View shimmerSmall;
    protected LinearLayout shimmerViewContainer;

    public TileItem getTileItem() {
        return tileItem;
    }

    public void setTileItem(TileItem tileItem) {
        this.tileItem = tileItem;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // Arguments take priority over saved state, and a new empty TileItem is the last resort,
        // so tileItem is assigned before getLayoutRes reads it.
        if (getArguments() != null && getArguments().containsKey("tileItem")) {
            tileItem = (TileItem) getArguments().getSerializable("tileItem");
        } else if (savedInstanceState != null) {
            tileItem = (TileItem) savedInstanceState.getSerializable("tileItem");
        } else {
            tileItem = new TileItem();
        }

        rootView = layoutInflater.inflate(R.layout.vf_base_tile_fragment, viewGroup, false);
        mainViewStub = (ViewStub) rootView.findViewById(R.id.base_stub);

        shimmerViewContainer = (LinearLayout) rootView.findViewById(R.id.shimmer_view_container);
        shimmerLarge = rootView.findViewById(R.id.shimmer_large);
        shimmerMedium = rootView.findViewById(R.id.shimmer_medium);
        shimmerSmall = rootView.findViewById(R.id.shimmer_small);

        setRetainInstance(isRetain);

        int contentLayoutId = getLayoutRes();
        if (contentLayoutId != -1) {
            mainViewStub.setLayoutResource(contentLayoutId);
            mainViewStub.inflate();
            // Binding happens only after the stub is inflated, so that @BindView fields inside the
            // tile layout can be found; the tile then starts in the loading state.
            mUnbinder = ButterKnife.bind(this, rootView);
            showLoading();
        } else {
            // No tile layout available: bind the error views by hand and show the error state
            errorViewSmall = (TileView) rootView.findViewById(R.id.tile_error_view_small);
            errorViewSquare = (TileView) rootView.findViewById(R.id.tile_error_view_square);
            errorViewWide = (TileView) rootView.findViewById(R.id.tile_error_view_wide);
            showTileError();

            String errorMessage = "Tile Fragment Layout returns -1 in " + getClass().getName();
            Util.sendLogToCrashlytics(errorMessage);
        }


        // The presenter is set up only after the views exist, in both branches, and the whole tile
        // root receives clicks.
        initPresenter();
        rootView.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses fill their views here, after onCreateView has bound them and resolved the
        // tile item.
        fillTileItemData(getTileItem());
    }

    @Override
    public void showLoading() {
        // Skipped until onCreateView has found the shimmer container. All three shimmers are
        // hidden first so that exactly one is shown for SMALL, SQUARE or WIDE; the switch has no
        // default, so any other size leaves the container visible with no shimmer.
        if (shimmerViewContainer != null) {
            shimmerViewContainer.setVisibility(View.VISIBLE);
            mainViewStub.setVisibility(View.GONE);
            shimmerLarge.setVisibility(View.GONE);
            shimmerSmall.setVisibility(View.GONE);
            shimmerMedium.setVisibility(View.GONE);

            hideErrorViews();

            switch (getTileItem().getTileSize()) {

                case SMALL:
                    shimmerSmall.setVisibility(View.VISIBLE);
                    break;
                case SQUARE:
                    shimmerMedium.setVisibility(View.VISIBLE);
                    break;
                case WIDE:
                    shimmerLarge.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void showContent() {
        if (shimmerViewContainer != null) {
            hideErrorViews();

            shimmerViewContainer.setVisibility(View.GONE);
            mainViewStub.setVisibility(View.VISIBLE);
        }

        if (!(this instanceof StaticTileFragment)) {
            trackTileJourneyFinish();
        }
    }

    /**
     * Sends one journey:finish page event describing the tile; TileLocation is 1-based, so adapter
     * position 0 becomes "1". With no tile item the event is still sent, with an empty property
     * map.
     */
    private void trackTileJourneyFinish() {
        HashMap<String, String> journey_property = new HashMap<>();

        TileItem tileItem = this.getTileItem();

        if (tileItem != null) {
            journey_property.put("vf.Action", "journey:finish");
            journey_property.put("vf.JourneyName", "tile loading");
            journey_property.put("vf.JourneyType", "request");
            journey_property.put("vf.TileName", tileItem.getTileId());
            journey_property.put("vf.TileSize", tileItem.getTileSize().toString().toLowerCase());
            journey_property.put("vf.TileLocation", "" + (tileItem.getAdapterPosition() + 1));
        }

        TrackingManager.getInstance().trackPageEvent("journey:finish", journey_property);
    }

    /**
     * Reloads by asking the presenter for fresh view data; does nothing before a presenter exists.
     */
    public void onRefresh() {
        if (getPresenter() != null) {
            getPresenter().loadViewData();
        }
    }

    /**
     * Final so subclasses cannot bypass the choice: static tiles always get the fixed static
     * layout even without a tile item, other tiles get a layout computed from the item, and a null
     * item returns -1 after logging.
     */
    @Override
    protected final int getLayoutRes() {
        if (this instanceof StaticTileFragment) {
            return R.layout.layout_static_tile_fragment;
        } else if (getTileItem() != null) {
            return Util.getTileLayout(getContext(), getTileItem());
        } else {
            String errorMessage = "getTiltItem() returns null in " + getClass().getName();
            Util.sendLogToCrashlytics(errorMessage);
            return -1;
        }
    }

    @Override
    public void hideAllViews() {

    }

    @Override
    public void showPinDialog() {
        // This and every dialog, PIN, password and block-screen request below show the tile's
        // error view instead, ignoring their titles, messages and callbacks, so no runnable passed
        // in is run here.
        showErrorView(null, false);
    }

    @Override
    public void showCustomerPasswordDialog(ErrorConstants.CustomerPasswordDialogTypes customerPasswordDialogType, BaseErrorModel errorModel) {
        showErrorView(null, false);
    }

    @Override
    public void showDIYBlockingDialogue() {
        showErrorView(null, false);
    }

    @Override
    public void showErrorView(String userMsg, boolean addAction) {
        // Needs the shimmer container, the stub and all three error views; before they exist the
        // call does nothing, and userMsg and addAction do not affect the result.
        if (mainViewsNotNull()) {
            shimmerViewContainer.setVisibility(View.GONE);
            mainViewStub.setVisibility(View.GONE);

            showTileError();
        }
    }

    /**
     * Picks the error view matching the tile size, falling back to the small one when the item is
     * null or the size is not SMALL, SQUARE or WIDE.
     */
    private void showTileError() {
        final TileView tileView;
        if (getTileItem() == null) {
            tileView = errorViewSmall;
        } else switch (getTileItem().getTileSize()) {
            case SMALL:
                tileView = errorViewSmall;
                break;
            case SQUARE:
                tileView = errorViewSquare;
                break;
            case WIDE:
                tileView = errorViewWide;
                break;
            default:
                tileView = errorViewSmall;
                break;
        }

        tileView.showError(getTileItem());
        tileView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialog(String title, String msg, boolean cancelable, Runnable runnable) {
        showErrorView(null, false);
    }

    @Override
    public void showDialog(String title, String msg, boolean actionable, boolean negativeAction, Runnable runnable) {
        showErrorView(null, false);
    }

    @Override
    public void showDialog(String title, String msg, String firstButton, String secondButton, boolean actionable, Runnable runnable) {
        showErrorView(null, false);
    }

    @Override
    public void showDialog(String title, String msg, boolean actionable, String secondButton, Runnable runnable) {
        showErrorView(null, false);
    }

    @Override
    public void showDialog(String title, String msg, boolean showCancel, String secondButton, Runnable positiveRunnable, Runnable negativeRunnable) {
        showErrorView(null, false);
    }

    @Override
    public void showCustomerPasswordMintDialog(boolean isDiyFlow, boolean isBusinessForm) {
        showErrorView(null, false);
    }

    @Override
    public void showBlockScreen(String errorMessage, boolean isSessionError) {
        showErrorView(null, false);
    }

    @Override
    public void showBlockScreen(String title, String message, boolean isSessionError, DialogInterface.OnDismissListener dismissListener) {
        showErrorView(null, false);
    }


    @Override
    public void onClick(View v) {
        // Taps during loading, or while an error view is visible, are ignored, so the presenter
        // only sees clicks on loaded content.
        if (!isInErrorState() && !isInLoadingState()) {
            getPresenter().handleOnTileClick(getTileItem(), masterConfig);
        }
    }

    public void hideErrorViews() {
        // Hides all three views only when all three are bound; otherwise it hides none.
        if (errorViewSmall != null && errorViewSquare != null && errorViewWide != null) {
            errorViewSmall.setVisibility(View.GONE);
            errorViewSquare.setVisibility(View.GONE);
            errorViewWide.setVisibility(View.GONE);
        }
    }

    public boolean mainViewsNotNull() {
        return shimmerViewContainer != null && mainViewStub != null && errorViewSmall != null
                && errorViewSquare != null && errorViewWide != null;
    }

    public boolean isInLoadingState() {
        return (shimmerViewContainer != null && shimmerViewContainer.getVisibility() == View.VISIBLE);
    }

    public boolean isInErrorState() {
        // False until every main view is bound; after that, any one visible error view counts as
        // the error state.
        return mainViewsNotNull() && (errorViewSmall.getVisibility() == View.VISIBLE
                || errorViewSquare.getVisibility() == View.VISIBLE
                || errorViewWide.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Paired with the read in onCreateView, which still prefers fragment arguments over this
        // saved copy.
        outState.putSerializable("tileItem", tileItem);

        super.onSaveInstanceState(outState);
    }

    /**
     * Called from onViewCreated with the resolved tile item, which may be a fresh empty TileItem
     * when neither the arguments nor the saved state supplied one.
     */
    public abstract void fillTileItemData(TileItem tileItem);
}
