/*
 * Reads an eight-byte field from one fixed-size table entry, using the header's byte order.
 */
package app.guard;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class RecordEntry extends BinaryStructs.ElfSegment {
    public RecordEntry(BufferReader reader, BinaryStructs.ElfHeader header, int index) throws IOException {
        int LONG_LENGTH = Long.SIZE / 8;
        ByteBuffer buffer = ByteBuffer.allocate(LONG_LENGTH);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The field sits 0x2c bytes into entry index; for index 2 and entrySize 0x38 it is at
        // tableOffset + 0x9c.
        this.value = reader.readAt(buffer, header.tableOffset + (index * header.entrySize) + 0x2cL);
    }
}
