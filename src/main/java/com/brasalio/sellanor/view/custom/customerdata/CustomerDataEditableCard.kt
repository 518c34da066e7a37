/*
 * A card that inflates its layout, fills a title and subtitle from XML attributes and lists
 * customer key/value rows in a vertical RecyclerView. Callers then set the data, an edit-click
 * action and an optional note, and can toggle the edit link. The note methods post their work to
 * the note view, so changes made by addNote or removeNote land on a later main-thread pass, while
 * isNoteDisplayed reads the visibility at once.
 */
package com.brasalio.sellanor.view.custom.customerdata

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.sellanor.R
import com.brasalio.sellanor.view.custom.WarningBoxView

class CustomerDataEditableCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : RelativeLayout(context, attributeSet) {

    init {
        inflate(context, R.layout.customer_data_editable_card, this)
        // The TypedArray is read for both strings and recycled last, so nothing may read it after
        // recycle().
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.CustomerDataEditableCard
        ).apply {
            findViewById<TextView>(R.id.tv_customer_data_card_details_title).apply {
                // Index 1 fills the title and index 0 the subtitle; an attribute left unset gives
                // null, which leaves that text empty.
                text = getString(1)
            }
            findViewById<TextView>(R.id.tv_customer_data_card_details_subtitle).apply {
                text = getString(0)
            }
            findViewById<RecyclerView>(R.id.rv_customer_data_details).apply {
                layoutManager = LinearLayoutManager(context)
            }
            recycle()
        }
    }

    /**
     * Each call installs a new adapter over the given list, replacing the old one; the adapter
     * keeps this list reference and does not notify on later edits, so changed data needs another
     * call.
     */
    fun setCustomerData(customerDataList: List<CustomerDataItem>) {
        findViewById<RecyclerView>(R.id.rv_customer_data_details).apply {
            adapter = CustomerDataListAdapter(
                customerDataList = customerDataList
            )
        }
    }

    fun setOnEditClickListener(onEditClickListener: () -> Unit) {
        findViewById<TextView>(R.id.tv_customer_data_card_details_edit).setOnClickListener {
            onEditClickListener()
        }
    }

    fun addNote(
        title: String,
        subTitle: String
    ) {
        // Because this runs in a post, calling isNoteDisplayed right after addNote can still
        // return false until the posted block has run.
        findViewById<WarningBoxView>(R.id.card_note).post {
            findViewById<WarningBoxView>(R.id.card_note).visibility = View.VISIBLE
            findViewById<WarningBoxView>(R.id.card_note).init(
                title, subTitle,
                0
            )
        }
    }

    fun removeNote() {
        findViewById<WarningBoxView>(R.id.card_note).post {
            findViewById<WarningBoxView>(R.id.card_note).visibility = View.GONE
        }
    }

    fun isNoteDisplayed(): Boolean {
        return findViewById<WarningBoxView>(R.id.card_note).visibility == View.VISIBLE
    }

    fun removeEditLayout() {
        findViewById<TextView>(R.id.tv_customer_data_card_details_edit).visibility = View.GONE
    }

    fun showEditLayout() {
        findViewById<TextView>(R.id.tv_customer_data_card_details_edit).visibility = View.VISIBLE
    }
}
