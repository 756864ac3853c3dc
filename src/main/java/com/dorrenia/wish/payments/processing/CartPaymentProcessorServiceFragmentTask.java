package com.dorrenia.wish.payments.processing;

import androidx.annotation.NonNull;

public interface CartPaymentProcessorServiceFragmentTask {
    void performTask(@NonNull CartPaymentProcessorServiceFragment serviceFragment);
}
