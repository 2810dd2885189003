/*
 * While a touch on the given EditText is in progress, asks the touched view's parent not to
 * intercept touch events, and lifts that request when the finger goes up. onTouch always returns
 * false, so the view still gets and handles the touch itself.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

public final class TouchInterceptListener implements View.OnTouchListener {
    public final EditText editText;

    public TouchInterceptListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Matches the view by id rather than by reference.
        if (v.getId() == editText.getId()) {
            ViewParent parent = v.getParent();
            parent.requestDisallowInterceptTouchEvent(true);

            // ACTION_MASK strips the pointer-index bits, so the comparison with ACTION_UP still
            // works when several pointers are down.
            if ((event.getAction() & MotionEvent.ACTION_MASK)
                    == MotionEvent.ACTION_UP) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
