/*
 * A TemperatureSensor named Engine Coolant Temperature: it fixes its command string and name, and
 * formatResult() delegates to the shared formatValue().
 */
package temperature;

public final class EngineCoolantTemperature extends TemperatureSensor {

    public EngineCoolantTemperature() {
        super("01 05");
    }

    @Override
    public final String getName() {
        return "Engine Coolant Temperature";
    }

    @Override
    public final void formatResult() {
        formatValue();
    }
}
