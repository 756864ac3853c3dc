package com.dorrenia.wish.activity.termspolicy;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.webview.WebViewActivity;
import com.dorrenia.wish.http.ServerConfig;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class TermsPolicyTextView extends ThemedTextView {
    public TermsPolicyTextView(@NonNull Context context, @NonNull String textWithPlaceholder) {
        super(context);
        String terms = context.getString(R.string.terms_of_use);
        String policy = context.getString(R.string.privacy_policy);
        String links = context.getString(R.string.terms_and_privacy_policy, terms, policy);
        String text = String.format(textWithPlaceholder, links);
        int linksStart = text.indexOf(links);
        SpannableString spannable = new SpannableString(text);
        if (linksStart >= 0) {
            int termsStart = linksStart + links.indexOf(terms);
            int policyStart = linksStart + links.lastIndexOf(policy);
            spannable.setSpan(new PageSpan("terms", terms), termsStart, termsStart + terms.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new PageSpan("privacy_policy", policy), policyStart, policyStart + policy.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static final class PageSpan extends ClickableSpan {
        private final String mPath;
        private final String mTitle;

        PageSpan(@NonNull String path, @NonNull String title) {
            mPath = path;
            mTitle = title;
        }

        @Override
        public void onClick(@NonNull View widget) {
            widget.getContext().startActivity(new Intent(widget.getContext(), WebViewActivity.class)
                    .putExtra(WebViewActivity.EXTRA_URL, ServerConfig.getInstance().generateUrl(mPath))
                    .putExtra(WebViewActivity.EXTRA_ACTION_BAR_TITLE, mTitle));
        }
    }
}
