package ii;

/**
 * Three commands that the c_2 returned by f0_2.a emits.
 */
public enum d0_2 {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
