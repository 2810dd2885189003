/*
 * On every focus change, clears the EditText's error when the field has text and otherwise shows
 * the stored message as its error. Mode 0 shows the message as plain text; any other mode wraps it
 * in black-font HTML. hasFocus is never read, so the check runs both when the field gains focus
 * and when it loses it.
 */
package app.ui;

import android.text.Html;
import android.view.View;
import android.widget.EditText;

/**
 * Shows an error message on an {@link EditText} whose text is empty.
 */
public final class ErrorOnFocusListener implements View.OnFocusChangeListener {

    /*
        0: plain error message
        other: HTML error message
     */
    public final int mode;

    public final EditText editText;
    public final String errorMessage;

    public ErrorOnFocusListener(EditText editText, String errorMessage, int mode) {
        this.mode = mode;
        this.editText = editText;
        this.errorMessage = errorMessage;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        final int mode = this.mode;
        final EditText editText = this.editText;
        final String errorMessage = this.errorMessage;

        switch (mode) {
            case 0: { // ON-LOSE-FOCUS
                // Any non-empty text, even a single space, counts as filled and clears the error.
                if (editText != null && !editText.getText().toString().isEmpty() && !editText.getText().toString().equals("")) {
                    editText.setError(null);
                } else {
                    editText.setError(errorMessage);
                }
                break;
            } // ~ case 0

            // Every mode other than 0, such as 1 or -3, takes this HTML branch.
            default: { // ON-HTML-LOSE-FOCUS
                if (editText != null && !editText.getText().toString().isEmpty() && !editText.getText().toString().equals("")) {
                    editText.setError(null);
                } else {
                    // A message of "Required" becomes "<font color='black'>Required!</font>",
                    // which Html.fromHtml turns into styled text with an added '!'.
                    editText.setError(Html.fromHtml("<font color='black'>" + errorMessage + "!</font>"));
                }
            } // ~ default

        } // ~ switch
    }
}
