/*
 * Callback that hands implementers the whole list of topic strings when the spinner is clicked.
 */
package com.ixvoza.vis.mchat;

import java.util.List;

interface TopicsSpinnerListener {
    void onTopicsSpinnerClicked(List<String> chatTopicsList);
}
