/*
 * Renders a tariff screen from a list of DslTariffUIModel items, one row per model, choosing among
 * five row kinds. getItemViewType asks each model which kind it is and returns one of the int
 * constants. onCreateViewHolder inflates the layout for that constant and wraps it in the matching
 * holder, whose onBind fills titles, descriptions, icons or a nested list. List rows host their
 * own RecyclerView fed by a DslNestedListAdapter, while footer rows carry no data.
 */
package com.brasalio.sellanor.dsl.tariff.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.dsl.tariff.model.DslTariffUIModel;
import com.brasalio.sellanor.view.adapter.common.recyclerview.BaseRecyclerViewAdapter;

import java.util.List;

public class DslTariffAdapter extends BaseRecyclerViewAdapter {

    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder, where only their
     * distinctness matters. A new kind needs a constant, a case below and a check in
     * getItemViewType.
     */
    public static final int LIST_ITEM = 0;
    public static final int TEXT_ITEM = 1;
    public static final int SECTION_TITLE_ITEM = 2;
    public static final int FOOTER_ITEM = 3;
    public static final int ICON_ITEM = 4;

    /**
     * Stored as passed and read by getItemViewType, and a null list makes that method report every
     * row as text.
     */
    List<DslTariffUIModel> dslTariffUIModels;

    public DslTariffAdapter(List<DslTariffUIModel> dslTariffUIModels) {
        this.dslTariffUIModels = dslTariffUIModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every case inflates with attachToRoot false, leaving the RecyclerView to add the row
        // while the parent still supplies layout params.
        switch (viewType) {
            case LIST_ITEM: {

                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dsl_tariff_list_item, viewGroup, false);

                return new ViewHolderList(itemView);
            }
            case TEXT_ITEM: {

                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dsl_tariff_text_item, viewGroup, false);

                return new ViewHolderText(itemView);
            }
            case SECTION_TITLE_ITEM: {

                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dsl_tariff_section_title_item, viewGroup, false);

                return new ViewHolderSectionTitle(itemView);
            }
            case ICON_ITEM: {

                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dsl_tariff_icon_item, viewGroup, false);

                return new ViewHolderIcon(itemView);
            }
            case FOOTER_ITEM: {

                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dsl_tariff_footer_item, viewGroup, false);

                return new ViewHolderFooter(itemView);
            }
        }
        return null;
    }


    @Override
    public int getItemViewType(int position) {
        // The checks run in a fixed order and the first true one wins, so a model answering true
        // to both isTextItem and isListItem shows as text. Example: a model whose only true check
        // is isIconItem fails four tests and gets ICON_ITEM, 4. A null list, or a model answering
        // false to all five, falls back to TEXT_ITEM.
        if (dslTariffUIModels != null) {
            if (dslTariffUIModels.get(position).isTextItem()) {

                return TEXT_ITEM;
            } else if (dslTariffUIModels.get(position).isListItem()) {

                return LIST_ITEM;
            } else if (dslTariffUIModels.get(position).isSectionTitleItem()) {

                return SECTION_TITLE_ITEM;
            } else if (dslTariffUIModels.get(position).isFooterItem()) {

                return FOOTER_ITEM;
            } else if (dslTariffUIModels.get(position).isIconItem()) {

                return ICON_ITEM;
            }
        }
        return TEXT_ITEM;
    }

    /**
     * Row holding an inner vertical list of the model's description strings.
     */
    public class ViewHolderList extends BaseRecyclerViewAdapter.BaseViewHolder<DslTariffUIModel> {
        protected RecyclerView.LayoutManager layoutManager;
        protected Context context;

        @BindView(R.id.content)
        protected RecyclerView contentRecyclerView;

        protected DslNestedListAdapter adapter;

        public ViewHolderList(@NonNull View itemView) {
            super(itemView);
            // Created once per holder and kept across binds, and the Context constructor gives
            // vertical orientation.
            layoutManager = new LinearLayoutManager(itemView.getContext());
            // Reads contentRecyclerView right after super, so it must already be bound by then.
            contentRecyclerView.setLayoutManager(layoutManager);
            context = itemView.getContext();
        }

        @Override
        public void onBind(DslTariffUIModel item) {
            // A fresh nested adapter on each bind means a recycled holder never keeps rows from
            // its previous model.
            adapter = new DslNestedListAdapter(item.getDescriptionList());
            adapter.append(item.getDescriptionList());
            contentRecyclerView.setAdapter(adapter);
            // The inner list takes no part in nested scrolling, so scroll gestures go to the outer
            // tariff list.
            contentRecyclerView.setNestedScrollingEnabled(false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Row with a title in the regular bundled font and a description.
     */
    public class ViewHolderText extends BaseRecyclerViewAdapter.BaseViewHolder<DslTariffUIModel> {
        protected Context context;
        @BindView(R.id.title)
        protected TextView titleTextView;

        @BindView(R.id.content)
        protected TextView contentTextView;

        public ViewHolderText(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
        }

        @Override
        public void onBind(DslTariffUIModel item) {
            titleTextView.setText(item.getTitle());
            titleTextView.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    "fonts/Vodafone/VodafoneRegular.ttf"));
            // Only the title gets a font here, and the description keeps the typeface set by its
            // layout.
            contentTextView.setText(item.getDescriptionText());
        }
    }

    /**
     * Heading row where both title and description use the regular bundled font, each loaded from
     * assets on bind.
     */
    public class ViewHolderSectionTitle extends BaseRecyclerViewAdapter.BaseViewHolder<DslTariffUIModel> {
        private Context context;

        @BindView(R.id.title)
        protected TextView titleTextView;

        @BindView(R.id.content)
        protected TextView contentTextView;

        public ViewHolderSectionTitle(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
        }

        @Override
        public void onBind(DslTariffUIModel item) {
            titleTextView.setText(item.getTitle());
            titleTextView.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    "fonts/Vodafone/VodafoneRegular.ttf"));
            contentTextView.setText(item.getDescriptionText());
            contentTextView.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    "fonts/Vodafone/VodafoneRegular.ttf"));
        }
    }

    /**
     * Row showing a title in the bold bundled font beside the model's icon drawable.
     */
    public class ViewHolderIcon extends BaseRecyclerViewAdapter.BaseViewHolder<DslTariffUIModel> {
        protected Context context;

        @BindView(R.id.title)
        protected TextView titleTextView;

        @BindView(R.id.icon)
        protected ImageView imageView;

        public ViewHolderIcon(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
        }

        @Override
        public void onBind(DslTariffUIModel item) {
            titleTextView.setText(item.getTitle());

            titleTextView.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    "fonts/Vodafone/VodafoneRegularBold.ttf"));

            // A null drawable clears the image, so a recycled holder shows no leftover icon.
            imageView.setImageDrawable(item.getIcon());
        }
    }

    /**
     * Holds only the inflated footer layout, and onBind ignores the model, so every footer row
     * looks the same.
     */
    public class ViewHolderFooter extends BaseRecyclerViewAdapter.BaseViewHolder<DslTariffUIModel> {

        public ViewHolderFooter(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(DslTariffUIModel item) {
        }
    }
}
