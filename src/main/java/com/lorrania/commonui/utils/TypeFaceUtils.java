/*
 * Builds and caches typefaces for a small set of style codes. Regular, bold and light are loaded
 * from bundled font assets, and the other styles come from platform font families. getTypeface
 * checks the shared static SparseArray first and stores each newly created typeface under its
 * code, so later calls get the same instance. overrideFonts uses reflection to swap these
 * typefaces into static fields of the platform Typeface class, and on API 21 into its family-name
 * map, so text that asks for the default or sans-serif families picks them up.
 */
package com.lorrania.commonui.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * This class provides functionality utilizing the different typefaces
 * available
 */
public class TypeFaceUtils {
    /**
     * Keyed by the style codes below. It is filled lazily by cache() and never cleared, so each
     * code keeps one Typeface for as long as the class is loaded.
     */
    @NonNull
    private static SparseArray<Typeface> typefaceCache = new SparseArray<>(8);
    private static final String DEFAULT_NORMAL_NORMAL_FONT_FILENAME = "VodafoneRg.ttf";
    private static final String DEFAULT_NORMAL_BOLD_FONT_FILENAME = "VodafoneRgBd.ttf";
    private static final String DEFAULT_NORMAL_LIGHT_FONT_FILENAME = "VodafoneLt.ttf";

    /**
     * These codes are this class's own keys, not the Typeface.* style constants.
     */
    public static final int REGULAR = 1;

    public static final int BOLD = 2;
    public static final int ITALIC = 3;
    public static final int BOLD_ITALIC = 4;
    public static final int LIGHT = 5;
    public static final int CONDENSED = 6;
    public static final int THIN = 7;
    public static final int MEDIUM = 8;
    private static final String SERIF = "serif";
    private static final String SANS_SERIF = "sans-serif";
    private static final String SANS_SERIF_LIGHT = "sans-serif-light";
    private static final String SANS_SERIF_CONDENSED = "sans-serif-condensed";
    private static final String SANS_SERIF_MEDIUM = "sans-serif-medium";
    private static final String SANS_SERIF_THIN = "sans-serif-thin";

    /**
     * Names of static fields declared on android.graphics.Typeface, which overrideFont looks up by
     * reflection.
     */
    private static final String FIELD_DEFAULT = "DEFAULT";
    private static final String FIELD_DEFAULT_BOLD = "DEFAULT_BOLD";
    private static final String FIELD_SERIF = "SERIF";
    private static final String FIELD_SANS_SERIF = "SANS_SERIF";
    private static final String FIELD_SANS_FOR_LIGHT = "SANS";

    /**
     * Stores font under style, replacing any earlier entry, and returns it so callers can cache
     * and return in one expression.
     */
    private static Typeface cache(int style, @NonNull Typeface font) {
        TypeFaceUtils.typefaceCache.put(style, font);
        return font;
    }

    /**
     * Returns the cached typeface if present. Otherwise it creates one, so the asset-based styles
     * read their font file only on the first call. Any code outside 2 to 8, for example 0 or 9, is
     * built as REGULAR but cached under its own code.
     */
    @NonNull
    public static Typeface getTypeface(Context context, int style) {
        @Nullable
        Typeface typeface = TypeFaceUtils.typefaceCache.get(style);
        if (typeface != null) {
            return typeface;
        }

        switch (style) {
            case BOLD:
                return cache(style, Typeface.createFromAsset(context
                        .getAssets(), DEFAULT_NORMAL_BOLD_FONT_FILENAME));
            case ITALIC:
                // Italic and bold-italic come from the platform sans-serif family, not from a
                // bundled asset.
                return cache(style, Typeface.create(SANS_SERIF, Typeface.ITALIC));

            case BOLD_ITALIC:
                return cache(style, Typeface.create(SANS_SERIF, Typeface.BOLD_ITALIC));
            case LIGHT:
                final Typeface light = Typeface.createFromAsset(context
                        .getAssets(), DEFAULT_NORMAL_LIGHT_FONT_FILENAME);
                return cache(style, light);
            case CONDENSED:
                return cache(style, Typeface.create(SANS_SERIF_CONDENSED, Typeface.NORMAL));
            case THIN:
                return cache(style, Typeface.create(SANS_SERIF_THIN, Typeface.NORMAL));
            case MEDIUM:
                return cache(style, Typeface.create(SANS_SERIF_MEDIUM, Typeface.NORMAL));
            case REGULAR:
            default:
                return cache(style, Typeface.createFromAsset(context
                        .getAssets(), DEFAULT_NORMAL_NORMAL_FONT_FILENAME));
        }
    }

    /**
     * Reflectively sets the named static Typeface field to the given typeface. Any failure, such
     * as a missing field or denied access, is logged and swallowed, so the remaining overrides
     * still run.
     */
    private static void overrideFont(@NonNull final String defaultFontNameToOverride, @NonNull final Typeface customFontTypeface) {
        try {
            @NonNull final Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            defaultFontTypefaceField.setAccessible(true);
            defaultFontTypefaceField.set(null, customFontTypeface);
            defaultFontTypefaceField.setAccessible(false);
        } catch (Exception e) {
            Log.e("TypefaceUtil", "Can not set custom font " + customFontTypeface.toString() + " instead of " + defaultFontNameToOverride);
            e.printStackTrace();
        }
    }

    public static void overrideFonts(Context context) {
        // Each lookup also fills the cache, so the repeated REGULAR lookups below return this same
        // instance.
        Typeface defaultTypeface = getTypeface(context, REGULAR);
        // loads the light typeface into the cache
        getTypeface(context, LIGHT);
        Typeface defaultCondensedTypeface = getTypeface(context, CONDENSED);
        Typeface customFontTypefaceThin = getTypeface(context, THIN);
        Typeface customFontTypefaceMedium = getTypeface(context, MEDIUM);

        // On API 21 exactly, the families are remapped in the platform's family-name map, and
        // light is mapped to the regular typeface rather than the light one. Other versions
        // replace the static SERIF, SANS_SERIF and SANS fields instead.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            final Map<String, Typeface> newMap = new HashMap<>();
            newMap.put("sans-serif", defaultTypeface);
            newMap.put("serif", defaultTypeface);
            newMap.put("sans-serif-light", defaultTypeface);
            newMap.put("sans-serif-condensed", defaultCondensedTypeface);
            newMap.put("sans-serif-thin", customFontTypefaceThin);
            newMap.put("sans-serif-medium", customFontTypefaceMedium);
            overrideFontsMap(newMap);
        } else {
            overrideFont(FIELD_SANS_SERIF, getTypeface(context, REGULAR));
            overrideFont(FIELD_SERIF, getTypeface(context, REGULAR));
            overrideFont(FIELD_SANS_FOR_LIGHT, getTypeface(context, REGULAR));
        }

        // DEFAULT and DEFAULT_BOLD are replaced on every version, after the version branch.
        overrideFont(FIELD_DEFAULT, getTypeface(context, REGULAR));
        overrideFont(FIELD_DEFAULT_BOLD, getTypeface(context, BOLD));
    }

    /**
     * Merges newMap into the existing sSystemFontMap and writes the result back, so families not
     * listed keep their entries. If the field holds null, newMap alone is installed. The unchecked
     * cast assumes the field holds a Map keyed by family name.
     */
    @SuppressWarnings("unchecked")
    private static void overrideFontsMap(@NonNull Map<String, Typeface> newMap) {
        try {
            @NonNull Field defaultFontTypefaceField = Typeface.class.getDeclaredField("sSystemFontMap");
            defaultFontTypefaceField.setAccessible(true);

            Object data = defaultFontTypefaceField.get(null);
            @Nullable Map<String, Typeface> dataMap = (Map<String, Typeface>) data;
            if (dataMap != null) {
                // putAll overwrites matching keys, so each family passed in replaces the
                // platform's entry for that name.
                dataMap.putAll(newMap);
                newMap = dataMap;
            }

            defaultFontTypefaceField.set(null, newMap);
            defaultFontTypefaceField.setAccessible(false);
        } catch (NoSuchFieldException e) {
            Log.e("TypefaceUtil", "Can not set custom fonts, NoSuchFieldException");
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            Log.e("TypefaceUtil", "Can not set custom fonts, IllegalAccessException");
            e.printStackTrace();
        }
    }
}
