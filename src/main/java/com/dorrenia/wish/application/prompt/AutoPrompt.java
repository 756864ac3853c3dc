package com.dorrenia.wish.application.prompt;

import com.dorrenia.wish.util.PreferenceUtil;

public abstract class AutoPrompt {

    /** Arms the prompt to trigger getTriggerForegroundCountOffset() foregrounds from now; keeps an armed prompt as it is. */
    public void install(long foregroundCount) {
        if (PreferenceUtil.getLong(getTriggerForegroundCountPreference(), -1L) >= 0) {
            return;
        }
        PreferenceUtil.setLong(getTriggerForegroundCountPreference(), foregroundCount + getTriggerForegroundCountOffset());
    }

    public void uninstall() {
        PreferenceUtil.remove(getTriggerForegroundCountPreference());
        PreferenceUtil.remove(getAlreadyTriggeredPreference());
    }

    /** The prompt's action once the trigger count is reached, the first time only; else null. */
    public AutoPromptAction getPromptAction(long foregroundCount) {
        long triggerCount = PreferenceUtil.getLong(getTriggerForegroundCountPreference(), -1L);
        if (triggerCount < 0 || foregroundCount < triggerCount || PreferenceUtil.getBoolean(getAlreadyTriggeredPreference())) {
            return null;
        }
        PreferenceUtil.setBoolean(getAlreadyTriggeredPreference(), true);
        return createPromptAction();
    }

    protected abstract AutoPromptAction createPromptAction();

    protected abstract int getTriggerForegroundCountOffset();

    protected abstract String getTriggerForegroundCountPreference();

    protected abstract String getAlreadyTriggeredPreference();
}
