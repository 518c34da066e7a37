/*
 * Marker class that carries the data binding build annotation.
 */
package com.brasalio.sellanor;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
