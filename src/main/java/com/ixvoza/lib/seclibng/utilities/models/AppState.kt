package com.ixvoza.lib.seclibng.utilities.models

enum class AppState { FOREGROUND, BACKGROUND }
