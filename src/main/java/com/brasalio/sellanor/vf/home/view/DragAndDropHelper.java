/*
 * A drag-only ItemTouchHelper callback that passes each item move to a listener and reports once
 * when a drag that moved something ends. onMove sets isOnDragState and forwards both adapter
 * positions. onSelectedChanged, called by ItemTouchHelper as the gesture changes state, reads that
 * flag: it vibrates briefly when a drag starts, and it calls onDragAndDropFinished when the item
 * is released. onMove and onSwiped first build a join point from the static parts prepared at
 * class load and hand it to MetricsAspect.
 */
package com.brasalio.sellanor.vf.home.view;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DragAndDropHelper extends ItemTouchHelper.Callback {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    private OnDragAndDropListener onDragAndDropListener;

    /**
     * True from the first onMove until release, so onSelectedChanged can tell a drag that moved
     * items from one dropped in place.
     */
    private boolean isOnDragState;
    private Context context;

    static {
        ajc$preClinit();
    }

    // Static join point descriptions reported to the metrics aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("DragAndDropHelper.java", DragAndDropHelper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMove", "com.brasalio.sellanor.vf.home.view.DragAndDropHelper",
                "androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$ViewHolder:androidx.recyclerview.widget.RecyclerView$ViewHolder",
                "recyclerView:viewHolder:target", "", "boolean"), 33);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSwiped", "com.brasalio.sellanor.vf.home.view.DragAndDropHelper",
                "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "viewHolder:i", "", "void"), 50);
    }

    public DragAndDropHelper(Context context, OnDragAndDropListener listener) {
        onDragAndDropListener = listener;
        this.context = context;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only drag directions are set, so swipes are never enabled and onSwiped only reports to
        // the metrics aspect.
        return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{recyclerView, viewHolder, target});
        MetricsAspect.aspectOf().onMove(point);
        isOnDragState = true;
        // The listener is expected to reorder its data; returning true tells ItemTouchHelper the
        // item now sits at the target position.
        onDragAndDropListener.onViewMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    private void startVibrate() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // From API 26 a VibrationEffect is used; both branches give a 50 ms pulse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            // deprecated in API 26
            vibrator.vibrate(50);
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, viewHolder, Conversions.intObject(i));
        MetricsAspect.aspectOf().onSwiped(point);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Example: pick up (DRAG, flag false, so vibrate), two moves set the flag, release (IDLE,
        // flag true, so finish and reset); dropping without moving gives IDLE with the flag false
        // and no callback.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && isOnDragState) {
            onDragAndDropListener.onDragAndDropFinished();
            isOnDragState = false;
        } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && !isOnDragState) {
            startVibrate();
        }
    }

    public interface OnDragAndDropListener {
        void onViewMoved(int oldPosition, int newPosition);

        void onDragAndDropFinished();
    }
}
