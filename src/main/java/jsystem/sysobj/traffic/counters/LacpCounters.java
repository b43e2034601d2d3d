/*
 * Holds LACP values in a map keyed by counter type, with values stored as Object. readCounters
 * reads nothing and returns null, so entries come only from the set overloads.
 * get(LacpCounterType) returns the raw Object. get(String) and both getCounter methods cast it to
 * Double and unbox it. Those fail with ClassCastException for a non-Double entry and with
 * NullPointerException for a missing one. toString lists one titled line per stored entry.
 */
package jsystem.sysobj.traffic.counters;

import java.util.HashMap;

import jsystem.sysobj.traffic.L23TrafficPortNew;

public class LacpCounters extends BaseCountersEmulations {

	public enum LacpCounterType {

		ActorOperationalKey ("Time between Discover Message and response", false),
		ActorPort			("The port number assigned to the port by the actor", false),
		ActorSystemId 		("The actor system ID, encoded as a MAC address", false),
		PartnerCollectorMaxDelay ("The value of the collector max delay of the partner transmitting the LACPDU", false),
		PartnerOperationalKey ("The operational key value assigned to the port associated with this link by the partner", false),
		PartnerPort ("The port number associated with this link assigned to the port by the partner", false),
		PartnerPortPriority ("The priority assigned to this port by the partner", false),
		PartnerSystemId ("The partner system ID, encoded as a MAC address", false),
		PartnerSystemPriority ("The priority assigned to the partner system", false),
		RxLacpPduCount  				("Number of LACP PDUs received", false),
		RxMarkerPduCount  				("Number of marker PDUs received", false),
		RxMarkerResponsePduCount  		("Number of marker response PDUs received", false),
		TxLacpPduCount  				("Number of LACP PDUs transmitted", false),
		TxMarkerPduCount  				("Number of marker PDUs transmitted", false),
		TxMarkerResponsePduCount  		("Number of marker response PDUs transmitted", false);
		
		private String title;
		/**
		 * False for all 15 constants declared above.
		 */
		private boolean rateCounter;
		LacpCounterType(String title, boolean rateCounter) {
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

	/**
	 * Object values let entries of types other than Double be stored beside the numeric ones.
	 */
	private HashMap<LacpCounterType, Object> counters = new HashMap<LacpCounterType, Object>();

	public LacpCounters() {
		// The cast picks the base constructor whose second parameter is a port; a bare null would
		// not say which two-argument base constructor to call. Both traffic and port are null
		// here.
		super(null, (L23TrafficPortNew) null);
		setName("LACP");
	}

	public void set(LacpCounterType type, Object value) {
		counters.put(type, value);
	}

	public Object get(LacpCounterType type) {
		 return counters.get(type);
	}
	
	public double get(String type) {
		 // The cast and unboxing throw for an entry stored as another type or missing.
		 return (Double) get(LacpCounterType.valueOf(type));
	}
	
	public double getCounter(LacpCounterType type) {
		 return (Double) get(type);
	}
	
	public double getCounter(String type) {
		 return (Double) get(LacpCounterType.valueOf(type));
	}
	
	public String toString(LacpCounterType type) {
		return toString(type.title(), counters.get(type));
	}
	
	public String toString() {
		StringBuffer b = new StringBuffer();
		// HashMap order, so the lines come out in no fixed order; each ends with LF then CR.
		for (LacpCounterType c : counters.keySet()) 
			b.append(toString(c) + "\n\r");
		return b.toString();
	}
	
	public void set(String type, Object value) {
		set(LacpCounterType.valueOf(type), value);
	}

	/**
	 * A double argument picks this overload over set(String, Object); the value is autoboxed to
	 * Double and stored like any other Object.
	 */
	public void set(String type, double value) {
		set(LacpCounterType.valueOf(type), value);
	}

	@Override
	public BaseCountersEmulations readCounters() throws Exception {
		// Performs no read and returns null; this class is filled only through set.
		return null;
	}

}
