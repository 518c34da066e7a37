/*
 * Supplies the picker's pages from a list of NumberPickerModel, inflating one view per position.
 * Each view shows the entry's text and, when its drawable id is non-zero, an icon. The inflated
 * view is itself the page key, so isViewFromObject compares by identity and destroyItem removes
 * that same view.
 */
package com.lorrania.foundation.ui.numberpicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.lorrania.foundation.R

class NumberPickerAdapter(val context: Context, val data: List<NumberPickerModel>) :
    PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, so the view is added exactly once, explicitly, below.
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.layout_number_picker,
            container,
            false
        )
        val numberPickerModel = data[position]
        itemView.findViewById<TextView>(R.id.numberPickerText).text = numberPickerModel.number
        if (numberPickerModel.drawable == 0) {
            // INVISIBLE still reserves the icon's layout space.
            itemView.findViewById<ImageView>(R.id.numberPickerIcon).visibility =
                View.INVISIBLE
        } else {
            //set visibility to VISIBLE
            itemView.findViewById<ImageView>(R.id.numberPickerIcon).visibility =
                View.VISIBLE
            //set icon source. If icon is not set we will just make view disappear
            itemView.findViewById<ImageView>(R.id.numberPickerIcon)
                .setImageResource(numberPickerModel.drawable)
        }
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }


    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = data.size


}
