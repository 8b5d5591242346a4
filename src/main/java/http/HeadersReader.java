/*
 * Reads header lines from a LineSource into a HeaderBlock until the first empty line. The byte
 * budget is an instance field that is never reset. Repeated readHeaders calls on one reader
 * therefore draw down the same 262144 limit.
 */
package http;

import stream.LineSource;

import java.io.EOFException;

import headers.HeaderBlock;

public final class HeadersReader {

    public final LineSource source;

    // Remaining number of bytes that may be read for the header block
    public long byteCount = 262144;

    public HeadersReader(LineSource source) {
        this.source = source;
    }

    public HeaderBlock readHeaders() throws EOFException {
        HeaderBlock.Builder result = new HeaderBlock.Builder();
        for (;;) {
            // The remaining budget is passed as the read limit.
            String line = source.readLine(byteCount);
            // Only the line's characters count, not its terminator: a 20-character line turns
            // 262144 into 262124.
            byteCount -= line.length();
            // An empty line marks the end of the block and is not added.
            if (line.length() == 0) {
                break;
            }
            result.addLine(line);
        }
        return result.build();
    }

}
