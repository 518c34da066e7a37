/*
 * Callback that reports a clicked item only by its int position, not by the item's value.
 */
package com.ixvoza.vis.mchat;

interface TopicsSpinnerItemListener {
    void onItemClicked(int position);
}
