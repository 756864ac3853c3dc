package com.dorrenia.wish.payments.braintree;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeListener;
import com.dorrenia.wish.api.datacenter.ConfigDataCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class BraintreeManager {
    private static final BraintreeManager sInstance = new BraintreeManager();

    private final Map<Activity, BraintreeFragment> mFragments = new WeakHashMap<>();
    private final Map<BraintreeFragment, List<BraintreeListener>> mListeners = new WeakHashMap<>();

    @NonNull
    public static BraintreeManager getInstance() {
        return sInstance;
    }

    /** The activity's Braintree fragment, made the first time; the callback hears if it can't be. */
    public void withBraintreeFragment(@NonNull Activity activity, @NonNull BraintreeFragmentCallback callback) {
        BraintreeFragment fragment = mFragments.get(activity);
        if (fragment == null) {
            try {
                fragment = BraintreeFragment.newInstance(activity,
                        ConfigDataCenter.getInstance().getPaymentProcessorData().getBraintreeKey());
            } catch (InvalidArgumentException e) {
                callback.onBraintreeFragmentLoadFailed(null);
                return;
            }
            mFragments.put(activity, fragment);
        }
        callback.onBraintreeFragmentLoaded(fragment);
    }

    public void addBraintreeListener(@NonNull BraintreeFragment fragment, @Nullable BraintreeListener listener) {
        if (listener != null) {
            fragment.addListener(listener);
            List<BraintreeListener> listeners = mListeners.get(fragment);
            if (listeners == null) {
                listeners = new ArrayList<>();
                mListeners.put(fragment, listeners);
            }
            listeners.add(listener);
        }
    }

    /** Removes the listeners added through the manager: a flow's events then reach no earlier flow. */
    public void clearBraintreeListeners(@NonNull BraintreeFragment fragment) {
        List<BraintreeListener> listeners = mListeners.remove(fragment);
        for (int i = 0; listeners != null && i < listeners.size(); i++) {
            fragment.removeListener(listeners.get(i));
        }
    }
}
