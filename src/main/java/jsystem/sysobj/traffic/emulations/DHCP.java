/*
 * DHCP emulation on one traffic device, with the client or server role fixed by a subclass.
 * Session commands and status queries are forwarded to the traffic object. readCounters builds new
 * DhcpCounters for this emulation on every call and leaves the read and report to
 * ApplicationGroup.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.TrafficEnumOperations;
import jsystem.sysobj.traffic.counters.BaseCountersEmulations;
import jsystem.sysobj.traffic.counters.DhcpCounters;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

public class DHCP extends TrafficEmulation {

	/**
	 * value() returns the ordinal, so START is 0, STOP 1, BIND 2, RELEASE 3 and RENEW 4;
	 * reordering the constants changes these codes.
	 */
	public enum DhcpControl implements TrafficEnumOperations {
		START,
		STOP,
		BIND,
		RELEASE,
		RENEW;
		public int value() {
			return ordinal();
		}
	}
	
	public DHCP(L23J2Traffic traffic, TrafficDevice device, EmulationRole role) {
		super(traffic, device, role);
	}
	
	public void sessionControl(DhcpControl command) throws Exception {
		getTraffic().dhcpSessionControl(getDev(), command);
	}

	public boolean getStatus() throws Exception {
		return getTraffic().dhcpGetStatus(hub, slot, port, device);
	}
	
	@Override
	public BaseCountersEmulations readCounters() throws Exception {
		// Replaces any earlier counters object, so each call starts from a freshly built one.
		counters = new DhcpCounters(getTraffic(), this);
		return super.readCounters();
	}
}
