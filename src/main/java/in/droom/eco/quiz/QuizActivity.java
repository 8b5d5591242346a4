/*
 * Hosts the quiz flow in Compose. The quiz view model is created lazily from this activity's own
 * store, factory and creation extras. Every screen lambda in the package reaches it through
 * quizViewModelOf. The root body remembers a nav controller, scaffold state, coroutine scope,
 * title text and timer flag, then starts two effects. One effect is keyed on the quiz state and
 * runs QuizTimerStarter. The other collects view-model events and turns them into navigation. The
 * scaffold gets QuizContent as its top bar and QuizContent2, built with the nav controller.
 */
package in.droom.eco.quiz;

import aa.ComposableLambdas;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import a7.ComposeHelpers;

import b.ComponentActivityKt;

import b1.ScaffoldKt;
import androidx.compose.material.ScaffoldState;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import f1.Composer;
import f1.CompositionScopedCoroutineScopeCanceller;
import f1.EffectsKt;
import f1.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kh.Unit;

import quiz.ui.HiltBaseActivity;
import quiz.ui.QuizMainState;

import vh.Function2;

import wh.Lambda;
import wh.Reflection;

public final class QuizActivity extends HiltBaseActivity {
    /**
     * ViewModelLazy fetches or creates the QuizViewModel on the first getValue, using this
     * activity's store. Later calls return the same instance for as long as that store lives.
     */
    public final ViewModelLazy quizViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QuizViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));

    /**
     * Static accessor for lambdas that hold only the activity. Each call goes through the lazy
     * holder instead of caching the view model anywhere else.
     */
    public static final QuizViewModel quizViewModelOf(QuizActivity activity) {
        return (QuizViewModel) activity.quizViewModel.getValue();
    }

    /** The activity-scoped quiz view model. */
    public final QuizViewModel quizViewModel() {
        return quizViewModelOf(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root lambda wraps QuizActivityContent, an inner class, so the composed UI can reach
        // this activity's view model and lifecycle.
        ComponentActivityKt.setContent(this, ComposableLambdas.composableRoot(-1602387882, new QuizActivityContent(), true));
    }

    private final class QuizActivityContent extends Lambda implements Function2 {
        QuizActivityContent() {
            super(2);
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            Composer $this$setContent_u24lambda_u2d1 = (Composer) composer;
            // When the change flags allow it and the composer is skipping, the whole quiz UI is
            // kept as it was; otherwise every remembered value below is looked up again.
            if ((((Number) changed).intValue() & 11) == 2 && $this$setContent_u24lambda_u2d1.getSkipping()) {
                $this$setContent_u24lambda_u2d1.skipToGroupEnd();
            } else {
                NavHostController navController = ComposableLambdas.rememberNavController(new Navigator[0], $this$setContent_u24lambda_u2d1);
                ScaffoldState scaffoldState = ScaffoldKt.rememberScaffoldState($this$setContent_u24lambda_u2d1);
                // Each rememberedValue check against the empty marker creates its value only on
                // first composition and reuses it afterwards. These groups must open and close in
                // exactly this order on every pass.
                $this$setContent_u24lambda_u2d1.startReplaceableGroup(-723524056);
                $this$setContent_u24lambda_u2d1.startReplaceableGroup(-3687241);
                Object it$iv = $this$setContent_u24lambda_u2d1.rememberedValue();
                Object obj = Composer.Companion.getEmpty();
                if (it$iv == obj) {
                    // The scope is wrapped and remembered, so the same coroutine scope instance is
                    // reused on every recomposition; its coroutineScope field is what the timer
                    // effect receives.
                    CompositionScopedCoroutineScopeCanceller wrapper$iv = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope($this$setContent_u24lambda_u2d1));
                    $this$setContent_u24lambda_u2d1.updateRememberedValue(wrapper$iv);
                    it$iv = wrapper$iv;
                }
                $this$setContent_u24lambda_u2d1.endReplaceableGroup();
                CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) it$iv).coroutineScope;
                $this$setContent_u24lambda_u2d1.endReplaceableGroup();
                // The quiz state is read on each recomposition and also keys the timer effect, so
                // a different state object restarts that effect.
                QuizMainState quizState = QuizActivity.quizViewModelOf(QuizActivity.this).getQuizState();
                $this$setContent_u24lambda_u2d1.startReplaceableGroup(-3687241);
                Object it$iv2 = $this$setContent_u24lambda_u2d1.rememberedValue();
                if (it$iv2 == obj) {
                    // The title starts as an empty string. The top bar reads it, and
                    // QuizTimerStarter receives the same state object.
                    Object value$iv = ComposeHelpers.mutableStateOf("");
                    $this$setContent_u24lambda_u2d1.updateRememberedValue(value$iv);
                    it$iv2 = value$iv;
                }
                $this$setContent_u24lambda_u2d1.endReplaceableGroup();
                MutableState title = (MutableState) it$iv2;
                $this$setContent_u24lambda_u2d1.startReplaceableGroup(-3687241);
                Object it$iv3 = $this$setContent_u24lambda_u2d1.rememberedValue();
                if (it$iv3 == obj) {
                    // The timer flag starts as false and is handed only to QuizTimerStarter.
                    Object value$iv2 = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                    $this$setContent_u24lambda_u2d1.updateRememberedValue(value$iv2);
                    it$iv3 = value$iv2;
                }
                $this$setContent_u24lambda_u2d1.endReplaceableGroup();
                MutableState isTimerRunning = (MutableState) it$iv3;
                // LaunchedEffect cancels and restarts its block whenever quizState differs from
                // the key it last saw.
                EffectsKt.LaunchedEffect(quizState, new QuizTimerStarter(quizState, coroutineScope, isTimerRunning, QuizActivity.this, title, null), $this$setContent_u24lambda_u2d1);
                // The constant key means this effect starts once when the UI enters composition,
                // not on every recomposition. Event collection is therefore never doubled.
                EffectsKt.LaunchedEffect("navigation", new QuizStateCollector(QuizActivity.this, navController, null), $this$setContent_u24lambda_u2d1);
                // QuizContent fills the top-bar slot with the title and quiz state. QuizContent2
                // is passed with the quiz state and nav controller, and the scaffold state is the
                // remembered one.
                ScaffoldKt.Scaffold(null, scaffoldState, ComposableLambdas.composableLambda($this$setContent_u24lambda_u2d1, 1596896817, new QuizContent(quizState, title, QuizActivity.this)), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.composableLambda($this$setContent_u24lambda_u2d1, 18907992, new QuizContent2(quizState, navController, QuizActivity.this)), $this$setContent_u24lambda_u2d1, 384, 12582912, 131065);
            }
            return Unit.INSTANCE;
        }
    }
}
