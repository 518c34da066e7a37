/*
 * Lists incoming balance transfer requests, each row showing the requester's name and national
 * number with accept and reject images. Accepting opens the fragment's amount dialog for that
 * number and request id. Rejecting asks the presenter for a confirmation dialog and deletes the
 * request only after a positive answer. Both actions record a tracking event before acting.
 */
package com.brasalio.sellanor.view.adapter.mcy.transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mcy.transfer.McyBalanceTransferItemModel;
import com.brasalio.sellanor.presenter.mcy.transfer.McyTransferLandingPresenter;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.fragment.mcy.transfer.McyTransferLandingBaseFragment;
import com.brasalio.sellanor.view.tracking.TrackingManager;

import java.util.List;

public class McyTransferRequestsListAdapter extends ArrayAdapter<McyBalanceTransferItemModel> {

	private Context context;
	/**
	 * These view fields are overwritten on every getView call, so after binding they refer to the
	 * last row built.
	 */
	private BaseTextView msisdnTextView;
	private BaseTextView nameTextView;
	private ImageView acceptLayout, rejectLayout;

	private McyTransferLandingBaseFragment mcyTransferLandingBaseFragment;

	private List<McyBalanceTransferItemModel> items;
	private McyTransferLandingPresenter presenter;

	public McyTransferRequestsListAdapter(McyTransferLandingBaseFragment mcyTransferLandingBaseFragment, Context context, int resource, List<McyBalanceTransferItemModel> objects, McyTransferLandingPresenter presenter) {
		super(context, resource, objects);
		this.items = objects;
		this.presenter = presenter;
		this.context = context;
		this.mcyTransferLandingBaseFragment = mcyTransferLandingBaseFragment;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {

		// A new row is inflated on every call, and convertView is not reused.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.vf_row_item_transfer_request, parent, false);


		msisdnTextView = (BaseTextView) view.findViewById(R.id.transfer_number_tv);
		nameTextView = (BaseTextView) view.findViewById(R.id.transfer_name_tv);

		acceptLayout = (ImageView) view.findViewById(R.id.transfer_request_item_accept_imageview);
		rejectLayout = (ImageView) view.findViewById(R.id.transfer_request_item_reject_imageview);
		nameTextView.setText(items.get(position).getMsisdn().getName());
		msisdnTextView.setText(items.get(position).getMsisdn().getNationalNumber());

		acceptLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TrackingManager.getInstance().trackPageEvent("callya transfer:accept request");
				// The item is read at click time, so it reflects the list as it is then rather
				// than when the row was bound.
				final McyBalanceTransferItemModel item = items.get(position);
				mcyTransferLandingBaseFragment.openChooseAmountDialog(item.getMsisdn().getNationalNumber(), item.getId());
			}
		});

		rejectLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showConfirmationDialog(items.get(position));
			}
		});

		return view;
	}

	private void showConfirmationDialog(final McyBalanceTransferItemModel balanceTransferItem) {
		// The listener keeps the tapped item, so the delete service gets that item's id once the
		// dialog returns; a negative answer does nothing.
		presenter.showDeleteConfirmationDialog(new McyTransferDeleteConfirmationListener() {
			@Override
			public void onDeleteConfimationPressed(boolean pressedOk) {
				if (pressedOk) {
					TrackingManager.getInstance().trackPageEvent("callya transfer:decline request");
					presenter.callDeleteRequestService(balanceTransferItem.getId(), true);
				}
			}
		});
	}
}
