package com.brasalio.sellanor.vf.tiles.services

/**
 * Enum used to define the type of caller for eligibility scenarios
 */
    enum class EligibilityServiceCallerType {
        TILE,
        SCREEN
    }
