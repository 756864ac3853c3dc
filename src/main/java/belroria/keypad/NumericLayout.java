/*
 * Supplies one fixed 4×4 grid of digits and symbols, so lookups on this layout find only these
 * keys and return (-1, -1) for anything else.
 */
package belroria.keypad;

import java.util.ArrayList;
import java.util.List;

class NumericLayout extends KeyLocator {

    private static final char[][] keys = {
            {'1', '2', '3', '-'},
            {'4', '5', '6', '.'},
            {'7', '8', '9', '\u25d8'},
            {'*', '0', ' ', '\n'}
    };

    @Override
    protected List<char[][]> getLayouts() {
        List<char[][]> result = new ArrayList<char[][]>();
        result.add(keys);
        return result;
    }
}
