/*
 * Models a timed deal read from JSON, with an expiry date, an id and a title, and lets it travel
 * inside an Android Parcel. parseJson requires all three keys and reports a bad date as a
 * JSONException, so callers deal with one kind of parse failure. The parcel layout is a presence
 * byte for the expiry, the expiry in milliseconds when present, then the id and title; the Parcel
 * constructor reads these back in the same order.
 */
package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrenia.wish.util.DateUtil;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class WishHourlyDeal extends BaseModel implements Parcelable{
    private Date mExpiry;
    private String mOfferId;
    private String mTitle;

    public WishHourlyDeal(JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) throws JSONException {
        try {
            mExpiry = DateUtil.parseIsoDate(jsonObject.getString("expiry"));
            mOfferId = jsonObject.getString("id");
            mTitle = jsonObject.getString("title");
        } catch (ParseException e) {
            // Only the parse message is carried into the JSONException.
            throw new JSONException(e.getMessage());
        }
    }

    /**
     * Compares against the current clock; an expiry exactly equal to now does not count as
     * expired. It needs mExpiry to be set.
     */
    public boolean isExpired() {
        return mExpiry.before(new Date());
    }

    public Date getExpiry() {
        return mExpiry;
    }

    public String getTitle() {
        return mTitle;
    }

    protected WishHourlyDeal(Parcel in) {
        // A zero flag means no expiry was written, so mExpiry stays null and no long is read.
        if (in.readByte() != 0x00) {
            mExpiry = new Date(in.readLong());
        }
        mOfferId = in.readString();
        mTitle = in.readString();
    }

    public static final Creator<WishHourlyDeal> CREATOR = new Creator<WishHourlyDeal>() {
        @Override
        public WishHourlyDeal createFromParcel(Parcel in) {
            return new WishHourlyDeal(in);
        }

        @Override
        public WishHourlyDeal[] newArray(int size) {
            return new WishHourlyDeal[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte lets a null expiry survive the round trip, since a Date has no parcel
        // form of its own.
        if (mExpiry == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(mExpiry.getTime());
        }
        dest.writeString(mOfferId);
        dest.writeString(mTitle);
    }
}
