package android.support.v4.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * A crash in woven library code: dequeueWork before the service has a work queue fails; both of its
 * join points report the failure to ExceptionHandler, which logs it, and the woven body rethrows it.
 */
@RunWith(RobolectricTestRunner.class)
public class SecLibJobIntentServiceTest {

    static class WorkService extends SecLibJobIntentService {
        @Override
        protected void onHandleWork(Intent intent) {
        }
    }

    @Test
    public void crashInDequeueWorkIsLoggedByExceptionHandlerAndRethrown() {
        try {
            new WorkService().dequeueWork();
            fail("dequeueWork without a queue must fail");
        } catch (NullPointerException crash) {
            List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("SecLib:ExceptionHandler");
            assertEquals(2, logged.size());
            assertSame(crash, logged.get(0).throwable);
        }
    }
}
