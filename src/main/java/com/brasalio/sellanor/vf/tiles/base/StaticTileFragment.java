/*
 * Shows a tile whose content comes entirely from its TileItem, with no data loading. getInstance
 * stores the item both in the fragment arguments and through setTileItem. The presenter's
 * loadViewData and onConfigLoaded do nothing. fillTileItemData maps headline, sub line,
 * background, icon and size onto the TileView and shows the content, unless the item is still in
 * the loading template. hideAllViews hides the shimmer and shows an empty card.
 */
package com.brasalio.sellanor.vf.tiles.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appseleration.android.selfcare.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BaseTilePresenter;
import com.brasalio.sellanor.vf.tiles.utils.TileConstants;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class StaticTileFragment extends BaseTileFragment<BaseTilePresenter> {

    private TileView tileView;

    /**
     * The Bundle copy under "tileItem" is kept by the fragment framework when the fragment is
     * recreated, while setTileItem sets the item on this instance only. putSerializable requires
     * TileItem to be Serializable.
     */
    public static StaticTileFragment getInstance(TileItem tileItem) {
        StaticTileFragment tileFragment = new StaticTileFragment();

        Bundle args = new Bundle();
        args.putSerializable("tileItem", tileItem);
        tileFragment.setArguments(args);
        tileFragment.setTileItem(tileItem);
        return tileFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // tileView is looked up before the base call runs, so it is already set if the base
        // onViewCreated leads to fillTileItemData or hideAllViews.
        tileView = view.findViewById(R.id.tile_view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected BaseTilePresenter createPresenter() {
        // A presenter whose load does nothing, since all the content comes from the TileItem.
        return new BaseTilePresenter() {
            @Override
            public void loadViewData() {
                // Empty implementation
            }
        };
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        // Empty implementation
    }

    @Override
    public void fillTileItemData(TileItem item) {
        // getTemplate must not return null, or equals throws. An item still in the loading
        // template is ignored, so the current view stays as it is.
        if (!item.getTemplate().equals(TileConstants.STATIC_TILE_LOADING_STATE)) {
            setTileItem(item);
            mapTileItemUI(item);
            showContent();
        }
    }

    /**
     * Does nothing until onViewCreated has found tileView. Null or empty strings become "" so the
     * view always gets a non-null value.
     */
    private void mapTileItemUI(TileItem item) {
        if (tileView != null) {
            tileView.setTileTitle(!StringUtils.isNullEmpty(item.getHeadLine()) ? item.getHeadLine() : "");
            tileView.setTileText(!StringUtils.isNullEmpty(item.getSubLine()) ? item.getSubLine() : "");
            // getTileSize is passed on even when it is null; only the setTileSize call below
            // checks it for null.
            tileView.setTileBackground(!StringUtils.isNullEmpty(item.getBackground()) ? item.getBackground() : "", item.getTileSize(), false);
            tileView.setTileIcon(!StringUtils.isNullEmpty(item.getIcon()) ? item.getIcon() : "");
            // With no tile size, setTileSize is skipped and the view keeps its earlier size.
            if (item.getTileSize() != null) {
                tileView.setTileSize(item.getTileSize().getType());
            }
        }
    }

    @Override
    public void hideAllViews() {
        // shimmerViewContainer comes from BaseTileFragment and is hidden even when tileView is not
        // yet set.
        shimmerViewContainer.setVisibility(View.GONE);
        if (tileView != null) {
            tileView.showEmptyCard();
        }
    }

}
