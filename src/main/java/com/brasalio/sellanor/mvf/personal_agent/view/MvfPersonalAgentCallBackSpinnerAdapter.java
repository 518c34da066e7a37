/*
 * Supplies rows for a spinner from a fixed string array, building both the closed spinner view and
 * each drop-down row from one shared entry layout. Both view methods read the shared enabled flag,
 * so a call to setEnabled affects only rows built after it. Every public method first builds an
 * AspectJ join point for its call; if the body throws, that join point and the throwable go to
 * ExceptionHandler and the throwable is rethrown.
 */
package com.brasalio.sellanor.mvf.personal_agent.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MvfPersonalAgentCallBackSpinnerAdapter extends ArrayAdapter<String> {
    /**
     * Static descriptions of the three methods, filled once by ajc$preClinit when the class
     * initializes and then reused by every call to build its join point.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
    /**
     * Holds the same array reference passed to the constructor; rows take their text from it by
     * position, so a position past its end throws ArrayIndexOutOfBoundsException.
     */
    String[] entries;
    /**
     * Starts true; when false, both view methods gray the text, and drop-down rows also gray the
     * icon and are themselves disabled.
     */
    boolean enabled = true;

    static {
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("MvfPersonalAgentCallBackSpinnerAdapter.java", MvfPersonalAgentCallBackSpinnerAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropDownView", "com.brasalio.sellanor.mvf.personal_agent.view.MvfPersonalAgentCallBackSpinnerAdapter", "int:android.view.View:android.view.ViewGroup", "position:convertView:parent", "", "android.view.View"), 30);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEnabled", "com.brasalio.sellanor.mvf.personal_agent.view.MvfPersonalAgentCallBackSpinnerAdapter", "boolean", "enabled", "", "void"), 48);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getView", "com.brasalio.sellanor.mvf.personal_agent.view.MvfPersonalAgentCallBackSpinnerAdapter", "int:android.view.View:android.view.ViewGroup", "position:convertView:parent", "", "android.view.View"), 54);
    }

    public MvfPersonalAgentCallBackSpinnerAdapter(Context context, int resource, String[] objects) {
        super(context, resource, objects);
        this.entries = objects;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Records this call and its arguments so the catch block can hand them to the exception
        // handler.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(position), convertView, parent});
        try {
            // A new row is inflated on every call and convertView is never reused; passing parent
            // with attach set to false gives the row layout params without adding it to the
            // parent.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.mvf_layout_personal_agent_spinner_entry, parent, false);
            TextView itemTextView = (TextView) view.findViewById(R.id.personal_agent_spinner_entry_tv);
            ImageView imageView = (ImageView) view.findViewById(R.id.personal_agent_spinner_entry_iv);
            itemTextView.setText(this.entries[position]);
            // Only the first entry turns the icon visible; other rows keep whatever visibility the
            // layout gives the image.
            if (position == 0) {
                imageView.setVisibility(View.VISIBLE);
            }
            if (!this.enabled) {
                itemTextView.setTextColor(Color.GRAY);
                // mutate comes before tinting so the gray tint stays on this row's drawable
                // instead of spreading to other drawables that share its state.
                Drawable wrapDrawable = DrawableCompat.wrap(imageView.getDrawable().mutate());
                DrawableCompat.setTint(wrapDrawable, Color.GRAY);
                imageView.setImageDrawable(wrapDrawable);
            }
            view.setEnabled(this.enabled);
            return view;
        } catch (Throwable th) {
            // The handler runs first and the same throwable is then rethrown, so callers still see
            // the original failure.
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public void setEnabled(boolean enabled) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(enabled));
        try {
            // Only stores the flag; rows already shown keep their old look until the spinner asks
            // this adapter for them again.
            this.enabled = enabled;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{Conversions.intObject(position), convertView, parent});
        try {
            // Builds the closed spinner's own view from the same entry layout, adding the
            // down-arrow background but leaving the icon as the layout sets it.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.mvf_layout_personal_agent_spinner_entry, parent, false);
            TextView itemTextView = (TextView) view.findViewById(R.id.personal_agent_spinner_entry_tv);
            itemTextView.setText(this.entries[position]);
            itemTextView.setBackgroundResource(R.drawable.roaming_spinner_down);
            if (!this.enabled) {
                itemTextView.setTextColor(Color.GRAY);
            }
            return view;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }
}
