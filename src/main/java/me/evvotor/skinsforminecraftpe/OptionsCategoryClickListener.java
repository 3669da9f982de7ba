/*
 * Opens the skins list for a tapped category, passing the tapped view's text as the option extra.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

class OptionsCategoryClickListener implements View.OnClickListener {
    final OptionsActivity activity;

    OptionsCategoryClickListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context, SkinsActivity.class);
        // The view must be a TextView, or the cast throws; its visible label, not an id, names the
        // category.
        String category = ((TextView) view).getText().toString();
        intent.putExtra("option", category);
        activity.startActivity(intent);
    }
}
