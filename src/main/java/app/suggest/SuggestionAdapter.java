/*
 * A base list adapter for filterable suggestions. It holds the query parameters for lookups, which
 * start empty, and a listener that is told when suggestions arrive or are cleared.
 */
package app.suggest;

import android.widget.BaseAdapter;
import android.widget.Filterable;

import java.util.HashMap;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuggestionAdapter extends BaseAdapter implements Filterable {

    public boolean filtering;
    public HashMap<String, String> queryParams;
    public SuggestionListener suggestionListener;

    public SuggestionAdapter() {
        super();
        this.queryParams = new HashMap<>();
    }

    /**
     * Throws Kotlin's uninitialized-property exception when no listener has been set, so the throw
     * null after it is never reached.
     */
    public final SuggestionListener getSuggestionListener() {
        SuggestionListener suggestionListener = this.suggestionListener;
        if(suggestionListener != null)
            return suggestionListener;
        Intrinsics.throwUninitializedPropertyAccessException("suggestionListener");
        throw null;
    }

    public interface SuggestionListener {
        void onSuggestionsReady(JSONObject jSONObject);

        void onCleared();
    }
}
