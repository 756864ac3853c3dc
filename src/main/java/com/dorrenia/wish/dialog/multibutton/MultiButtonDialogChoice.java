package com.dorrenia.wish.dialog.multibutton;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.application.WishApplication;

public class MultiButtonDialogChoice implements Parcelable {
    public enum BackgroundType {
        COLOR,
        DRAWABLE,
        NONE
    }

    public enum ChoiceType {
        DEFAULT,
        TEXT_ONLY
    }

    private final int mChoiceId;
    @Nullable
    private final String mText;
    private final int mTextColor;
    private final int mBackground;
    @NonNull
    private final BackgroundType mBackgroundType;
    @NonNull
    private final ChoiceType mChoiceType;

    /**
     * @param textColor  colour resource of the text
     * @param background colour or drawable resource, as {@code backgroundType} says (ignored for NONE)
     */
    public MultiButtonDialogChoice(int choiceId, @Nullable String text, int textColor, int background,
            @NonNull BackgroundType backgroundType, @NonNull ChoiceType choiceType) {
        mChoiceId = choiceId;
        mText = text;
        mTextColor = textColor;
        mBackground = background;
        mBackgroundType = backgroundType;
        mChoiceType = choiceType;
    }

    protected MultiButtonDialogChoice(@NonNull Parcel in) {
        mChoiceId = in.readInt();
        mText = in.readString();
        mTextColor = in.readInt();
        mBackground = in.readInt();
        mBackgroundType = BackgroundType.values()[in.readInt()];
        mChoiceType = ChoiceType.values()[in.readInt()];
    }

    /** The plain "OK" button, id 0. */
    @NonNull
    public static MultiButtonDialogChoice createOkChoice() {
        return new MultiButtonDialogChoice(0, WishApplication.getInstance().getString(R.string.ok),
                R.color.white, R.color.main_primary, BackgroundType.COLOR, ChoiceType.DEFAULT);
    }

    public int getChoiceId() {
        return mChoiceId;
    }

    @Nullable
    public String getText() {
        return mText;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public int getBackground() {
        return mBackground;
    }

    @NonNull
    public BackgroundType getBackgroundType() {
        return mBackgroundType;
    }

    @NonNull
    public ChoiceType getChoiceType() {
        return mChoiceType;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(mChoiceId);
        dest.writeString(mText);
        dest.writeInt(mTextColor);
        dest.writeInt(mBackground);
        dest.writeInt(mBackgroundType.ordinal());
        dest.writeInt(mChoiceType.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MultiButtonDialogChoice> CREATOR = new Creator<MultiButtonDialogChoice>() {
        @Override
        public MultiButtonDialogChoice createFromParcel(Parcel in) {
            return new MultiButtonDialogChoice(in);
        }

        @Override
        public MultiButtonDialogChoice[] newArray(int size) {
            return new MultiButtonDialogChoice[size];
        }
    };
}
