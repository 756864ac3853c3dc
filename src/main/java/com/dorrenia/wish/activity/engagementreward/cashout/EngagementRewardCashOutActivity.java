/*
 * Shows an engagement-reward cash-out screen driven by a CashOutInfo carried in the launching
 * intent. Callers build that intent with createIntent, and the activity reads the same extra back
 * to choose its toolbar title, falling back to a generic cash-out string when the extra is absent.
 * The toolbar is tinted one green for both bar and status bar, and the header and content views
 * come from dedicated factories handed to the base class.
 */
package com.dorrenia.wish.activity.engagementreward.cashout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.engagementreward.cashout.model.CashOutInfo;
import com.dorrenia.wish.analytics.page.PageType;
import com.dorrenia.wish.base.BaseToolbarActivity;
import com.dorrenia.wish.base.ContentFactory;
import com.dorrenia.wish.base.HeaderFactory;
import com.dorrenia.wish.base.toolbar.ColorProvider;
import com.dorrenia.wish.base.toolbar.ToolbarConfig;
import com.dorrenia.wish.util.IntentExtras;

public class EngagementRewardCashOutActivity extends BaseToolbarActivity {

    public static Intent createIntent(@NonNull Context context, @NonNull CashOutInfo cashOutInfo) {
        Intent intent = new Intent(context, EngagementRewardCashOutActivity.class);
        // This key must match the one read in getCashOutInfo, or the title always falls back to
        // the generic string.
        intent.putExtra("ExtraCashOutInfo", cashOutInfo);
        return intent;
    }

    @Override
    protected void configureToolbar(ToolbarConfig toolbarConfig) {
        super.configureToolbar(toolbarConfig);
        toolbarConfig.setColorProvider(new ColorProvider() {
            @Override
            public int getColor(Context context) {
                return ContextCompat.getColor(context, R.color.engagement_reward_green);
            }

            @Override
            public int getStatusBarColor(Context context) {
                // Reuses getColor so the status bar always matches the toolbar green.
                return getColor(context);
            }
        });

        getToolbar().setNavIcon(ToolbarConfig.NavIcon.BACK_ARROW);
        getToolbar().setTitleEnabled(false);
    }

    @Override
    protected HeaderFactory createHeaderFactory() {
        return new CashOutHeaderFactory();
    }

    @Override
    protected ContentFactory createContentFactory() {
        return new CashOutContentFactory();
    }

    @Nullable
    protected CashOutInfo getCashOutInfo() {
        // The extra is read from the intent again on each call.
        return (CashOutInfo) IntentExtras.getExtra(getIntent(), "ExtraCashOutInfo");
    }

    @Override
    public PageType getPageType() {
        return PageType.ENGAGEMENT_REWARD_CASH_OUT_INFO;
    }

    @Override
    public String getToolbarTitle() {
        // With no CashOutInfo extra, the title is the cash_out string resource.
        return getCashOutInfo() != null ? getCashOutInfo().getTitle() : getString(R.string.cash_out);
    }

    @Override
    protected void onCreateContent(@Nullable Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
    }
}
