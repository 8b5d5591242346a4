package app.cyneno;

/**
 * Calls onContinue, ignores its result and returns kh.m_2.a.
 */
public final class ContinueClickLambda extends wh.l_2 implements vh.a_2 {
   public final vh.a_2<kh.m_2> onContinue;

   @Override
   public final Object m() {
      this.onContinue.m();
      return kh.m_2.a;
   }

   public ContinueClickLambda(vh.a_2<kh.m_2> onContinue) {
      super(0);
      this.onContinue = onContinue;
   }
}
