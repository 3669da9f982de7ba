/*
 * Loads pages of skins for a category or a search from the catalog API and turns each JSON entry
 * into a SkinInfo. loadSkins fetches the first page and copies the areMore and areLess flags. If
 * the fetch or parse fails, it falls back to the category's cached JSON file. loadMore fetches
 * later pages by offset. Only category loaders have a cache file, so search results are never
 * written to disk or read from it.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.evvotor.network.CachingHttpClient;
import me.evvotor.network.HttpResponse;
import me.evvotor.skinsforminecraftpe.category.SkinCategory;

public class SkinListLoader {
	
	private Context context;
	
	private final String url;
	
	/**
	 * Null for search loaders; isCacheMissing and hasCache test it before any file access.
	 */
	private File cacheFile;
	
	private final SkinCategory category;
	
	/**
	 * Number of skins to skip in the next-page request, moved in steps of 100 by loadMore.
	 */
	private Integer offset = 0;
	
	/**
	 * Set only by loadSkins from the first page's response; loadMore leaves it unchanged, and
	 * SkinsScrollListener reads it to decide whether to page further.
	 */
	private Boolean areMore = false;
	
	private Boolean areLess = false;
	
	public SkinListLoader(Context context, SkinCategory category) {
		this.category = category;
		this.context = context;
		// Category name in lower case with underscores sent as encoded spaces; for example, a
		// constant named TOP_RATED becomes top%20rated in the option parameter.
		this.url = "https://catalog.example/api/1.8/partial/list.php?option=" + category.name().toLowerCase().replace("_", "%20");
		// The cache file name keeps the underscores, so the same constant gives top_rated.json.
		this.cacheFile = new File(context.getCacheDir(), category.name().toLowerCase() + ".json");
	}
	
	// Search results are not cached, so no cache file is set here
	public SkinListLoader(Context context, SkinCategory category, String searchString) {
		this.context = context;
		this.category = category;
		// The search text is encoded, so its spaces and reserved characters stay in the keywords.
		this.url = "https://catalog.example/api/1.8/partial/search.php?keywords=" + Uri.encode(searchString);
	}
	
	private void saveToCache(JSONObject object) {
		// Rebuilds the path the category constructor set; fetchObject calls this only after
		// checking that cacheFile is non-null.
		this.cacheFile = new File(context.getCacheDir(), category.name().toLowerCase() + ".json");
		try {
			// PrintWriter replaces any earlier cache contents, so the file holds only the latest
			// good response.
			PrintWriter out = new PrintWriter(cacheFile);
			out.write(object.toString());
			out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	private JSONObject fetchObject() throws JSONException {
		CachingHttpClient client = new CachingHttpClient(context.getCacheDir(), url);
		HttpResponse response = client.fetch();
		String result = response.getBody();
		JSONObject object = new JSONObject(result);
		// Only a reply whose error field is false is cached, so a server error never overwrites
		// the last good list; a reply without an error field throws JSONException before anything
		// is saved.
		if (!this.isCacheMissing() && object.getBoolean("error") == false)
			this.saveToCache(object);
		return object;
	}
	
	private ArrayList fetchNextPage() throws JSONException {
		// Same endpoint with after set to the offset, so the second page asks for after=100; its
		// paging flags are ignored and the page is not cached.
		CachingHttpClient client = new CachingHttpClient(context.getCacheDir(), url + "&after=" + offset);
		HttpResponse response = client.fetch();
		String result = response.getBody();
		JSONObject object = new JSONObject(result);
		return this.parseSkins(object.getJSONArray("skins"));
	}
	
	private JSONObject readCache() throws FileNotFoundException, JSONException {
		Scanner in = new Scanner(cacheFile);
		String result = null;
		// Only the last line of the cache file is kept
		while (in.hasNextLine()) {
			result = in.nextLine();
		}
		in.close();
		return new JSONObject(result);
	}
	
	private Boolean hasCache() {
		return !this.isCacheMissing() && cacheFile.exists();
	}
	
	private Boolean isCacheMissing() {
		return cacheFile == null;
	}
	
	/**
	 * The fallback catches JSONException only, which covers a body that is not JSON and a reply
	 * that lacks the skins array.
	 */
	public ArrayList loadSkins() throws FileNotFoundException, JSONException {
		JSONObject object;
		ArrayList skins;
		try {
			object = fetchObject();
			// Missing flags count as false, so a response without areMore stops paging.
			areMore = object.has("areMore") && object.getBoolean("areMore");
			areLess = object.has("areLess") && object.getBoolean("areLess");
			skins = this.parseSkins(object.getJSONArray("skins"));
		} catch (JSONException e) {
			e.printStackTrace();
			// Search loaders have no cache file, so a failed search always ends here with a new
			// JSONException.
			if (!this.hasCache())
				throw new JSONException("Unable to return skin list; download failed and no cache.");
			// If the cache cannot be read or parsed, readCache's FileNotFoundException or
			// JSONException propagates to the caller.
			object = this.readCache();
			areMore = object.has("areMore") && object.getBoolean("areMore");
			areLess = object.has("areLess") && object.getBoolean("areLess");
			skins = this.parseSkins(object.getJSONArray("skins"));
		}
		return skins;
	}
	
	/**
	 * Every entry must carry id, name, likes and downloads; a single missing or mistyped field
	 * throws and loses the whole page.
	 */
	public ArrayList parseSkins(JSONArray jsonSkins) throws JSONException {
		ArrayList skins = new ArrayList();
		for (int i = 0; i < jsonSkins.length(); ++i) {
			JSONObject jsonSkin = jsonSkins.getJSONObject(i);
			Integer id = jsonSkin.getInt("id");
			String name = jsonSkin.getString("name");
			Integer likes = jsonSkin.getInt("likes");
			Integer downloads = jsonSkin.getInt("downloads");
			SkinInfo skin = new SkinInfo(context, id);
			skin.setDownloads(downloads);
			skin.setLikes(likes);
			skin.setName(name);
			skins.add(skin);
		}
		return skins;
	}
	
	public ArrayList loadMore() throws JSONException {
		// The offset advances before the fetch and goes back if it fails, so a retry asks for the
		// same page.
		offset += 100;
		try {
			return this.fetchNextPage();
		} catch (JSONException e) {
			// For example, the offset goes from 0 to 100 and, if the fetch fails, back to 0.
			offset -= 100;
			throw e;
		}
	}
	
	public Boolean getAreMore() {
		return areMore;
	}
	
}
