package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.extensions.JsonParser;

import org.json.JSONObject;

/**
 * What the app shows once the user has signed in or given a location: the backend's popups
 * (a request for the postal code, a shopping party invitation, the Disney promo, the outcome of an
 * account appeal). Any may be absent.
 */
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
}
