/*
 * Sends like requests for skins and records locally which skins this device has liked, keyed by
 * skin id in the default shared preferences.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONObject;

import me.evvotor.network.CachingHttpClient;

/**
 * Utility class for liking skins and retrieving if this user has liked
 * a skin or not.
 */
public class SkinRatingService {

  private final Context context;

  public SkinRatingService(Context context) {
    this.context = context;
  }

  public Boolean likeSkin(Integer skinId) {
    try {
      final String url = "https://skins.example/api/1.8/dynamic/like.php?id=" + skinId;
      CachingHttpClient client = new CachingHttpClient(context.getCacheDir(), url);
      JSONObject json = new JSONObject(client.fetch().getBody());
      // A true error flag in the reply means the like failed, and nothing is stored.
      if (json.getBoolean("error")) {
        return false;
      }
      /**
       * Store the result inside Preferences.
       */
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
      // commit writes synchronously before true is returned, so a following isLiked call on this
      // device sees the flag.
      prefs.edit().putBoolean("skinRating" + skinId, true).commit();
    } catch (Exception e) {
      e.printStackTrace();
      // Any exception, from the request or from parsing the reply, reports failure.
      return false;
    }
    return true;
  }

  public Boolean isLiked(Integer skinId) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    return prefs.getBoolean("skinRating" + skinId, false);
  }

}
