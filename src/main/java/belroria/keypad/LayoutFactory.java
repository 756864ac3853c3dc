/*
 * Picks a KeyLocator for an integer input type and caches it per type. The listed values get
 * NumericLayout, two others get EmailLayout, and any other value gets TextLayout.
 */
package belroria.keypad;

import android.util.SparseArray;

public abstract class LayoutFactory {
    private static SparseArray<KeyLocator> layouts = new SparseArray<>();

    public static KeyLocator getLayout(int inputType) {
        // A locator already stored for this input type is reused, and nothing new is built.
        KeyLocator layout = layouts.get(inputType);
        if (layout != null)
            return layout;
        switch (inputType) {
            case 0:
            case 16:
            case 2:
            case 3:
            case 4096:
            case 8192:
                layout = new NumericLayout();
                break;
            case 32:
            case 208:
                layout = new EmailLayout();
                break;
            default:
                layout = new TextLayout();
        }

        layouts.put(inputType, layout);
        return layout;
    }
}
