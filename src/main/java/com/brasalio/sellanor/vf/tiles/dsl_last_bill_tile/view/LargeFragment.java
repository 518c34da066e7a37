/*
 * Tile fragment whose hooks all have empty bodies: it fills no tile item data, ignores the loaded
 * master config, and its presenter loads nothing.
 */
package com.brasalio.sellanor.vf.tiles.dsl_last_bill_tile.view;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BaseTilePresenter;
import com.brasalio.sellanor.vf.tiles.base.BaseTileFragment;
import com.brasalio.sellanor.vf.tiles.base.TileItem;

public class LargeFragment extends BaseTileFragment<BaseTilePresenter> {

    @Override
    public void fillTileItemData(TileItem tileItem) {

    }

    @Override
    protected BaseTilePresenter createPresenter() {
        // Each call builds a new anonymous presenter whose loadViewData leaves the view unchanged.
        return new BaseTilePresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {

    }
}
