/*
 * Runs on a background thread to turn the activity's option string into a skin category, build a
 * list loader for it and fetch the first page of skins. Each UI change is posted back with
 * runOnUiThread: first the loading view, then the list, a no-skins message or an error. The new
 * loader is stored in the activity's skinsLoader field, which MoreSkinsLoader later calls loadMore
 * on.
 */
package me.evvotor.skinsforminecraftpe;

import java.util.ArrayList;

import me.evvotor.skinsforminecraftpe.category.SkinCategory;

class CategorySkinsLoader extends Thread {
    final SkinsActivity activity;

    CategorySkinsLoader(SkinsActivity activity) {
        this.activity = activity;
    }

    public void run() {
        SkinCategory skinCategory;
        try {
            // Each %20 becomes an underscore before the text is matched against the enum names,
            // e.g. "game%20skins" becomes GAME_SKINS. A name that is not an exact match throws and
            // falls through to the prefix checks below.
            skinCategory = SkinCategory.valueOf(activity.option.toUpperCase().replace("%20", "_"));
        }
        catch(IllegalArgumentException e) {
            // Falls back to prefix matching on the same normalized string. Some prefixes need four
            // letters, because SEARCH and SEASONAL share their first three.
            if(activity.option.toUpperCase().replace("%20", "_").startsWith("ALL")) {
                skinCategory = SkinCategory.ALL_SKINS;
            }
            else if(activity.option.toUpperCase().replace("%20", "_").startsWith("FAN")) {
                skinCategory = SkinCategory.FANTASY_SKINS;
            }
            else if(activity.option.toUpperCase().replace("%20", "_").startsWith("FEA")) {
                skinCategory = SkinCategory.FEATURED_SKINS;
            }
            else if(activity.option.toUpperCase().replace("%20", "_").startsWith("GAM")) {
                skinCategory = SkinCategory.GAME_SKINS;
            }
            else if(activity.option.toUpperCase().replace("%20", "_").startsWith("MOB")) {
                skinCategory = SkinCategory.MOB_SKINS;
            }
            else if(activity.option.toUpperCase().replace("%20", "_").startsWith("MOS")) {
                skinCategory = SkinCategory.MOST_DOWNLOADS;
            }
            else if(activity.option.toUpperCase().replace("%20", "_").startsWith("OTH")) {
                skinCategory = SkinCategory.OTHER_SKINS;
            }
            else if(activity.option.toUpperCase().replace("%20", "_").startsWith("PEO")) {
                skinCategory = SkinCategory.PEOPLE_SKINS;
            }
            else if(activity.option.toUpperCase().replace("%20", "_").startsWith("SEAR")) {
                skinCategory = SkinCategory.SEARCH_SKINS;
            }
            else if(activity.option.toUpperCase().replace("%20", "_").startsWith("SEAS")) {
                skinCategory = SkinCategory.SEASONAL_SKINS;
            }
            else if(activity.option.toUpperCase().replace("%20", "_").startsWith("TV_")) {
                skinCategory = SkinCategory.TV_AND_MOVIE_SKINS;
            }
            else {
                // Any option that matches none of the prefixes ends up here, including an empty
                // one, because valueOf("") throws.
                skinCategory = SkinCategory.YOUTUBER_SKINS;
            }
        }

        // Only the search category passes the activity's keywords to the loader.
        if(skinCategory == SkinCategory.SEARCH_SKINS) {
            activity.skinsLoader = new SkinListLoader(activity.context, skinCategory, activity.keywords);
        }
        else {
            activity.skinsLoader = new SkinListLoader(activity.context, skinCategory);
        }
        // This is posted before the blocking loadSkins call, so the list is hidden and the loading
        // indicator shows while the fetch runs.
        activity.runOnUiThread(new SkinListUpdateRunnable(this));
        try {
            ArrayList list = activity.skinsLoader.loadSkins();

            // An empty first page is reported with its own no-skins message instead of an empty
            // list.
            if(list.size() == 0) {
                activity.runOnUiThread(new NoCategorySkinsRunnable(this));
            }
            else {
                activity.runOnUiThread(new ShowCategorySkinsRunnable(this, list));
            }
        }
        catch(Exception e) {
            // Any exception from the fetch ends here, not only I/O ones, and gets the generic
            // error runnable.
            e.printStackTrace();
            activity.runOnUiThread(new SkinListErrorRunnable(this));
        }
    }
}
