package me.evvotor.skinsforminecraftpe;

/**
 * Opens the texture packs page.
 */
class HelpTexturesListener extends HelpLinkListener {
    HelpTexturesListener(HelpActivity activity) {
        // Only the resource id is passed; the address is read at click time.
        super(activity, R.string.help_link_textures);
    }
}
