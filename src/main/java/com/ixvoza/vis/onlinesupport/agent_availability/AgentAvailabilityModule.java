/*
 * Source-only annotation grouping int constants that select the module an availability check
 * targets.
 */
package com.ixvoza.vis.onlinesupport.agent_availability;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AgentAvailabilityModule {
    int CLICK_TO_CALL = 0;
    int CALL_BACK = 1;
    int CHAT = 2;
}
