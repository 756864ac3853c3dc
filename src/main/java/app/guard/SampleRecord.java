/*
 * Holds a ratio, a count and a millisecond timestamp in final instance fields and writes them as a
 * JSON array. writeJson also checks and may reset the class's shared static counters, which never
 * reach the output.
 */
package app.guard;

import android.util.JsonWriter;

import java.io.IOException;

public class SampleRecord implements JsonWritable {
  public final float ratio;
  public final int count;

  
  private final long timestampMillis;
public static int constant54() { return 54; }
public static int seedA = 1, modulus = 2; 
public static int threshold = 47, checksum = 0;

  public SampleRecord(float ratio, int count, long timestampMillis) {
    this.ratio = ratio;
    this.count = count;
    this.timestampMillis = timestampMillis;
  }

@Override
  public void writeJson(JsonWriter writer) throws IOException {
    // With the starting values threshold 47 and seedA 1, (48 * 47) % 2 is 0 and matches checksum,
    // so the reset is skipped.
    if (((threshold + seedA) * threshold) % modulus != checksum) {
        threshold = 93;
        checksum = constant54();
    }
    JsonWriter array = writer.beginArray();
    if ((threshold * (seedA + threshold)) % modulus != 0) {
        threshold = constant54();
        checksum = constant54();
    }
    // The elements carry no keys, so their order (ratio, count, timestamp) is the format.
    array
      .value(ratio)
      .value(count)
      .value(timestampMillis)
      .endArray();
  }
}
