/*
 * Shows bookable tariff options in a RecyclerView, one row per package model with its title, a
 * price text and an info button. onCreateViewHolder inflates each row, remembers the parent's
 * context and keeps the most recently inflated row, which getRecyclerRowHeight measures so a
 * caller can size the list. onBindViewHolder fills a holder from the model at its position and
 * wires the info button to navigation.
 */
package com.brasalio.sellanor.view.adapter.mcy.tariff;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;

import java.util.ArrayList;
import java.util.List;

public class McyTariffOptionsAdapter extends RecyclerView.Adapter<McyTariffOptionsAdapter.TariffOptionsHolder> {

    /**
     * The constructor replaces this empty list with the one passed in; getItemCount treats a null
     * list as zero rows.
     */
    private List<McyPackageServiceModel> mcyPackageServiceModels = new ArrayList<McyPackageServiceModel>();
    /**
     * Holds only the last row created by onCreateViewHolder; it is null until the first row is
     * inflated.
     */
    private View row = null;
    private String zeroCostHint;
    /**
     * Set in onCreateViewHolder, so onBindViewHolder can use it, since a holder is always created
     * before it is bound.
     */
    Context context;

    public McyTariffOptionsAdapter(List<McyPackageServiceModel> mcyPackageServiceModels, String zeroCostHint){
        this.zeroCostHint = zeroCostHint;
        this.mcyPackageServiceModels = mcyPackageServiceModels;
    }

    @Override
    public TariffOptionsHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mcy_row_bookable_tariff, parent, false);

        row = v;

        TariffOptionsHolder tariffOptionsHolder = new TariffOptionsHolder(v);
        return tariffOptionsHolder;
    }

    @Override
    public void onBindViewHolder(TariffOptionsHolder holder, final int position) {

        McyPackageServiceModel mcyPackageServiceModel = mcyPackageServiceModels.get(position);
        holder.title.setText(mcyPackageServiceModel.getTitle());

        // Only a price formatted exactly as "0,00 €" is replaced. Tariffs get the hint passed to
        // the constructor, and other packages get the free-of-charge string resource. Any other
        // formatted price is shown as it is.
        if (!mcyPackageServiceModel.getFormattedPrice().equals("0,00 €")){
            holder.price.setText(mcyPackageServiceModel.getFormattedPrice());
        } else {
            if (mcyPackageServiceModel.isTariff()){
                holder.price.setText(zeroCostHint);
            } else {
                holder.price.setText(context.getResources().getString(R.string.mvf_tariff_bookable_price_free_description));
            }

        }

        holder.infoBaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time picks the model that is handed to the details
                // screen.
                BaseNavigationManager.getInstance().navigateToMcyTariffDetailsBaseFragment(mcyPackageServiceModels.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return (null != mcyPackageServiceModels ? mcyPackageServiceModels.size() : 0);
    }

    /**
     * Adds the stored row's top and bottom margins to its measured height, so 120 px with 8 px
     * margins each gives 136. The result is 0 before any row exists, and the row's layout params
     * must be MarginLayoutParams or the cast throws.
     */
    public int getRecyclerRowHeight(){

        int rowHeight = 0;

        if (row != null){
            rowHeight = row.getMeasuredHeight() + ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).topMargin + ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).bottomMargin;
        }

        return rowHeight;
    }

    class TariffOptionsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected View view;

        protected BaseTextView title;
        BaseButton infoBaseButton;
        protected BaseTextView price;

        public TariffOptionsHolder(View view) {

            super(view);
            view.setOnClickListener(this);
            title = (BaseTextView) view.findViewById(R.id.bookable_tariff_title);
            price = (BaseTextView) view.findViewById(R.id.bookable_tariff_price);
            infoBaseButton = (BaseButton) view.findViewById(R.id.tariff_info_button);
            this.view = view;
        }

        @Override
        public void onClick(View v) {
        }
    }
}
