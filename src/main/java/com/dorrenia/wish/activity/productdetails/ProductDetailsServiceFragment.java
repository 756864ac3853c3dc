package com.dorrenia.wish.activity.productdetails;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.api.model.ProductDetailsRelatedRowSpec;
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishProductBadge;
import com.dorrenia.wish.api.model.WishSaverSpec;
import com.dorrenia.wish.api.service.standalone.AddToCartService;
import com.dorrenia.wish.api.service.standalone.DownvoteReviewService;
import com.dorrenia.wish.api.service.standalone.GetProductService;
import com.dorrenia.wish.api.service.standalone.GetRelatedProductRowService;
import com.dorrenia.wish.api.service.standalone.MarkAddToCartOfferVideoAdWatchedService;
import com.dorrenia.wish.api.service.standalone.RemoveDownvoteReviewService;
import com.dorrenia.wish.api.service.standalone.RemoveUpvoteReviewService;
import com.dorrenia.wish.api.service.standalone.TranslationFeedbackService;
import com.dorrenia.wish.api.service.standalone.UpvoteReviewService;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment;

import java.util.List;

public class ProductDetailsServiceFragment extends ServiceFragment<ProductDetailsActivity> {

    public void loadProduct(@NonNull String productId, @Nullable String requestId) {
        getServiceProvider().get(GetProductService.class).requestService(productId, false, requestId,
                (product, feedExtraInfo) -> withProductFragment(fragment -> fragment.handleLoadingSuccess(product)),
                (errorMessage, errorCode) -> withProductFragment(ProductDetailsFragment::handleLoadingFailure));
    }

    private void withProductFragment(@NonNull ActivityTask<ProductDetailsFragment> task) {
        withUiFragment((BaseActivity activity, ProductDetailsFragment fragment) -> task.performTask(fragment),
                BaseActivity.FRAGMENT_TAG_MAIN_CONTENT);
    }

    public void showBadgeDescriptionDialog(@NonNull List<WishProductBadge> badges) {
        StringBuilder description = new StringBuilder();
        for (WishProductBadge badge : badges) {
            description.append(badge.getTitle()).append('\n').append(badge.getDescription()).append("\n\n");
        }
        withActivity(activity -> activity.startDialog(MultiButtonDialogFragment.createMultiButtonOkDialog(
                null, description.toString().trim())));
    }

    public void productRatingUpvote(@NonNull String ratingId) {
        getServiceProvider().get(UpvoteReviewService.class).requestService(ratingId, null, null);
    }

    public void removeProductRatingUpvote(@NonNull String ratingId) {
        getServiceProvider().get(RemoveUpvoteReviewService.class).requestService(ratingId, null, null);
    }

    public void productRatingDownvote(@NonNull String ratingId) {
        getServiceProvider().get(DownvoteReviewService.class).requestService(ratingId, null, null);
    }

    public void removeProductRatingDownvote(@NonNull String ratingId) {
        getServiceProvider().get(RemoveDownvoteReviewService.class).requestService(ratingId, null, null);
    }

    public void loadRelatedExpressShippingProductsRow(@NonNull String productId, int offset, long count) {
        new GetRelatedProductRowService().requestService(productId, GetRelatedProductRowService.KIND_EXPRESS, offset,
                (int) count, spec -> withOverview(overview -> overview.handleFasterShippingRowLoadingSuccess(spec)));
    }

    public void loadRelatedProductBoostProducts(int page, @NonNull String productId, int offset, int count) {
        new GetRelatedProductRowService().requestService(productId, GetRelatedProductRowService.KIND_PRODUCT_BOOST,
                offset, count, spec -> withOverview(overview -> overview.handleProductBoostRowLoadingSuccess(spec)));
    }

    private void withOverview(@NonNull ActivityTask<ProductDetailsOverviewView> task) {
        withProductFragment(fragment -> {
            if (fragment.getOverviewView() != null) {
                task.performTask(fragment.getOverviewView());
            }
        });
    }

    /** What Wish Saver is: the product's Wish Saver description. */
    public void showWishSaverDetailsBottomSheet() {
        withProductFragment(fragment -> {
            WishProduct product = fragment.getLoadedProduct();
            WishSaverSpec spec = product != null ? product.getWishSaverSpec() : null;
            if (spec != null) {
                withActivity(activity -> activity.startDialog(
                        MultiButtonDialogFragment.createMultiButtonOkDialog(spec.getTitle(), spec.getDescription())));
            }
        });
    }

    /** Adds the picked variation to the cart and opens it (store pickup keeps its store as the shipping option). */
    public void addItemToCart(@NonNull WishProduct product, @NonNull String variationId, @Nullable String shippingOptionId,
            int quantity, @Nullable String addToCartOfferId, @Nullable WishLocalizedCurrencyValue value,
            @Nullable String contextWishPostId, @Nullable String freeGiftSource, @Nullable String storeId) {
        showLoadingSpinner();
        getServiceProvider().get(AddToCartService.class).requestService(product.getProductId(), variationId, quantity,
                shippingOptionId, addToCartOfferId, storeId,
                (cart, shippingInfo, billingInfo, loanTab, loanBanner, structure, repayment, pickupHeader, subscriptionBanner) -> {
                    hideLoadingSpinner();
                    withActivity(activity -> activity.startActivity(new Intent(activity, CartActivity.class)));
                }, errorMessage -> {
                    hideLoadingSpinner();
                    showErrorMessage(errorMessage);
                });
    }

    public void sendTranslationFeedback(@NonNull String productId, @NonNull String translatedTitle,
            @NonNull WishProduct.TranslationVoteType vote) {
        getServiceProvider().get(TranslationFeedbackService.class).requestService(productId, translatedTitle, vote);
    }

    public void markVideoWatched(@Nullable String offerId) {
        if (offerId == null) {
            return;
        }
        getServiceProvider().get(MarkAddToCartOfferVideoAdWatchedService.class).requestService(offerId,
                response -> withProductFragment(ProductDetailsFragment::handleReload),
                this::showErrorMessage);
    }
}
