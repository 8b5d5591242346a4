// Stand-in for the shrunk name fi.a0_2 (kotlinx.coroutines.CoroutineScope, as the app's Java declares the
// receiver of its suspend lambdas): it IS a CoroutineScope (the app's lambdas only pass it on).
package fi;

public interface a0_2 extends kotlinx.coroutines.CoroutineScope {
}
