/*
 * Custom view for one section of the quick check screen, made of a title, an info button that
 * opens a dialog and a vertical RecyclerView that lists packages. init inflates
 * mcy_quickcheck_packages_layout into this view. setData depends on that, because it looks up the
 * title, the button and the list by id.
 */
package com.brasalio.sellanor.mcy.quick_check.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.sellanor.R
import com.brasalio.sellanor.mcy.quick_check.presenter.McyQuickCheckPresenter
import com.brasalio.sellanor.vf.tiles.base.PackageUIModel
import com.brasalio.sellanor.view.core.BaseCustomView
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView

class McyQuickCheckPackagesView : BaseCustomView<McyQuickCheckPresenter> {

    /**
     * Holds the last list passed to setData; reading it before any setData call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var packageResultModel: ArrayList<PackageUIModel>

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) :
            super(context, attributeSet, defStyleAttr)

    override fun createPresenter(): McyQuickCheckPresenter {
        return McyQuickCheckPresenter()
    }

    fun setData(packageResult: ArrayList<PackageUIModel>, sectionName: String) {
        packageResultModel = packageResult
        findViewById<CustomBaseTextView>(R.id.sectionTitle).text = sectionName
        findViewById<ImageView>(R.id.infoButton).setOnClickListener {
            showDialog(resources.getString(R.string.mcy_quickcheck_info_title),
                    resources.getString(R.string.mcy_quickcheck_info_message), false, null)
        }
        // Each call builds a new adapter and layout manager and replaces the old ones, rather than
        // diffing against the earlier list.
        val adapter = McyQuickCheckAdapter(context)
        findViewById<RecyclerView>(R.id.packageRv).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.packageRv).adapter = adapter
        adapter.submitList(packageResult)
    }

    override fun init() {
        super.init()
        inflate(context, R.layout.mcy_quickcheck_packages_layout, this)
    }

}
