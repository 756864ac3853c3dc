/*
 * Shows a promo dialog built from a parcelable model. The factory stores the model in the fragment
 * arguments, and getContentView reads it back to fill in a title, a message and an OK button. The
 * dialog reports itself as not cancelable, and the OK button closes it by calling cancel().
 */
package com.dorrenia.wish.dialog.disneypromo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrenia.wish.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.api.model.WishDisneyPromoDialog;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class DisneyPromoDialogFragment<A extends BaseActivity> extends BaseDialogFragment<A> {

	private static final String ARGUMENT_DIALOG = "ArgumentModal";
	private WishDisneyPromoDialog mDialog;

	public static DisneyPromoDialogFragment<BaseActivity> createDisneyPromoDialog(
			WishDisneyPromoDialog disneyPromoModal) {
		DisneyPromoDialogFragment<BaseActivity> fragment = new DisneyPromoDialogFragment<>();
		Bundle args = new Bundle();
		// Going through the arguments bundle, rather than a field, lets the model be restored when
		// Android recreates the fragment.
		args.putParcelable(ARGUMENT_DIALOG, disneyPromoModal);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View getContentView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle args = getArguments();
		// This depends on the factory having set the argument; with no model, the setText calls
		// below have nothing to read.
		mDialog = args.getParcelable(ARGUMENT_DIALOG);

		View view = inflater.inflate(R.layout.disney_promo_dialog_fragment, container, false);

		ThemedTextView titleTextView = (ThemedTextView) view.findViewById(R.id.disney_promo_dialog_title);
		ThemedTextView messageTextView = (ThemedTextView) view.findViewById(R.id.disney_promo_dialog_message);
		ThemedTextView okButton = (ThemedTextView) view.findViewById(R.id.disney_dialog_ok_button);

		titleTextView.setText(mDialog.getDialogTextTop());
		messageTextView.setText(mDialog.getDialogTextBottom());
		okButton.setText(getResources().getString(R.string.ok));
		okButton.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DisneyPromoDialogFragment.this.cancel();
			}
		});
		return view;
	}

	@Override
	public int getMaxDialogWidth() {
		// Caps the dialog width at a dimension resource.
		return getResources().getDimensionPixelSize(R.dimen.disney_promo_dialog_max_width);
	}

	@Override
	public boolean isCancelable() {
		// With this false, the OK button's cancel() call is how the dialog closes.
		return false;
	}

}
