package app.cyneno;

import androidx.compose.ui.platform.y_2;

import app.upload.AppUtils;

import fi.a0_2;

import ii.j0_2;

import in.droom.eco.health_declaration.DeclarationResponse;
import in.droom.eco.health_declaration.CyneNoViewModel;

@ph.e(c = "in.droom.eco.health_declaration.CyneNoViewModel$getDeclarationQuestions$1", f = "CyneNoViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetDeclarationQuestionsContinuation extends ph.i_2 implements vh.p_2 {
    public final CyneNoViewModel viewModel;

    public GetDeclarationQuestionsContinuation(CyneNoViewModel viewModel, nh.d_2<? super GetDeclarationQuestionsContinuation> continuation) {
        super(2, (nh.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final nh.d_2<kh.m_2> a(Object obj, nh.d_2<?> continuation) {
        return (nh.d_2<kh.m_2>) (nh.d_2) new GetDeclarationQuestionsContinuation(this.viewModel, (nh.d_2) continuation);
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        return ((GetDeclarationQuestionsContinuation) (Object) a((a0_2) obj, (nh.d_2) obj2)).j(kh.m_2.a);
    }

    // Loads the questions from a bundled JSON file and replaces the whole question list,
    // discarding any answers already given.
    @Override
    public final Object j(Object obj) {
        y_2.b0(obj);
        String json = AppUtils.loadJsonFile("health_declaration/health_declaration.json");
        DeclarationResponse response = (DeclarationResponse) new gd.h_2().b(DeclarationResponse.class, json);
        j0_2 questionsMutable = this.viewModel.questionsMutable;
        Object value;
        // Compare-and-set loop: retries until the parsed list is stored, regardless of concurrent
        // writes.
        do {
            value = questionsMutable.getValue();
        } while (!questionsMutable.k(value, response.getData()));
        return kh.m_2.a;
    }
}
