/*
 * Base for temperature readings: performCalculations() derives value from the third response byte,
 * and formatValue() renders it with one decimal and a C unit.
 */
package temperature;

import command.ObdCommand;

import java.util.Arrays;
import java.util.Locale;

public abstract class TemperatureSensor extends ObdCommand {

    public float value;

    public TemperatureSensor(String command) {
        super(command);
    }

    @Override
    public final void performCalculations() {
        // The third response byte holds the temperature, offset by 40
        value = (buffer.get(2) - 40);
    }

    public final String formatValue() {
        // For a third byte of 90, value is 50 and this returns "50.0 C"; Locale.ENGLISH keeps a
        // dot as the decimal separator.
        return String.format(Locale.ENGLISH, "%.1f %s", Arrays.copyOf(new Object[]{Float.valueOf(value), "C"}, 2));
    }
}
