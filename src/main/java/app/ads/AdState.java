/*
 * Lists three ad states: idle, visible and not visible.
 */
package app.ads;

public enum AdState {
	
	AD_STATE_IDLE,
	
	AD_STATE_VISIBLE,
	
	AD_STATE_NOTVISIBLE;
}
