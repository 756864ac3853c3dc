/*
 * Acts as a LayoutInflater.Factory2 that creates each inflated view itself through the window's
 * own inflater, then hands the new view and its XML attributes to a UiCustomizer so colors, fonts
 * and shapes are set as the view is built. Window-level customization is applied once in the
 * constructor, so the factory needs the same window whose inflater it serves. When no view can be
 * created here the factory returns null, and the inflater then falls back to its usual creation
 * path, which gets no customization.
 */
package com.adyen.threeds2.internal.ui;

import app.text.codec.StringTableDecoder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * LayoutFactory to apply customized UI elements from the {@link UiCustomizer} to views during their
 * inflation.
 *
 */
public final class CustomizationLayoutFactory implements LayoutInflater.Factory2 {
    /**
     * Package prefixes tried in this order for names that are not complete class names; the first
     * prefix that yields a view wins.
     */
    private final static String[] widgetPackages = {
            StringTableDecoder.decode( 858),
            StringTableDecoder.decode( 859),
            StringTableDecoder.decode( 860),
            StringTableDecoder.decode( 861),
    };

    private final Window window;

    private final UiCustomizer uiCustomizer;

    public CustomizationLayoutFactory(final Window window, final UiCustomizer uiCustomizer) {
        this.window = window;
        this.uiCustomizer = uiCustomizer;
        // Runs once, before any view is inflated through this factory, so the window background
        // and status bar are set even if no view is ever customized.
        uiCustomizer.applyWindow(this.window);
    }

    @Override
    public View onCreateView(final String name, final Context context, final AttributeSet attrs) {
        // The older three-argument form delegates with a null parent, so both entry points share
        // one creation and customization path.
        return this.onCreateView(null, name, context, attrs);
    }

    @Override
    public View onCreateView(@Nullable final View parent,
                             @NonNull final String name,
                             @NonNull final Context context,
                             @NonNull final AttributeSet attrs) {
        final LayoutInflater inflater = this.window.getLayoutInflater();
        View view = null;

        // Names containing the decoded marker are created as given with no prefix: a missing class
        // there becomes a RuntimeException that carries the name, while an InflateException leaves
        // the view null.
        if (name.contains(StringTableDecoder.decode( 855))) {
            try {
                view = inflater.createView(name, null, attrs);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(
                        StringTableDecoder.decode( 856) +
                                name +
                                StringTableDecoder.decode( 857),
                        e);
            } catch (InflateException e) {
                // The view is left uncustomized when it cannot be inflated here.
            }
        } else {
            // Try each known package prefix until one of them inflates the view.
            for (String prefix : widgetPackages) {
                try {
                    view = inflater.createView(name, prefix, attrs);
                    if (view != null) {
                        break;
                    }
                } catch (ClassNotFoundException | InflateException e) {
                    // Try the next prefix.
                }
            }
        }
        // Only views created here are customized; returning null lets LayoutInflater try its own
        // creation, and such views keep their defaults.
        if (view != null)  { this.uiCustomizer.applyView(view, attrs); }
        return view;
    }
}
