package com.dorrenia.wish.application.prompt;

import android.content.Intent;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.dialog.prompt.PromptDialogFragment;

public abstract class AutoPromptAction {

    protected abstract Intent getIntent();

    protected abstract PromptDialogFragment getDialog();

    protected abstract BaseDialogFragment.BaseDialogCallback getDialogCallback();

    public void perform(BaseActivity activity) {
        Intent intent = getIntent();
        if (intent != null) {
            activity.startActivity(intent);
        }
        PromptDialogFragment dialog = getDialog();
        if (dialog != null) {
            activity.startDialog(dialog, getDialogCallback());
        }
    }
}
