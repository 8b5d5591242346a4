/*
 * Declares one method that maps a heartbeat tag to an integer code.
 */
package app.heartbeat;

public interface HeartBeatController {
    int getHeartBeatCode(String heartBeatTag);
}
