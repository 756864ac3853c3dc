/*
 * Holds a user's reward progress from the server: current and previously viewed level and points,
 * points to the next level, two fill fractions, a popup flag and several display texts. Every key
 * is optional, and a missing key leaves the field at its Java default of 0, false or null. The
 * fill fractions are derived during parsing by dividing points by the level's maximum, and the
 * explanation lines are joined into one string. The object moves between components as a
 * Parcelable with a fixed field order, and the popup flag is the only value that can change after
 * construction.
 */
package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrenia.wish.util.JsonUtil;

import java.text.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WishUserRewardSummary extends BaseModel implements Parcelable {

    /**
     * Set from show_progression_popup and changeable later through setShowProgressionPopup.
     */
    private boolean mShowProgressionPopup;
    /**
     * A fraction, not a 0 to 100 value: points divided by current_level_max_points.
     */
    private double mFillUpPercentage;
    private double mPreviousFillUpPercentage;
    private int mLevel;
    private int mPoints;
    private int mPointsToNextLevel;
    private int mPreviouslyViewedLevel;
    private int mPreviouslyViewedPoint;
    private String mExplanationDescription;
    private String mExplanationTitle;
    private String mLevelUpMsg;
    private String mLevelUpTitle;
    private String mNoRewardsYetMsg;

    public WishUserRewardSummary(JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) throws JSONException {
        // Points must be parsed before current_level_max_points, because that block reads
        // getPoints; moving it earlier would always divide zero.
        if (JsonUtil.hasValue(jsonObject, "level")) {
            mLevel = jsonObject.getInt("level");
        }
        if (JsonUtil.hasValue(jsonObject, "points")) {
            mPoints = jsonObject.getInt("points");
        }

        if (JsonUtil.hasValue(jsonObject, "previously_viewed_level")) {
            mPreviouslyViewedLevel = jsonObject.getInt("previously_viewed_level");
        }
        if (JsonUtil.hasValue(jsonObject, "previously_viewed_points")) {
            mPreviouslyViewedPoint = jsonObject.getInt("previously_viewed_points");
        }

        if (JsonUtil.hasValue(jsonObject, "current_level_max_points")) {
            // The division is done in double, so 30 points with a maximum of 120 gives 0.25. A
            // maximum of 0 gives Infinity, or NaN with 0 points, rather than throwing.
            mFillUpPercentage = ((double) getPoints()) / jsonObject.getInt("current_level_max_points");
        }

        if (JsonUtil.hasValue(jsonObject, "previous_level_max_points")) {
            // Uses the previously viewed points parsed above in the same way; for example, 50 of
            // 200 gives 0.25.
            mPreviousFillUpPercentage = ((double) getPreviouslyViewedPoint()) / jsonObject.getInt("previous_level_max_points");
        }

        if (JsonUtil.hasValue(jsonObject, "points_to_next_level")) {
            mPointsToNextLevel = jsonObject.getInt("points_to_next_level");
        }

        if (JsonUtil.hasValue(jsonObject, "show_progression_popup")) {
            mShowProgressionPopup = jsonObject.getBoolean("show_progression_popup");
        }

        if (JsonUtil.hasValue(jsonObject, "level_up_msg")) {
            mLevelUpMsg = jsonObject.getString("level_up_msg");
        }

        if (JsonUtil.hasValue(jsonObject, "level_up_title")) {
            mLevelUpTitle = jsonObject.getString("level_up_title");
        }

        if (JsonUtil.hasValue(jsonObject, "explanation_title")) {
            mExplanationTitle = jsonObject.getString("explanation_title");
        }

        if (JsonUtil.hasValue(jsonObject, "explanation_description")) {
            // Each line is followed by a blank line, so ["A", "B"] becomes "A\n\nB\n\n", trailing
            // break included. An empty array gives an empty string, not null.
            JSONArray explanations = jsonObject.getJSONArray("explanation_description");
            StringBuilder explanationBuilder = new StringBuilder();

            for (int i=0; i < explanations.length(); i++) {
                String line = explanations.getString(i);
                explanationBuilder.append(line).append("\n\n");
            }
            mExplanationDescription = explanationBuilder.toString();
        }

        if (JsonUtil.hasValue(jsonObject, "no_reward_yet_msg")) {
            mNoRewardsYetMsg = jsonObject.getString("no_reward_yet_msg");
        }

    }

    /**
     * Reads in exactly the order writeToParcel writes: one flag byte, two doubles, five ints, five
     * strings.
     */
    protected WishUserRewardSummary(Parcel in) {
        mShowProgressionPopup = in.readByte() != 0x00;
        mFillUpPercentage = in.readDouble();
        mPreviousFillUpPercentage = in.readDouble();
        mLevel = in.readInt();
        mPoints = in.readInt();
        mPointsToNextLevel = in.readInt();
        mPreviouslyViewedLevel = in.readInt();
        mPreviouslyViewedPoint = in.readInt();
        mExplanationDescription = in.readString();
        mExplanationTitle = in.readString();
        mLevelUpMsg = in.readString();
        mLevelUpTitle = in.readString();
        mNoRewardsYetMsg = in.readString();
    }

    public int getLevel() {
        return mLevel;
    }

    public int getPoints() {
        return mPoints;
    }

    public int getPreviouslyViewedLevel() {
        return mPreviouslyViewedLevel;
    }

    public int getPreviouslyViewedPoint() {
        return mPreviouslyViewedPoint;
    }

    public boolean showProgressionPopup() {
        return mShowProgressionPopup;
    }

    /**
     * Lets callers change whether the progression popup is shown.
     */
    public void setShowProgressionPopup(boolean mShowProgressionPopup) {
        this.mShowProgressionPopup = mShowProgressionPopup;
    }

    public double getFillUpPercentage() {
        return mFillUpPercentage;
    }

    public int getPointsToNextLevel() {
        return mPointsToNextLevel;
    }

    public double getPreviousFillUpPercentage() {
        return mPreviousFillUpPercentage;
    }

    public String getExplanationTitle() {
        return mExplanationTitle;
    }

    public String getLevelUpTitle() {
        return mLevelUpTitle;
    }

    public String getLevelUpMsg() {
        return mLevelUpMsg;
    }

    public String getExplanationDescription() {
        return mExplanationDescription;
    }

    public String getNoRewardsYetMsg() {
        return mNoRewardsYetMsg;
    }

    public static final Creator<WishUserRewardSummary> CREATOR = new Creator<WishUserRewardSummary>() {
        @Override
        public WishUserRewardSummary createFromParcel(Parcel in) {
            return new WishUserRewardSummary(in);
        }

        @Override
        public WishUserRewardSummary[] newArray(int size) {
            return new WishUserRewardSummary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as a byte, 1 for true and 0 for false, matching the read in the
        // Parcel constructor.
        dest.writeByte((byte) (mShowProgressionPopup ? 0x01 : 0x00));
        dest.writeDouble(mFillUpPercentage);
        dest.writeDouble(mPreviousFillUpPercentage);
        dest.writeInt(mLevel);
        dest.writeInt(mPoints);
        dest.writeInt(mPointsToNextLevel);
        dest.writeInt(mPreviouslyViewedLevel);
        dest.writeInt(mPreviouslyViewedPoint);
        dest.writeString(mExplanationDescription);
        dest.writeString(mExplanationTitle);
        dest.writeString(mLevelUpMsg);
        dest.writeString(mLevelUpTitle);
        dest.writeString(mNoRewardsYetMsg);
    }
}
