/*
 * Builds the registration navigation graph when the NavHost applies it to its NavGraphBuilder. It
 * registers six routes: phoneNumber, verifyPhone, basicDetails, documents, addService and
 * serviceDetails. Each route is backed by a content lambda that takes the view model from the same
 * activity. The string callback goes to addService and serviceDetails, and the back action goes
 * only to serviceDetails.
 */
package in.droom.eco.registration;

import a7.ViewModelKt;
import aa.ComposeHelpersKt;
import androidx.navigation.NavGraphBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegistrationNavGraph extends Lambda implements Function1 {

    public final RegistrationActivity activity;
    public final Function1<String, Unit> onInput;
    public final Function0<Unit> onBack;

    /**
     * The back action comes before the input callback here, which is the reverse of the field
     * order.
     */
    public RegistrationNavGraph(RegistrationActivity activity,
                                Function0 onBack, Function1 onInput) {
        super(1);
        this.activity = activity;
        this.onInput = onInput;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object builderArg) {
        NavGraphBuilder builder = (NavGraphBuilder) builderArg;
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        // These route strings must equal those used when navigating. RegistrationStep holds four
        // of them, but not phoneNumber or addService.
        ViewModelKt.composable(builder, "phoneNumber",
                ComposeHelpersKt.composableLambda(-46671951, new PhoneVerificationSection(this.activity), true));
        ViewModelKt.composable(builder, "verifyPhone",
                ComposeHelpersKt.composableLambda(-2060521240, new VerifyPhoneContent(this.activity), true));
        ViewModelKt.composable(builder, "basicDetails",
                ComposeHelpersKt.composableLambda(778033001, new BasicDetailsContent(this.activity), true));
        ViewModelKt.composable(builder, "documents", ComposeHelpersKt.composableLambda(-678380054, new DocumentsContent(this.activity), true));
        ViewModelKt.composable(builder, "addService", ComposeHelpersKt.composableLambda(-2134793109, new AddServiceContent(this.activity, this.onInput), true));
        ViewModelKt.composable(builder, "serviceDetails", ComposeHelpersKt.composableLambda(
                703761132, new ServiceDetailsContent(this.activity, this.onBack, this.onInput), true));
        return Unit.INSTANCE;
    }

}
