/*
 * Declares a single hook for showing a super-hero dialog.
 */
package com.brasalio.sellanor.marketingpermissionreturninguser.bottomsheet

interface DialogShower {
    fun showSuperHeroDialog()
}
