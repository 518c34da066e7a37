/*
 * Shows a list of blocking options as toggle cells and passes toggle taps on for sending.
 * onConfigLoaded prepares the recycler and asks the presenter to load data; updateUI then builds
 * an adapter from the loaded model. The adapter calls back into setItemTitle and setItemDesc,
 * which fill each cell according to its code. When a toggle is tapped, onTermClicked remembers
 * that cell and sends the request. resetToggleState can later flip that cell back, using the
 * listener stored by setToggleListner, so that must be called first.
 */
package com.brasalio.sellanor.vf.info.view.block_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.vf.info.api_model.BlockSettingsModel
import com.brasalio.sellanor.vf.info.api_model.CallSettingsDetails
import com.brasalio.sellanor.vf.info.presenter.VfBlockSettingsNoneNineHundredNumbersScreenPresenter
import com.brasalio.sellanor.vf.info.view.adapter.VfBlockSettingsAdapter
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell
import org.sufficientlysecure.htmltextview.HtmlTextView

class BlockSettingsNoneNineHundredNumbersFragment : BaseScreenFragment<VfBlockSettingsNoneNineHundredNumbersScreenPresenter>(), VfBlockSettingsAdapter.OnTermClickCellListener, VfBlockSettingsAdapter.SetItemDesc {
    /**
     * Looked up again on each access; requireView throws if there is no view yet or it was already
     * destroyed.
     */
    private val blockSettingsRecycler: RecyclerView get() = requireView().findViewById(R.id.blockSettingsRecycler)
    /**
     * The cell from the last tap whose position had a laid-out view; null until such a tap
     * happens.
     */
    private var baseClickCell: BaseClickCell? = null
    var vfBlockSettingsAdapter: VfBlockSettingsAdapter? = null
    /**
     * lateinit, so reading it before setToggleListner has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onCheckedChanged: CompoundButton.OnCheckedChangeListener
    override fun getLayoutRes(): Int {
        return R.layout.vf_fragment_block_settings_none_nine_hundred_numbers
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        screenStateTag = "settings and info:block numbers:service-numbers"
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Fills the description as HTML, chosen by the item's code; any code not listed leaves the
     * view's text as it was.
     */
    override fun setItemDesc(settingsItemDesc: HtmlTextView, callSettingsDetails: CallSettingsDetails) {
        when (callSettingsDetails.code) {

            "NR_ACRBAR" ->
                settingsItemDesc.setHtml(getString(R.string.block_settings_NR_ACRBAR_desc))
            "SO_PSN" ->
                settingsItemDesc.setHtml(getString(R.string.block_settings_SO_PSN_desc))
            "SO_118X" ->
                settingsItemDesc.setHtml(getString(R.string.block_settings_SO_118X_desc))
            "SO_180X" ->
                settingsItemDesc.setHtml(getString(R.string.block_settings_SO_180X_desc))
            "SO_PSMS" ->
                settingsItemDesc.setHtml(getString(R.string.block_settings_SO_PSMS_desc))
            "SO_SO" ->
                settingsItemDesc.setHtml(getString(R.string.block_settings_SO_SO_desc))
            "SO_SS" ->
                settingsItemDesc.setHtml(getString(R.string.block_settings_SO_SS_desc))
            "SO_PTELKW" ->
                settingsItemDesc.setHtml(getString(R.string.block_settings_SO_PTELKW_desc))
            "SO_PTELSN" ->
                settingsItemDesc.setHtml(getString(R.string.block_settings_SO_PTELSN_desc))
        }
    }

    /**
     * Picks the cell title from the item's code in the same way as setItemDesc; unlisted codes
     * leave the title unchanged.
     */
    override fun setItemTitle(baseClickCellItem: BaseClickCell, callSettingsDetails: CallSettingsDetails) {
        when (callSettingsDetails.code) {

            "NR_ACRBAR" ->
                baseClickCellItem.setTitle(getString(R.string.block_settings_NR_ACRBAR_title))
            "SO_PSN" ->
                baseClickCellItem.setTitle(getString(R.string.block_settings_SO_PSN_title))
            "SO_118X" ->
                baseClickCellItem.setTitle(getString(R.string.block_settings_SO_118X_title))
            "SO_180X" ->
                baseClickCellItem.setTitle(getString(R.string.block_settings_SO_180X_title))
            "SO_PSMS" ->
                baseClickCellItem.setTitle(getString(R.string.block_settings_SO_PSMS_title))
            "SO_SO" ->
                baseClickCellItem.setTitle(getString(R.string.block_settings_SO_SO_title))
            "SO_SS" ->
                baseClickCellItem.setTitle(getString(R.string.block_settings_SO_SS_title))
            "SO_PTELKW" ->
                baseClickCellItem.setTitle(getString(R.string.block_settings_SO_PTELKW_title))
            "SO_PTELSN" ->
                baseClickCellItem.setTitle(getString(R.string.block_settings_SO_PTELSN_title))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): VfBlockSettingsNoneNineHundredNumbersScreenPresenter {
        return VfBlockSettingsNoneNineHundredNumbersScreenPresenter()
    }

    /**
     * The layout manager is set here, before loadViewData, so the recycler already has one when
     * updateUI attaches the adapter.
     */
    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        blockSettingsRecycler.layoutManager = LinearLayoutManager(context)
        blockSettingsRecycler.isNestedScrollingEnabled = false
        presenter.loadViewData()
    }

    /**
     * Builds a new adapter on every call, replacing any earlier one; this fragment acts as both
     * the tap listener and the text provider.
     */
    fun updateUI(blockSettingsModel: BlockSettingsModel) {
        vfBlockSettingsAdapter = VfBlockSettingsAdapter(this, this)
        vfBlockSettingsAdapter!!.append(blockSettingsModel.uIItems)
        blockSettingsRecycler.adapter = vfBlockSettingsAdapter
    }

    /**
     * findViewByPosition returns null for rows that are off screen or not yet laid out; in that
     * case baseClickCell is left as it was.
     */
    override fun onTermClicked(position: Int, isToggleChecked: Boolean, toggleCode: String?) {
        // Remember the tapped cell so its toggle can be reverted later
        if (blockSettingsRecycler != null) {
            if (blockSettingsRecycler.layoutManager != null) {
                if (blockSettingsRecycler.layoutManager!!.findViewByPosition(position) != null) {
                    val selectedView =
                        blockSettingsRecycler.layoutManager!!.findViewByPosition(position)
                    baseClickCell = selectedView!!.findViewById(R.id.settingsItem)
                }
            }
        }

        // The negated flag is sent, e.g. isToggleChecked true reaches the presenter as false.
        presenter.sendBlockSettingsItems(position, !isToggleChecked, toggleCode)
    }

    // Flips the remembered toggle back without notifying the listener
    fun resetToggleState() {
        // Does nothing if no cell was recorded; otherwise it inverts the checked state (true
        // becomes false) and then reinstalls the stored listener.
        if (baseClickCell != null) {
            baseClickCell!!.clickCellSwitch.setOnCheckedChangeListener(null)
            baseClickCell!!.isToggleButtonChecked = !baseClickCell!!.isToggleButtonChecked
            baseClickCell!!.clickCellSwitch.setOnCheckedChangeListener(onCheckedChanged)
        }
    }

    /**
     * Stores the listener so resetToggleState can reattach it after changing a switch
     * programmatically.
     */
    override fun setToggleListner(onCheckedChanged: CompoundButton.OnCheckedChangeListener) {
        this.onCheckedChanged = onCheckedChanged
    }

}
