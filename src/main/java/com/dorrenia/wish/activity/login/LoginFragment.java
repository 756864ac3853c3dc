/*
 * Runs the login splash screen: an auto-scrolling product grid behind sign-in and create-account
 * buttons, a relogin panel for the last stored user, and an Android Pay offer text. initialize
 * wires the views and chooses the relogin or main area from stored preferences. handleResume
 * starts the scroll and, until an offer has been handled, asks LoginServiceFragment to fetch one,
 * which reports back through handleAndroidPayOfferLoaded. The change-user choice and the loaded
 * offer go into the instance state, and initialize and initializeValues restore them. Scrolling is
 * a self-reposting Runnable on the fragment's handler; it starts on resume and stops on stop or
 * near the grid's end.
 */
package com.dorrenia.wish.activity.login;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrenia.wish.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.activity.login.createaccount.CreateAccountActivity;
import com.dorrenia.wish.activity.login.signin.SignInActivity;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.WishImage;
import com.dorrenia.wish.api.service.compound.AuthenticationService;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.ui.grid.StaggeredGridView;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.util.DisplayUtil;
import com.dorrenia.wish.util.PreferenceUtil;

import org.json.JSONObject;

public class LoginFragment extends UiFragment<LoginActivity> {
	private static final String SAVED_STATE_USER_CHANGED = "SavedStateUserChanged";
	private static final String SAVED_STATE_ANDROID_PAY_OFFER_LOADED = "SavedStateAndroidPayOfferLoaded";
	private static final String SAVED_STATE_ANDROID_PAY_OFFER_CONTENT = "SavedStateAndroidPayOfferContent";

	/**
	 * Delay between scroll steps; scrollProductGrid also divides by it when sizing each step.
	 */
	private static final long SCROLL_ANIMATION_DELAY_MS = 30;

	// UI
	private StaggeredGridView mProductGrid;
	private FrameLayout mMainArea;
	private FrameLayout mReloginArea;
	private NetworkImageView mReloginUserImage;
	private TextView mAndroidPayOfferText;
	private View mAndroidPayOfferView;

	// DATA
	private boolean mUserChanged;
	/**
	 * Becomes true once the grid adapter is attached and is recomputed on every scroll step;
	 * startProductGridScroll does nothing while it is false.
	 */
	private boolean mCanScroll;
	private String mAndroidPayOfferContent;
	/**
	 * Set by handleAndroidPayOfferLoaded even for null content, so handleResume stops requesting
	 * the offer once any result arrives.
	 */
	private boolean mAndroidPayOfferLoaded;

	@Override
	protected int getLayoutResourceId() {
		return R.layout.login_fragment;
	}

	@Override
	public void restoreImages() {
		// mReloginUserImage is assigned only in the relogin branch of initialize, and both fields
		// are null before initialize, hence the checks.
		if (mReloginUserImage != null) {
			mReloginUserImage.restoreImages();
		}

		if (mProductGrid != null) {
			mProductGrid.restoreImages();
		}
	}

	@Override
	public void releaseImages() {
		if (mReloginUserImage != null) {
			mReloginUserImage.releaseImages();
		}

		if (mProductGrid != null) {
			mProductGrid.releaseImages();
		}
	}

	protected void initialize() {
		mProductGrid = (StaggeredGridView) findViewById(R.id.login_fragment_product_grid);
		mProductGrid.disableInteraction();

		final TextView taglineText = (TextView) findViewById(R.id.login_fragment_tagline_text);
		withActivity(new BaseFragment.ActivityTask<LoginActivity>() {
			@Override
			public void performTask(LoginActivity activity) {
				Resources resources = getResources();
				// Looks up a string resource named "tagline_" plus the app type; getIdentifier
				// returns 0 when none exists, which leaves the layout's own tagline text.
				int taglineResId = resources.getIdentifier(
						"tagline_" + WishApplication.getInstance().getAppType(),
						"string", activity.getPackageName());
				if (taglineResId != 0) {
					taglineText.setText(getString(taglineResId));
				}
				
				mProductGrid.setAdapter(new LoginProductAdapter(activity,
						LoginFragment.this));
				mProductGrid.notifyDataSetChanged(true);
				// Scrolling is allowed only from here on; a resume that happens before this task
				// runs starts no scroll loop.
				mCanScroll = true;
			}
		});
		
		mAndroidPayOfferView = findViewById(R.id.login_fragment_android_pay_offer);
		mAndroidPayOfferText = (TextView) findViewById(R.id.login_fragment_android_pay_offer_text);
		
		TextView signInButton = (TextView) findViewById(R.id.login_fragment_sign_in_button);
		signInButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleSignIn();
			}
		});

		TextView createAccountButton = (TextView) findViewById(R.id.login_fragment_create_account_button);
		createAccountButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleCreateAccount();
			}
		});

		WishImage loggedInUserImage = null;			
		JSONObject imageJson = PreferenceUtil.getInsecureJSONObject("LoggedInUserImage");
		if (imageJson != null) {
			// An image that fails to parse is treated as absent, which sends the screen to the
			// main area instead of the relogin panel.
			try {
				loggedInUserImage = new WishImage(imageJson);
			} catch (Throwable t) {

			}
		}

		final String loggedInUserName = PreferenceUtil.getString("LoggedInUserName");
		boolean loggedInDeleted = PreferenceUtil.getBoolean("LoggedInUserDeleted", false);

		mMainArea = (FrameLayout) findViewById(R.id.login_fragment_main_area);
		mReloginArea = (FrameLayout) findViewById(R.id.login_fragment_relogin_area);
		// After recreation this keeps a user who already pressed change user from seeing the
		// relogin panel again.
		if (getSavedInstanceState() != null) {
			mUserChanged = getSavedInstanceState().getBoolean(SAVED_STATE_USER_CHANGED, false);
		}

		// The relogin panel needs all four conditions: a parsed image, a stored name, a user not
		// marked deleted, and no user change; otherwise only the main area is shown.
		if (loggedInUserImage != null && loggedInUserName != null && !loggedInDeleted && !mUserChanged) {
			// show the relog in area.
			mReloginArea.setVisibility(View.VISIBLE);

			mReloginUserImage = (NetworkImageView) findViewById(R.id.login_fragment_relogin_user_image);
			mReloginUserImage.setPlaceholder(NetworkImageView.createCircleDrawable(
					WishApplication.getInstance().getResources().getColor(R.color.image_placeholder_background),
					80, 80));
			mReloginUserImage.setCircleCrop(true);
			mReloginUserImage.setImage(loggedInUserImage, NetworkImageView.ResizeType.FIT);
			
			TextView reloginUserName = (TextView) findViewById(R.id.login_fragment_relogin_user_name);
			reloginUserName.setText(loggedInUserName);
			
			TextView reloginButton = (TextView) findViewById(R.id.login_fragment_relogin_button);
			reloginButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The first matching login type wins, checked as Google, then Facebook, then
					// email. If none matches, the click does nothing.
					if (AuthenticationService.isUsingGoogleLogin()) {
						withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, ServiceFragment>() {
							@Override
							public void performTask(BaseActivity activity,
									ServiceFragment serviceFragment) {
								serviceFragment.login(AuthenticationService.LoginMode.GOOGLE);
							}
						});
					} else if (AuthenticationService.isUsingFacebookLogin()) {
						withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, ServiceFragment>() {
							@Override
							public void performTask(BaseActivity activity,
									ServiceFragment serviceFragment) {
								serviceFragment.login(AuthenticationService.LoginMode.FACEBOOK);
							}
						});
					} else if (AuthenticationService.isUsingEmailLogin()) {
						withActivity(new BaseFragment.ActivityTask<LoginActivity>() {
							@Override
							public void performTask(LoginActivity activity) {
								Intent intent = new Intent();
								intent.setClass(activity, SignInActivity.class);
								intent.putExtra("ExtraEmailOnly", true);
								activity.startActivity(intent);
							}
						});
					}
				}
			});

			TextView changeUserButton = (TextView) findViewById(R.id.login_fragment_change_user_button);
			changeUserButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Recorded so that handleSaveInstanceState keeps the main area across
					// recreation.
					mUserChanged = true;
					mMainArea.setVisibility(View.VISIBLE);
					mReloginArea.setVisibility(View.GONE);
				}
			});
		} else {
			mMainArea.setVisibility(View.VISIBLE);
		}
		
		initializeValues();
	}
	
	private void initializeValues() {
		// Replays a previously handled offer, including null content, which hides the view. If no
		// offer was loaded, nothing happens here and handleResume requests it.
		if (getSavedInstanceState() != null) {
			String androidPayOfferContent = getSavedInstanceState().getString(SAVED_STATE_ANDROID_PAY_OFFER_CONTENT);
			boolean androidPayOfferLoaded = getSavedInstanceState().getBoolean(SAVED_STATE_ANDROID_PAY_OFFER_LOADED);
			if (androidPayOfferLoaded) {
				handleAndroidPayOfferLoaded(androidPayOfferContent);
			}
		}
	}
	
	@Override
	public void handleResume() {
		super.handleResume();
		startProductGridScroll();
		
		if (!mAndroidPayOfferLoaded) {
			withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, LoginServiceFragment>() {
				@Override
				public void performTask(BaseActivity activity, LoginServiceFragment serviceFragment) {
					serviceFragment.loadAndroidPayOffer();
				}
			});
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		stopProductGridScroll();
	}
	
	@Override
	public void handleSaveInstanceState(Bundle outState) {
		outState.putBoolean(SAVED_STATE_USER_CHANGED, mUserChanged);
		
		outState.putBoolean(SAVED_STATE_ANDROID_PAY_OFFER_LOADED, mAndroidPayOfferLoaded);
		outState.putString(SAVED_STATE_ANDROID_PAY_OFFER_CONTENT, mAndroidPayOfferContent);
	}
	
	/**
	 * Null content hides the offer view. Any non-null string, even an empty one, shows it.
	 */
	public void handleAndroidPayOfferLoaded(String content) {
		mAndroidPayOfferContent = content;
		mAndroidPayOfferLoaded = true;
		
		if (mAndroidPayOfferContent != null) {
			mAndroidPayOfferView.setVisibility(View.VISIBLE);
			mAndroidPayOfferText.setText(mAndroidPayOfferContent);
		} else {
			mAndroidPayOfferView.setVisibility(View.GONE);
		}
	}

	/**
	 * Step size is about dimension divided by 1000: fps is 1000/30, about 33.3, so a 1920 px long
	 * side gives 1920/30/33.3 = 1.92, which truncates to 1. A 2560 px side gives 2. The floor is
	 * 1. Scrolling continues while scrollY < contentHeight - 2*height; with contentHeight 10000
	 * and height 1920 it stops at 6160. With zero content height nothing changes, so the loop
	 * keeps polling.
	 */
	private void scrollProductGrid() {
		if (mProductGrid != null) {
			final int height = (int) DisplayUtil.getDisplayHeight();
			final int width = (int) DisplayUtil.getDisplayWidth();
			final int dimension = Math.max(width, height);

			int yPos = mProductGrid.getScrollY();
			int contentHeight = mProductGrid.getContentHeight();
			if (contentHeight > 0) {
				mCanScroll = yPos < (contentHeight - (2 * height));
				double fps = 1000.0 / 30;
				int offset = (int) (dimension / (double) SCROLL_ANIMATION_DELAY_MS / fps);
				offset = Math.max(1, offset);

				if (mCanScroll) {
					mProductGrid.scrollBy(0, offset);
				}
			}
		}
	}

	/**
	 * Non-null while a scroll loop is posted, which stops startProductGridScroll from starting a
	 * second loop.
	 */
	private Runnable mScrollRunnable;

	private synchronized void startProductGridScroll() {
		if (mScrollRunnable == null && mCanScroll) {
			mScrollRunnable = new Runnable() {
				@Override
				public void run() {
					scrollProductGrid();
					if (!mCanScroll) {
						// Clearing the runnable lets a later start create a new loop, but only
						// once mCanScroll is true again.
						stopProductGridScroll();
					} else {
						getHandler().postDelayed(mScrollRunnable, SCROLL_ANIMATION_DELAY_MS);
					}
				}
			};
			getHandler().post(mScrollRunnable);
		}
	}

	private synchronized void stopProductGridScroll() {
		if (mScrollRunnable != null) {
			// Drops any pending delayed post of the loop before the reference is cleared.
			getHandler().removeCallbacks(mScrollRunnable);
			mScrollRunnable = null;
		}
	}

	@Override
	protected boolean canReleaseImagesOnStop() {
		return false;
	}

	private void handleSignIn() {
		// Logs the splash email-login click before opening SignInActivity without the email-only
		// extra.
		WishAnalyticsLogger
				.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_SPLASH_EMAIL_LOGIN);
		 withActivity(new BaseFragment.ActivityTask<LoginActivity>() {
			 @Override
			 public void performTask(LoginActivity activity) {
				 Intent intent = new Intent();
				 intent.setClass(activity, SignInActivity.class);
				 activity.startActivity(intent);
			 }
		 });
	}

	public void handleCreateAccount() {
		// Logs the splash sign-up click before opening CreateAccountActivity.
		WishAnalyticsLogger
		.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_SPLASH_EMAIL_SIGN_UP);
		withActivity(new BaseFragment.ActivityTask<LoginActivity>() {
			@Override
			public void performTask(LoginActivity activity) {
				Intent intent = new Intent();
				intent.setClass(activity, CreateAccountActivity.class);
				activity.startActivity(intent);
			}
		});
	}
}
