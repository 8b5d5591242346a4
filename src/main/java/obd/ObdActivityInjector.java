package obd;

/**
 * Injection of the OBD activity, which has no injected fields.
 */
public interface ObdActivityInjector {
    void skipInjection();
}
