/*
 * LoadPDFAsyncTask downloads one file into a fixed public folder. It writes first to a temporary
 * name.part file and then renames it, so a partly written download never sits under the final
 * name. The constructor fixes the file name and listener, and execute supplies the URL.
 * doInBackground returns the finished File, or null on any problem, and onPostExecute turns that
 * into the complete or failure callback. Progress passes through publishProgress to
 * onProgressUpdate as a pair of byte counts.
 */
package com.dortevel.uavproject.mvp.view;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.dortevel.commonsdk.http.OkHttpManager;

/**
 * 下载操作指南文件到 公共下载目录/无人机/操作指南/&lt;fileName&gt;（GuidelinesFragment 在同一路径查找和打开文件）。
 * execute(url) downloads on a background thread; the listener is called on the main thread.
 */
public class LoadPDFAsyncTask extends AsyncTask<String, Integer, File> {

    private final String fileName;
    private final OnLoadPDFListener listener;

    public LoadPDFAsyncTask(String fileName, OnLoadPDFListener listener) {
        this.fileName = fileName;
        this.listener = listener;
    }

    /**
     * Folder the files are stored in; it ends with "/".
     */
    public static String getSaveDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
                + "/无人机/操作指南/";
    }

    @Override
    protected File doInBackground(String... urls) {
        // A missing URL or an empty name yields null, which onPostExecute reports as a failure.
        if (urls == null || urls.length == 0 || urls[0] == null || fileName == null || fileName.isEmpty()) {
            return null;
        }
        // Only the last path segment is used, so a name like "a/../b.pdf" cannot leave the folder.
        String name = new File(fileName).getName();
        // new File("a/..").getName() is "..", so names like that are rejected here.
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            return null;
        }
        File dir = new File(getSaveDir());
        // mkdirs also creates missing parent folders. If the folder cannot be created, no
        // connection is opened.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File target = new File(dir, name);
        File part = new File(dir, name + ".part");
        HttpURLConnection connection = null;
        try {
            // Sent to the backend set by backend.url, as OkHttpManager sends its requests.
            connection = (HttpURLConnection) new URL(OkHttpManager.rewrite(urls[0])).openConnection();
            // Timeouts are in milliseconds: 15 s to connect and 30 s between reads. A timeout
            // throws and ends in the catch as null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            // Any status outside 200 to 299, such as 404, counts as failure.
            if (code < 200 || code >= 300) {
                return null;
            }
            // getContentLength returns -1 when the length is unknown, and that value is passed on
            // unchanged as the maximum.
            int max = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                int total = 0;
                while ((read = in.read(buffer)) != -1) {
                    // Checked once per chunk, so a cancel stops the copy after the current read.
                    // AsyncTask then skips onPostExecute, so neither listener result callback
                    // runs, and the finally block removes the .part file.
                    if (isCancelled()) {
                        return null;
                    }
                    out.write(buffer, 0, read);
                    total += read;
                    // Each chunk reports the running total. For example, after three full reads
                    // the total is 24576 bytes.
                    publishProgress(total, max);
                }
            }
            // An older copy under the final name is deleted first. If it cannot be removed, the
            // new download is dropped and null is returned.
            if (target.exists() && !target.delete()) {
                return null;
            }
            // After a successful rename the .part file is gone, so the finally block's delete acts
            // only on failed or cancelled downloads.
            return part.renameTo(target) ? target : null;
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (part.exists()) {
                part.delete();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Values arrive as (total, max) from publishProgress. Shorter arrays are ignored.
        if (listener != null && values != null && values.length >= 2) {
            listener.onProgressListener(values[0], values[1]);
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (listener == null) {
            return;
        }
        // exists() is checked again on the main thread, so a file removed after the download is
        // reported as a failure.
        if (file != null && file.exists()) {
            listener.onCompleteListener(file);
        } else {
            listener.onFailureListener();
        }
    }

    public interface OnLoadPDFListener {
        void onFailureListener();

        void onCompleteListener(File file);

        /**
         * @param maxPro total size in bytes, -1 when the server does not send it
         */
        void onProgressListener(Integer curPro, Integer maxPro);
    }
}
