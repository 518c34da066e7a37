/*
 * Shows a fixed list of CustomerDataItem as rows of customer_data_list_item. Each holder inflates
 * one row and looks up its label and value views once, so binding a recycled holder only sets
 * text. The row count always equals the list size, and positions index straight into the list.
 */
package com.brasalio.sellanor.view.custom.customerdata

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.sellanor.R

class CustomerDataListAdapter(
    private val customerDataList: List<CustomerDataItem>
) : RecyclerView.Adapter<CustomerDataListAdapter.ItemHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemHolder(
            inflater,
            parent
        )
    }

    override fun onBindViewHolder(
        holder: ItemHolder,
        position: Int
    ) {
        val customerDataItem: CustomerDataItem = customerDataList[position]
        holder.bind(customerDataItem)
    }

    override fun getItemCount(): Int {
        return customerDataList.size
    }

    /**
     * Rows are inflated with attachToRoot false because RecyclerView attaches them itself when it
     * lays them out.
     */
    class ItemHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.customer_data_list_item,
            parent,
            false
        )
    ) {

        private val itemLabelTv: TextView
        private val itemValueTv: TextView

        init {
            itemLabelTv = itemView.findViewById(R.id.tv_item_label)
            itemValueTv = itemView.findViewById(R.id.tv_item_value)
        }

        fun bind(customerDataItem: CustomerDataItem) {
            itemLabelTv.text = customerDataItem.itemKey
            // A blank value, empty or whitespace only such as " ", is shown as "-" so the value
            // column never appears empty.
            itemValueTv.text = if (customerDataItem.itemValue.isBlank()) "-" else customerDataItem.itemValue
        }
    }
}
