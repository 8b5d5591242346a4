/*
 * Enumerates Tabs, Divider and Indicator, with ordinals 0, 1 and 2.
 */
package app.ui.components;

public enum TabPart {
    Tabs,
    Divider,
    Indicator;

    TabPart() {
    }
}
