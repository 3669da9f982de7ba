/*
 * Click listener opening the URL stored in string resource help_link_mods.
 */
package me.evvotor.skinsforminecraftpe;

/**
 * Opens the mods page.
 */
class HelpModsListener extends HelpLinkListener {
    HelpModsListener(HelpActivity activity) {
        super(activity, R.string.help_link_mods);
    }
}
