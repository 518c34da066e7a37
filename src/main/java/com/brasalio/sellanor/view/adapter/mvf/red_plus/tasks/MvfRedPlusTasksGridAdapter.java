/*
 * Fills a grid of square cards, one for each push task, and sizes every card from the screen
 * width. Each card shows the task image and its HTML title, and hides either one when its value is
 * blank. Rows are bound straight from the pushTasks list by position, and getItem and getItemId
 * give out no data.
 */
package com.brasalio.sellanor.view.adapter.mvf.red_plus.tasks;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfRedPlusConfigModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.util.ArrayList;

public class MvfRedPlusTasksGridAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<VfRedPlusConfigModel.RedPlusPushTask> pushTasks;

	public MvfRedPlusTasksGridAdapter(Context context, ArrayList<VfRedPlusConfigModel.RedPlusPushTask> pushTasks) {
		this.context = context;
		this.pushTasks = pushTasks;
	}

	@Override
	public int getCount() {
		// The number of cards equals the number of push tasks.
		return pushTasks.size();
	}

	@Override
	public Object getItem(int position) {
		// Exposes no item object; getView reads pushTasks directly.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Cards take 1/3.5 of the screen width and images take half a card. For example, a 1080 px
		// width gives 308 px cards and 154 px images.
		int cardDim = (int) (ScreenUtils.getScreenPixelsWidth(context)/3.5);
		int imageDim = (int) (cardDim*0.5);

		CardView layout;
		if (convertView == null) {
			// The card is inflated with no parent, so its size is set explicitly. This happens
			// only on first inflation, and recycled cards keep the size they already have.
			layout = (CardView) LayoutInflater.from(context).inflate(R.layout.mvf_item_red_plus_tasks_grid_item, null, false);
			layout.setLayoutParams(new AbsListView.LayoutParams(cardDim, cardDim));

		} else {
			layout = (CardView) convertView;
		}

		SimpleDraweeView toDoImage = (SimpleDraweeView) layout.findViewById(R.id.red_plus_tasks_image);
		BaseTextView toDoTitle = (BaseTextView) layout.findViewById(R.id.red_plus_tasks_grid_title_tv);

		// Image size and centering are applied again on every bind, so recycled cards get the
		// current size too.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageDim, imageDim);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		toDoImage.setLayoutParams(layoutParams);
		toDoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);


		if (pushTasks != null && ((pushTasks.get(position) != null))) {
			if (toDoImage != null && pushTasks.get(position).getTaskImage() != null
					&& !pushTasks.get(position).getTaskImage().trim().isEmpty()) {
				// SimpleDraweeView loads the image from the parsed URI.
				toDoImage.setImageURI(Uri.parse(pushTasks.get(position).getTaskImage()));
				toDoImage.setVisibility(View.VISIBLE);
			} else {
				// Views are hidden for a blank image or title and made visible again when a
				// recycled card gets a valid one.
				toDoImage.setVisibility(View.GONE);
			}

			if (toDoTitle != null && pushTasks.get(position).getTaskTitle() != null
					&& !pushTasks.get(position).getTaskTitle().trim().isEmpty()) {
				// Titles go through Html.fromHtml, so markup in the title is rendered rather than
				// shown as text.
				toDoTitle.setText(Html.fromHtml(pushTasks.get(position).getTaskTitle()));
				toDoTitle.setVisibility(View.VISIBLE);
			} else {
				toDoTitle.setVisibility(View.GONE);
			}
		}

		return layout;
	}

}
