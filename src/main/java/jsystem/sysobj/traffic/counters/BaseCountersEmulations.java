/*
 * Narrows the counters base to emulation traffic and sets the port and device that subclasses read
 * from; the device constructor takes its port from the device itself.
 */
package jsystem.sysobj.traffic.counters;

import jsystem.sysobj.traffic.L23TrafficPortNew;
import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.emulations.L23J2TrafficEmulations;

public abstract class BaseCountersEmulations extends BaseCounters{
	
	protected BaseCountersEmulations(L23J2TrafficEmulations traffic){
		super(traffic);
	}
	
	protected BaseCountersEmulations(L23J2TrafficEmulations traffic, L23TrafficPortNew port){
		this(traffic);
		this.port = port;
	}

	/**
	 * device must be non-null, because its port is fetched before the device is stored.
	 */
	protected BaseCountersEmulations(L23J2TrafficEmulations traffic, TrafficDevice device){
		this(traffic, device.getPort());
		this.device = device;
	}
	
	public L23J2TrafficEmulations getTraffic() {
		return (L23J2TrafficEmulations) super.getTraffic();
	}
}
