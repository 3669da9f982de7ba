/*
 * Opens the detail screen for the skin whose title was tapped, sending the same id extra as the
 * image listener, so both parts of a card lead to one place.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

class SkinNameClickListener implements View.OnClickListener {
    final SkinCardBuilder cardBuilder;

    SkinNameClickListener(SkinCardBuilder cardBuilder) {
        this.cardBuilder = cardBuilder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(cardBuilder.loader.activity.context, SkinActivity.class);
        intent.putExtra("id", cardBuilder.id);
        cardBuilder.loader.activity.startActivity(intent);
    }
}
