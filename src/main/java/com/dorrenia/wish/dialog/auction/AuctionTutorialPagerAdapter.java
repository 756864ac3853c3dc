/*
 * Supplies the pages of the auction tutorial pager, one page view per TutorialPages constant, each
 * built fresh when the pager asks for a position and given the same tutorial data, which may be
 * null. The created view is also the page's key object, so instantiateItem, isViewFromObject and
 * destroyItem all depend on returning and comparing that same object.
 */
package com.dorrenia.wish.dialog.auction;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.dorrenia.wish.api.model.WishAuctionTutorial;

public class AuctionTutorialPagerAdapter extends PagerAdapter {
    /**
     * Shared by every page and kept exactly as passed in, including null.
     */
    private WishAuctionTutorial mWishAuctionTutorial;

    AuctionTutorialPagerAdapter(@Nullable WishAuctionTutorial wishAuctionTutorial) {
        this.mWishAuctionTutorial = wishAuctionTutorial;
    }

    @Override
    public int getCount() {
        return AuctionTutorialPageView.TutorialPages.values().length;
    }

    @Override
    @NonNull
    public AuctionTutorialPageView instantiateItem(@NonNull ViewGroup collection, int position) {
        AuctionTutorialPageView view = new AuctionTutorialPageView(collection.getContext());
        // The page index is passed along with the data, so each view decides from its position
        // which tutorial page to show.
        view.setup(position, mWishAuctionTutorial);
        collection.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@Nullable ViewGroup container, int position, @Nullable Object object) {
        if (object instanceof AuctionTutorialPageView) {
            AuctionTutorialPageView viewPager = (AuctionTutorialPageView) object;
            viewPager.recycle();
            if (container != null) {
                container.removeView(viewPager);
            }
        }
    }

    @Override
    public boolean isViewFromObject(@Nullable View view, @Nullable Object object) {
        // Identity is enough because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
