package app.core;

import android.util.Base64;

import app.config2.CoreConfig;
import app.network.SystemInfo;
import app.time.DateUtils;
import com.tm.netinfo.DataCodec;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Stores uncaught exceptions as an "Exception_UC" tag and then hands them to the previous handler.
 */
final class CrashReporter implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler downstreamHandler;

    CrashReporter(Thread.UncaughtExceptionHandler downstreamHandler) {
        this.downstreamHandler = downstreamHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // A null throwable records nothing and is not passed on to the downstream handler.
        if (throwable == null) {
            return;
        }
        try
        {
            String name;
            String idb64 = "";
            String messageb64 = "";
            String tracetb64 = "";

            String className = throwable.getClass().getName();
            // Class name, message and trace are Base64 with NO_WRAP, so they hold no line breaks
            // and no braces and cannot break the brace framing. An empty or null value leaves an
            // empty field such as msg{}.
            if (className.length() > 0)
            {
                idb64 = Base64.encodeToString(className.getBytes(), Base64.NO_WRAP);
            }
            String message = throwable.getMessage();
            if (message != null && message.length() > 0)
            {
                messageb64 = Base64.encodeToString(message.getBytes(), Base64.NO_WRAP);
            }

            ByteArrayOutputStream tracToBuff = new ByteArrayOutputStream();
            // Autoflush pushes each printed line into the buffer before size() is read.
            throwable.printStackTrace(new PrintStream(tracToBuff, true));
            byte[] trace = null;
            int bsize = tracToBuff.size();
            if (bsize > 0)
            {
                trace = DataCodec.compress(tracToBuff.toByteArray());
            }

            // If compression returns null, the trace field stays empty.
            if (trace != null)
            {
                tracetb64 = Base64.encodeToString(trace, Base64.NO_WRAP);
            }

            StringBuilder report = new StringBuilder();
            report.append("exuc{");
            report.append("ver{");
            report.append("1");
            report.append("}");
            report.append("na{");
            report.append(IxneBexCore.getIdentityId());
            report.append("}");
            report.append("np{");
            report.append(IxneBexCore.getIdentityHash());
            report.append("}");
            report.append("mfv{");
            report.append(IxneBexCore.getIdentityName());
            report.append("}");
            report.append("mfvc{");
            report.append(IxneBexCore.getIdentityCode());
            report.append("}");

            CoreConfig config = IxneBexCore.getSdkConfig();
            // Without a config, the v, vc, vn, libv, libvc and cfgid fields are left out. vn is
            // also left out when the module name is empty.
            if (config != null)
            {
                report.append("v{");
                report.append(config.getVersionName());
                report.append("}");
                report.append("vc{");
                report.append(IxneBexCore.getSdkVersionCode());
                report.append("}");

                name = config.getModuleName();
                if (name != null && name.length() > 0)
                {
                    report.append("vn{");
                    report.append(name);
                    report.append("}");
                }

                report.append("libv{");
                report.append(config.getVersionName());
                report.append("}");
                report.append("libvc{");
                report.append(config.getBuildCode());
                report.append("}");
                report.append("cfgid{");
                report.append(config.getConfigId());
                report.append("}");
            }

            report.append("dt{");
            report.append(DateUtils.format(SystemInfo.getRealtimeMs()));
            report.append("}");
            report.append("ut{");
            // Milliseconds to whole seconds, e.g. 65432 ms gives 65.
            report.append(SystemInfo.getCpuTimeMs() / 1000L);
            report.append("}");
            report.append("wt{");
            report.append(SystemInfo.getBootCount() / 1000L);
            report.append("}");
            report.append("caut{");
            report.append(IxneBexCore.getSessionDurationSeconds());
            report.append("}");
            report.append("name{");
            report.append(idb64);
            report.append("}");
            report.append("msg{");
            report.append(messageb64);
            report.append("}");
            report.append("trace{");
            report.append(tracetb64);
            report.append("}");

            report.append("}");

            // The tag is stored before delegating because the downstream handler may end the
            // process.
            IxneBexCore.instance.addTag("Exception_UC", report.toString());
        }
        catch (Exception ignore)
        {

        }

        // Read once so the null check and the call see the same handler.
        Thread.UncaughtExceptionHandler downstreamHandler = this.downstreamHandler;
        if (downstreamHandler != null)
        {
            downstreamHandler.uncaughtException(thread, throwable);
        }
    }
}
