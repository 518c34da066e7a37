/*
 * Shows the barring settings for 0900 numbers as one main switch and four sub-switches, all backed
 * by a mask string of '0' and '1' characters held in charArray. After the config loads, the
 * fragment fills in texts and asks the presenter to load data. updateUI then turns a
 * BlockSettingsModel into switch states and listeners. Each user toggle snapshots the mask into
 * maskBeforeChange, edits charArray, remembers the cell and its listener, and sends the mask with
 * the changed position (0 for the main switch). resetToggleState undoes that last change, so it
 * needs a listener to have fired first.
 */
package com.brasalio.sellanor.vf.info.view.block_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.vf.info.api_model.BlockSettingsModel
import com.brasalio.sellanor.vf.info.presenter.VfBlockSettingsNineHundredNumbersScreenPresenter
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell

import org.sufficientlysecure.htmltextview.HtmlTextView

class BlockSettingsNineHundredNumbersFragment : BaseScreenFragment<VfBlockSettingsNineHundredNumbersScreenPresenter>() {

    /**
     * Current mask; setItemsToggles replaces it with a new array the length of the incoming
     * string, so it is not always ten characters.
     */
    var charArray = CharArray(10)
    /**
     * Set by whichever listener fired last; resetToggleState throws
     * UninitializedPropertyAccessException if it runs before any toggle has fired.
     */
    lateinit var baseClickCell :BaseClickCell
    lateinit var onCheckedChanged :CompoundButton.OnCheckedChangeListener
    /**
     * Copy of charArray taken just before each change, so resetToggleState can restore the mask.
     */
    private var maskBeforeChange = CharArray(10)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set before super.onCreateView so the tag is already in place while the base class builds
        // the view.
        screenStateTag = "settings and info:block numbers:0900-numbers"
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutRes(): Int {
        return R.layout.vf_fragment_block_settings_nine_hundred_numbers
    }

    override fun createPresenter(): VfBlockSettingsNineHundredNumbersScreenPresenter {
        return VfBlockSettingsNineHundredNumbersScreenPresenter()
    }

    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        // Uses view!!, so this must run only while the fragment's view exists; loadViewData is
        // requested only after the texts and cells are set up.
        view!!.findViewById<HtmlTextView>(R.id.NineHundredMainItemDesc).setHtml(this.resources.getString(R.string.block_settings_BAR900_desc))
        view!!.findViewById<BaseClickCell>(R.id.NineHundred01).setTitle(this.resources.getString(R.string.block_settings_BAR900_1_desc))
        view!!.findViewById<BaseClickCell>(R.id.NineHundred03).setTitle(this.resources.getString(R.string.block_settings_BAR900_3_desc))
        view!!.findViewById<BaseClickCell>(R.id.NineHundred05).setTitle(this.resources.getString(R.string.block_settings_BAR900_5_desc))
        view!!.findViewById<BaseClickCell>(R.id.NineHundred09).setTitle(this.resources.getString(R.string.block_settings_BAR900_9_desc))

        view!!.findViewById<BaseClickCell>(R.id.NineHundredMainItem).setMainRelativeLayoutClick(false)
        view!!.findViewById<BaseClickCell>(R.id.NineHundred01).setMainRelativeLayoutClick(false)
        view!!.findViewById<BaseClickCell>(R.id.NineHundred03).setMainRelativeLayoutClick(false)
        view!!.findViewById<BaseClickCell>(R.id.NineHundred05).setMainRelativeLayoutClick(false)
        view!!.findViewById<BaseClickCell>(R.id.NineHundred09).setMainRelativeLayoutClick(false)

        presenter.loadViewData()
    }

    /**
     * The main switch listener is always installed; the four sub-switch listeners exist only when
     * enableSubToggles is true, and are removed otherwise.
     */
    fun applyActions(enableSubToggles :Boolean){
        view!!.findViewById<BaseClickCell>(R.id.NineHundredMainItem).clickCellSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                baseClickCell = view!!.findViewById<BaseClickCell>(R.id.NineHundredMainItem)!!
                // Keeps this listener object so resetToggleState can reattach the same one after
                // flipping the switch back.
                this@BlockSettingsNineHundredNumbersFragment.onCheckedChanged = this
                // copyOf makes a separate array, so the edits below do not change the snapshot.
                maskBeforeChange = charArray.copyOf()
                // Checked sets every position to '1'; unchecked turns off positions 1, 3, 5 and 9
                // and sets the rest to '1', e.g. any mask becomes "1010101110".
                if (isChecked) {
                    charArray.forEachIndexed { index, _ ->
                        charArray[index] = '1'
                    }

                } else {

                    // positions 1, 3, 5 and 9 belong to the 0901, 0903, 0905 and 0909 toggles
                    charArray.forEachIndexed { index, _ ->
                        if (index == 1 || index == 3 || index == 5 || index == 9)
                            charArray[index] = '0'
                        else
                            charArray[index] = '1'
                    }
                }
                // Position 0 tells the presenter the change came from the main switch.
                presenter.sendBlockSettingsItems(String(charArray), isChecked, 0)
            }
        })

        if(enableSubToggles) {
            view!!.findViewById<BaseClickCell>(R.id.NineHundred01).enableSwitchView()
            view!!.findViewById<BaseClickCell>(R.id.NineHundred03).enableSwitchView()
            view!!.findViewById<BaseClickCell>(R.id.NineHundred05).enableSwitchView()
            view!!.findViewById<BaseClickCell>(R.id.NineHundred09).enableSwitchView()

            // The container is hidden while the sub-switches are usable and shown when they are
            // disabled.
            view!!.findViewById<View>(R.id.container).visibility = View.GONE

            view!!.findViewById<BaseClickCell>(R.id.NineHundred01).clickCellSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    // Sub-switch changes are acted on only while the main switch is unchecked;
                    // otherwise the change is neither written to the mask nor sent.
                    if(!view!!.findViewById<BaseClickCell>(R.id.NineHundredMainItem)!!.isToggleButtonChecked) {
                        baseClickCell = view!!.findViewById<BaseClickCell>(R.id.NineHundred01)!!
                        this@BlockSettingsNineHundredNumbersFragment.onCheckedChanged = this
                        maskBeforeChange = charArray.copyOf()
                        // For example, unchecking 0901 on "1111111111" gives "1011111111" before
                        // it is sent with position 1.
                        updateToggleMusk(1, isChecked)
                        presenter.sendBlockSettingsItems(String(charArray), isChecked, 1)
                    }
                }
            })

            view!!.findViewById<BaseClickCell>(R.id.NineHundred03).clickCellSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    if(!view!!.findViewById<BaseClickCell>(R.id.NineHundredMainItem)!!.isToggleButtonChecked) {
                        baseClickCell = view!!.findViewById<BaseClickCell>(R.id.NineHundred03)!!
                        this@BlockSettingsNineHundredNumbersFragment.onCheckedChanged = this
                        maskBeforeChange = charArray.copyOf()
                        updateToggleMusk(3, isChecked)
                        presenter.sendBlockSettingsItems(String(charArray), isChecked, 3)
                    }
                }
            })

            view!!.findViewById<BaseClickCell>(R.id.NineHundred05).clickCellSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    if(!view!!.findViewById<BaseClickCell>(R.id.NineHundredMainItem)!!.isToggleButtonChecked) {
                        baseClickCell = view!!.findViewById<BaseClickCell>(R.id.NineHundred05)!!
                        this@BlockSettingsNineHundredNumbersFragment.onCheckedChanged = this
                        maskBeforeChange = charArray.copyOf()
                        updateToggleMusk(5, isChecked)
                        presenter.sendBlockSettingsItems(String(charArray), isChecked, 5)
                    }
                }
            })

            view!!.findViewById<BaseClickCell>(R.id.NineHundred09).clickCellSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    if(!view!!.findViewById<BaseClickCell>(R.id.NineHundredMainItem)!!.isToggleButtonChecked) {
                        baseClickCell = view!!.findViewById<BaseClickCell>(R.id.NineHundred09)!!
                        this@BlockSettingsNineHundredNumbersFragment.onCheckedChanged = this
                        maskBeforeChange = charArray.copyOf()
                        updateToggleMusk(9, isChecked)
                        presenter.sendBlockSettingsItems(String(charArray), isChecked, 9)
                    }
                }
            })
        } else {
            // Removing the listeners below means flipping these switches while disabled sends
            // nothing.
            view!!.findViewById<BaseClickCell>(R.id.NineHundred01).disableSwitchView()
            view!!.findViewById<BaseClickCell>(R.id.NineHundred03).disableSwitchView()
            view!!.findViewById<BaseClickCell>(R.id.NineHundred05).disableSwitchView()
            view!!.findViewById<BaseClickCell>(R.id.NineHundred09).disableSwitchView()

            view!!.findViewById<View>(R.id.container).visibility = View.VISIBLE
            view!!.findViewById<BaseClickCell>(R.id.NineHundred01).clickCellSwitch.setOnCheckedChangeListener(null)
            view!!.findViewById<BaseClickCell>(R.id.NineHundred03).clickCellSwitch.setOnCheckedChangeListener(null)
            view!!.findViewById<BaseClickCell>(R.id.NineHundred05).clickCellSwitch.setOnCheckedChangeListener(null)
            view!!.findViewById<BaseClickCell>(R.id.NineHundred09).clickCellSwitch.setOnCheckedChangeListener(null)
        }
    }

    fun updateUI(blockSettingsModel: BlockSettingsModel){
         view!!.findViewById<BaseClickCell>(R.id.NineHundredMainItem)!!.setTitle(getString(R.string.mvf_call_settings_bar_900_title))

        // Reads only the first VBO, subscription and call-settings entry; a missing link or any
        // value other than exactly "true" takes the else branch.
        if( blockSettingsModel.subscriptionVBO?.getOrNull(0)?.subscriptions?.getOrNull(0)?.callSettingsDetails?.getOrNull(0)?.isEnabled != null &&
                blockSettingsModel.subscriptionVBO?.getOrNull(0)?.subscriptions?.getOrNull(0)?.callSettingsDetails?.getOrNull(0)?.isEnabled == "true") {

            // A null maskParameter falls back to all ten positions set to '1'.
            if (blockSettingsModel.subscriptionVBO!![0].subscriptions!![0].callSettingsDetails!![0].maskParameter != null)
                setItemsToggles(blockSettingsModel.subscriptionVBO!![0].subscriptions!![0].callSettingsDetails!![0].maskParameter!!)
            else setItemsToggles("1111111111")

            // An enabled setting shows the main switch unchecked; the mask and sub-switch states
            // are set before applyActions installs the listeners.
            view!!.findViewById<BaseClickCell>(R.id.NineHundredMainItem)!!.setToggleButtonChecked(false)
            applyActions(true)
        } else {
            // A disabled or missing setting shows the main switch checked, all sub-switches on,
            // and the sub-switches disabled.
            view!!.findViewById<BaseClickCell>(R.id.NineHundredMainItem)!!.setToggleButtonChecked(true)
            setItemsToggles("1111111111")
            applyActions(false)
        }
    }

    /**
     * Changes only the character at position; a position outside the array leaves the mask
     * unchanged.
     */
    fun updateToggleMusk(position :Int, isChecked:Boolean){
        // A check reading '1' writes '1', anything else writes '0'.
        charArray.forEachIndexed { index, _ ->
            if(index == position){
                if (isChecked) charArray[index] = '1'
                else charArray[index] = '0'
            }
        }
    }

    /**
     * Only indices 1, 3, 5 and 9 drive switches; any character other than '1' shows as off, e.g.
     * "1010101110" turns all four off, and a string shorter than ten leaves the higher switches as
     * they were.
     */
    fun setItemsToggles(muskPar :String){
        // toCharArray gives a fresh array, so earlier snapshots in maskBeforeChange are not
        // affected.
        charArray = muskPar.toCharArray()
        charArray.forEachIndexed { index, _ ->
            when(index){
                1 -> {
                    if(charArray[index] == '1')
                        view!!.findViewById<BaseClickCell>(R.id.NineHundred01).setToggleButtonChecked(true)
                    else
                        view!!.findViewById<BaseClickCell>(R.id.NineHundred01).setToggleButtonChecked(false)
                }
                3 -> {
                    if(charArray[index] == '1')
                        view!!.findViewById<BaseClickCell>(R.id.NineHundred03).setToggleButtonChecked(true)
                    else
                        view!!.findViewById<BaseClickCell>(R.id.NineHundred03).setToggleButtonChecked(false)
                }
                5 -> {
                    if(charArray[index] == '1')
                        view!!.findViewById<BaseClickCell>(R.id.NineHundred05).setToggleButtonChecked(true)
                    else
                        view!!.findViewById<BaseClickCell>(R.id.NineHundred05).setToggleButtonChecked(false)
                }
                9 -> {
                    if(charArray[index] == '1')
                        view!!.findViewById<BaseClickCell>(R.id.NineHundred09).setToggleButtonChecked(true)
                    else
                        view!!.findViewById<BaseClickCell>(R.id.NineHundred09).setToggleButtonChecked(false)
                }
            }
        }
    }

    /**
     * Detaching the listener first keeps the programmatic flip below from editing the mask and
     * sending it again.
     */
    fun resetToggleState(){
        baseClickCell.clickCellSwitch.setOnCheckedChangeListener(null)
        // Flips the last toggled cell back to its state before the change.
        if(baseClickCell.isToggleButtonChecked) baseClickCell.setToggleButtonChecked(false)
        else baseClickCell.setToggleButtonChecked(true)
        baseClickCell.clickCellSwitch.setOnCheckedChangeListener(onCheckedChanged)
        // Assigns the snapshot array itself rather than a copy; the next toggle replaces
        // maskBeforeChange with a new copy before editing charArray.
        charArray = maskBeforeChange
    }

    /**
     * Only delegates to the base class; charArray and the lateinit fields keep their values.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
