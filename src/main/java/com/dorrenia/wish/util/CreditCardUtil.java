package com.dorrenia.wish.util;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.application.WishApplication;

public class CreditCardUtil {

    public enum CardType {
        VISA,
        MASTERCARD,
        AMERICAN_EXPRESS,
        DISCOVER,
        JCB,
        DINERS_CLUB,
        UNKNOWN
    }

    @DrawableRes
    public static int cardImageForCardType(@Nullable CardType cardType) {
        if (cardType == null) {
            return R.drawable.card_generic;
        }
        switch (cardType) {
            case VISA:
                return R.drawable.card_visa;
            case MASTERCARD:
                return R.drawable.card_mastercard;
            case AMERICAN_EXPRESS:
                return R.drawable.card_american_express;
            case DISCOVER:
                return R.drawable.card_discover;
            case JCB:
                return R.drawable.card_jcb;
            case DINERS_CLUB:
                return R.drawable.card_diners_club;
            default:
                return R.drawable.card_generic;
        }
    }

    /** The brand's name, e.g. "Visa"; "Card" when the brand is unknown. */
    @NonNull
    public static String getCreditCardTypeDisplayString(@Nullable CardType cardType) {
        int stringRes;
        if (cardType == null) {
            stringRes = R.string.card;
        } else {
            switch (cardType) {
                case VISA:
                    stringRes = R.string.visa;
                    break;
                case MASTERCARD:
                    stringRes = R.string.mastercard;
                    break;
                case AMERICAN_EXPRESS:
                    stringRes = R.string.american_express;
                    break;
                case DISCOVER:
                    stringRes = R.string.discover;
                    break;
                case JCB:
                    stringRes = R.string.jcb;
                    break;
                case DINERS_CLUB:
                    stringRes = R.string.diners_club;
                    break;
                default:
                    stringRes = R.string.card;
                    break;
            }
        }
        return WishApplication.getInstance().getString(stringRes);
    }
}
