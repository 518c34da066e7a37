/*
 * Shows a list of packages in which one row, the one at the position given to the constructor, is
 * drawn highlighted, and reports taps on any other row. Binding builds each row's label from the
 * package's type description and description. It then styles the row as selected or as a normal
 * row with a selector background and a color-state text color. A tap on a row that is not
 * highlighted first marks the logged-in user model as having its home packages changed manually
 * and saves it, then calls the listener.
 */
package com.brasalio.sellanor.view.adapter.common.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public class VfHomePackagesSelectionDialogAdapter extends RecyclerView.Adapter<VfHomePackagesSelectionDialogAdapter.HomeBookedPackagesSelectionViewHolder> {

    private Context context;
    /**
     * The backing list is read directly by position and its size is the row count, so any change
     * to it must be followed by a notify call.
     */
    private ArrayList<VfPackageServiceModel> bookedPackages;
    /**
     * The index of the highlighted row is only set in the constructor, so this adapter never moves
     * the highlight by itself.
     */
    private int selectedItemPosition;
    private OnBookedPackageSelectedListener onBookedPackageSelectedListener;

    public VfHomePackagesSelectionDialogAdapter(Context context, ArrayList<VfPackageServiceModel> bookedPackages, int selectedItemPosition, OnBookedPackageSelectedListener onBookedPackageSelectedListener) {
        this.context = context;
        this.bookedPackages = bookedPackages;
        this.selectedItemPosition = selectedItemPosition;
        this.onBookedPackageSelectedListener = onBookedPackageSelectedListener;
    }

    class HomeBookedPackagesSelectionViewHolder extends RecyclerView.ViewHolder {
        BaseTextView bookedPackageTextView;

        public HomeBookedPackagesSelectionViewHolder(View itemView) {
            super(itemView);

            bookedPackageTextView = (BaseTextView) itemView.findViewById(R.id.row_home_booked_packages_text_tv);
            // Long labels are cut with an ellipsis at the end instead of wrapping.
            bookedPackageTextView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    @Override
    public HomeBookedPackagesSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vf_row_home_packages_selection, parent, false);
        return new HomeBookedPackagesSelectionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HomeBookedPackagesSelectionViewHolder holder, final int position) {
        final VfPackageServiceModel bookedPackageServiceModel = bookedPackages.get(position);

        String prefix = bookedPackageServiceModel.getTypeDescription();

        // The label reads "type: description", e.g. type "Data" and description "5 GB" give "Data:
        // 5 GB"; a null type shows as "null" through string concatenation.
        holder.bookedPackageTextView.setText(prefix + ": " + bookedPackageServiceModel.getDescription());

        holder.bookedPackageTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the row that is already highlighted do nothing, so neither the saved
                // flag nor the listener fires for it.
                if (selectedItemPosition != position) {
                    final VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                    if (vfLoggedUserModel != null) {
                        // The flag is stored before the listener is notified.
                        vfLoggedUserModel.setHomePackagesChangedManually(true);
                        VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
                    }
                    if (onBookedPackageSelectedListener != null) {
                        onBookedPackageSelectedListener.onPackageSelected(bookedPackageServiceModel, position, null);
                    }
                }
            }
        });

        // Both branches set the background and the text color, because a recycled holder may still
        // carry the colors of another row.
        if (position == selectedItemPosition) { // currently selected
            holder.bookedPackageTextView.setTextColor(ContextCompat.getColor(context, R.color.whiteFFFFFF));
            holder.bookedPackageTextView.setBackgroundResource(R.color.blue037C92);
        } else {
            // mutate the selector background so its (pressed) state isn't shared between rows
            Drawable bgDrawable = ContextCompat.getDrawable(context, R.drawable.vf_selector_booked_packages_bg);

            bgDrawable.mutate();
            holder.bookedPackageTextView.setBackground(bgDrawable);

            XmlResourceParser textColorResourceXML = null;
            try {
                // The foreground selector is parsed as a color state list so the text color
                // follows the row's states; on a parse or read error the text keeps whatever color
                // it already had.
                textColorResourceXML = context.getResources().getXml(R.drawable.vf_selector_booked_packages_fg);
                ColorStateList colorStateList = ColorStateList.createFromXml(context.getResources(), textColorResourceXML);
                holder.bookedPackageTextView.setTextColor(colorStateList);
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the XML resource whether parsing succeeded or threw.
                if (textColorResourceXML != null) {
                    textColorResourceXML.close();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return bookedPackages.size();
    }

    public interface OnBookedPackageSelectedListener {
        /**
         * Receives the tapped package and its row index; this adapter always passes null as the
         * third argument.
         */
        void onPackageSelected(VfPackageServiceModel currentPackageServiceModel, int newSelectedPackagePosition, VfPackageServiceModel previousPackageServiceModel);
    }
}
