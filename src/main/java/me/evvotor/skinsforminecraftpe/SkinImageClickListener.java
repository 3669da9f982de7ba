/*
 * Opens the detail screen for the skin whose preview image was tapped, passing the card's id as
 * the id extra; unlike the own-skins list, it sets no ownsSkin extra.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

class SkinImageClickListener implements View.OnClickListener {
    final SkinCardBuilder cardBuilder;

    SkinImageClickListener(SkinCardBuilder cardBuilder) {
        this.cardBuilder = cardBuilder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(cardBuilder.loader.activity.context, SkinActivity.class);
        intent.putExtra("id", cardBuilder.id);
        cardBuilder.loader.activity.startActivity(intent);
    }
}
