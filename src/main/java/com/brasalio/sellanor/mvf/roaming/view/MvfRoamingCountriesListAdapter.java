/*
 * Shows a sorted country list in a RecyclerView with a search header at position 0, one row per
 * country at positions 1 to n, and a text footer at n+1, so each adapter position is the country
 * index plus one. Rows are grouped by first letter, and the letter is shown only on the first row
 * of each group. Typing in the header passes the text to the fragment's autoComplete, and tapping
 * a row passes that country to handleCountryClick. The fast scroller calls getTextToShowInBubble
 * to get the letter it shows while dragging.
 */
package com.brasalio.sellanor.mvf.roaming.view;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.roaming.view.countries_list.MvfRoamingCountriesListBaseFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.scroll_view.VfFastScroller;
import com.ixvoza.vis.mcare.validation.UmlautSort;

import java.util.ArrayList;

public final class MvfRoamingCountriesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements VfFastScroller.VfBubbleTextGetter
{

    /**
     * These view-type codes are returned by getItemViewType and switched on in onCreateViewHolder;
     * a code with no matching branch there throws.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private MvfRoamingCountriesListBaseFragment roamingCountriesListBaseFragment;
    private ArrayList<String> rawCountries;
    private Context context;

    public MvfRoamingCountriesListAdapter(MvfRoamingCountriesListBaseFragment roamingCountriesListBaseFragment, ArrayList<String> countries, Context context)
    {
        this.roamingCountriesListBaseFragment = roamingCountriesListBaseFragment;
        // The adapter keeps its own list in the order UmlautSort.valueOf returns. The letter
        // grouping in onBindViewHolder relies on countries with the same first letter sitting next
        // to each other.
        this.rawCountries = new ArrayList<>(UmlautSort.valueOf(countries));
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == TYPE_HEADER)
        {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mvf_layout_roaming_countries_list_header, parent, false);
            return new ViewHolderHeader(itemView, roamingCountriesListBaseFragment);
        } else if (viewType == TYPE_ITEM)
        {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mvf_row_roaming_countries_list_item, parent, false);
            return new ViewHolderItem(itemView);
        } else if (viewType == TYPE_FOOTER)
        {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mvf_layout_roaming_countries_list_footer, parent, false);
            return new ViewHolderFooter(itemView, context);
        }
        // Reached only when getItemViewType returns a code that none of the branches above
        // handles.
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @Override
    public int getItemViewType(int position)
    {
        if (isPositionHeader(position))
            return TYPE_HEADER;
        if (isPositionFooter(position))
            return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    private boolean isPositionFooter(int position)
    {
        // With 3 countries the positions are header 0, country rows 1 to 3 and footer 4, which is
        // 3 + 1.
        return position == rawCountries.size() + 1;
    }

    private String getItem(int position)
    {
        // The footer has no country of its own and maps to the last one; with 3 countries,
        // position 4 gives index 2. Every other position maps to index position minus 1, so
        // position 0 must never be passed here.
        if (position==rawCountries.size()+1){
            return rawCountries.get(position-2);
        }
        return rawCountries.get(position-1);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        if (holder instanceof ViewHolderItem)
        {
            ViewHolderItem item = (ViewHolderItem) holder;
            item.setCountryName(getItem(position));
            // Letters are compared after UmlautSort.replaceUmlauts, so two first letters fall into
            // one group only when that mapping makes them equal.
            String currentLetter = UmlautSort.replaceUmlauts(Character.toString(getItem(position).charAt(0)));
            String lastLetter = "";
            // Position 1 is the first country and has no row before it, so lastLetter stays empty
            // and the letter is always shown there.
            if (position != 1) {
                lastLetter = UmlautSort.replaceUmlauts(Character.toString(getItem(position - 1).charAt(0)));
            }

            if (currentLetter.equals(lastLetter)){
                // INVISIBLE keeps the letter's space so rows stay aligned. Both branches set
                // visibility because a reused holder keeps the state from its previous country.
                item.hideLetter();
            } else {
                item.showLetter();
                item.setLetter(currentLetter);
            }

            // Click listeners
            ((BaseClickCell) ((RelativeLayout) holder.itemView).getChildAt(1)).setOnClickCellListener(view -> roamingCountriesListBaseFragment.handleCountryClick(getItem(position)));
        }
    }

    @Override
    public int getItemCount()
    {
        // Adds two positions for the header and footer, so an empty list still gives a count of 2.
        return rawCountries.size()+2;
    }

    @Override
    public String getTextToShowInBubble(int pos)
    {
        // The header has no country, so its bubble shows the first country's letter. The footer
        // shows the last country's letter, read through position pos minus 1.
        if (isPositionHeader(pos)){
            return Character.toString(getItem(1).charAt(0));
        }
        if (isPositionFooter(pos)){
            return Character.toString(getItem(pos-1).charAt(0));
        }

        // The bubble shows the raw first character, without the replaceUmlauts mapping that the
        // row letters go through.
        return Character.toString(getItem(pos).charAt(0));
    }

    private boolean isPositionHeader(int position)
    {
        return position == 0;
    }


    /**
     * Holds one country row: the group letter view and the click cell that shows the country name.
     */
    public static final class ViewHolderItem extends RecyclerView.ViewHolder
    {
        private final TextView letterTextView;
        private final BaseClickCell countryNameTextView;

        private ViewHolderItem(View itemView)
        {
            super(itemView);
            countryNameTextView = itemView.findViewById(R.id.roaming_countries_list_row_phone_name_click_cell);
            letterTextView = itemView.findViewById(R.id.row_clickcell_country_phone_letter_textview);
        }

        public void setCountryName(CharSequence countryName)
        {
            countryNameTextView.setTitle(countryName.toString());
        }

        public void setLetter(String letter)
        {
            letterTextView.setText(letter);
        }

        public void hideLetter()
        {
            letterTextView.setVisibility(View.INVISIBLE);
        }

        public void showLetter()
        {
            letterTextView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Wires the search field to the fragment once, when the holder is created, so onBindViewHolder
     * has nothing to bind for the header.
     */
    public static final class ViewHolderHeader extends RecyclerView.ViewHolder
    {
        private BaseEditText internationalInputField;

        public ViewHolderHeader(View itemView, MvfRoamingCountriesListBaseFragment roamingCountriesListBaseFragment)
        {
            super(itemView);

            internationalInputField = itemView.findViewById(R.id.roaming_header_search_edittext);
            internationalInputField.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                    // Every text change, deletions included, sends the whole current text to
                    // autoComplete.
                    roamingCountriesListBaseFragment.autoComplete(s.toString());
                    // Focus and the keyboard are requested through post, so they run after this
                    // callback returns and after work already queued on the main thread. The
                    // fragment's activity must still be attached at that point to supply the input
                    // method service.
                    internationalInputField.post(() -> {
                           internationalInputField.requestFocusFromTouch();
                            InputMethodManager lModelManager = (InputMethodManager) roamingCountriesListBaseFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            lModelManager.showSoftInput(internationalInputField,0);
                    });

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {

                }

                @Override
                public void afterTextChanged(Editable s)
                {

                }
            });
        }
    }

    public final static class ViewHolderFooter extends RecyclerView.ViewHolder
    {
        public ViewHolderFooter(View itemView, Context context)
        {
            super(itemView);
            TextView descriptionTextView = itemView.findViewById(R.id.roaming_countries_list_footer_description_textview);
            // Turning off automatic link detection leaves only the links in the HTML markup
            // clickable, and LinkMovementMethod is what makes those links respond to taps.
            descriptionTextView.setAutoLinkMask(0);
            descriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());

            // The description and the URL string are joined with a space and parsed together as
            // HTML.
            descriptionTextView.setText(Html.fromHtml(context.getResources().getString(R.string.mvf_roaming_countries_list_footer_description)
                    + " " + context.getResources().getString(R.string.mvf_roaming_countrieslist_footer_url)));
        }

    }

}
