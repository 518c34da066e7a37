/*
 * Backs an adapter-view list of bill cost rows whose titles can contain tappable web links and
 * whose info icons report their record to a listener. getView reuses a tagged ViewHolder and
 * rebuilds the title from the amount followed by the item name split into lines. It formats the
 * gross value with a decimal comma and rebinds the icon's click handler. ButterKnife.bind fills
 * the ViewHolder's fields through the companion binding class.
 */
package com.brasalio.sellanor.mvf.bill.view.cost;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillCostDbModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfBillCostInfoAdapter extends BaseAdapter {

    private ArrayList<MvfBillCostDbModel> billCosts;
    private Context context;
    private boolean showTwoDigit;
    /**
     * May be null; the icon click then does nothing.
     */
    private OnMvfBillInfoCellClickListener onMvfBillInfoCellClickListener;

    public MvfBillCostInfoAdapter(ArrayList<MvfBillCostDbModel> billCosts, Context context, boolean showTwoDigit, OnMvfBillInfoCellClickListener onMvfBillInfoCellClickListener) {
        this.billCosts = billCosts;
        this.context = context;
        this.showTwoDigit = showTwoDigit;
        this.onMvfBillInfoCellClickListener = onMvfBillInfoCellClickListener;
    }

    @Override
    public int getCount() {
        return billCosts.size();
    }

    @Override
    public Object getItem(int position) {
        return billCosts.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled view carries its holder in its tag; only a fresh inflation creates and tags a
        // new holder.
        if (view != null)
            viewHolder = (ViewHolder) view.getTag();
        else {
            view = LayoutInflater.from(context).inflate(R.layout.mvf_row_bill_info, viewGroup, false);
            viewHolder = new ViewHolder(view);

            view.setTag(viewHolder);
        }
        final MvfBillCostDbModel model = billCosts.get(position);

        // Split the item name into lines and turn lines containing ".com" into links
        String[] links = model.itemName.replaceAll("//","\n").replace('-','\n').split("\n");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The amount comes first with no separator, so the first line follows it directly.
        spannableStringBuilder.append(model.amount);
        for(String str:links){

            if(str.contains(".com")){
                SpannableString spannableString = new SpannableString(str);
                spannableString.setSpan(new URLSpan("http://"+str.substring(str.indexOf(':')+1).trim()),
                        str.indexOf(':')+1,str.length(),33);

                spannableStringBuilder.append(spannableString);
            }else{
                spannableStringBuilder.append(str);
            }
            // Each line, including the last, ends in a newline.
            spannableStringBuilder.append('\n');
        }
        viewHolder.titleTextView.setText(spannableStringBuilder);
        // Without this movement method the URL spans would not respond to taps.
        viewHolder.titleTextView.setMovementMethod(LinkMovementMethod.getInstance());

        if(showTwoDigit){
            viewHolder.rightTextView.setText(StringUtils.getDecimalFormatWithTwoDigitAfterDotAndCoin(StringUtils.getFloatValue(model.gross)).replace(".",","));
        }else{
            viewHolder.rightTextView.setText(StringUtils.getDecimalFormatWithFourDigitAfterDotAndCoin(context, StringUtils.getFloatValue(model.gross)).replace(".",","));
        }

        // A new listener is set on every bind so it captures the model of the current position,
        // not the record the recycled view showed before.
        viewHolder.infoImageView.setOnClickListener(v -> {
            if(onMvfBillInfoCellClickListener!=null)
                onMvfBillInfoCellClickListener.onInfoClicked(model);
        });

        return view;
    }


    static class ViewHolder{
        @BindView(R.id.bill_info_cell_title_tv)
        TextView titleTextView;
        @BindView(R.id.bill_info_right_tv)
        TextView rightTextView;
        @BindView(R.id.bill_info_cell_info_iv)
        ImageView infoImageView;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    public interface OnMvfBillInfoCellClickListener{
        void onInfoClicked(MvfBillCostDbModel model);
    }
}
