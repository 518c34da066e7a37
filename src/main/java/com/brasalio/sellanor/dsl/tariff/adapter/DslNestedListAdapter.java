/*
 * Shows a list of strings as text rows nested inside a tariff list item. onCreateViewHolder
 * inflates the nested row layout, and ViewHolderOrder puts each string into its text view with a
 * bundled regular font.
 */
package com.brasalio.sellanor.dsl.tariff.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.adapter.common.recyclerview.BaseRecyclerViewAdapter;

import java.util.List;

public class DslNestedListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Kept as the caller's list reference without copying, and onCreateViewHolder here does not
     * read it.
     */
    List<String> stringList;

    /**
     * Package-private, so only classes in this package, such as DslTariffAdapter's list holder,
     * can create it.
     */
    DslNestedListAdapter(List<String> stringList) {
        this.stringList = stringList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.dsl_tariff_nested_list_item, viewGroup, false);

        return new ViewHolderOrder(itemView);
    }

    public class ViewHolderOrder extends BaseRecyclerViewAdapter.BaseViewHolder<String> {
        protected Context context;

        @BindView(R.id.content)
        TextView contentTextView;

        public ViewHolderOrder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
        }

        @Override
        public void onBind(String item) {
            contentTextView.setText(item);

            // Loaded from the app assets on every bind, and if the path is absent createFromAsset
            // throws at runtime.
            contentTextView.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    "fonts/Vodafone/VodafoneRegular.ttf"));
        }
    }
}
