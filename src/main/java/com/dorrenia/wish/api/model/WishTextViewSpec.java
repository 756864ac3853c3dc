package com.dorrenia.wish.api.model;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.util.ColorUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WishTextViewSpec implements Parcelable {
    private String mText;
    private String mColor;
    private int mFontSize;
    private boolean mBold;
    private boolean mHideChevron;

    public WishTextViewSpec(@NonNull JSONObject jsonObject) throws JSONException {
        mText = jsonObject.getString("text");
        mColor = jsonObject.isNull("color") ? null : jsonObject.optString("color", null);
        mFontSize = jsonObject.optInt("font_size", 0);
        mBold = jsonObject.optBoolean("bold", false);
        mHideChevron = jsonObject.optBoolean("hide_chevron", false);
    }

    protected WishTextViewSpec(@NonNull Parcel in) {
        mText = in.readString();
        mColor = in.readString();
        mFontSize = in.readInt();
        mBold = in.readByte() != 0;
        mHideChevron = in.readByte() != 0;
    }

    @NonNull
    public String getText() {
        return mText;
    }

    @Nullable
    public String getColor() {
        return mColor;
    }

    /** The font size in sp; 0 when the spec keeps the view's size. */
    public int getFontSize() {
        return mFontSize;
    }

    public boolean isBold() {
        return mBold;
    }

    /** True when a link-like text shows without its trailing arrow. */
    public boolean hideChevron() {
        return mHideChevron;
    }

    @NonNull
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("text", mText);
        if (mColor != null) {
            jsonObject.put("color", mColor);
        }
        if (mFontSize > 0) {
            jsonObject.put("font_size", mFontSize);
        }
        jsonObject.put("bold", mBold);
        jsonObject.put("hide_chevron", mHideChevron);
        return jsonObject;
    }

    /** Shows the spec's text in the view with its colour, size and weight; a null spec changes nothing. */
    public static void applyTextViewSpec(@NonNull TextView textView, @Nullable WishTextViewSpec spec) {
        if (spec == null) {
            return;
        }
        textView.setText(spec.mText);
        if (spec.mColor != null) {
            textView.setTextColor(ColorUtil.safeParseColor(spec.mColor, textView.getCurrentTextColor()));
        }
        if (spec.mFontSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, spec.mFontSize);
        }
        textView.setTypeface(Typeface.create(textView.getTypeface(), spec.mBold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /** A new text view showing the spec. */
    @NonNull
    public static TextView newTextViewFromSpec(@NonNull Context context, @Nullable WishTextViewSpec spec) {
        TextView textView = new TextView(context);
        applyTextViewSpec(textView, spec);
        return textView;
    }

    public static final Creator<WishTextViewSpec> CREATOR = new Creator<WishTextViewSpec>() {
        @Override
        public WishTextViewSpec createFromParcel(Parcel in) {
            return new WishTextViewSpec(in);
        }

        @Override
        public WishTextViewSpec[] newArray(int size) {
            return new WishTextViewSpec[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mText);
        dest.writeString(mColor);
        dest.writeInt(mFontSize);
        dest.writeByte((byte) (mBold ? 1 : 0));
        dest.writeByte((byte) (mHideChevron ? 1 : 0));
    }
}
