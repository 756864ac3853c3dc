package belroria.keypad;

import java.util.ArrayList;
import java.util.List;

class EmailLayout extends KeyLocator {

    private static final char[][] letters = {
            {'q', 'w', 'e', 'r', 't', 'y', 'u', 'i', 'o', 'p'},
            {'a', 's', 'd', 'f', 'g', 'h', 'j', 'k', 'l'},
            {'\u25d8', 'z', 'x', 'c', 'v', 'b', 'n', 'm', '\b'},
            {'@', ',', ' ', '.', '\n'}
    };

    private static final char[][] symbols = {
            {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'},
            {'#', '$', '_', '&', '-', '+', '(', ')', '/'},
            {'*', '"', '\'', ':', ';', '!', '?'}
    };

    @Override
    protected List<char[][]> getLayouts() {
        List<char[][]> result = new ArrayList<char[][]>();
        result.add(letters);
        result.add(symbols);
        return result;
    }
}
