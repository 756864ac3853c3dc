/*
 * A RecyclerView adapter that shows each rating option as a text item in the rate-app bottom
 * sheet. Tapping an item passes that option to the supplied listener and then dismisses the sheet.
 * The list is held by reference, and its size sets the item count.
 */
package com.dorrenia.wish.dialog.rateapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.AppRatingOption;
import com.dorrenia.wish.ui.text.ThemedTextView;

import java.util.List;

public class RateAppOptionAdapter extends RecyclerView.Adapter<RateAppOptionAdapter.RateAppViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(@NonNull AppRatingOption appRatingOption);
    }

    private final RateAppBottomSheet mBottomSheet;
    private final List<AppRatingOption> mAppRatingOptions;
    private final OnItemClickListener mListener;

    public RateAppOptionAdapter(@NonNull RateAppBottomSheet bottomSheet, @NonNull List<AppRatingOption> appRatingOptions, @NonNull OnItemClickListener listener) {
        mBottomSheet = bottomSheet;
        mAppRatingOptions = appRatingOptions;
        mListener = listener;
    }

    public class RateAppViewHolder extends RecyclerView.ViewHolder {
        private ThemedTextView mAppRatingOptionText;

        public RateAppViewHolder(@NonNull View itemView) {
            super(itemView);
            // The text view is looked up once per holder and then reused on every bind.
            mAppRatingOptionText = itemView.findViewById(R.id.app_rating_option_text);
        }

        protected void setup(@NonNull AppRatingOption appRatingOption, @NonNull View.OnClickListener onClickListener) {
            mAppRatingOptionText.setText(appRatingOption.getText());
            // The listener is set on the text view, not the whole item view, and each bind
            // replaces it, so a recycled holder reports its current option.
            mAppRatingOptionText.setOnClickListener(onClickListener);
        }
    }

    @NonNull
    @Override
    public RateAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.rate_app_view_holder, parent, false);
        return new RateAppViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RateAppViewHolder holder, int position) {
        AppRatingOption appRatingOption = mAppRatingOptions.get(position);
        holder.setup(appRatingOption, new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                // A holder that has been removed or is being detached reports NO_POSITION; taps in
                // that state are ignored.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The listener runs before dismiss, so it is called while the sheet is still
                // showing.
                mListener.onItemClick(appRatingOption);
                mBottomSheet.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAppRatingOptions.size();
    }
}
