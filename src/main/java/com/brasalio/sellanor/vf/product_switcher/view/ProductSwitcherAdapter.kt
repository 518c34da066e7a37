/*
 * A RecyclerView adapter lists product switcher items and keeps exactly one of them selected.
 * setProductSwitcherItemList copies a caller's items and click callback into the adapter's own
 * model and redraws. Binding fills each row's type, name and icon, and marks the selected row so
 * it cannot be clicked. Tapping another row first passes that item to the callback, then moves the
 * selection to it and redraws every row.
 */
package com.brasalio.sellanor.vf.product_switcher.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brasalio.sellanor.R
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherBottomSheetItemModel
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherItemUIModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class ProductSwitcherAdapter() :
    RecyclerView.Adapter<ProductSwitcherAdapter.ProductSwitcherViewHolder>() {
    private lateinit var context: Context
    /**
     * The adapter keeps this one model instance; setProductSwitcherItemList replaces its list
     * contents and callback in place rather than swapping the object.
     */
    private var productSwitcherItemUIModel: ProductSwitcherItemUIModel =
        ProductSwitcherItemUIModel(ArrayList())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSwitcherViewHolder {
        // Refreshed on every view holder creation; as a lateinit it cannot be read before the
        // first onCreateViewHolder.
        context = LayoutInflater.from(parent.context).getContext()
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.product_switcher_item, parent, false)
        return ProductSwitcherViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductSwitcherViewHolder, position: Int) {
        val productSwitcherItem:ProductSwitcherBottomSheetItemModel =
            productSwitcherItemUIModel.productSwitcherBottomSheetItemList[position]

        // Null or empty text makes the view INVISIBLE, which keeps its space in the row instead of
        // collapsing it as GONE would.
        if (!StringUtils.isNullEmpty(productSwitcherItem.accounDisplayType)) {
            holder.productSwitcherAccountType.text = productSwitcherItem.accounDisplayType
            holder.productSwitcherAccountType.visibility = View.VISIBLE
        } else holder.productSwitcherAccountType.visibility = View.INVISIBLE


        if (!StringUtils.isNullEmpty(productSwitcherItem.accountName)) {
            holder.productSwitcherAccountName.text = productSwitcherItem.accountName
            holder.productSwitcherAccountName.visibility = View.VISIBLE
        } else holder.productSwitcherAccountName.visibility = View.INVISIBLE


        holder.productSwitcherIcon.setImageResource(productSwitcherItem.itemIcon)
        holder.contentLayout.setSelected(productSwitcherItem.isSelected);

        // A selected row is neither clickable nor enabled, so tapping the current product does
        // nothing; rows that are recycled and unselected get both flags back on rebind.
        holder.itemView.isClickable=!holder.contentLayout.isSelected;
        holder.itemView.isEnabled=!holder.contentLayout.isSelected;

        // The listener captures this bind's item and position; because each click redraws every
        // row, all listeners are rebuilt with fresh positions.
        holder.itemView.setOnClickListener {
            // The callback runs before the selection flags change, so it receives the clicked item
            // while it is still unselected.
            setOnProductSwitcherOnItemClick(productSwitcherItem)
            drawAllProductItemInCaseOfClickOnItem(position)
        }
    }

    /**
     * Example: with three items and a click on position 1, the flags become false, true, false,
     * and the full redraw then disables row 1.
     */
    private fun drawAllProductItemInCaseOfClickOnItem(position: Int) {
        for (index in 0 until productSwitcherItemUIModel.productSwitcherBottomSheetItemList.size) {
            if (index == position) {
                productSwitcherItemUIModel.productSwitcherBottomSheetItemList[index].isSelected =
                    true
            } else {
                productSwitcherItemUIModel.productSwitcherBottomSheetItemList[index].isSelected =
                    false
            }
        }
        notifyDataSetChanged()
    }

    private fun setOnProductSwitcherOnItemClick(productSwitcherBottomSheetItem: ProductSwitcherBottomSheetItemModel) {
        // Nothing happens when no callback has been set.
        productSwitcherItemUIModel.onBottomSheetItemClicked?.invoke(productSwitcherBottomSheetItem)
    }


    override fun getItemCount(): Int {
        return productSwitcherItemUIModel.productSwitcherBottomSheetItemList.size
    }

    internal fun setProductSwitcherItemList(productSwitcherItem: ProductSwitcherItemUIModel) {
        productSwitcherItemUIModel.onBottomSheetItemClicked =
            productSwitcherItem.onBottomSheetItemClicked
        // The list is cleared and refilled instead of reassigned, so the adapter keeps its own
        // list instance.
        productSwitcherItemUIModel.productSwitcherBottomSheetItemList.clear()
        productSwitcherItemUIModel.productSwitcherBottomSheetItemList.addAll(productSwitcherItem.productSwitcherBottomSheetItemList)
       notifyDataSetChanged()
    }

    /**
     * Looks up the four row views once for each created view so binding does not search the layout
     * again.
     */
    inner class ProductSwitcherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productSwitcherAccountType: TextView = itemView.findViewById(R.id.product_switcher_item_title_tv)
        val productSwitcherAccountName: TextView = itemView.findViewById(R.id.product_switcher_item_subtitle_tv)
        val productSwitcherIcon: ImageView = itemView.findViewById(R.id.product_switcher_item_img)
        val contentLayout: LinearLayout = itemView.findViewById(R.id.content_layout)
    }
}
