/*
 * Shows speed bucket models as rows with an icon, a title, an HTML description and a price. Each
 * row click is passed to the listener supplied in the constructor. Rows that are not high-speed
 * packages hide the details icon.
 */
package com.brasalio.sellanor.mvf.speed_bucket.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketModel;
import com.brasalio.sellanor.utils.NumberUtils;
import com.brasalio.sellanor.view.adapter.common.recyclerview.BaseRecyclerViewAdapter;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MvfSpeedbucketHighspeedAdapter extends BaseRecyclerViewAdapter<MvfSpeedBucketModel, MvfSpeedbucketHighspeedAdapter.TariffHolder> {
    /**
     * The listener receives the tapped row's model. In the fragment, both lists use the same
     * listener.
     */
    private OnItemTabListener onItemTabListener;

    public MvfSpeedbucketHighspeedAdapter(OnItemTabListener onItemTabListener) {
        this.onItemTabListener = onItemTabListener;
    }

    @NonNull
    @Override
    public TariffHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mvf_row_speedbucket, parent, false);
        return new TariffHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TariffHolder holder, int position, @NonNull List<Object> payloads) {
        MvfSpeedBucketModel item = getItems().get(position);
        // INVISIBLE keeps the icon's space in the layout, so the row layout does not shift.
        if(!item.isHighSpeedPackage())
            holder.tariffDetailsIcon.setVisibility(View.INVISIBLE);

        holder.description.setHtml(item.getDescription());
        String icon;
		// The placeholder depends on the item kind. It is used while Glide loads, and also as the
		// fallback when there is no icon.
		int placeholderIcon = item.isHighSpeedPackage() ? R.drawable.img_high_speed_default : R.drawable.img_speed_bucket_default;

        // A non-empty icon URL takes precedence and is loaded with Glide. Without one, the code
        // "DATAPU1D" gets a fixed drawable, and every other item gets the placeholder for its
        // kind.
        if (!StringUtils.isEmpty(item.getIcon())) {
            icon = item.getIcon();
            Glide.with(holder.tariffIcon.getContext())
                    .load(icon)
                    .placeholder(placeholderIcon)
                    .into(holder.tariffIcon);
        } else if ("DATAPU1D".equalsIgnoreCase(item.getCode())) {
            holder.tariffIcon.setImageResource(R.drawable.ic_unlimited);
        } else {
			holder.tariffIcon.setImageDrawable(holder.tariffIcon.getResources().getDrawable(placeholderIcon));
		}

        holder.title.setText(item.getTitle());

        // An amount counts as zero when it is null or empty, or when it is numeric and parses to
        // 0. For example, "0.00" shows the free text.
        boolean amountIsZero = StringUtils.isNullEmpty(item.getGrossAmount())
                || (NumberUtils.isNumeric(item.getGrossAmount()) && Double.parseDouble(item.getGrossAmount()) == 0.0D);

        if (!amountIsZero)
            holder.price.setText(String.format("%.2f", Float.valueOf(item.getGrossAmount())).replace('.', ',') + " " + holder.price.getResources().getString(R.string.vf_euro));
        else
            holder.price.setText(holder.price.getResources().getString(R.string.mvf_tariff_bookable_price_free_description));

        // The lambda holds this row's item, so a click reports the model that was bound here.
        holder.itemView.setOnClickListener(v -> {
            this.onItemTabListener.onItemTabbed(item);
        });
    }

    /**
     * The view fields are package-private so that the holder's binding class can assign and clear
     * them.
     */
    public static class TariffHolder extends BaseRecyclerViewAdapter.BaseViewHolder<MvfSpeedBucketModel> {
        @BindView(R.id.tariff_image) ImageView tariffIcon;
        @BindView(R.id.tariff_option_title) BaseTextView title;
        @BindView(R.id.tariff_option_description) HtmlTextView description;
        @BindView(R.id.tariff_option_price) BaseTextView price;
        @BindView(R.id.tariff_details_image) ImageView tariffDetailsIcon;

        public TariffHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * This interface is implemented by the fragment, which forwards each tapped model to its
     * selectItem logic.
     */
    public interface OnItemTabListener {
        void onItemTabbed(MvfSpeedBucketModel speedBucketsModel);
    }
}
