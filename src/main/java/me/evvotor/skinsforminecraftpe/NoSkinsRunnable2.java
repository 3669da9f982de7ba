package me.evvotor.skinsforminecraftpe;

/**
 * UI-thread step shown when the first page of a category comes back empty.
 */
class NoSkinsRunnable2 implements Runnable {
    final SkinListLoader2 loader;

    NoSkinsRunnable2(SkinListLoader2 loader) {
        this.loader = loader;
    }

    public void run() {
        // hasMore is cleared on every outcome, success or failure, before the UI is updated.
        loader.activity.hasMore = false;
        SkinsActivity.showError(loader.activity, loader.activity.getString(R.string.skins_error_no_skins));
    }
}
