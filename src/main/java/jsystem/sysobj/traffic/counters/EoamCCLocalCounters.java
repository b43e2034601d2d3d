/*
 * Holds EOAM continuity-check counters for one device as untyped values in a map. Values enter
 * only through the set methods. They are read back either raw or cast to Double, and toString
 * lists each stored counter with its title.
 */
package jsystem.sysobj.traffic.counters;

import java.util.HashMap;

import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.emulations.L23J2TrafficEmulations;

public class EoamCCLocalCounters extends BaseCountersEmulations {
	
	public enum EoamCCLocalCounterType {
		ContChkRxCount("Number of CC messages received", false),
		ContChkTxCount("Number of CC messages transmitted", false),
		DroppedPktCount("Number of unserviceable packets that were dropped", false);

		private String title;
		private boolean rateCounter;
		
		EoamCCLocalCounterType(String title, boolean rateCounter) {
			this.title = title;
			this.rateCounter = rateCounter;
		}

		public String title() {
			return title;
		}

		public boolean isRateCounter() {
			return rateCounter;
		}
	}
	
	/**
	 * Values are Objects; the double getters cast them, so a stored value that is not a Double
	 * throws ClassCastException.
	 */
	private HashMap<EoamCCLocalCounterType, Object> counters = new HashMap<EoamCCLocalCounterType, Object>();

	/**
	 * The device must be non-null, since the base constructor takes the port from it.
	 */
	public EoamCCLocalCounters(L23J2TrafficEmulations traffic, TrafficDevice device) {
		super(traffic, device);
		setName("EOAM CC Local");
	}
	
	public void set(EoamCCLocalCounterType type, Object value) {
		counters.put(type, value);	
	}

	public Object get(EoamCCLocalCounterType type) {
		return counters.get(type);
	}
	
	public double get(String type) {
		return (Double) get(EoamCCLocalCounterType.valueOf(type));
	}
	
	public double getCounter(EoamCCLocalCounterType type) {
		return (Double) get(type);
	}
	
	public double getCounter(String type) {
		return (Double) get(EoamCCLocalCounterType.valueOf(type));
	}
	
	public String toString(EoamCCLocalCounterType type) {
		return toString(type.title(), counters.get(type));
	}
	
	/**
	 * Iterates in HashMap order and lists only counters that have been set, each followed by a
	 * newline then a carriage return.
	 */
	public String toString() {
		StringBuffer b = new StringBuffer();
		for (EoamCCLocalCounterType c : counters.keySet()) {
			b.append(toString(c) + "\n\r");
		}
		return b.toString();
	}

	public void set(String type, Object value) {
		set(EoamCCLocalCounterType.valueOf(type), value);		
	}

	/**
	 * The double is autoboxed to Double, so values set here pass the casts in the getters.
	 */
	public void set(String type, double value) {
		set(EoamCCLocalCounterType.valueOf(type), value);		
	}

	@Override
	public BaseCountersEmulations readCounters() throws Exception {
		return null;
	}
}
