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

  /**
   * The positive button opens the search results; the negative button just closes the dialog.
   */
  public void show() {
    AlertDialog.Builder alert = new AlertDialog.Builder(context);
    alert.setTitle(R.string.search_dialog_header);

    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated with no parent because the builder attaches the view itself.
    final View searchDialog = inflater.inflate(R.layout.search_dialog, null);

    final EditText keywordInput = (EditText) searchDialog
        .findViewById(R.id.search_dialog_keywords);

    alert.setView(searchDialog);

    alert.setPositiveButton(R.string.search_dialog_search,
        new SearchConfirmListener(this, keywordInput));

    alert.setNegativeButton(R.string.search_dialog_cancel, new SearchCancelListener(this));

    alert.show();
  }

}
