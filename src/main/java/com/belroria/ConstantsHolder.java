/*
 * Holds two public constants: a flag set to true and a twelve-byte string that is built once
 * during static initialization by calling toString on an anonymous object.
 */
package com.belroria;

public final class ConstantsHolder {
    public static final Boolean enabled = true;
    // Assembled byte by byte from shifted integers at class load time.
    public static final String builtText = new Object() {
        // Scratch field that holds each constant just before it is shifted and cut down to one
        // byte.
        int currentValue;

        @Override
        public String toString() {
            // The length is twelve to match the twelve assignments below, and each index is
            // written once.
            byte[] bs = new byte[12];
            currentValue = 1784747764;
            // The cast keeps only the low eight bits, and every shift here is at most 21, so the
            // zero-filling >>> gives the same byte that >> would.
            bs[0] = (byte) (currentValue >>> 21);
            currentValue = -2023541438;
            bs[1] = (byte) (currentValue >>> 4);
            currentValue = 2011568347;
            bs[2] = (byte) (currentValue >>> 1);
            currentValue = 362856946;
            bs[3] = (byte) (currentValue >>> 10);
            currentValue = -888917584;
            bs[4] = (byte) (currentValue >>> 7);
            currentValue = 1953016212;
            bs[5] = (byte) (currentValue >>> 7);
            currentValue = 949701643;
            bs[6] = (byte) (currentValue >>> 6);
            currentValue = -1829655432;
            bs[7] = (byte) (currentValue >>> 7);
            currentValue = -1193451765;
            bs[8] = (byte) (currentValue >>> 14);
            currentValue = -1034390664;
            bs[9] = (byte) (currentValue >>> 16);
            currentValue = -886826353;
            bs[10] = (byte) (currentValue >>> 1);
            currentValue = 1974086027;
            bs[11] = (byte) (currentValue >>> 20);
            // Uses the platform default charset, so the text can differ between platforms if any
            // byte is outside ASCII.
            return new String(bs);
        }
    }.toString();
}
