/*
 * Keeps the button disabled while the spinner is on position 0 and enables it for any other entry,
 * so the first entry can never be submitted. If nothing is selected, the spinner is put back to
 * position 0, which disables the button again.
 */
package me.evvotor.skinsforminecraftpe;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

class SkinCategorySelectionListener implements AdapterView.OnItemSelectedListener {
    final Spinner spinner;
    final Button button;
    final SubmitActivity activity;

    SkinCategorySelectionListener(SubmitActivity activity, Button button, Spinner spinner) {
        this.activity = activity;
        this.button = button;
        this.spinner = spinner;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        button.setEnabled(pos != 0);
    }

    public void onNothingSelected(AdapterView<?> parent) {
        spinner.setSelection(0);
    }
}
