package com.dortevel.commonsdk.http;

import android.os.Handler;
import android.os.Looper;

import com.dortevel.commonsdk.util.GsonUtil;
import com.dortevel.commonsdk.util.StringUtils;
import com.dortevel.commonsdk.util.share.UserPreHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 全局 OkHttp 请求入口（单例）。
 * <ul>
 *     <li>get / postJson：不带 token</li>
 *     <li>getWithToken / postJsonWithToken / upLoadFile：带上本地保存的 token（{@link UserPreHelper#getToken()}），
 *     放在请求头 {@code Authorization: Bearer <token>}；未登录（token 为空）时不加</li>
 *     <li>回调一律在主线程执行：2xx → onSuccess，非 2xx → onComplete(响应体)，网络异常 → onError</li>
 * </ul>
 * 后端地址：JVM 系统属性 {@code backend.url}（如 http://127.0.0.1:8765）设置后，本客户端发出的每个请求
 * 都改发到该地址（替换 scheme、host、port，保留 path 与 query），见 {@link #rewrite(String)}；未设置时按代码中的原地址请求。
 */
public class OkHttpManager {

    /** 后端地址的系统属性名 */
    public static final String BACKEND_URL_PROPERTY = "backend.url";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final String HEADER_AUTHORIZATION = "Authorization";

    private static volatile OkHttpManager instance;

    final OkHttpClient client; // Glide's too (BackendGlideModule)
    private final MemoryCookieJar cookieJar;

    private OkHttpManager() {
        cookieJar = new MemoryCookieJar();
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .addInterceptor(new BackendInterceptor())
                .build();
    }

    public static OkHttpManager getInstance() {
        if (instance == null) {
            synchronized (OkHttpManager.class) {
                if (instance == null) {
                    instance = new OkHttpManager();
                }
            }
        }
        return instance;
    }

    // ------------------------------------------------------------------ 后端地址

    /**
     * 按系统属性 {@code backend.url} 改写地址：替换 scheme、host、port，保留 path、query 与 fragment。
     * 属性未设置（或为空）、或任一地址无法解析为 http/https 地址时原样返回。
     */
    public static String rewrite(String url) {
        if (url == null) {
            return null;
        }
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return url;
        }
        HttpUrl rewritten = rewrite(parsed);
        return rewritten == parsed ? url : rewritten.toString();
    }

    private static HttpUrl rewrite(HttpUrl url) {
        String backend = System.getProperty(BACKEND_URL_PROPERTY);
        if (backend == null || backend.trim().isEmpty()) {
            return url;
        }
        HttpUrl base = HttpUrl.parse(backend.trim());
        if (base == null) {
            return url;
        }
        if (base.scheme().equals(url.scheme()) && base.host().equals(url.host()) && base.port() == url.port()) {
            return url;
        }
        return url.newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .build();
    }

    private static final class BackendInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl target = rewrite(request.url());
            if (target != request.url()) {
                request = request.newBuilder().url(target).build();
            }
            return chain.proceed(request);
        }
    }

    // ------------------------------------------------------------------ GET

    public void get(String url, CallBackUTF8 callBack) {
        get(url, null, callBack);
    }

    public void get(String url, Map<?, ?> params, CallBackUTF8 callBack) {
        Request request = new Request.Builder().url(withQuery(url, params)).get().build();
        enqueue(request, callBack);
    }

    public void getWithToken(String url, Map<?, ?> params, CallBackUTF8 callBack) {
        Request.Builder builder = new Request.Builder().url(withQuery(url, params)).get();
        addToken(builder, UserPreHelper.getToken());
        enqueue(builder.build(), callBack);
    }

    /**
     * 与 {@link #getWithToken(String, Map, CallBackUTF8)} 相同；Kotlin 调用方传入未写类型参数的
     * {@code HashMap()} / {@code hashMapOf()} 时落到这个重载。
     */
    public void getWithToken(String url, HashMap<Object, Object> params, CallBackUTF8 callBack) {
        getWithToken(url, (Map<?, ?>) params, callBack);
    }

    // ------------------------------------------------------------------ POST JSON

    public void postJson(String url, Map<?, ?> params, CallBackUTF8 callBack) {
        Request request = new Request.Builder().url(url).post(jsonBody(params)).build();
        enqueue(request, callBack);
    }

    public void postJsonWithToken(String url, Map<?, ?> params, CallBackUTF8 callBack) {
        postJsonWithToken(url, UserPreHelper.getToken(), params, callBack);
    }

    /**
     * 与 {@link #postJsonWithToken(String, Map, CallBackUTF8)} 相同；Kotlin 调用方传入未写类型参数的
     * {@code HashMap()} / {@code hashMapOf()} 时落到这个重载。
     */
    public void postJsonWithToken(String url, HashMap<Object, Object> params, CallBackUTF8 callBack) {
        postJsonWithToken(url, UserPreHelper.getToken(), params, callBack);
    }

    /**
     * 直接以 json 文本作为请求体（如 JSON 数组）。
     */
    public void postJsonWithToken(String url, String json, CallBackUTF8 callBack) {
        Request.Builder builder = new Request.Builder().url(url)
                .post(RequestBody.create(JSON, json == null ? "" : json));
        addToken(builder, UserPreHelper.getToken());
        enqueue(builder.build(), callBack);
    }

    /**
     * 使用调用方给出的 token（如登录成功后、保存之前）。
     */
    public void postJsonWithToken(String url, String token, Map<?, ?> params, CallBackUTF8 callBack) {
        Request.Builder builder = new Request.Builder().url(url).post(jsonBody(params));
        addToken(builder, token);
        enqueue(builder.build(), callBack);
    }

    // ------------------------------------------------------------------ 上传

    /**
     * multipart/form-data 上传：params 逐项作为表单字段，filePath 指向的文件作为 "file" 字段。
     * filePath 为空或文件不存在时只提交表单字段。已登录时带 token。
     */
    public void upLoadFile(String url, Map<?, ?> params, String filePath, CallBackUTF8 callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        int parts = 0;
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                body.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                parts++;
            }
        }
        if (!StringUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.isFile()) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                body.addFormDataPart("file", file.getName(), RequestBody.create(mediaType, file));
                parts++;
            }
        }
        // MultipartBody 至少要有一个部分；既无字段也无文件时发送空请求体
        RequestBody requestBody = parts == 0 ? RequestBody.create(null, new byte[0]) : body.build();
        Request.Builder builder = new Request.Builder().url(url).post(requestBody);
        addToken(builder, UserPreHelper.getToken());
        enqueue(builder.build(), callBack);
    }

    // ------------------------------------------------------------------ 下载

    /**
     * 下载 url 到 destDir/fileName（目录不存在时创建），进度与结果在主线程回调。
     */
    public void download(String url, String destDir, String fileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnMain(() -> listener.onDownloadFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    File dir = new File(destDir);
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir.getAbsolutePath());
                    }
                    File file = new File(dir, fileName);
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                int progress = (int) (done * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    runOnMain(() -> listener.onDownloading(progress));
                                }
                            }
                        }
                        out.flush();
                    }
                    if (lastProgress != 100) {
                        runOnMain(() -> listener.onDownloading(100));
                    }
                    runOnMain(() -> listener.onDownloadSuccess(file));
                } catch (Exception e) {
                    runOnMain(() -> listener.onDownloadFailed(e));
                }
            }
        });
    }

    public interface OnDownloadListener {
        /** 下载完成 */
        void onDownloadSuccess(File file);

        /** 下载进度 0-100 */
        void onDownloading(int progress);

        /** 下载失败 */
        void onDownloadFailed(Exception e);
    }

    // ------------------------------------------------------------------ Cookie

    public MemoryCookieJar getOkHttpCookieJar() {
        return cookieJar;
    }

    /**
     * 内存中的 Cookie 存储，按服务端下发的 domain/path/过期时间匹配。
     */
    public static final class MemoryCookieJar implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            for (Cookie cookie : list) {
                Iterator<Cookie> it = cookies.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                cookies.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                if (cookie.expiresAt() < now) {
                    it.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }

        public synchronized void clear() {
            cookies.clear();
        }
    }

    // ------------------------------------------------------------------ 内部

    private static String withQuery(String url, Map<?, ?> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            builder.addQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return builder.build().toString();
    }

    private static RequestBody jsonBody(Map<?, ?> params) {
        String json = params == null ? "{}" : GsonUtil.GsonString(params);
        return RequestBody.create(JSON, json);
    }

    /**
     * 交给主线程执行（每次取当前的主线程 Looper）
     */
    private static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void addToken(Request.Builder builder, String token) {
        if (!StringUtils.isEmpty(token)) {
            builder.header(HEADER_AUTHORIZATION, "Bearer " + token);
        }
    }

    private void enqueue(Request request, CallBackUTF8 callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnMain(() -> callBack.onError(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try (ResponseBody body = response.body()) {
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    runOnMain(() -> callBack.onError(call, e));
                    return;
                }
                if (response.isSuccessful()) {
                    runOnMain(() -> callBack.onSuccess(response, text));
                } else {
                    runOnMain(() -> callBack.onComplete(text));
                }
            }
        });
    }
}
