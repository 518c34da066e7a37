/*
 * Binds pending transfer requests to list rows that show each request's name and national number
 * with accept and reject icons. Each icon is tagged with its request, and one lazily created click
 * listener per action reads that tag and forwards the request to
 * MvfPendingRequestItemActionListener as onApprove or onDelete. A null model, null list or empty
 * list yields no rows.
 */
package com.brasalio.sellanor.view.adapter.mvf.transfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mvf.transfer.MvfTransferRequestsListModel;
import com.brasalio.sellanor.view.core.BaseApplication;

/**
 * Adapter class
 */
public class MvfTransferPendingRequestsAdapter extends BaseAdapter {


    private MvfTransferRequestsListModel requestsListModel;

    /**
     * Receives approve and delete events; when null, taps on the icons do nothing.
     */
    private MvfPendingRequestItemActionListener listener;

    /**
     * Created on first use by getAcceptListener and getRejectListener and then shared by every
     * row.
     */
    private View.OnClickListener acceptListener = null;
    private View.OnClickListener rejectListener = null;

    public MvfTransferPendingRequestsAdapter(MvfTransferRequestsListModel requestsListModel, MvfPendingRequestItemActionListener listener) {
        super();
        this.requestsListModel = requestsListModel;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Zero rows for a null model, null list or empty list; otherwise one row per pending
        // request.
        if (requestsListModel == null || requestsListModel.pendingRequests == null || requestsListModel.pendingRequests.size() == 0) {
            return 0;
        }
        return requestsListModel.pendingRequests.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId carry no data; rows identify their request through the icons' view
        // tags instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder itemHolder = null;

        /*******
         * return null if nothing to display
         */
        if (requestsListModel == null || requestsListModel.pendingRequests == null || requestsListModel.pendingRequests.size() == 0) {
            return null;
        }

        /*******
         * initialise inflater and views
         */

        if (convertView == null) {
            // A freshly inflated row has no holder yet, so itemHolder stays null and is built just
            // below.
            convertView = LayoutInflater.from(BaseApplication.getApplicationInstance()).inflate(R.layout.vf_row_item_transfer_request, parent, false);

        } else {
            itemHolder = (ItemHolder) convertView.getTag();
        }

        // Built for a new row, or for a recycled one without a tag; the holder is stored on the
        // row again at the end of every bind.
        if (itemHolder == null) {
            itemHolder = new ItemHolder();
            itemHolder.nameTextView = (TextView) convertView.findViewById(R.id.transfer_name_tv);
            itemHolder.numberTextView = (TextView) convertView.findViewById(R.id.transfer_number_tv);
            itemHolder.acceptImageView = (ImageView) convertView.findViewById(R.id.transfer_request_item_accept_imageview);
            itemHolder.rejectImageView = (ImageView) convertView.findViewById(R.id.transfer_request_item_reject_imageview);
        }

        /*******************
         * Get Pending request and set data
         */

        MvfTransferRequestsListModel.PendingRequest requestEntry = requestsListModel.pendingRequests.get(position);
        // A null entry leaves the row's texts, tags and listeners as they were.
        if (requestEntry != null) {
            itemHolder.nameTextView.setText(requestEntry.getMsisdn().getName());
            itemHolder.numberTextView.setText(requestEntry.getMsisdn().getNationalNumber());
            // The tag is what tells the shared click listeners which request a tap belongs to.
            itemHolder.acceptImageView.setTag(requestEntry);
            itemHolder.acceptImageView.setOnClickListener(getAcceptListener());
            itemHolder.rejectImageView.setTag(requestEntry);
            itemHolder.rejectImageView.setOnClickListener(getRejectListener());
        }

        convertView.setTag(itemHolder);

        return convertView;
    }

    /**
     * The returned listener is reused for all rows; it ignores taps on views without a tag and
     * casts the tag to PendingRequest before calling onApprove.
     */
    protected View.OnClickListener getAcceptListener() {
        if (acceptListener == null) {
            acceptListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == null || v.getTag() == null) {
                        return;
                    }

                    if (listener != null) {
                        listener.onApprove((MvfTransferRequestsListModel.PendingRequest) v.getTag());
                    }
                }
            };
        }
        return acceptListener;
    }

    /**
     * Same pattern as getAcceptListener, forwarding the tagged request to onDelete.
     */
    protected View.OnClickListener getRejectListener() {
        if (rejectListener == null) {
            rejectListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == null || v.getTag() == null) {
                        return;
                    }

                    if (listener != null) {
                        listener.onDelete((MvfTransferRequestsListModel.PendingRequest) v.getTag());
                    }
                }
            };
        }
        return rejectListener;
    }

    /**
     * Caches the four views found by id so recycled rows skip the lookups.
     */
    protected static class ItemHolder {
        TextView nameTextView;
        TextView numberTextView;
        ImageView acceptImageView;
        ImageView rejectImageView;
    }

    /**
     * Callback receiving the request whose accept or reject icon was tapped.
     */
    public interface MvfPendingRequestItemActionListener {
        void onApprove(MvfTransferRequestsListModel.PendingRequest pendingRequest);

        void onDelete(MvfTransferRequestsListModel.PendingRequest pendingRequest);
    }


}
