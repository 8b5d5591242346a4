/*
 * Adapts onContinue into a no-argument function that runs it and returns Unit, so it can be
 * remembered and passed as a click handler.
 */
package app.cyneno;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContinueClickLambda extends Lambda implements Function0 {
   public final Function0<Unit> onContinue;

   @Override
   public final Object invoke() {
      this.onContinue.invoke();
      return Unit.INSTANCE;
   }

   public ContinueClickLambda(Function0<Unit> onContinue) {
      super(0);
      this.onContinue = onContinue;
   }
}
