/*
 * Shows a list of tile fragments in a RecyclerView, with each item hosting one fragment placed
 * into its container through the host screen's child fragment manager. The tileFragments list
 * alone decides item order and view type. Updates, inserts and moves change that list first and
 * then notify the adapter, often through a post to the RecyclerView. After the fragment at the
 * last position commits, card padding read from the tile at index 2 is reported once to the host.
 * When a tile container detaches, every child fragment is removed and the host activity is
 * finished.
 */
package com.brasalio.sellanor.vf.home.view;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.tiles.base.BaseTileFragment;
import com.brasalio.sellanor.vf.tiles.base.StaticTileFragment;
import com.brasalio.sellanor.vf.tiles.base.TileItem;
import com.brasalio.sellanor.vf.tiles.base.TileSize;
import com.brasalio.sellanor.vf.vov.view.VfVOVTileFragment;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.TileFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VfTilesAdapter extends RecyclerView.Adapter<VfTilesAdapter.Holder> implements DragAndDropHelper.OnDragAndDropListener {

    /**
     * Implemented by the host fragment to receive the card padding of the tile at index 2.
     */
    public interface OnTileFragmentsCommitListener {
        void onFragmentsAdded(int paddingEnd, int paddingTop, int paddingBottom);
    }

    private ArrayList<BaseTileFragment> tileFragments;
    private RecyclerView recyclerView;
    private BaseScreenFragment baseFragment;
    private FragmentManager childFragmentManager;
    private OnTileFragmentsCommitListener onTileFragmentsCommitListener;
    /**
     * Makes the detach listener tear down fragments only once; addFragment resets it to false on
     * each bind.
     */
    private boolean stopListen;

    VfTilesAdapter(@NonNull ArrayList<BaseTileFragment> tileFragments, @NonNull RecyclerView recyclerView, @NonNull BaseScreenFragment baseFragment) {
        this.tileFragments = tileFragments;
        this.recyclerView = recyclerView;
        this.baseFragment = baseFragment;
        childFragmentManager = baseFragment.getChildFragmentManager();
        // Null when the host does not implement the interface, in which case no padding is ever
        // reported.
        onTileFragmentsCommitListener = (baseFragment instanceof OnTileFragmentsCommitListener) ? (OnTileFragmentsCommitListener) baseFragment : null;
    }

    void updateTileFragmentWithTileItem(TileItem tileItem) {
        // Positions past the end are ignored. A StaticTileFragment already at that position is
        // updated in place, and any other fragment class there is swapped for a new static one.
        if (tileFragments.size() > tileItem.getAdapterPosition()) {
            if (tileFragments.get(tileItem.getAdapterPosition()) instanceof StaticTileFragment) {
                tileFragments.get(tileItem.getAdapterPosition()).setTileItem(tileItem);
                tileFragments.get(tileItem.getAdapterPosition()).fillTileItemData(tileItem);
            } else {
                updateAdapterWithTileFragment(tileItem.getAdapterPosition(), StaticTileFragment.getInstance(tileItem));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View type is the tile size's type code, so holders are recycled only between tiles of
        // the same size, although every type inflates the same layout.
        return tileFragments.get(position).getTileItem().getTileSize().getType();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tile_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Reset first because a recycled holder may still carry full span from a wide tile it
        // showed before.
        setFullSpan(holder, false);

        // Wide tiles span the full row
        if (tileFragments.get(position).getTileItem().getTileSize() == TileSize.WIDE) {
            setFullSpan(holder, true);
        }

        // Add tile fragment to tile view if not DUMMY tile
        if (tileFragments.get(position).getTileItem().getTileSize() != TileSize.DUMMY) {
            holder.addFragment(tileFragments.get(position));
        }

    }

    private void setFullSpan(Holder holder, boolean isFullSpan) {
        // The cast needs a StaggeredGridLayoutManager on the RecyclerView; any other layout
        // manager throws ClassCastException here.
        StaggeredGridLayoutManager.LayoutParams layoutParams = ((StaggeredGridLayoutManager.LayoutParams) holder.holderView.getLayoutParams());
        layoutParams.setFullSpan(isFullSpan);
    }

    @Override
    public int getItemCount() {
        return tileFragments.size();
    }

    @Override
    public void onDragAndDropFinished() {
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {

        // The list changes at once but the notification is posted. Example: moving 1 to 3 in
        // [A,B,C,D] gives [A,C,D,B].
        BaseTileFragment tileFragment = tileFragments.get(oldPosition);
        tileFragments.remove(oldPosition);
        tileFragments.add(newPosition, tileFragment);
        recyclerView.post(() -> notifyItemMoved(oldPosition, newPosition));
    }

    class Holder extends RecyclerView.ViewHolder {

        View holderView;

        Holder(@NonNull View itemView) {
            super(itemView);
            holderView = itemView;
        }

        void addFragment(BaseTileFragment fragment) {
            try {
                stopListen = false;
                TileFrameLayout frameLayout = holderView.findViewById(com.lorrania.foundation.R.id.container);
                if (frameLayout == null || fragment == null)
                    return;
                // A fresh id on each bind makes the container unique, so the replace below targets
                // this holder's container and not another one inflated from the same layout.
                frameLayout.setId(View.generateViewId());
                frameLayout.setTag(getAdapterPosition());
                frameLayout.setOnItemViewDetachedListener(onItemViewDetachedListener);
                // The fragment tag is the adapter position as a string. Any exception is printed
                // and swallowed, which leaves the tile empty.
                childFragmentManager.beginTransaction().replace(frameLayout.getId(), fragment, String.valueOf(getAdapterPosition()))
                        .runOnCommit(this::getCardViewPaddingSizeToSetEqualMargins)
                        .commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void getCardViewPaddingSizeToSetEqualMargins() {

            // Runs after every commit but goes on only when there are more than three tiles and
            // this holder is at the last position. Example: with 5 tiles, only the holder at
            // position 4 continues.
            if (tileFragments.size() <= 3 || getAdapterPosition() != tileFragments.size() - 1)
                return; // check that last fragment is committed.

            // get tile fragment in position 2.
            BaseTileFragment tileFragment = tileFragments.get(2);
            // If the tile at index 2 has no view yet, nothing is reported and the listener stays
            // set for a later commit.
            if (tileFragment != null && tileFragment.getView() != null) {

                CardView cardView = tileFragment.getView().findViewById(com.appseleration.android.selfcare.R.id.tile_card);
                int paddingEnd = cardView.getPaddingEnd();
                int paddingTop = cardView.getPaddingTop();
                int paddingBottom = cardView.getPaddingBottom();

                if (onTileFragmentsCommitListener != null) {
                    onTileFragmentsCommitListener.onFragmentsAdded(paddingEnd, paddingTop, paddingBottom);
                    // Cleared so the padding is reported at most once for the life of this
                    // adapter.
                    onTileFragmentsCommitListener = null; // No need for it anymore.
                }
            }
        }
    }

    private TileFrameLayout.OnItemViewDetachedListener onItemViewDetachedListener = new TileFrameLayout.OnItemViewDetachedListener() {
        @Override
        public void onItemViewDetached(View view) {
            // Any container detach lands here; the flag turns later detaches into no-ops until the
            // next addFragment.
            if (stopListen)
                return;
            removeAllFragments();
            stopListen = true;
        }
    };

    BaseTileFragment getFragmentAtPosition(int position) {
        // Returns null for positions past the end instead of throwing.
        if (position >= tileFragments.size())
            return null;
        return tileFragments.get(position);
    }

    void updateAdapterWithTileFragment(int position, BaseTileFragment fragment) {
        if (tileFragments.size() > position) {
            BaseTileFragment oldFragment = tileFragments.get(position);
            // If old fragment and new fragment are of the same class then update only the tile item
            if (oldFragment.getClass().equals(fragment.getClass())) {
                oldFragment.setTileItem(fragment.getTileItem());
                oldFragment.fillTileItemData(fragment.getTileItem());
                oldFragment.onRefresh();
            } else {
                tileFragments.set(position, fragment);
                if (recyclerView.getLayoutManager() != null) {
                    View view = recyclerView.getLayoutManager().findViewByPosition(position);
                    if (view != null) {
                        // Replaces into the laid-out item view's id and removes the old fragment
                        // only after that commit. If the item is not laid out, only the list
                        // changes.
                        childFragmentManager.beginTransaction().replace(view.getId(), fragment, String.valueOf(position))
                                .runOnCommit(() -> removePreviousAddedFragment(oldFragment))
                                .commitAllowingStateLoss();
                    }
                }
            }
        }
    }

    private void removePreviousAddedFragment(BaseTileFragment fragmentToRemove) {
        childFragmentManager.beginTransaction().remove(fragmentToRemove).commitAllowingStateLoss();
    }

    void addNewTileFragment(int position, BaseTileFragment fragment) {
        // The list grows at once but the insert notification is posted.
        tileFragments.add(position, fragment);
        recyclerView.post(() -> notifyItemInserted(position));
    }

    void removeAllTilesChildFragmentsAndCallVOVOnRefresh() {
        // Pruning the list comes first and notifies each removal synchronously, before the
        // fragment transaction is committed.
        removeAllTilesFromArrayList();
        List<Fragment> listFragments = childFragmentManager.getFragments();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        for (Fragment fragment : listFragments) {
            if (!(fragment instanceof VfVOVTileFragment)) // keep the VOV tile
                transaction.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    private void removeAllFragments() {
        List<Fragment> listFragments = childFragmentManager.getFragments();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        for (Fragment fragment : listFragments) {
            transaction.remove(fragment);
        }
        // commitNow runs synchronously, so the activity is finished during this call.
        transaction.runOnCommit(() -> {
            if (baseFragment != null && baseFragment.getBaseActivity() != null) {
                baseFragment.getBaseActivity().finish();
            }
        }).commitNowAllowingStateLoss();
    }

    private void removeAllTilesFromArrayList() {
        Iterator<BaseTileFragment> iterator = tileFragments.iterator();
        // Counts only kept entries, so each removal is notified at its current index. Example: [A,
        // VOV, B] removes A at 0, keeps VOV and moves to 1, then removes B at 1.
        int position = 0;
        while (iterator.hasNext()) {
            BaseTileFragment fragment = iterator.next();
            if (!(fragment instanceof VfVOVTileFragment)) {
                iterator.remove();
                notifyItemRemoved(position);
            } else {
                fragment.onRefresh();
                position++;
            }
        }
    }

    void refreshAdapterUI(BaseTileFragment tileFragment) {
        if (tileFragment != null) {
            // Needs at least four entries. Example: [A,B,C,D,E] with X becomes [A,B,D,X,E], which
            // is notified as a move from 2 to 3.
            tileFragments.remove(2);
            tileFragments.add(3, tileFragment);
            recyclerView.post(() -> {
                notifyItemMoved(2, 3);
                // The second post lets the move animation start before polling whether animations
                // are running.
                recyclerView.post(waitForAnimationsToFinishRunnable);
            });
        }
    }

    private Runnable waitForAnimationsToFinishRunnable = this::waitForAnimationsToFinish;
    /**
     * When the animator reports it has finished, the check is run again through a Handler on the
     * calling thread's looper, looping until the RecyclerView stops animating.
     */
    private RecyclerView.ItemAnimator.ItemAnimatorFinishedListener animationFinishedListener = () -> new Handler().post(waitForAnimationsToFinishRunnable);

    private void waitForAnimationsToFinish() {
        if (recyclerView.isAnimating() && recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().isRunning(animationFinishedListener);
        } else {
            onRecyclerViewAnimationsFinished();
        }
    }

    private void onRecyclerViewAnimationsFinished() {
        // Content is shown only after animations settle, and data loading is posted to run after
        // that.
        baseFragment.showContent();
        recyclerView.post(() -> {
            baseFragment.getPresenter().loadViewData();
        });
    }
}
