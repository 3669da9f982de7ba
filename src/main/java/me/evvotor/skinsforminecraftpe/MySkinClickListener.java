/*
 * Opens the detail screen for a tapped row of the user's own skins list, looking up the row's
 * position in the recycler view and the skin id at that position.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

class MySkinClickListener implements View.OnClickListener {
    final MySkinsActivity activity;

    MySkinClickListener(MySkinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any failure, such as a position that is not in the list, is only logged, and the click
        // then does nothing.
        try {
            Integer itemPosition = activity.recyclerView.getChildPosition(view);
            Integer id = ((SkinInfo) activity.skins.get(itemPosition)).getId();
            Intent intent = new Intent(activity.context, SkinActivity.class);
            intent.putExtra("id", id);
            // Every skin in this list is one of the user's own submissions.
            intent.putExtra("ownsSkin", true);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
