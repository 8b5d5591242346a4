/*
 * When run, it sets the held upload state to 1 through RegistrationDocumentsKt.setStateValue and
 * only then calls the upload callback. It returns kh.m_2.a.
 */
package in.droom.eco.registration;

public final class GalleryPickClickAction extends wh.l_2 implements vh.a_2 {
    public final f1.x0_2<Integer> $uploadState;

    @Override
    public final Object m() {
        RegistrationDocumentsKt.setStateValue(this.$uploadState, 1);
        this.$onUpload.m();
        return kh.m_2.a;
    }

    public GalleryPickClickAction(f1.x0_2 mutableState, vh.a_2 function0) {
        super(0);
        this.$onUpload = function0;
        this.$uploadState = mutableState;
    }

    public final vh.a_2<kh.m_2> $onUpload;
}
