package com.dorrenia.wish.activity.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.grid.StaggeredGridView;

public class LoginProductAdapter extends StaggeredGridView.Adapter {
    private static final int TILE_COUNT = 60;
    private static final float[] HEIGHT_RATIOS = {1.3f, 0.9f, 1.1f, 1.5f, 1f};
    private static final int[] TILE_COLORS = {R.color.gray4, R.color.gray5, R.color.gray6};

    private final LoginActivity mActivity;

    public LoginProductAdapter(LoginActivity activity, LoginFragment fragment) {
        mActivity = activity;
    }

    @Override
    public int getItemHeight(int position, int columnWidth) {
        return (int) (columnWidth * HEIGHT_RATIOS[position % HEIGHT_RATIOS.length]);
    }

    @Override
    public int getCount() {
        return TILE_COUNT;
    }

    @Override
    public Object getItem(int position) {
        return TILE_COLORS[position % TILE_COLORS.length];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView tile = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(mActivity);
        tile.setBackgroundColor(ContextCompat.getColor(mActivity, (Integer) getItem(position)));
        return tile;
    }
}
