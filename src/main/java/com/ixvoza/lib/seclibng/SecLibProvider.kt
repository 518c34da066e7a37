/*
 * A ContentProvider used only for startup: when the app creates it, onCreate runs the JSON-based
 * SecLib.setup, and every data method returns an empty result. Because this path registers the
 * default instance, a later default setup call with the same trace source throws.
 */
package com.ixvoza.lib.seclibng

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class SecLibProvider : ContentProvider() {

    /**
     * Setup is skipped without any message if the provider's context is not an Application.
     */
    override fun onCreate(): Boolean {
        (context as? Application)?.let { app ->
            SecLib.setup(app)
        }
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // No data is exposed: queries return no cursor, and insert and getType return null.
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        // Update and delete report zero rows affected.
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}
