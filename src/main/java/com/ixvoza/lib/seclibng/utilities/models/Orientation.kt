package com.ixvoza.lib.seclibng.utilities.models

enum class Orientation { PORTRAIT, LANDSCAPE, PORTRAIT_MULTI_WINDOW, LANDSCAPE_MULTI_WINDOW, UNKNOWN }
