/*
 * Runs on the UI thread once SkinLoadThread has a skin's name and creator: it wires the apply
 * button, fills in the name, sets up or hides the credit button, loads the preview image and
 * reveals the skin content.
 */
package me.evvotor.skinsforminecraftpe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ShowSkinRunnable implements Runnable {
   final String name;
   final String creator;
   final SkinInfo info;
   final SkinLoadThread loader;
  
  ShowSkinRunnable(SkinLoadThread loader, String name, String creator, SkinInfo info) {
    this.loader = loader;
    this.name = name;
    this.creator = creator;
    this.info = info;
  }

  @Override
  public void run() {
    loader.applyButton.setOnClickListener(new DownloadClickListener(this));
    TextView skinNameText = (TextView) loader.activity.findViewById(R.id.textViewSkinName);
    skinNameText.setText(name);
    Button creditButton = (Button) loader.activity.findViewById(R.id.buttonCredit);
    // Android's JSONObject.getString turns a JSON null into the text null, so that text and an
    // empty string both count as no creator; the help button then takes loader.width to fill the
    // freed space.
    if (creator.equalsIgnoreCase("null") || creator.isEmpty()) {
      creditButton.setVisibility(View.GONE);
      Button helpButton = (Button) loader.activity.findViewById(R.id.buttonHelp);
      helpButton.setWidth(loader.width);
    } else {
      creditButton.setOnClickListener(new CreditClickListener(this));
    }
    ImageView skinImg = (ImageView) loader.activity.findViewById(R.id.imageViewSkinImage);
    loader.activity.loadSkinImage(info.getPreviewUrl(), skinImg);
    loader.activity.showSkinContent();
  }
}
