/*
 * Shows help links in a RecyclerView, one row per item, with a TextView holding the item's title.
 * When the item's icon key matches a drawable, the row also gets a leading icon and a trailing red
 * chevron. Tapping a row passes that item and the dashboard model to the presenter.
 */
package com.brasalio.sellanor.mvf.tobi.view

import android.widget.TextView
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.sellanor.R
import com.brasalio.sellanor.business.model.api.config.tobi.HelpLinksItem
import com.brasalio.sellanor.mvf.tobi.presenter.TobiMainScreenPresenter
import com.brasalio.sellanor.vf.discovery.DashBoardUIModel

class TobiHelpSectionAdapter(private val helpLinksItem: List<HelpLinksItem>, private var tobiMainScreenPresenter: TobiMainScreenPresenter, private var dashBoardUIModel: DashBoardUIModel) :
        RecyclerView.Adapter<TobiHelpSectionAdapter.TobiHelpSectionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TobiHelpSectionViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.tobi_help_section_list_item, parent, false)
        return TobiHelpSectionViewHolder(v, parent.context)
    }

    override fun getItemCount(): Int {
        return helpLinksItem.size
    }

    /**
     * The listener is set again on every bind, so a recycled row always reports the item at the
     * position it was last bound to.
     */
    override fun onBindViewHolder(holder: TobiHelpSectionViewHolder, position: Int) {
        holder.bind(helpLinksItem[position], position)
        holder.itemView.setOnClickListener {
            tobiMainScreenPresenter.handleHelpItemAction(helpLinksItem[position], dashBoardUIModel)
        }
    }

    /**
     * The holder keeps the parent's context so icon names can be turned into drawables at bind
     * time.
     */
    class TobiHelpSectionViewHolder(v: View, tempContext: Context) : RecyclerView.ViewHolder(v) {
        var context: Context = tempContext
        private var view: View = v
        fun bind(helpLinksItem: HelpLinksItem, position: Int) {
            // Rows are tagged by position, so the third row becomes "help_section_item2".
            view.tag = "help_section_item$position"
            // Clearing the drawables first stops a recycled row from keeping the previous item's
            // icon when this item has no icon or no matching drawable.
            view.findViewById<TextView>(R.id.tv_help_section).setCompoundDrawables(null, null, null, null)
            helpLinksItem.icon?.let {
                // Drawable name is the lower-cased icon key with an "ic_" prefix
                val iconName = ("ic_" + it.toLowerCase()).trim()
                val idImageFirst: Int = context.resources.getIdentifier(iconName, "drawable", context.applicationInfo.packageName)
                // getIdentifier returns 0 when no drawable has that name, so such a row stays
                // text-only and shows no chevron.
                if (idImageFirst == 0) return@let
                val drawableFirst = context.resources.getDrawable(idImageFirst)
                val drawableChevron = context.resources.getDrawable(R.drawable.ic_chevron_right_red)
                // setCompoundDrawables only draws drawables that have bounds, so both are sized to
                // the chevron's intrinsic size and the icon matches the chevron.
                drawableFirst.setBounds(0, 0, drawableChevron.intrinsicWidth, drawableChevron.intrinsicHeight)
                drawableChevron.setBounds(0, 0, drawableChevron.intrinsicWidth, drawableChevron.intrinsicHeight)

                view.findViewById<TextView>(R.id.tv_help_section).setCompoundDrawables(drawableFirst, null, drawableChevron, null)
            }

            // The title is set whether or not an icon was found.
            view.findViewById<TextView>(R.id.tv_help_section).text = helpLinksItem.title

        }

    }

}
