/*
 * Describes one skin by its id: the constructor derives the image and preview addresses and the
 * local cache file, while metadata comes from a JSON info document fetched on demand. Name,
 * downloads and likes are fetched once and kept, or can be preset through the setters so no fetch
 * is needed; creator, status and the two related-skin lists fetch the info again on each call.
 * getImage fills the cache file on first use and decodes it from disk afterwards.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.evvotor.network.CachingHttpClient;
import me.evvotor.network.FileDownloader;

public class SkinInfo {
  private final String staticUrl;
  private final String previewUrl;
  private final File cacheDir;
  private File cacheFile;
  private final Integer skinId;
  private Context context;
  private String name;
  private Integer downloads;
  private Integer likes;

  public SkinInfo(Context context, Integer id) {
    this.context = context;
    this.skinId = id;
    this.staticUrl = "https://skins.example/api/static/net/" + id + ".png";
    this.previewUrl = "https://skins.example/api/static/preview/" + id + ".png";
    this.cacheDir = context.getCacheDir();
    // The cache file name is the id plus a fixed suffix, so the same id always maps to the same
    // file in the app cache directory.
    this.cacheFile = new File(cacheDir, id + ".net.png");
  }

  private Boolean downloadTo(String url, File file) {
    FileDownloader downloader = new FileDownloader(url);
    return downloader.download(file);
  }

  /**
   * Builds a new client per call and parses its body as a JSON object; a body that is not valid
   * JSON throws JSONException.
   */
  private JSONObject fetchInfo() throws JSONException {
    CachingHttpClient client = new CachingHttpClient(context.getCacheDir(),
        "https://skins.example/api/1.8/partial/info.php?id=" + this.skinId);
    return new JSONObject(client.fetch().getBody());
  }

  public Bitmap getImage() {
    Bitmap image;
    // When the file exists it is decoded directly; otherwise it is downloaded and the method calls
    // itself, which then takes the cached branch.
    if (isCached()) {
      image = BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
    } else {
      if (!downloadTo(staticUrl, cacheFile)) {
        // Thrown unchecked although the method declares no exception.
        throw sneakyThrow(new Exception("Unable to cache IMAGE."));
      }
      image = getImage();
    }
    return image;
  }

  public void setDownloads(Integer downloads) {
    this.downloads = downloads;
  }

  public void setName(String name) {
    // Trimmed on store, so names from this setter and from getName both end up trimmed; a null
    // argument throws.
    this.name = name.trim();
  }

  public Integer getId() {
    return this.skinId;
  }

  public void setLikes(Integer likes) {
    this.likes = likes;
  }

  public String getName() throws JSONException {
    if (this.name == null) {
      JSONObject info = this.fetchInfo();
      this.setName(info.getString("name"));
    }
    return this.name;
  }

  public String getPreviewUrl() {
    return this.previewUrl;
  }

  public String getCreator() throws JSONException {
    JSONObject info = this.fetchInfo();
    return info.getString("creator");
  }

  public Integer getDownloads() throws JSONException {
    if (this.downloads == null) {
      JSONObject info = this.fetchInfo();
      this.downloads = info.getInt("downloads");
    }
    return this.downloads;
  }

  public Integer getLikes() throws JSONException {
    if (this.likes == null) {
      JSONObject info = this.fetchInfo();
      this.likes = info.getInt("likes");
    }
    return this.likes;
  }

  public String getStatus() throws JSONException {
    JSONObject info = this.fetchInfo();
    return info.getString("status");
  }

  public String[][] getSimilar() throws JSONException {
    JSONObject info = this.fetchInfo();
    // The array is parsed again from its text, giving a separate copy; each entry becomes a
    // two-element row of id then name, both read as strings, and an empty array gives a
    // zero-length result.
    JSONArray array = new JSONArray(info.getJSONArray("similar").toString());
    String[][] similar = new String[array.length()][2];
    for (int i = 0; i < similar.length; i++) {
      JSONObject object = array.getJSONObject(i);
      similar[i][0] = object.getString("id");
      similar[i][1] = object.getString("name");
    }
    return similar;
  }

  public String[][] getMoreBy() throws JSONException {
    JSONObject info = this.fetchInfo();
    JSONArray array = new JSONArray(info.getJSONArray("moreBy").toString());
    String[][] moreBy = new String[array.length()][2];
    for (int i = 0; i < moreBy.length; i++) {
      JSONObject object = array.getJSONObject(i);
      moreBy[i][0] = object.getString("id");
      moreBy[i][1] = object.getString("name");
    }
    return moreBy;
  }

  public Boolean isCached() {
    return this.cacheFile.exists();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
