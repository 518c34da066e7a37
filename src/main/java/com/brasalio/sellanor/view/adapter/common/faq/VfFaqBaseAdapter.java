/*
 * Feeds FAQ entries to a list view as clickable cells. Each row shows an entry's title, and
 * tapping it opens that entry's URL in the web view screen under the FAQ page title. Rows are
 * inflated once and keep their cell in a ViewHolder tag, so recycled views skip the layout lookup.
 */
package com.brasalio.sellanor.view.adapter.common.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.faq.VfFaqServiceModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;

import java.util.ArrayList;

public class VfFaqBaseAdapter extends BaseAdapter {

    protected Context context;
    /**
     * Stored as the row view's tag so a recycled row reuses its cell without calling findViewById
     * again.
     */
    static class ViewHolder {
        BaseClickCell faqClickCell;
    }
    private ArrayList<VfFaqServiceModel.VfFaqListItem> faqItems;

    public VfFaqBaseAdapter(final Context context, final ArrayList<VfFaqServiceModel.VfFaqListItem> faqItems) {
        this.context = context;
        this.faqItems = faqItems;
    }

    public int getCount() {
        // A null list and an empty list both give zero rows.
        if (faqItems != null && !faqItems.isEmpty()) {
            return faqItems.size();
        } else {
            return 0;
        }
    }

    public Object getItem(int position) {
        return faqItems.get(position);
    }

    /**
     * Every row reports id 0.
     */
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (faqItems != null && !faqItems.isEmpty()) {
            ViewHolder holder;
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.vf_row_faq, parent, false);
                holder = new ViewHolder();
                holder.faqClickCell = (BaseClickCell) convertView.findViewById(R.id.faq_title_cc);
                convertView.setTag(holder);
            }

            holder.faqClickCell.setTitle(faqItems.get(position).getTitle());

            // The listener is replaced on every bind, so a recycled cell opens the URL for the
            // position it now shows, not the one it was built for.
            holder.faqClickCell.setOnClickCellListener(new ClickCellClickListener() {
                @Override
                public void onClickCellClicked() {
                    BaseNavigationManager.getInstance().navigateToVfWebViewFragment(faqItems.get(position).getUrl(), context.getString(R.string.vf_title_page_faq));
                }
            });
        }
        return convertView;
    }
}
