/*
 * Callbacks for changes in bubble and main-view state; only onBubbleClicked passes data, a text
 * string.
 */
package com.ixvoza.vis.onlinesupport.lmlisteners;

public interface VfOnlineSupportListener {
    void onBubbleClicked(String text);

    void onBubbleClosed();

    void onBubbleMaximized();

    void onBubbleMinimized();

    void onMainViewClosed();

    void onMainViewMaximized();

    void onMainViewMinimized();
}
