/*
 * Product feed adapter whose grid clicks open the product details screen. When the owning fragment
 * has a countdown timer, the click also passes the fragment's countdown date as "ArgDealDashTime".
 */
package com.dorrenia.wish.activity.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.DrawerActivity;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.ui.grid.StaggeredGridView;

public class DealDashProductFeedAdapter extends BaseProductFeedAdapter {
	private ProductFeedFragment mFragment;

	public DealDashProductFeedAdapter(DrawerActivity context,
			ProductFeedFragment fragment) {
		super(context, fragment);
		mFragment = fragment;
	}
	
	@Override
	public void attachDefaultClickListener(StaggeredGridView gridView) {
		gridView.setOnItemClickListener(new StaggeredGridView.OnItemClickListener() {
			@Override
			public void onItemClick(int position, View v) {
				final WishProduct item = getItem(position);
				// A position with no item (getItem returned null) is ignored and opens nothing.
				if (item != null) {
					mFragment.withActivity(new BaseFragment.ActivityTask<BaseActivity>() {
						@Override
						public void performTask(BaseActivity activity) {
							Intent intent = getProductDetailsIntent(activity, item);
							// Without a timer the intent carries only what getProductDetailsIntent
							// put in it.
							if (mFragment.hasCountdownTimer()) {
								Bundle bundle = new Bundle();
								bundle.putSerializable("ArgDealDashTime", mFragment.getCountdownDate());
								intent.putExtras(bundle);
							}
							activity.startActivity(intent);
						}
					});
				}
			}
		});
	}
}
