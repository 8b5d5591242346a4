/*
 * Binds a fixed item index to an answer callback, so that a one-argument call with the chosen
 * answer string becomes onAnswerSelected(index, answer).
 */
package app.cyneno;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AnswerSelectedLambda extends Lambda implements Function1 {
   public final int index;
   public final Function2<Integer, String, Unit> onAnswerSelected;

   @Override
   public final Object invoke(Object p1) {
      // The argument must be a String, or the cast throws.
      String answer = (String)p1;
      wh.k_2.f(answer, "it");
      this.onAnswerSelected.invoke(this.index, answer);
      return Unit.INSTANCE;
   }

   public AnswerSelectedLambda(Function2<? super Integer, ? super String, Unit> onAnswerSelected, int index) {
      super(1);
      this.onAnswerSelected = (Function2<Integer, String, Unit>)onAnswerSelected;
      this.index = index;
   }
}
