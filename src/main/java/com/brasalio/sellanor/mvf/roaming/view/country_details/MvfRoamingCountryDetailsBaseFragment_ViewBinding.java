/*
 * Binds the country details fragment's nineteen view fields to views found by id in the inflated
 * layout, and clears the same nineteen fields on unbind. The constructor lets the base binding run
 * first and the fragment's own lookups follow; unbind does the reverse, clearing the fragment's
 * fields before the base class clears its own.
 */
package com.brasalio.sellanor.mvf.roaming.view.country_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfRoamingCountryDetailsBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    /**
     * Holds the fragment between binding and unbind; it is null afterwards, which is how a
     * repeated unbind is detected.
     */
    private MvfRoamingCountryDetailsBaseFragment target;

    @UiThread
    public MvfRoamingCountryDetailsBaseFragment_ViewBinding(MvfRoamingCountryDetailsBaseFragment target, View source) {
        // The base binding runs before any field here is looked up.
        super(target, source);
        this.target = target;

        // Every lookup throws when the id is absent from the layout or the view has another type;
        // the quoted text identifies the field in that message.
        target.countryImageView = Utils.findRequiredViewAsType(source, R.id.roaming_country_flag_image_view, "field 'countryImageView'", ImageView.class);
        // Text fields must be BaseTextView, so a plain TextView under these ids fails the type
        // check.
        target.countryNameTextView = Utils.findRequiredViewAsType(source, R.id.roaming_country_name_textview, "field 'countryNameTextView'", BaseTextView.class);
        target.suggestionStatusLayout = Utils.findRequiredViewAsType(source, R.id.roaming_country_details_suggestion_status_layout, "field 'suggestionStatusLayout'", LinearLayout.class);
        target.suggestionHeaderTextView = Utils.findRequiredViewAsType(source, R.id.roaming_country_details_suggestion_status_title_textview, "field 'suggestionHeaderTextView'", BaseTextView.class);
        target.suggestionSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.roaming_country_details_suggestion_status_subtitle_textview, "field 'suggestionSubtitleTextView'", BaseTextView.class);
        // These two header layouts are the containers the fragment adds its inflated header views
        // into.
        target.bookedHeaderLayout = Utils.findRequiredViewAsType(source, R.id.roaming_booked_header, "field 'bookedHeaderLayout'", LinearLayout.class);
        target.bookableHeaderLayout = Utils.findRequiredViewAsType(source, R.id.roaming_bookable_header, "field 'bookableHeaderLayout'", LinearLayout.class);
        target.bookableSeparatorLayout = Utils.findRequiredViewAsType(source, R.id.roaming_bookable_divider_layout, "field 'bookableSeparatorLayout'", LinearLayout.class);
        target.bookedSeparatorLayout = Utils.findRequiredViewAsType(source, R.id.roaming_booked_divider_layout, "field 'bookedSeparatorLayout'", LinearLayout.class);
        // The two option lists whose adapters the fragment replaces in hideAll and the populate
        // methods.
        target.lstBookedListView = Utils.findRequiredViewAsType(source, R.id.roaming_booked_list_view, "field 'lstBookedListView'", ListView.class);
        target.lstBookableListView = Utils.findRequiredViewAsType(source, R.id.roaming_bookable_list_view, "field 'lstBookableListView'", ListView.class);
        target.networkDetailsLayout = Utils.findRequiredViewAsType(source, R.id.roaming_country_details_network_details_layout, "field 'networkDetailsLayout'", LinearLayout.class);
        target.voiceDetailsLayout = Utils.findRequiredViewAsType(source, R.id.roaming_country_details_voice_layout, "field 'voiceDetailsLayout'", LinearLayout.class);
        target.dataDetailsLayout = Utils.findRequiredViewAsType(source, R.id.roaming_country_details_data_layout, "field 'dataDetailsLayout'", LinearLayout.class);
        target.combinedDetailsLayout = Utils.findRequiredViewAsType(source, R.id.roaming_country_details_combined_layout, "field 'combinedDetailsLayout'", LinearLayout.class);
        target.voiceDetailsTextView = Utils.findRequiredViewAsType(source, R.id.roaming_country_details_voice_details_textview, "field 'voiceDetailsTextView'", BaseTextView.class);
        target.dataDetailsTextView = Utils.findRequiredViewAsType(source, R.id.roaming_country_details_data_details_textview, "field 'dataDetailsTextView'", BaseTextView.class);
        target.combinedDetailsTextView = Utils.findRequiredViewAsType(source, R.id.roaming_country_details_combined_details_textview, "field 'combinedDetailsTextView'", BaseTextView.class);
        // The scroll view the fragment returns to the top after each details update.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.roaming_country_details_scrollview, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // Read into a local before clearing the field, so the check and the assignments below
        // still reach the fragment.
        MvfRoamingCountryDetailsBaseFragment target = this.target;
        // A second unbind, or one after target was cleared, fails here instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the fragment's references to views of that layout.
        target.countryImageView = null;
        target.countryNameTextView = null;
        target.suggestionStatusLayout = null;
        target.suggestionHeaderTextView = null;
        target.suggestionSubtitleTextView = null;
        target.bookedHeaderLayout = null;
        target.bookableHeaderLayout = null;
        target.bookableSeparatorLayout = null;
        target.bookedSeparatorLayout = null;
        target.lstBookedListView = null;
        target.lstBookableListView = null;
        target.networkDetailsLayout = null;
        target.voiceDetailsLayout = null;
        target.dataDetailsLayout = null;
        target.combinedDetailsLayout = null;
        target.voiceDetailsTextView = null;
        target.dataDetailsTextView = null;
        target.combinedDetailsTextView = null;
        target.scrollView = null;

        // The base class unbinds only after this class's fields are cleared.
        super.unbind();
    }
}
