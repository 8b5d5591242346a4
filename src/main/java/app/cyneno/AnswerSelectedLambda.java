package app.cyneno;

/**
 * Binds one question index to onAnswerSelected, so the callback learns which question the chosen
 * string answers.
 */
public final class AnswerSelectedLambda extends wh.l_2 implements vh.l_2 {
   public final int index;
   public final vh.p_2<Integer, String, kh.m_2> onAnswerSelected;

   @Override
   public final Object B(Object p1) {
      String answer = (String)p1;
      wh.k_2.f(answer, "it");
      this.onAnswerSelected.a0(this.index, answer);
      return kh.m_2.a;
   }

   public AnswerSelectedLambda(vh.p_2<? super Integer, ? super String, kh.m_2> onAnswerSelected, int index) {
      super(1);
      this.onAnswerSelected = (vh.p_2<Integer, String, kh.m_2>)onAnswerSelected;
      this.index = index;
   }
}
