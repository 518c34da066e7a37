/*
 * Entry screen for number blocking that loads no data of its own: its presenter's loadViewData is
 * empty, and content is shown as soon as the config has loaded. Two click cells each open a
 * sub-screen, and both receive a page title chosen from the logged-in user's type.
 */
package com.brasalio.sellanor.vf.info.view.block_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brasalio.sellanor.R
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.core.BaseView
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener

class BlockSettingsOverviewFragment : BaseScreenFragment<BaseScreenPresenter<BaseView<Any>>>() {
    /**
     * Both cells are looked up from the view on each access, so they are valid only while the view
     * exists.
     */
    private val block_none_0900: BaseClickCell get() = requireView().findViewById(R.id.block_none_0900)
    private val block_0900: BaseClickCell get() = requireView().findViewById(R.id.block_0900)

    override fun getLayoutRes(): Int {
        return R.layout.vf_fragment_block_settings_overview
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        screenStateTag = "settings and info:block numbers"
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): BaseScreenPresenter<BaseView<Any>> {
        // Anonymous presenter with an empty loadViewData, since this screen fetches nothing.
        return object : BaseScreenPresenter<BaseView<Any>>() {

            override fun loadViewData() {

            }
        }
    }

    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {

        // Called straight away because no loading step precedes it.
        showContent()

        // A postpaid user gets the tariff title; any other model, including null, gets the info
        // title.
        val fragmentTitle: String =
            getString(if (VfLoggedUserManager.getLoggedUserModel() is VfPostpaidUserModel) R.string.vf_title_page_tariff else R.string.vf_title_page_info)

        // The listener captures the title computed on this config load.
        block_none_0900.setOnClickCellListener(object : ClickCellClickListener {
            override fun onClickCellClicked(view: View?) {


                navigationManager.navigateToVfBlockingSettingsNoneNineHundredNumbersBaseFragment(
                    fragmentTitle
                )

            }
        })

        // Opens the other sub-screen with the same captured title.
        block_0900.setOnClickCellListener(object : ClickCellClickListener {
            override fun onClickCellClicked(view: View?) {

                navigationManager.navigateToVfBlockingSettingsNineHundredNumbersBaseFragment(
                    fragmentTitle
                )

            }
        })

    }

}
