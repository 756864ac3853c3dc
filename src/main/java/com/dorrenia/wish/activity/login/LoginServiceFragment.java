/*
 * Service fragment paired with LoginFragment that owns the request for Android Pay offer text.
 * initializeServices creates the service, cancelAllRequests cancels its requests together with the
 * base class's, and loadAndroidPayOffer passes a successful result to the LoginFragment tagged
 * "FragmentTagMainContent" through handleAndroidPayOfferLoaded.
 */
package com.dorrenia.wish.activity.login;

import android.os.Bundle;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.standalone.GetAndroidPayOfferService;

public class LoginServiceFragment extends ServiceFragment<LoginActivity> {
	private GetAndroidPayOfferService mGetAndroidPayOfferService;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void initializeServices() {
		super.initializeServices();
		
		mGetAndroidPayOfferService = new GetAndroidPayOfferService();
	}
	
	@Override
	protected void cancelAllRequests() {
		super.cancelAllRequests();
		
		// The service is created in initializeServices, so that call must come before this one.
		mGetAndroidPayOfferService.cancelAllRequests();
	}
	
	public void loadAndroidPayOffer() {
		mGetAndroidPayOfferService.requestService(new GetAndroidPayOfferService.SuccessCallback() {
			@Override
			public void onSuccess(final String offerText) {
				// The tag names the fragment slot that receives the offer text.
				withUiFragment(new BaseFragment.UiTask<BaseActivity, LoginFragment>() {
					@Override
					public void performTask(BaseActivity activity,
							LoginFragment uiFragment) {
						uiFragment.handleAndroidPayOfferLoaded(offerText);
					}
				}, "FragmentTagMainContent");
			}
		}, new ApiService.DefaultFailureCallback() {
			// A failure leaves LoginFragment's loaded flag unset, so its next resume requests the
			// offer again.
			@Override
			public void onFailure(String errorMessage) {
				// don't need to do anything;
			}
		});
	}
}
