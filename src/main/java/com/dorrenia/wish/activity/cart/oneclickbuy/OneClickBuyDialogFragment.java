/*
 * Runs a bottom-anchored, step-by-step purchase dialog for one product. The static factory stores
 * the inputs as fragment arguments, and initializeValues reads them back. getContentView then
 * builds an ordered list of steps and an index into it: selector steps chosen by experiment flags
 * and product data, followed by review, quantity and a shipping-edit step. refreshState shows the
 * panel for the current index. Selection callbacks write each choice into the review-order view,
 * refresh a one-time cart through OneClickBuyServiceFragment on a background task, and move the
 * index forward or jump to review. Back and cancel walk the index backwards or send exit through
 * the service fragment, and the pay button hands off to the cart context's checkout action
 * manager.
 */
package com.dorrenia.wish.activity.cart.oneclickbuy;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishCartItem;
import com.dorrenia.wish.api.model.WishCommerceLoanTabSpec;
import com.dorrenia.wish.api.model.WishPaymentStructureSelectionSpec;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.model.WishShippingOption;
import com.dorrenia.wish.api.model.WishUserBillingInfo;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.databinding.OneClickBuyDialogFragmentBinding;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.dialog.addtocart.AddToCartAdapter;
import com.dorrenia.wish.dialog.addtocart.SelectVariationView;
import com.dorrenia.wish.dialog.addtocart.Source;
import com.dorrenia.wish.dialog.addtocart.sizecolorselector.SizeColorSelectorView;
import com.dorrenia.wish.extensions.ViewUtils;
import com.dorrenia.wish.ui.recyclerview.adapter.SimpleTextAdapter;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.util.DisplayUtil;
import com.dorrenia.wish.util.IntentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows one step of the flow at a time inside a single inflated layout. Every step panel lives in
 * the binding, and only visibility, the title and the recycler adapter change between steps.
 */
public class OneClickBuyDialogFragment<A extends BaseActivity> extends BaseDialogFragment {
    /**
     * Packs the inputs into the argument bundle under the ARGUMENT_ keys, so they are available
     * again when initializeValues runs. The offer id, payment text, shipping info and cart item
     * may be null. A non-null cart item makes the dialog open directly on the review step.
     */
    @NonNull
    public static OneClickBuyDialogFragment<BaseActivity> createOneClickBuyDialogFragment(@NonNull WishProduct product,
                                                                                          @Nullable String addToCartOfferId,
                                                                                          @Nullable String paymentDescriptionText,
                                                                                          @Nullable WishShippingInfo shippingInfo,
                                                                                          @Nullable WishCartItem cartItem) {
        OneClickBuyDialogFragment dialogFragment = new OneClickBuyDialogFragment<>();
        Bundle bundle = new Bundle();
        // Product, shipping info and cart item go through IntentUtil's large-parcelable helper
        // while the two strings go straight into the bundle; initializeValues must read each key
        // back the same way it was written.
        IntentUtil.putLargeParcelableExtra(bundle, ARGUMENT_PRODUCT, product);
        bundle.putString(ARGUMENT_ADD_TO_CART_OFFER_ID, addToCartOfferId);
        bundle.putString(ARGUMENT_PAYMENT_DESCRIPTION_TEXT, paymentDescriptionText);
        IntentUtil.putLargeParcelableExtra(bundle, ARGUMENT_SHIPPING_INFO, shippingInfo);
        IntentUtil.putLargeParcelableExtra(bundle, ARGUMENT_CART_ITEM, cartItem);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    /**
     * Kinds of step; the flow is an ordered list of these, and SHIPPING can appear twice: once as
     * a selector before review and once as the edit step reached from the review screen.
     */
    public enum OneClickBuyState {
        SIZE, COLOR, SHIPPING, OPTIONS, CHECKOUT, QUANTITY
    }

    /**
     * Argument keys shared by the factory and initializeValues; a mismatch leaves the read value
     * null.
     */
    private static final String ARGUMENT_PRODUCT = "OneClickBuyProduct";
    private static final String ARGUMENT_ADD_TO_CART_OFFER_ID = "OneClickBuyAddToCartOfferId";
    private static final String ARGUMENT_PAYMENT_DESCRIPTION_TEXT = "OneClickBuyPaymentDescriptionText";
    private static final String ARGUMENT_SHIPPING_INFO = "OneClickBuyShippingInfo";
    private static final String ARGUMENT_CART_ITEM = "OneClickBuyCartItem";

    /**
     * Key of the flat-rate shipping banner inside headerViews.
     */
    private static final String HEADER_KEY_FLAT_RATE_SHIPPING = "KeyHeaderFlatRateShipping";

    private OneClickBuyDialogFragmentBinding binding;

    private WishProduct product;
    private String addToCartOfferId;
    private String paymentDescriptionText;
    private WishShippingInfo shippingInfo;
    private WishCartItem cartItem;
    /**
     * Extra header views for the size/colour list, keyed by HEADER_ keys; stays null unless SIZE
     * or COLOR steps were added.
     */
    private Map<String, ThemedTextView> headerViews;
    /**
     * Created only when SIZE or COLOR steps exist; updateVariation uses whether it is null to
     * decide which selector supplies the variation.
     */
    private AddToCartAdapter sizeColorAdapter;
    private OneClickBuyShippingAdapter shippingAdapter;
    /**
     * Built lazily on the first QUANTITY visit and rebuilt after every successful one-time cart
     * update.
     */
    private SimpleTextAdapter<String> quantityAdapter;
    /**
     * Ordered step list, e.g. [SIZE, COLOR, SHIPPING, CHECKOUT, QUANTITY, SHIPPING]; CHECKOUT,
     * QUANTITY and the trailing SHIPPING are always the last three entries.
     */
    private List<OneClickBuyState> states;
    /**
     * Index into states, not a step kind; transitionToNextState's upper bound and onBackPressed's
     * greater-than-zero check keep it within 0 to states.size() - 1.
     */
    private int state;
    /**
     * Position of CHECKOUT in states, equal to the number of selector steps placed before it.
     */
    private int checkoutIndex;
    /**
     * Set when the trailing shipping step is opened from review, so Back returns to review instead
     * of stepping down to QUANTITY.
     */
    private boolean shownFromCheckout;

    @Override
    public @Nullable View getContentView(@NonNull LayoutInflater layoutInflater,
                                         @Nullable ViewGroup container,
                                         @Nullable Bundle savedInstanceState) {
        // Must run first: it resets states and reads the product that every later step uses.
        // Returning null leaves the dialog without a content view.
        initializeValues();
        if (product == null) {
            // Something went wrong, return early
            return null;
        }

        binding = OneClickBuyDialogFragmentBinding.inflate(layoutInflater, container, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                onBackPressed();
            }
        });

        binding.xButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ONE_CLICK_BUY_X, product.getProductId());
                showConfirmExitDialog();
            }
        });

        // Set up before the step list is built, because the SHIPPING check and the shipping
        // adapter below read the variation from this view.
        binding.reviewOrderView.setup(product, paymentDescriptionText, shippingInfo, cartItem, new OneClickBuyReviewOrderView.OneClickBuyReviewOrderCallback() {
            @Override
            public void onEditQuantity() {
                // From CHECKOUT the next index is always QUANTITY, because QUANTITY is appended
                // directly after CHECKOUT.
                transitionToNextState();
            }

            @Override
            public void onEditShipping() {
                // Jumps to the trailing SHIPPING entry. For example, with [CHECKOUT, QUANTITY,
                // SHIPPING] state becomes 2, and the flag makes Back return to index 0 rather than
                // to QUANTITY at 1.
                shownFromCheckout = true;
                state = states.size() - 1;
                refreshState();
            }

            @Override
            public void handleDone() {
                OneClickBuyDialogFragment.this.handleCheckout();
            }
        });

        // sizeColorStates mirrors the SIZE and COLOR entries for the list adapter. stateIndex
        // counts entries added before CHECKOUT, starting at -1 so it ends on the index of the last
        // selector.
        List<SelectVariationView.AddToCartState> sizeColorStates = new ArrayList<>();
        int stateIndex = -1;
        // The combined selector takes priority. When it is used, OPTIONS is the only step before
        // review and no size/colour list adapter is built.
        if (ExperimentDataCenter.getInstance().shouldShowSizeColorSelectorOneClickBuy() && product.canShowAddToCartModal()) {
            states.add(OneClickBuyState.OPTIONS);
            stateIndex++;
            binding.sizeColorSelectorView.setup(product, Source.DEFAULT, new SizeColorSelectorView.SizeColorSelectorCallback() {
                @Override
                public void onContinue(@Nullable String size, @Nullable String color) {
                    WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ONE_CLICK_BUY_SIZE_COLOR_SELECTOR_CONTINUE, product.getProductId());
                    // Order matters: the variation is stored before the cart refresh reads it,
                    // then the flow advances to the next step.
                    updateVariation();
                    updateOneTimeCart();
                    transitionToNextState();
                }
            });
        } else if (ExperimentDataCenter.getInstance().shouldShowOneClickBuy()) {
            // In the list flow each selector step is added only when the product has data for it,
            // always in the order size, colour, shipping.
            if (product.getVariationSizes() != null && !product.getVariationSizes().isEmpty()) {
                states.add(OneClickBuyState.SIZE);
                stateIndex++;
                sizeColorStates.add(SelectVariationView.AddToCartState.SIZE);
            }

            if (product.getVariationColors() != null && !product.getVariationColors().isEmpty()) {
                states.add(OneClickBuyState.COLOR);
                stateIndex++;
                sizeColorStates.add(SelectVariationView.AddToCartState.COLOR);
            }

            // Shipping options are looked up for whatever variation the review view holds after
            // its setup call.
            if (product.getShippingOptions(binding.reviewOrderView.getVariation()) != null && !product.getShippingOptions(binding.reviewOrderView.getVariation()).isEmpty()) {
                states.add(OneClickBuyState.SHIPPING);
                stateIndex++;
            }
        }
        // For example, with SIZE and SHIPPING added, stateIndex goes from -1 to 0 to 1 and then to
        // 2 here. checkoutIndex is then 2 and states is [SIZE, SHIPPING, CHECKOUT, QUANTITY,
        // SHIPPING]. With no selectors it is 0.
        stateIndex++;
        checkoutIndex = stateIndex;
        states.add(OneClickBuyState.CHECKOUT);
        states.add(OneClickBuyState.QUANTITY);
        states.add(OneClickBuyState.SHIPPING);

        // The banner and the list adapter are only built when SIZE or COLOR steps were added.
        if (!sizeColorStates.isEmpty()) {
            headerViews = new HashMap<>();
            if (product.getFlatRateShippingSpec() != null) {
                ThemedTextView flatRateShippingHeaderView = createFlatRateShippingHeader();
                headerViews.put(HEADER_KEY_FLAT_RATE_SHIPPING, flatRateShippingHeaderView);
                // The banner impression is logged once, when the view is built, and only if the
                // product has a flat-rate spec.
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_FLAT_RATE_SHIPPING_DIALOG_PRICE_BANNER);
            }

            sizeColorAdapter = new AddToCartAdapter(getContext(), product, sizeColorStates, Source.DEFAULT,
                    new AddToCartAdapter.OnOptionSelectedListener() {
                        @Override
                        public void onOptionSelected(@NonNull String value) {
                            handleSizeColorOptionSelected(value);
                        }
                    },
                    null);

            // headerViews was created just above, so only the presence of the banner entry needs
            // checking.
            if (headerViews.get(HEADER_KEY_FLAT_RATE_SHIPPING) != null) {
                sizeColorAdapter.addHeaderView(headerViews.get(HEADER_KEY_FLAT_RATE_SHIPPING));
            }
        }

        // Requests the one-time cart for the starting selection so the review view can receive a
        // cart context.
        updateOneTimeCart();

        // The shipping adapter starts on the current variation, and updateVariation pushes later
        // changes into it.
        shippingAdapter = new OneClickBuyShippingAdapter(getContext(), product,
                binding.reviewOrderView.getVariation(),
                new OneClickBuyShippingAdapter.OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(@NonNull WishShippingOption option) {
                        // Any shipping pick, from the selector or from the trailing edit step,
                        // logs the option id, stores it, refreshes the cart and returns to review.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("OneClickBuyChosenShipping", option.getOptionId());
                        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ONE_CLICK_BUY_SHIPPING_CHOSEN, product.getProductId(), params);
                        binding.reviewOrderView.setShipping(option);
                        updateOneTimeCart();
                        goToCheckoutScreen();
                    }
                });


        // Either show items or go to review order depending on whether a cart item was passed in
        if (cartItem != null) {
            state = checkoutIndex;
        } else {
            state = 0;
        }
        refreshState();

        return binding.getRoot();
    }

    private void initializeValues() {
        // Besides reading back the arguments, this resets the step list, index and flag, so a
        // re-created view builds a fresh flow instead of appending to the old states.
        Bundle arguments = getArguments();
        product = IntentUtil.getLargeParcelableExtra(arguments, ARGUMENT_PRODUCT, WishProduct.class);
        addToCartOfferId = arguments.getString(ARGUMENT_ADD_TO_CART_OFFER_ID);
        paymentDescriptionText = arguments.getString(ARGUMENT_PAYMENT_DESCRIPTION_TEXT);
        shippingInfo = IntentUtil.getLargeParcelableExtra(arguments, ARGUMENT_SHIPPING_INFO, WishShippingInfo.class);
        cartItem = IntentUtil.getLargeParcelableExtra(arguments, ARGUMENT_CART_ITEM, WishCartItem.class);
        states = new ArrayList<>();
        state = 0;
        shownFromCheckout = false;
    }

    @Override
    public int getDialogWidth() {
        // Uses the full display width on narrow screens and is capped at
        // bottom_dialog_fragment_max_width on wider ones.
        return Math.min(DisplayUtil.getDisplayWidth(getContext()),
                getResources().getDimensionPixelSize(R.dimen.bottom_dialog_fragment_max_width));
    }

    @Override
    public int getGravity() {
        // Anchors the dialog to the bottom edge, centred horizontally.
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    public int getDimColor() {
        return R.color.transparent;
    }

    @NonNull
    private ThemedTextView createFlatRateShippingHeader() {
        ThemedTextView flatRateShippingHeaderView = new ThemedTextView(getContext());
        flatRateShippingHeaderView.setGravity(Gravity.CENTER);
        flatRateShippingHeaderView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        flatRateShippingHeaderView.setTextColor(getResources().getColor(R.color.banner_text_green));
        flatRateShippingHeaderView.setTypeface(Typeface.BOLD);
        flatRateShippingHeaderView.setBackgroundColor(getResources().getColor(R.color.banner_background_light_green));
        int padding = WishApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.eight_padding);
        flatRateShippingHeaderView.setPadding(padding, padding, padding, padding);
        return flatRateShippingHeaderView;
    }

    @Override
    public boolean onBackPressed() {
        // Back moves one step down, or from the shipping-edit step back to review, and returns
        // true. At index 0 it goes through cancel() and returns false.
        if (state > 0) {
            if (shownFromCheckout) {
                shownFromCheckout = false;
                state = checkoutIndex;
            } else {
                // For example, from QUANTITY (checkoutIndex + 1) this lands on CHECKOUT, and from
                // CHECKOUT it lands on the last selector step.
                state--;
            }
            refreshState();
            return true;
        } else {
            cancel();
        }
        return false;
    }


    @Override
    public void cancel() {
        // Java groups this as (before review AND not on a shipping step) OR not user-visible.
        // Selector steps other than shipping close at once. The shipping selector, review and
        // later steps go through showConfirmExitDialog instead.
        if (state < checkoutIndex && getState() != OneClickBuyState.SHIPPING || !getUserVisibleHint()) {
            super.cancel();
        } else {
            showConfirmExitDialog();
        }
    }

    /**
     * Every step change passes through here to sync the buttons, panel, title, impression log and
     * banner with the current index.
     */
    private void refreshState() {
        // Back is shown on every step except the first entry of states.
        if (state > 0) {
            binding.backButton.setVisibility(View.VISIBLE);
        } else {
            binding.backButton.setVisibility(View.GONE);
        }

        // The close button appears only on the review step.
        if (getState() == OneClickBuyState.CHECKOUT) {
            binding.xButton.setVisibility(View.VISIBLE);
        } else {
            binding.xButton.setVisibility(View.GONE);
        }
        // All three panels are hidden first, so only the one for the current step ends up visible.
        binding.sizeColorSelectorView.setVisibility(View.GONE);
        binding.reviewOrderView.setVisibility(View.GONE);
        binding.recyclerViewContainer.setVisibility(View.GONE);

        switch (getState()) {
            case SIZE:
                binding.recyclerView.setAdapter(sizeColorAdapter);
                binding.recyclerViewContainer.setVisibility(View.VISIBLE);
                binding.title.setText(WishApplication.getInstance().getResources().getString(R.string.select_size));
                // The list index is passed straight to the adapter. It lines up with
                // sizeColorStates because SIZE and COLOR are always the first entries of states,
                // in the same order; with [COLOR, CHECKOUT, ...], COLOR is index 0 in both lists.
                sizeColorAdapter.setState(state);
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_ONE_CLICK_BUY_SIZE_SELECTOR_SHOWN, product.getProductId());
                break;
            case COLOR:
                binding.recyclerView.setAdapter(sizeColorAdapter);
                binding.recyclerViewContainer.setVisibility(View.VISIBLE);
                binding.title.setText(WishApplication.getInstance().getResources().getString(R.string.select_color));
                sizeColorAdapter.setState(state);
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_ONE_CLICK_BUY_COLOR_SELECTOR_SHOWN, product.getProductId());
                break;
            case SHIPPING:
                binding.recyclerView.setAdapter(shippingAdapter);
                binding.recyclerViewContainer.setVisibility(View.VISIBLE);
                binding.title.setText(WishApplication.getInstance().getResources().getString(R.string.select_shipping_options));
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_ONE_CLICK_BUY_SHIPPING_SELECTOR_SHOWN, product.getProductId());
                break;
            case OPTIONS:
                binding.sizeColorSelectorView.setVisibility(View.VISIBLE);
                binding.title.setText(WishApplication.getInstance().getResources().getString(R.string.select_size_and_color_dialog_title));
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_ONE_CLICK_BUY_SIZE_COLOR_SELECTOR_SHOWN, product.getProductId());
                break;
            case CHECKOUT:
                binding.reviewOrderView.setVisibility(View.VISIBLE);
                binding.title.setText(WishApplication.getInstance().getResources().getString(R.string.review_your_order));
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_ONE_CLICK_BUY_REVIEW_ORDER_VIEW_SHOWN, product.getProductId());
                break;
            case QUANTITY:
                // Builds the adapter on first visit if no cart update has built it yet.
                if (quantityAdapter == null) {
                    setupQuantityAdapter();
                }
                binding.recyclerView.setAdapter(quantityAdapter);
                binding.recyclerViewContainer.setVisibility(View.VISIBLE);
                binding.title.setText(WishApplication.getInstance().getResources().getString(R.string.select_quantity));
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_ONE_CLICK_BUY_QUANTITY_SELECTOR_SHOWN, product.getProductId());
                break;
            default:
                break;
        }

        // The banner text is refreshed after every step change.
        handleHeaderView();
    }

    /**
     * Hands the current product, variation, shipping option id and quantity to the service
     * fragment's exitCheckoutOrAddToCart; nothing else is built in this class.
     */
    public void showConfirmExitDialog() {
        withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, OneClickBuyServiceFragment>() {
            @Override
            public void performTask(@NonNull BaseActivity activity,
                                    @NonNull OneClickBuyServiceFragment service) {
                service.exitCheckoutOrAddToCart(product, binding.reviewOrderView.getVariation(),
                        binding.reviewOrderView.getShippingOption().getOptionId(),
                        binding.reviewOrderView.getQuantity());
            }
        });
    }

    public void handleSizeColorOptionSelected(@NonNull String value) {
        // Taps on out-of-stock values are ignored entirely: no log, no selection and no step
        // change.
        if (!sizeColorAdapter.isInStock(value)) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // The current step kind decides whether the tapped value is recorded as a size or as a
        // colour.
        if (getState() == OneClickBuyState.SIZE) {
            params.put("OneClickBuyChosenSize", value);
            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ONE_CLICK_BUY_SIZE_CHOSEN, product.getProductId(), params);
            sizeColorAdapter.setSelectedSize(value);
        } else if (getState() == OneClickBuyState.COLOR) {
            params.put("OneClickBuyChosenColor", value);
            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ONE_CLICK_BUY_COLOR_CHOSEN, product.getProductId(), params);
            sizeColorAdapter.setSelectedColor(value);
        }
        // The variation is recomputed before the cart refresh so the refresh reads the new
        // variation from the review view.
        updateVariation();
        updateOneTimeCart();
        transitionToNextState();
    }

    private void handleHeaderView() {
        // Does nothing outside the size/colour list flow or when no banner was created.
        if (headerViews == null || headerViews.isEmpty() || sizeColorAdapter == null) {
            return;
        }

        ThemedTextView flatRateShippingHeaderView = headerViews.get(HEADER_KEY_FLAT_RATE_SHIPPING);
        if (flatRateShippingHeaderView != null) {
            ViewUtils.setTextOrHide(flatRateShippingHeaderView, sizeColorAdapter.getFlatRateShippingHeaderText());
        }
    }

    private void transitionToNextState() {
        // The bound check keeps state on the last entry, so it never runs past the end of states.
        if (state < states.size() - 1) {
            state++;
            refreshState();
        }
    }

    private void goToCheckoutScreen() {
        // Used after shipping and quantity picks to jump to review from any step.
        state = checkoutIndex;
        refreshState();
    }

    private void setupQuantityAdapter() {
        // Clamps the current quantity down to the maximum first, e.g. quantity 5 with maximum 3
        // becomes 3, then offers the labels "1" to "3". A maximum below 1 gives an empty list.
        int maxQuantity = binding.reviewOrderView.getMaxQuantity();
        if (maxQuantity < binding.reviewOrderView.getQuantity()) {
            binding.reviewOrderView.setQuantity(maxQuantity);
        }
        List<String> quantities = new ArrayList<>();
        for (int i = 1; i <= maxQuantity; i++) {
            quantities.add(String.valueOf(i));
        }

        // Without a context the adapter is not rebuilt and any previous one stays in place; the
        // quantity clamp above has already been applied.
        if (getContext() == null) {
            return;
        }

        quantityAdapter = new SimpleTextAdapter<>(getContext(), R.layout.simple_list_view_text_view_item, R.id.simple_list_view_text_view, quantities);

        quantityAdapter.setItemSelectedListener(new SimpleTextAdapter.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(@NonNull String item) {
                HashMap<String, String> params = new HashMap<>();
                params.put("OneClickBuyChosenQuantity", item);
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ONE_CLICK_BUY_QUANTITY_CHOSEN, product.getProductId(), params);
                // The chosen label is parsed back to the integer quantity stored in the review
                // view.
                binding.reviewOrderView.setQuantity(Integer.valueOf(item));
                updateOneTimeCart();
                goToCheckoutScreen();
            }
        });
    }

    public void updateVariation() {
        String variation;
        // A non-null list adapter means the SIZE/COLOR flow is active; otherwise the variation
        // comes from the combined selector view.
        if (sizeColorAdapter != null) {
            variation = product.getVariationId(sizeColorAdapter.getSelectedSize(), sizeColorAdapter.getSelectedColor());
        } else {
            variation = binding.sizeColorSelectorView.getCurrentVariation();
        }
        binding.reviewOrderView.setVariation(variation);
        // The shipping adapter takes the variation read back from the review view, so both views
        // use the same value.
        shippingAdapter.setVariation(binding.reviewOrderView.getVariation());
    }

    @NonNull
    private OneClickBuyState getState() {
        return states.get(state);
    }

    private void updateOneTimeCart() {
        // AsyncTask.execute runs the runnable on AsyncTask's default serial executor, off the main
        // thread. The variation, shipping option and quantity are read from the review view when
        // the task runs, not when it is queued.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, OneClickBuyServiceFragment>() {
                    @Override
                    public void performTask(@NonNull BaseActivity activity, @NonNull OneClickBuyServiceFragment service) {
                        service.updateOneTimeCart(product.getProductId(), binding.reviewOrderView.getVariation(),
                                binding.reviewOrderView.getShippingOption().getOptionId(),
                                binding.reviewOrderView.getQuantity(), addToCartOfferId,
                                new OneClickBuyServiceFragment.UpdateOneTimeCartCallback() {
                                    @Override
                                    public void onSuccess(@NonNull WishCart cart,
                                                          @Nullable WishShippingInfo shippingInfo,
                                                          @Nullable WishUserBillingInfo userBillingInfo,
                                                          @Nullable WishCommerceLoanTabSpec commerceLoanTabSpec,
                                                          @Nullable WishPaymentStructureSelectionSpec paymentStructureSelectionSpec) {
                                        // A successful update installs the new cart context in the
                                        // review view, then rebuilds the quantity options so they
                                        // follow the review view's maximum quantity after the
                                        // update.
                                        binding.reviewOrderView.updateCartContext(cart, shippingInfo, userBillingInfo, commerceLoanTabSpec, paymentStructureSelectionSpec);
                                        setupQuantityAdapter();
                                    }
                                });
                    }
                });
            }
        });
    }

    private void handleCheckout() {
        // Paying does nothing until the review view's cart context has a checkout action manager.
        if (binding.reviewOrderView.getCartContext().getCheckoutActionManager() == null) {
            return;
        }

        // The express flag is true only when the effective payment mode equals that exact string.
        // The same value is logged and passed to checkout.
        final boolean expressCheckout = "PaymentModeGoogle".equals(
                binding.reviewOrderView.getCartContext().getEffectivePaymentMode());
        HashMap<String, String> extraParams = new HashMap<>();
        extraParams.put("express_checkout", String.valueOf(expressCheckout));
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ONE_CLICK_BUY_PAY_BUTTON, product.getProductId(), extraParams);

        withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, OneClickBuyServiceFragment>() {
            @Override
            public void performTask(@NonNull BaseActivity activity,
                                    @NonNull OneClickBuyServiceFragment service) {
                // The manager is read again inside the task, after the null check above has
                // passed.
                binding.reviewOrderView.getCartContext().getCheckoutActionManager()
                        .checkout(service, expressCheckout);
            }
        });
    }
}
