/*
 * Reads PPPoE session counters either for a whole port or for one emulated device, into a map
 * keyed by counter type. readCounters sends the device's id as the selector when a device is set,
 * and PORT_COUNTERS otherwise. It fetches that counter set, then reads each counter by enum
 * ordinal and registers the object as its own test-against object. toString adds the CountersUtils
 * listing of the map to the base description.
 */
package jsystem.sysobj.traffic.counters;

import java.util.HashMap;

import jsystem.sysobj.traffic.L23TrafficPortNew;
import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.emulations.L23J2TrafficEmulations;
import jsystem.sysobj.traffic.emulations.TrafficEmulation;

public class PPPoECounters extends BaseCountersEmulations {

	/**
	 * The ordinal is the index sent to pppoeGetCounter: Sessions is 0 and
	 * AvgSuccessTransactionCount is 5, so constant order must match the traffic layer's indices.
	 */
	public enum PPPoECounterType implements CounterOperations {

		Sessions ("PPPoE Total number of configured sessions", false),
		SessionsUp ("PPPoE Number of sessions in connected state", false),
		MinSetupTime ("PPPoE Minimum time taken to set up a session (milliseconds)", false),
		AvgSetupTime ("PPPoE Average time taken to set up a session (milliseconds)", false),
		MaxSetupTime ("PPPoE Maximum time taken to set up a session (milliseconds)", false),
		AvgSuccessTransactionCount ("PPPoE Average number of successful transactions needed to connect a session", false);

		private String title;
		private boolean rateCounter;
		PPPoECounterType(String title, boolean rateCounter) {
			this.title = title;
			this.rateCounter = rateCounter;
		}
		 public String title(){
			return title;
		}
		 public boolean isRateCounter(){
			 return rateCounter;
		 }
	}

	private HashMap<PPPoECounterType, Double> counters = new HashMap<PPPoECounterType, Double>();

	public PPPoECounters(L23J2TrafficEmulations traffic, L23TrafficPortNew port) {
		super(traffic, port);
		// The port's name goes into the display name, which separates port-level reports from
		// device-level ones.
		setName("PPPoE Port " + port.getPortName());
	}

	public PPPoECounters(L23J2TrafficEmulations traffic, TrafficDevice device) {
		super(traffic, device);
		setName("PPPoE Device " + device.getName());
	}

	@Override
	public BaseCountersEmulations readCounters() throws Exception {
		// The same device-or-port selector is worked out for the bulk fetch and again for each
		// per-counter read.
		getTraffic().pppoeGetCounters(port.getHub(), port.getSlot(), port.getPort(), device != null ? device.getId() : TrafficEmulation.PORT_COUNTERS);
		for (PPPoECounterType c : PPPoECounterType.values())
			set(c, getTraffic().pppoeGetCounter(port.getHub(), port.getSlot(), port.getPort(), device != null ? device.getId() : TrafficEmulation.PORT_COUNTERS, c.ordinal()));
		setTestAgainstObject(this);
		return this;
	}

	public void set(PPPoECounterType type, Double value) {
		counters.put(type, value);
	}

	public void set(String type, double value) {
		set(PPPoECounterType.valueOf(type), value);
	}
	
	/**
	 * Unboxing a missing entry throws NullPointerException.
	 */
	public double get(PPPoECounterType type) {
		 return counters.get(type);
	}
	
	public double get(String type) {
		 return get(PPPoECounterType.valueOf(type));
	}
	
	public String toString() {
		return super.toString() + CountersUtils.toString(PPPoECounterType.class, counters);
	}

	/**
	 * Static, so a title can be looked up by constant name without an instance; an unknown name
	 * throws IllegalArgumentException.
	 */
	public static String getTitle(String type) {
		return PPPoECounterType.valueOf(type).title();
	}
	
}
