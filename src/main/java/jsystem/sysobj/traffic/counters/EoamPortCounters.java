/*
 * Holds EOAM port counters as untyped values in a map, filled only through the set methods rather
 * than read from traffic. Getters return the raw value or cast it to Double. toString prints each
 * stored counter with its enum title.
 */
package jsystem.sysobj.traffic.counters;

import java.util.HashMap;

import jsystem.sysobj.traffic.L23TrafficPortNew;

public class EoamPortCounters extends BaseCountersEmulations {
	
	public enum EoamCounterType {
		AisRxCount("Number of AIS messages received on this port", false),
		AisTxCount("Number of AIS messages transmitted from this port", false),
		ContChkRxCount("Number of CCs received on this port", false),
		ContChkTxCount("Number of CCs transmitted from this port", false),
		DelayMeasurementRxCount("Number of DMs received on this port", false),
		DelayMeasurementTxCount("Number of DMs transmitted from this port", false),
		DroppedPktCount("Number of unserviceable packets that were dropped", false),
		LckRxCount("Number of LCK messages received on this port", false),
		LckTxCount("Number of LCK messages transmitted from this port", false),
		LinkTraceRxCount("Number of LTs received on this port", false),
		LinkTraceTxCount("Number of LTs transmitted from this port", false),
		LoopbackRxCount("Number of LBs received on this port", false),
		LoopbackTxCount("Number of LBs transmitted from this port", false),
		LossMeasurementRxCount("Number of LMs received on this port", false),
		LossMeasurementTxCount("Number of LMs transmitted from this port", false),
		NumOfMegEndPoints("Number of MEPs on this port", false),
		NumOfMegs("Number of MEGs on this port", false);
		
		private String title;
		private boolean rateCounter;
		
		EoamCounterType(String title, boolean rateCounter) {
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
	 * Builds with no traffic object and no port; the cast selects the port constructor over the
	 * device one, which a bare null could not.
	 */
	public EoamPortCounters() {
		super(null, (L23TrafficPortNew) null);
		setName("EOAM Port");
	}

	/**
	 * Starts empty; a counter that was never set reads as null from get, and the double getters
	 * throw NullPointerException when unboxing it.
	 */
	private HashMap<EoamCounterType, Object> counters = new HashMap<EoamCounterType, Object>();
	
	public void set(EoamCounterType type, Object value) {
		counters.put(type, value);	
	}

	public Object get(EoamCounterType type) {
		return counters.get(type);
	}
	
	/**
	 * valueOf throws IllegalArgumentException for a name that is not one of the 17 constants.
	 */
	public double get(String type) {
		return (Double) get(EoamCounterType.valueOf(type));
	}
	
	public double getCounter(EoamCounterType type) {
		return (Double) get(type);
	}
	
	public double getCounter(String type) {
		return (Double) get(EoamCounterType.valueOf(type));
	}
	
	public String toString(EoamCounterType type) {
		return toString(type.title(), counters.get(type));
	}
	
	/**
	 * Prints only set counters, in HashMap order rather than declaration order, each followed by a
	 * newline then a carriage return.
	 */
	public String toString() {
		StringBuffer b = new StringBuffer();
		for (EoamCounterType c : counters.keySet()) {
			b.append(toString(c) + "\n\r");
		}
		return b.toString();
	}

	public void set(String type, Object value) {
		set(EoamCounterType.valueOf(type), value);		
	}

	public void set(String type, double value) {
		set(EoamCounterType.valueOf(type), value);		
	}

	@Override
	public BaseCountersEmulations readCounters() throws Exception {
		return null;
	}
}
