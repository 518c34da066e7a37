/*
 * Lets data binding set a NumberPicker's entries and keep its selected page in two-way sync with a
 * MutableLiveData<Int>.
 */
package com.lorrania.foundation.ui.numberpicker

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager

object NumberPickerBindingAdapter {
    @JvmStatic
    @BindingAdapter("app:numberPickerAdapter", "app:currentItem")
    fun bindNumberPickerAdapter(
        numberPicker: NumberPicker,
        data: ArrayList<NumberPickerModel>,
        currentItem: MutableLiveData<Int>
    ) {
        // Every rebinding replaces the adapter and rebuilds all pages.
        numberPicker.adapter =
            NumberPickerAdapter(numberPicker.context, data)
        // Only a non-null value below the entry count is applied, and it is applied with a smooth
        // scroll.
        if (currentItem.value != null && currentItem.value!! < data.size) {
            numberPicker.setCurrentItem(currentItem.value!!, true)
        }
        // Clearing first stops repeated bindings from stacking listeners, but it also drops any
        // listener added elsewhere.
        numberPicker.clearOnPageChangeListeners()
        numberPicker.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentItem.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


    }
}
