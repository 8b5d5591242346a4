/*
 * A TemperatureSensor named Air Intake Temperature: it fixes its command string and name, and
 * formatResult() delegates to the shared formatValue().
 */
package temperature;

public final class AirIntakeTemperature extends TemperatureSensor {

    public AirIntakeTemperature() {
        super("01 0F");
    }

    @Override
    public final String getName() {
        return "Air Intake Temperature";
    }

    @Override
    public final void formatResult() {
        formatValue();
    }
}
