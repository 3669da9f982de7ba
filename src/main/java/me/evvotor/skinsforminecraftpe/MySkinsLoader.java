/*
 * Supplies the JSON for the user's own skins, keyed by the unique device id kept in default shared
 * preferences. loadSkins reads a cache file in the app cache directory when that file exists, and
 * otherwise fetches from the API. The response is written to that file only when its error field
 * is false. Once the file exists, every later call returns the cached copy and never asks the
 * server for newer data.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.Scanner;

import me.evvotor.exception.ApiException;
import me.evvotor.network.CachingHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class MySkinsLoader {
    private final String url;
    private File cacheFile;
    private Context context;

    // In constructor: Get UDI, construct URL and cache file location
    public MySkinsLoader(Context context) throws ApiException {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String uniqueDeviceId = sharedPreferences.getString("uniqueDeviceId", null);
        // Construction fails with ApiException when no id is stored or the id is "0", so no
        // request URL is built without a usable id.
        if (uniqueDeviceId == null || uniqueDeviceId.equals("0")) {
            throw new ApiException("invalid udi");
        }
        url = "https://api.example/api/1.8/dynamic/mySkins.php?udi=" + uniqueDeviceId;
        cacheFile = new File(context.getCacheDir(), "my_skins_1.0.json");
        this.context = context;
    }

    private JSONObject readCachedJson() throws FileNotFoundException, JSONException {
        Scanner fileScanner = new Scanner(cacheFile);
        String json = null;
        while (fileScanner.hasNextLine()) json = fileScanner.nextLine();
        fileScanner.close();
        return new JSONObject(json);
    }

    private JSONObject fetchJson() throws FileNotFoundException, JSONException {
        CachingHttpClient httpClient = new CachingHttpClient(context.getCacheDir(), url);
        JSONObject data = new JSONObject(httpClient.fetch().getBody());
        // getBoolean throws JSONException when error is missing or not a boolean. An error
        // response is returned but not cached, so the next call fetches again.
        if (!data.getBoolean("error")) {
            PrintWriter fileWriter = new PrintWriter(cacheFile);
            fileWriter.write(data.toString());
            fileWriter.close();
        }
        return data;
    }

    private Boolean cacheExists() {
        return cacheFile.exists();
    }

    public JSONObject loadSkins() throws FileNotFoundException, JSONException {
        return cacheExists() ? readCachedJson() : fetchJson();
    }
}
