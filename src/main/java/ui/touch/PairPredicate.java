/*
 * Decides whether an ordered pair of touch targets may be dragged, dropped, swapped or merged.
 */
package ui.touch;

public interface PairPredicate {
    boolean canDrag(TouchTarget target1, TouchTarget target2);

    boolean canDrop(TouchTarget target1, TouchTarget target2);

    boolean canSwap(TouchTarget target1, TouchTarget target2);

    boolean canMerge(TouchTarget target1, TouchTarget target2);
}
