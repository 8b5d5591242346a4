/*
 * Names registration steps by their navigation routes. Each nested subclass passes its route
 * string to the base constructor and exposes one shared instance. The four routes match those
 * RegistrationNavGraph registers for verify-phone, basic details, documents and service details.
 */
package in.droom.eco.registration;

public abstract class RegistrationStep {
    /**
     * Set once in the constructor and never changed; it must equal the route string the graph
     * registers for that screen.
     */
    public final String route;

    // Constructor to set the route for each screen
    public RegistrationStep(String route) {

        this.route = route;

    }

    // Subclasses for each screen in the flow

    public static final class VerifyPhoneStep extends RegistrationStep {
        public static final VerifyPhoneStep instance = new VerifyPhoneStep();
        public VerifyPhoneStep() {
            super("verifyPhone");
        }
    }

    public static final class BasicDetailsStep extends RegistrationStep {
        public static final BasicDetailsStep instance = new BasicDetailsStep();
        public BasicDetailsStep() {
            super("basicDetails");
        }
    }

    public static final class DocumentsStep extends RegistrationStep {
        public static final DocumentsStep instance = new DocumentsStep();
        public DocumentsStep() {
            super("documents");
        }
    }

    public static final class ServiceDetailsStep extends RegistrationStep {
        public static final ServiceDetailsStep instance = new ServiceDetailsStep();
        public ServiceDetailsStep() {
            super("serviceDetails");
        }
    }

}
