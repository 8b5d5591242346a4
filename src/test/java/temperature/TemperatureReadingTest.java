/*
 * Plain JUnit tests, with no Android runtime, of two OBD temperature commands run over in-memory
 * streams. The output stream captures the request each command writes, and the input stream
 * replays the adapter's reply ending in the > prompt.
 */
package temperature;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The OBD temperature readings: the request goes to the adapter as mode and PID, and the answer's
 * third byte less 40 is the temperature (0x5A = 90 gives 50 C); an answer that is not hex fails.
 */
public class TemperatureReadingTest {

    @Test
    public void coolantTemperatureFromAdapterAnswer() throws IOException {
        EngineCoolantTemperature coolant = new EngineCoolantTemperature();
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        coolant.run(new ByteArrayInputStream("41 05 5A\r\r>".getBytes(StandardCharsets.US_ASCII)), sent);
        // Mode 01 and PID 05, space-separated and ended by a carriage return.
        assertEquals("01 05\r", sent.toString("US-ASCII"));
        assertEquals(50.0f, coolant.value, 0.001f);
        assertEquals("50.0 C", coolant.formatValue());
        assertEquals("Engine Coolant Temperature", coolant.getName());
    }

    @Test(expected = IOException.class)
    public void noDataAnswerFails() throws IOException {
        // AirIntakeTemperature gets only the NO DATA reply. The test passes only if run throws
        // IOException.
        new AirIntakeTemperature().run(new ByteArrayInputStream("NO DATA\r>".getBytes(StandardCharsets.US_ASCII)),
                new ByteArrayOutputStream());
    }
}
