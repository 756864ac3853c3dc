package com.dorrenia.wish.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.rewards.RewardsActivity;
import com.dorrenia.wish.activity.rewards.RewardsFragment;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;



@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private static FragmentActivity start() {
        return Robolectric.buildActivity(RewardsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RewardsActivity.class)).setup().get();
    }

    private static RecyclerView list(FragmentActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rewards_fragment_list);
        list.measure(1080, 600);
        list.layout(0, 0, 1080, 600);
        return list;
    }

    @Test
    public void levelPointsAndRewardsPageInWithTheLevelUpDialog() throws Exception {
        backend.logIn("rewards-session");
        FragmentActivity activity = start();
        TextView summary = activity.findViewById(R.id.rewards_fragment_summary);
        BackendRule.waitUntil(() -> list(activity).getAdapter().getItemCount() == 20 && summary.length() > 0);
        assertEquals("Level 2 · 340 points · 160 points to the next level", summary.getText().toString());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("FragmentTagDialog"));
        assertEquals("20", backend.server().getRequests("rewards/get-items").get(0).get("count"));

        list(activity).scrollToPosition(19);
        list(activity).scrollBy(0, 100);
        BackendRule.waitUntil(() -> list(activity).getAdapter().getItemCount() > 20);
        assertEquals(25, list(activity).getAdapter().getItemCount());
        assertEquals("20", backend.server().getRequests("rewards/get-items").get(1).get("offset"));
    }

    @Test
    public void aSwipedRewardIsRedeemedWithItsPoints() throws Exception {
        backend.logIn("rewards-session");
        FragmentActivity activity = start();
        BackendRule.waitUntil(() -> list(activity).getAdapter().getItemCount() == 20);
        RewardsFragment fragment = (RewardsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(BaseActivity.FRAGMENT_TAG_MAIN_CONTENT);

        fragment.redeem(0);
        JSONObject rewards = backend.server().getStore().getJSONObject("rewards").getJSONObject("user-1");
        BackendRule.waitUntil(() -> rewards.optInt("points") == 240);
        assertEquals("rw1", backend.server().getRequests("rewards/redeem").get(0).get("reward_id"));
    }

    @Test
    public void aSessionTheBackendNoLongerHasLoadsNoRewards() throws Exception {
        backend.logIn("rewards-session");
        backend.server().getStore().getJSONObject("sessions").remove("rewards-session");
        FragmentActivity activity = start();
        TextView message = activity.findViewById(R.id.rewards_fragment_message);
        BackendRule.waitUntil(() -> message.getText().toString().equals(activity.getString(R.string.error_loading_reward_items)));
    }
}
