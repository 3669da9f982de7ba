/*
 * Click listener opening the URL stored in string resource help_link_maps.
 */
package me.evvotor.skinsforminecraftpe;

/**
 * Opens the maps page.
 */
class HelpMapsListener extends HelpLinkListener {
    HelpMapsListener(HelpActivity activity) {
        super(activity, R.string.help_link_maps);
    }
}
