// Stand-in for the requirements library's product search view (the maker's own library, not served):
// a plain search field that lets the requirement form run. The typed query, confirmed with the
// keyboard's action, is reported to the form as the chosen product.
package in.droom.myrequirementslibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.HashMap;

import org.json.JSONObject;

import form.SearchItem;

public class MelraNoProductSearchView extends LinearLayout {
    /** What the form does with a search: builds the request body and takes the chosen product. */
    public interface SearchCallback {
        JSONObject buildRequest(HashMap<String, String> map);

        void onProductSelected(String query, SearchItem searchItem);
    }

    private final EditText queryView;
    private SearchCallback callback;
    private HashMap<String, String> productSearchParams = new HashMap<>();

    public MelraNoProductSearchView(Context context) {
        this(context, null);
    }

    public MelraNoProductSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        queryView = new EditText(context);
        queryView.setSingleLine(true);
        queryView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryView.setOnEditorActionListener((view, actionId, event) -> {
            String query = view.getText().toString().trim();
            if (callback == null || query.isEmpty()) {
                return false;
            }
            callback.onProductSelected(query, new SearchItem(query));
            return true;
        });
        addView(queryView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSearchActionListener(SearchCallback callback) {
        this.callback = callback;
    }

    /** The fixed filters every search of this view sends (for example category and condition). */
    public void setProductSearchParams(HashMap<String, String> params) {
        this.productSearchParams = params != null ? params : new HashMap<>();
    }

    public HashMap<String, String> getProductSearchParams() {
        return productSearchParams;
    }
}
