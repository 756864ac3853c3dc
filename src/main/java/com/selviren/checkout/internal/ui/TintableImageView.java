package com.selviren.checkout.internal.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.selviren.checkout.sdk.R$styleable;

/**
 * Provides additional functionality to the regular {@link ImageView} in that this class allows
 * XML-customisation of the way the image inside the view will be tinted when the current state of
 * the view changes.
 *
 * The tint colors are only read from XML attributes; the context-only constructor sets none.
 */
public class TintableImageView extends ImageView {

  public ColorStateList tintColors;

  public TintableImageView(Context context) {
    super(context);
  }

  public TintableImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    loadTintAttributes(context, attrs, 0);
  }

  public TintableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    loadTintAttributes(context, attrs, defStyleAttr);
  }

  /**
   * Without the attribute, tintColors stays null and no tint is applied. The TypedArray is
   * recycled once the single value is read.
   */
  public final void loadTintAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
    TypedArray attributes = context.obtainStyledAttributes(attrs,
        R$styleable.TintableImageView, defStyleAttr, 0);
    tintColors = attributes.getColorStateList(R$styleable.TintableImageView_tintColorStateList);
    attributes.recycle();
  }

  @Override
  public void drawableStateChanged() {
    super.drawableStateChanged();

    // A list that is not stateful is ignored. Colour 0 is the fallback when no state in the list
    // matches.
    if (tintColors != null && tintColors.isStateful()) {
      setColorFilter(tintColors.getColorForState(getDrawableState(), 0));
    }
  }
}
