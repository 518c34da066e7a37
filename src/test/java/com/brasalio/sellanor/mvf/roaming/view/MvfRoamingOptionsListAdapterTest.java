package com.brasalio.sellanor.mvf.roaming.view;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingPackageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The roaming package rows of a country's and the advisor's lists. */
@RunWith(RobolectricTestRunner.class)
public class MvfRoamingOptionsListAdapterTest {

    /** A package whose image the backend gives as a web address keeps the default icon in its row while that image
     * loads, and when it cannot be had. */
    @Test
    public void aPackageWithAWebImageKeepsItsIconWhileItLoads() {
        Context context = RuntimeEnvironment.getApplication();
        MvfRoamingPackageModel package_ = new MvfRoamingPackageModel();
        package_.setTitle("Surfen wie zu Hause");
        package_.setImageUrl(System.getProperty("backend.url", "http://127.0.0.1:8089") + "/images/roaming/eu.png");
        MvfRoamingOptionsListAdapter adapter = new MvfRoamingOptionsListAdapter(context, R.layout.mvf_row_roaming_option,
                new ArrayList<>(Arrays.asList(package_)));

        ImageView image = adapter.getView(0, null, new FrameLayout(context)).findViewById(R.id.click_cell_image_view);

        assertNotNull(image.getDrawable());
    }
}
