package com.dorrenia.wish.dialog.cvv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.api.model.WishCreditCardInfo;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.payments.CartContext;

public class CVVConfirmationDialogFragment extends BaseDialogFragment<BaseActivity> {
    private static final String ARG_CARD_ENDING = "ArgCardEnding";

    @NonNull
    public static CVVConfirmationDialogFragment createCVVConfirmationDialog(@NonNull CartContext cartContext) {
        CVVConfirmationDialogFragment dialog = new CVVConfirmationDialogFragment();
        Bundle arguments = new Bundle();
        WishCreditCardInfo card = cartContext.getUserBillingInfo() == null ? null
                : cartContext.getUserBillingInfo().getDefaultCreditCardInfo(cartContext.getPaymentProcessor());
        arguments.putString(ARG_CARD_ENDING, card == null ? null : card.getLastFourDigits());
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public View getContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cvv_confirmation_dialog, container, false);
        String ending = requireArguments().getString(ARG_CARD_ENDING);
        TextView title = view.findViewById(R.id.cvv_confirmation_title);
        title.setText(ending == null ? getString(R.string.enter_security_code)
                : getString(R.string.enter_security_code_of_card, ending));
        EditText code = view.findViewById(R.id.cvv_confirmation_code);
        view.findViewById(R.id.cvv_confirmation_button).setOnClickListener(v -> {
            String cvv = code.getText().toString().trim();
            if (cvv.matches("\\d{3,4}")) {
                Bundle results = new Bundle();
                results.putString("ResultCVV", cvv);
                makeSelection(results);
            } else {
                code.setError(getString(R.string.please_enter_valid_credit_card_information));
            }
        });
        return view;
    }
}
