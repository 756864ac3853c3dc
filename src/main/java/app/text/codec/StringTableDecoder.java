package app.text.codec;

public class StringTableDecoder {

    private static final String[] charTables = {""};
    private static final String[] offsetTables = {""};

    // Reads the start and end offsets of the entry (two chars each, low half first),
    // then maps every slot in between through the data tables to a character.
    public static String decode(int index) {
        int ti0 = index / 4096;
        int tj0 = index % 4096;
        int ti1 = (index + 1) / 4096;
        int tj1 = (index + 1) % 4096;

        String table_0 = offsetTables[ti0];
        String table_1 = offsetTables[ti1];
        int start = ((int)table_0.charAt(tj0 * 2)) | (((int)table_0.charAt(1 + tj0 * 2)) << 16);
        int   end = ((int)table_1.charAt(tj1 * 2)) | (((int)table_1.charAt(1 + tj1 * 2)) << 16);
        char[] buffer = new char[end - start];
        for (int i = 0; i < buffer.length; ++i) {
            int ti = (start + i) / 8192;
            int tj = (start + i) % 8192;
            int n = dataTables[ti].charAt(tj);
            int ci = n / 8192;
            int cj = n % 8192;
            buffer[i] = charTables[ci].charAt(cj);
        }
        return new String(buffer);
    }
}
