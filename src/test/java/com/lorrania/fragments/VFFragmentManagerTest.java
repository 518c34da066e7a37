package com.lorrania.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The kit's fragment manager adds a VFFragment to the back stack and pops it again, as its activities do. */
@RunWith(RobolectricTestRunner.class)
public class VFFragmentManagerTest {

    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            FrameLayout container = new FrameLayout(this);
            container.setId(1);
            setContentView(container);
        }
    }

    @Test
    public void addsAndPopsAFragment() {
        VFFragmentManager manager = new VFFragmentManager(Robolectric.buildActivity(Host.class).setup().get());
        VFFragment fragment = new VFFragment();
        manager.beginTransaction().add(1, fragment, "first").addToBackStack(null).commit();
        ShadowLooper.idleMainLooper();
        assertSame(fragment, manager.findFragmentByTag("first"));
        manager.popBackStackImmediate();
        assertEquals(0, manager.getBackStackEntryCount());
    }
}
