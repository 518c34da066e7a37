/*
 * Renders a list of FAQ entries as click cells in a RecyclerView. Tapping a row opens that entry's
 * URL in a web view through the navigation manager singleton. The owning screen passes in the item
 * list and its screen id. Each inflated row gets a holder that caches its click cell, and binding
 * sets the title and attaches the tap handler.
 */
package com.brasalio.sellanor.vf.faq.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.faq.model.VfFaqServiceModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

import java.util.ArrayList;

public class VfFaqBaseAdapter extends RecyclerView.Adapter<VfFaqBaseAdapter.ViewHolder> {

    /**
     * Looks up the click cell once per inflated row, so binding does not repeat the view search.
     * The row layout must contain a BaseClickCell with this id, or the cast fails.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        BaseClickCell faqClickCell;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            faqClickCell = (BaseClickCell) itemView.findViewById(R.id.faq_title_cc);
        }
    }

    /**
     * Held per instance, so each adapter keeps its own list and screen id.
     */
    private ArrayList<VfFaqServiceModel.VfFaqListItem> faqItems;

    /**
     * Passed unchanged to every web view navigation that a row tap starts.
     */
    private String screenId;

    public VfFaqBaseAdapter(ArrayList<VfFaqServiceModel.VfFaqListItem> faqItems, String screenId) {

        this.faqItems = faqItems;
        this.screenId = screenId;
    }

    @NonNull
    @Override
    public VfFaqBaseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
        // parent still supplies the layout parameters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vf_row_faq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VfFaqBaseAdapter.ViewHolder holder, int position) {
        holder.faqClickCell.setTitle(faqItems.get(position).getTitle());

        // The position is captured at bind time, so a tap reads whatever item sits at that index
        // in this adapter's list when clicked.
        holder.faqClickCell.setOnClickCellListener(v -> {
        // The page title comes from a string resource read through the cell's context, not from
        // the item, so every FAQ page opens with the same title.
        BaseNavigationManager.getInstance().navigateToVfWebViewFragment(faqItems.get(position).getUrl(), holder.faqClickCell.getContext().getString(R.string.vf_title_page_faq), screenId);

        });

    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never asks onBindViewHolder for a
        // position while the list is absent.
        return faqItems != null ? faqItems.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
