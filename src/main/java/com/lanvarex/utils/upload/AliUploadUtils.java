/*
 * Uploads one picture to the image server as a multipart form POST and reports progress, success
 * and failure to a ReleaseFragmentView, each keyed by the local file path. initConfig builds the
 * form around a body from progressBody, which streams either the given bytes or the file, then
 * queues the request on a shared OkHttpClient. OkHttp runs the callbacks and body writing off the
 * main thread, so every report to the view is posted through mainHandler. An upload counts as a
 * success only when the response is 2xx and its JSON has a non-empty "url".
 */
package com.lanvarex.utils.upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lanvarex.http.BuildService;
import com.lanvarex.mvp.view.ReleaseFragmentView;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * @Description: 图片上传到图片服务器(BuildService.imageHost())。进度、成功(图片地址)、失败都以本地路径为key，在主线程回调
 */
public class AliUploadUtils {

    /**
     * One client is shared by all uploads, so its connection pool and threads are reused.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper so that background callbacks reach the view on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 上传本地文件
     */
    public static void initConfig(ReleaseFragmentView view, String filePath) {
        initConfig(view, filePath, null);
    }

    /**
     * 上传压缩后的图片数据；data为null(图片无法解码)时上传原文件
     */
    public static void initConfig(final ReleaseFragmentView view, final String filePath, final byte[] data) {
        // The part's file name always comes from filePath, even when compressed bytes are sent in
        // place of the file.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", new File(filePath).getName(), progressBody(view, filePath, data))
                .build();
        Request request = new Request.Builder()
                .url(BuildService.imageHost() + "upload")
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failure(view, filePath);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String url = null;
                try {
                    if (response.isSuccessful()) {
                        // optString gives "" when "url" is missing, which leads to the failure
                        // branch below.
                        url = new JSONObject(response.body().string()).optString("url");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closing in finally frees the connection even when reading the body throws.
                    response.close();
                }
                // One check covers non-2xx responses, parse errors and a missing or empty url.
                if (TextUtils.isEmpty(url)) {
                    failure(view, filePath);
                    return;
                }
                final String imageUrl = url;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.uploadSuccess(filePath, imageUrl);
                    }
                });
            }
        });
    }

    private static void failure(final ReleaseFragmentView view, final String filePath) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                view.uploadFailure(filePath);
            }
        });
    }

    /**
     * The picture's bytes, reporting the percentage written (0-100) as they go out.
     */
    private static RequestBody progressBody(final ReleaseFragmentView view, final String filePath, final byte[] data) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                // Must equal the number of bytes writeTo sends, so it uses the same data-or-file
                // choice as writeTo.
                return data != null ? data.length : new File(filePath).length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                Source source = data != null ? Okio.source(new ByteArrayInputStream(data)) : Okio.source(new File(filePath));
                Buffer buffer = new Buffer();
                long written = 0;
                try {
                    long read;
                    // Reads up to 8192 bytes per chunk. An empty file or empty array returns -1 at
                    // once, so the division below never runs with a total of 0.
                    while ((read = source.read(buffer, 8192)) != -1) {
                        sink.write(buffer, read);
                        written += read;
                        // Running percentage. For a 250000-byte picture, the first full chunk
                        // gives 8192 * 100 / 250000 ≈ 3.28, and the last chunk gives 100.
                        final float percent = written * 100f / total;
                        // One post per chunk read, so a 250000-byte picture sends at least 31
                        // progress updates.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                view.uploadProgress(filePath, percent);
                            }
                        });
                    }
                } finally {
                    // Only the source is closed here; the sink belongs to OkHttp.
                    source.close();
                }
            }
        };
    }
}
