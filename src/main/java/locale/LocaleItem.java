package locale;

/**
 * One entry of a LocaleListCompat, wrapping its platform locale.
 */
public final class LocaleItem {
    public final LocaleValue holder;

    public LocaleItem(LocaleValue holder) {
        this.holder = holder;
    }

    public LocaleValue getHolder() {
        return holder;
    }
}
