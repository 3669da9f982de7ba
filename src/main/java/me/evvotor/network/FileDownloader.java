/*
 * Downloads one URL into a file using a blocking request on a static OkHttpClient shared by all
 * instances, streaming the body through an Okio sink. download returns true once the body has been
 * written and the sink closed, and false after an IOException.
 */
package me.evvotor.network;

import okio.BufferedSink;
import okio.Okio;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;

/**
 * Provides a simple file downloader
 */
public class FileDownloader {

    public static OkHttpClient httpClient = new OkHttpClient();
    private String url;

    public FileDownloader(String url) {
        this.url = url;
    }

    public boolean download(File outputFile) {
        boolean result = false;

        try {
            Request request = new Request.Builder()
                .url(this.url)
                .build();

            Response response = httpClient.newCall(request).execute();

            BufferedSink sink = Okio.buffer(Okio.sink(outputFile));
            sink.writeAll(response.body().source());
            sink.close();

            result = true;

        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

}
