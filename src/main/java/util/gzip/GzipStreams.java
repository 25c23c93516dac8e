/*
 * Wraps a stream in a GZIPOutputStream through one shared instance.
 */
package util.gzip;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipStreams {

    public static final GzipStreams INSTANCE = new GzipStreams();

    private GzipStreams() {}

    public final OutputStream gzip(OutputStream stream) {
        try {
            return new GZIPOutputStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
            // The gzip header is written on construction; if that write fails, the caller gets
            // null.
            return null;
        }
    }

}
