/*
 * Converts between files and Uris, creates temporary files and resolves a content query to a file,
 * all through the Context given at injection. toUri builds a FileProvider content Uri from API 23
 * up, with the authority held in a string resource, and a plain file Uri below that; fromUri only
 * wraps a Uri's path back into a File.
 */
package com.brasalio.sellanor.view.custom.view.common.avatar.helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.brasalio.sellanor.R;

import java.io.File;

import javax.inject.Inject;

public class FileHelper {
    private Context context;

    @Inject
    public FileHelper(Context context) {
        this.context = context;
    }

    public Uri toUri(File photo) {
        Uri photoURI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The resource string must name a FileProvider declared in the manifest, or
            // getUriForFile throws IllegalArgumentException.
            photoURI = FileProvider.getUriForFile(context,
                    getProviderAuthority(),
                    photo);
        } else {
            photoURI = Uri.fromFile(photo);
        }

        return photoURI;
    }

    private String getProviderAuthority() {
        return context.getResources().getString(R.string.file_provider_authority_name);
    }

    /**
     * Maps the path of the given URI to a file.
     */
    public File fromUri(Uri fileUri) {
        return new File(fileUri.getPath());
    }

    public File tempFile(String prefix, String suffix, File dir) throws Exception {
        return File.createTempFile(prefix, suffix, dir);
    }

    public File tempFile(String prefix, String suffix) throws Exception {
        // Without a directory the file goes to the system temp directory.
        return File.createTempFile(prefix, suffix);
    }

    public File queryFile(Uri contentUri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, sortOrder);
        String filePath;
        try {
            // The path is read from the first row, in the column named by projection[0], so that
            // column must come first in the projection.
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(projection[0]);
            filePath = cursor.getString(column_index);
        } finally {
            cursor.close();
        }

        return new File(filePath);
    }
}
