/*
 * Captures device logs in two independent ways, both using the context from BaseApplication.
 * saveLogCatFile clears the logcat buffer, then starts a separate logcat process that keeps
 * writing to a file under the app's private files directory, gated on the external storage state.
 * initialize opens a stream to a time-stamped file in the public Downloads folder and keeps it in
 * the static fileOutputStream, unless the runtime write-storage permission is denied.
 */
package com.brasalio.sellanor.business.log;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class LogUtility {

    /**
     * Clears the logcat buffer, then starts a logcat process that writes to
     * SellaNor/log/logcat.txt in the app's private files folder. Does nothing unless external
     * storage is mounted read-write.
     */
    public static void saveLogCatFile(){
        if (LogUtility.isExternalStorageWritable()) {
            // The path is joined as text, giving <files dir>/SellaNor, with the log directory and
            // logcat.txt below it.
            final File mvfDirectory = new File(BaseApplication.getApplicationInstance().getContext().getFilesDir()+"/SellaNor");
            final File logDirectory = new File(mvfDirectory+"/log");
            File logFile = new File(logDirectory, "logcat.txt");

            // mkdir creates one level only, so the SellaNor directory must exist before the
            // log directory is made inside it.
            if(!mvfDirectory.exists()){
                mvfDirectory.mkdir();
            }
            if(!logDirectory.exists()){
                logDirectory.mkdir();
            }

            try {
                // The returned contents are discarded, and any exception is only printed, so the
                // logcat steps below still run.
                FileUtils.getStringFromFile(logFile);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                // waitFor blocks until the clear has finished, so the writer process started next
                // begins after the old entries are gone; an interruption here skips starting the
                // writer.
                Runtime.getRuntime().exec("logcat -c").waitFor();
                // This process is not waited on and keeps writing in the background; every call
                // starts another one.
                Runtime.getRuntime().exec("logcat -f "+logFile);
            } catch ( IOException e ) {
                e.printStackTrace();
            } catch ( InterruptedException e ) {
                // Restores the interrupt flag that was cleared when InterruptedException was
                // thrown, so callers can still see it.
                Thread.currentThread().interrupt();
            }

        } else if (LogUtility.isExternalStorageReadable()) {

        }
    }

    /* Checks if external storage is available for read and write */
    private static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /* Checks if external storage is available to at least read */
    private static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        // Unlike the writable check, a read-only mount also passes here.
        if (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Shared across calls: null until a stream opens, and set back to null whenever the permission
     * check fails.
     */
    private static FileOutputStream fileOutputStream;

    public static void initialize() {
        initializeLocalLogFile();
    }

    /**
     * On API levels above 22 the runtime grant is checked first; otherwise a stream opens only
     * when none exists, so repeated calls keep the first file.
     */
    private static void initializeLocalLogFile() {
        //Don't forget to request write permission before trying to create the file
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 &&
                BaseApplication.getApplicationInstance()
                        .getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_DENIED)
            fileOutputStream = null;
        else if(fileOutputStream == null) {
            try {
                fileOutputStream = new FileOutputStream(new File(buildLogFileName()));
            } catch (Exception e) {
                // On failure the field stays null and the message is passed to errorLog.
                errorLog("err", "Couldn't create local log file");
            }
        }
    }

    /**
     * Builds <Downloads>/Mvf-Log-yyyy-MM-dd (HHmm).log from the current time; at minute precision,
     * two calls in the same minute give the same name, and FileOutputStream(File) truncates an
     * existing file.
     */
    private static String buildLogFileName() {
        StringBuilder currentFileBaseName = new StringBuilder();
        currentFileBaseName.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        currentFileBaseName.append("/");
        currentFileBaseName.append("Mvf-Log-");
        currentFileBaseName.append(DateUtils.dateToString(DateUtils.getCurrentDate(), "yyyy-MM-dd (HHmm)")).append(".log");
        return currentFileBaseName.toString();
    }

    public static PrintStream getLocalPrintStream() {
        return null;
    }

    public static void infoLog(String tag, String msg) {
    }

    public static void errorLog(String tag, String msg) {
    }

    public static void warningLog(String tag, String msg) {
    }

    public static void debugLog(String tag, String msg) {
    }

    public static void debugLocal(String msg) {
    }

}
