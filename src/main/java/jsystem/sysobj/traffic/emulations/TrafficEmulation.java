/*
 * Base for the L2/L3 emulations. Its constructor resolves the hub, slot and port numbers from the
 * parent, which is either an emulation device, whose id and object are also kept, or an
 * L23TrafficPortNew. Subclasses use these numbers in their traffic calls. readCounters refreshes
 * the counters object that a subclass has assigned and then reports it.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.framework.system.SystemObjectImpl;
import jsystem.sysobj.traffic.L23TrafficBase;
import jsystem.sysobj.traffic.L23TrafficPort;
import jsystem.sysobj.traffic.L23TrafficPortNew;
import jsystem.sysobj.traffic.TrafficEnumOperations;
import jsystem.sysobj.traffic.counters.BaseCountersEmulations;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

/**
 * Basic L2/L3 emulation class.
 */

public class TrafficEmulation extends L23TrafficBase {
	
	/**
	 * value returns the ordinal, so CLIENT, RELAY, SERVER encode as 0, 1, 2.
	 */
	public enum EmulationRole implements TrafficEnumOperations {
		CLIENT, RELAY, SERVER;

		public int value() {
			return ordinal();
		}
	}
	
	public enum ApplicationControl {
		START, STOP
	}
	
	protected EmulationRole role;
	
	public static final int PORT_COUNTERS = -1;

	protected TrafficDeviceEmulations dev;
	protected int hub;
	protected int slot;
	protected int port;
	protected int device;
	
	/**
	 * Stays null until a subclass assigns it, usually in its own readCounters.
	 */
	protected BaseCountersEmulations counters;
	
	public TrafficEmulation(L23J2Traffic traffic, SystemObjectImpl parent, EmulationRole role) {
		this.setTraffic(traffic);
		
		L23TrafficPort tp;
		// Any other parent type fails at the cast below with ClassCastException.
		if (parent instanceof TrafficDeviceEmulations) {
			dev = (TrafficDeviceEmulations)parent;
			device = dev.getId();
			tp = dev.getPort();
		} else {
			// On this branch dev stays null and device stays 0.
			tp = (L23TrafficPortNew)parent;
		}
		hub = tp.getHub();
		slot = tp.getSlot();
		port = tp.getPort();
		
		this.role = role;
	}
	
	/**
	 * Get all counters
	 * 
	 * @throws Exception
	 */
	public BaseCountersEmulations readCounters() throws Exception {
		// counters must already be assigned; a null here raises NullPointerException.
		counters.readCounters();
		
		report.report(counters.getName() + " counters", counters.toString(), true);
		return counters;
	}
	
	/* Getters */
	@Override
	public BaseCountersEmulations getCounters() {
		return counters;
	}
	
	@Override
	public L23J2TrafficEmulations getTraffic() {
		return (L23J2TrafficEmulations)super.getTraffic();
	}
	
	public TrafficDeviceEmulations getDev() {
		return dev;
	}

	public EmulationRole getRole() {
		return role;
	}
}
