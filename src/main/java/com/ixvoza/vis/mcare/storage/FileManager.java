/*
 * Reads text from external storage or app assets, and creates temp files in a hidden folder on
 * external storage. Both string readers pass their stream to getContent, which joins the lines.
 */
package com.ixvoza.vis.mcare.storage;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileManager {
    public File createTemporaryFile(String part, String ext) throws Exception {
        File parentFile = Environment.getExternalStorageDirectory();
        // mkdir creates only this one level; if the folder is still absent afterwards,
        // createTempFile throws an IOException.
        File tempDirectory = new File(parentFile.getAbsolutePath() + "/.temp/");
        if (!tempDirectory.exists())
            tempDirectory.mkdir();
        // A prefix shorter than three characters throws IllegalArgumentException, and a null ext
        // gives ".tmp".
        return File.createTempFile(part, ext, tempDirectory);
    }

    /**
     * The name is relative to the external storage root. A missing or unreadable file returns
     * null.
     */
    public String readFileFromExternalMemory(String name) {
        String fileContent = null;
        try {
            String filePath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + "/" + name;

            File file = new File(filePath);
            try (InputStream inputStream = new FileInputStream(file)) {
                fileContent = getContent(inputStream);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileContent;
    }

    /**
     * The caller owns the returned stream and must close it.
     */
    public InputStream readFileFromAssetsWithInResult(Context context, String filePath) throws IOException {
        AssetManager assetManager = context.getAssets();
        return assetManager.open(filePath);
    }

    public String readFileFromAssetsWithStringResult(Context context, String filePath) throws IOException {
        try (InputStream inputStream = readFileFromAssetsWithInResult(context, filePath)) {
            return getContent(inputStream);
        }
    }

    public String getContent(InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder();
        String line;
        // readLine drops line breaks, so "a", newline, "b" becomes "ab".
        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
        while ((line = in.readLine()) != null) {
            sb.append(line);
        }
        return sb.toString();
    }
}
