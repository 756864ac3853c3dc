/*
 * Finds where a character's key sits on a keyboard layout, as fractions of the grid size.
 * Subclasses supply their grids through getLayouts. findKeyPoint lowercases the character, then
 * scans the grids in list order and returns the first match, or (-1, -1) when no grid holds it.
 */
package belroria.keypad;

import android.graphics.PointF;

import java.util.List;

public abstract class KeyLocator {
    public PointF findKeyPoint(char character) {
        // Lowercasing lets an uppercase letter match the same key as its lowercase form, so grids
        // need only hold lowercase letters.
        char searchKey = Character.toLowerCase(character);
        List<char[][]> layouts = getLayouts();
        return findInLayouts(searchKey, layouts);
    }

    private PointF findInLayouts(char character,List<char[][]> layouts){
        for (char[][] layout: layouts){
            PointF point = findInGrid(layout,character);
            if (point != null){
                return point;
            }
        }
        // This point is returned for a character found in no grid, including when the list is
        // empty; callers never receive null.
        return new PointF(-1.0f, -1.0f);
    }

    // Returns the key position as fractions of the row width (x) and of the row count (y).
    private PointF findInGrid(char[][] keys, char ch) {
        if (keys == null){
            return null;
        }
        // Example: in a 4×4 grid, a key at row 1, column 2 gives (2/4, 1/4) = (0.5, 0.25); x
        // divides by that row's own length.
        for (int i = 0; i < keys.length; i++)
            for (int j = 0; j < keys[i].length; j++)
                if (ch == keys[i][j])
                    return new PointF((float)j / keys[i].length, (float)i / keys.length);
        return null;
    }

    /**
     * Grids are searched in the returned order, so when two grids hold the same character the
     * earlier one wins.
     */
    protected abstract List<char[][]> getLayouts();
}
