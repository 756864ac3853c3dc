package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.extensions.JsonParser;

import org.json.JSONObject;

public class WishLoginAction extends BaseModel {

    /** The outcome of the user's account appeal, shown in a bottom sheet. */
    public static class AppealStatusUpdate {
        @NonNull
        public final String title;
        @NonNull
        public final String description;
        @NonNull
        public final String buttonText;
        /** The user may only close the sheet, which takes them to the home feed. */
        public final boolean forceToBrowseFeed;

        AppealStatusUpdate(@NonNull JSONObject json) {
            title = json.optString("title");
            description = json.optString("description");
            buttonText = json.optString("button_text");
            forceToBrowseFeed = json.optBoolean("force_to_browse_feed");
        }
    }

    private RequestPostalCodePopupSpec mRequestPostalCodePopupSpec;
    private ShoppingPartyPopupSpec mShoppingPartyPopupSpec;
    private WishDisneyPromoDialog mDisneyPromoDialog;
    private AppealStatusUpdate mAppealStatusUpdate;
    private RequestShippingAddressPopupSpec mRequestShippingAddressPopupSpec;
    private ReturningMysteryBoxPopupSpec mReturningMysteryBoxPopupSpec;
    private WishSignupMysteryBoxInfo mMysteryBoxInfo;

    public WishLoginAction(@NonNull JSONObject json) {
        parseJson(json);
    }

    @Override
    protected void parseJson(@NonNull JSONObject json) {
        JSONObject popup = json.optJSONObject("request_postal_code_popup");
        if (popup != null) {
            mRequestPostalCodePopupSpec = JsonParser.INSTANCE.toModel(popup, RequestPostalCodePopupSpec.class);
        }
        popup = json.optJSONObject("shopping_party_popup");
        if (popup != null) {
            mShoppingPartyPopupSpec = JsonParser.INSTANCE.toModel(popup, ShoppingPartyPopupSpec.class);
        }
        popup = json.optJSONObject("disney_promo_dialog");
        if (popup != null) {
            mDisneyPromoDialog = new WishDisneyPromoDialog(popup);
        }
        popup = json.optJSONObject("appeal_status_update");
        if (popup != null) {
            mAppealStatusUpdate = new AppealStatusUpdate(popup);
        }
        popup = json.optJSONObject("request_shipping_address_popup");
        if (popup != null) {
            mRequestShippingAddressPopupSpec = JsonParser.INSTANCE.toModel(popup, RequestShippingAddressPopupSpec.class);
        }
        popup = json.optJSONObject("returning_mystery_box_popup");
        JSONObject mysteryBox = json.optJSONObject("mystery_box_info");
        if (popup != null && mysteryBox != null) {
            mReturningMysteryBoxPopupSpec = JsonParser.INSTANCE.toModel(popup, ReturningMysteryBoxPopupSpec.class);
            mMysteryBoxInfo = JsonParser.INSTANCE.toModel(mysteryBox, WishSignupMysteryBoxInfo.class);
        }
    }

    @Nullable
    public RequestPostalCodePopupSpec getRequestPostalCodePopupSpec() {
        return mRequestPostalCodePopupSpec;
    }

    @Nullable
    public ShoppingPartyPopupSpec getShoppingPartyPopupSpec() {
        return mShoppingPartyPopupSpec;
    }

    @Nullable
    public WishDisneyPromoDialog getDisneyPromoDialog() {
        return mDisneyPromoDialog;
    }

    @Nullable
    public AppealStatusUpdate getAppealStatusUpdate() {
        return mAppealStatusUpdate;
    }

    @Nullable
    public RequestShippingAddressPopupSpec getRequestShippingAddressPopupSpec() {
        return mRequestShippingAddressPopupSpec;
    }

    /** The offer of the mystery box to a returning user; present only with the box's info. */
    @Nullable
    public ReturningMysteryBoxPopupSpec getReturningMysteryBoxPopupSpec() {
        return mReturningMysteryBoxPopupSpec;
    }

    @Nullable
    public WishSignupMysteryBoxInfo getMysteryBoxInfo() {
        return mMysteryBoxInfo;
    }
}
