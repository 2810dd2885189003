/*
 * Enumerates three ad display states: idle, visible and not visible.
 */
package ad.state;

public enum AdState {
    AD_STATE_IDLE,
    AD_STATE_VISIBLE,
    AD_STATE_NOTVISIBLE

}
