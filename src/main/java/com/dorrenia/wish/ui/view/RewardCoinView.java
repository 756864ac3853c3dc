/*
 * Draws a coin gauge filled to a fraction, with a title and a level number whose text sizes scale
 * with the coin. fillUpCoin shows the empty coin image while the fill is below full. It shows a
 * wrapper holding the full-size filled coin image, cut to the filled height, while the fill is
 * above zero, so a partial fill shows both images.
 */
package com.dorrenia.wish.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dorrenia.wish.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class RewardCoinView extends FrameLayout {
	private FrameLayout mCoinFilledWrapper;
	private AutoReleasableImageView mCoinEmpty;
	private AutoReleasableImageView mCoinFilled;
	private ThemedTextView mTitle;
	private ThemedTextView mLevel;

	public RewardCoinView(Context context) {
		super(context);
		init();
	}
	
	public RewardCoinView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		final LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mainView = li.inflate(R.layout.reward_coin_view, this);
		mCoinFilled = (AutoReleasableImageView) mainView.findViewById(R.id.reward_coin_view_filled_coin);
		mCoinEmpty = (AutoReleasableImageView) mainView.findViewById(R.id.reward_coin_view_empty_coin);
		mCoinFilledWrapper = (FrameLayout) mainView.findViewById(R.id.reward_coin_view_filled_coin_wrapper);
		mTitle = (ThemedTextView) mainView.findViewById(R.id.reward_coin_view_title);
		mLevel = (ThemedTextView) mainView.findViewById(R.id.reward_coin_view_level);
		// Drops the font's extra top and bottom padding so the level number fits more tightly
		// inside the coin.
		mLevel.setIncludeFontPadding(false);
	}
		
	/**
	 * percentageFull is a fraction of the coin height, not a percent: 0.4 with coinHeightDp 50
	 * gives a 20dp fill. Text sizes come from 60% of the height, which is 30 for a 50dp coin,
	 * giving a 7dp title and a 21dp level after truncation.
	 */
	public void fillUpCoin(double percentageFull, int coinHeightDp, int level) {
		int coinHeightDpPadding = (int) (0.6 * coinHeightDp);
		int titleDpSize = (int) (0.25 * coinHeightDpPadding);
		int levelDpSize = (int) (0.7 * coinHeightDpPadding);
		
		mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleDpSize);
		mLevel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, levelDpSize);
		mLevel.setText(Integer.toString(level));
		
		int popupHeight = (int) (coinHeightDp * percentageFull);
				
		// Because of truncation, any fraction below 1.0 shows the empty coin, while 1.0 or more
		// hides it.
		if (popupHeight < coinHeightDp) {			
			mCoinEmpty.setImageResource(R.drawable.rewards_empty_coin);
			mCoinEmpty.setVisibility(View.VISIBLE);
			FrameLayout.LayoutParams emptyCoinLayoutParams = (FrameLayout.LayoutParams) mCoinFilled.getLayoutParams();
			emptyCoinLayoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, coinHeightDp, getResources().getDisplayMetrics());
			emptyCoinLayoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, coinHeightDp, getResources().getDisplayMetrics());
			mCoinEmpty.setLayoutParams(emptyCoinLayoutParams);
		} else {			
			mCoinEmpty.setVisibility(View.GONE);
		}

		// Fills that truncate to 0, such as 0.01 of 50dp, hide the filled coin entirely.
		if (popupHeight > 0) {
			mCoinFilled.setImageResource(R.drawable.rewards_filled_coin);
			mCoinFilledWrapper.setVisibility(View.VISIBLE);
			// The wrapper takes the fill height while the image inside keeps the full coin size,
			// so only part of the filled coin shows within the wrapper.
			FrameLayout.LayoutParams popupPickLayoutParams = (FrameLayout.LayoutParams) mCoinFilledWrapper.getLayoutParams();
			popupPickLayoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, popupHeight, getResources().getDisplayMetrics());
			mCoinFilledWrapper.setLayoutParams(popupPickLayoutParams);
			
			FrameLayout.LayoutParams coinLayoutParams = (FrameLayout.LayoutParams) mCoinFilled.getLayoutParams();
			coinLayoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, coinHeightDp, getResources().getDisplayMetrics());
			coinLayoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, coinHeightDp, getResources().getDisplayMetrics());
			mCoinFilled.setLayoutParams(coinLayoutParams);
		} else {
			mCoinFilledWrapper.setVisibility(View.GONE);
		}
	}
}
