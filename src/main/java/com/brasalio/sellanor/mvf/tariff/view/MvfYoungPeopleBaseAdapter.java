/*
 * Feeds a sectioned list of SOC rows: a header, the booked SOCs, a second header and then the
 * bookable SOCs, or a single header when nothing is booked. Adapter positions are mapped to list
 * indexes by skipping one or two header slots, and headers and items use separate view types. Each
 * item row is a checkable cell whose listener either writes the checked state back into the shared
 * list and reports it to the presenter, or reverts the change and asks the presenter for a dialog.
 * isButtonEnabled reads those same checked states to decide whether anything has changed.
 */
package com.brasalio.sellanor.mvf.tariff.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocModel;
import com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleOverviewBaseScreenPresenter;
import com.brasalio.sellanor.view.custom.view.mvf.tariff.young_people.VodafoneCheckableClickCell;

import java.util.List;

public class MvfYoungPeopleBaseAdapter extends ArrayAdapter<MvfYoungPeopleSocModel> {
    private List<MvfYoungPeopleSocModel> items;
    private Context context;
    /**
     * Receives selection changes and dialog requests from the item rows.
     */
    private MvfYoungPeopleOverviewBaseScreenPresenter mvfYoungPeopleOverviewBasePresenter;

    /**
     * Two view types, matching getViewTypeCount, so a recycled convertView always has the view
     * type of the position it is reused for.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;

    public MvfYoungPeopleBaseAdapter(Context context, List<MvfYoungPeopleSocModel> items, MvfYoungPeopleOverviewBaseScreenPresenter mvfYoungPeopleOverviewBasePresenter) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
        this.mvfYoungPeopleOverviewBasePresenter = mvfYoungPeopleOverviewBasePresenter;
    }

    @Override
    public int getCount() {
        // Items plus headers: 2 booked and 3 bookable give 5 + 2 = 7 rows, while 5 unbooked SOCs
        // give 5 + 1 = 6.
        int itemCount = items.size();

        if (countBooked() == 0) { // +1 for section header
            itemCount += 1;
        } else { // +2 for 2 section header
            itemCount += 2;
        }

        return itemCount;
    }

    @Override
    public MvfYoungPeopleSocModel getItem(int position) {
        // Header rows have no model and return null.
        if (getItemViewType(position) == TYPE_HEADER) {
            return null;
        } else {
            return items.get(getOffsetPosition(position));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SocHolder holder;
        if (convertView == null) {
            // Only header rows get a holder; item rows store a null tag and are handled later by
            // casting convertView itself.
            holder = null;
            switch (getItemViewType(position)) {
                case TYPE_HEADER:
                    convertView = LayoutInflater.from(context).inflate(R.layout.mvf_row_young_people_section_header, parent, false);
                    holder = new SocHolder();
                    holder.headerTitle = (TextView) convertView.findViewById(R.id.row_young_people_section_header_textview);
                    // The sub header may be missing from the inflated layout, so every later use
                    // checks it for null.
                    holder.subHeaderTitle = convertView.findViewById(R.id.row_young_people_section_sub_header_textview);
                    break;
                case TYPE_ITEM:
                    VodafoneCheckableClickCell vodafoneCheckbox = new VodafoneCheckableClickCell(context);
                    convertView = vodafoneCheckbox;
                    break;
            }
            convertView.setTag(holder);
        } else {
            holder = (SocHolder) convertView.getTag();
        }

        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                holder.headerTitle.setVisibility(View.VISIBLE);
                if (holder.subHeaderTitle != null) {
                    holder.subHeaderTitle.setVisibility(View.VISIBLE);
                }
                // Position 0 gets the booked title only when something is booked. Otherwise a
                // header (position 0 with nothing booked, or the second header) gets the bookable
                // title, or is hidden when no SOC is bookable.
                if (position == 0 && countBooked() > 0) {
                    holder.headerTitle.setText(R.string.vf_tariff_booked_title);
                    TextView subHeaderTitle = holder.subHeaderTitle;
                    if (subHeaderTitle != null) {
                        subHeaderTitle.setText(R.string.mvf_youngpeople_booked_subtitle_tablet);
                    }
                } else if (countBookable() > 0) {
                    holder.headerTitle.setText(R.string.vf_tariff_bookable_options_title);
                    TextView subHeaderTitle = holder.subHeaderTitle;
                    if (subHeaderTitle != null) {
                        subHeaderTitle.setText(R.string.mvf_youngpeople_bookable_subtitle_tablet);
                    }
                } else { // no bookable SOCs, so hide the header
                    holder.headerTitle.setVisibility(View.GONE);
                    if (holder.subHeaderTitle != null) {
                        holder.subHeaderTitle.setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_ITEM:
                MvfYoungPeopleSocModel item = getItem(position);

                VodafoneCheckableClickCell vodafoneCheckbox = (VodafoneCheckableClickCell) convertView;
                vodafoneCheckbox.setTitle(item.getDescription());
                // Grey marks a booked SOC that is still valid, blue a booked one that is not, and
                // green one that is not booked.
                if (item.isBooked()) {
                    if (item.isValid()) { // valid booked soc -> cant be removed
                        vodafoneCheckbox.setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.checkbox_clickcell_grey));
                    } else {
                        vodafoneCheckbox.setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.checkbox_clickcell_blue));
                    }
                } else {
                    vodafoneCheckbox.setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.checkbox_clickcell_green));
                }
                vodafoneCheckbox.setTitleSize(context.getResources().getDimensionPixelSize(R.dimen.medium_font_size));
                vodafoneCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {

                    if (!isChecked && item.isValid()) { // try to uncheck a booked validated soc -> show popup

                        mvfYoungPeopleOverviewBasePresenter.showDialogValid(context.getString(R.string.mvf_youngpeople_notcancellable_dialog_desc, item.getValidUntil()));
                        buttonView.setChecked(true);
                    } else if (isChecked && countChecked() == 2) { // try to max select -> show popup
                        buttonView.setChecked(false);
                        mvfYoungPeopleOverviewBasePresenter.showDialogValid(context.getString(R.string.mvf_youngpeople_max_selection_desc, item.getValidUntil()));
                    } else {
                        // Writes the model back at its list index and tells the presenter whether
                        // it was selected or deselected.
                        item.setChecked(isChecked);
                        items.set(getOffsetPosition(position), item);
                        if (isChecked) {
                            mvfYoungPeopleOverviewBasePresenter.itemSelected(items.get(getOffsetPosition(position)), true);
                        } else {
                            mvfYoungPeopleOverviewBasePresenter.itemSelected(items.get(getOffsetPosition(position)), false);
                        }
                    }
                });
                vodafoneCheckbox.setChecked(item.isChecked());

                // The bottom divider goes on the last row and on position countBooked(), the last
                // booked item. With 2 booked, rows 1 and 2 are booked and row 2 gets it; with
                // nothing booked, position 0 is a header, so only the last row matches.
                if (position == (getCount() - 1) || position == countBooked()) {
                    convertView.findViewById(R.id.row_clickcell_checkable_divider_bottom).setVisibility(View.VISIBLE);
                } else {
                    convertView.findViewById(R.id.row_clickcell_checkable_divider_bottom).setVisibility(View.GONE);
                }
                break;
        }

        return convertView;
    }

    /**
     * True when any unbooked SOC is checked or at least one booked SOC is unchecked. With 2 booked
     * and 1 checked the counts are 1 and 2, so selectAllBookedSocs stays true. With no booked SOCs
     * both counts are 0, so only a new selection enables the button.
     */
    public boolean isButtonEnabled() {
        boolean selectAllBookedSocs = true;
        int bookedSocSelectionCount = 0;
        int bookedSocUnselectionCount = 0;
        for (MvfYoungPeopleSocModel item : items) {
            if (item.isChecked() && item.isBooked()) {
                bookedSocSelectionCount++;
            }
            if (item.isBooked()) {
                bookedSocUnselectionCount++;
            }
        }
        if (bookedSocSelectionCount == bookedSocUnselectionCount) {
            selectAllBookedSocs = false;
        }
        // check if something new is selected
        int newSelectionCount = 0;
        for (MvfYoungPeopleSocModel selectedItem : items) {
            if (!selectedItem.isBooked() && selectedItem.isChecked()) {
                newSelectionCount++;
            }
        }
        if (newSelectionCount > 0 || selectAllBookedSocs) {
            return true;
        }
        return false;
    }

    /**
     * Rows 1 to countBooked() skip only the first header and later rows skip both; e.g. with 2
     * booked, row 4 maps to index 2. The section titles match only if the list holds booked SOCs
     * before bookable ones.
     */
    private int getOffsetPosition(int position) {
        if (countBooked() > 0) {
            if (position < countBooked() + 1) {
                return position - 1;
            } else { // bookable SOCs, after the second header
                return position - 2;
            }
        } else {
            return position - 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Headers sit at 0 and, when something is booked, at countBooked() + 1, right after the
        // last booked item; e.g. position 3 for 2 booked.
        if (position == 0 || (countBooked() > 0 && position == countBooked() + 1)) {
            return TYPE_HEADER;
        }

        return TYPE_ITEM;
    }

    private MvfYoungPeopleSocModel getBookedCheckedSocWithoutCharge() {
        for (MvfYoungPeopleSocModel socModel : items) {
            if (socModel.isBooked() && socModel.isChecked()) {
                if (socModel.getCharge() == 0) {
                    return socModel;
                }
            }
        }

        return null;
    }

    private int countChecked() {
        int count = 0;
        for (MvfYoungPeopleSocModel socModel : items) {
            if (socModel.isChecked()) {
                count++;
            }
        }

        return count;
    }

    /**
     * Recounted on every call, and getCount, getItemViewType and getOffsetPosition all use it, so
     * the sections follow the booked flags as they stand at that moment.
     */
    private int countBooked() {
        int count = 0;
        for (MvfYoungPeopleSocModel socModel : items) {
            if (socModel.isBooked()) {
                count++;
            }
        }

        return count;
    }

    private int countBookable() {
        int count = 0;
        for (MvfYoungPeopleSocModel socModel : items) {
            if (!socModel.isBooked()) {
                count++;
            }
        }

        return count;
    }

    private class SocHolder {
        TextView headerTitle;
        TextView subHeaderTitle;
    }
}
