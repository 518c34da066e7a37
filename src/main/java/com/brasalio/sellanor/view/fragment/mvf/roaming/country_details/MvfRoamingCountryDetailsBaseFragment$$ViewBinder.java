/*
 * Connects the country details fragment's nineteen view fields to views in the inflated layout,
 * after the parent binder has bound its own. Each pair of lines in bind finds a required view by
 * id in the source and casts it to the field's declared type, with the field label used in the
 * error when the lookup or cast fails. unbind reverses this by setting each of those fields to
 * null after the parent unbinds.
 */
package com.brasalio.sellanor.view.fragment.mvf.roaming.country_details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

/**
 * T can be the fragment or any subclass, so the same binder serves subclasses that reuse these
 * fields.
 */
public class MvfRoamingCountryDetailsBaseFragment$$ViewBinder<T extends MvfRoamingCountryDetailsBaseFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The parent binder runs first, so its fields are set before these lookups.
        super.bind(finder, target, source);
        // findRequiredView fails rather than returning null when the id is absent, so the layout
        // must contain every id below.
        View view = (View) finder.findRequiredView(source, R.id.roaming_country_flag_image_view, "field 'countryImageView'");
        // castView checks the view against the field type; a SimpleDraweeView is needed because
        // the fragment sets both a drawable and an image URI on it.
        target.countryImageView = (SimpleDraweeView) finder.castView(view, R.id.roaming_country_flag_image_view, "field 'countryImageView'");

        View view1 = (View) finder.findRequiredView(source, R.id.roaming_country_name_textview, "field 'countryNameTextView'");
        target.countryNameTextView = (BaseTextView) finder.castView(view1, R.id.roaming_country_name_textview, "field 'countryNameTextView'");

        // Suggestion status block: an outer layout plus title and subtitle text views that the
        // fragment shows or hides on each update.
        View view2 = (View) finder.findRequiredView(source, R.id.roaming_country_details_suggestion_status_layout, "field 'suggestionStatusLayout'");
        target.suggestionStatusLayout = (LinearLayout) finder.castView(view2, R.id.roaming_country_details_suggestion_status_layout, "field 'suggestionStatusLayout'");

        View view3 = (View) finder.findRequiredView(source, R.id.roaming_country_details_suggestion_status_title_textview, "field 'suggestionHeaderTextView'");
        target.suggestionHeaderTextView = (BaseTextView) finder.castView(view3, R.id.roaming_country_details_suggestion_status_title_textview, "field 'suggestionHeaderTextView'");

        View view4 = (View) finder.findRequiredView(source, R.id.roaming_country_details_suggestion_status_subtitle_textview, "field 'suggestionSubtitleTextView'");
        target.suggestionSubtitleTextView = (BaseTextView) finder.castView(view4, R.id.roaming_country_details_suggestion_status_subtitle_textview, "field 'suggestionSubtitleTextView'");

        // Headers and dividers for the booked and bookable option lists; the fragment inflates its
        // header rows into the two header layouts.
        View view5 = (View) finder.findRequiredView(source, R.id.roaming_booked_header, "field 'bookedHeaderLayout'");
        target.bookedHeaderLayout = (LinearLayout) finder.castView(view5, R.id.roaming_booked_header, "field 'bookedHeaderLayout'");

        View view6 = (View) finder.findRequiredView(source, R.id.roaming_bookable_header, "field 'bookableHeaderLayout'");
        // Both header fields share the LinearLayout type, so mixing up these two ids would put
        // headers on the wrong list without the cast catching it.
        target.bookableHeaderLayout = (LinearLayout) finder.castView(view6, R.id.roaming_bookable_header, "field 'bookableHeaderLayout'");

        View view7 = (View) finder.findRequiredView(source, R.id.roaming_bookable_divider_layout, "field 'bookableSeparatorLayout'");
        target.bookableSeparatorLayout = (LinearLayout) finder.castView(view7, R.id.roaming_bookable_divider_layout, "field 'bookableSeparatorLayout'");

        View view8 = (View) finder.findRequiredView(source, R.id.roaming_booked_divider_layout, "field 'bookedSeparatorLayout'");
        target.bookedSeparatorLayout = (LinearLayout) finder.castView(view8, R.id.roaming_booked_divider_layout, "field 'bookedSeparatorLayout'");

        // The two ListViews whose adapters and visibility the fragment swaps on each details
        // update.
        View view9 = (View) finder.findRequiredView(source, R.id.roaming_booked_list_view, "field 'lstBookedListView'");
        target.lstBookedListView = (ListView) finder.castView(view9, R.id.roaming_booked_list_view, "field 'lstBookedListView'");

        View view10 = (View) finder.findRequiredView(source, R.id.roaming_bookable_list_view, "field 'lstBookableListView'");
        target.lstBookableListView = (ListView) finder.castView(view10, R.id.roaming_bookable_list_view, "field 'lstBookableListView'");

        // Network details: a container layout, then one layout each for the voice, data and
        // combined sections, each paired with a text view further down.
        View view11 = (View) finder.findRequiredView(source, R.id.roaming_country_details_network_details_layout, "field 'networkDetailsLayout'");
        target.networkDetailsLayout = (LinearLayout) finder.castView(view11, R.id.roaming_country_details_network_details_layout, "field 'networkDetailsLayout'");

        View view12 = (View) finder.findRequiredView(source, R.id.roaming_country_details_voice_layout, "field 'voiceDetailsLayout'");
        target.voiceDetailsLayout = (LinearLayout) finder.castView(view12, R.id.roaming_country_details_voice_layout, "field 'voiceDetailsLayout'");

        View view13 = (View) finder.findRequiredView(source, R.id.roaming_country_details_data_layout, "field 'dataDetailsLayout'");
        target.dataDetailsLayout = (LinearLayout) finder.castView(view13, R.id.roaming_country_details_data_layout, "field 'dataDetailsLayout'");

        View view14 = (View) finder.findRequiredView(source, R.id.roaming_country_details_combined_layout, "field 'combinedDetailsLayout'");
        target.combinedDetailsLayout = (LinearLayout) finder.castView(view14, R.id.roaming_country_details_combined_layout, "field 'combinedDetailsLayout'");

        // These text views are filled with the voice, data and combined info strings from the
        // details model.
        View view15 = (View) finder.findRequiredView(source, R.id.roaming_country_details_voice_details_textview, "field 'voiceDetailsTextView'");
        target.voiceDetailsTextView = (BaseTextView) finder.castView(view15, R.id.roaming_country_details_voice_details_textview, "field 'voiceDetailsTextView'");

        View view16 = (View) finder.findRequiredView(source, R.id.roaming_country_details_data_details_textview, "field 'dataDetailsTextView'");
        target.dataDetailsTextView = (BaseTextView) finder.castView(view16, R.id.roaming_country_details_data_details_textview, "field 'dataDetailsTextView'");

        View view17 = (View) finder.findRequiredView(source, R.id.roaming_country_details_combined_details_textview, "field 'combinedDetailsTextView'");
        target.combinedDetailsTextView = (BaseTextView) finder.castView(view17, R.id.roaming_country_details_combined_details_textview, "field 'combinedDetailsTextView'");

        // The scroll view wrapping the screen, which the fragment scrolls back to the top after an
        // update.
        View view18 = (View) finder.findRequiredView(source, R.id.roaming_country_details_scrollview, "field 'scrollView'");
        target.scrollView = (ScrollView) finder.castView(view18, R.id.roaming_country_details_scrollview, "field 'scrollView'");
    }

    /**
     * Must be called on the same target that was bound; it only clears references and does not
     * touch the views themselves.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Each field set in bind is cleared here in the same order, so the fragment keeps no view
        // after unbind; a field added to bind needs a matching line here.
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
    }
}
