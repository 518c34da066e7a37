package com.ixvoza.vis.mcare.customview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvoza.vis.mcare.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mcare views that the app's screens use, laid out and drawn in a screen. */
@RunWith(RobolectricTestRunner.class)
public class McareViewsTest {

    @Test
    public void gaugesWebViewAndPagerDraw() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        LinearLayout screen = new LinearLayout(activity);
        ArcGauge arc = new ArcGauge(activity);
        arc.setMax(10);
        arc.setProgress(4);
        arc.setTitleText("4 GB");
        CircleGauge circle = new CircleGauge(activity);
        circle.setMax(10);
        circle.setProgress(7);
        circle.setTitleText("7 GB");
        MCareWebView web = new MCareWebView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.url, "https://www.example.com/help").build());
        VisViewPager pager = new VisViewPager(activity, null);
        pager.setId(View.generateViewId());
        screen.addView(arc, 300, 300);
        screen.addView(circle, 300, 300);
        screen.addView(web, 300, 300);
        screen.addView(pager, 300, 300);
        activity.setContentView(screen);
        pager.setAdapter(new ArrayList<>(Arrays.asList(new Fragment(), new Fragment())), activity.getSupportFragmentManager());

        screen.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1200, 300);
        screen.draw(new Canvas(Bitmap.createBitmap(1200, 300, Bitmap.Config.ARGB_8888)));

        assertEquals(300, arc.getWidth());
        assertEquals(300, circle.getHeight());
        assertEquals("https://www.example.com/help", shadowOf(web).getLastLoadedUrl());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
    }
}
