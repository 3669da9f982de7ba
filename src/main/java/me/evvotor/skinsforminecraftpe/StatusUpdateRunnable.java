package me.evvotor.skinsforminecraftpe;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

class StatusUpdateRunnable implements Runnable {
  final String status;
  final String name;
  final Integer downloads;
  final Integer likes;
  final SkinLoadThread loader;

  StatusUpdateRunnable(SkinLoadThread loader, String status, String name, Integer downloads,
      Integer likes) {
    this.loader = loader;
    this.status = status;
    this.name = name;
    this.downloads = downloads;
    this.likes = likes;
  }

  /**
   * Status codes: "a" accepted, "r" rejected, anything else is treated as pending.
   */
  @Override
  public void run() {

    /**
     * A pending skin opened as a shared skin: tell the user.
     */
    if (status.equalsIgnoreCase("p") && loader.activity.shared) {
      Toast.makeText(loader.activity.context, R.string.skin_shared_skin, Toast.LENGTH_LONG).show();
    }
    // If the user owns the skin, it is shared, or it was accepted, show the like and apply buttons.
    if (loader.activity.ownsSkin || loader.activity.shared || status.equalsIgnoreCase("a")) {
      loader.likeButton.setVisibility(View.VISIBLE);
      Button applyButton = (Button) loader.activity.findViewById(R.id.buttonApply);
      applyButton.setVisibility(View.VISIBLE);
    }
    // If the user owns it, show skin-information, like whether the skin was accepted or not.
    if (loader.activity.ownsSkin) {
      if (status.equalsIgnoreCase("a")) {
        TextView skinNameText = (TextView) loader.activity.findViewById(R.id.textViewSkinName);
        skinNameText.setText(name + " (Accepted)");
      } else if (status.equalsIgnoreCase("r")) {
        TextView skinNameText = (TextView) loader.activity.findViewById(R.id.textViewSkinName);
        skinNameText.setText(name + " (Rejected)");
      } else {
        TextView skinNameText = (TextView) loader.activity.findViewById(R.id.textViewSkinName);
        skinNameText.setText(name + " (Pending approval)");
        // For an owner's pending skin, the like button is swapped for cancel even though the
        // block above made it visible.
        loader.likeButton.setVisibility(View.GONE);
        Button cancelBtn = (Button) loader.activity.findViewById(R.id.button_cancel);
        cancelBtn.setVisibility(View.VISIBLE);
        cancelBtn.setOnClickListener(new CancelConfirmClickListener(this));
      }
    }
    TextView timesApplyText = (TextView) loader.activity.findViewById(R.id.textViewSkinApplys);
    // Counts are inserted as they are, so a null value would show as "null".
    timesApplyText.setText("This skin has been applied " + downloads + " times and liked " + likes
        + " times so far.");
  }
}
