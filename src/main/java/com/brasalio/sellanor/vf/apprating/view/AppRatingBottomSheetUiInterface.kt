/*
 * Lets a content view ask its hosting bottom sheet to close.
 */
package com.brasalio.sellanor.vf.apprating.view

interface AppRatingBottomSheetUiInterface {
    fun dismissBottomSheet()
}
