/*
 * Loading user services only calls startSuperHeroOfferService with the given fragment, and
 * showTutorials does nothing for this home.
 */
package com.brasalio.sellanor.vf.home.service

import com.brasalio.sellanor.vf.home.view.VfHomeTilesFragment

class CableHomeUserServices : VfHomeUserServices {

    override fun loadUserServices(baseScreenFragment: VfHomeTilesFragment) {
        startSuperHeroOfferService(baseScreenFragment)
    }

    override fun showTutorials(vfHomeTilesFragment: VfHomeTilesFragment) {
        //empty
    }
}
