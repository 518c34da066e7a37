package com.lorrania.foundation.splash;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The splash timer tells its listener when it starts and when it finishes. */
@RunWith(RobolectricTestRunner.class)
public class SplashTimerTest {

    @Test
    public void timerFinishesWithoutAnEndRequestedYet() {
        int[] finished = {0};
        SplashManager.INSTANCE.setSplashTime(0);
        SplashManager.INSTANCE.setSplashTimerListener(new SplashTimerListener() {
            public void onSplashTimerStart() { }
            public void onSplashTimerFinish() { finished[0]++; }
        });
        new SplashViewModel().startTimer();
        ShadowLooper.idleMainLooper();
        assertEquals(1, finished[0]);
    }
}
