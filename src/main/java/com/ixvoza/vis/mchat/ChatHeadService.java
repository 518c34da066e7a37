/*
 * Runs a background service that creates and drives a floating chat head, and reacts both to start
 * intents and to the host app moving between foreground and background. The first intent carrying
 * the chat-head key builds a LayoutChatHead and starts a once-a-second timer. Later intents
 * minimize, maximize or reinitialize that layout. Each timer tick polls ActivityManager and, on a
 * transition, posts work to the main looper to hide or restore the head. The flags chatHeadHidden,
 * chatHeadBackground and currentLayoutVisibile carry state between ticks.
 */
package com.ixvoza.vis.mchat;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ChatHeadService extends Service {

    private LayoutChatHead chatHeadLayout;
    private VFChat vfChat;
    public static boolean chatHeadBackground;

    /**
     * Static, so only one polling timer exists at a time: startBackgroundCheckTimer creates one
     * only while this is null, and destroyTimer nulls it again.
     */
    private static Timer backgroundCheckTimer;
    /**
     * Stops the timer from hiding the head again on every tick while the app stays in the
     * background; only showChatHead clears it.
     */
    private boolean chatHeadHidden;
    private Context context;
    private boolean currentLayoutVisibile;


    @Override
    public void onCreate() {
        super.onCreate();

        copyFontsToSD();

        vfChat = VFChat.getVFChat();
        context = vfChat.getContext();

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        if (intent != null) {
            try {
                Bundle b = intent.getExtras();

                // The layout is built once, with the boolean under this key, and the timer starts
                // with it. A repeat of this intent while a layout exists falls to the branch below
                // and does nothing unless it also carries a minimize or maximize key.
                if (b != null && b.containsKey("chatHeaD Mchat") && chatHeadLayout == null) {

                    chatHeadLayout = new LayoutChatHead(vfChat.getContext(), b.getBoolean("chatHeaD Mchat"));
                    startBackgroundCheckTimer();

                } else if (chatHeadLayout != null) {

                    if (b != null) {
                        if (b.containsKey("chatHead minimize Mchat"))
                            chatHeadLayout.hidePopUp(true);
                        else if (b.containsKey("chatHead maximize Mchat"))
                            maximizeChatHead(true);

                    } else {
                        // Only an intent with no extras at all reinitializes the layout; extras
                        // without a known key are ignored.
                        chatHeadLayout.initChatLayout();
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // If the service is killed, restart it and redeliver the last intent.
        return START_REDELIVER_INTENT;
    }


    private void startBackgroundCheckTimer() {

        if (backgroundCheckTimer == null) {
            backgroundCheckTimer = new Timer();
            // Ticks every 1000 ms starting at once, on the Timer's own thread, so every view
            // change is posted to the main looper through mainHandler.
            backgroundCheckTimer.schedule(new TimerTask() {
                @Override
                public void run() {

                    if (context != null && context.getMainLooper() != null) {
                        Handler mainHandler = new Handler(context.getMainLooper());

                        if (!isAppOnForeground(context) && !chatHeadHidden) {
                            // Both flags are set here on the timer thread, before the posted
                            // runnable runs, so the next tick cannot queue a second hide.
                            chatHeadBackground = true;
                            chatHeadHidden = true;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {

                                    Log.d("head", "chatHeadBackground  =true");
                                    vfChat.sendMessage(vfChat.getMasterConfig().getMessagesConfig().getChatCustomerBackground());
                                    vfChat.notifyListenersOnSessionBackground();
                                    hideChatHead();

                                }
                            });

                        } else if (isAppOnForeground(context) && chatHeadBackground) {
                            // Restores the head only on the first foreground tick after a
                            // background transition; chatHeadHidden is cleared later on the main
                            // thread.
                            chatHeadBackground = false;

                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("head", "chatHeadBackground  =false");
                                    showChatHead();

                                }
                            });
                        }
                    }

                }
            }, 0, 1000);
        }
    }

    private void maximizeChatHead(boolean isMaximized) {
        chatHeadLayout.moveToLeft();
        chatHeadLayout.showPopup(isMaximized);
        chatHeadLayout.setShown();
    }

    private void hideChatHead() {
        chatHeadHidden = true;
        chatHeadLayout.setVisibility(View.GONE);

        // Recording whether the popup was open lets showChatHead reopen it: if the popup is
        // visible when the app goes to the background, currentLayoutVisibile becomes true, and on
        // return maximizeChatHead(false) runs.
        if (chatHeadLayout.getCurrentLayout().getVisibility() == View.VISIBLE) {
            chatHeadLayout.hidePopUp(true);
            currentLayoutVisibile = true;
        } else {
            currentLayoutVisibile = false;
        }

        if (chatHeadLayout.getEndChatDialogLayout() != null)
            chatHeadLayout.getEndChatDialogLayout().setVisibility(View.GONE);

    }

    private void showChatHead() {
        chatHeadHidden = false;
        chatHeadLayout.setVisibility(View.VISIBLE);

        if (chatHeadLayout.getEndChatDialogLayout() != null)
            chatHeadLayout.getEndChatDialogLayout().setVisibility(View.VISIBLE);

        if (currentLayoutVisibile) {
            maximizeChatHead(false);

        }
    }

    private void destroyTimer() {

        if (backgroundCheckTimer != null) {
            backgroundCheckTimer.cancel();
            backgroundCheckTimer = null;
        }
    }


    /**
     * True only when some running process has IMPORTANCE_FOREGROUND and a name equal to the
     * package name; a null process list counts as background.
     */
    private boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }


    private void copyFontsToSD() {

        // The two arrays are parallel, so index i pairs a raw resource with its file name; keep
        // them the same length and order.
        int[] fonts = new int[]{R.raw.vodafone_lt, R.raw.vodafone_rg, R.raw.vodafone_rgbd};
        String[] fontnames = new String[]{"vodafone_lt", "vodafone_rg", "vodafone_rgbd"};

        for (int i = 0; i < fonts.length; i++) {
            try {
                String root = Environment.getExternalStorageDirectory() + "/mchat/fonts";
                File myDir = new File(root);
                // mkdirs returns false when the directory already exists, so the isDirectory check
                // lets later runs still copy. Each font has its own try block, so one failed copy
                // does not stop the rest.
                if (myDir.mkdirs() || myDir.isDirectory()) {
                    String str_song_name = fontnames[i] + ".ttf";
                    CopyRAWtoSDCard(fonts[i], root + File.separator + str_song_name);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    private void CopyRAWtoSDCard(int id, String path) throws IOException {
        InputStream in = getResources().openRawResource(id);
        FileOutputStream out;
        try {
            out = new FileOutputStream(path);
        } catch (IOException e) {
            in.close();
            throw e;
        }
        byte[] buff = new byte[1024];
        int read = 0;
        try {
            // read returns -1 at end of stream, which ends the loop; the finally block closes both
            // streams even when a write fails.
            while ((read = in.read(buff)) > 0) {
                out.write(buff, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer and chatHeadBackground are static, so they are reset here to keep a later
        // instance from inheriting stale state.
        destroyTimer();

        chatHeadBackground = false;
        if (chatHeadLayout != null)
            chatHeadLayout.destroy();
    }


}
