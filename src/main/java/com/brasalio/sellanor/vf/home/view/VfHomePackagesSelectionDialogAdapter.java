/*
 * Shows a list of booked packages in a dialog and reports which one the user taps. Each row shows
 * the package's type description and description, and the row at the position given at
 * construction gets a fixed highlight. A tap on any other row marks the logged-in user's home
 * packages as changed manually, saves the user model, and then calls the listener. The adapter
 * never moves the highlight itself, so the caller must rebuild or refresh it to show a new
 * selection.
 */
package com.brasalio.sellanor.vf.home.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public class VfHomePackagesSelectionDialogAdapter extends RecyclerView.Adapter<VfHomePackagesSelectionDialogAdapter.HomeBookedPackagesSelectionViewHolder> {

	private Context context;
	private ArrayList<VfPackageServiceModel> bookedPackages;
	/**
	 * Assigned only in the constructor; it drives both the highlight and the check that ignores
	 * taps.
	 */
	private int selectedItemPosition;
	private OnBookedPackageSelectedListener onBookedPackageSelectedListener;

	public VfHomePackagesSelectionDialogAdapter(Context context, ArrayList<VfPackageServiceModel> bookedPackages, int selectedItemPosition, OnBookedPackageSelectedListener onBookedPackageSelectedListener) {
		this.context = context;
		this.bookedPackages = bookedPackages;
		this.selectedItemPosition = selectedItemPosition;
		this.onBookedPackageSelectedListener = onBookedPackageSelectedListener;
	}

	@Override
	public HomeBookedPackagesSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new HomeBookedPackagesSelectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vf_row_home_packages_selection, parent, false));
	}

	@Override
	public void onBindViewHolder(HomeBookedPackagesSelectionViewHolder holder, final int position) {
		final VfPackageServiceModel bookedPackageModel = bookedPackages.get(position);
		String packageName = bookedPackageModel.getTypeDescription();
		// For example, a type description "TV" and description "Basic" render as "TV: Basic".
		holder.bookedPackageTextView.setText(packageName + ":" + " " + bookedPackageModel.getDescription());
		holder.bookedPackageTextView.setOnClickListener(view -> {
			// A tap on the row that is already selected does nothing: no user-model update and no
			// callback.
			if (selectedItemPosition != position) {
				VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
				if (vfLoggedUserModel != null) {
					// The flag is set and saved before the listener runs, so the listener sees the
					// persisted change.
					vfLoggedUserModel.setHomePackagesChangedManually(true);
					VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
				}
				if (onBookedPackageSelectedListener != null) {
					// This adapter always passes null as the third argument.
					onBookedPackageSelectedListener.onPackageSelected(bookedPackageModel, position, null);
				}
			}
		});
		// Every branch sets both the text colour and the background, so a recycled row never keeps
		// the previous row's styling.
		if (position == selectedItemPosition) {
			holder.bookedPackageTextView.setTextColor(ContextCompat.getColor(context, R.color.whiteFFFFFF));
			holder.bookedPackageTextView.setBackgroundResource(R.color.blue037C92);
		} else {
			Drawable wrappedDrawable = ContextCompat.getDrawable(context, R.drawable.vf_selector_booked_packages_bg);
			// mutate() gives this row its own drawable state, so state changes on one row do not
			// reach other rows that use the same resource.
			wrappedDrawable.mutate();
			holder.bookedPackageTextView.setBackground(wrappedDrawable);
			XmlResourceParser xrp = null;
			try {
				xrp = context.getResources().getXml(R.drawable.vf_selector_booked_packages_fg);
				// The text colour list is read from an XML selector resource. If parsing throws,
				// the stack trace is printed and the text colour is left unchanged.
				ColorStateList csl = ColorStateList.createFromXml(context.getResources(), xrp);
				holder.bookedPackageTextView.setTextColor(csl);
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// The finally block closes the parser whether parsing succeeded or failed.
				if (xrp != null) {
					xrp.close();
				}
			}
		}
	}

	@Override
	public int getItemCount() {
		return bookedPackages.size();
	}

	class HomeBookedPackagesSelectionViewHolder extends RecyclerView.ViewHolder {
		BaseTextView bookedPackageTextView;

		public HomeBookedPackagesSelectionViewHolder(View itemView) {
			super(itemView);
			bookedPackageTextView = (BaseTextView) itemView.findViewById(R.id.row_home_booked_packages_text_tv);
			// Long descriptions are cut off with an ellipsis at the end.
			bookedPackageTextView.setEllipsize(TextUtils.TruncateAt.END);
		}
	}

	public interface OnBookedPackageSelectedListener {
		void onPackageSelected(VfPackageServiceModel vfPackageServiceModel, int position, VfPackageServiceModel promoTextContainer);
	}
}
