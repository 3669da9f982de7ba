/*
 * Builds and shows a titled alert dialog around an inflated keyword field; the search button hands
 * that field to SearchConfirmListener, while cancel only closes the dialog.
 */
package me.evvotor.skinsforminecraftpe;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

public class SearchDialog {

  Context context;

  public SearchDialog(Context context) {
    this.context = context;
  }

  public void show() {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.search_dialog_header);

    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated without a parent, so the layout's root layout params are ignored; setView below
    // places the view inside the dialog.
    final View dialogView = inflater.inflate(R.layout.search_dialog, null);

    final EditText keywordInput = (EditText) dialogView
        .findViewById(R.id.search_dialog_keywords);

    builder.setView(dialogView);

    builder.setPositiveButton(R.string.search_dialog_search,
        new SearchConfirmListener(this, keywordInput));

    builder.setNegativeButton(R.string.search_dialog_cancel, new SearchCancelListener(this));

    builder.show();
  }

}
