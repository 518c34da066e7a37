/*
 * Shows young-people tariff options in a sectioned list: a header row, then the booked options,
 * then a second header and the options not yet booked, with a single header when nothing is
 * booked. The position arithmetic in getCount, getItemViewType and getOffsetPosition recounts
 * booked items on every call and assumes all booked entries sit at the front of items. Each option
 * row is a checkable cell whose toggles are written back into the shared items list and reported
 * to the presenter, which also shows a dialog when a toggle is refused. isButtonEnabled lets the
 * caller tell whether the current selection differs from what is booked.
 */
package com.brasalio.sellanor.view.adapter.mvf.tariff;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mvf.tariff.young_people.MvfYoungPeopleSocModel;
import com.brasalio.sellanor.presenter.mvf.tariff.young_people.MvfYoungPeopleOverviewBasePresenter;
import com.brasalio.sellanor.view.custom.view.mvf.tariff.young_people.VodafoneCheckableClickCell;

import java.util.List;

public class MvfYoungPeopleBaseAdapter extends ArrayAdapter<MvfYoungPeopleSocModel> {

    /**
     * View-type ids returned by getItemViewType; getViewTypeCount reports two, so the list hands
     * back recycled rows only of the matching type.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;

    private Context context;

    /**
     * Same list given to the superclass; the check listener writes toggled items back into it by
     * index.
     */
    private List<MvfYoungPeopleSocModel> items;

    /**
     * Read once from a boolean resource and used only to pick the tablet header strings.
     */
    boolean isTablet;

    private MvfYoungPeopleOverviewBasePresenter mvfYoungPeopleOverviewBasePresenter;

    public MvfYoungPeopleBaseAdapter(Context context, List<MvfYoungPeopleSocModel> objects, MvfYoungPeopleOverviewBasePresenter mvfYoungPeopleOverviewBasePresenter) {
        super(context, 0, objects);
        this.context = context;
        this.items = objects;
        isTablet = context.getResources().getBoolean(R.bool.isTablet);
        this.mvfYoungPeopleOverviewBasePresenter = mvfYoungPeopleOverviewBasePresenter;
    }

    @Override
    public int getCount() {
        // One header row is added, or two when at least one option is booked. Example: 2 booked
        // and 3 bookable items give 5 + 2 = 7 rows.
        return (countBooked() == 0) ? items.size() + 1 : items.size() + 2;
    }

    @Override
    public MvfYoungPeopleSocModel getItem(int position) {
        // Header rows have no model and return null; every other position is mapped through
        // getOffsetPosition.
        return getItemViewType(position) == TYPE_HEADER ? null : items.get(getOffsetPosition(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        SocHolder holder = null;

        // Only header rows get a holder; option rows are self-contained cells with a null tag, so
        // holder stays null for them when they are reused.
        if (row == null) {

            switch (getItemViewType(position)) {
                case TYPE_HEADER:
                    row = LayoutInflater.from(context).inflate(R.layout.mvf_row_young_people_section_header, parent, false);
                    holder = new SocHolder();
                    holder.headerTitle = (TextView) row.findViewById(R.id.row_young_people_section_header_textview);
                    holder.subHeaderTitle = (TextView) row.findViewById(R.id.row_young_people_section_sub_header_textview);
                    break;
                case TYPE_ITEM:
                    row = new VodafoneCheckableClickCell(context);
                    break;
            }
            row.setTag(holder);
        } else {
            holder = (SocHolder) row.getTag();
        }

        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                holder.headerTitle.setVisibility(View.VISIBLE);
                // findViewById gives null when the inflated header has no sub-header view, so
                // every use of it is guarded.
                if (holder.subHeaderTitle != null) {
                    holder.subHeaderTitle.setVisibility(View.VISIBLE);
                }
                // The first header names the booked section only when something is booked;
                // otherwise, and for the second header, it names the bookable section, and when
                // nothing is left to book both texts are hidden. Example: with every item booked,
                // the second header at countBooked()+1 is the last row and is hidden.
                if (position == 0 && countBooked() > 0) {
                    if (isTablet) {
                        holder.headerTitle.setText(R.string.mvf_youngpeople_booked_title_tablet);
                    } else {
                        holder.headerTitle.setText(R.string.vf_tariff_booked_title);
                    }
                    // The booked sub-title is set only on tablets; on other devices the sub-header
                    // keeps whatever text it already has.
                    if (holder.subHeaderTitle != null && isTablet) {
                        holder.subHeaderTitle.setText(R.string.mvf_youngpeople_booked_subtitle_tablet);
                    }

                } else if (countBookable() > 0) {
                    if (isTablet) {
                        holder.headerTitle.setText(R.string.mvf_youngpeople_bookable_title_tablet);
                    } else {
                        holder.headerTitle.setText(R.string.vf_tariff_bookable_options_title);
                    }
                    if (holder.subHeaderTitle != null) {
                        holder.subHeaderTitle.setText(R.string.mvf_youngpeople_bookable_subtitle_tablet);
                    }
                } else {
                    holder.headerTitle.setVisibility(View.GONE);
                    if (holder.subHeaderTitle != null) {
                        holder.subHeaderTitle.setVisibility(View.GONE);
                    }
                }

                break;

            case TYPE_ITEM:
                final MvfYoungPeopleSocModel item = getItem(position);
                ((VodafoneCheckableClickCell) row).setTitle(item.getDescription());
                // Checkbox drawable: grey for a booked option that isValid, blue for a booked one
                // that is not, green for an option not yet booked.
                if (item.isBooked()) {
                    if (item.isValid()) {
                        ((VodafoneCheckableClickCell) row).setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.checkbox_clickcell_grey));
                    } else {
                        ((VodafoneCheckableClickCell) row).setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.checkbox_clickcell_blue));
                    }
                } else {
                    ((VodafoneCheckableClickCell) row).setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.checkbox_clickcell_green));
                }
                ((VodafoneCheckableClickCell) row).setTitleSize(context.getResources().getDimensionPixelSize(R.dimen.medium_font_size));
                ((VodafoneCheckableClickCell) row).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Unchecking an isValid option is refused: a dialog shows its valid-until
                        // date and the box is checked again.
                        if (!isChecked && item.isValid()) {
                            mvfYoungPeopleOverviewBasePresenter.showDialogValid(context.getString(R.string.mvf_youngpeople_notcancellable_dialog_desc, item.getValidUntil()));
                            buttonView.setChecked(true);
                        } else if (isChecked && countChecked() == 2) {
                            buttonView.setChecked(false);
                            mvfYoungPeopleOverviewBasePresenter.showDialogValid(context.getString(R.string.mvf_youngpeople_max_selection_desc, item.getValidUntil()));
                        } else {
                            // Accepted toggle: the model's checked flag is updated, stored back at
                            // its items index and passed to the presenter with the new state.
                            item.setChecked(isChecked);
                            items.set(getOffsetPosition(position), item);
                            if (isChecked) {
                                mvfYoungPeopleOverviewBasePresenter.itemSelected(items.get(getOffsetPosition(position)), true);
                            } else {
                                mvfYoungPeopleOverviewBasePresenter.itemSelected(items.get(getOffsetPosition(position)), false);
                            }
                        }
                    }
                });
                ((VodafoneCheckableClickCell) row).setChecked(item.isChecked());

                // The bottom divider shows under the last booked row (position equal to
                // countBooked()) and under the final row. Example: with 2 booked items, rows 2 and
                // getCount()-1 get it.
                if (position == getCount() - 1 || (position == countBooked())) {
                    row.findViewById(R.id.row_clickcell_checkable_divider_bottom).setVisibility(View.VISIBLE);
                } else {
                    row.findViewById(R.id.row_clickcell_checkable_divider_bottom).setVisibility(View.GONE);
                }

                break;
        }

        return row;
    }

    /**
     * True when the selection differs from the booked state: either some booked option is
     * unchecked (checked-and-booked count c differs from booked count d) or any unbooked option is
     * checked. Example: 2 booked with one unchecked gives c=1, d=2, so enabled.
     */
    public boolean isButtonEnabled() {
        int c = 0;
        int d = 0;
        for (MvfYoungPeopleSocModel soc : items) {
            if (soc.isChecked() && soc.isBooked()) {
                c++;
            }
            if (soc.isBooked()) {
                d++;
            }
        }
        boolean enabled = (c != d);
        c = 0;
        for (MvfYoungPeopleSocModel soc : items) {
            if (!soc.isBooked() && soc.isChecked()) {
                c++;
            }
        }
        if (c > 0) {
            enabled = true;
        }
        return enabled;
    }

    // Maps an adapter position to an index in items, skipping the section headers.
    private int getOffsetPosition(int position) {
        // Positions before the second header lose one, later ones lose two; with nothing booked
        // there is only one header. Example: 2 booked, position 2 maps to index 1 and position 4
        // to index 2.
        return countBooked() > 0 ? ((position < (countBooked() + 1)) ? position - 1 : position - 2) : position - 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a header; position countBooked()+1 is the second header, which
        // exists only when something is booked.
        return (position == 0 || (countBooked() > 0 && position == countBooked() + 1)) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Returns the first option that is booked, checked and has a charge of exactly 0.0, or null
     * when none matches.
     */
    private MvfYoungPeopleSocModel getBookedCheckedSocWithoutCharge() {
        for (MvfYoungPeopleSocModel model : items) {
            if (model.isBooked() && model.isChecked() && model.getCharge() == 0.0) {
                return model;
            }
        }
        return null;
    }

    /**
     * Counts checked options across both sections; feeds the two-selection limit in the check
     * listener.
     */
    private int countChecked() {
        int c = 0;
        for (MvfYoungPeopleSocModel soc : items) {
            if (soc.isChecked()) {
                c++;
            }
        }
        return c;
    }

    /**
     * countBooked and countBookable scan items on every call, so the row layout follows the
     * current booked flags.
     */
    private int countBooked() {
        int c = 0;
        for (MvfYoungPeopleSocModel soc : items) {
            if (soc.isBooked()) {
                c++;
            }
        }
        return c;
    }

    private int countBookable() {
        int c = 0;
        for (MvfYoungPeopleSocModel soc : items) {
            if (!soc.isBooked()) {
                c++;
            }
        }
        return c;
    }

    /**
     * Holds the header row's title views; used only for header rows.
     */
    private class SocHolder {
        TextView headerTitle;
        TextView subHeaderTitle;
    }
}
