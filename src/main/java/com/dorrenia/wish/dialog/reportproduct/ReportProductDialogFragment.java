/*
 * A dialog fragment that lets the user pick a reason for reporting a product and optionally add a
 * comment, then passes the choice back through makeSelection as a Bundle keyed by the RESULT
 * constants. create packs the product id, an optional image URL and the spec into arguments, and
 * getContentView reads them back, returning null after a non-fatal log if the id or spec is
 * missing. Each spec option becomes a radio button whose view id is the option id, so the checked
 * id is the chosen option id. The confirm button stays disabled until something is checked.
 */
package com.dorrenia.wish.dialog.reportproduct;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger;
import com.dorrenia.wish.api.model.WishReportProductSpec;
import com.dorrenia.wish.databinding.ReportProductDialogFragmentBinding;
import com.dorrenia.wish.dialog.BaseDialogFragment;

public class ReportProductDialogFragment<A extends BaseActivity> extends BaseDialogFragment<A> {
    @NonNull
    public static <A extends BaseActivity> BaseDialogFragment<A> create(
            @NonNull String productId,
            @Nullable String productImageUrl,
            @NonNull WishReportProductSpec spec) {
        ReportProductDialogFragment<A> fragment = new ReportProductDialogFragment<>();
        Bundle args = new Bundle();
        args.putString(ARG_PRODUCT_ID, productId);
        // The image URL may be null; getContentView then hides the product image.
        args.putString(ARG_PRODUCT_IMAGE_URL, productImageUrl);
        args.putParcelable(ARG_SPEC, spec);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Argument keys shared between create and getContentView.
     */
    private static final String ARG_PRODUCT_ID = "ArgProductId";
    private static final String ARG_PRODUCT_IMAGE_URL = "ArgProductImageUrl";
    private static final String ARG_SPEC = "ArgSpec";

    /**
     * Keys of the result Bundle built in handleDone.
     */
    public static final String RESULT_OPTION_ID = "ResultOptionId";
    public static final String RESULT_COMMENT = "ResultComment";

    private ReportProductDialogFragmentBinding mBinding;

    @Override
    protected boolean requiresKeyboard() {
        return true;
    }

    @Nullable
    @Override
    public View getContentView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Arguments are expected from create.
        String productId = getArguments().getString(ARG_PRODUCT_ID);
        String productImageUrl = getArguments().getString(ARG_PRODUCT_IMAGE_URL);
        WishReportProductSpec spec = getArguments().getParcelable(ARG_SPEC);

        // TextUtils.isEmpty treats null and "" alike, so a missing or empty id both stop the
        // build, and no view is returned.
        if (TextUtils.isEmpty(productId)) {
            WishCrashLogger.INSTANCE.logNonFatal(new Exception("Error creating ReportProductDialogFragment! Missing Product ID"));
            return null;
        }

        if (spec == null) {
            WishCrashLogger.INSTANCE.logNonFatal(new Exception("Error creating ReportProductDialogFragment! Missing spec"));
            return null;
        }

        mBinding = ReportProductDialogFragmentBinding.inflate(inflater);

        // The image is shown only for a non-empty URL; otherwise it is removed from layout with
        // GONE.
        if (!TextUtils.isEmpty(productImageUrl)) {
            mBinding.productImage.setImageUrl(productImageUrl);
            mBinding.productImage.setVisibility(View.VISIBLE);
        } else {
            mBinding.productImage.setVisibility(View.GONE);
        }

        mBinding.title.setText(spec.getTitle());
        // The comment field appears only when the spec allows comments.
        mBinding.formTextInput.setVisibility(spec.canAddComment() ? View.VISIBLE : View.GONE);
        mBinding.confirmButton.setText(spec.getButtonText());

        for (WishReportProductSpec.Option option : spec.getOptions()) {
            RadioButton radioButton = new AppCompatRadioButton(requireContext());
            // Using the option id as the view id lets handleDone read the selection directly; for
            // example, checking the option with id 7 gives a checked id of 7.
            radioButton.setId(option.getId());
            radioButton.setText(option.getDescription());
            mBinding.radioGroup.addView(radioButton);
        }

        // Once a button in a RadioGroup is checked, user taps cannot return it to no selection.
        // Because of this, the listener enables confirm on the first change and removes itself,
        // and later changes do not need it.
        mBinding.confirmButton.setEnabled(false);
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(@NonNull RadioGroup group, int checkedId) {
                mBinding.confirmButton.setEnabled(true);
                group.setOnCheckedChangeListener(null);
            }
        });

        mBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                cancel();
            }
        });

        mBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                handleDone();
            }
        });

        return mBinding.getRoot();
    }

    private void handleDone() {
        Bundle result = new Bundle();
        // The checked id is the chosen option id set when the buttons were built. The comment is
        // read even when the spec hid the field.
        result.putInt(RESULT_OPTION_ID, mBinding.radioGroup.getCheckedRadioButtonId());
        result.putString(RESULT_COMMENT, mBinding.formTextInput.getText());
        makeSelection(result);
    }
}
