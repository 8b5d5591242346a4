package locale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * An ordered list of locales, first preferred (app.text.LocaleSpanFactory keeps the order in the
 * span it builds).
 */
public final class LocaleListCompat implements Iterable<LocaleItem> {
    public final List<LocaleItem> list;

    public LocaleListCompat(List<LocaleItem> list) {
        this.list = Collections.unmodifiableList(new ArrayList<>(list));
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    @Override
    public Iterator<LocaleItem> iterator() {
        return list.iterator();
    }
}
