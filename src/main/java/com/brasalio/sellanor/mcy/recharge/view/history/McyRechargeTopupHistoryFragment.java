/*
 * Shows a user's top-up history with the current balance, a paged list and a show-more button, or
 * a no-history panel when there is nothing to list. onConfigLoaded shows the loading state, wires
 * the show-more button and asks the presenter to load. updateView and showNoHistoryLayout are the
 * public ways results reach the screen. The presenter holds the full list, the visible slice and
 * an end index, which onResume resets before reloading. Journey success and failure are sent to
 * the tracking manager under a fixed journey name and type.
 */
package com.brasalio.sellanor.mcy.recharge.view.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeTopupHistoryItemModel;
import com.brasalio.sellanor.mcy.recharge.model.McyTopUpHistoryBalanceModel;
import com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeTopupHistoryBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class McyRechargeTopupHistoryFragment extends BaseScreenFragment<McyRechargeTopupHistoryBaseScreenPresenter> {
    @BindView(R.id.mcy_topup_history_list)
    RecyclerView topUpHistoryList;
    @BindView(R.id.mcy_topup_history_show_more_btn)
    BaseClickCell topUpHistoryShowMoreBtn;
    @BindView(R.id.mcy_topup_history_screen_balance_value)
    BaseTextView topUpBalanceValue;
    @BindView(R.id.mcy_topup_history_items_container)
    LinearLayout topUpHistoryLayout;
    @BindView(R.id.mcy_topup_history_no_history_layout)
    LinearLayout topUpNoHistoryLayout;
    @BindView(R.id.mcy_topup_history_balance_layout)
    LinearLayout topUpHistoryBalanceLayout;
    /**
     * Created in updateView and null until the first result arrives, which onResume uses to tell a
     * first visit from a return.
     */
    McyRechargeTopupHistoryAdapter topupHistoryAdapter;
    /**
     * Returned by shouldHandleTobiPadding; true only when more than five entries exist.
     */
    private boolean isShouldHandleTobiPadding;


    @Override
    protected McyRechargeTopupHistoryBaseScreenPresenter createPresenter() {
        return new McyRechargeTopupHistoryBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_recharge_topup_history;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The tag is set on every view creation, before the base class builds the view.
        screenStateTag = "topup:history";

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {
        showLoading();

        topUpHistoryShowMoreBtn.setOnClickCellListener(view ->  {

            // Each click swaps in whatever list getTopUpList returns. The button then hides once
            // the visible slice matches the full list in size (e.g. 12 of 12) or when the full
            // list is empty.
            topupHistoryAdapter.addNewTopUpItems(presenter.getTopUpList());
            if (presenter.getMainTopUpList().size() == presenter.getTopUpListToShow().size() || presenter.getMainTopUpList().isEmpty()) {
                topUpHistoryShowMoreBtn.setVisibility(View.GONE);
            }
        });

        presenter.loadViewData();

    }

    /**
     * Five or fewer entries hide the show-more button and clear the padding flag. For example, 5
     * entries hide the button and 6 keep it. A new layout manager and a new adapter are built on
     * every call, replacing any earlier ones.
     */
    public void updateView(ArrayList<McyRechargeTopupHistoryItemModel> topupHistoryList, McyTopUpHistoryBalanceModel mcyTopUpBalanceResponseModel) {
        if (presenter.getMainTopUpList().size() <= 5) {
            // hide the show more button
            topUpHistoryShowMoreBtn.setVisibility(View.GONE);
            isShouldHandleTobiPadding = false;
        } else {
            isShouldHandleTobiPadding = true;
        }
        // update balance
        updateBalance(mcyTopUpBalanceResponseModel);

        // init view components
        topUpHistoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        topupHistoryAdapter = new McyRechargeTopupHistoryAdapter(getContext(), topupHistoryList);
        topUpHistoryList.setAdapter(topupHistoryAdapter);

    }

    private void hideBalanceLayout() {
        topUpHistoryBalanceLayout.setVisibility(View.GONE);
    }

    /**
     * A null model or a null amount hides the balance row and returns. Otherwise the amount's dot
     * becomes a comma and the vf_euro string is appended, e.g. "7.30" shows "7,30" plus the
     * currency text. Nothing here makes the row visible again once it is hidden.
     */
    public void updateBalance(McyTopUpHistoryBalanceModel mcyTopUpBalanceResponseModel) {

        if(mcyTopUpBalanceResponseModel == null
                || mcyTopUpBalanceResponseModel.getTopUpBalanceAmount() == null) {

            hideBalanceLayout();
            return;
        }

        topUpBalanceValue.setText(mcyTopUpBalanceResponseModel.getTopUpBalanceAmount()
                .replace(".", ",").toString() + " " + getContext().getString(R.string.vf_euro));
    }


    public void showNoHistoryLayout(McyTopUpHistoryBalanceModel mcyTopUpBalanceResponseModel) {
        // update balance
        updateBalance(mcyTopUpBalanceResponseModel);

        // Swaps the list container out for the empty-state panel.
        topUpNoHistoryLayout.setVisibility(View.VISIBLE);
        topUpHistoryLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        // reload the history when coming back to the screen
        if (topupHistoryAdapter != null) {
            topupHistoryAdapter.clearAdapter();
            presenter.TopUpListIndexEnd = 0;
            topUpHistoryShowMoreBtn.setVisibility(View.VISIBLE);
            onConfigLoaded(getMasterConfig());
        }
        super.onResume();
    }

    @Override
    public boolean shouldHandleTobiPadding() {
        return isShouldHandleTobiPadding;
    }

    public void trackTopUpHistorySuccess() {
        trackTopUpHistory("journey:finish", null);
    }

    public void trackTopupHistoryFailure(Throwable error) {
        // Error code and message are added only when the throwable is a BaseErrorModel. Other
        // errors are tracked without them.
        trackTopUpHistory("journey:error", error instanceof BaseErrorModel ? (BaseErrorModel) error : null);
    }

    /**
     * Builds a fresh map for each event with fixed journey name and type keys, then hands it to
     * the tracking manager.
     */
    private void trackTopUpHistory(String event, BaseErrorModel error) {
        HashMap<String, String> trackingData = new HashMap<>();
        trackingData.put("vf.JourneyName", "topup history");
        trackingData.put("vf.JourneyType", "request");
        if (error != null) {
            trackingData.put("vf.ErrorCode", error.getServerErrorCode());
            trackingData.put("vf.ErrorMessage", error.getErrorMessage());
        }
        getTrackingManager().trackTransaction(event, trackingData);
    }
}
