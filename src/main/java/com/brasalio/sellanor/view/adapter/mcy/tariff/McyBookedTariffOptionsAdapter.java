/*
 * Lists a booked tariff and its options in a RecyclerView, with a header at position 0 for the
 * tariff and one row per package after it. getItemViewType splits on position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder shifts row positions by one to index the
 * package list. The Context is captured when a holder is created and is later used in binding to
 * load strings, so binding relies on creation having run first. The tariff-details callback is
 * supplied through a setter and is read only when the header's details cell is clicked.
 */
package com.brasalio.sellanor.view.adapter.mcy.tariff;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.tariff.McyTariffServiceModel;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;

import java.util.ArrayList;
import java.util.List;

public class McyBookedTariffOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * View type 0 is the header and view type 1 is an option row. getItemViewType chooses between
     * them by position.
     */
    int FIRST_TYPE = 0;
    int SECOND_TYPYE =  1;
    private String zeroCostHint;

    private McyTariffServiceModel mcyTariffServiceModel;
    /**
     * The initial empty list is replaced by the constructor argument, which may be null.
     * getItemCount then reports only the header.
     */
    private List<McyPackageServiceModel> mcyPackageServiceModels = new ArrayList();
    private TariffDetailsClickListener tariffDetailsClickListener;

    public McyBookedTariffOptionsAdapter(McyTariffServiceModel tariffServiceModel, List<McyPackageServiceModel> bookableTariffOptions, String zeroCostHint) {
        mcyTariffServiceModel = tariffServiceModel;
        mcyPackageServiceModels = bookableTariffOptions;
        this.zeroCostHint = zeroCostHint;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Kept so that onBindViewHolder can read string resources. It is set from whichever parent
        // most recently created a holder.
        context = parent.getContext();

        RecyclerView.ViewHolder holder;

        // Any view type other than SECOND_TYPYE gets the header layout.
        if(viewType == SECOND_TYPYE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mcy_row_bookable_tariff, parent, false);
            holder = new TariffOptionsHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mcy_layout_booked_tariff_options_details_header, parent, false);
            holder = new FirstType(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if(holder.getItemViewType() == SECOND_TYPYE) {

            // Subtracts one because the header takes position 0. For example, adapter position 3
            // reads list index 2.
            final McyPackageServiceModel mcyPackageServiceModel = mcyPackageServiceModels.get(position - 1);
            ((TariffOptionsHolder) holder).title.setText(mcyPackageServiceModel.getTitle());

            if(!mcyPackageServiceModel.getFormattedPrice().equals("0,00 \u20ac")) {
                // For a non-zero price, the "price" label appears only for tariffs. INVISIBLE
                // keeps the label's space, so prices stay aligned across rows.
                if(mcyPackageServiceModel.isTariff()){
                    ((TariffOptionsHolder) holder).priceLabel.setVisibility(View.VISIBLE);
                } else {
                    ((TariffOptionsHolder) holder).priceLabel.setVisibility(View.INVISIBLE);
                }
                ((TariffOptionsHolder) holder).price.setText(mcyPackageServiceModel.getFormattedPrice());
            } else {
                ((TariffOptionsHolder) holder).priceLabel.setVisibility(View.INVISIBLE);
                // For a zero price, a tariff shows the caller's zeroCostHint and an option shows
                // the free-description string.
                if(mcyPackageServiceModel.isTariff()){
                    ((TariffOptionsHolder) holder).price.setText(zeroCostHint);
                } else{
                    ((TariffOptionsHolder) holder).price.setText(context.getResources().getString(R.string.mvf_tariff_bookable_price_free_description));
                }
            }

            // Each branch sets visibility explicitly because recycled holders would otherwise keep
            // the previous row's state.
            if(!TextUtils.isEmpty(mcyPackageServiceModel.getTariffNotice())) {
                ((TariffOptionsHolder) holder).notice.setText(mcyPackageServiceModel.getTariffNotice());
                ((TariffOptionsHolder) holder).notice.setVisibility(View.VISIBLE);
            } else {
                ((TariffOptionsHolder) holder).notice.setVisibility(View.GONE);
            }

            // Tariffs get the switch-info label and options get the other-details label on the
            // same button.
            if(mcyPackageServiceModel.isTariff()){
                ((TariffOptionsHolder) holder).infoBaseButton.setText(context.getResources().getString(R.string.vf_info_switch_button));
            } else{
                ((TariffOptionsHolder) holder).infoBaseButton.setText(context.getResources().getString(R.string.mvf_tariff_bookable_other_details_button));
            }

            ((TariffOptionsHolder) holder).infoBaseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks the model up again by the position captured at bind time, rather than
                    // using the local model reference.
                    BaseNavigationManager.getInstance().navigateToMcyTariffDetailsBaseFragment(mcyPackageServiceModels.get(position - 1));
                }
            });
        } else {

            ((FirstType) holder).tariffTitleTextView.setText(mcyTariffServiceModel.getBookedTariff().getTitle());
            // The hint is shown as HTML only when it is non-null and not blank after trimming. A
            // whitespace-only hint hides the view.
            if(mcyTariffServiceModel.getBookedTariff().getCostPeriodHint() != null &&
                    !mcyTariffServiceModel.getBookedTariff().getCostPeriodHint().trim().isEmpty()) {
                ((FirstType) holder).zeroCostPeriodHintTextView.setVisibility(View.VISIBLE);
                ((FirstType) holder).zeroCostPeriodHintTextView.setText(Html.fromHtml(mcyTariffServiceModel.getBookedTariff().getCostPeriodHint()));
            } else {
                ((FirstType) holder).zeroCostPeriodHintTextView.setVisibility(View.GONE);
            }

            // The zero comparison runs on the raw price string, before it is parsed as HTML for
            // display.
            if(!mcyTariffServiceModel.getBookedTariff().getFormattedPrice().equals("0,00 \u20ac")) {
                ((FirstType) holder).tariffFormattedPrice.setText(Html.fromHtml(mcyTariffServiceModel.getBookedTariff().getFormattedPrice()));
            } else {
                if(mcyTariffServiceModel.getBookedTariff().isTariff()){
                    ((FirstType) holder).tariffFormattedPrice.setText(zeroCostHint);
                } else{
                    ((FirstType) holder).tariffFormattedPrice.setText(context.getResources().getString(R.string.mvf_tariff_bookable_price_free_description));
                }
            }
            // Sentence-cases the notice, so "ACTIVE" becomes "Active". An empty or missing notice
            // sets no text, as in the option rows.
            if(!TextUtils.isEmpty(mcyTariffServiceModel.getBookedTariff().getTariffNotice())) {
                String noticeString = mcyTariffServiceModel.getBookedTariff().getTariffNotice().substring(0,1).toUpperCase() + mcyTariffServiceModel.getBookedTariff().getTariffNotice().substring(1).toLowerCase();
                ((FirstType) holder).noticedTariffTextView.setText(noticeString);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One header plus one row per package. For example, 4 packages give 5 items, and a null
        // list gives 1.
        return mcyPackageServiceModels != null ? mcyPackageServiceModels.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == 0) {
            viewType = FIRST_TYPE;
        } else {
            viewType = SECOND_TYPYE;
        }
        return viewType;
    }

    /**
     * The listener is read only when the click happens, so it can be set after the header holder
     * already exists.
     */
    public void setTariffDetailsClickListener(TariffDetailsClickListener tariffDetailsClickListener) {
        this.tariffDetailsClickListener = tariffDetailsClickListener;
    }

    class TariffOptionsHolder  extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected BaseTextView title;
        protected BaseTextView price;
        protected BaseTextView notice;
        protected BaseTextView priceLabel;

        protected View view;
        BaseButton infoBaseButton;

        public TariffOptionsHolder(View v) {
            super(v);
            v.setOnClickListener(this);
            title  = (BaseTextView) v.findViewById(R.id.bookable_tariff_title);
            price  = (BaseTextView) v.findViewById(R.id.bookable_tariff_price);
            notice  = (BaseTextView) v.findViewById(R.id.notice_textview);
            priceLabel  = (BaseTextView) v.findViewById(R.id.price_label_textview);
            infoBaseButton  = (BaseButton) v.findViewById(R.id.tariff_info_button);
            view = v;

        };

        @Override
        public void onClick(View v) {


        }
    }

    /**
     * Header holder. Its constructor decides once, when the holder is created rather than when it
     * is bound, whether the tariff-details cell is shown.
     */
    class FirstType extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tariffTitleTextView;
        TextView zeroCostPeriodHintTextView;
        TextView tariffFormattedPrice;
        TextView noticedTariffTextView;
        BaseClickCell tariffDetailsClickCell;
        View clickCellDivider;
        View container;

        public FirstType(View v) {
            super(v);
            v.setOnClickListener(this);
            tariffTitleTextView = (TextView) v.findViewById(R.id.tariff_title_tv);
            zeroCostPeriodHintTextView = (TextView) v.findViewById(R.id.tariff_cost_period_hint_tv);
            tariffFormattedPrice = (TextView) v.findViewById(R.id.tariff_formatted_price_tv);
            noticedTariffTextView = (TextView) v.findViewById(R.id.noticed_tariff_tv);
            tariffDetailsClickCell = (BaseClickCell) v.findViewById(R.id.tariff_details_cc);
            clickCellDivider = v.findViewById(R.id.tariff_details_click_cell_divider);
            container = v.findViewById(R.id.bookable_tariff_container);

            // Null checks let the header work with layouts that lack the details cell or its
            // divider.
            if (tariffDetailsClickCell != null) {
                // Only a non-blank long description on the booked tariff makes the details cell
                // clickable. Otherwise the cell and its divider are hidden.
                if (mcyTariffServiceModel != null &&
                        mcyTariffServiceModel.getBookedTariff() != null &&
                        mcyTariffServiceModel.getBookedTariff().getLongDescription() != null &&
                        mcyTariffServiceModel.getBookedTariff().getLongDescription().trim().length() > 0) {
                    tariffDetailsClickCell.setOnClickCellListener(new ClickCellClickListener() {
                        @Override
                        public void onClickCellClicked() {
                            // The callback is optional, so a click with no listener set does
                            // nothing.
                            if(tariffDetailsClickListener != null) {
                                tariffDetailsClickListener.onTariffDetailsItemClick();
                            }
                        }
                    });
                } else {
                    tariffDetailsClickCell.setVisibility(View.GONE);
                    if (clickCellDivider != null) {
                        clickCellDivider.setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Implemented by the host to react when the header's tariff-details cell is tapped.
     */
    public interface TariffDetailsClickListener {
        void onTariffDetailsItemClick();
    }
}
