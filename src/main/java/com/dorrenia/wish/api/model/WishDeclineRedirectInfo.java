package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * Where a declined checkout sends the user next (a checkout error's "redirect_info"): kept as the
 * server sent it, to go along with the error.
 */
public class WishDeclineRedirectInfo implements Parcelable {
    private final String mJson;

    public WishDeclineRedirectInfo(@NonNull JSONObject json) {
        mJson = json.toString();
    }

    protected WishDeclineRedirectInfo(Parcel in) {
        mJson = in.readString();
    }

    public static final Creator<WishDeclineRedirectInfo> CREATOR = new Creator<WishDeclineRedirectInfo>() {
        @Override
        public WishDeclineRedirectInfo createFromParcel(Parcel in) {
            return new WishDeclineRedirectInfo(in);
        }

        @Override
        public WishDeclineRedirectInfo[] newArray(int size) {
            return new WishDeclineRedirectInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mJson);
    }
}
