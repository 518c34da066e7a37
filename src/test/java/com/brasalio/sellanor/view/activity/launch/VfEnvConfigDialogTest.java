package com.brasalio.sellanor.view.activity.launch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.view.core.HostBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The environment switch: it offers the stubs host of the backend.url setting (the one the backend stand-in
 * listens on), and the stubs host confirmed in it becomes the app's backend. A sandbox of its own, since the
 * chosen environment stays in BuildConstants.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostBaseApplication.class, instrumentedPackages = "com.brasalio.sellanor.view.activity.launch.env")
public class VfEnvConfigDialogTest {

    @Test
    public void confirmedStubsHostBecomesTheBackend() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        VfEnvConfigDialog dialog = VfEnvConfigDialog.newInstance(() -> { });
        dialog.show(activity.getSupportFragmentManager(), "env");
        shadowOf(Looper.getMainLooper()).idle();
        View view = dialog.getView();
        EditText stubsHost = view.findViewById(R.id.ServerURL_StubsURL_et);
        assertEquals(BuildConstants.STUBS_BASE_URL, stubsHost.getText().toString());

        ((RadioGroup) view.findViewById(R.id.vf_demo_rg)).check(R.id.ServerURL_Stubs_btn);
        stubsHost.setText("127.0.0.1:8090");
        view.findViewById(R.id.ConfManger_Done_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("127.0.0.1:8090", BuildConstants.getMvfBaseUrl());
        assertEquals("127.0.0.1:8090/cms/mvf/configfiles/android", BuildConstants.getConfigBaseUrl());
    }
}
