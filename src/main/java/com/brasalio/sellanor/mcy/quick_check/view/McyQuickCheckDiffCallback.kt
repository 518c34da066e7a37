/*
 * Two rows count as the same item only when they are equal, and as having unchanged content when
 * their isRoaming flags match; no other field is compared.
 */
package com.brasalio.sellanor.mcy.quick_check.view

import androidx.recyclerview.widget.DiffUtil
import com.brasalio.sellanor.vf.tiles.base.PackageUIModel

internal class McyQuickCheckDiffCallback : DiffUtil.ItemCallback<PackageUIModel>() {
    override fun areItemsTheSame(oldItem: PackageUIModel, newItem: PackageUIModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: PackageUIModel, newItem: PackageUIModel): Boolean {
        return oldItem.isRoaming == newItem.isRoaming
    }
}
