package com.dorrenia.wish.activity.cart.shipping;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.dorrenia.wish.api.model.WishBluePickupLocation;
import com.dorrenia.wish.databinding.WishBluePickupLocationCardViewBinding;
import com.dorrenia.wish.dialog.bottomsheet.PickupLocationBottomSheetRowView;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.viewpager.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class WishBluePickupLocationCardAdapter extends ViewPagerAdapter {
    public interface Callback {
        void selectStore(@NonNull WishBluePickupLocation location);

        void showStoreDetails(@NonNull WishBluePickupLocation location, boolean isRemoteService);
    }

    private Callback mCallback;
    private boolean mSelectionEnabled;
    private WishBluePickupLocationMapFragment.ServiceType mServiceType;
    private List<WishBluePickupLocation> mPickupLocations = new ArrayList<>();

    public void initialize(@NonNull Callback callback, boolean selectionEnabled,
            @NonNull WishBluePickupLocationMapFragment.ServiceType serviceType) {
        mCallback = callback;
        mSelectionEnabled = selectionEnabled;
        mServiceType = serviceType;
    }

    public void setPickupLocations(@NonNull List<WishBluePickupLocation> pickupLocations) {
        mPickupLocations = pickupLocations;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPickupLocations.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public View getView(@NonNull ViewPager container, int position) {
        WishBluePickupLocation location = mPickupLocations.get(position);
        WishBluePickupLocationCardViewBinding binding =
                WishBluePickupLocationCardViewBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        LinearLayout card = (LinearLayout) binding.getRoot();
        PickupLocationBottomSheetRowView row = new PickupLocationBottomSheetRowView(container.getContext(), null, 0);
        row.getBinding().radio.setVisibility(View.GONE);
        row.setLocation(location);
        row.setCallback(storeId -> {
            mCallback.showStoreDetails(location, mServiceType == WishBluePickupLocationMapFragment.ServiceType.CASH_PAYMENT);
            return Unit.INSTANCE;
        });
        card.addView(row);
        if (mSelectionEnabled) {
            ThemedButton button = new ThemedButton(container.getContext());
            button.setText(WishBluePickupLocationMapFragment.getButtonText(mServiceType));
            button.setOnClickListener(view -> mCallback.selectStore(location));
            card.addView(button, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return card;
    }

    /** The cards show no images. */
    public void releaseImages() {
    }

    public void restoreImages() {
    }
}
