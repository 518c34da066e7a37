package com.ixvoza.lib.seclibng.utilities.models

enum class NetworkType { OFFLINE, WIFI, MOBILE, OTHER }
