/*
 * Shows a tile with a title, an icon, a balance, a tariff status and a tariff-option status.
 * fillTileItemData sets the title and icon. onConfigLoaded stores the master config, fills the two
 * label texts from the tile's custom attributes and then asks the presenter to load data.
 * updateView takes a PACUIModel, writes the balance, maps each ValidityStatus to a configured text
 * and a colour, and shows the content. updateView reads configModel, so onConfigLoaded must run
 * before it.
 */
package com.brasalio.sellanor.mcy.pac.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mcy.pac.model.PACUIModel
import com.brasalio.sellanor.mcy.pac.presenter.McyPacTilePresenter
import com.brasalio.sellanor.vf.tiles.base.BaseTileFragment
import com.brasalio.sellanor.vf.tiles.base.TileItem
import com.brasalio.sellanor.vf.tiles.utils.TileConstants
import com.brasalio.sellanor.vf.tiles.utils.Util

class McyPacTileFragment : BaseTileFragment<McyPacTilePresenter>() {
    /**
     * Set only in onConfigLoaded; reading it earlier, as updateView does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var configModel: VfMasterConfigModel

    override fun createPresenter(): McyPacTilePresenter {
        return McyPacTilePresenter()
    }

    override fun fillTileItemData(tileItem: TileItem) {
        // Without a headline the title keeps its layout text; the icon is set only while a context
        // is attached.
        if (tileItem.headLine != null) {
            val tvTitle: TextView? = requireView().findViewById(R.id.pac_tile_title)
            tvTitle?.text = tileItem.headLine
        }
        context?.let {
            val ivIcon: ImageView? = requireView().findViewById(R.id.pac_tile_icon)
            ivIcon?.setImageDrawable(Util.getTileIcon(it, tileItem.icon))
        }
    }

    override fun onConfigLoaded(masterConfig: VfMasterConfigModel) {
        this.configModel = masterConfig
        requireView().findViewById<TextView>(R.id.pac_tile_tariff).text = getTariffText(masterConfig)
        requireView().findViewById<TextView>(R.id.pac_tile_optionen_text).text = getOptionenText(masterConfig)
        // Called after configModel is assigned, so any later updateView finds it set.
        presenter.loadViewData()
    }

    private fun setBalance(sBalanceFormatted: String?) {
        sBalanceFormatted?.let {
            // A null balance leaves the previous text in place; a value such as "5.00" is shown as
            // "5.00 " with a trailing space.
            requireView().findViewById<TextView>(R.id.pac_tile_balance_value)?.text = "$it "
        }
    }

    private fun setTariffValueText(tariffStatus: PACUIModel.ValidityStatus?) {
        // A null status changes neither the text nor the colour.
        tariffStatus?.let {
            requireView().findViewById<TextView>(R.id.pac_tile_tariff_value)?.text =
                    getStatusValue(configModel, it)
            handleStatusColor(requireView().findViewById<TextView>(R.id.pac_tile_tariff_value), it)
        }
    }

    /**
     * ACTIVE is green and INACTIVE orange, while NEARLY_INACTIVE, NONE and null are grey; nothing
     * changes when no context is attached.
     */
    private fun handleStatusColor(tvTariff: TextView, statusValue: PACUIModel.ValidityStatus?) {
        context?.let { ctx ->
            statusValue?.let {
                when (it) {
                    PACUIModel.ValidityStatus.ACTIVE ->
                        tvTariff.setTextColor(ContextCompat.getColor(ctx, R.color.tile_hint_color_green))
                    PACUIModel.ValidityStatus.NEARLY_INACTIVE ->
                        tvTariff.setTextColor(ContextCompat.getColor(ctx, R.color.inactive_grey))
                    PACUIModel.ValidityStatus.INACTIVE ->
                        tvTariff.setTextColor(ContextCompat.getColor(ctx, R.color.tile_hint_color_orange))
                    else ->
                        tvTariff.setTextColor(ContextCompat.getColor(ctx, R.color.inactive_grey))
                }
            } ?: tvTariff.setTextColor(ContextCompat.getColor(ctx, R.color.inactive_grey))
        }
    }

    private fun setTariffOptionsValueText(configModel: VfMasterConfigModel, tariffOptionsStatus: PACUIModel.ValidityStatus?) {
        // Null leaves the section as it is; NONE hides the whole group, and any other status shows
        // it with its text and colour.
        tariffOptionsStatus?.let {
            if (noTariffOptions(it)) {
                requireView().findViewById<Group>(R.id.pac_tile_tariff_options_section).visibility = View.GONE
            } else {
                requireView().findViewById<Group>(R.id.pac_tile_tariff_options_section).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.pac_tile_optionen_value)?.text = getStatusValue(configModel, it)
                handleStatusColor(requireView().findViewById<TextView>(R.id.pac_tile_optionen_value), it)
            }
        }
    }

    private fun noTariffOptions(tariffOptionsStatus: PACUIModel.ValidityStatus): Boolean {
        return tariffOptionsStatus == PACUIModel.ValidityStatus.NONE
    }

    /**
     * Maps a status to one of three attribute keys of the credit tile's config; NONE yields null.
     */
    private fun getStatusValue(configModel: VfMasterConfigModel, ValidityStatus: PACUIModel.ValidityStatus): String? {
        return when (ValidityStatus) {
            PACUIModel.ValidityStatus.INACTIVE -> getTileCustomAttributeValue(configModel, TileConstants.TILE_ID_PREPAID_CREDIT_PAC, "inActiveValue")
            PACUIModel.ValidityStatus.NEARLY_INACTIVE -> getTileCustomAttributeValue(configModel, TileConstants.TILE_ID_PREPAID_CREDIT_PAC, "nearlyInActiveValue")
            PACUIModel.ValidityStatus.ACTIVE -> getTileCustomAttributeValue(configModel, TileConstants.TILE_ID_PREPAID_CREDIT_PAC, "activeValue")
            else -> null
        }
    }

    /**
     * Both label texts come from the same tile config under fixed keys; a missing key gives null.
     */
    private fun getOptionenText(configModel: VfMasterConfigModel): String? = getTileCustomAttributeValue(configModel, TileConstants.TILE_ID_PREPAID_CREDIT_PAC, "tariffOptionKey")

    private fun getTariffText(configModel: VfMasterConfigModel): String? = getTileCustomAttributeValue(configModel, TileConstants.TILE_ID_PREPAID_CREDIT_PAC, "tariffKey")

    // Looks up a custom attribute value of the given tile in the master config
    private fun getTileCustomAttributeValue(model: VfMasterConfigModel, tileConfigId: String, key: String): String? {
        // Returns the value of the first attribute whose key matches, comparing both the tile id
        // and the key without case. Tiles with a null or empty id are skipped, and a matching tile
        // without the key lets the search go on to later tiles.
        model.vfTileConfigModel.tileConfigurationList?.let {
            if (it.isNotEmpty()) {
                for (configuration in it) {
                    configuration?.id?.let { id ->
                        if (id.isNotEmpty())
                            if (configuration.id
                                            .equals(tileConfigId, ignoreCase = true)) {
                                for (customAttribute in configuration.tileCustomAttributes) {
                                    if (customAttribute.attributesKey
                                                    .equals(key, ignoreCase = true)) {
                                        return customAttribute.attributeValue
                                    }
                                }
                            }
                    }
                }
            }
        }
        // Reached for a null or empty list, no matching tile, or no matching key.
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Balance, then options, then tariff are written before showContent reveals the tile.
     */
    fun updateView(pacUIModel: PACUIModel) {
        setBalance(pacUIModel.balanceFormatted)
        setTariffOptionsValueText(configModel, pacUIModel.tariffOptionsStatus)
        setTariffValueText(pacUIModel.tariffStatus)
        showContent()
    }
}
