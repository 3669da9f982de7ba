/*
 * Runs blocking GET requests for one fixed URL through a static OkHttpClient with a 20 MiB disk
 * cache and fixed connect and read timeouts. The first instance sets up that client from its cache
 * directory, and later instances reuse it. When fetch gets an IOException, it logs it and returns
 * an HttpResponse with an empty body and code -1.
 */
package me.evvotor.network;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Provides a standardized caching http client
 */
public class CachingHttpClient {

    public static OkHttpClient sharedClient;
    private String url;

    public CachingHttpClient(File cacheDirectory, String url) {
        this.url = url;

        // Only a null shared client triggers setup, so later cache directories are ignored;
        // calling configureCache directly replaces the client and cache.
        if (sharedClient == null) {
            configureCache(cacheDirectory);
        }
    }

    public static void configureCache(File cacheDirectory) {
        int cacheSize = 20 * 1024 * 1024;

        Cache cache = new Cache(cacheDirectory, cacheSize);

        sharedClient = new OkHttpClient();
        sharedClient.setCache(cache);
        sharedClient.setConnectTimeout(5, TimeUnit.SECONDS);
        sharedClient.setReadTimeout(20, TimeUnit.SECONDS);
    }

    public HttpResponse fetch() {
        Request request = new Request.Builder()
            .url(this.url)
            .build();

        String body = "";
        int code = -1;

        try {
            Response response = sharedClient.newCall(request).execute();

            body = response.body().string();
            code = response.code();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return new HttpResponse(body, code);
    }
}
