/*
 * Holds one shared nF instance, built at class load with null.
 */
package app.tasks;

import com.bykv.vk.openvk.nF.nF.tLa.tLa.uQ.nF;

public abstract class Constants {

	public static final nF factory = new nF(null);
}
