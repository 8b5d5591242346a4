/*
 * Wraps a PictureType callback as a no-argument function: each m() call invokes it with
 * PictureType.DefaultType.INSTANCE and returns kh.m_2.a.
 */
package app.profile;

public final class CallbackLambda extends wh.l_2 implements vh.a_2 {
   public final vh.l_2<PictureType, kh.m_2> onClick;

   @SuppressWarnings("unchecked")
   public CallbackLambda(vh.l_2<? super PictureType, kh.m_2> onClick) {
      super(0);
      this.onClick = (vh.l_2<PictureType, kh.m_2>) onClick;
   }

   @Override
   public final Object m() {
      this.onClick.B(PictureType.DefaultType.INSTANCE);
      return kh.m_2.a;
   }
}
