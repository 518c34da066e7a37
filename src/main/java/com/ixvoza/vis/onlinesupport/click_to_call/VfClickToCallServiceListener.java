/*
 * Receives the final click-to-call result; check isError before using its hotline number.
 */
package com.ixvoza.vis.onlinesupport.click_to_call;

public interface VfClickToCallServiceListener {
    void onServiceFinished(ClickToCall clickToCall);
}
