/*
 * Builds one row per pending transfer request, showing the requester's name and national number
 * with accept and reject icons. Accepting sends the fragment into its amount dialog with the
 * request's number and id, so the resulting transfer answers that request. Rejecting asks the
 * presenter for a confirmation and, if the user confirms, has the presenter delete the request.
 */
package com.brasalio.sellanor.mcy.transfer.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mcy.transfer.McyBalanceTransferItemModel;
import com.brasalio.sellanor.mcy.transfer.presenter.McyTransferLandingScreenPresenter;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.util.List;

public class McyTransferRequestsListAdapter extends ArrayAdapter<McyBalanceTransferItemModel> {

    private List<McyBalanceTransferItemModel> items;
    private ImageView rejectLayout;
    private ImageView acceptLayout;
    private McyTransferLandingScreenPresenter presenter;
    private Context context;
    private McyTransferLandingBaseFragment mcyTransferLandingBaseFragment;

    /**
     * These view fields are overwritten by every getView call and only refer to the last row
     * built, so the click handlers look items up by position instead.
     */
    private BaseTextView msisdnTextView;
    private BaseTextView nameTextView;

    public McyTransferRequestsListAdapter(McyTransferLandingBaseFragment mcyTransferLandingBaseFragment, Context context, int resource, List<McyBalanceTransferItemModel> items, McyTransferLandingScreenPresenter mcyTransferLandingScreenPresenter) {
        super(context, resource, items);
        this.items = items;
        presenter = mcyTransferLandingScreenPresenter;
        this.context = context;
        this.mcyTransferLandingBaseFragment = mcyTransferLandingBaseFragment;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
       // A fresh row is inflated on every call, and convertView is never reused.
       View view = LayoutInflater.from(getContext()).inflate(R.layout.vf_row_item_transfer_request, parent, false);

        msisdnTextView = (BaseTextView)  view.findViewById(R.id.transfer_number_tv);
        nameTextView = (BaseTextView)  view.findViewById(R.id.transfer_name_tv);
        acceptLayout = (ImageView) view.findViewById(R.id.transfer_request_item_accept_imageview);
        rejectLayout = (ImageView) view.findViewById(R.id.transfer_request_item_reject_imageview);
        nameTextView.setText(items.get(position).getMsisdn().getName());
        msisdnTextView.setText(items.get(position).getMsisdn().getNationalNumber());

        acceptLayout.setOnClickListener(v -> {

            TrackingManager.getInstance().trackPageEvent("callya transfer:accept request");
            McyBalanceTransferItemModel itemModel = items.get(position);
            // The request id is passed as transferId, unlike a transfer typed into the field,
            // which passes an empty id.
            mcyTransferLandingBaseFragment.openChooseAmountDialog(itemModel.getMsisdn().getNationalNumber(), itemModel.getId());
        });

        rejectLayout.setOnClickListener(v -> showConfirmationDialog(items.get(position)));

        return view;

    }

    private void showConfirmationDialog(McyBalanceTransferItemModel itemModel){
        // A negative answer does nothing. A positive one tracks the decline and asks the presenter
        // to delete the request by id, with true as the second argument.
        presenter.showDeleteConfirmationDialog(isPositiveFeedBack -> {
            if (isPositiveFeedBack) {
                TrackingManager.getInstance().trackPageEvent("callya transfer:decline request");
                presenter.callDeleteRequestService(itemModel.getId(), true);
            }
        });
    }

}
