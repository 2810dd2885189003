/*
 * Draws onto a Canvas and reports whether that drawing is opaque.
 */
package draw.delegate;

import android.graphics.Canvas;

public interface DrawDelegate {
    void actualDraw(Canvas canvas);

    boolean actualIsOpaque();
}
