package app.heartbeat;

/**
 * A component that takes part in heart-beat reporting; DefaultHeartBeatController keeps the set of
 * them.
 */
public interface HeartBeatComponent {
}
