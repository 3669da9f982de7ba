/*
 * Opens the skin creator's link when the credit button is clicked, and shows a toast asking for a
 * browser when no app can view it.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class CreditClickListener implements View.OnClickListener {
  final ShowSkinRunnable runner;

  CreditClickListener(ShowSkinRunnable runner) {
    this.runner = runner;
  }

  @Override
  public void onClick(View v) {
    try {
      // The creator text is parsed as a URI as it is; ShowSkinRunnable attaches this listener only
      // when that text is non-empty and not the word null.
      Intent visitWebpage = new Intent(Intent.ACTION_VIEW, Uri.parse(this.runner.creator));
      runner.loader.activity.startActivity(visitWebpage);
    } catch (ActivityNotFoundException anf) {
      Toast.makeText(runner.loader.activity.context, R.string.toast_install_browser,
          Toast.LENGTH_LONG).show();
    }
  }
}
