/*
 * Wraps a font callback for a TextAppearance. Once the font loads or fails, it updates the
 * appearance and sets fontResolved, and only then forwards the outcome to the wrapped callback, so
 * that callback sees the finished state.
 */
package text.font;

import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearance;

public final class TextAppearanceFontCallback extends ResourcesCompat.FontCallback {
    public final ResourcesCompat.FontCallback callback;
    public final TextAppearance textAppearance;
    public final TextPaint textPaint;

    public TextAppearanceFontCallback(TextAppearance textAppearance, TextPaint textPaint, ResourcesCompat.FontCallback fontCallback) {
        this.textAppearance = textAppearance;
        this.textPaint = textPaint;
        this.callback = fontCallback;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        TextAppearance textAppearance = this.textAppearance;
        // On failure, a fallback typeface is created before the reason code is passed on.
        textAppearance.createFallbackTypeface();
        textAppearance.fontResolved = true;
        this.callback.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        // Stores a variant styled with the appearance's textStyle, while the paint below is
        // measured with the typeface exactly as received.
        textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.updateTextPaintMeasureState(this.textPaint, typeface);
        textAppearance.fontResolved = true;
        this.callback.onFontRetrieved(typeface);
    }
}
