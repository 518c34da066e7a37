package com.brasalio.sellanor.mvf.enjoy_more.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.enjoy_more.model.EnjoyMorePartnerModel;
import com.brasalio.sellanor.view.adapter.common.recyclerview.BaseRecyclerViewAdapter;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

/**
 * Grid of a pass's partner apps, each shown with its icon and name.
 */
public class AdapterPassPartners extends BaseRecyclerViewAdapter<EnjoyMorePartnerModel, AdapterPassPartners.PartnerViewHolder> {

    @Inject
    public AdapterPassPartners() {
    }

    @Override
    public PartnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PartnerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mvf_enjoy_more_item_partner, parent, false));
    }

    public class PartnerViewHolder extends BaseViewHolder<EnjoyMorePartnerModel> {

        private final ImageView imageViewIcon;
        private final TextView textViewLabel;

        public PartnerViewHolder(View view) {
            super(view);
            imageViewIcon = view.findViewById(R.id.imageViewIcon);
            textViewLabel = view.findViewById(R.id.textViewTitle);
        }

        @Override
        public void onBind(EnjoyMorePartnerModel item) {
            textViewLabel.setText(item.getLabel());
            if (!StringUtils.isEmpty(item.getIcon())) {
                Glide.with(itemView.getContext()).load(item.getIcon()).into(imageViewIcon);
            } else {
                Glide.with(itemView.getContext()).clear(imageViewIcon);
            }
        }
    }
}
