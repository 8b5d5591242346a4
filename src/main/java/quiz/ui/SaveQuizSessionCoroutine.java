/*
 * Runs as a suspend lambda that turns a list of quiz sections into JSON with Gson and stores it,
 * together with the quiz id, as string preferences under two fixed keys. create returns a fresh
 * instance carrying the same id and sections, and invoke builds one and runs its body at once with
 * Unit.
 */
package quiz.ui;

import in.droom.eco.quiz.QuizSectionModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.upload.AppUtils;

@DebugMetadata(c = "in.droom.eco.quiz.QuizRepoImpl$saveQuizSession$2", f = "QuizRepoImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveQuizSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ArrayList<QuizSectionModel> $quizSections;
    public final String $quizId;

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.compose.ui.platform.y_2.b0(obj);
        // The section data is written before the id, and any Exception from serializing or writing
        // is caught and printed, so the body still returns Unit.
        try {
            String str = new com.google.gson.Gson().toJson($quizSections);
            AppUtils.putPreference(AppUtils.TYPE_STRING, str, "QUIZ_DATA_CACHE");
            AppUtils.putPreference(AppUtils.TYPE_STRING, $quizId, "CURRENT_QUIZ_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public SaveQuizSessionCoroutine(String str, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        $quizSections = arrayList;
        $quizId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arguments go back in constructor order, id first and then sections, so the copy holds
        // the same pair.
        return (Continuation) new SaveQuizSessionCoroutine($quizId, $quizSections, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast and is not used by the body, which receives Unit as its result.
        return ((SaveQuizSessionCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
