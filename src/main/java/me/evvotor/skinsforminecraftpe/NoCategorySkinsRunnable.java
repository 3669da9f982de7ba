package me.evvotor.skinsforminecraftpe;

/**
 * UI-thread step shown when the first page of a category comes back empty.
 */
class NoCategorySkinsRunnable implements Runnable {
    final CategorySkinsLoader loader;

    NoCategorySkinsRunnable(CategorySkinsLoader loader) {
        this.loader = loader;
    }

    public void run() {
        // isLoading is cleared on every outcome, success or failure, before the UI is updated.
        loader.activity.isLoading = false;
        // showError also hides the list and the spinner, so no earlier page stays visible.
        SkinsActivity.showError(loader.activity, loader.activity.getString(R.string.skins_error_no_skins));
    }
}
