/*
 * Shows a list of VfBewSettingModel items as click cells with toggles, and passes each toggle
 * change to the listener given at construction, together with the item whose toggle changed. Every
 * row uses the same item layout, and each view holder fills its cell from the item in onBind.
 */
package com.brasalio.sellanor.vf.info.view.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.info.view.data_protection.VfBewSettingModel;
import com.brasalio.sellanor.view.adapter.common.recyclerview.BaseRecyclerViewAdapter;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class VfBewSettingAdapter extends BaseRecyclerViewAdapter<VfBewSettingModel, VfBewSettingAdapter.ViewHolderOrder> {

    public interface OnTermClickCellListener {
        void onTermClicked(VfBewSettingModel model, boolean isChecked);
    }

    private OnTermClickCellListener onTermClickCellListener;

    public VfBewSettingAdapter(OnTermClickCellListener onBenefitsClickCellListener) {
        onTermClickCellListener = onBenefitsClickCellListener;
    }

    @Override
    public ViewHolderOrder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve.
        return new ViewHolderOrder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vf_bew_setting_item_list, parent, false));
    }

    public class ViewHolderOrder extends BaseViewHolder<VfBewSettingModel> {

        @BindView(R.id.vf_bew_term__item_clickcell)
        protected BaseClickCell bewTermClickCell;

        public ViewHolderOrder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(VfBewSettingModel item) {

            bewTermClickCell.setViewsLayoutGravity(Gravity.TOP | Gravity.RIGHT);

            bewTermClickCell.setMainRelativeLayoutClick(false);

            bewTermClickCell.setTitle(StringUtils.getHtmlText(item.getTitle()));

            bewTermClickCell.setSubtitle(StringUtils.getHtmlText(item.getSubtitle()));

            // The listener is removed before the checked state is restored. Without this, a
            // recycled holder would report the programmatic change to the listener, with the item
            // it showed before.
            bewTermClickCell.getClickCellSwitch().setOnCheckedChangeListener(null);
            bewTermClickCell.setToggleButtonChecked(item.getToggleValue());

            // The lambda captures this call's item, so after the holder is rebound a toggle
            // reports the item currently shown.
            bewTermClickCell.getClickCellSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> onTermClickCellListener.onTermClicked(item, isChecked));
        }
    }
}
