package com.dorrenia.wish.dialog.prompt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PromptDialogChoice implements Parcelable {
    @Nullable
    private final String mText;
    private final int mChoiceId;
    private final boolean mHighlighted;

    public PromptDialogChoice(@Nullable String text, int choiceId, boolean highlighted) {
        mText = text;
        mChoiceId = choiceId;
        mHighlighted = highlighted;
    }

    protected PromptDialogChoice(@NonNull Parcel in) {
        mText = in.readString();
        mChoiceId = in.readInt();
        mHighlighted = in.readByte() != 0;
    }

    @Nullable
    public String getText() {
        return mText;
    }

    public int getChoiceId() {
        return mChoiceId;
    }

    public boolean isHighlighted() {
        return mHighlighted;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(mText);
        dest.writeInt(mChoiceId);
        dest.writeByte((byte) (mHighlighted ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PromptDialogChoice> CREATOR = new Creator<PromptDialogChoice>() {
        @Override
        public PromptDialogChoice createFromParcel(Parcel in) {
            return new PromptDialogChoice(in);
        }

        @Override
        public PromptDialogChoice[] newArray(int size) {
            return new PromptDialogChoice[size];
        }
    };
}
