/*
 * Lists roaming countries in a RecyclerView, with a search header at position 0, the sorted
 * countries at positions 1 to n, and a description footer at n+1. Each country row shows a letter
 * label only when its normalized first letter differs from the previous row's, which groups the
 * countries alphabetically. Clicking a row and typing in the header both report back to the owning
 * fragment, through handleCountryClick and autoComplete. The fast scroller asks
 * getTextToShowInBubble for the first letter at any position, including the header and footer
 * rows.
 */
package com.brasalio.sellanor.view.adapter.mvf.roaming;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.scroll_view.VfFastScroller;
import com.brasalio.sellanor.view.fragment.mvf.roaming.countries_list.MvfRoamingCountriesListBaseFragment;
import com.ixvoza.vis.mcare.validation.UmlautSort;

import java.util.ArrayList;

public final class MvfRoamingCountriesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements VfFastScroller.VfBubbleTextGetter {
	/**
	 * TYPE_HEADER and TYPE_ITEM also serve as numbers: the header's position, and the offset from
	 * a row to the one before it. Changing their values would shift the position arithmetic.
	 */
	private static final int TYPE_HEADER = 0;
	private static final int TYPE_ITEM = 1;
	private static final int TYPE_FOOTER = 2;
	private MvfRoamingCountriesListBaseFragment roamingCountriesListBaseFragment;
	private ArrayList<String> rawCountries;
	private Context context;

	public MvfRoamingCountriesListAdapter(MvfRoamingCountriesListBaseFragment roamingCountriesListBaseFragment, ArrayList<String> rawCountries, Context context) {
		this.roamingCountriesListBaseFragment = roamingCountriesListBaseFragment;
		// The adapter holds its own list built from UmlautSort.valueOf, so the caller's list is
		// not the one indexed here.
		this.rawCountries = new ArrayList<>(UmlautSort.valueOf(rawCountries));
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder;
		if (viewType == TYPE_HEADER) {
			View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.mvf_layout_roaming_countries_list_header, parent, false);
			viewHolder = new ViewHolderHeader(layout, roamingCountriesListBaseFragment);
		} else if (viewType == TYPE_ITEM) {
			View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.mvf_row_roaming_countries_list_item, parent, false);
			viewHolder = new ViewHolderItem(layout);
		} else if (viewType == TYPE_FOOTER) {
			View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.mvf_layout_roaming_countries_list_footer, parent, false);
			viewHolder = new ViewHolderFooter(layout, context);
		} else {
			// Any view type other than the three constants is rejected with an exception.
			throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
		}
		return viewHolder;
	}

	@Override
	public int getItemViewType(int position) {
		if (isPositionHeader(position))
			return TYPE_HEADER;
		else if (isPositionFooter(position))
			return TYPE_FOOTER;

		return TYPE_ITEM;
	}

	private boolean isPositionFooter(int position) {
		// The footer follows the last country. For example, with 3 countries the header is 0, the
		// countries are 1 to 3, the footer is 4 and the count is 5.
		return position == rawCountries.size() + 1;
	}

	private boolean isPositionHeader(int position) {
		return position == TYPE_HEADER;
	}

	/**
	 * Maps an adapter position to a list index by subtracting the header row. The footer position
	 * maps to the last country, so with 3 countries position 4 gives index 2.
	 */
	private String getItem(int position) {
		if (position == rawCountries.size() + 1)
			return rawCountries.get(position - 2);
		else
			return rawCountries.get(position - 1);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		if (holder instanceof ViewHolderHeader) {
			handleHeader(((ViewHolderHeader) holder), position);
		} else if (holder instanceof ViewHolderItem) {
			ViewHolderItem vh = ((ViewHolderItem) holder);
			String text = getItem(position);
			vh.setCountryName(text);
			// The first letter goes through UmlautSort.replaceUmlauts on both sides, so an umlaut
			// and its replacement count as the same group.
			String currentFirstChar = Character.toString((getItem(position)).charAt(0));
			currentFirstChar = UmlautSort.replaceUmlauts(currentFirstChar);
			String previousFirstChar;
			// Position 1 is the first country and has no row before it, so an empty string makes
			// sure its letter is shown.
			if (position != TYPE_ITEM) {
				previousFirstChar = Character.toString((getItem(position - TYPE_ITEM)).charAt(0));
				previousFirstChar = UmlautSort.replaceUmlauts(previousFirstChar);
			} else {
				previousFirstChar = "";
			}

			if (currentFirstChar.equals(previousFirstChar)) {
				// INVISIBLE keeps the letter's space, so names stay aligned whether or not a row
				// shows a letter.
				vh.hideLetter();
			} else {
				vh.showLetter();
				vh.setLetter(currentFirstChar);
			}

			// The click cell is taken as the row layout's second child, so this depends on the
			// child order in the row layout. The listener is set again on every bind and captures
			// this bind's position.
			BaseClickCell itemClickCell = (BaseClickCell)((RelativeLayout)holder.itemView).getChildAt(1);
			itemClickCell.setOnClickCellListener(new ClickCellClickListener() {
				@Override
				public void onClickCellClicked() {
					roamingCountriesListBaseFragment.handleCountryClick(getItem(position));
				}
			});
		} else if (holder instanceof ViewHolderFooter){
			
		}
	}

	private void handleHeader(ViewHolderHeader holder, int position) {

	}

	@Override
	public int getItemCount() {
		// Two extra rows, for the header and the footer.
		return rawCountries.size() + 2;
	}

	@Override
	public String getTextToShowInBubble(int pos) {
		if (isPositionHeader(pos)) {
			// The header bubble shows the first country's letter, and the footer bubble shows the
			// last country's. Unlike the row labels, these letters are not passed through
			// replaceUmlauts.
			return Character.toString((getItem(TYPE_ITEM)).charAt(0));
		} else if (isPositionFooter(pos)) {
			return Character.toString((getItem(pos - TYPE_ITEM)).charAt(0));
		} else
			return Character.toString((getItem(pos)).charAt(0));
	}

	public static final class ViewHolderHeader extends RecyclerView.ViewHolder {
		private BaseEditText internationalInputField;

		public ViewHolderHeader(View v, final MvfRoamingCountriesListBaseFragment roamingCountriesListBaseFragment) {
			super(v);
			internationalInputField = (BaseEditText) v.findViewById(R.id.roaming_header_search_edittext);
			// Every text change is sent to the fragment's autoComplete. Focus and the soft
			// keyboard are then requested in a posted runnable, so they run after the current
			// change has been handled.
			internationalInputField.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					roamingCountriesListBaseFragment.autoComplete(s.toString());
					internationalInputField.post(new Runnable() {
						@Override
						public void run() {
							internationalInputField.requestFocusFromTouch();
							InputMethodManager lManager = (InputMethodManager) roamingCountriesListBaseFragment.getActivity()
									.getSystemService(Context.INPUT_METHOD_SERVICE);
							lManager.showSoftInput(internationalInputField, 0);
						}
					});
				}

				@Override
				public void afterTextChanged(Editable s) {

				}
			});
		}

	}

	public static final class ViewHolderItem extends RecyclerView.ViewHolder {
		private final BaseClickCell countryNameTextView;
		private final TextView letterTextView;

		private ViewHolderItem(View v) {
			super(v);
			countryNameTextView = (BaseClickCell) v.findViewById(R.id.roaming_countries_list_row_phone_name_click_cell);
			letterTextView = (TextView) v.findViewById(R.id.row_clickcell_country_phone_letter_textview);
		}

		public void setCountryName(CharSequence text) {
			countryNameTextView.setTitle(text.toString());
		}

		public void setLetter(String s) {
			letterTextView.setText(s);
		}

		public void hideLetter() {
			letterTextView.setVisibility(View.INVISIBLE);
		}

		public void showLetter() {
			letterTextView.setVisibility(View.VISIBLE);
		}
	}

	public static final class ViewHolderFooter extends RecyclerView.ViewHolder {
		public ViewHolderFooter(View v, Context context) {
			super(v);
			TextView footerTextView = (TextView) v.findViewById(R.id.roaming_countries_list_footer_description_textview);

			// Turns off automatic link detection and uses LinkMovementMethod, so only the links in
			// the HTML text are clickable.
			footerTextView.setAutoLinkMask(0);
			footerTextView.setMovementMethod(LinkMovementMethod.getInstance());
			// Joins the description and URL strings with a space and parses the result as HTML.
			String text = context.getResources().getString(R.string.mvf_roaming_countries_list_footer_description)+" "+context.getResources().getString(R.string.mvf_roaming_countrieslist_footer_url);
			footerTextView.setText(Html.fromHtml(text));
		}

	}
}
