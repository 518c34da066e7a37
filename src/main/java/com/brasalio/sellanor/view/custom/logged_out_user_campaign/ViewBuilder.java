/*
 * Builds Android views for a campaign screen from configured values. A single Builder collects
 * text, text styles, shadow, padding, a click listener and an optional ready-made button through
 * chained with-calls. One of its create methods then turns these values into a TextView, ImageView
 * or Button with LinearLayout parameters. The three creator interfaces are implemented by that
 * same Builder, and withTextView, withImageView and withButtonView only return it narrowed, so
 * every setter has to be called before that narrowing step. Two static helpers convert dp to
 * pixels for margins and fixed heights.
 */
package com.brasalio.sellanor.view.custom.logged_out_user_campaign;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.logged_out_mode.model.Shadow;
import com.brasalio.sellanor.vf.logged_out_mode.model.TextStyle;
import com.brasalio.sellanor.vf.logged_out_mode.model.ViewPadding;
import com.brasalio.sellanor.view.customview.VodafoneTextViewBold;
import com.brasalio.sellanor.view.customview.VodafoneTextViewRegular;

import java.util.ArrayList;

public class ViewBuilder {

    /**
     * Treats the value as dp and returns pixels, truncated toward zero. At
     * density 2.0, 8 gives 16. Without a window manager or display, the value is returned
     * unchanged.
     */
    public static int fromDpToPxConverter(Context context, float dp) {
        int i;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null && windowManager.getDefaultDisplay() != null) {
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            // The int cast drops the fraction, so 8 dp at density 1.5 gives 12 and 7 dp gives 10.
            i = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        } else {
            i = (int) dp;
        }
        return i;
    }

    /**
     * Uses the system display density instead of a Context, and rounds to the nearest pixel
     * instead of truncating: 7 dp at 240 dpi is 7 × 1.5 = 10.5, which gives 11 here but 10 from
     * fromDpToPxConverter. The rounded int is returned widened to float.
     */
    public static float convertDpToPixel(float dp) {
        return Math.round(dp * (Resources.getSystem().getDisplayMetrics().densityDpi / 160F));
    }

    /**
     * addButton hands in a button that createButtonView reuses instead of creating one;
     * withButtonStyle records a style resource id in the builder.
     */
    public interface ButtonCreator {
        ButtonCreator withButtonStyle(@StyleRes int buttonStyle);

        Button createButtonView();

        ButtonCreator addButton(Button pButton);
    }

    public interface ImageViewCreator {
        ImageView createImageView(int width, int height);
    }

    public interface TextViewCreator {
        TextView createTextView();
    }

    /**
     * Entry point of the chain: the setters return the full Builder, while the three with-view
     * methods narrow it to a single create method.
     */
    interface ViewType {
        TextViewCreator withTextView();

        ImageViewCreator withImageView();

        ButtonCreator withButtonView();

        Builder withFontType(String pFontType);

        Builder withStyle(ArrayList<TextStyle> pStyle);

        Builder withShadow(Shadow pShadow);

        Builder withText(String pString);

        Builder withHeight(int pHeight);

        Builder withWidth(int pWidth);

        Builder withPadding(ViewPadding pPadding);

        Builder withClickListener(View.OnClickListener pListener);
    }

    /**
     * One mutable instance serves every create call, so values set for one view carry over to the
     * next view built with the same builder.
     */
    public static final class Builder implements ViewType, TextViewCreator, ImageViewCreator, ButtonCreator {
        private String fontType;
        private String text;
        private ArrayList<TextStyle> styles = new ArrayList<>();
        private Shadow shadow;
        private int height;
        private int width;
        /**
         * createTextView reads all four values of this object as margins, so withPadding must not
         * leave it null before that call.
         */
        private ViewPadding padding = new ViewPadding();
        private View.OnClickListener clickListener;
        /**
         * Set by addButton or created by the first createButtonView call; later calls reuse it and
         * only refresh its listener, text and layout parameters.
         */
        private Button button;
        private final Context appCtx;

        @StyleRes
        private int styleResId;

        public Builder(Context context) {
            this.appCtx = context;
        }

        @Override
        public Builder withStyle(ArrayList<TextStyle> pStyle) {
            // An empty list replaces null, so the style loops in the create methods simply run
            // zero times.
            this.styles = pStyle == null || pStyle.size() == 0 ? new ArrayList<>() : pStyle;
            return this;
        }

        @Override
        public Builder withShadow(Shadow pShadow) {
            this.shadow = pShadow;
            return this;
        }

        @Override
        public Builder withText(String pString) {
            this.text = pString;
            return this;
        }

        @Override
        public Builder withHeight(int pHeight) {
            this.height = pHeight;
            return this;
        }

        @Override
        public Builder withWidth(int pWidth) {
            this.width = pWidth;
            return this;
        }

        @Override
        public Builder withClickListener(View.OnClickListener pListener) {
            this.clickListener = pListener;
            return this;
        }

        @Override
        public Builder withFontType(String pFontType) {
            this.fontType = pFontType;
            return this;
        }

        @Override
        public Builder withPadding(ViewPadding pPadding) {
            this.padding = pPadding;
            return this;
        }

        @Override
        public ButtonCreator withButtonStyle(int buttonStyle) {
            this.styleResId = buttonStyle;
            return this;
        }

        @Override
        public ImageView createImageView(int width, int height) {
            // Width and height go straight into the layout parameters, so they are pixels or the
            // MATCH_PARENT/WRAP_CONTENT constants; the builder's width and height fields are not
            // read here.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            ImageView stepImage = new ImageView(appCtx);
            stepImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            stepImage.setOnClickListener(clickListener);

            params.setMargins(0, fromDpToPxConverter(appCtx, 8F), 0,
                    fromDpToPxConverter(appCtx, 8F));
            params.gravity = Gravity.CENTER_HORIZONTAL;

            stepImage.setLayoutParams(params);
            return stepImage;
        }

        @Override
        public Button createButtonView() {

            // Full width with a fixed 50 dp height, then a 24 dp top margin and an 8 dp bottom
            // margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, fromDpToPxConverter(appCtx, 50F));
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.setMargins(0, fromDpToPxConverter(appCtx, 24F), 0,
                    fromDpToPxConverter(appCtx, 8F));

            // Styling and defaults apply only to a button created here; a button passed to
            // addButton keeps its own look.
            if (button == null) {
                button = new Button(appCtx);

                // Each style overwrites the text size, so the last style decides it; setTextSize
                // reads the value as sp, and every style needs a non-null font size.
                for (TextStyle textStyle : styles) {
                    button.setTextSize(textStyle.getFontSize().intValue());
                    if ("left".equals(textStyle.getAlign()))
                        button.setGravity(Gravity.START);
                    else if ("right".equals(textStyle.getAlign()))
                        button.setGravity(Gravity.END);
                    else
                        button.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                // Alignment of the last style decides where the button sits in its parent; any
                // value other than "left" or "right", including null, centres it. With no styles,
                // the CENTER_HORIZONTAL set above stays.
                for (TextStyle textStyle : styles) {
                    if ("left".equals(textStyle.getAlign()))
                        params.gravity = Gravity.START;
                    else if ("right".equals(textStyle.getAlign()))
                        params.gravity = Gravity.END;
                    else
                        params.gravity = Gravity.CENTER_HORIZONTAL;
                }

                // default styles
                button.setBackgroundResource(R.drawable.drawable_button_primary_white);
                button.setFocusable(true);
                // This comes after the style loop, so centred text wins over any alignment taken
                // from the styles.
                button.setGravity(Gravity.CENTER);
            }
            // Runs for new and reused buttons alike, so every call applies the builder's current
            // listener and text and a fresh set of parameters.
            button.setOnClickListener(clickListener);
            button.setText(text);
            button.setLayoutParams(params);
            return button;
        }

        @Override
        public ButtonCreator addButton(Button pButton) {
            this.button = pButton;
            return this;
        }

        @Override
        public TextViewCreator withTextView() {
            return this;
        }

        @Override
        public ImageViewCreator withImageView() {
            return this;
        }

        @Override
        public ButtonCreator withButtonView() {
            return this;
        }

        @Override
        public TextView createTextView() {

            // Starts as a regular view. Each style may swap in a new view, so the last matching
            // style decides the class and typeface. Both branches check the style's fontType.
            TextView appTextView = new VodafoneTextViewRegular(appCtx, null);
            // The typeface is loaded from assets on every call; when no style has a fontType of
            // "bold" or "regular", the view stays regular.
            appTextView.setTypeface(Typeface.createFromAsset(appCtx.getAssets(), "fonts/Vodafone/VodafoneRegular.ttf"), Typeface.NORMAL);

            for (TextStyle textStyle : styles) {
                if ("bold".equals(textStyle.getFontType())) {
                    appTextView = new VodafoneTextViewBold(appCtx, null);
                    appTextView.setTypeface(Typeface.createFromAsset(appCtx.getAssets(), "fonts/Vodafone/VodafoneRegularBold.ttf"), Typeface.BOLD);
                } else if ("regular".equals(textStyle.getFontType())) {
                    appTextView = new VodafoneTextViewRegular(appCtx, null);
                    appTextView.setTypeface(Typeface.createFromAsset(appCtx.getAssets(), "fonts/Vodafone/VodafoneRegular.ttf"), Typeface.NORMAL);
                }
            }
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // each style needs a valid colour as well as a font size. The last style wins for
            // colour, size and alignment.
            for (TextStyle textStyle : styles) {

                appTextView.setTextColor(Color.parseColor(textStyle.getColor()));
                appTextView.setTextSize(textStyle.getFontSize().intValue());
                if ("left".equals(textStyle.getAlign()))
                    appTextView.setGravity(Gravity.START);
                else if ("right".equals(textStyle.getAlign()))
                    appTextView.setGravity(Gravity.END);
                else
                    appTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            // Blur and offsets are truncated to whole numbers before use, and the shadow colour
            // must parse like the text colour.
            if (shadow != null) {
                appTextView.setShadowLayer(shadow.getShadowBlur().intValue(), shadow.getShadowOffsetX().intValue(), shadow.getShadowOffsetY().intValue(), Color.parseColor(shadow.getShadowColor()));
            }
            appTextView.setText(text);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The padding values become margins of the layout parameters, not view padding, and
            // they are passed on without any dp conversion.
            params.setMargins(padding.getPaddingLeft(), padding.getPaddingTop(), padding.getPaddingRight(), padding.getPaddingBottom());
            appTextView.setLayoutParams(params);
            appTextView.setOnClickListener(clickListener);

            return appTextView;
        }

    }
}
