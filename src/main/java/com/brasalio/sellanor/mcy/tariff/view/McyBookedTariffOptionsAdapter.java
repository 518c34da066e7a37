/*
 * Fills a RecyclerView whose row 0 is a header for the booked tariff and whose later rows each
 * show one package from the list. The item count is the list size plus one, so row n binds package
 * n - 1. onCreateViewHolder picks the layout by the view type that getItemViewType derives from
 * the position, and stores the parent's Context for the bind code to read string resources. In
 * both kinds of row, a price of -1 hides the price, 0 shows a zero-cost text and any other value
 * is formatted as currency. A package's info button navigates to tariff details, and the header's
 * details cell calls the listener given to setTariffDetailsClickListener.
 */
package com.brasalio.sellanor.mcy.tariff.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffLandingViewModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.utils.FormatUtils;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.lib.seclibng.MetricsAspect;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class McyBookedTariffOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for position 0, the booked-tariff header; SECOND_TYPYE marks every package row
     * after it.
     */
    int FIRST_TYPE = 0;
    private McyTariffLandingViewModel mcyTariffServiceModel;
    private List<McyTariffPackageModel> mcyPackageServiceModels;
    int SECOND_TYPYE = 1;
    Context context;
    /**
     * Shown in place of a price when the price is 0 and the item is a tariff; a 0-priced item that
     * is not a tariff gets the free-description string instead.
     */
    private String zeroCostHint;

    public interface TariffDetailsClickListener {
        void onTariffDetailsItemClick();
    }

    /**
     * Stays null until setTariffDetailsClickListener is called; the header's details cell checks
     * for null before calling it.
     */
    private TariffDetailsClickListener tariffDetailsClickListener;

    public McyBookedTariffOptionsAdapter(McyTariffLandingViewModel mcyTariffServiceModel, List<McyTariffPackageModel> mcyPackageServiceModels, String zeroCostHint) {
        this.mcyTariffServiceModel = mcyTariffServiceModel;
        this.mcyPackageServiceModels = mcyPackageServiceModels;
        this.zeroCostHint = zeroCostHint;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder viewHolder;
        // Kept in a field because onBindViewHolder reads string resources through it; a holder is
        // always created before it is bound, so the field is set by the time a bind needs it.
        context = parent.getContext();
        if (viewType == SECOND_TYPYE) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mcy_row_bookable_tariff, parent, false);
            viewHolder = new TariffOptionsHolder(itemView);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mcy_layout_booked_tariff_options_details_header, parent, false);
            viewHolder = new FirstType(itemView);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == SECOND_TYPYE) {
            // Row 0 is the header, so package rows are shifted by one: position 3 binds list index
            // 2.
            McyTariffPackageModel mcyTariffPackageModel = mcyPackageServiceModels.get(position - 1);
            TariffOptionsHolder tariffOptionsHolder = (TariffOptionsHolder) holder;
            tariffOptionsHolder.title.setText(mcyTariffPackageModel.getTitle());

            // -1 hides the price label and empties the price. Any other nonzero price is formatted
            // with pattern #0.00, and the label is shown only for tariffs; INVISIBLE keeps the
            // label's space for other packages. A price of 0 shows zeroCostHint for a tariff and
            // the free-description string otherwise, with the label hidden in both cases.
            if (mcyTariffPackageModel.getPrice() == -1) {
                tariffOptionsHolder.priceLabel.setVisibility(View.GONE);
                tariffOptionsHolder.price.setText("");
            } else if (mcyTariffPackageModel.getPrice() != 0) {
                if (mcyTariffPackageModel.isTariff()) {
                    tariffOptionsHolder.priceLabel.setVisibility(View.VISIBLE);
                } else {
                    tariffOptionsHolder.priceLabel.setVisibility(View.INVISIBLE);
                }
                tariffOptionsHolder.price.setText(FormatUtils.getFormattedCurrency("#0.00", mcyTariffPackageModel.getPrice()));
            } else {
                tariffOptionsHolder.priceLabel.setVisibility(View.INVISIBLE);
                if (mcyTariffPackageModel.isTariff()) {
                    tariffOptionsHolder.price.setText(zeroCostHint);
                } else {
                    tariffOptionsHolder.price.setText(context.getResources().getString(R.string.mvf_tariff_bookable_price_free_description));
                }
            }

            // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
            // notice with GONE.
            if (!TextUtils.isEmpty(mcyTariffPackageModel.getTariffNotice())) {
                tariffOptionsHolder.notice.setText(mcyTariffPackageModel.getTariffNotice());
                tariffOptionsHolder.notice.setVisibility(View.VISIBLE);
            } else {
                tariffOptionsHolder.notice.setVisibility(View.GONE);
            }

            // Tariffs get the switch label on the button and other packages get the other-details
            // label; the click action below is the same for both.
            if (mcyTariffPackageModel.isTariff()) {
                tariffOptionsHolder.infoBaseButton.setText(context.getResources().getString(R.string.vf_info_switch_button));
            } else {
                tariffOptionsHolder.infoBaseButton.setText(context.getResources().getString(R.string.mvf_tariff_bookable_other_details_button));
            }


            // The lambda captures the bind-time position and reads the package at position - 1 on
            // click. The argument joins the booked tariff's offer instance id, code and primary
            // offer id with commas.
            tariffOptionsHolder.infoBaseButton.setOnClickListener(view -> {
                String switchTariffArgument = mcyTariffServiceModel.getBookedTariff().getOfferInstId() + "," + mcyTariffServiceModel.getBookedTariff().getCode() + "," + mcyTariffServiceModel.getBookedTariff().getPrimaryOfferId();
                BaseNavigationManager.getInstance().navigateToMcyTariffDetailsBaseFragment(switchTariffArgument, mcyPackageServiceModels.get(position - 1));
            });
        } else {
            FirstType firstType = (FirstType) holder;
            firstType.tariffTitleTextView.setText(mcyTariffServiceModel.getBookedTariff().getTitle());

            // For the header, -1 hides both the cost period hint and the price. Otherwise the hint
            // is shown as HTML only when it is non-empty. The price follows the same 0 and nonzero
            // rule as package rows, with the formatted currency also passed through Html.fromHtml.
            if (mcyTariffServiceModel.getBookedTariff().getPrice() == -1) {
                firstType.zeroCostPeriodHintTextView.setVisibility(View.GONE);
                firstType.tariffFormattedPrice.setVisibility(View.GONE);
            } else {

                if (StringUtils.isEmpty(mcyTariffServiceModel.getBookedTariff().getCostPeriodHint())) {
                    firstType.zeroCostPeriodHintTextView.setVisibility(View.GONE);
                } else {
                    firstType.zeroCostPeriodHintTextView.setVisibility(View.VISIBLE);
                    firstType.zeroCostPeriodHintTextView.setText(Html.fromHtml(mcyTariffServiceModel.getBookedTariff().getCostPeriodHint()));
                }

                if (mcyTariffServiceModel.getBookedTariff().getPrice() != 0) {
                    firstType.tariffFormattedPrice.setText(Html.fromHtml(FormatUtils.getFormattedCurrency("#0.00", mcyTariffServiceModel.getBookedTariff().getPrice())));
                } else if (mcyTariffServiceModel.getBookedTariff().isTariff()) {
                    firstType.tariffFormattedPrice.setText(zeroCostHint);
                } else {
                    firstType.tariffFormattedPrice.setText(context.getResources().getString(R.string.mvf_tariff_bookable_price_free_description));
                }
            }

            if (!StringUtils.isEmpty(mcyTariffServiceModel.getBookedTariff().getTariffNotice())) {
                // Upper-cases the first character and lower-cases the rest, so "ACTIVE option"
                // becomes "Active option". The emptiness check above ensures that substring(0, 1)
                // has a character to take. An empty notice leaves the view's text unchanged.
                String noticedTariffText = mcyTariffServiceModel.getBookedTariff().getTariffNotice().substring(0, 1).toUpperCase() + mcyTariffServiceModel.getBookedTariff().getTariffNotice().substring(1).toLowerCase();
                firstType.noticedTariffTextView.setText(noticedTariffText);
            }

            // This line only ever makes the bookable-tariffs title visible and never hides it, so
            // with no bookable tariffs its visibility is whatever the layout sets.
            if (mcyTariffServiceModel.getBookableTariffs() != null && !mcyTariffServiceModel.getBookableTariffs().isEmpty()) {
                firstType.bookableTariffTitleTextVew.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null package list still yields one row, the header.
        return mcyPackageServiceModels != null ? mcyPackageServiceModels.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a package row.
        if (position == 0) {
            return FIRST_TYPE;
        } else {
            return SECOND_TYPYE;
        }
    }

    class TariffOptionsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private static JoinPoint.StaticPart ajc$tjp_0;

        protected View view;
        protected BaseTextView title;
        protected BaseTextView price;
        protected BaseTextView notice;
        protected BaseTextView priceLabel;
        BaseButton infoBaseButton;

        static {
            ajc$preClinit();
        }

        // Static join point used to report clicks to the metrics aspect
        private static void ajc$preClinit() {
            Factory factory = new Factory("McyBookedTariffOptionsAdapter.java", TariffOptionsHolder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brasalio.sellanor.mcy.tariff.view.McyBookedTariffOptionsAdapter$TariffOptionsHolder", "android.view.View", "v", "", "void"), 186);
        }

        public TariffOptionsHolder(View itemView) {
            super(itemView);
            // A click on the whole row only reports to MetricsAspect; navigation comes only from
            // infoBaseButton.
            itemView.setOnClickListener(this);
            title = (BaseTextView) itemView.findViewById(R.id.bookable_tariff_title);
            price = (BaseTextView) itemView.findViewById(R.id.bookable_tariff_price);
            notice = (BaseTextView) itemView.findViewById(R.id.notice_textview);
            priceLabel = (BaseTextView) itemView.findViewById(R.id.price_label_textview);
            infoBaseButton = (BaseButton) itemView.findViewById(R.id.tariff_info_button);
            view = itemView;
        }

        @Override
        public void onClick(View v) {
            // Wraps this holder and the clicked view with the static join point and hands the
            // result to the aspect's onClick.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            MetricsAspect.aspectOf().onClick(joinPoint);
        }
    }

    class FirstType extends RecyclerView.ViewHolder implements View.OnClickListener {

        private static JoinPoint.StaticPart ajc$tjp_0;

        TextView tariffTitleTextView;
        TextView zeroCostPeriodHintTextView;
        TextView tariffFormattedPrice;
        TextView noticedTariffTextView;
        BaseClickCell tariffDetailsClickCell;
        BaseTextView bookableTariffTitleTextVew;
        View clickCellDivider;
        View container;

        static {
            ajc$preClinit();
        }

        // Static join point used to report clicks to the metrics aspect
        private static void ajc$preClinit() {
            Factory factory = new Factory("McyBookedTariffOptionsAdapter.java", FirstType.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brasalio.sellanor.mcy.tariff.view.McyBookedTariffOptionsAdapter$FirstType", "android.view.View", "v", "", "void"), 231);
        }

        public FirstType(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tariffTitleTextView = (TextView) itemView.findViewById(R.id.tariff_title_tv);
            zeroCostPeriodHintTextView = (TextView) itemView.findViewById(R.id.tariff_cost_period_hint_tv);
            tariffFormattedPrice = (TextView) itemView.findViewById(R.id.tariff_formatted_price_tv);
            noticedTariffTextView = (TextView) itemView.findViewById(R.id.noticed_tariff_tv);
            tariffDetailsClickCell = (BaseClickCell) itemView.findViewById(R.id.tariff_details_cc);
            bookableTariffTitleTextVew = (BaseTextView) itemView.findViewById(R.id.tv_tariff_bookable);
            clickCellDivider = itemView.findViewById(R.id.tariff_details_click_cell_divider);
            container = itemView.findViewById(R.id.bookable_tariff_container);

            // The details cell and its divider are hidden when the model, the booked tariff or its
            // long description is missing or only whitespace. The check runs once, when the holder
            // is built, so it reflects the model at that moment.
            if (tariffDetailsClickCell != null) {
                if (mcyTariffServiceModel == null || mcyTariffServiceModel.getBookedTariff() == null || mcyTariffServiceModel.getBookedTariff().getLongDescription() == null || mcyTariffServiceModel.getBookedTariff().getLongDescription().trim().length() <= 0) {
                    tariffDetailsClickCell.setVisibility(View.GONE);
                    if (clickCellDivider != null) {
                        clickCellDivider.setVisibility(View.GONE);
                    }
                } else {
                    tariffDetailsClickCell.setOnClickCellListener(view -> {
                        // The listener is read at click time, so one set after the holder was
                        // built is still used.
                        if (tariffDetailsClickListener != null) {
                            tariffDetailsClickListener.onTariffDetailsItemClick();
                        }
                    });
                }
            }
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            MetricsAspect.aspectOf().onClick(joinPoint);
        }
    }

    /**
     * May be called before or after holders exist, since the details cell reads the field only
     * when clicked.
     */
    public void setTariffDetailsClickListener(TariffDetailsClickListener tariffDetailsClickListener_) {
        this.tariffDetailsClickListener = tariffDetailsClickListener_;
    }
}
