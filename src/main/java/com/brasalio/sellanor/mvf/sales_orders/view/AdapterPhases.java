/*
 * RecyclerView adapter that shows an order's phases, one text row each, with the phase text
 * rendered from HTML. Rows are inflated from mvf_item_phase, and onBind fills or clears the
 * holder's TextView.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.sales_orders.model.MvfOrderServiceModel;
import com.brasalio.sellanor.view.adapter.common.recyclerview.BaseRecyclerViewAdapter;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class AdapterPhases extends BaseRecyclerViewAdapter<MvfOrderServiceModel.Phase, AdapterPhases.ViewHolderPhase> {

    @Inject
    public AdapterPhases() {
    }

    @Override
    public AdapterPhases.ViewHolderPhase onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.mvf_item_phase, viewGroup, false);
        return new AdapterPhases.ViewHolderPhase(view);
    }

    public class ViewHolderPhase extends BaseViewHolder<MvfOrderServiceModel.Phase> {
        @BindView(R.id.textPhase)
        protected TextView textPhase;

        public ViewHolderPhase(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(MvfOrderServiceModel.Phase phase) {
            // A null phase or empty text clears textPhase, so a recycled row does not keep its
            // earlier text.
            if (phase != null && !StringUtils.isEmpty(phase.getText())) {
                // The Html.fromHtml overload that takes flags exists only from API 24 (N); a flag
                // of 0 is the legacy mode, which matches what the one-argument call does on older
                // versions.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textPhase.setText(Html.fromHtml(phase.getText(), 0));
                } else {
                    // Older devices use the one-argument form, which is deprecated from API 24 on.
                    textPhase.setText(Html.fromHtml(phase.getText()));
                }
            } else {
                textPhase.setText(null);
            }
        }

        @Override
        public void onRecycle(MvfOrderServiceModel.Phase phase) {

        }
    }
}
