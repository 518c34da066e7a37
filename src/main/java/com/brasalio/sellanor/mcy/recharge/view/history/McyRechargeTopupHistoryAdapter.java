/*
 * Renders top-up history rows in a RecyclerView, with a date, a code as title, a formatted amount
 * and an icon per row, plus a failure label on reversed entries. The adapter reads every row from
 * one list reference. addNewTopUpItems swaps that reference and redraws all rows, while
 * clearAdapter empties the current list in place and reports the removed range. The nested holder
 * looks up the row's views once per inflated row, so binding only sets text, drawables and
 * visibility.
 */
package com.brasalio.sellanor.mcy.recharge.view.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeTopupHistoryItemModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.util.ArrayList;

public class McyRechargeTopupHistoryAdapter extends RecyclerView.Adapter<McyRechargeTopupHistoryAdapter.McyRechargeTopupHistoryViewHolder> {

    /**
     * The list currently displayed. getItemCount and every bind read it by position, so it must
     * not be null.
     */
    private ArrayList<McyRechargeTopupHistoryItemModel> TopupHistoryList;
    private Context context;

    public McyRechargeTopupHistoryAdapter(Context context,
                                          ArrayList<McyRechargeTopupHistoryItemModel> topupHistoryList) {
        this.context = context;
        this.TopupHistoryList = topupHistoryList;

    }

    @NonNull
    @Override
    public McyRechargeTopupHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        return new McyRechargeTopupHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mcy_fragment_recharge_topup_history_item, parent, false));
    }

    /**
     * An empty amount shows blank. Otherwise it is parsed as a float, printed with two decimals in
     * the default locale, its dot turned into a comma and the vf_euro string appended, e.g. "12.5"
     * gives "12,50" plus the currency text in a dot-decimal locale. A non-numeric amount makes
     * Float.valueOf throw NumberFormatException. Both branches of the reversed check set the icon
     * and the label, because recycled holders would otherwise keep a previous row's state.
     */
    @Override
    public void onBindViewHolder(@NonNull McyRechargeTopupHistoryViewHolder holder, int position) {

        //set the date
        holder.topUpHistoryDate.setText(TopupHistoryList.get(position).getStatusDate());

        //set the title
        holder.topUpHistoryTitle.setText(TopupHistoryList.get(position).getCode());

        //format the amount
        String value = TopupHistoryList.get(position).getAmount().isEmpty() ? "" :
                String.format("%.2f", Float.valueOf(TopupHistoryList.get(position).getAmount()))
                        .replace(".", ",") + " " + context.getString(R.string.vf_euro);

        //set the amount
        holder.topUpHistoryValue.setText(value);

        //check if reversed
        if(TopupHistoryList.get(position).getReversed()){
            holder.topUpHistorySignIcon.setBackgroundResource(R.drawable.ic_mcy_topup_history_reversed_true);
            holder.topUpHistoryFailedText.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.topUpHistorySignIcon.setBackgroundResource(R.drawable.ic_mcy_topup_history_reversed_false);
            holder.topUpHistoryFailedText.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return TopupHistoryList.size();
    }

    /**
     * Replaces the list reference rather than appending, so callers pass the full list to show.
     * notifyDataSetChanged then rebinds every row.
     */
    public void addNewTopUpItems(ArrayList<McyRechargeTopupHistoryItemModel> topupHistoryList) {
        this.TopupHistoryList = topupHistoryList;
        notifyDataSetChanged();
    }

    class McyRechargeTopupHistoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView topUpHistorySignIcon;
        public BaseTextView topUpHistoryDate;
        public BaseTextView topUpHistoryTitle;
        public BaseTextView topUpHistoryValue;
        public BaseTextView topUpHistoryFailedText;

        //connect UI components
        public McyRechargeTopupHistoryViewHolder(@NonNull View itemView) {
            super(itemView);

            topUpHistorySignIcon = itemView.findViewById(R.id.ic_topup_history_sign);
            topUpHistoryDate = itemView.findViewById(R.id.mcy_topup_history_item_date);
            topUpHistoryTitle = itemView.findViewById(R.id.mcy_topup_history_item_title);
            topUpHistoryValue = itemView.findViewById(R.id.mcy_topup_history_item_value);
            topUpHistoryFailedText = itemView.findViewById(R.id.mcy_topup_history_item_failed_text);
        }
    }

    /**
     * Clears the held list object itself, so a list shared with the caller is emptied too. The
     * size is read before clearing so that notifyItemRangeRemoved gets the real count, e.g. 7 rows
     * report positions 0 to 6.
     */
    public void clearAdapter() {
        int oldSize = TopupHistoryList.size();
        TopupHistoryList.clear();
        notifyItemRangeRemoved(0, oldSize);
    }

}
