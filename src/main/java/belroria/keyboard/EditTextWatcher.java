package belroria.keyboard;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.SoftReference;

import belroria.logging.Logger;

class EditTextWatcher implements TextWatcher {

    interface TextChangeListener {

        void onTextEvent(int viewId, int inputType, long touchDownTimeNano, long touchDownTimeMilli, long touchDownSysThreadClock, String character, int index,
                         int cursorPosition, String pkg, String viewTag, float x, float y);
    }

    private String lastText;

    private SoftReference<EditText> targetRef;

    private TextChangeListener listener;

    EditTextWatcher(EditText target, TextChangeListener listener) {
        targetRef = new SoftReference<>(target);
        target.addTextChangedListener(this);
        this.listener = listener;
    }

    void detach() {
        if (targetRef != null) {
            EditText target = targetRef.get();
            if (target != null) {
                target.removeTextChangedListener(this);
                targetRef = null;
                return;
            }
        }
        Logger.warn("Text watcher attempt to unregister itself but its target EditText was already removed from memory");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        try {
            lastText = s.toString();
        } catch (Exception e) {
            Logger.error(e, "beforeTextChanged failed");
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            if (targetRef == null) {
                Logger.warn("Text change detected but the target reference was null");
                return;
            }
            EditText eT = targetRef.get();
            if (eT == null) {
                Logger.warn("Text change detected but the target reference was null");
                return;
            }
            if (!eT.isFocused()) {
                return;
            }
            //previous text unknown
            if (lastText == null) {
                return;
            }
            int textLength = s.length() - lastText.length();
            int cursorPosition = start + count;
            if (textLength == 0) {//no change to text length
                return;
            }
            String difference = diffText(lastText, s.toString());
            dispatchChange(difference, textLength, cursorPosition);
        } catch (Exception e) {
            Logger.error(e, "onTextChanged failed");
        }
    }

    private void dispatchChange(String differences, int inputType, int cursorPosition) {
        if (listener != null) {
            int[] coordinates = getScreenLocation();
            listener.onTextEvent(getViewId(), getInputType(), System.nanoTime(), System.currentTimeMillis(), SystemClock.uptimeMillis(), differences, inputType, cursorPosition, "", getTagText(), coordinates[0], coordinates[1]);
        }
    }

    int getViewId() {
        if (targetRef != null) {
            EditText editText = targetRef.get();
            if (editText != null) {
                return editText.getId();
            }
        }
        return -1;
    }

    private int[] getScreenLocation() {
        if (targetRef != null) {
            EditText editText = targetRef.get();
            if (editText != null) {
                int[] coordinates = new int[2];
                editText.getLocationOnScreen(coordinates);
                return coordinates;
            }
        }
        return new int[]{-1, -1};
    }

    private String getTagText() {
        if (targetRef != null) {
            EditText editText = targetRef.get();
            if (editText != null && editText.getTag() != null) {
                return String.valueOf(editText.getTag());
            }
        }
        return "untagged";
    }

    @Override
    public void afterTextChanged(Editable s) {
        //nothing to do
    }

    private int getInputType() {
        if (targetRef != null) {
            EditText et = targetRef.get();
            if (et != null) {
                return et.getInputType();
            }
        }
        return -1;
    }

    /**
     * Gets the appended differences of two texts assuming they differ.
     */
    private String diffText(String s1, String s2) {
        if (s1 == null) {
            return s2;
        }
        if (s2 == null) {
            return s1;
        }
        String difference = "";
        int cp = commonPrefixLength(s1, s2);
        if (cp == -1) {
            return difference;
        }
        return s2.substring(cp);
    }

    /**
     * Returns the position at which the two texts differ, or -1 if they don't.
     */
    private int commonPrefixLength(String s1, String s2) {
        if (s1.equals(s2)) {
            return -1;
        }
        if (s2 == null) {
            return 0;
        }
        int p = 0;
        while (p < s1.length() && p < s2.length() && s1.charAt(p) == s2.charAt(p)) {
            p++;
        }
        if (p >= s2.length() && p >= s1.length()) {
            return -1;
        }
        return p;
    }
}
