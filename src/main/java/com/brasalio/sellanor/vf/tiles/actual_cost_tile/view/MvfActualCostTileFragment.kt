/*
 * Renders the actual-cost tile. Once the master configuration is loaded it asks its presenter to
 * load view data, updateTileView shows a formatted euro amount or an error view, and
 * fillTileItemData applies the tile's title, body text, icon and background. All view lookups
 * dereference view with !!, so these methods must run while the fragment's view exists.
 */
package com.brasalio.sellanor.vf.tiles.actual_cost_tile.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.utils.FormatUtils
import com.brasalio.sellanor.vf.tiles.actual_cost_tile.presenter.MvfActualCostTilePresenter
import com.brasalio.sellanor.vf.tiles.base.BaseTileFragment
import com.brasalio.sellanor.vf.tiles.base.TileItem
import com.brasalio.sellanor.vf.tiles.utils.Util
import com.brasalio.sellanor.view.custom.text_view.BaseTextView

class MvfActualCostTileFragment : BaseTileFragment<MvfActualCostTilePresenter>() {

    override fun createPresenter() = MvfActualCostTilePresenter()

    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        presenter.loadViewData()
    }

    fun updateTileView(amount: String?) {
        val valueText: TextView = view!!.findViewById(R.id.cost_mount_tv)
        val conversionText: TextView = view!!.findViewById(R.id.unit_of_measure_tv)
        // A null or empty amount shows the error view instead of touching the text fields.
        if (amount.isNullOrEmpty()) {
            showErrorView("",false)
        } else {
            // A trailing space separates the formatted amount from the euro unit text shown beside
            // it.
            valueText.text = "${FormatUtils.format(amount,false)} "
            conversionText.text = context?.getString(R.string.vf_euro)
        }
    }

    override fun fillTileItemData(tileItem: TileItem?) {
        tileItem?.let {

            val viewTitle: TextView = view!!.findViewById(R.id.mediumTileTitleText)
            viewTitle.text = tileItem.headLine

            val viewSubline: BaseTextView = view!!.findViewById(R.id.mediumTileBodyText)
            viewSubline.text = tileItem.subLine

            // When the icon name is empty, the image view is left unchanged. When the name yields
            // no drawable, the view is made INVISIBLE, so it still keeps its layout space.
            if (!tileItem.icon.isNullOrEmpty()) {
                context?.let { context ->
                    val icon = Util.getTileIcon(context, tileItem.icon)
                    if (icon != null) {
                        val imageView: ImageView =
                            view!!.findViewById(R.id.mediumTileIconView)
                        imageView.setImageDrawable(icon)
                    } else {
                        val imageView: ImageView =
                            view!!.findViewById(R.id.mediumTileIconView)
                        imageView.visibility = View.INVISIBLE
                    }
                }
            }

            // The background is applied only when it is non-empty and the helper reports it
            // compatible with the tile size. It is looked up by joining the name and the tile size
            // with an underscore, so background "blue" with size 2 gives "blue_2".
            tileItem.background?.let { background ->
                if (background.isNotEmpty()) {
                    context?.let { context ->
                        if (Util.isTileBackgroundAndSizeCompatible(context, tileItem.background, tileItem.tileSize?.toString()))
                        {
                            val baseContainer = view!!.findViewById<ImageView>(R.id.container_background_imageView)

                             baseContainer.background = Util.getTileBackground(context,"${tileItem.background}_${getTileItem()?.tileSize}")

                        }

                    }
                }
            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
