/*
 * Defines the rate-the-app prompt for the auto-prompt system, which AutoPromptManager keeps among
 * its general prompts. It supplies its AutoPrompt base class with a foreground-count offset, two
 * preference key names and an action whose dialog offers three choices: rate, no thanks, or remind
 * me later. Picking rate opens the store from the hosting activity. Picking remind me later
 * reinstalls the prompt from the current foreground count.
 */
package com.dorrenia.wish.application.prompt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrenia.wish.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.dialog.prompt.PromptDialogChoice;
import com.dorrenia.wish.dialog.prompt.PromptDialogFragment;
import com.dorrenia.wish.util.StoreUtil;

import java.util.ArrayList;

public class RateAppAutoPrompt extends AutoPrompt {
	private final static String FOREGROUND_COUNT_PREFERENCE = "RatePromptForegroundCount";
	private final static String ALREADY_TRIGGERED_PREFERENCE = "RatePromptShown";
	/**
	 * Handed to the base class through getTriggerForegroundCountOffset; the count it pairs with is
	 * the "AppForegroundCount" preference that AutoPromptManager increments on each logged-in
	 * foreground.
	 */
	private final static int FOREGROUND_COUNT_OFFSET = 5;

	/**
	 * These ids tag the three dialog rows and are matched in onSelection, so they must stay
	 * distinct.
	 */
	private final static int CHOICE_ID_RATE_APP = 1;
	private final static int CHOICE_ID_NO_THANKS = 2;
	private final static int CHOICE_ID_REMIND_ME = 3;

	@Override
	protected AutoPromptAction createPromptAction() {
		return new AutoPromptAction() {
			@Override
			protected Intent getIntent() {
				// Supplies no intent; the prompt's content comes from getDialog below.
				return null;
			}

			@Override
			protected PromptDialogFragment getDialog() {
				Context context = WishApplication.getInstance();
				ArrayList<PromptDialogChoice> choices = new ArrayList<>();
				// Only the rate choice passes true as the third argument; the other two pass
				// false.
				choices.add(new PromptDialogChoice(context.getString(R.string.rate_app), CHOICE_ID_RATE_APP, true));
				choices.add(new PromptDialogChoice(context.getString(R.string.no_thanks), CHOICE_ID_NO_THANKS,
						false));
				choices.add(new PromptDialogChoice(context.getString(R.string.remind_me_later), CHOICE_ID_REMIND_ME,
						false));

				// The application name is substituted into both the title and the message strings.
				return PromptDialogFragment.createDialog(
						context.getString(R.string.rate_app_name, WishApplication.getName()),
						context.getString(R.string.rate_app_message, WishApplication.getName()), choices);
			}

			@Override
			protected BaseDialogFragment.BaseDialogCallback getDialogCallback() {
				return new BaseDialogFragment.BaseDialogCallback() {
					@Override
					public void onSelection(BaseDialogFragment dialog, int choiceId, Bundle result) {
						// "No thanks" matches neither branch, so it does nothing here, and neither
						// does onCancel.
						if (choiceId == CHOICE_ID_RATE_APP) {
							// The store launch runs as a task handed to withActivity, which
							// receives the BaseActivity it needs.
							dialog.withActivity(new BaseFragment.ActivityTask<BaseActivity>() {
								@Override
								public void performTask(BaseActivity baseActivity) {
									StoreUtil.startStoreActivity(baseActivity);
								}
							});
						} else if (choiceId == CHOICE_ID_REMIND_ME) {
							// Reinstall from the current foreground count so the prompt triggers again later
							RateAppAutoPrompt.this.uninstall();
							RateAppAutoPrompt.this.install(AutoPromptManager.getInstance().getForegroundCount());
						}
					}

					// Left empty: dismissing the dialog leaves the prompt's stored state
					// unchanged.
					@Override
					public void onCancel(BaseDialogFragment dialog) {

					}
				};
			}
		};
	}

	@Override
	protected int getTriggerForegroundCountOffset() {
		return FOREGROUND_COUNT_OFFSET;
	}

	@Override
	protected String getTriggerForegroundCountPreference() {
		return FOREGROUND_COUNT_PREFERENCE;
	}

	@Override
	protected String getAlreadyTriggeredPreference() {
		return ALREADY_TRIGGERED_PREFERENCE;
	}
}
