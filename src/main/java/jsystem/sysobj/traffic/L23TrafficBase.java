package jsystem.sysobj.traffic;

import jsystem.framework.system.SystemObjectImpl;
import jsystem.sysobj.traffic.counters.BaseCounters;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

/**
 * Base of the traffic system objects: each holds the traffic driver it works through.
 */
public class L23TrafficBase extends SystemObjectImpl {

	private L23J2Traffic traffic;

	public L23J2Traffic getTraffic() {
		return traffic;
	}

	public void setTraffic(L23J2Traffic traffic) {
		this.traffic = traffic;
	}

	/**
	 * @return the counters last read, null where the object reads none
	 */
	public BaseCounters getCounters() {
		// Null here; objects that read counters override this.
		return null;
	}
}
