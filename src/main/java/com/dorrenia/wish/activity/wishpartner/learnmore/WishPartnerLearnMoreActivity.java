package com.dorrenia.wish.activity.wishpartner.learnmore;

import androidx.annotation.NonNull;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.FullScreenActivity;
import com.dorrenia.wish.activity.UiFragment;

public class WishPartnerLearnMoreActivity extends FullScreenActivity {
    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new LearnMoreFragment();
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.wish_partner);
    }

    /** The program's explanation: plain texts. */
    public static class LearnMoreFragment extends UiFragment<WishPartnerLearnMoreActivity> {
        @Override
        public int getLayoutResourceId() {
            return R.layout.wish_partner_learn_more;
        }

        @Override
        public void initialize() {
        }

        @Override
        public void releaseImages() {
        }

        @Override
        public void restoreImages() {
        }
    }
}
