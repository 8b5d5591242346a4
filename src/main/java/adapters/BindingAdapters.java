package adapters;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.upload.AppUtils;
import app.upload.ListResultListener;

/**
 * The app's data-binding adapters, called from the generated binding classes' executeBindings.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Sets the text only when it differs, so a cursor or selection in an edit field is kept. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }

    /** Loads the picture at the url or local path into the view; isLocal marks a file path. */
    public static void loadImage(ImageView view, String url, boolean isLocal) {
        AppUtils.loadImage(view.getContext(), url, view, isLocal, false);
    }

    /** Hands the list to the list's adapter when that adapter takes lists; a null list is skipped. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setItems(RecyclerView view, List items) {
        RecyclerView.Adapter adapter = view.getAdapter();
        if (items != null && adapter instanceof ListResultListener) {
            ((ListResultListener) adapter).onListReceived(items);
        }
    }

    @SuppressWarnings("rawtypes")
    public static void bindItems(RecyclerView view, List items) {
        setItems(view, items);
    }
}
