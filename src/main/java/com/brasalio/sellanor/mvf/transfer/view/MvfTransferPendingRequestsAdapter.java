/*
 * Supplies rows for the pending transfer request list, each showing the requester's name and
 * national number with accept and reject icons. The request is stored as the tag of each icon. One
 * accept listener and one reject listener, created on first use and shared by all rows, read that
 * tag and forward the request to the MvfPendingRequestItemActionListener given at construction.
 * Row views are reused through an ItemHolder kept as the row's tag.
 */
package com.brasalio.sellanor.mvf.transfer.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferRequestsListModel;
import com.brasalio.sellanor.view.core.BaseApplication;

public class MvfTransferPendingRequestsAdapter extends BaseAdapter {

    private MvfTransferRequestsListModel requestsListModel;
    private MvfPendingRequestItemActionListener listener;
    /**
     * Created lazily by the getters, then shared by every row.
     */
    private View.OnClickListener acceptListener = null;
    private View.OnClickListener rejectListener = null;

    public MvfTransferPendingRequestsAdapter(MvfTransferRequestsListModel requestsListModel, MvfPendingRequestItemActionListener listener) {
        this.requestsListModel = requestsListModel;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        if (requestsListModel == null || requestsListModel.pendingRequests == null || requestsListModel.pendingRequests.size() == 0) {
            return 0;
        }
        return requestsListModel.pendingRequests.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder itemHolder = null;
        if (requestsListModel == null || requestsListModel.pendingRequests == null || requestsListModel.pendingRequests.size() == 0) {
            return null;
        }
        // A new row is inflated with the application context; a recycled row brings back the
        // holder it was tagged with.
        if (convertView == null) {
            convertView = LayoutInflater.from(BaseApplication.getApplicationInstance()).inflate(R.layout.vf_row_item_transfer_request, parent, false);
        } else {
            itemHolder = (ItemHolder) convertView.getTag();
        }
        // Also covers a recycled view that carries no holder tag.
        if (itemHolder == null) {
            itemHolder = new ItemHolder();
            itemHolder.nameTextView = (TextView) convertView.findViewById(R.id.transfer_name_tv);
            itemHolder.numberTextView = (TextView) convertView.findViewById(R.id.transfer_number_tv);
            itemHolder.acceptImageView = (ImageView) convertView.findViewById(R.id.transfer_request_item_accept_imageview);
            itemHolder.rejectImageView = (ImageView) convertView.findViewById(R.id.transfer_request_item_reject_imageview);
        }

        MvfTransferRequestsListModel.PendingRequest request = requestsListModel.pendingRequests.get(position);
        if (request != null) {
            itemHolder.nameTextView.setText(request.getMsisdn().getName());
            itemHolder.numberTextView.setText(request.getMsisdn().getNationalNumber());
            // The tag is how the shared listeners learn which request a tapped icon belongs to;
            // setting it on every bind keeps recycled rows pointing at their current request.
            itemHolder.acceptImageView.setTag(request);
            itemHolder.acceptImageView.setOnClickListener(getAcceptListener());
            itemHolder.rejectImageView.setTag(request);
            itemHolder.rejectImageView.setOnClickListener(getRejectListener());
        }

        convertView.setTag(itemHolder);

        return convertView;
    }

    /**
     * Casts the tapped view's tag to PendingRequest and passes it to onApprove; a view without a
     * tag, or a null listener, is ignored.
     */
    protected View.OnClickListener getAcceptListener() {
        if (acceptListener == null) {
            acceptListener = view -> {
                if (view != null && view.getTag() != null) {
                    if (listener != null) {
                        MvfTransferRequestsListModel.PendingRequest pendingRequest = (MvfTransferRequestsListModel.PendingRequest) view.getTag();
                        listener.onApprove(pendingRequest);
                    }
                }
            };
        }
        return acceptListener;
    }

    /**
     * Works like the accept listener but forwards to onDelete.
     */
    protected View.OnClickListener getRejectListener() {
        if (rejectListener == null) {
            rejectListener = view -> {
                if (view != null && view.getTag() != null) {
                    if (listener != null) {
                        MvfTransferRequestsListModel.PendingRequest pendingRequest = (MvfTransferRequestsListModel.PendingRequest) view.getTag();
                        listener.onDelete(pendingRequest);
                    }
                }
            };
        }
        return rejectListener;
    }

    protected static class ItemHolder {
        ImageView acceptImageView;
        TextView nameTextView;
        TextView numberTextView;
        ImageView rejectImageView;
    }

    /**
     * Implemented by the transfer fragment, which opens the amount dialog on approve and a
     * confirmation dialog on delete.
     */
    public interface MvfPendingRequestItemActionListener {
        void onApprove(MvfTransferRequestsListModel.PendingRequest pendingRequest);

        void onDelete(MvfTransferRequestsListModel.PendingRequest pendingRequest);
    }

}
