/*
 * Click listener opening the URL stored in the string resource help_link_servers.
 */
package me.evvotor.skinsforminecraftpe;

/**
 * Opens the servers page.
 */
class HelpServersListener extends HelpLinkListener {
    HelpServersListener(HelpActivity activity) {
        super(activity, R.string.help_link_servers);
    }
}
