package com.ixvoza.lib.seclibng

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class SecLibProvider : ContentProvider() {

    /**
     * A registered provider is created before Application.onCreate, so the default instance is set
     * up from smapi-config.json at startup; apps calling setup themselves must disable it.
     */
    override fun onCreate(): Boolean {
        (context as? Application)?.let { app ->
            SecLib.setup(app)
        }
        return false
    }

    /**
     * The provider serves no data; every query and change is a no-op.
     */
    override fun query(
        p0: Uri,
        p1: Array<out String>?,
        p2: String?,
        p3: Array<out String>?,
        p4: String?
    ): Cursor? {
        return null
    }

    override fun insert(p0: Uri, p1: ContentValues?): Uri? {
        return null
    }

    override fun update(
        p0: Uri,
        p1: ContentValues?,
        p2: String?,
        p3: Array<out String>?
    ): Int {
        return 0
    }

    override fun delete(p0: Uri, p1: String?, p2: Array<out String>?): Int {
        return 0
    }

    override fun getType(p0: Uri): String? {
        return null
    }
}
