/*
 * Scroll bookkeeping shared with TabRowLayout, which compares and updates cachedIndex, reads
 * scrollState's maximum and hands coroutineScope to the scroll start. cachedIndex starts null, so
 * the first placement attempts a scroll.
 */
package app.ui.components;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.ScrollState;

import wh.Intrinsics;

public final class TabScrollState {
    public final CoroutineScope coroutineScope;
    public Integer cachedIndex;
    public final ScrollState scrollState;

    public TabScrollState(ScrollState scrollState, CoroutineScope coroutineScope) {
        Intrinsics.f(scrollState, "scrollState");
        Intrinsics.f(coroutineScope, "coroutineScope");
        this.scrollState = scrollState;
        this.coroutineScope = coroutineScope;
    }
}
