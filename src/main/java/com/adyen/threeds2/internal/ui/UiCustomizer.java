/*
 * Turns a UiCustomization into concrete Android changes: applyWindow sets the window background
 * and status bar, and applyView, called once per inflated view, picks a branch by the view's class
 * and then by the style resource or id the layout gave it. A setting that is missing or parses to
 * null leaves the inflated default in place, and a null UiCustomization makes both entry points
 * return at once. Drawables are changed by walking through ripple, inset and state-list wrappers
 * down to the color or gradient layer inside, with separate paths before and from Lollipop.
 */
package com.adyen.threeds2.internal.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adyen.threeds2.R;
import com.adyen.threeds2.customization.ButtonCustomization;
import com.adyen.threeds2.customization.Customization;
import com.adyen.threeds2.customization.ExpandableInfoCustomization;
import com.adyen.threeds2.customization.LabelCustomization;
import com.adyen.threeds2.customization.ScreenCustomization;
import com.adyen.threeds2.customization.SelectionItemCustomization;
import com.adyen.threeds2.customization.TextBoxCustomization;
import com.adyen.threeds2.customization.ToolbarCustomization;
import com.adyen.threeds2.customization.UiCustomization;
import com.adyen.threeds2.internal.ui.widget.DividerView;
import com.adyen.threeds2.internal.ui.widget.ExpandableInfoTextView;
import com.adyen.threeds2.internal.ui.widget.ToolbarView;

/**
 * Applies the {@link UiCustomization} to windows and views.
 *
 */
public final class UiCustomizer {
    /**
     * May be null; both entry methods return at once in that case, so the private helpers reached
     * from applyView read it without a check.
     */
    private final UiCustomization customization;

    public UiCustomizer(@Nullable UiCustomization customization) {
        this.customization = customization;
    }

    /**
     * Apply the window customization.
     *
     */
    void applyWindow(@NonNull Window window) {
        if (customization == null){ return; }

        ScreenCustomization screenCustomization = customization.getScreenCustomization();
        if (screenCustomization == null) { return; }

        // A parsed color becomes a ColorDrawable background, also tinted with the same color from
        // Lollipop on; a null parse keeps the theme background.
        Integer backgroundColor = Customization.parseHexColorCode(screenCustomization.getBackgroundColor());
        if (backgroundColor != null) {
            ColorDrawable drawable = new ColorDrawable(backgroundColor);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { drawable.setTint(backgroundColor); }
            window.setBackgroundDrawable(drawable);
        }

        // Setting the status bar color needs the Lollipop Window API, so older versions keep their
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Integer statusBarColor = Customization.parseHexColorCode(screenCustomization.getStatusBarColor());
            if (statusBarColor != null) {
                window.setStatusBarColor(statusBarColor);
            }
        }
    }

    /**
     * Apply the view customization.
     *
     */
    void applyView(@NonNull View view, @NonNull AttributeSet attrs) {
        if (customization == null) { return; }

        // getStyleAttribute gives the resource id of the layout's style attribute, or 0 when none
        // is set; the style branches below compare against it, so a view styled some other way
        // falls into a default branch or gets nothing.
        int style = attrs.getStyleAttribute();

        // Order matters: CompoundButton extends Button, and Button and EditText both extend
        // TextView, so the narrower types must be tested first or radio buttons, checkboxes,
        // buttons and text boxes would get label styling.
        if (view instanceof ProgressBar) {
            applyProgressBar((ProgressBar)view, style);
        }
        else if (view instanceof CompoundButton) {
            applyCompoundButton((CompoundButton) view);
        }
        else if (view instanceof Button) {
            applyButtonStyle((Button)view, style);
        }
        else if (view instanceof EditText) {
            applyEditText((EditText)view);
        }
        else if (view instanceof TextView) {
            applyTextStyle((TextView)view, style);
        }
        else if (view instanceof ToolbarView) {
            applyToolbar((ToolbarView)view);
        }
        else if (view instanceof ExpandableInfoTextView) {
            applyExpandableInfo((ExpandableInfoTextView)view);
        }
        else if (view instanceof DividerView) {
            applyDivider((DividerView)view);
        }
        else if (view instanceof ViewGroup) {
            // Reached only by group views that no check above matched; applySelectItem then
            // filters further by style.
            applySelectItem(view, style);
        }
    }

    private void applyProgressBar(final ProgressBar progressBar, final int style) {
        // Only the toolbar-style progress bar is recolored, and it takes the toolbar's background
        // color rather than a color of its own.
        if (style == R.style.Widget_ThreeDS2_ProgressBar) {
            final ToolbarCustomization toolbarCustomization = customization.getToolbarCustomization();
            if (toolbarCustomization == null) { return; }
            final Integer color = Customization.parseHexColorCode(toolbarCustomization.getBackgroundColor());
            if (color != null) { tintDrawable(progressBar.getIndeterminateDrawable(), color); }
        }
    }

    private void applyCompoundButton(@NonNull CompoundButton button) {
        SelectionItemCustomization selectionItemCustomization = customization.getSelectionItemCustomization();
        if (selectionItemCustomization == null) { return; }

        // Will tint RadioButton and CheckBox
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setButtonTintList needs Lollipop; on older versions the selection indicator keeps
            // its default color.
            Integer color = Customization.parseHexColorCode(selectionItemCustomization.getSelectionIndicatorTintColor());
            if (color != null) { button.setButtonTintList(ColorStateList.valueOf(color)); }
        }
    }

    private void applyButtonStyle(final Button button, final int style) {
        // Maps each known button style to its ButtonType: cancel and resend are borderless,
        // verify, continue and next are colored, and a button with any other style is left
        // unchanged.
        if (style == R.style.Widget_ThreeDS2_Button_Borderless_Cancel) {
            applyBorderlessButton(button, customization.getButtonCustomization(UiCustomization.ButtonType.CANCEL));
        }
        else if (style == R.style.Widget_ThreeDS2_Button_Borderless_Resend) {
            applyBorderlessButton(button, customization.getButtonCustomization(UiCustomization.ButtonType.RESEND));
        }
        else if (style == R.style.Widget_ThreeDS2_Button_Colored_Verify) {
            applyButtonColors(button, customization.getButtonCustomization(UiCustomization.ButtonType.VERIFY));
        }
        else if (style == R.style.Widget_ThreeDS2_Button_Colored_Continue) {
            applyButtonColors(button, customization.getButtonCustomization(UiCustomization.ButtonType.CONTINUE));
        }
        else if (style == R.style.Widget_ThreeDS2_Button_Colored_Next) {
            applyButtonColors(button, customization.getButtonCustomization(UiCustomization.ButtonType.NEXT));
        }
    }

    /**
     * Colored buttons pass no ripple flag, so only the background's content layer is recolored and
     * any ripple keeps its own color.
     */
    private void applyButtonColors(final Button button, final ButtonCustomization buttonCustomization) {
        if (buttonCustomization == null) { return; }

        Integer color = Customization.parseHexColorCode(buttonCustomization.getBackgroundColor());
        if (color != null) { tintDrawable(button.getBackground(), color); }

        applyButtonCorner(button, buttonCustomization);
    }

    /**
     * Borderless buttons pass true, so a RippleDrawable background also takes the color as its
     * ripple color before its first layer is tinted.
     */
    private void applyBorderlessButton(@NonNull Button button, @Nullable ButtonCustomization buttonCustomization) {
        if (buttonCustomization == null) { return; }

        Integer color = Customization.parseHexColorCode(buttonCustomization.getBackgroundColor());
        if (color != null) { tintDrawable(button.getBackground(), color, true); }

        applyButtonCorner(button, buttonCustomization);
    }

    /**
     * Besides the corner radius this also applies the button's text color, font and size, so both
     * button paths get their text styling here.
     */
    private void applyButtonCorner(@NonNull Button button, @NonNull ButtonCustomization buttonCustomization){
        int cornerRadius = buttonCustomization.getCornerRadius();
        // A negative radius is skipped while 0 is applied and gives square corners; for example -1
        // changes nothing and 8 rounds every GradientDrawable found to 8 pixels.
        if (cornerRadius >= 0) { applyCornerRadius(button.getBackground(), cornerRadius); }

        applyTextCustomization((TextView)button, buttonCustomization);
    }

    private void applyEditText(@NonNull EditText editText) {
        TextBoxCustomization textBoxCustomization = customization.getTextBoxCustomization();
        if (textBoxCustomization == null) { return; }

        // From Lollipop the border color is set as a background tint list covering every state;
        // older versions recolor the background drawable through tintDrawable instead.
        Integer borderColor = Customization.parseHexColorCode(textBoxCustomization.getBorderColor());
        if (borderColor != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                editText.setBackgroundTintList(ColorStateList.valueOf(borderColor));
            }
            else {
                tintDrawable(editText.getBackground(), borderColor);
            }
        }

        // Text styling runs whether or not a border color was given.
        applyTextCustomization(editText, textBoxCustomization);
    }

    private void applyTextStyle(@NonNull TextView view, int style) {
        // The text appearance style picks the source: toolbar title, heading, input label, select
        // item title, expandable-info title and info text each have their own, and any other
        // style, including 0, falls back to the label's general text settings.
        if (style == R.style.TextAppearance_ThreeDS2_Widget_Toolbar_Title) {
            applyTextCustomization(view, customization.getToolbarCustomization());
        }
        else if (style == R.style.TextAppearance_ThreeDS2_Heading) {
            LabelCustomization labelCustomization = customization.getLabelCustomization();
            if (labelCustomization == null) { return; }
            // Headings and input labels use dedicated color, font and size fields of the label
            // customization rather than its general text fields.
            applyText(view, labelCustomization.getHeadingTextColor(), labelCustomization.getHeadingTextFontName(), labelCustomization.getHeadingTextFontSize());
        }
        else if (style == R.style.TextAppearance_ThreeDS2_InputLabel) {
            LabelCustomization labelCustomization = customization.getLabelCustomization();
            if (labelCustomization == null) { return; }
            applyText(view, labelCustomization.getInputLabelTextColor(), labelCustomization.getInputLabelTextFontName(), labelCustomization.getInputLabelTextFontSize());
        }
        else if (style == R.style.TextAppearance_ThreeDS2_SelectItem_Title) {
            applyTextCustomization(view, customization.getSelectionItemCustomization());
        }
        else if (style == R.style.TextAppearance_ThreeDS2_Widget_ExpandableInfoText_Title) {
            ExpandableInfoCustomization expandableInfoCustomization = customization.getExpandableInfoCustomization();
            // The expandable-info title uses that customization's heading fields, while the info
            // text in the next branch uses its general text fields.
            applyText(view, expandableInfoCustomization.getHeadingTextColor(), expandableInfoCustomization.getHeadingTextFontName(), expandableInfoCustomization.getHeadingTextFontSize());
        } else if (style == R.style.TextAppearance_ThreeDS2_Widget_ExpandableInfoText_Info) {
            applyTextCustomization(view, customization.getExpandableInfoCustomization());
        }
        else {
            applyTextCustomization(view, customization.getLabelCustomization());
        }
    }

    /**
     * The parameter shadows the field: here customization is the per-element settings passed in,
     * not the whole UiCustomization.
     */
    private void applyTextCustomization(@NonNull TextView textView, @Nullable Customization customization) {
        if (customization == null) { return; }

        applyText(textView, customization.getTextColor(), customization.getTextFontName(), customization.getTextFontSize());
    }

    /**
     * Color, font and size are applied independently: a null color or typeface, or a size of 0 or
     * below, keeps the inflated value; TextView treats the size as scaled pixels.
     */
    private void applyText(@NonNull TextView textView, @Nullable String textColor, @Nullable String textFontName, int textSize){
        Integer color = Customization.parseHexColorCode(textColor);
        if (color != null) { textView.setTextColor(color); }

        Typeface typeface = Customization.parseTypeface(textView.getContext(), textFontName);
        if (typeface != null) { textView.setTypeface(typeface); }

        if (textSize > 0) { textView.setTextSize(textSize); }
    }

    /**
     * The toolbar background is set directly as a color rather than tinted, and an empty header or
     * button text keeps whatever text the layout gave.
     */
    private void applyToolbar(ToolbarView view) {
        ToolbarCustomization toolbarCustomization = customization.getToolbarCustomization();
        if (toolbarCustomization == null) { return; }

        Integer backgroundColor = Customization.parseHexColorCode(toolbarCustomization.getBackgroundColor());
        if (backgroundColor != null) { view.setBackgroundColor(backgroundColor); }

        String headerText = toolbarCustomization.getHeaderText();
        if (!TextUtils.isEmpty(headerText)) { view.setTitle(headerText); }

        String buttonText = toolbarCustomization.getButtonText();
        if (!TextUtils.isEmpty(buttonText)) { view.setCancelButtonText(buttonText); }

        // One text color and typeface go to both title and cancel button, but the font size
        // changes only the title.
        Integer colorCode = Customization.parseHexColorCode(toolbarCustomization.getTextColor());
        if (colorCode != null) {
            view.setTitleTextColor(colorCode);
            view.setCancelButtonTextColor(colorCode);
        }

        Typeface typeface = Customization.parseTypeface(view.getContext(), toolbarCustomization.getTextFontName());
        if (typeface != null) {
            view.setTitleTypeface(typeface);
            view.setCancelButtonTextTypeface(typeface);
        }

        int fontSize = toolbarCustomization.getTextFontSize();
        if (fontSize > 0) { view.setTitleFontSize(fontSize); }
    }

    /**
     * Only the header background and expand indicator colors are set here; the title and info text
     * inside are styled when their own TextViews pass through applyTextStyle.
     */
    private void applyExpandableInfo(@NonNull ExpandableInfoTextView view) {
        ExpandableInfoCustomization expandableInfoCustomization = customization.getExpandableInfoCustomization();

        Integer highlightedBackgroundColor = Customization.parseHexColorCode(expandableInfoCustomization.getHighlightedBackgroundColor());
        if (highlightedBackgroundColor != null) { view.setHeaderBackgroundColor(highlightedBackgroundColor); }

        Integer stateIndicatorColor = Customization.parseHexColorCode(expandableInfoCustomization.getExpandedStateIndicatorColor());
        if (stateIndicatorColor != null) { view.setStateIndicatorColor(stateIndicatorColor); }
    }

    private void applySelectItem(@NonNull View view, int style) {
        // Only group views with the select-item style are touched; the highlight color is passed
        // with the ripple flag, so a ripple background takes it as ripple color and its first
        // layer is tinted too.
        if (style == R.style.Widget_ThreeDS2_SelectItem) {
            SelectionItemCustomization selectionItemCustomization = customization.getSelectionItemCustomization();
            if (selectionItemCustomization == null) { return; }

            Integer highlightedBackgroundColor = Customization.parseHexColorCode(selectionItemCustomization.getHighlightedBackgroundColor());
            if (highlightedBackgroundColor != null) { tintDrawable(view.getBackground(), highlightedBackgroundColor, true); }
        }
    }

    private void applyDivider(@NonNull DividerView view) {
        // Dividers are told apart by view id, not style: the info and logos dividers both take the
        // expandable-info border color and width, the select divider takes the selection item's,
        // and any other id is left alone.
        int viewId = view.getId();
        if (viewId == R.id.dividerView_info) {
            ExpandableInfoCustomization expandableInfoCustomization = customization.getExpandableInfoCustomization();
            if (expandableInfoCustomization != null) {
                applyDividerStyle(view, expandableInfoCustomization.getBorderColor(), expandableInfoCustomization.getBorderWidth());
            }
        }
        else if (viewId == R.id.dividerView_select) {
            SelectionItemCustomization selectionItemCustomization = customization.getSelectionItemCustomization();
            if (selectionItemCustomization != null) {
                applyDividerStyle(view, selectionItemCustomization.getBorderColor(), selectionItemCustomization.getBorderWidth());
            }
        }
        else if (viewId == R.id.dividerView_logos) {
            ExpandableInfoCustomization expandableInfoCustomization = customization.getExpandableInfoCustomization();
            if (expandableInfoCustomization != null) {
                applyDividerStyle(view, expandableInfoCustomization.getBorderColor(), expandableInfoCustomization.getBorderWidth());
            }
        }
    }

    private void applyDividerStyle(@NonNull DividerView divider, @Nullable String color, int thickness){
        Integer colorCode = Customization.parseHexColorCode(color);
        if (colorCode != null) { divider.setColor(colorCode); }

        // A width of 0 is applied and only negative widths are skipped; horizontal and vertical
        // dividers get the same value, and any other orientation value leaves the thickness
        // unchanged.
        if (thickness >= 0) {
            switch (divider.getOrientation()) {
                case HORIZONTAL:
                    divider.setThickness(thickness);
                    break;
                case VERTICAL:
                    divider.setThickness(thickness);
                    break;
            }
        }
    }

    /**
     * Leaves any ripple color unchanged; layers nested inside wrappers are always recolored
     * through this form.
     */
    private void tintDrawable(final Drawable drawable, final Integer color) {
        tintDrawable(drawable, color, false);
    }

    private void tintDrawable(final Drawable drawable, final Integer color, final boolean tint) {
        // Before Lollipop a ColorDrawable has its color replaced and any other drawable gets an
        // SRC_IN filter, which keeps the drawable's alpha shape but replaces the color of every
        // pixel.
        if (drawable == null || color == null) { return; }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (drawable instanceof ColorDrawable) {
                ((ColorDrawable)drawable).setColor(color);
            }
            else {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
        else {
            // From Lollipop wrappers are unwrapped recursively: a ripple optionally takes the
            // ripple color and has its first layer tinted, an inset passes to its inner drawable,
            // a ColorDrawable gets tint and color, and anything else gets SRC_IN. For example an
            // InsetDrawable around a ripple whose first layer is a GradientDrawable ends with an
            // SRC_IN filter on that gradient; a ripple with no layers stops at the null check.
            if (drawable instanceof RippleDrawable) {
                RippleDrawable rippleDrawable = (RippleDrawable)drawable;
                if (tint) { rippleDrawable.setColor(ColorStateList.valueOf(color)); }
                tintDrawable(rippleDrawable.getNumberOfLayers() > 0 ? rippleDrawable.getDrawable(0) : null, color);
            }
            else if (drawable instanceof InsetDrawable) {
                tintDrawable(((InsetDrawable)drawable).getDrawable(), color);
            }
            else if (drawable instanceof ColorDrawable){
                ColorDrawable colorDrawable = (ColorDrawable) drawable;
                colorDrawable.setTint(color);
                colorDrawable.setColor(color);
            }
            else {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Walks the same wrappers as tintDrawable and sets the radius on each GradientDrawable found;
     * other drawable types are left unchanged.
     */
    private void applyCornerRadius(@Nullable Drawable drawable, @Nullable Integer radius) {
        if (drawable == null || radius == null){ return; }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (drawable instanceof InsetDrawable) {
                applyCornerRadius(((InsetDrawable)drawable).getDrawable(), radius);
            }
            else {
                if (drawable instanceof StateListDrawable) {
                    StateListDrawable stateListDrawable = (StateListDrawable)drawable;
                    // Children are reached through the container state so the drawable of every
                    // state, not only the current one, is rounded; a null state ends the walk.
                    DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState)stateListDrawable.getConstantState();
                    if (drawableContainerState == null) { return; }

                    Drawable[] children = drawableContainerState.getChildren();
                    for(int i=0; i<children.length; i++) { applyCornerRadius(drawableContainerState.getChild(i), radius); }
                }
                else if (drawable instanceof GradientDrawable) {
                    ((GradientDrawable) drawable).setCornerRadius(radius);
                }
            }
        }

        // A RippleDrawable matches neither the inset, state-list nor gradient branch above, so
        // this separate check rounds its first layer.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (drawable instanceof RippleDrawable)) {
            RippleDrawable rippleDrawable = (RippleDrawable)drawable;
            applyCornerRadius(rippleDrawable.getNumberOfLayers() > 0 ? rippleDrawable.getDrawable(0) : null, radius);
        }
    }
}
