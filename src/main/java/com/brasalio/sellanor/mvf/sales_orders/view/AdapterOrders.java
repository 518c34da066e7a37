/*
 * RecyclerView adapter that lists sales orders as tappable click cells. Each row shows the order
 * name as its title and the order id as right text, both passed through StringUtils.getHtmlText. A
 * tap opens the order detail screen through BaseNavigationManager, with a bundle built from the
 * tapped model.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.sales_orders.model.MvfOrderServiceModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.view.adapter.common.recyclerview.BaseRecyclerViewAdapter;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class AdapterOrders extends BaseRecyclerViewAdapter<MvfOrderServiceModel, AdapterOrders.ViewHolderOrder> {

    @Inject
    public AdapterOrders() {
    }

    @Override
    public ViewHolderOrder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the row's layout params are applied.
        View view = layoutInflater.inflate(R.layout.mvf_item_order, viewGroup, false);
        return new ViewHolderOrder(view);
    }


    public class ViewHolderOrder extends BaseViewHolder<MvfOrderServiceModel> {
        @BindView(R.id.mvf_sales_order_item_clickcell)
        protected BaseClickCell orderClickCell;

        public ViewHolderOrder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(MvfOrderServiceModel model) {
            orderClickCell.setTitle(StringUtils.getHtmlText(model.getName()));
            orderClickCell.setRightText(StringUtils.getHtmlText(model.getId()));
            // The listener captures the model from this bind, and each rebind replaces it, so a
            // recycled row opens the order it currently shows.
            orderClickCell.setOnClickCellListener(view -> {
                Bundle arguments = new Bundle();
                // MvfOrderFragment reads these keys in onViewCreated; with both flags true, nested
                // scrolling and the detail tracking call are turned on.
                arguments.putSerializable("keyOrderModel", model);
                arguments.putBoolean("keyScrollEnabled", true);
                arguments.putBoolean("keyTrackEnabled", true);
                BaseNavigationManager.getInstance().navigateToOrderFragment(arguments);
            });
        }

        /**
         * Left empty; the click listener is replaced on the next bind rather than cleared here.
         */
        @Override
        public void onRecycle(MvfOrderServiceModel model) {

        }
    }
}
