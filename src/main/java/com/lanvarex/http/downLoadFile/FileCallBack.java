/*
 * Subclasses supply five callbacks. saveFile does its blocking reads and writes on the calling
 * thread, while progress reports are posted to the main looper through the shared handler, one for
 * each chunk written.
 */
package com.lanvarex.http.downLoadFile;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * 文件下载回调: saves the downloaded body as destFileDir/destFileName and reports its progress on
 * the main thread.
 */
public abstract class FileCallBack<T> {

    private String destFileDir;
    private String destFileName;
    /**
     * Bound to the main looper, so progress runs on the main thread whatever thread built the
     * callback or calls saveFile.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(Throwable e);

    /**
     * Writes the body to the destination file, reporting the bytes written so far.
     */
    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            // If the folder cannot be made, opening the file below fails and saveFile throws that
            // IOException.
            dir.mkdirs();
        }
        // OkHttp gives -1 when the length is unknown, and progress then receives that -1 as total.
        final long total = body.contentLength();
        InputStream in = body.byteStream();
        FileOutputStream out;
        try {
            out = new FileOutputStream(new File(dir, destFileName));
        } catch (IOException | RuntimeException e) {
            // The input is closed before the failure is rethrown.
            in.close();
            throw e;
        }
        try {
            byte[] buf = new byte[8192];
            long sum = 0;
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                // sum keeps changing, so each Runnable captures its own copy; with full 8192-byte
                // reads, a 20000-byte body reports 8192, 16384, then 20000.
                final long finalSum = sum;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progress(finalSum, total);
                    }
                });
            }
            out.flush();
        } finally {
            // Both streams are closed even when a read or write throws, the output first.
            out.close();
            in.close();
        }
    }
}
