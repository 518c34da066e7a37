/*
 * Binds each discovery item to an inflated card showing its title, button text, optional icon and
 * badge, and sends a tap on the card to DiscoveryPresenter.handleOnItemClickAction. The item count
 * follows discoveryListItems, and a null array gives an empty list. Badge counts that the
 * presenter writes into the items appear only when a card is bound again, as after the view's
 * notifyDiscoveryAdapter.
 */
package com.brasalio.sellanor.vf.discovry.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brasalio.sellanor.R
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.vf.discovery.DiscoveryListItemUIModel
import com.brasalio.sellanor.vf.discovry.presenter.DiscoveryPresenter
import com.brasalio.sellanor.vf.tiles.utils.Util

/**
 * Adapter that displays the items of a discovery section, each item as one card.
 */
class VfHomeCardDiscoveryAdapter(private var discoveryPresenter: DiscoveryPresenter, var discoveryListItems: Array<DiscoveryListItemUIModel>?, var context: Context) : RecyclerView.Adapter<VfHomeCardDiscoveryAdapter.DiscoveryCardItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoveryCardItemHolder {
        // attachToRoot is false because RecyclerView adds the card view to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.discovery_card_item_view, parent, false)
        return DiscoveryCardItemHolder(view)
    }

    override fun onBindViewHolder(holder: DiscoveryCardItemHolder, position: Int) {
        // Every holder is marked as not recyclable, so RecyclerView keeps it out of the recycled
        // pool instead of reusing it for another position.
        holder.setIsRecyclable(false)
        // The guard matters only for an empty array; getItemCount already returns 0 for null, so
        // no bind happens then.
        if (discoveryListItems?.isNotEmpty() == true) {
            // The card's view ID is set to its adapter position, so two cards in different lists
            // can share an ID.
            holder.itemView.id = position
            val discoveryListItem = discoveryListItems!![position]
            holder.discoveryCardContainer.background = ContextCompat.getDrawable(context, R.color.white)
            holder.discoveryCardItemTitle.text = StringUtils.displayGermanCharacter(discoveryListItem.itemTitle)
            holder.discoveryItemButtonCard.text = StringUtils.displayGermanCharacter(discoveryListItem.openButtonTitle)
            // If the item has no icon, the image view stays as inflated; if getTileIcon finds
            // nothing for the lowercased name, the image is hidden but keeps its space.
            if (!com.ixvoza.vis.mcare.utils.datatypes.StringUtils.isNullEmpty(discoveryListItem.icon)) {
                Util.getTileIcon(context, discoveryListItem.icon?.toLowerCase())?.let {
                    holder.discoveryCardImage.setImageDrawable(it)
                } ?: run {
                    holder.discoveryCardImage.visibility = View.INVISIBLE
                }
            }
            // The listener captures the item bound here, so a tap opens the item that was shown
            // when the card was bound.
            holder.itemView.setOnClickListener {
                discoveryPresenter.handleOnItemClickAction(discoveryListItem)
            }
            holder.bindItemBadge(discoveryListItem.badgeCount)
        }
    }

    override fun getItemCount(): Int {
        return discoveryListItems?.size ?: 0
    }



    /**
     * Holds the views of one discovery card item.
     */
    class DiscoveryCardItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var discoveryCardContainer: View = itemView.findViewById(R.id.section_card_item_cell)
        var discoveryCardImage: ImageView = itemView.findViewById(R.id.iv_discovery_item_card_icon)
        var discoveryCardItemTitle: TextView = itemView.findViewById(R.id.tv_discovery_item_card_title)
        var discoveryItemButtonCard: Button = itemView.findViewById(R.id.btn_discovery_item_card_button)
        private var badgeTextView: TextView = itemView.findViewById(R.id.tv_badge)
        private var badgeLayout: RelativeLayout = itemView.findViewById(R.id.layout_badge)


        /**
         * A count of zero or below hides the badge but keeps its space; for example, 0 hides it
         * and 3 shows the text 3.
         */
        fun bindItemBadge(badgeCount: Int) {

            if (badgeCount <= 0) {
                badgeLayout.visibility = View.INVISIBLE
            } else {
                badgeTextView.text = badgeCount.toString()
                badgeLayout.visibility = View.VISIBLE
            }
        }

    }

}
