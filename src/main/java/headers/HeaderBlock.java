/*
 * An immutable list of header lines, built through Builder: addLine appends in call order and
 * build makes the block.
 */
package headers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A block of header lines, in the order read, as http.HeadersReader collects them.
 */
public final class HeaderBlock {
    public final List<String> lines;

    public HeaderBlock(List<String> lines) {
        // Copying before wrapping keeps the block unchanged if the caller's list changes later;
        // the wrapper makes lines read-only.
        this.lines = Collections.unmodifiableList(new ArrayList<>(lines));
    }

    public static final class Builder {
        private final List<String> lines = new ArrayList<>();

        public Builder addLine(String line) {
            lines.add(line);
            return this;
        }

        public HeaderBlock build() {
            // The block gets its own copy, so addLine calls after build leave it unchanged.
            return new HeaderBlock(lines);
        }
    }
}
