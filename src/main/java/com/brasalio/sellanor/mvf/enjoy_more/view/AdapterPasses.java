/*
 * Shows MvfEnjoyMorePassModel items as pass cards. onCreateViewHolder inflates
 * mvf_enjoy_more_item_pass without attaching it to the parent. PassViewHolder.onBind then writes
 * each model into its title, subtitle, icon and hint views. The constructor is injectable, so
 * Dagger can supply the adapter.
 */
package com.brasalio.sellanor.mvf.enjoy_more.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.view.adapter.common.recyclerview.BaseRecyclerViewAdapter;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class AdapterPasses extends BaseRecyclerViewAdapter<MvfEnjoyMorePassModel, AdapterPasses.PassViewHolder> {


    @Inject
    public AdapterPasses() {
    }

    @Override
    public PassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PassViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mvf_enjoy_more_item_pass, parent, false));
    }


    public class PassViewHolder extends BaseViewHolder<MvfEnjoyMorePassModel> {

        @BindView(R.id.textViewTitle)
        protected BaseTextView textViewTitle;

        @BindView(R.id.textViewSubtitle)
        protected BaseTextView textViewSubtitle;

        @BindView(R.id.imageViewIcon)
        protected ImageView imageViewIcon;

        @BindView(R.id.textViewHint)
        protected BaseTextView textViewHint;

        public PassViewHolder(View view) {
            super(view);
        }

        @Override
        public void onBind(MvfEnjoyMorePassModel item) {
            // Holders are recycled, so each text is written on both branches, and an empty title
            // becomes "" instead of keeping the previous item's text. A non-empty title is
            // upper-cased in the default locale. It also gets new WRAP_CONTENT parameters with a
            // start margin of 4 pixels.
            if (!StringUtils.isEmpty(item.getCardTitle1())) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart(4);
                textViewTitle.setLayoutParams(layoutParams);
                textViewTitle.setText(item.getCardTitle1().toUpperCase());
            } else {
                textViewTitle.setText("");
            }

            if (!StringUtils.isEmpty(item.getCardTitle2())) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart(4);
                textViewSubtitle.setLayoutParams(layoutParams);
                textViewSubtitle.setText(item.getCardTitle2().toUpperCase());
            } else {
                textViewSubtitle.setText("");
            }

            // When a URL is present, the icon is reset to WRAP_CONTENT and a layout is requested
            // before Glide loads into it. Without a URL, Glide.clear cancels any pending load and
            // drops an image that a recycled holder may still show.
            if (!StringUtils.isEmpty(item.getIconURL())) {
                imageViewIcon.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                imageViewIcon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                imageViewIcon.requestLayout();
                Glide.with(itemView.getContext()).load(item.getIconURL()).into(imageViewIcon);
            } else {
                Glide.with(itemView.getContext()).clear(imageViewIcon);
            }

            // The hint is hidden unless the model's showHint flag is set, but its text is written
            // in both cases.
            textViewHint.setVisibility(item.isShowHint() ? View.VISIBLE : View.GONE);
            textViewHint.setText(item.getHint());
        }
    }
}
