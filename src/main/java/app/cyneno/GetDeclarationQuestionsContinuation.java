/*
 * Coroutine body that loads the declaration questions from a bundled JSON file and publishes them
 * to CyneNoViewModel's questions flow. The coroutine machinery calls create for each launch and
 * then invokeSuspend. The body has no suspension points, so it runs in one pass: it reads the
 * file, parses it with Gson into DeclarationResponse, and stores the response's data in
 * questionsMutable. Collectors of the view model's questions flow, such as CyneNoScreen, then see
 * the loaded list.
 */
package app.cyneno;

import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.y_2;

import app.upload.AppUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import in.droom.eco.health_declaration.DeclarationResponse;
import in.droom.eco.health_declaration.CyneNoViewModel;

@DebugMetadata(c = "in.droom.eco.health_declaration.CyneNoViewModel$getDeclarationQuestions$1", f = "CyneNoViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetDeclarationQuestionsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The view model whose questionsMutable receives the parsed list; create copies this reference
    // into each new instance.
    public final CyneNoViewModel viewModel;

    public GetDeclarationQuestionsContinuation(CyneNoViewModel viewModel, Continuation<? super GetDeclarationQuestionsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance, so no per-run coroutine state is shared between runs.
        return (Continuation<Unit>) (Continuation) new GetDeclarationQuestionsContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((GetDeclarationQuestionsContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2.b0(obj);
        String json = AppUtils.loadJsonFile("health_declaration/health_declaration.json");
        // Gson.fromJson returns null for null or empty input, and then response.getData() below
        // throws NullPointerException.
        DeclarationResponse response = (DeclarationResponse) new Gson().fromJson(json, DeclarationResponse.class);
        MutableStateFlow questionsMutable = this.viewModel.questionsMutable;
        Object value;
        // Retries compareAndSet until the parsed list replaces the current value, discarding any
        // list another writer stored in between.
        do {
            value = questionsMutable.getValue();
        } while (!questionsMutable.compareAndSet(value, response.getData()));
        return Unit.INSTANCE;
    }
}
