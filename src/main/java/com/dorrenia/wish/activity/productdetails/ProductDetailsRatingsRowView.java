package com.dorrenia.wish.activity.productdetails;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.api.model.WishProductExtraImage;
import com.dorrenia.wish.api.model.WishRating;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.starrating.RedesignedPrimaryStarRatingView;
import com.dorrenia.wish.ui.starrating.StarRatingView;

public class ProductDetailsRatingsRowView extends LinearLayout {

    /** What a rating row does when its parts are tapped; screens override the votes. */
    public static class RatingsCallback {
        @Nullable
        private final BaseActivity mActivity;
        @Nullable
        private final String mProductId;

        public RatingsCallback(@Nullable BaseActivity activity, @Nullable String productId) {
            mActivity = activity;
            mProductId = productId;
        }

        public void productRatingUpvote(@NonNull String ratingId) {
        }

        public void removeProductRatingUpvote(@NonNull String ratingId) {
        }

        public void productRatingDownvote(@NonNull String ratingId) {
        }

        public void removeProductRatingDownvote(@NonNull String ratingId) {
        }

        public void onMediaViewerActivityResult(@NonNull WishProductExtraImage image) {
        }

        /** The full-screen viewer of a rating's photo or video. */
        @NonNull
        protected Intent getMediaViewerIntent() {
            Intent intent = new Intent(mActivity, MediaViewerActivity.class);
            intent.putExtra(MediaViewerActivity.EXTRA_PRODUCT_ID, mProductId);
            return intent;
        }

        /** The tree has no user profile screen: the author's name is shown on the row itself. */
        public void showRatingAuthorProfile(@NonNull WishRating rating) {
        }

        public void showWishStarDialog(@Nullable String firstName) {
            if (mActivity != null) {
                mActivity.startDialog(MultiButtonDialogFragment.createMultiButtonOkDialog(
                        mActivity.getString(R.string.wish_star), mActivity.getString(R.string.wish_star_description, firstName)));
            }
        }

        public void showRatingPhotosImageViewer(@NonNull WishRating rating) {
            showMedia(rating.getImageLargeUrlString());
        }

        public void showRatingPhotosVideoViewer(@NonNull WishRating rating) {
            showMedia(rating.getVideoThumbnailUrlString());
        }

        private void showMedia(@Nullable String url) {
            if (mActivity != null && url != null) {
                Intent intent = getMediaViewerIntent();
                intent.putExtra(MediaViewerActivity.EXTRA_MEDIA_URLS, new String[]{url});
                mActivity.startActivity(intent);
            }
        }
    }

    private final TextView mAuthor;
    private final RedesignedPrimaryStarRatingView mStars;
    private final TextView mDate;
    private final TextView mComment;
    private final NetworkImageView mImage;
    private final HelpfulVoteLayout mVotes;
    private final View mDivider;
    private WishRating mRating;

    public ProductDetailsRatingsRowView(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.product_details_ratings_row_view, this, true);
        mAuthor = findViewById(R.id.fragment_ratings_item_author);
        mStars = findViewById(R.id.fragment_ratings_item_stars);
        mDate = findViewById(R.id.fragment_ratings_item_date);
        mComment = findViewById(R.id.fragment_ratings_item_text_body);
        mImage = findViewById(R.id.fragment_ratings_item_image);
        mVotes = findViewById(R.id.fragment_ratings_item_votes);
        mDivider = findViewById(R.id.fragment_ratings_item_divider);
    }

    public void setImagePrefetcher(@Nullable ImageHttpPrefetcher imagePrefetcher) {
        mImage.setImagePrefetcher(imagePrefetcher);
    }

    public void setup(@NonNull WishRating rating) {
        mRating = rating;
        mAuthor.setText(rating.getAuthor().getName());
        mStars.setup(rating.getRating(), StarRatingView.Size.SMALL, null);
        mDate.setText(rating.getTimestamp() == null ? "" : DateFormat.getDateFormat(getContext()).format(rating.getTimestamp()));
        mComment.setText(rating.getComment());
        String imageUrl = rating.getImageLargeUrlString() != null ? rating.getImageLargeUrlString() : rating.getVideoThumbnailUrlString();
        mImage.setVisibility(imageUrl == null ? GONE : VISIBLE);
        mImage.setImageUrl(imageUrl);
        mVotes.setVisibility(GONE);
    }

    /** Shows the helpful votes; tapping a vote toggles it and tells the callback. */
    public void setupVotingSection(@NonNull RatingsCallback callback, boolean showVoting) {
        mVotes.setVisibility(showVoting ? VISIBLE : GONE);
        mVotes.setUpvoteCount(mRating.getNumUpvotes());
        WishRating rating = mRating;
        String ratingId = rating.getRatingId();
        mVotes.setOnVoteListener(new HelpfulVoteLayout.OnVoteListener() {
            @Override
            public void onUpvote(@NonNull Voteable voteable) {
                if (mVotes.getUpvoted()) {
                    voteable.removeUpvote();
                    callback.removeProductRatingUpvote(ratingId);
                } else {
                    if (mVotes.getDownvoted()) {
                        callback.removeProductRatingDownvote(ratingId);
                    }
                    voteable.upvote();
                    callback.productRatingUpvote(ratingId);
                }
                rating.setNumUpvotes(mVotes.getUpvoteCount()); // the count the row shows when bound again
            }

            @Override
            public void onDownvote(@NonNull Voteable voteable) {
                if (mVotes.getDownvoted()) {
                    voteable.removeDownvote();
                    callback.removeProductRatingDownvote(ratingId);
                } else {
                    if (mVotes.getUpvoted()) {
                        callback.removeProductRatingUpvote(ratingId);
                    }
                    voteable.downvote();
                    callback.productRatingDownvote(ratingId);
                }
                rating.setNumUpvotes(mVotes.getUpvoteCount());
            }
        });
    }

    public void hideDivider(boolean hide) {
        mDivider.setVisibility(hide ? GONE : VISIBLE);
    }

    public void setOnItemClickListener(@Nullable OnClickListener listener) {
        mAuthor.setOnClickListener(listener);
    }

    public void setOnWishStarBadgeClickListener(@Nullable OnClickListener listener) {
        mStars.setOnClickListener(listener);
    }

    public void setOnRatingImageClickListener(@Nullable OnClickListener listener) {
        if (mRating == null || mRating.getImageLargeUrlString() != null) {
            mImage.setOnClickListener(listener);
        }
    }

    public void setOnRatingVideoClickListener(@Nullable OnClickListener listener) {
        if (mRating != null && mRating.getImageLargeUrlString() == null) {
            mImage.setOnClickListener(listener);
        }
    }
}
