package com.dorrenia.wish.api.datacenter;

import androidx.annotation.NonNull;

import com.dorrenia.wish.application.ApplicationEventManager;

import org.json.JSONObject;

public class StatusDataCenter extends DataCenter {
    private static final StatusDataCenter sInstance = new StatusDataCenter();

    private int mCartCount;
    private boolean mShowGiftCardNewBadge;

    @NonNull
    public static StatusDataCenter getInstance() {
        return sInstance;
    }

    @NonNull
    @Override
    protected String getEndpoint() {
        return "mobile/status";
    }

    @Override
    protected void parseData(@NonNull JSONObject data) {
        mCartCount = data.optInt("cart_count", 0);
        mShowGiftCardNewBadge = data.optBoolean("show_gift_card_new_badge", false);
    }

    public int getCartCount() {
        return mCartCount;
    }

    /** Takes the cart's new item count (from a cart reply) and announces it. */
    public void updateCartCount(int cartCount) {
        mCartCount = cartCount;
        ApplicationEventManager.getInstance().triggerEvent(
                ApplicationEventManager.EventType.DATA_CENTER_UPDATED, getClass().toString(), null);
    }

    public boolean showGiftCardNewBadge() {
        return mShowGiftCardNewBadge;
    }
}
