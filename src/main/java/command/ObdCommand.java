/*
 * Base for ELM327 requests. run writes cmd ended by a carriage return and collects the reply up to
 * the '>' prompt. It strips the reply to hex pairs in buffer, then calls the subclass's
 * performCalculations and then formatResult.
 */
package command;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * One request to an ELM327 OBD adapter (mode and PID as hex pairs, e.g. "01 05"): run sends it,
 * reads the answer up to the adapter's '>' prompt, keeps the answer's bytes in buffer (header
 * bytes included, e.g. 41 05 5A) and lets the command work out its value.
 */
public abstract class ObdCommand {
    public final String cmd;
    public final ArrayList<Integer> buffer = new ArrayList<>();
    public String rawData;

    public ObdCommand(String command) {
        this.cmd = command;
    }

    /** The command's name as shown to the user. */
    public abstract String getName();

    /** Works out the command's value from buffer. */
    public abstract void performCalculations();

    /** Makes the value ready for display. */
    public abstract void formatResult();

    public void run(InputStream in, OutputStream out) throws IOException {
        out.write((cmd + "\r").getBytes(StandardCharsets.US_ASCII));
        out.flush();
        StringBuilder answer = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '>') {
            answer.append((char) c);
        }
        // All whitespace and any SEARCHING... notice are removed; for example, "41 05 5A\r"
        // becomes "41055A", and buffer becomes [0x41, 0x05, 0x5A].
        rawData = answer.toString().replaceAll("\\s", "").replace("SEARCHING...", "");
        // buffer is cleared before the check, so a rejected answer leaves buffer empty while
        // rawData keeps the stripped text.
        buffer.clear();
        // An empty reply, an odd number of digits, or text such as NODATA fails the match and
        // throws.
        if (!rawData.matches("([0-9A-Fa-f]{2})+")) {
            throw new IOException("Unexpected OBD answer to " + cmd + ": " + answer);
        }
        for (int i = 0; i + 2 <= rawData.length(); i += 2) {
            buffer.add(Integer.parseInt(rawData.substring(i, i + 2), 16));
        }
        performCalculations();
        formatResult();
    }
}
