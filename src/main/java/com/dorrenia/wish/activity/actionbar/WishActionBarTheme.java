/*
 * Each theme object describes how an action bar and its tab strip should look: an overlay mode,
 * the background, text, nav-icon, divider and status-bar colours, a status-bar style, and how to
 * style a SlidingTabStrip. The base class supplies a default for every getter, and the nested
 * subclasses override only the values that differ. Colours are resolved from the Context each
 * getter receives, and the objects hold no fields, so any theme instance can be reused. Some
 * defaults are derived from other getters: the nav-icon tint follows getTextColor, and
 * Subscription's status bar follows its background. createDefault and createBranded choose which
 * subclass a caller gets.
 */
package com.dorrenia.wish.activity.actionbar;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.ui.view.SlidingTabStrip;

/**
 * The class is abstract but declares no abstract methods, so createDefault can get the plain
 * defaults through an empty anonymous subclass.
 */
public abstract class WishActionBarTheme {
    /**
     * The base theme returns SOLID, TransparentDarkButtons and its subclass return
     * TRANSPARENT_OVERLAY, and MysteryBox.ShippingAndBillingTheme returns GONE.
     */
    public enum OverlayType {
        SOLID,
        TRANSPARENT_OVERLAY,
        GONE,
    }

    /**
     * The base theme returns DEFAULT. BrandedGray, White, MysteryBox.DefaultTheme,
     * MysteryBox.ShippingAndBillingTheme and both WishSaver themes switch to LIGHT, and
     * WishStories switches back to DEFAULT.
     */
    public enum StatusBarStyle {
        DEFAULT,
        LIGHT,
        TRANSPARENT,
    }

    @NonNull
    public OverlayType getOverlayType() {
        return OverlayType.SOLID;
    }

    @ColorInt
    public int getBackgroundColor(@NonNull Context context) {
        return ContextCompat.getColor(context, R.color.main_primary);
    }

    @ColorInt
    public int getTextColor(@NonNull Context context) {
        return Color.WHITE;
    }

    @ColorInt
    public int getNavIconTintColor(@NonNull Context context) {
        // The tint is derived from the text colour, so a subclass that overrides only
        // getTextColor, such as White, also changes its nav-icon tint. The WishSaver themes
        // override this method to keep the two colours apart.
        return getTextColor(context);
    }

    @ColorInt
    public int getDividerColor(@NonNull Context context) {
        return Color.TRANSPARENT;
    }

    public int getStatusBarColor(@NonNull Context context) {
        return ContextCompat.getColor(context, R.color.main_dark);
    }

    @NonNull
    public StatusBarStyle getStatusBarStyle() {
        return StatusBarStyle.DEFAULT;
    }

    public boolean showTabStripShadow(@NonNull Context context) {
        // BrandedGray overrides this to return true, and WishStories inherits that value.
        return false;
    }

    @ColorInt
    public int getTabTextColor(@NonNull Context context, boolean selected) {
        // The flag picks one of two resources, so passing selected=true resolves R.color.white and
        // passing false resolves R.color.dark_translucent_white.
        return ContextCompat.getColor(context, selected ? R.color.white : R.color.dark_translucent_white);
    }

    public void stylizeTabStrip(@NonNull SlidingTabStrip tabStrip, @NonNull Context context) {
        // getDimensionPixelOffset truncates the dimension to whole pixels, and both sizes are read
        // before any setter runs.
        int indicatorHeight = context.getResources().getDimensionPixelOffset(R.dimen.tab_strip_indicator_height);
        int textSize = context.getResources().getDimensionPixelOffset(R.dimen.tab_strip_text_size);
        tabStrip.setIndicatorHeight(indicatorHeight);
        tabStrip.setTextSize(textSize);
        // Subclasses that call super first and then set their own colours keep these size
        // settings, because their later setters overwrite the colours and underline set here.
        tabStrip.setBackgroundResource(R.color.main_primary);
        tabStrip.setIndicatorColorResource(R.color.white);
        tabStrip.setDividerColorResource(R.color.main_primary);
        tabStrip.setTextColorResource(R.color.white);
        tabStrip.setUnderlineHeight(0);
    }

    /**
     * Only the background colour is replaced, and the status bar reuses it through
     * getBackgroundColor, so the two always match.
     */
    public static class Subscription extends WishActionBarTheme {
        @ColorInt
        public int getBackgroundColor(@NonNull Context context) {
            return ContextCompat.getColor(context, R.color.wish_plus_blue);
        }

        public int getStatusBarColor(@NonNull Context context) {
            return getBackgroundColor(context);
        }
    }

    /**
     * WishStories inherits BrandedGray's gray background, text colour, tab strip styling and
     * shadow. It changes the status bar to black and puts the style back to DEFAULT, undoing
     * BrandedGray's LIGHT.
     */
    public static class WishStories extends BrandedGray {
        public int getStatusBarColor(@NonNull Context context) {
            return ContextCompat.getColor(context, R.color.black);
        }

        @NonNull
        public StatusBarStyle getStatusBarStyle() {
            return StatusBarStyle.DEFAULT;
        }
    }

    public static class BrandedGray extends WishActionBarTheme {
        @ColorInt
        public int getBackgroundColor(@NonNull Context context) {
            return ContextCompat.getColor(context, R.color.gray7);
        }

        @ColorInt
        public int getTextColor(@NonNull Context context) {
            return ContextCompat.getColor(context, R.color.text_primary);
        }

        @Override
        public void stylizeTabStrip(@NonNull SlidingTabStrip tabStrip, @NonNull Context context) {
            super.stylizeTabStrip(tabStrip, context);

            tabStrip.setBackgroundResource(R.color.gray7);
            tabStrip.setIndicatorColorResource(R.color.black);
            tabStrip.setDividerColorResource(R.color.gray7);
            tabStrip.setTextColorResource(R.color.text_primary);
            // getDimensionPixelSize rounds the separator dimension and gives a nonzero dimension
            // at least one pixel, whereas the base method used a fixed 0.
            tabStrip.setUnderlineHeight(context.getResources().getDimensionPixelSize(R.dimen.thin_separator));
        }

        @Override
        public boolean showTabStripShadow(@NonNull Context context) {
            return true;
        }

        @ColorInt
        public int getTabTextColor(@NonNull Context context, boolean selected) {
            return ContextCompat.getColor(context, selected ? R.color.text_primary : R.color.text_secondary);
        }

        public int getStatusBarColor(@NonNull Context context) {
            // The colour is resolved through the application singleton's resources rather than the
            // context argument, so the argument does not affect the result.
            return WishApplication.getInstance().getResources().getColor(R.color.gray7);
        }

        @NonNull
        public StatusBarStyle getStatusBarStyle() {
            return StatusBarStyle.LIGHT;
        }
    }

    /**
     * The background is transparent and the bar overlays the content. The text, and through
     * getNavIconTintColor the nav icon, use R.color.text_primary.
     */
    public static class TransparentDarkButtons extends WishActionBarTheme {
        @NonNull
        public OverlayType getOverlayType() {
            return OverlayType.TRANSPARENT_OVERLAY;
        }

        @ColorInt
        public int getBackgroundColor(@NonNull Context context) {
            return Color.TRANSPARENT;
        }

        @ColorInt
        public int getTextColor(@NonNull Context context) {
            return ContextCompat.getColor(context, R.color.text_primary);
        }

        /**
         * super is not called here, so only the indicator height and text size are applied. The
         * strip keeps whatever colours and underline it already had.
         */
        public void stylizeTabStrip(@NonNull SlidingTabStrip tabStrip, @NonNull Context context) {
            int indicatorHeight = context.getResources().getDimensionPixelOffset(R.dimen.tab_strip_indicator_height);
            int textSize = context.getResources().getDimensionPixelOffset(R.dimen.tab_strip_text_size);
            tabStrip.setIndicatorHeight(indicatorHeight);
            tabStrip.setTextSize(textSize);
        }
    }

    /**
     * Everything is inherited except the text colour, and white also becomes the nav-icon tint
     * through the base getNavIconTintColor.
     */
    public static class TransparentLightButtons extends TransparentDarkButtons {
        @ColorInt
        public int getTextColor(@NonNull Context context) {
            return Color.WHITE;
        }
    }

    public static class Auctions extends WishActionBarTheme {
        @ColorInt
        public int getBackgroundColor(@NonNull Context context) {
            return ContextCompat.getColor(context, R.color.auction_dark_blue);
        }

        @Override
        public void stylizeTabStrip(@NonNull SlidingTabStrip tabStrip, @NonNull Context context) {
            super.stylizeTabStrip(tabStrip, context);

            tabStrip.setBackgroundResource(R.color.auction_dark_blue);
            tabStrip.setIndicatorColorResource(R.color.white);
            tabStrip.setDividerColorResource(R.color.auction_dark_blue);
            tabStrip.setTextColorResource(R.color.white);
            tabStrip.setUnderlineHeight(0);
        }

        /**
         * The status bar uses a separate resource from the background, so the two can differ.
         */
        public int getStatusBarColor(@NonNull Context context) {
            return ContextCompat.getColor(context, R.color.auction_dark_blue_clicked);
        }
    }

    public static class White extends WishActionBarTheme {
        @ColorInt
        public int getBackgroundColor(@NonNull Context context) {
            return Color.WHITE;
        }

        @ColorInt
        public int getTextColor(@NonNull Context context) {
            return ContextCompat.getColor(context, R.color.text_primary);
        }

        @ColorInt
        public int getDividerColor(@NonNull Context context) {
            return ContextCompat.getColor(context, R.color.gray6);
        }

        public int getStatusBarColor(@NonNull Context context) {
            return Color.WHITE;
        }

        @NonNull
        public StatusBarStyle getStatusBarStyle() {
            return StatusBarStyle.LIGHT;
        }

        @Override
        public void stylizeTabStrip(@NonNull SlidingTabStrip tabStrip, @NonNull Context context) {
            super.stylizeTabStrip(tabStrip, context);

            tabStrip.setBackgroundResource(R.color.white);
            tabStrip.setIndicatorColorResource(R.color.main_primary);
            tabStrip.setDividerColorResource(R.color.white);
            tabStrip.setUnderlineColorResource(R.color.gray6);
            tabStrip.setTextColorResource(R.color.text_primary);
            // This is a raw value of 1, not a dimension resource, so the underline is one physical
            // pixel at any screen density.
            tabStrip.setUnderlineHeight(1);
        }

        @ColorInt
        public int getTabTextColor(@NonNull Context context, boolean selected) {
            return ContextCompat.getColor(context, selected ? R.color.text_primary : R.color.text_secondary);
        }
    }

    @NonNull
    public static WishActionBarTheme createDefault() {
        // When isCuteApp is false, the empty braces create an anonymous subclass that keeps every
        // base default.
        return WishApplication.getInstance().isCuteApp() ? new WishActionBarTheme.White() : new WishActionBarTheme() {
        };
    }

    @NonNull
    public static WishActionBarTheme createBranded() {
        // Calling with false always yields BrandedGray.
        return createBranded(false);
    }

    @NonNull
    public static WishActionBarTheme createBranded(@NonNull Boolean showWishStoriesHeaderStripe) {
        // The boxed argument is unboxed by the ternary, so it must not be null. Passing true gives
        // WishStories and passing false gives BrandedGray.
        return showWishStoriesHeaderStripe ? new WishStories() : new BrandedGray();
    }

    /**
     * MysteryBox declares no members of its own and serves only as a namespace for the two themes
     * below.
     */
    public static class MysteryBox {
        /**
         * Overlay, background, text and tab strip values here restate the base defaults, so the
         * visible difference from the base is the LIGHT status-bar style.
         */
        public static class DefaultTheme extends WishActionBarTheme {

            @NonNull
            public OverlayType getOverlayType() {
                return OverlayType.SOLID;
            }

            @Override
            @ColorInt
            public int getBackgroundColor(@NonNull Context context) {
                return ContextCompat.getColor(context, R.color.main_primary);
            }

            @ColorInt
            public int getTextColor(@NonNull Context context) {
                return Color.WHITE;
            }

            @NonNull
            public StatusBarStyle getStatusBarStyle() {
                return StatusBarStyle.LIGHT;
            }

            @Override
            public void stylizeTabStrip(@NonNull SlidingTabStrip tabStrip, @NonNull Context context) {
                super.stylizeTabStrip(tabStrip, context);

                tabStrip.setBackgroundResource(R.color.main_primary);
                tabStrip.setIndicatorColorResource(R.color.white);
                tabStrip.setDividerColorResource(R.color.main_primary);
                tabStrip.setTextColorResource(R.color.white);
                tabStrip.setUnderlineHeight(0);
            }
        }

        /**
         * Only the overlay, the status-bar colour and the status-bar style change here.
         * Background, text and tab strip keep the base defaults.
         */
        public static class ShippingAndBillingTheme extends WishActionBarTheme {
            @NonNull
            public OverlayType getOverlayType() {
                return OverlayType.GONE;
            }

            public int getStatusBarColor(@NonNull Context context) {
                return ContextCompat.getColor(context, R.color.gray7);
            }

            @NonNull
            public StatusBarStyle getStatusBarStyle() {
                return StatusBarStyle.LIGHT;
            }
        }
    }

    /**
     * WishPartner holds a single theme, which repeats the base tab strip pattern but substitutes
     * its own blue resource for main_primary.
     */
    public static class WishPartner {
        public static class Dashboard extends WishActionBarTheme {

            @ColorInt
            public int getBackgroundColor(@NonNull Context context) {
                return ContextCompat.getColor(context, R.color.wish_partner_main_blue);
            }

            @Override
            public void stylizeTabStrip(@NonNull SlidingTabStrip tabStrip, @NonNull Context context) {
                super.stylizeTabStrip(tabStrip, context);

                tabStrip.setBackgroundResource(R.color.wish_partner_main_blue);
                tabStrip.setIndicatorColorResource(R.color.white);
                tabStrip.setDividerColorResource(R.color.wish_partner_main_blue);
                tabStrip.setTextColorResource(R.color.white);
                tabStrip.setUnderlineHeight(0);
            }
        }
    }

    /**
     * The two themes below differ only in text colour: Dashboard uses R.color.wish_saver_green and
     * Details uses R.color.text_primary.
     */
    public static class WishSaver {
        public static class Dashboard extends WishActionBarTheme {
            @ColorInt
            public int getBackgroundColor(@NonNull Context context) {
                return ContextCompat.getColor(context, R.color.white);
            }

            @ColorInt
            public int getTextColor(@NonNull Context context) {
                return ContextCompat.getColor(context, R.color.wish_saver_green);
            }
            /**
             * The nav icon is tinted independently of the text, so it does not follow the green
             * title colour set above.
             */
            @ColorInt
            public int getNavIconTintColor(@NonNull Context context) {
                return ContextCompat.getColor(context, R.color.gray1);
            }

            @NonNull
            public StatusBarStyle getStatusBarStyle() {
                return StatusBarStyle.LIGHT;
            }

            public int getStatusBarColor(@NonNull Context context) {
                return ContextCompat.getColor(context, R.color.white);
            }
        }

        public static class Details extends WishActionBarTheme {
            @ColorInt
            public int getBackgroundColor(@NonNull Context context) {
                return ContextCompat.getColor(context, R.color.white);
            }

            @ColorInt
            public int getTextColor(@NonNull Context context) {
                return ContextCompat.getColor(context, R.color.text_primary);
            }
            /**
             * As in Dashboard, the tint is overridden so it stays R.color.gray1 regardless of
             * getTextColor.
             */
            @ColorInt
            public int getNavIconTintColor(@NonNull Context context) {
                return ContextCompat.getColor(context, R.color.gray1);
            }

            @NonNull
            public StatusBarStyle getStatusBarStyle() {
                return StatusBarStyle.LIGHT;
            }

            public int getStatusBarColor(@NonNull Context context) {
                return ContextCompat.getColor(context, R.color.white);
            }
        }
    }
}
