/*
 * Fills a tile with a title, an optional icon and a background from a TileItem, and a usage line
 * from a VodafonePassModel. fillTileItemData styles the tile, while onConfigLoaded only asks the
 * presenter to load data and updateView fills the usage line. Each lookup uses requireView, so
 * these methods must run while the fragment's view exists.
 */
package com.brasalio.sellanor.vf.tiles.vodafone_pass_tile.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.vf.tiles.base.BaseTileFragment
import com.brasalio.sellanor.vf.tiles.base.TileItem
import com.brasalio.sellanor.vf.tiles.utils.Util
import com.brasalio.sellanor.vf.tiles.vodafone_pass_tile.model.VodafonePassModel
import com.brasalio.sellanor.vf.tiles.vodafone_pass_tile.presenter.VodafonePassTilePresenter
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class VodafonePassTileFragment : BaseTileFragment<VodafonePassTilePresenter>() {

    override fun fillTileItemData(tileItem: TileItem?) {
        val context = context
        // Nothing is drawn when the item is null or the fragment has no context.
        tileItem?.let {
            if (context != null) {
                requireView().findViewById<TextView>(R.id.vodafonepassstile_title_tv)?.text = it.headLine

                // An empty icon name leaves the icon view untouched; a name Util cannot resolve
                // hides the view with INVISIBLE, which keeps its layout space.
                if (!StringUtils.isNullEmpty(it.icon)) {
                    val icon = Util.getTileIcon(context, it.icon)
                    if (icon != null) {
                        requireView().findViewById<ImageView>(R.id.vodafonepassstile_icon_iv)?.setImageDrawable(icon)
                    } else {
                        requireView().findViewById<ImageView>(R.id.vodafonepassstile_icon_iv)?.visibility = View.INVISIBLE
                    }
                }

                if (!StringUtils.isNullEmpty(it.background)) {
                    // Background bg with tile size 2 looks up bg_2; the drawable is fetched first
                    // but applied only when the pair is compatible.
                    val drawable = Util.getTileBackground(context, "${it.background}_${it.tileSize}")
                    if (Util.isTileBackgroundAndSizeCompatible(context, it.background, it.tileSize?.toString())) {
                        requireView().findViewById<ImageView>(R.id.container_background_imageView)?.background = drawable
                    }
                }

                handleContentColor(it.background)
            }
        }
    }

    private fun handleContentColor(tileBackground: String?) {
        // Only when Util reports a red background do the icon and the three text views turn white;
        // otherwise their colors stay as they are.
        if (Util.isTileBackgroundRedColored(tileBackground)) {
            requireView().findViewById<ImageView>(R.id.vodafonepassstile_icon_iv)?.setColorFilter(Color.WHITE)
            requireView().findViewById<TextView>(R.id.vodafonepassstile_title_tv)?.setTextColor(Color.WHITE)
            requireView().findViewById<TextView>(R.id.vodafonepassstile_usage_tv)?.setTextColor(Color.WHITE)
            requireView().findViewById<TextView>(R.id.vodafonepassstile_more_tv)?.setTextColor(Color.WHITE)
        }
    }

    override fun createPresenter(): VodafonePassTilePresenter = VodafonePassTilePresenter()

    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        presenter?.loadViewData()
    }

    fun updateView(mVodafonePassModel: VodafonePassModel) {
        // A used amount of 3 reads 3, a space, then the saved-up string; a null or empty amount
        // hides the line but keeps its space.
        if (!StringUtils.isNullEmpty(mVodafonePassModel.usedPassesAmount)) {
            requireView().findViewById<TextView>(R.id.vodafonepassstile_usage_tv)?.visibility = View.VISIBLE
            val usage = "${mVodafonePassModel.usedPassesAmount} ${resources.getString(R.string.mva10_vf_tile_vodafone_saved_up)}"
            requireView().findViewById<TextView>(R.id.vodafonepassstile_usage_tv)?.text = usage
        } else {
            requireView().findViewById<TextView>(R.id.vodafonepassstile_usage_tv)?.visibility = View.INVISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
