/*
 * Reads classpath resources, files under external storage, app assets and streams into strings,
 * creates temporary files and copies one file stream to another. getStringFromFile passes its
 * stream to convertStreamToString, which keeps a newline after every line. The external-storage
 * and asset readers pass theirs to getContent instead, which joins lines with no separator. In
 * both of those paths the caller closes the stream in a finally block.
 */
package com.ixvoza.vis.mcare.utils.datatypes;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

public class FileUtils {

    public static File getFileFromPath(Object obj, String fileName)
    {
        ClassLoader classLoader = obj.getClass().getClassLoader();

        // fileName must name a resource visible to the class loader of obj's class, because the
        // URL's path is used without a check.
        URL resource = classLoader.getResource(fileName);
        return new File(resource.getPath());
    }

    public static String getStringFromFile(File file) throws Exception {
        FileInputStream fin = new FileInputStream(file);
        String ret = convertStreamToString(fin);
        //Make sure you close all streams.
        fin.close();
        return ret;
    }

    public static String convertStreamToString(InputStream is) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            // Each line gets "\n" appended, the last one included, so "a\r\nb" gives "a\nb\n".
            sb.append(line).append("\n");
        }
        reader.close();
        return sb.toString();
    }

    public static File createTemporaryFile(String part, String ext) throws Exception
    {
        // mkdir creates only the final ".temp" level, so the external storage root must already
        // exist.
        File tempDir= new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp/");
        if(!tempDir.exists())
        {
            tempDir.mkdir();
        }
        // File.createTempFile needs part to be at least three characters long, and a null ext
        // gives the suffix ".tmp".
        return File.createTempFile(part, ext, tempDir);
    }

    public static String readFileFromExternalMemory(String fileName)
    {
        try
        {
            // fileName is relative to the external storage root. A missing file or a read error
            // prints the stack trace and yields null.
            String fileWithAbsolutePath= Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fileName;
            File file= new File(fileWithAbsolutePath);
            FileInputStream fis = new FileInputStream(file);
            try {
                return getContent(fis);
            } finally {
                fis.close();
            }
        }
        catch(FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return  null;
    }

    public static InputStream readFileFromAssetsWithInResult(Context context, String fileNameWithType) throws IOException {
        AssetManager assetManager= context.getAssets();
        // The caller owns the returned stream and must close it.
        return assetManager.open(fileNameWithType);
    }

    public static String readFileFromAssetsWithStringResult(Context context, String fileNameWithType)throws IOException {
        InputStream is = readFileFromAssetsWithInResult(context, fileNameWithType);
        try {
            return  getContent(is);
        } finally {
            is.close();
        }
    }

    /**
     *This method reads from a Stream and returns content as String
     */
    public static String getContent(InputStream is) throws IOException{
        StringBuilder sb= new StringBuilder();
        String info = "";
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));

        // Line breaks are dropped, so "a\nb" gives "ab". The stream is left open for the caller to
        // close.
        while ((info = reader.readLine()) != null) {
            sb.append(info);
        }
        return sb.toString();
    }

    public static void copyFile(FileInputStream src, FileOutputStream dest) throws IOException {
        byte[] buf = new byte[4096];

        while(src.available() > 0) {
            int bytesRead = src.read(buf);
            // Only bytesRead bytes are written, so a short final read adds no stale buffer data.
            dest.write(buf, 0, bytesRead);
        }
    }

}
