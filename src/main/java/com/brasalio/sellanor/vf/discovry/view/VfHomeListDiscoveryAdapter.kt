/*
 * Renders discovery entries in a RecyclerView, one row per array element, each with a title, an
 * optional tile icon, a red chevron and a count badge. onCreateViewHolder inflates a row, and the
 * holder's init finds its child views once. onBindViewHolder then fills those views from the item
 * at the position. Taps on a row go to the presenter with that row's item. The row count follows
 * the nullable array, so a null array shows no rows.
 */
package com.brasalio.sellanor.vf.discovry.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

class VfHomeListDiscoveryAdapter(private var discoveryPresenter: DiscoveryPresenter, var discoveryListItems: Array<DiscoveryListItemUIModel>?,var context: Context) : RecyclerView.Adapter<VfHomeListDiscoveryAdapter.DiscoveryListItemHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : DiscoveryListItemHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.discovery_list_item_view, parent, false)
        return DiscoveryListItemHolder(view)
    }

    override fun onBindViewHolder(holder: DiscoveryListItemHolder, position: Int) {
        val brandHomeListitemHolder=holder
        // The holder is marked non-recyclable before the empty check, so this still applies when
        // the method returns early.
        brandHomeListitemHolder.setIsRecyclable(false)
        if(discoveryListItems.isNullOrEmpty())
            return
        brandHomeListitemHolder.setIsRecyclable(false)
        // The non-null assertion is only reached after the null-or-empty check has passed.
        val discoveryListItem=discoveryListItems!![position]
        brandHomeListitemHolder.discoveryListItemTitle.text = StringUtils.displayGermanCharacter(discoveryListItem.itemTitle)
        // The icon is only looked up when its string is non-empty, and the name is lowercased
        // first. When the lookup fails, the image is made INVISIBLE so it keeps its space. When
        // the string is empty, the image view is left untouched.
        if(!com.ixvoza.vis.mcare.utils.datatypes.StringUtils.isNullEmpty(discoveryListItem.icon)){

            var tileIcon = Util.getTileIcon(context, discoveryListItem.icon?.toLowerCase())
            if(tileIcon!=null)
                brandHomeListitemHolder.discoveryListItemImage.setImageDrawable(tileIcon)
            else
                brandHomeListitemHolder.discoveryListItemImage.visibility= View.INVISIBLE
        }
        // The listener captures this binding's item, so a tap reports the item shown in this row.
        brandHomeListitemHolder.sectionListItemCell.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                discoveryPresenter?.handleOnItemClickAction(discoveryListItem)
            }

        })

        //set chevron icon
        brandHomeListitemHolder.ivRightChevron?.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_red_chevron_right))

        // The badge is set on every bind, so each row's badge state comes from its own item.
        brandHomeListitemHolder.bindItemBadge(discoveryListItem.badgeCount)
    }


    override fun getItemCount(): Int {
        // A null array gives 0 rows.
        return discoveryListItems?.size ?: 0
    }

    class DiscoveryListItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        var sectionListItemCell: View
        var discoveryListItemImage:ImageView
        var discoveryListItemTitle: TextView
        var ivRightChevron: ImageView
        private var badgeTextView: TextView
        private var badgeLayout: RelativeLayout

        init {
            sectionListItemCell=view.findViewById(R.id.section_list_item_cell)
            discoveryListItemImage=view.findViewById(R.id.iv_discovery_item_list_icon)
            discoveryListItemTitle=view.findViewById(R.id.tv_discovery_item_list_title)
            ivRightChevron = view.findViewById(R.id.iv_discovery_item_list_right_icon)
            badgeTextView = view.findViewById(R.id.tv_badge)
            badgeLayout = view.findViewById(R.id.layout_badge)
        }

        /**
         * A count of 3 shows "3". Zero or negative counts hide the badge with INVISIBLE, which
         * keeps its layout space.
         */
        fun bindItemBadge(badgeCount : Int){

            if(badgeCount > 0){
                badgeTextView.text = badgeCount.toString()
                badgeLayout.visibility = View.VISIBLE
            }else {
                badgeLayout.visibility = View.INVISIBLE
            }
        }
    }

}
