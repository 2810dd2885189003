/*
 * Builds the layered background for a MaterialButton from its stored inset, corner, stroke, ripple
 * and tint settings. The public fields are set first. createBackgroundDrawable then makes a tinted
 * fill and a stroke layer, stacks and insets them, and pairs them with a ripple color and a mask
 * of the same shape. applyTint can be called again later to retint the kept fill.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.ripple.RippleUtils;

public final class MaterialButtonHelper {

	/**
	 * Flag 1 is Paint.ANTI_ALIAS_FLAG.
	 */
	public final Paint paint = new Paint(1);

	public int insetLeft;

	public int insetRight;

	public int insetTop;

	public int insetBottom;

	public int cornerRadius;

	public int strokeWidth;

	public ColorStateList rippleColor;

	public ColorStateList strokeColor;

	public ColorStateList tintList;

	public PorterDuff.Mode tintMode;

	public GradientDrawable backgroundDrawable;

	public boolean checked;

	public GradientDrawable strokeDrawable;

	public GradientDrawable maskDrawable;

	public final MaterialButton button;
	
	public MaterialButtonHelper(MaterialButton button) {
		new Rect();
		new RectF();
		checked = false;
		this.button = button;
	}
	
	public final MaterialButtonBackground createBackgroundDrawable() {
		backgroundDrawable = new GradientDrawable();
		// Adding 1.0E-5 keeps the radius above zero; a cornerRadius of 0 becomes 0.00001.
		backgroundDrawable.setCornerRadius((float)cornerRadius + 1.0E-5F);
		// -1 is opaque white, so the tint list alone decides the fill color that shows.
		backgroundDrawable.setColor(-1);
		// This must come after backgroundDrawable is assigned, because applyTint does nothing
		// while that field is null.
		applyTint();
		strokeDrawable = new GradientDrawable();
		strokeDrawable.setCornerRadius((float)cornerRadius + 1.0E-5F);
		// Color 0 is fully transparent, so this layer draws only its stroke line over the fill.
		strokeDrawable.setColor(0);
		strokeDrawable.setStroke(strokeWidth, (ColorStateList)strokeColor);
		LayerDrawable backgroundWithStrokeDrawable = new LayerDrawable(new Drawable[]{ (Drawable)backgroundDrawable, (Drawable)strokeDrawable });
		InsetDrawable _backgroundDrawable = new InsetDrawable((Drawable)backgroundWithStrokeDrawable, insetLeft, insetTop, insetRight, insetBottom);
		maskDrawable = new GradientDrawable();
		maskDrawable.setCornerRadius((float)cornerRadius + 1.0E-5F);
		// The mask needs only an opaque shape, and its radius matches the fill so the ripple keeps
		// the same rounded corners.
		maskDrawable.setColor(-1);
		return new MaterialButtonBackground(RippleUtils.convertToRippleDrawableColor((ColorStateList)rippleColor), (Drawable)_backgroundDrawable, (Drawable)maskDrawable);
	}

	public final void applyTint() {
		if (backgroundDrawable != null) {
			DrawableCompat.setTintList((Drawable) backgroundDrawable, tintList);
			// Without a tint mode the drawable keeps its default mode.
			if (tintMode != null)
				DrawableCompat.setTintMode((Drawable) backgroundDrawable, tintMode);
		}
	}
}
