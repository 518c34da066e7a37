/*
 * Data binding adapter for app:serviceTypeIcon that sets an image view's drawable from the
 * resource that ServiceIconResolver picks for a service type string.
 */
@file:JvmName("BillOutOfServiceTypeItemViewModelKt")

package com.lorrania.billing.ui.billdetail.billoutofservicetype

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.lorrania.billing.config.ServiceIconResolver

@BindingAdapter("app:serviceTypeIcon")
fun AppCompatImageView.getServiceTypeIcon(serviceType: String?) {

    // A null or empty type leaves the current image unchanged.
    if (serviceType.isNullOrEmpty()) return

    val serviceTypeIcon = ServiceIconResolver()(serviceType)
    this.setImageDrawable(ContextCompat.getDrawable(context, serviceTypeIcon))
}
