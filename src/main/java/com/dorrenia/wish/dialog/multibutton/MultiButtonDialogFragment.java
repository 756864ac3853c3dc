package com.dorrenia.wish.dialog.multibutton;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.api.model.WishImage;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

import java.util.ArrayList;

public class MultiButtonDialogFragment<A extends BaseActivity> extends BaseDialogFragment<A> {
    public enum ImageSize {
        MEDIUM(R.dimen.multi_button_dialog_image_size_medium),
        LARGE(R.dimen.multi_button_dialog_image_size_large);

        private final int mDimension;

        ImageSize(int dimension) {
            mDimension = dimension;
        }

        public int getDimension() {
            return mDimension;
        }
    }

    private static final String ARGUMENT_TITLE = "ArgumentTitle";
    private static final String ARGUMENT_SUBTITLE = "ArgumentSubTitle";
    private static final String ARGUMENT_TITLE_COLOR = "ArgumentTitleColor";
    private static final String ARGUMENT_IMAGE_RESOURCE = "ArgumentImageResource";
    private static final String ARGUMENT_IMAGE_SIZE = "ArgumentImageSize";
    private static final String ARGUMENT_WISH_IMAGE = "ArgumentWishImage";
    private static final String ARGUMENT_BUTTONS = "ArgumentButtons";
    private static final String ARGUMENT_CANCELABLE = "ArgumentCancelable";
    private static final String ARGUMENT_HIDE_X_BUTTON = "ArgumentHideXButton";
    private static final String ARGUMENT_HORIZONTAL_BUTTONS = "ArgumentHorizontalButtons";

    /** Builds the dialog's arguments one setter at a time. */
    public static class MultiButtonDialogFragmentBuilder<A extends BaseActivity> {
        @Nullable
        private String mTitle;
        @Nullable
        private CharSequence mSubTitle;
        private int mImageResource;
        @Nullable
        private ImageSize mImageSize;
        @Nullable
        private WishImage mWishImage;
        @Nullable
        private ArrayList<MultiButtonDialogChoice> mButtons;
        private boolean mCancelable = true;
        private boolean mHideXButton;

        @NonNull
        public MultiButtonDialogFragmentBuilder<A> setTitle(@Nullable String title) {
            mTitle = title;
            return this;
        }

        @NonNull
        public MultiButtonDialogFragmentBuilder<A> setSubTitle(@Nullable CharSequence subTitle) {
            mSubTitle = subTitle;
            return this;
        }

        @NonNull
        public MultiButtonDialogFragmentBuilder<A> setImageResource(int imageResource) {
            mImageResource = imageResource;
            return this;
        }

        @NonNull
        public MultiButtonDialogFragmentBuilder<A> setImageSize(@Nullable ImageSize imageSize) {
            mImageSize = imageSize;
            return this;
        }

        @NonNull
        public MultiButtonDialogFragmentBuilder<A> setWishImage(@Nullable WishImage wishImage) {
            mWishImage = wishImage;
            return this;
        }

        @NonNull
        public MultiButtonDialogFragmentBuilder<A> setButtons(@Nullable ArrayList<MultiButtonDialogChoice> buttons) {
            mButtons = buttons;
            return this;
        }

        @NonNull
        public MultiButtonDialogFragmentBuilder<A> setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        @NonNull
        public MultiButtonDialogFragmentBuilder<A> hideXButton() {
            mHideXButton = true;
            return this;
        }

        @NonNull
        public MultiButtonDialogFragment<A> build() {
            MultiButtonDialogFragment<A> fragment = new MultiButtonDialogFragment<>();
            fragment.setArguments(createArguments(mTitle, mSubTitle, mImageResource, 0, mHideXButton, mCancelable,
                    mButtons, mWishImage, mImageSize, false));
            return fragment;
        }
    }

    /**
     * @param titleColor        colour resource of the title, 0 for the default
     * @param horizontalButtons the buttons side by side instead of stacked
     */
    @NonNull
    public static MultiButtonDialogFragment<BaseActivity> createMultiButtonDialog(
            @Nullable String title, @Nullable CharSequence subTitle, int imageResource, int titleColor,
            boolean hideXButton, boolean cancelable, @Nullable ArrayList<MultiButtonDialogChoice> buttons,
            @Nullable WishImage wishImage, @Nullable ImageSize imageSize, boolean horizontalButtons) {
        MultiButtonDialogFragment<BaseActivity> fragment = new MultiButtonDialogFragment<>();
        fragment.setArguments(createArguments(title, subTitle, imageResource, titleColor, hideXButton, cancelable,
                buttons, wishImage, imageSize, horizontalButtons));
        return fragment;
    }

    @NonNull
    private static Bundle createArguments(@Nullable String title, @Nullable CharSequence subTitle,
            int imageResource, int titleColor, boolean hideXButton, boolean cancelable,
            @Nullable ArrayList<MultiButtonDialogChoice> buttons, @Nullable WishImage wishImage,
            @Nullable ImageSize imageSize, boolean horizontalButtons) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT_TITLE, title);
        args.putCharSequence(ARGUMENT_SUBTITLE, subTitle);
        args.putInt(ARGUMENT_TITLE_COLOR, titleColor);
        args.putInt(ARGUMENT_IMAGE_RESOURCE, imageResource);
        args.putSerializable(ARGUMENT_IMAGE_SIZE, imageSize == null ? ImageSize.MEDIUM : imageSize);
        args.putParcelable(ARGUMENT_WISH_IMAGE, wishImage);
        args.putParcelableArrayList(ARGUMENT_BUTTONS, buttons == null ? new ArrayList<>() : buttons);
        args.putBoolean(ARGUMENT_CANCELABLE, cancelable);
        args.putBoolean(ARGUMENT_HIDE_X_BUTTON, hideXButton);
        args.putBoolean(ARGUMENT_HORIZONTAL_BUTTONS, horizontalButtons);
        return args;
    }

    /** A title, a subtitle and an OK button. */
    @NonNull
    public static MultiButtonDialogFragment<BaseActivity> createMultiButtonOkDialog(
            @Nullable String title, @Nullable String subTitle) {
        ArrayList<MultiButtonDialogChoice> buttons = new ArrayList<>();
        buttons.add(MultiButtonDialogChoice.createOkChoice());
        return new MultiButtonDialogFragmentBuilder<BaseActivity>()
                .setTitle(title)
                .setSubTitle(subTitle)
                .setButtons(buttons)
                .build();
    }

    /** "Oops!" with the error message and an OK button. */
    @NonNull
    public static MultiButtonDialogFragment<BaseActivity> createMultiButtonErrorDialog(
            @Nullable String errorMessage) {
        String message = TextUtils.isEmpty(errorMessage)
                ? WishApplication.getInstance().getString(R.string.general_error) : errorMessage;
        return createMultiButtonOkDialog(WishApplication.getInstance().getString(R.string.oops), message);
    }

    /** A question with one confirming button (choice 0) on the given drawable; the X cancels. */
    @NonNull
    public static MultiButtonDialogFragment<BaseActivity> createMultiButtonYesDialog(
            @Nullable String title, @Nullable String subTitle, @Nullable String yesText, int yesBackground) {
        ArrayList<MultiButtonDialogChoice> buttons = new ArrayList<>();
        buttons.add(new MultiButtonDialogChoice(0, yesText, R.color.white, yesBackground,
                MultiButtonDialogChoice.BackgroundType.DRAWABLE, MultiButtonDialogChoice.ChoiceType.DEFAULT));
        return new MultiButtonDialogFragmentBuilder<BaseActivity>()
                .setTitle(title)
                .setSubTitle(subTitle)
                .setButtons(buttons)
                .build();
    }

    @Nullable
    @Override
    public View getContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        View view = inflater.inflate(R.layout.multi_button_dialog_fragment, container, false);

        View xButton = view.findViewById(R.id.multi_button_dialog_fragment_x_button);
        xButton.setVisibility(args.getBoolean(ARGUMENT_HIDE_X_BUTTON) ? View.GONE : View.VISIBLE);
        xButton.setOnClickListener(v -> cancel());

        setupImage(view.findViewById(R.id.multi_button_dialog_fragment_image), args);

        ThemedTextView title = view.findViewById(R.id.multi_button_dialog_fragment_title);
        setTextOrHide(title, args.getString(ARGUMENT_TITLE));
        int titleColor = args.getInt(ARGUMENT_TITLE_COLOR);
        if (titleColor != 0) {
            title.setTextColor(ContextCompat.getColor(inflater.getContext(), titleColor));
        }
        setTextOrHide(view.findViewById(R.id.multi_button_dialog_fragment_subtitle),
                args.getCharSequence(ARGUMENT_SUBTITLE));

        LinearLayout buttonContainer = view.findViewById(R.id.multi_button_dialog_fragment_button_container);
        boolean horizontal = args.getBoolean(ARGUMENT_HORIZONTAL_BUTTONS);
        buttonContainer.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        ArrayList<MultiButtonDialogChoice> buttons = args.getParcelableArrayList(ARGUMENT_BUTTONS);
        if (buttons != null) {
            for (MultiButtonDialogChoice choice : buttons) {
                buttonContainer.addView(createButton(inflater, choice), createButtonLayoutParams(horizontal));
            }
        }
        return view;
    }

    private void setupImage(@NonNull NetworkImageView image, @NonNull Bundle args) {
        WishImage wishImage = args.getParcelable(ARGUMENT_WISH_IMAGE);
        int imageResource = args.getInt(ARGUMENT_IMAGE_RESOURCE);
        if (wishImage == null && imageResource == 0) {
            image.setVisibility(View.GONE);
            return;
        }
        ImageSize imageSize = (ImageSize) args.getSerializable(ARGUMENT_IMAGE_SIZE);
        int size = getResources().getDimensionPixelSize(
                (imageSize == null ? ImageSize.MEDIUM : imageSize).getDimension());
        image.getLayoutParams().width = size;
        image.getLayoutParams().height = size;
        if (wishImage != null) {
            image.setImage(wishImage);
        } else {
            image.setImageResource(imageResource);
        }
    }

    @NonNull
    private View createButton(@NonNull LayoutInflater inflater, @NonNull MultiButtonDialogChoice choice) {
        TextView button = choice.getChoiceType() == MultiButtonDialogChoice.ChoiceType.TEXT_ONLY
                ? new ThemedTextView(inflater.getContext()) : new ThemedButton(inflater.getContext());
        button.setText(choice.getText());
        button.setAllCaps(false);
        button.setGravity(Gravity.CENTER);
        int padding = getResources().getDimensionPixelSize(R.dimen.twelve_padding);
        button.setPadding(padding, padding, padding, padding);
        if (choice.getTextColor() != 0) {
            button.setTextColor(ContextCompat.getColor(inflater.getContext(), choice.getTextColor()));
        }
        switch (choice.getBackgroundType()) {
            case COLOR:
                button.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), choice.getBackground()));
                break;
            case DRAWABLE:
                button.setBackgroundResource(choice.getBackground());
                break;
            case NONE:
            default:
                button.setBackground(null);
                break;
        }
        button.setOnClickListener(v -> makeSelection(choice.getChoiceId(), new Bundle()));
        return button;
    }

    @NonNull
    private LinearLayout.LayoutParams createButtonLayoutParams(boolean horizontal) {
        LinearLayout.LayoutParams params = horizontal
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = getResources().getDimensionPixelSize(R.dimen.six_padding);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    private static void setTextOrHide(@NonNull TextView textView, @Nullable CharSequence text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getDialogWidth() {
        int width = getResources().getDimensionPixelSize(R.dimen.dialog_width);
        int screenWidth = getResources().getDisplayMetrics().widthPixels
                - 2 * getResources().getDimensionPixelSize(R.dimen.sixteen_padding);
        return Math.min(width, screenWidth);
    }

    @Override
    public boolean isCancelable() {
        Bundle args = getArguments();
        return args == null || args.getBoolean(ARGUMENT_CANCELABLE, true);
    }
}
