package app.ui;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Focus listener that either shows an error on an empty text field or pops up the soft keyboard
 * when a field gets the focus.
 */
public final class FocusAction implements View.OnFocusChangeListener {
    public final Object host;

    public final Object argument;

    /*
        0: plain error message when the text is empty
        1: HTML error message when the text is empty
        default: show the soft keyboard when focused
     */
    public final int kind;

    /**
     * @param host {@link TextView} to show the error message on / {@link Context} for the keyboard
     * @param arg  message as String / {@link EditText} to show the keyboard for
     */
    public FocusAction(int kind, Object host, Object arg) {
        this.kind = kind;
        this.host = host;
        this.argument = arg;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        final int kind = this.kind;
        final Object arg = this.argument;
        final Object host = this.host;

        // This runs both when the field gains focus and when it loses it. Kinds 0 and 1 re-check
        // the text on every change; the default kind acts only on gaining focus.
        switch (kind) {
            case 0: { // ON-LOSE-FOCUS
                TextView target =
                        (TextView) host;
                // Empty text sets the error message and any text clears it with null.
                if (target != null && !target.getText().toString().isEmpty() && !target.getText().toString().equals("")) {
                    target.setError(null);
                } else {
                    target.setError((String) arg);
                }
                break;
            }

            case 1: { // ON-HTML-LOSE-FOCUS
                TextView target =
                        (TextView) host;
                if (target != null && !target.getText().toString().isEmpty() && !target.getText().toString().equals("")) {
                    target.setError(null);
                } else {
                    // The message is wrapped in a black font tag and gets a trailing "!".
                    target.setError(Html.fromHtml("<font color='black'>" + (String) arg + "!</font>"));
                }
                break;
            }

            default: { // pop up keyboard when focused
                if (hasFocus) {
                    // For this kind, host must be a Context and argument an EditText, or the casts
                    // throw ClassCastException.
                    Context context = (Context) host;

                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    imm.showSoftInput((EditText) arg, InputMethodManager.SHOW_IMPLICIT);
                }
            }

        } // ~ switch
    }
}
