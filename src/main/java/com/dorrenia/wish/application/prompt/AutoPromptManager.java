package com.dorrenia.wish.application.prompt;

import com.dorrenia.wish.application.ForegroundWatcher;
import com.dorrenia.wish.util.PreferenceUtil;

import java.util.ArrayList;

/**
 * Process-wide singleton, created when the class loads. It owns the two prompt lists that every
 * setup and query method walks.
 */
public class AutoPromptManager {
	private static AutoPromptManager sInstance = new AutoPromptManager();

	public static AutoPromptManager getInstance() {
		return sInstance;
	}

	private ArrayList<AutoPrompt> mNewUserOnlyAutoPrompts = new ArrayList<>();
	private ArrayList<AutoPrompt> mGeneralAutoPrompts = new ArrayList<>();

	private AutoPromptManager() {
		// AutoPrompt definitions go inside this constructor. When adding a new prompt, add it
		// to one of the two lists below.

		// New-user-only prompts are uninstalled when an existing user logs in
		mNewUserOnlyAutoPrompts = new ArrayList<>();

		// General prompts will remain installed even after an existing user has logged in.
		mGeneralAutoPrompts = new ArrayList<>();
		mGeneralAutoPrompts.add(new RateAppAutoPrompt());
	}

	/**
	 * Only logged-in foregrounds raise the stored count. Plain foreground and background events
	 * are ignored.
	 */
	public void initialize() {
		ForegroundWatcher.getInstance().addListener(new ForegroundWatcher.ForegroundListener() {
			@Override
			public void onForeground() {
			}

			@Override
			public void onLoggedInForeground() {
				incrementForegroundCount();
			}

			@Override
			public void onBackground() {
			}
		});
	}

	protected void incrementForegroundCount() {
		// Writes to the same preference key that getForegroundCount reads. That key is 0 until it
		// has been set once.
		PreferenceUtil.setLong("AppForegroundCount", getForegroundCount() + 1L);
	}

	protected long getForegroundCount() {
		return PreferenceUtil.getLong("AppForegroundCount", 0L);
	}

	/**
	 * Installs and activates general prompts and new-user prompts
	 */
	public void setupForNewUser() {
		// Every prompt is installed against this one snapshot of the count.
		long foregroundCount = getForegroundCount();

		for (AutoPrompt autoPrompt : mNewUserOnlyAutoPrompts) {
			// Uninstalling first resets the prompt, so it counts from the current foreground count
			// and not from an earlier install.
			autoPrompt.uninstall();
			autoPrompt.install(foregroundCount);
		}

		for (AutoPrompt autoPrompt : mGeneralAutoPrompts) {
			autoPrompt.uninstall();
			autoPrompt.install(foregroundCount);
		}
	}

	/**
	 * Installs and activates general prompts only.
	 */
	public void setupForExistingUser() {
		long foregroundCount = getForegroundCount();

		// New-user prompts are removed here and not reinstalled.
		for (AutoPrompt autoPrompt : mNewUserOnlyAutoPrompts) {
			autoPrompt.uninstall();
		}

		for (AutoPrompt autoPrompt : mGeneralAutoPrompts) {
			autoPrompt.uninstall();
			autoPrompt.install(foregroundCount);
		}
	}

	/**
	 * Installs general prompts without uninstalling them first
	 */
	public void setupForRelogin() {
		long foregroundCount = getForegroundCount();

		// There is no uninstall here, so each general prompt keeps its existing state.
		for (AutoPrompt autoPrompt : mGeneralAutoPrompts) {
			autoPrompt.install(foregroundCount);
		}
	}

	/**
	 * @return The {@link AutoPromptAction} that needs to be shown, or null if no action needs to be shown.
	 */
	public AutoPromptAction getPromptAction() {
		// New-user prompts are checked first. The first prompt that returns a non-null action
		// wins.
		long foregroundCount = getForegroundCount();

		//noinspection Convert2streamapi
		for (AutoPrompt autoPrompt : mNewUserOnlyAutoPrompts) {
			AutoPromptAction action = autoPrompt.getPromptAction(foregroundCount);
			if (action != null) {
				return action;
			}
		}

		//noinspection Convert2streamapi
		for (AutoPrompt autoPrompt : mGeneralAutoPrompts) {
			AutoPromptAction action = autoPrompt.getPromptAction(foregroundCount);
			if (action != null) {
				return action;
			}
		}

		return null;
	}
}
