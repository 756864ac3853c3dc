package com.dorrenia.wish;

import com.dorrenia.cute.R;

public final class Styleables {

    /** CartHeaderTitle: index 0 the subtitle, index 1 the title. */
    public static final int[] CartHeaderTitle = R.styleable.CartHeaderTitle;

    private Styleables() {
    }
}
