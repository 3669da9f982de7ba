/*
 * Positive-button handler of the search dialog: it opens the skins list with the typed keywords
 * and a fixed search option.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

class SearchConfirmListener implements DialogInterface.OnClickListener {
  final SearchDialog dialog;
  final EditText keywordsField;

  SearchConfirmListener(SearchDialog dialog, EditText keywordsField) {
    this.dialog = dialog;
    this.keywordsField = keywordsField;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    Intent searchIntent = new Intent(dialog.context, SkinsActivity.class);
    // The field is read at click time, so the text present when the button is pressed is sent; an
    // empty field sends an empty string.
    searchIntent.putExtra("keywords", keywordsField.getText().toString());
    searchIntent.putExtra("option", "Search Skins");
    dialog.context.startActivity(searchIntent);
  }
}
