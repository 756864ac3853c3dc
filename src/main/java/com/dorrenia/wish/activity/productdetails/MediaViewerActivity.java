package com.dorrenia.wish.activity.productdetails;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.FullScreenActivity;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.ui.image.ContainerRestorable;
import com.dorrenia.wish.ui.image.NetworkImageView;

public class MediaViewerActivity extends FullScreenActivity {
    public static final String EXTRA_MEDIA_URLS = "ExtraMediaUrls";
    public static final String EXTRA_START_INDEX = "ExtraStartIndex";
    public static final String EXTRA_PRODUCT_ID = "ExtraProductId";

    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new MediaViewerFragment();
    }

    public static class MediaViewerFragment extends UiFragment<MediaViewerActivity> {
        private ViewPager mPager;

        @Override
        public int getLayoutResourceId() {
            return R.layout.media_viewer_fragment;
        }

        @Override
        public void initialize() {
            String[] urls = getBaseActivity().getIntent().getStringArrayExtra(EXTRA_MEDIA_URLS);
            mPager = findViewById(R.id.media_viewer_pager);
            mPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return urls == null ? 0 : urls.length;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    NetworkImageView image = new NetworkImageView(container.getContext());
                    image.setImageUrl(urls[position]);
                    container.addView(image);
                    return image;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }
            });
            mPager.setCurrentItem(getBaseActivity().getIntent().getIntExtra(EXTRA_START_INDEX, 0));
        }

        @Override
        public void releaseImages() {
            if (mPager != null) {
                ContainerRestorable.releaseChildren(mPager);
            }
        }

        @Override
        public void restoreImages() {
            if (mPager != null) {
                ContainerRestorable.restoreChildren(mPager);
            }
        }
    }
}
