/*
 * Shows a horizontally swipeable container that hints at being swiped with a repeating bounce, and
 * reports when the user drags it far enough to the right. Construction inflates the layout and
 * starts a four-step bounce chain. Each step starts the next from its animation-end listener, and
 * the last step posts a restart after a pause on a main-looper Handler. A touch down stops that
 * chain and clears mAnimationAllowed, and moves shift the container through its left margin. On
 * touch end the container either plays the completion slide and fires the callback, or snaps back
 * and restarts the bounce. Once mSwipeComplete is set, touches are ignored for good.
 */
package com.dorrenia.wish.ui.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.dorrenia.wish.R;
import com.dorrenia.wish.api.model.WishRewardItem;

public class SlidingLayout extends LinearLayout {
	/**
	 * Container width captured at touch down and pinned during drags, so a growing left margin
	 * shifts the container instead of squeezing it.
	 */
	private int mSliderWidth;
	private float mTouchDownPosition;
	private float mTouchUpPosition;
	private boolean mTouchDown;
	private View mLayoutContainer;
	private TranslateAnimation mCurrentAnimation;
	/**
	 * Set once when the completion slide starts and never cleared, which disables all further
	 * touch handling.
	 */
	private boolean mSwipeComplete;
	private Callback mCallback;
	private WishRewardItem mWishRewardItem;
	/**
	 * Carries the delayed bounce restart; stopAllAnimation drops it by removing every callback and
	 * message.
	 */
	private Handler mDelayHandler;
	/**
	 * Gate checked by every bounce step; false while a finger is down, so no chained or delayed
	 * step can restart the bounce mid-drag.
	 */
	private boolean mAnimationAllowed;
	/**
	 * Swipe-completion distance of 30dp in pixels, for example 90px at density 3.
	 */
	private int mTouchThreshold;
	
	public SlidingLayout(final Context context) {
		this(context, null);
	}

	public SlidingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		final LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mainView = li.inflate(R.layout.rewards_fragment_sliding_layout, this);
		mLayoutContainer = mainView.findViewById(R.id.rewards_fragment_sliding_layout_container);
		mSwipeComplete = false;
		mDelayHandler = new Handler(Looper.getMainLooper());
		mAnimationAllowed = true;
		mTouchThreshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
		// mAnimationAllowed was set just above, so the bounce hint starts as soon as the view is
		// built.
		startBounceAnimation();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int eventAction = event.getAction();
		
		// After completion, events are still consumed by the return below but change nothing.
		if (!mSwipeComplete) {
			// Based on event type, do different things.
			if (eventAction == MotionEvent.ACTION_DOWN) {
				stopAllAnimation();
				mSliderWidth = mLayoutContainer.getWidth();
				mAnimationAllowed = false;
				mTouchDown = true;
				// Every later position is measured relative to this down x.
				mTouchDownPosition = event.getX();
			} else if (eventAction == MotionEvent.ACTION_MOVE) {
				if (mTouchDown) {
					positionSwitch(event.getX() - mTouchDownPosition);
				}
			} else if (eventAction == MotionEvent.ACTION_CANCEL || eventAction == MotionEvent.ACTION_UP) {
				if (mTouchDown) {
					// The final position is applied before deciding, so handleTouchEnd reads an
					// up-to-date leftMargin.
					positionSwitch(event.getX() - mTouchDownPosition);
					mTouchUpPosition = event.getX();
					handleTouchEnd();
					mTouchDownPosition = 0;
				}
				mTouchDown = false;
			}
		} 
		
		// Returning true claims the whole gesture, so MOVE and UP events keep arriving here.
		return true;
	}

	/**
	 * Re-enables the bounce first so the snap-back branch can restart it. The swipe completes when
	 * either the margin or the net finger travel passes the threshold. With a 90px threshold, a
	 * drag from x=100 to x=200 gives 100 > 90 and completes, while a drag to x=150 gives 50 and
	 * snaps back to margin 0.
	 */
	private void handleTouchEnd() {
		mAnimationAllowed = true;
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutContainer.getLayoutParams();
		if (params.leftMargin > mTouchThreshold || (mTouchUpPosition - mTouchDownPosition > mTouchThreshold)) {
			animateCompleteSwipe();
		} else {
			positionSwitch(0);
			startBounceAnimation();
		}				
	}
	
	/**
	 * Cancels both the pending delayed restart and the running animation; each animation start and
	 * position change calls this first, so animations never stack.
	 */
	public void stopAllAnimation() {
		mDelayHandler.removeCallbacksAndMessages(null);
		if (mCurrentAnimation != null) {
			mLayoutContainer.clearAnimation();
			mCurrentAnimation.cancel();
			mCurrentAnimation = null;
		}
	}
	
	/**
	 * Slides the container right by its full width over 700ms and holds the end position, then
	 * hides this whole layout when the slide ends.
	 */
	private void animateCompleteSwipe() {
		stopAllAnimation();
		TranslateAnimation swipeCompleteAnimation = new TranslateAnimation(0, mLayoutContainer.getWidth(), 0, 0);
		swipeCompleteAnimation.setDuration(700);
		swipeCompleteAnimation.setFillAfter(true);
		swipeCompleteAnimation.setFillBefore(false);
		swipeCompleteAnimation.setStartOffset(0);
		swipeCompleteAnimation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				stopAllAnimation();
				clearAnimation();
				setVisibility(View.GONE);
			}
		});

		// Set before the slide runs, so touches that arrive during it are ignored.
		mSwipeComplete = true;
		mCurrentAnimation = swipeCompleteAnimation;
		mLayoutContainer.startAnimation(swipeCompleteAnimation);
		
		// The callback fires as the slide starts, not when it ends.
		if (mCallback != null) {
			mCallback.onSwipeComplete(mWishRewardItem);
		}
	}
	
    private void positionSwitch (float positionX) {
		stopAllAnimation();
		
    	// Negative offsets clamp to 0, so dragging left never moves the container past its resting
    	// place.
    	if (positionX < 0)
    		positionX = 0;
    	
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutContainer.getLayoutParams ();
		
		params.leftMargin = (int) positionX;
		if (mSliderWidth > 0) {
			params.width = mSliderWidth;
		}
		
		mLayoutContainer.setLayoutParams (params);
    }
       
    /**
     * First bounce step, from 0 to 60dp right in 200ms. The later steps return to 0, go out 25dp
     * in 70ms, come back, and then wait 1500ms before starting over.
     */
    public void startBounceAnimation() {
		stopAllAnimation();
		// Returns without animating while a finger is down.
		if (!mAnimationAllowed)
			return;
		
		// Converted per call to pixels, for example 120px at density 2.
		int slideOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
		TranslateAnimation topScrollDownTrans = new TranslateAnimation (0, slideOffset, 0, 0);
		topScrollDownTrans.setDuration (200);
		topScrollDownTrans.setFillAfter (true);
		topScrollDownTrans.setFillBefore (true);
		topScrollDownTrans.setAnimationListener (new Animation.AnimationListener () {
			
			@Override
			public void onAnimationStart (Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat (Animation animation) {
			}
			
			@Override
			public void onAnimationEnd (Animation animation) {
				startBounceAnimationStep2();
			}
		});
		mCurrentAnimation = topScrollDownTrans;
		mLayoutContainer.startAnimation (topScrollDownTrans);
    }
	
	private void startBounceAnimationStep2 () {
		stopAllAnimation();
		if (!mAnimationAllowed)
			return;
		
		int slideOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
		TranslateAnimation topScrollUpTrans = new TranslateAnimation (slideOffset, 0, 0, 0);
		topScrollUpTrans.setDuration (200);
		topScrollUpTrans.setFillAfter (true);
		topScrollUpTrans.setFillBefore (true);
		topScrollUpTrans.setAnimationListener (new Animation.AnimationListener () {
			
			@Override
			public void onAnimationStart (Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat (Animation animation) {
			}
			
			@Override
			public void onAnimationEnd (Animation animation) {
				startBounceAnimationStep3 ();
			}
		});
		mCurrentAnimation = topScrollUpTrans;
		mLayoutContainer.startAnimation (topScrollUpTrans);
	}
	
	private void startBounceAnimationStep3 () {
		stopAllAnimation();
		if (!mAnimationAllowed)
			return;		
		
		int slideOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
		TranslateAnimation topScrollBottomTrans = new TranslateAnimation (0, slideOffset, 0, 0);
		topScrollBottomTrans.setDuration (70);
		topScrollBottomTrans.setFillAfter (true);
		topScrollBottomTrans.setFillBefore (true);
		topScrollBottomTrans.setAnimationListener (new Animation.AnimationListener () {
			
			@Override
			public void onAnimationStart (Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat (Animation animation) {
			}
			
			@Override
			public void onAnimationEnd (Animation animation) {
				startBounceAnimationStep4 ();
			}
		});
		mCurrentAnimation = topScrollBottomTrans;
		mLayoutContainer.startAnimation (topScrollBottomTrans);
	}
	
	private void startBounceAnimationStep4 () {
		stopAllAnimation();
		if (!mAnimationAllowed)
			return;
		
		int slideOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
		TranslateAnimation topScrollBottomTrans = new TranslateAnimation (slideOffset, 0, 0, 0);
		topScrollBottomTrans.setDuration (70);
		topScrollBottomTrans.setFillAfter (true);
		topScrollBottomTrans.setFillBefore (true);
		topScrollBottomTrans.setAnimationListener (new Animation.AnimationListener () {
			
			@Override
			public void onAnimationStart (Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat (Animation animation) {
			}
			
			@Override
			public void onAnimationEnd (Animation animation) {
				// The order matters here: stopAllAnimation removes all Handler callbacks, so
				// calling it after the post would cancel the restart.
				stopAllAnimation();
				
				// Restart the bounce cycle after a pause
				mDelayHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						startBounceAnimation();
					}
				}, 1500);
			}
		});
		mCurrentAnimation = topScrollBottomTrans;
		mLayoutContainer.startAnimation (topScrollBottomTrans);		
	}

	public boolean isSwipeComplete() {
		return mSwipeComplete;
	}
	
	public static interface Callback {
		void onSwipeComplete(final WishRewardItem wishRewardItem);
	}

	public void setSwipeCompleteCallback(final Callback callback, final WishRewardItem wishRewardItem) {
		mCallback = callback;
		mWishRewardItem = wishRewardItem;
	}
	
}
