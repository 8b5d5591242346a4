package stream;

import java.io.EOFException;

/**
 * A source of text lines, as http.HeadersReader reads a header block from it.
 */
public interface LineSource {
    /**
     * Reads the next line without its line break; fails when the line runs past limit characters
     * or the source ends first.
     */
    String readLine(long limit) throws EOFException;
}
