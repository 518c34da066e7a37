/*
 * Shows the discovery home screen as a vertical list of sections, each holding its own nested
 * RecyclerView of items. getItemViewType turns each section's sectionDesign text into a view type,
 * and onCreateViewHolder uses SectionType to pick a list holder, a card holder or a collapsed
 * placeholder. onBindViewHolder then sets the title and builds a new child adapter over the
 * section's discoveryListItemUIList, passing it the shared presenter. Every nested list uses the
 * one recycledViewPool given to the constructor. A null sections list gives an item count of zero.
 */
package com.brasalio.sellanor.vf.discovry.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.sellanor.R
import com.brasalio.sellanor.business.model.api.config.discovery.SectionType
import com.brasalio.sellanor.vf.discovery.DiscoverySectionUIModel
import com.brasalio.sellanor.vf.discovry.presenter.DiscoveryPresenter
import com.brasalio.sellanor.vf.tiles.utils.Util
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class VfHomeDiscoveryAdapter(
    private var discoveryPresenter: DiscoveryPresenter,
    private val context: Context,
    var sections: ArrayList<DiscoverySectionUIModel>?,
    private val recycledViewPool: RecyclerView.RecycledViewPool
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private var listSectionsAdapter: VfHomeListDiscoveryAdapter? = null
    private var cardSectionsAdapter: VfHomeCardDiscoveryAdapter? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // When SectionType returns null for the view type, the row gets the invalid holder. That
        // holder is inflated from the list layout and never bound.
        return when (SectionType.getByValue(viewType)) {
            SectionType.LIST -> HomeDiscoveryListHolder(LayoutInflater.from(context).inflate(R.layout.vf_home_dashaboard_list_view_type, parent, false))
            SectionType.CARD -> HomeDiscoveryCardHolder(LayoutInflater.from(context).inflate(R.layout.vf_home_dashaboard_card_view_type, parent, false))
            null -> InvalidSectionViewHolder(LayoutInflater.from(context).inflate(R.layout.vf_home_dashaboard_list_view_type, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder marked non-recyclable is not put back in the pool for other positions. Each
        // bind still builds a new child adapter.
        holder.setIsRecyclable(false)

        // A null or empty section list skips all binding, so the rows keep their inflated look.
        if (sections != null && !sections!!.isEmpty()) {
            // The row view's id becomes its adapter position; for example, the section at position
            // 3 gets view id 3.
            holder.itemView.id = position

            when {
                // The casts here assume view type 0 was built as a list holder and type 1 as a
                // card holder.
                holder.itemViewType == 0 -> {
                    holder as HomeDiscoveryListHolder
                    holder.discoverySectionTitle.text = sections!![position].sectionTitle
                    // Each bind makes a new child adapter. This field keeps only the one made most
                    // recently.
                    listSectionsAdapter = VfHomeListDiscoveryAdapter(discoveryPresenter, sections!![position].discoveryListItemUIList, context)
                    holder.mainHomeDiscoveryListRecyclerView.adapter = listSectionsAdapter
                    // Sharing one pool lets child rows in different nested lists reuse each
                    // other's views.
                    holder.mainHomeDiscoveryListRecyclerView.setRecycledViewPool(recycledViewPool)
                }
                holder.itemViewType == 1 -> {
                    holder as HomeDiscoveryCardHolder
                    holder.discoverySectionTitle.text = sections!![position].sectionTitle
                    holder.mainHomeDiscoveryCardRecyclerView.setBackgroundColor(Color.WHITE)
                    cardSectionsAdapter = VfHomeCardDiscoveryAdapter(discoveryPresenter, sections!![position].discoveryListItemUIList, context)
                    holder.mainHomeDiscoveryCardRecyclerView.adapter = cardSectionsAdapter
                    holder.mainHomeDiscoveryCardRecyclerView.setRecycledViewPool(recycledViewPool)

                    // The image is loaded only when the URL or name is non-null and non-empty.
                    // Otherwise the ImageView keeps what the layout or an earlier bind left in it.
                    if (sections!![position].sectionImage != null && !StringUtils.isEmpty(sections!![position].sectionImage)) {
                        Util.setImageLocallyORDownload(context, sections!![position].sectionImage, holder.sectionImage)
                    }
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return sections?.size ?: 0
    }

    // 0 = list design, 1 = card design, -1 = unknown
    override fun getItemViewType(position: Int): Int {
        when {
            // The match ignores case, so "List" and "LIST" both give 0. A null sections list or a
            // null design string makes both checks false and gives -1.
            sections?.get(position)?.sectionDesign.equals("list", true) -> return 0
            sections?.get(position)?.sectionDesign.equals("card", true) -> return 1
        }
        return -1
    }

    override fun getItemId(position: Int): Long {
        // The id is simply the position, so it changes if sections are reordered.
        return position.toLong()
    }

    /**
     * Sets up a nested vertical list with the standard androidx divider between its rows.
     */
    inner class HomeDiscoveryListHolder(view: View) : RecyclerView.ViewHolder(view) {

        var discoverySectionTitle: TextView = view.findViewById(R.id.tv_Section_title)
        var mainHomeDiscoveryListRecyclerView: RecyclerView =view.findViewById(R.id.home_discovery_recycler_view)
        var verticalManager: LinearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        init {

            // Lets the inner list scroll together with its outer parent.
            mainHomeDiscoveryListRecyclerView.isNestedScrollingEnabled = true

            mainHomeDiscoveryListRecyclerView.addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL))
            mainHomeDiscoveryListRecyclerView.layoutManager = verticalManager
            mainHomeDiscoveryListRecyclerView.itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * Unlike the list holder, this one has a section image and draws its divider from the divider
     * drawable.
     */
    inner class HomeDiscoveryCardHolder(view: View) : RecyclerView.ViewHolder(view) {

        var discoverySectionTitle:TextView = view.findViewById(R.id.tv_Section_title)
        var mainHomeDiscoveryCardRecyclerView: RecyclerView = view.findViewById(R.id.home_discovery_recycler_view)
        var sectionImage: ImageView = view.findViewById(R.id.iv_section_image)
        private var verticalManager: LinearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        init {
            mainHomeDiscoveryCardRecyclerView.isNestedScrollingEnabled = true
            mainHomeDiscoveryCardRecyclerView.layoutManager = verticalManager
            // The divider comes from R.drawable.divider instead of the platform default used by
            // the list holder.
            mainHomeDiscoveryCardRecyclerView.addItemDecoration(DividerItemDecoration(context.resources.getDrawable(R.drawable.divider)))
            mainHomeDiscoveryCardRecyclerView.itemAnimator = DefaultItemAnimator()
        }
    }

    // Collapses sections of unknown design to zero height
    inner class InvalidSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            // RelativeLayout params set full width and zero height, so the row takes up no
            // vertical space.
            view.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0)
        }
    }

}
