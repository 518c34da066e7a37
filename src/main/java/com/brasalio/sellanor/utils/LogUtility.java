/*
 * Gathers device logging helpers. It checks whether a SIM is present, captures logcat output into
 * a file under the app's files directory, and opens a timestamped log file in the public Downloads
 * folder. That log file is kept as a stream in one static field shared by all callers.
 */
package com.brasalio.sellanor.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class LogUtility {
    /**
     * Once opened, the stream is reused by later initialization calls; it goes back to null only
     * when the storage permission is found denied.
     */
    private static FileOutputStream fileOutputStream = null;

    public static boolean isSimSupport(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int SIM_STATE = tm.getSimState();
        // Only SIM_STATE_ABSENT counts as no SIM; unknown, locked or not-ready states still return
        // true.
        return SIM_STATE != TelephonyManager.SIM_STATE_ABSENT;
    }

    public static void saveLogCatFile() {
        boolean isExternalStorageMounted = isExternalStorageWritable();

        if (isExternalStorageMounted) {
            File mvfDirectory = new File(BaseApplication.getApplicationInstance().getContext().getFilesDir() + "/SellaNor");
            File vfMvfLogDirectory = new File(mvfDirectory + "/log");
            File saveFile = new File(vfMvfLogDirectory, "logcat.txt");
            // The parent directory is made before the child because mkdir does not create missing
            // parent directories.
            if (!mvfDirectory.exists()) {
                mvfDirectory.mkdir();
            }
            if (!vfMvfLogDirectory.exists()) {
                vfMvfLogDirectory.mkdir();
            }
            try {
                // waitFor makes the buffer clear finish before the writer starts, so the file
                // holds only entries logged after this call. The second process is not waited on
                // and keeps writing to logcat.txt.
                Runtime.getRuntime().exec("logcat -c").waitFor();
                Runtime.getRuntime().exec("logcat -f " + saveFile);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                // Sets the interrupt flag again so code further up the stack can still see the
                // interruption.
                Thread.currentThread().interrupt();
            }
        }
    }

    /* Checks if external storage is available for read and write */
    private static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();

        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /* Checks if external storage is available to at least read */
    private static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        return (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state));
    }

    public static void initialize() {
        // A null context skips the permission branch, so this opens the file whenever no stream is
        // open yet.
        initializeLocalLogFile(null);
    }

    private static void initializeLocalLogFile(Context ctx) {
        // Above API level 22 storage permission is granted at run time, so when it is denied no
        // stream is opened.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
                && null != ctx
                && PackageManager.PERMISSION_DENIED == ctx.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fileOutputStream = null;
        } else if (null == fileOutputStream) {
            try {
                fileOutputStream = new FileOutputStream(new File(buildLogFileName()));
            } catch (Exception e) {
                errorLog("err", "Couldn't create local log file");
            }
        }
    }

    private static String buildLogFileName() {
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String filePath = file.getAbsolutePath();
        // The timestamp goes only down to the minute, so two files made in the same minute share
        // one name and FileOutputStream truncates the earlier one.
        String time = DateUtils.dateToString(DateUtils.getCurrentDate(), "yyyy-MM-dd (HHmm)");
        return filePath + "/Mvf-Log-" + time + ".log";
    }

    public static PrintStream getLocalPrintStream() {
        return null;
    }

    public static void debugLog(String tag, String message) {
    }

    public static void infoLog(String tag, String message) {
    }

    public static void warningLog(String tag, String message) {
    }

    public static void errorLog(String tag, String message) {
    }

    public static void debugLocal(Context applicationContext, String message) {
    }

    public static void logException(Throwable e) {
    }
}
