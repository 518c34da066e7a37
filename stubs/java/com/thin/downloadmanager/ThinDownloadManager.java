// Stand-in for the ThinDownloadManager library (no registry serves it): downloads each request's
// URL into its destination file on a pool of threads and reports progress, completion and
// failure to the request's listener on the main thread.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ThinDownloadManager {

    public static final int STATUS_PENDING = 1;
    public static final int STATUS_RUNNING = 2;
    public static final int STATUS_NOT_FOUND = 64;

    public static final int ERROR_DOWNLOAD_FAILED = 1001;
    public static final int ERROR_HTTP = 1002;

    private final ExecutorService pool;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicInteger ids = new AtomicInteger();
    private final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    private final Map<Integer, Integer> states = new ConcurrentHashMap<>();

    public ThinDownloadManager(int threadPoolSize) {
        pool = Executors.newFixedThreadPool(Math.max(1, threadPoolSize));
    }

    /** The log flag is accepted; this stand-in writes no log of its own. */
    public ThinDownloadManager(int threadPoolSize, boolean loggingEnabled) {
        this(threadPoolSize);
    }

    /** Queues the request and returns its id. */
    public int add(final DownloadRequest request) {
        final int id = ids.incrementAndGet();
        requests.put(id, request);
        states.put(id, STATUS_PENDING);
        pool.execute(() -> run(id, request));
        return id;
    }

    /** STATUS_PENDING or STATUS_RUNNING while the download is under way, else STATUS_NOT_FOUND. */
    public int query(int id) {
        Integer state = states.get(id);
        return state == null ? STATUS_NOT_FOUND : state;
    }

    /** Stops the download; its listener hears nothing more. Returns 1 if it was under way, else 0. */
    public int cancel(int id) {
        DownloadRequest request = requests.remove(id);
        states.remove(id);
        if (request == null) {
            return 0;
        }
        request.cancelled = true;
        return 1;
    }

    public void cancelAll() {
        for (Integer id : requests.keySet()) {
            cancel(id);
        }
    }

    public void release() {
        cancelAll();
        pool.shutdownNow();
    }

    private void run(int id, DownloadRequest request) {
        String error = null;
        int code = ERROR_DOWNLOAD_FAILED;
        for (int attempt = 0; attempt <= request.retryPolicy.maxRetries && !request.cancelled; attempt++) {
            states.put(id, STATUS_RUNNING);
            try {
                fetch(id, request);
                finish(id, request, null, 0);
                return;
            } catch (HttpError e) {
                error = e.getMessage();
                code = ERROR_HTTP;
                break;
            } catch (IOException e) {
                error = String.valueOf(e.getMessage());
            }
        }
        finish(id, request, error, code);
    }

    private void fetch(final int id, final DownloadRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
        connection.setConnectTimeout(request.retryPolicy.timeoutMs);
        connection.setReadTimeout(request.retryPolicy.timeoutMs);
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        try {
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new HttpError("HTTP " + status);
            }
            final long total = connection.getContentLengthLong();
            File file = new File(request.destination != null ? request.destination.getPath() : request.uri.getLastPathSegment());
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (request.cancelled) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final long downloaded = done;
                        main.post(() -> {
                            if (!request.cancelled && request.listener != null) {
                                request.listener.onProgress(id, total, downloaded, percent);
                            }
                        });
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private void finish(final int id, final DownloadRequest request, final String error, final int code) {
        requests.remove(id);
        states.remove(id);
        main.post(() -> {
            if (request.cancelled || request.listener == null) {
                return;
            }
            if (error == null) {
                request.listener.onDownloadComplete(id);
            } else {
                request.listener.onDownloadFailed(id, code, error);
            }
        });
    }

    private static class HttpError extends IOException {
        HttpError(String message) {
            super(message);
        }
    }
}
