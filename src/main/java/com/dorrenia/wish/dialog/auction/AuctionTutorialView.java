/*
 * Hosts the auction tutorial: a pager of tutorial pages with a dot indicator, a Next/Done text,
 * and a Back text with a chevron. The constructor inflates the layout and looks up these views.
 * setup must be called afterwards to attach the adapter and wire the buttons, because until then
 * the pager has no adapter and the texts have no click listeners. Button clicks move the pager one
 * page at a time. A page change listener hides the Back controls on the first page, turns Next
 * into Done on the last page, and logs the swipe direction. Done hands control back to the
 * fragment by calling its cancel().
 */
package com.dorrenia.wish.dialog.auction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dorrenia.cute.R;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent;
import com.dorrenia.wish.api.model.WishAuctionTutorial;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.viewpager.SafeViewPager;
import com.dorrenia.wish.ui.viewpager.ViewPagerIndicator;

class AuctionTutorialView extends LinearLayout {

    private SafeViewPager mViewPager;
    private ViewPagerIndicator mViewPagerIndicator;
    private ThemedTextView mNextText;
    private View mPrevChevron;
    private ThemedTextView mPrevText;

    public AuctionTutorialView(@NonNull Context context) {
        this(context, null);
    }

    public AuctionTutorialView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuctionTutorialView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        // Passing this as the root attaches the layout's contents to this LinearLayout, so
        // rootView is this view itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.auction_tutorial_popup_layout, this);
        // Logged on every construction, even if setup is never called.
        WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.IMPRESSION_MOBILE_AUCTIONS_TUTORIAL);

        mViewPager = rootView.findViewById(R.id.auction_tutorial_popup_pager);
        mViewPagerIndicator = rootView.findViewById(R.id.auction_tutorial_popup_page_indicator);
        mNextText = rootView.findViewById(R.id.auction_tutorial_popup_next_text);
        mPrevChevron = rootView.findViewById(R.id.auction_tutorial_popup_prev_chevron);
        mPrevText = rootView.findViewById(R.id.auction_tutorial_popup_prev_text);
    }

    void setup(@Nullable WishAuctionTutorial wishAuctionTutorial,
               @NonNull final AuctionTutorialFragment auctionTutorialFragment) {
        // A new adapter is created on each setup call, and its page count bounds the Next and Back
        // moves below.
        final AuctionTutorialPagerAdapter pagerAdapter = new AuctionTutorialPagerAdapter(wishAuctionTutorial);
        mViewPager.setAdapter(pagerAdapter);

        mViewPagerIndicator.setup(
                mViewPager,
                ContextCompat.getColor(getContext(), R.color.main_primary),
                ContextCompat.getColor(getContext(), R.color.gray4));

        // Kept in a final local so the page listener can reattach it when the user leaves the last
        // page.
        final View.OnClickListener onNextClickListener = new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_TUTORIAL_NEXT);
                if (mViewPager == null) {
                    return;
                }

                // Stops at the last index: with three pages, from index 2 the check 3 < 3 fails
                // and nothing moves.
                if (mViewPager.getCurrentItem() + 1 < pagerAdapter.getCount()) {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                }
            }
        };
        // Installed on the Next text only while the last page is selected.
        View.OnClickListener onDoneClickListener = new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_TUTORIAL_DONE);
                auctionTutorialFragment.cancel();
            }
        };

        mNextText.setOnClickListener(onNextClickListener);
        mPrevText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_TUTORIAL_BACK);
                if (mViewPager == null) {
                    return;
                }

                // Stops at index 0, so Back on the first page only logs the click.
                if (mViewPager.getCurrentItem() - 1 >= 0) {
                    mViewPager.setCurrentItem((mViewPager.getCurrentItem() - 1));
                }
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Index of the previously selected page, starting at 0 like the pager's default
            // current item. Comparing it with the new position tells a forward move from a
            // backward one.
            int lastPageIndex = 0;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tag lookup finds a page only if that page carries its boxed Integer position
                // as its tag. Otherwise view is null and no page is notified.
                View view = mViewPager.findViewWithTag(position);
                if (view instanceof AuctionTutorialPageView) {
                    ((AuctionTutorialPageView) view).onPageSelected(position);
                }

                // Track swiping to the right or left
                if (lastPageIndex > position) {
                    WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_TUTORIAL_BACK);
                } else if (lastPageIndex < position) {
                    WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MOBILE_AUCTIONS_TUTORIAL_NEXT);
                }
                // Updated after the comparison so the next selection compares against this one.
                // Page changes made by the Next and Back buttons also pass through this listener.
                lastPageIndex = position;

                // Back controls are hidden only on the first page, where Back has nowhere to go.
                if (position == 0) {
                    mPrevText.setVisibility(GONE);
                    mPrevChevron.setVisibility(GONE);
                } else {
                    mPrevText.setVisibility(VISIBLE);
                    mPrevChevron.setVisibility(VISIBLE);
                }

                // On the last page the same text becomes Done and its listener is swapped to the
                // Done listener. Any other page restores Next, for example after going Back from
                // the last page.
                if (position == (pagerAdapter.getCount() - 1)) {
                    mNextText.setText(R.string.done);
                    mNextText.setOnClickListener(onDoneClickListener);
                } else {
                    mNextText.setText(R.string.next);
                    mNextText.setOnClickListener(onNextClickListener);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
