package jsystem.sysobj.traffic.counters;

import jsystem.framework.system.SystemObjectImpl;
import jsystem.sysobj.traffic.L23TrafficPortNew;
import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

/**
 * Counters read from the traffic, of a port or of one of its devices.
 */
public abstract class BaseCounters extends SystemObjectImpl {

	private L23J2Traffic traffic;

	protected L23TrafficPortNew port;
	protected TrafficDevice device;

	protected BaseCounters(L23J2Traffic traffic) {
		// Set only here; there is no setter.
		this.traffic = traffic;
	}

	public L23J2Traffic getTraffic() {
		return traffic;
	}

	/**
	 * Reads the counters from the traffic.
	 */
	public abstract BaseCounters readCounters() throws Exception;

	public static String toString(String title, Object value) {
		// One "title: value" line. A null value prints as "null".
		return title + ": " + value;
	}

	public String toString() {
		// The name line ends in \r\n, like the lines CountersUtils appends after it.
		return getName() + "\r\n";
	}
}
