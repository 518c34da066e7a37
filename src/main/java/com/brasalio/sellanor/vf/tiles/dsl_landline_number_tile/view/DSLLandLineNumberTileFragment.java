/*
 * Fills a medium DSL landline tile from a TileItem (headline, icon, background), then asks its
 * presenter for data once the master config has loaded; the presenter answers through updateView
 * with a DslHomeMainResponseModel. updateView decides whether to show the first phone number and a
 * "more numbers" hint, based on the subscription and tariff failure flags, the number count and
 * the user type. A red card background switches the icon and texts to white. The view fields are
 * null until the binding class fills them, so fillTileItemData returns early if the views it
 * touches are missing.
 */
package com.brasalio.sellanor.vf.tiles.dsl_landline_number_tile.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.appseleration.android.selfcare.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.dsl.home.model.DslHomeMainResponseModel;
import com.brasalio.sellanor.vf.tiles.base.BaseTileFragment;
import com.brasalio.sellanor.vf.tiles.base.TileItem;
import com.brasalio.sellanor.vf.tiles.dsl_landline_number_tile.presenter.DslLandLineNumberPresenter;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

/**
 * Fragment to display the DSL landline number tile
 */
public class DSLLandLineNumberTileFragment extends BaseTileFragment<DslLandLineNumberPresenter> {

    @BindView(R.id.mediumTileIconView)
    ImageView mIconImageView;

    @BindView(R.id.mediumTileTitleText)
    TextView mTitleTextView;

    @BindView(com.brasalio.sellanor.R.id.mediumTileNumberText)
    TextView mPhoneTextView;

    @BindView(com.brasalio.sellanor.R.id.mediumTileAdditionalInformationText)
    TextView mMoreTextView;

    @BindView(R.id.container_background_imageView)
    ImageView tileContainerImageView;

    @BindView(R.id.tile_error_text)
    TextView errorTextView;

    @Override
    public void fillTileItemData(TileItem item) {
        // Without an item or an attached context there is nothing to fill and no way to resolve
        // drawables.
        if (item == null || getContext() == null) return;
        // These views are null before binding and after unbind, so filling is skipped then.
        if (mTitleTextView == null || mIconImageView == null || tileContainerImageView == null) return;

        mTitleTextView.setText(item.getHeadLine());
        // If there is no icon key, the layout's default icon stays as it is; if a key exists but
        // resolves to no drawable, the icon is hidden rather than left stale.
        if (!StringUtils.isNullEmpty(item.getIcon())) {
            Drawable iconDrawable = Util.getTileIcon(getContext(), item.getIcon());
            if (iconDrawable != null)
                mIconImageView.setImageDrawable(iconDrawable);
            else
                mIconImageView.setVisibility(View.INVISIBLE);

        }

        // The background drawable name is the key plus "_" plus the tile size's toString, so a key
        // "bg_image_card_red" with a size printing as "medium" looks up
        // "bg_image_card_red_medium"; it is applied only when Util reports that pair as
        // compatible.
        if (!StringUtils.isNullEmpty(item.getBackground()) && item.getTileSize() != null &&
                Util.isTileBackgroundAndSizeCompatible(getContext(), item.getBackground(), item.getTileSize().toString())) {
            Drawable tileBackgroundDrawable = Util.getTileBackground(getContext(), item.getBackground() + "_" + item.getTileSize());
            tileContainerImageView.setBackground(tileBackgroundDrawable);
        }

        // Runs even when the background is null or incompatible; the constant-first equals in
        // handleContentColor keeps a null key harmless.
        handleContentColor(item.getBackground());
    }

    /**
     * INVISIBLE keeps each view's layout space. mMoreTextView and errorTextView are left to the
     * caller.
     */
    private void showHideViews(boolean shouldShow) {
        int visibility = shouldShow ? View.VISIBLE : View.INVISIBLE;
        mIconImageView.setVisibility(visibility);
        tileContainerImageView.setVisibility(visibility);
        mPhoneTextView.setVisibility(visibility);
        mTitleTextView.setVisibility(visibility);
    }

    @Override
    protected DslLandLineNumberPresenter createPresenter() {
        return new DslLandLineNumberPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        // Data loading is deferred until the config is available.
        getPresenter().loadViewData();
    }

    private void handleContentColor(String resourceKey) {
        // Only this key recolours the content; nothing here restores the earlier colours for other
        // keys.
        if ("bg_image_card_red".equals(resourceKey)) {
            mIconImageView.setColorFilter(Color.WHITE);
            mTitleTextView.setTextColor(Color.WHITE);
            mPhoneTextView.setTextColor(Color.WHITE);
            mMoreTextView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Hides the error and the hint first, then shows the main views, so every call starts from the
     * same state before the branches below.
     */
    public void updateView(DslHomeMainResponseModel model) {
        errorTextView.setVisibility(View.INVISIBLE);
        mMoreTextView.setVisibility(View.INVISIBLE);
        showHideViews(true);
        // Subscription failure shows the tile without a number.
        if (model.isSubscriptionFailed()) {
            mPhoneTextView.setVisibility(View.INVISIBLE);
        } else if (!model.isTarrifPlanFailed()) {
            if (model.getPhoneList().size() > 1) {
                mPhoneTextView.setText(model.getPhoneList().get(0));
                mMoreTextView.setVisibility(View.VISIBLE);
            } else if (model.getPhoneList().size() == 1) {
                mPhoneTextView.setText(model.getPhoneList().get(0));
            }
            // An empty user type or "basic" (any case) hides the hint again, even when there are
            // several numbers.
            if (StringUtils.isNullEmpty(model.getUserType()) || model.getUserType().equalsIgnoreCase("basic")) {
                mMoreTextView.setVisibility(View.INVISIBLE);
            }
        } else if (!model.getPhoneList().isEmpty()) {
            mPhoneTextView.setText(model.getPhoneList().get(0));
        }
    }
}
