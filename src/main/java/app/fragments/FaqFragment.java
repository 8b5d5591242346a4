/*
 * Shows a read-only FAQ list. When the view is created, it reads a JSON asset chosen by the app
 * language, parses it with Gson into an FAQResponse, and binds that response's result list to a
 * RecyclerView. Pull-to-refresh is switched off. If reading the asset fails, the stack trace is
 * printed and the list is left without an adapter.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.FaqAdapter;
import app.databinding.RefreshListBinding;
import app.upload.AppUtils;
import app.velocity.tasks.BaseBindingFragment;

import in.droom.eco.R;
import in.droom.eco.model.FAQResponse;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FaqFragment extends BaseBindingFragment<RefreshListBinding> {
    /**
     * Set only after a successful parse; it is read once, when building the adapter.
     */
    public FAQResponse faqResponse;

    @Override
    public final void onViewReady() {
        String string = getString(R.string.faq);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.faq)");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_faq;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        onViewReady();
        // Cleared when reading the asset throws IOException, so the list setup below is skipped
        // and faqResponse stays unset.
        boolean loaded = true;
        try {
            InputStream inputStream = null;
            // The language match ignores case, so "hi" or "HI" picks the Hindi file; any other
            // value, including null, falls back to faq.txt.
            if (StringsKt.equals(AppUtils.getAppLanguage(requireContext()), "hi", true)) {
                InputStream hindiStream = requireContext().getAssets().open("faq/faq_hi.txt");
                Intrinsics.checkNotNullExpressionValue(hindiStream, "requireContext()!!.assets.open(\"faq/faq_hi.txt\")");
                inputStream = hindiStream;
            } else {
                InputStream defaultStream = requireContext().getAssets().open("faq/faq.txt");
                Intrinsics.checkNotNullExpressionValue(defaultStream, "requireContext()!!.assets.open(\"faq/faq.txt\")");
                inputStream = defaultStream;
            }
            // The buffer is sized by available() and filled by one read call, and the stream is
            // closed before parsing.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // An empty asset makes Gson return null, so checkNotNull throws NullPointerException;
            // that is not an IOException, so it escapes this catch.
            Object parsed = new com.google.gson.Gson().fromJson(new String(buffer, StandardCharsets.UTF_8), FAQResponse.class);
            Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(bufferSt\u2026 FAQResponse::class.java)");
            this.faqResponse = (FAQResponse) parsed;
        } catch (IOException e) {
            e.printStackTrace();
            loaded = false;
        }
        if (loaded) {
            FaqAdapter faqAdapter = new FaqAdapter(faqResponse.getResult());
            // Throws when the fragment is no longer attached.
            requireContext();
            RecyclerView recyclerView = getBinding().listView;
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(faqAdapter);
            SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
            // With the layout disabled and its listener removed, a swipe gesture on the list does
            // nothing.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setOnRefreshListener(null);
        }
    }
}
