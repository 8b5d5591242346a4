/*
 * Lets a suspended frame name the frame that called it, forming a chain.
 */
package coroutines.internal;

public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
