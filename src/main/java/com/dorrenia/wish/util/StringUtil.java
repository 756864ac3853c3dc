package com.dorrenia.wish.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.SubstringLinkedString;
import com.dorrenia.wish.api.model.SubstringsBoldedString;

import java.util.List;

public class StringUtil {

    @NonNull
    public static String join(@NonNull List<?> items, @NonNull String separator) {
        return TextUtils.join(separator, items);
    }

    /** The source with its first occurrence of the substring in bold. */
    @NonNull
    public static SpannableString boldSubstring(@NonNull String source, @Nullable String substring) {
        SpannableString spannable = new SpannableString(source);
        int start = substring == null || substring.isEmpty() ? -1 : source.indexOf(substring);
        if (start >= 0) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + substring.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** The source string with each of its substrings in bold, each searched from the start index on. */
    @NonNull
    public static CharSequence boldSubstrings(@NonNull SubstringsBoldedString boldedString) {
        String source = boldedString.getSourceString();
        SpannableString spannable = new SpannableString(source);
        Integer startIndex = boldedString.getStartIndex();
        int from = startIndex == null ? 0 : Math.max(0, startIndex);
        for (String substring : boldedString.getSubstringsToBold()) {
            int start = substring.isEmpty() ? -1 : source.indexOf(substring, from);
            if (start >= 0) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + substring.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /** The source string whose i-th link substring opens the i-th intent when clicked. */
    @NonNull
    public static CharSequence linkSubstrings(@NonNull SubstringLinkedString linkedString, @NonNull Context context,
            @NonNull List<Intent> intents) {
        String source = linkedString.getSourceString();
        SpannableString spannable = new SpannableString(source);
        List<String> substrings = linkedString.getLinkSubstrings();
        int from = Math.max(0, linkedString.getStartIndex());
        for (int i = 0; i < substrings.size() && i < intents.size(); i++) {
            String substring = substrings.get(i);
            int start = substring.isEmpty() ? -1 : source.indexOf(substring, from);
            if (start < 0) {
                continue;
            }
            final Intent intent = intents.get(i);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    context.startActivity(intent);
                }
            }, start, start + substring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** The title after a "NEW" badge. */
    @NonNull
    public static CharSequence getNewBadge(@NonNull Context context, @Nullable String title) {
        String badge = " " + context.getString(R.string.new_badge) + " ";
        return new Truss()
                .pushSpan(new BackgroundColorSpan(ContextCompat.getColor(context, R.color.main_primary)))
                .pushSpan(new ForegroundColorSpan(Color.WHITE))
                .pushSpan(new StyleSpan(Typeface.BOLD))
                .append(badge)
                .popSpan()
                .popSpan()
                .popSpan()
                .append(title == null ? "" : " " + title)
                .build();
    }

    /** The text followed by the drawable (whose bounds the caller has set). */
    @NonNull
    public static CharSequence endingDrawable(@NonNull String text, @NonNull Drawable drawable) {
        return new Truss()
                .append(text)
                .append(" ")
                .pushSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE))
                .append(" ")
                .popSpan()
                .build();
    }

    /** The drawable (whose bounds the caller has set), the spacing, then the text. */
    @NonNull
    public static CharSequence startingDrawable(@NonNull String text, @Nullable Drawable drawable,
            @NonNull String spacing) {
        if (drawable == null) {
            return text;
        }
        return new Truss()
                .pushSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE))
                .append(" ")
                .popSpan()
                .append(spacing)
                .append(text)
                .build();
    }
}
