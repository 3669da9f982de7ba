/*
 * Click listener opening the URL stored in the string resource help_link_support.
 */
package me.evvotor.skinsforminecraftpe;

/**
 * Opens the support page.
 */
class HelpSupportListener extends HelpLinkListener {
    HelpSupportListener(HelpActivity activity) {
        super(activity, R.string.help_link_support);
    }
}
