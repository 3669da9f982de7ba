/*
 * Builds one favourites card on the UI thread: a CardView holding a vertical layout with the
 * skin's title above its preview image, appended to the loader's container. Clicking either the
 * title or the image opens the skin's detail screen through listeners that read the id back from
 * this builder. The activity loads the image from the skin's preview URL.
 */
package me.evvotor.skinsforminecraftpe;

import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class SkinCardBuilder implements Runnable {
    final FavouritesLoader loader;
    final String title;
    final Integer id;
    final SkinInfo skin;

    SkinCardBuilder(FavouritesLoader loader, String title, Integer id, SkinInfo skin) {
        this.loader = loader;
        this.title = title;
        this.id = id;
        this.skin = skin;
    }

    @Override
    public void run() {
        DisplayMetrics metrics = loader.activity.getResources().getDisplayMetrics();
        CardView card = new CardView(loader.activity.context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Each margin is 10dp converted to pixels and added to the default of zero; at density 2.0
        // every side gets 20 px.
        layoutParams.topMargin += 10f * metrics.density;
        layoutParams.bottomMargin += 10f * metrics.density;
        layoutParams.leftMargin += 10f * metrics.density;
        layoutParams.rightMargin += 10f * metrics.density;
        card.setLayoutParams(layoutParams);

        LinearLayout cardContainer = new LinearLayout(loader.activity.context);
        cardContainer.setOrientation(LinearLayout.VERTICAL);

        TextView name = new TextView(loader.activity.context);
        name.setGravity(Gravity.CENTER_HORIZONTAL);
        name.setTextSize(22f);
        name.setText(title);
        // The title reuses the card's params object, so it gets the same full width and 10dp
        // margins, and changing one changes both.
        name.setLayoutParams(layoutParams);
        name.setOnClickListener(new SkinNameClickListener(this));

        ImageView image = new ImageView(loader.activity.context);
        String url = skin.getPreviewUrl();
        loader.activity.loadImage(url, image);
        image.setOnClickListener(new SkinImageClickListener(this));

        Display display = loader.activity.getWindowManager().getDefaultDisplay();
        // The image is the screen width minus 20dp for the two side margins; a 1080 px screen at
        // density 3 gives 1080 - 60 = 1020 px.
        int width = display.getWidth() - (int) (10f * 2f * loader.activity.getResources().getDisplayMetrics().density);
        // The height is 0.563 of the width, close to a 16:9 shape; 1020 px gives 574.26, which the
        // cast cuts to 574 px.
        double height = width * 0.563;
        image.setLayoutParams(new LinearLayout.LayoutParams(width, (int) height));

        cardContainer.addView(name);
        cardContainer.addView(image);

        card.addView(cardContainer);
        loader.container.addView(card);
    }
}
