/*
 * Negative-button handler of the search dialog; AlertDialog dismisses itself after a button click,
 * so an empty body is enough.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.DialogInterface;

class SearchCancelListener implements DialogInterface.OnClickListener {
  final SearchDialog dialog;

  SearchCancelListener(SearchDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    // Do nothing, just close the dialog.
  }
}
