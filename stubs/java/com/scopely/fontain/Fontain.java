// Stand-in for the Fontain library (no registry serves it): gives the font views the app's own
// fonts, read from the app's assets under fonts/<family>/ (e.g. fonts/Vodafone/VodafoneRegular.ttf).
package com.scopely.fontain;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class Fontain {

    private static Context context;
    private static String defaultFamily;
    private static final Map<String, Typeface> typefaces = new HashMap<>();

    private Fontain() {
    }

    /** Remembers the app and the family the font views use. */
    public static void init(Context context, String defaultFamily) {
        Fontain.context = context.getApplicationContext();
        Fontain.defaultFamily = defaultFamily;
    }

    /** Sets the family's regular or bold face on the view, keeping its style; before init, does nothing. */
    public static void applyTo(TextView view) {
        Typeface current = view.getTypeface();
        Typeface face = typeface(current != null && current.isBold());
        if (face != null) {
            view.setTypeface(face);
        }
    }

    private static synchronized Typeface typeface(boolean bold) {
        if (context == null || defaultFamily == null) {
            return null;
        }
        String key = defaultFamily + bold;
        if (!typefaces.containsKey(key)) {
            typefaces.put(key, load("fonts/" + defaultFamily, bold));
        }
        return typefaces.get(key);
    }

    /** The folder's file with "Bold" in its name for bold, else its "Regular" one; null if none. */
    private static Typeface load(String folder, boolean bold) {
        try {
            String[] files = context.getAssets().list(folder);
            String chosen = null;
            for (String file : files == null ? new String[0] : files) {
                boolean isBold = file.contains("Bold");
                if (bold ? isBold : !isBold && file.contains("Regular")) {
                    chosen = file;
                    break;
                }
            }
            return chosen == null ? null : Typeface.createFromAsset(context.getAssets(), folder + "/" + chosen);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
