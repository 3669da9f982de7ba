/*
 * Click listener opening the URL stored in the string resource help_link_server.
 */
package me.evvotor.skinsforminecraftpe;

/**
 * Opens the skins website.
 */
class HelpServerLinkListener extends HelpLinkListener {
    HelpServerLinkListener(HelpActivity activity) {
        super(activity, R.string.help_link_server);
    }
}
