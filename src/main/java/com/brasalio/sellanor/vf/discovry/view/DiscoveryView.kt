/*
 * A custom view that hosts the home discovery list: it inflates its layout and binds the
 * RecyclerView when it is constructed. It builds the list adapter the first time its presenter
 * delivers sections. It keeps that section list in sectionsData, which DiscoveryPresenter reads
 * and changes when badge counts change. It also carries out navigation and adapter refreshes that
 * the presenter requests. Badge changes come in through updateBadgeItem, go to the presenter, and
 * return as a call to notifyDiscoveryAdapter.
 */
package com.brasalio.sellanor.vf.discovry.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.brasalio.sellanor.R
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager
import com.brasalio.sellanor.utils.navigation.NavigationModel
import com.brasalio.sellanor.vf.discovery.DiscoverySectionUIModel
import com.brasalio.sellanor.vf.discovry.presenter.DiscoveryPresenter
import com.brasalio.sellanor.view.activity.main.AppNavigationManager
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment
import com.brasalio.sellanor.view.core.BaseActivity
import com.brasalio.sellanor.view.core.BaseCustomView

import kotlin.jvm.JvmField

class DiscoveryView : BaseCustomView<DiscoveryPresenter>, View.OnClickListener {
    @JvmField @BindView(R.id.homeCollectionView) var homeRecyclerView: RecyclerView? = null
    private var vfHomeDiscoveryAdapter: VfHomeDiscoveryAdapter? = null
    private lateinit var viewContext: Context
    private lateinit var layoutView: View
    var sectionsData: ArrayList<DiscoverySectionUIModel>? = null

    /**
     * All three constructors store the context and run initView, so the layout is inflated and
     * bound whichever constructor Android uses.
     */
    constructor(context: Context) : super(context) {
        viewContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.viewContext = context
        initView()
    }

    override fun createPresenter(): DiscoveryPresenter {
        return DiscoveryPresenter()
    }

    private fun getLayoutId(): Int {
        return R.layout.home_discovery_view
    }

    private fun initView() {
        init()
        layoutView = LayoutInflater.from(context).inflate(getLayoutId(), this)
        // Binding has to follow inflation, since ButterKnife looks up homeRecyclerView in the
        // layout inflated just above.
        ButterKnife.bind(this, layoutView)

    }


    /**
     * Only the first call builds the adapter and stores the sections. Later calls, including
     * further emissions from the presenter, are ignored, so the list is never replaced here.
     */
    fun initDiscoveryView(discoverySections: ArrayList<DiscoverySectionUIModel>?) {
        if (vfHomeDiscoveryAdapter == null) {

            // The same pool is set on the RecyclerView and passed to the adapter, and it keeps up
            // to 50 spare views of view type 0.
            val viewPool = RecyclerView.RecycledViewPool()

            homeRecyclerView?.setRecycledViewPool(viewPool)
            viewPool.setMaxRecycledViews(0, 50)

            vfHomeDiscoveryAdapter = VfHomeDiscoveryAdapter(presenter as DiscoveryPresenter, viewContext, discoverySections, viewPool)
            homeRecyclerView?.isNestedScrollingEnabled = true
            homeRecyclerView?.layoutManager = LinearLayoutManager(viewContext)
            homeRecyclerView?.setRecycledViewPool(viewPool)


            homeRecyclerView?.adapter = vfHomeDiscoveryAdapter

            // The same list object the adapter was given is stored so that the presenter's badge
            // update changes exactly the items on screen.
            sectionsData = discoverySections
            showBadges()
        }
    }

    /**
     * Left empty; item clicks reach the presenter from VfHomeCardDiscoveryAdapter instead.
     */
    override fun onClick(view: View) {
    }

    /**
     * Reaches the fragment through the current activity held by BaseNavigationManager; nothing
     * happens if there is no activity or if its fragment is not a VfPhoneMainFragment.
     */
    private fun showBadges() {
        val currentActivity = BaseNavigationManager.getInstance().currentActivity
        val baseActivity = currentActivity?.get() as BaseActivity?
        if (baseActivity != null) {
            val fragment = baseActivity.fragment
            if (fragment is VfPhoneMainFragment) {
                fragment.updateAppBadges()
            }
        }
    }

    fun navigateTo(navigationModel: NavigationModel) {
        AppNavigationManager.getInstance().navigateWithID(navigationModel)
    }

    /**
     * A full refresh; it does nothing before initDiscoveryView has built the adapter.
     */
    fun notifyDiscoveryAdapter() {
        vfHomeDiscoveryAdapter?.notifyDataSetChanged()
    }

    /**
     * The presenter recomputes badge counts from sectionsData and calls back
     * notifyDiscoveryAdapter; with no presenter nothing happens.
     */
    fun updateBadgeItem() {
        presenter?.updateItemBadgeCount()
    }

}
