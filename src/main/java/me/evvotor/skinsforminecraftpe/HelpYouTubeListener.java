/*
 * Click listener opening the URL stored in the string resource help_link_how_to.
 */
package me.evvotor.skinsforminecraftpe;

/**
 * Opens the how-to video.
 */
class HelpYouTubeListener extends HelpLinkListener {
    HelpYouTubeListener(HelpActivity activity) {
        super(activity, R.string.help_link_how_to);
    }
}
