package jsystem.sysobj.traffic.phy;

import jsystem.framework.system.SystemObjectImpl;
import jsystem.sysobj.traffic.TrafficException;

/**
 * Base of a chassis driver.
 */
public abstract class L23J2Traffic extends SystemObjectImpl {

	/**
	 * Drops what was configured on the chassis.
	 */
	public void resetSw() throws TrafficException {
	}
}
