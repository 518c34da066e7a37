/*
 * Shows a list of payment subscriptions as cards in a RecyclerView and lets the user start a
 * cancellation from recurring entries. The adapter holds the list passed to setData and hands each
 * position's Payment to its holder's bind. bind sets the status colour and text, formats the price
 * and dates, and shows the cancel button only for active-like recurring entries. A tap on that
 * button goes through the holder's onViewClicked to the listener given to the constructor, and
 * with a null listener the tap does nothing.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_view.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.model.Payment;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MvfMobilePaymentSubscriptionsAdapter extends RecyclerView.Adapter<MvfMobilePaymentSubscriptionsAdapter.MvfMobilePaymentSubscriptionsViewHolder> {
    /**
     * Values for the constructor's subscriptionType. bind calls subscriptionType.equals on every
     * row with an active-like status, so a null type fails on the first such row.
     */
    public static String RECURRING_SUBSCRIPTIONS_TYPE = "recurring_subscriptions_type";
    public static String ONE_OFF_SUBSCRIPTIONS_TYPE = "one_off_subscriptions_type";
    /**
     * Null until setData is called. getItemCount reports zero rows while it is null, so
     * onBindViewHolder is never reached before data arrives.
     */
    private List<Payment> payments;
    private String subscriptionType;
    private OnCancelCellPressedListener onCancelCellPressedListener;

    public MvfMobilePaymentSubscriptionsAdapter(String subscriptionType, OnCancelCellPressedListener onCancelCellPressedListener) {
        this.subscriptionType = subscriptionType;
        this.onCancelCellPressedListener = onCancelCellPressedListener;
    }

    @NonNull
    @Override
    public MvfMobilePaymentSubscriptionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card itself. Passing parent still
        // lets the card's layout params be built from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mvf_mobile_payment_subscription_card,parent,false);
        return new MvfMobilePaymentSubscriptionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MvfMobilePaymentSubscriptionsViewHolder holder, int position) {
        Payment currentPayment = payments.get(position);
        holder.bind(currentPayment);
    }

    @Override
    public int getItemCount() {
        return payments == null ? 0 : payments.size();
    }

    public void setData(List<Payment> payments)
    {
        this.payments = payments;
        // Rebinds every row. The list reference is stored as given, so later changes to that list
        // appear only after another notify.
        notifyDataSetChanged();
    }

    class MvfMobilePaymentSubscriptionsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Application context, read when the holder is created and used for fonts, colours and
         * strings.
         */
        Context context = BaseApplication.getApplicationInstance().getContext();

        @BindView(R.id.subscription_name_tv)
        TextView subscriptionNameTv;

        @BindView(R.id.subscription_date_tv)
        TextView subscriptionDateTv;

        @BindView(R.id.subscription_price_tv)
        TextView subscriptionPriceTv;

        @BindView(R.id.subscription_status_tv)
        TextView subscriptionStatusTv;

        @BindView(R.id.subscription_price_unit_tv)
        TextView subscriptionPriceUnitTv;

        @BindView(R.id.subscription_status_label_tv)
        TextView subscriptionStatusLabelTv;

        @BindView(R.id.subscription_date_label_tv)
        TextView subscriptionDateLabelTv;

        @BindView(R.id.cancel_subscription_bt)
        Button cancelSubscriptionBt;

        public MvfMobilePaymentSubscriptionsViewHolder(@NonNull View itemView) {
            super(itemView);

            // Binding has to come first because the typeface calls below use fields that are null
            // until it fills them. Each holder loads its own Typeface objects from the assets.
            ButterKnife.bind(this,itemView);
            Typeface regularFont = Typeface.createFromAsset(context.getAssets(), "fonts/Vodafone/VodafoneRegular.ttf");
            subscriptionNameTv.setTypeface(regularFont);
            subscriptionDateTv.setTypeface(regularFont);
            subscriptionStatusTv.setTypeface(regularFont);
            subscriptionPriceTv.setTypeface(regularFont);
            subscriptionPriceUnitTv.setTypeface(regularFont);
            subscriptionStatusLabelTv.setTypeface(regularFont);
            subscriptionDateLabelTv.setTypeface(regularFont);
            Typeface boldFont = Typeface.createFromAsset(context.getAssets(), "fonts/Vodafone/VodafoneRegularBold.ttf");
            cancelSubscriptionBt.setTypeface(boldFont);

        }

        /**
         * Fills one card. A null or empty status leaves the status text and colour as they were,
         * but the name, price and date are still set.
         */
        public void bind(Payment payment)
        {
            String subscriptionStatus = payment.getStatus();
            if(!StringUtils.isNullEmpty(subscriptionStatus))
            {
                // Four statuses, matched case-sensitively, count as active and turn the status
                // green. Every other non-empty status turns it grey.
                if(subscriptionStatus.equals("COMPLETED") || subscriptionStatus.equals("success") || subscriptionStatus.equals("active") || subscriptionStatus.equals("gracePeriod")) {
                    if((subscriptionStatus.equals("active") || subscriptionStatus.equals("COMPLETED") || subscriptionStatus.equals("gracePeriod") || subscriptionStatus.equals("success")) && subscriptionType.equals(RECURRING_SUBSCRIPTIONS_TYPE))
                    {
                        // The cancel button is made visible only when this adapter was created
                        // with the recurring type.
                        cancelSubscriptionBt.setVisibility(View.VISIBLE);
                    }
                    subscriptionStatusTv.setTextColor(context.getResources().getColor(R.color.green428600));
                }
                else
                {
                    subscriptionStatusTv.setTextColor(context.getResources().getColor(R.color.grey666666));
                }
                // Both spellings of cancelled put the formatted end date into the status text when
                // an end date is present. Any other status shows the mapped status text.
                if (subscriptionStatus.equals("CANCELLED") || subscriptionStatus.equals("cancelled"))
                {
                    if(payment.getEndDate() != null && !StringUtils.isNullEmpty(payment.getEndDate()))
                    {
                        // A parse failure is reported and leaves the status view showing whatever
                        // text it already had.
                        try {
                            // A new SimpleDateFormat is made on each call because instances hold
                            // parse state and are not thread-safe. The yyyy-MM-dd input is
                            // rewritten as dd.MM.yyyy.
                            SimpleDateFormat endDateMVFFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMAN);
                            Date startDateObj = endDateMVFFormat.parse(payment.getEndDate());
                            String startDate = DateUtils.formatDate(startDateObj, "dd.MM.yyyy");

                            subscriptionStatusTv.setText(context.getString(R.string.mvf_mobile_payment_status_cancelled_cancel_date, startDate));
                        } catch (Exception e) {
                            Util.sendExceptionToCrashlytics(e);
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        subscriptionStatusTv.setText(payment.getMappedStatus());
                    }
                }
                else
                {
                    subscriptionStatusTv.setText(payment.getMappedStatus());
                }

            }
            subscriptionNameTv.setText(payment.getName());
            // For example, a price of "9.99" is shown as "9,99". A null or empty price hides the
            // unit view and leaves the price view as it was.
            if(payment.getPrice() != null && !payment.getPrice().isEmpty())
                subscriptionPriceTv.setText(payment.getPrice().replace(".",","));
            else
                subscriptionPriceUnitTv.setVisibility(View.GONE);

            // Only a null start date is skipped. An empty or malformed one fails to parse, is
            // reported, and leaves the date view unchanged.
            if(payment.getStartDate() != null)
            {
                try {
                    SimpleDateFormat startDateMVFFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMAN);
                    Date startDateObj = startDateMVFFormat.parse(payment.getStartDate());
                    String startDate = DateUtils.formatDate(startDateObj, "dd.MM.yyyy");
                    subscriptionDateTv.setText(startDate);

                } catch (Exception e) {
                    Util.sendExceptionToCrashlytics(e);
                    e.printStackTrace();
                }
            }
        }

        /**
         * Reached through the binding's click listener. The recurring adapter gets the fragment as
         * its listener and the one-off adapter gets null, so taps on one-off cards do nothing.
         */
        @OnClick(R.id.cancel_subscription_bt)
        public void onViewClicked() {
            if(onCancelCellPressedListener != null)
            {
                onCancelCellPressedListener.onCancelPressed();
            }
        }
    }

    /**
     * Implemented by the fragment, which opens the cancellation page and marks itself for refresh.
     */
    public interface OnCancelCellPressedListener
    {
        public void onCancelPressed();
    }
}
