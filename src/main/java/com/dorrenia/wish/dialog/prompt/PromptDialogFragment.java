package com.dorrenia.wish.dialog.prompt;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.ui.text.ThemedTextView;

import java.util.ArrayList;

public class PromptDialogFragment<A extends BaseActivity> extends BaseDialogFragment<A> {
    private static final String ARGUMENT_TITLE = "ArgumentTitle";
    private static final String ARGUMENT_MESSAGE = "ArgumentMessage";
    private static final String ARGUMENT_CHOICES = "ArgumentChoices";

    private static final int CHOICE_ID_OK = 0;

    @NonNull
    public static PromptDialogFragment<BaseActivity> createDialog(@Nullable String title,
            @Nullable String message, @NonNull ArrayList<PromptDialogChoice> choices) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT_TITLE, title);
        args.putString(ARGUMENT_MESSAGE, message);
        args.putParcelableArrayList(ARGUMENT_CHOICES, choices);
        PromptDialogFragment<BaseActivity> fragment = new PromptDialogFragment<>();
        fragment.setArguments(args);
        return fragment;
    }

    /** "Oops!", the error message (a general one when empty) and OK. */
    @NonNull
    public static PromptDialogFragment<BaseActivity> createErrorDialog(@Nullable String errorMessage) {
        WishApplication application = WishApplication.getInstance();
        ArrayList<PromptDialogChoice> choices = new ArrayList<>();
        choices.add(new PromptDialogChoice(application.getString(R.string.ok), CHOICE_ID_OK, true));
        return createDialog(application.getString(R.string.oops),
                TextUtils.isEmpty(errorMessage) ? application.getString(R.string.general_error) : errorMessage,
                choices);
    }

    @Nullable
    @Override
    public View getContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        View view = inflater.inflate(R.layout.prompt_dialog_fragment, container, false);

        ThemedTextView title = view.findViewById(R.id.prompt_dialog_fragment_title);
        String titleText = args.getString(ARGUMENT_TITLE);
        title.setText(titleText);
        title.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);

        ThemedTextView message = view.findViewById(R.id.prompt_dialog_fragment_message);
        String messageText = args.getString(ARGUMENT_MESSAGE);
        message.setText(messageText);
        message.setVisibility(TextUtils.isEmpty(messageText) ? View.GONE : View.VISIBLE);

        LinearLayout choiceContainer = view.findViewById(R.id.prompt_dialog_fragment_choices);
        ArrayList<PromptDialogChoice> choices = args.getParcelableArrayList(ARGUMENT_CHOICES);
        if (choices != null) {
            for (PromptDialogChoice choice : choices) {
                choiceContainer.addView(createChoiceView(inflater, choice), new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        return view;
    }

    @NonNull
    private View createChoiceView(@NonNull LayoutInflater inflater, @NonNull PromptDialogChoice choice) {
        ThemedTextView choiceView = new ThemedTextView(inflater.getContext());
        choiceView.setText(choice.getText());
        int padding = getResources().getDimensionPixelSize(R.dimen.twelve_padding);
        choiceView.setPadding(padding, padding, padding, padding);
        choiceView.setTextColor(ContextCompat.getColor(inflater.getContext(),
                choice.isHighlighted() ? R.color.main_primary : R.color.text_secondary));
        choiceView.setTypeface(choice.isHighlighted() ? Typeface.BOLD : Typeface.NORMAL);
        choiceView.setOnClickListener(v -> makeSelection(choice.getChoiceId(), new Bundle()));
        return choiceView;
    }

    @Override
    public int getDialogWidth() {
        int width = getResources().getDimensionPixelSize(R.dimen.dialog_width);
        int screenWidth = getResources().getDisplayMetrics().widthPixels
                - 2 * getResources().getDimensionPixelSize(R.dimen.sixteen_padding);
        return Math.min(width, screenWidth);
    }
}
