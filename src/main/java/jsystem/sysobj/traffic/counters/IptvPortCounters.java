/*
 * Reads the IPTV counters of one traffic port into a map keyed by counter type and formats them
 * for reports. readCounters first asks the traffic object to fetch the port's IPTV counter set for
 * its hub, slot and port. It then reads each counter by the ordinal of its enum constant and
 * stores the value. Last, it registers the object as its own test-against object. The string
 * overloads of set, get and getTitle resolve names with Enum.valueOf, which throws
 * IllegalArgumentException for an unknown name.
 */
package jsystem.sysobj.traffic.counters;

import java.util.HashMap;

import jsystem.sysobj.traffic.L23TrafficPortNew;
import jsystem.sysobj.traffic.emulations.L23J2TrafficEmulations;
import jsystem.sysobj.traffic.emulations.TrafficEmulation;

public class IptvPortCounters extends BaseCountersEmulations {

	/**
	 * Declaration order is the index passed to iptvGetCounter, so DroppedFrameCount is read as
	 * index 0 and TotalPkts as index 9; reordering or inserting constants shifts which device
	 * value lands in which counter.
	 */
	public enum IptvPortCounterType {

		DroppedFrameCount	("The total number of dropped (lost) frames for the port"),
		DuplicateFrameCount	("Total number of duplicate packets received aggregated on the port"),
		DuplicatePkts		("Number of duplicate packets"),
		LateFrameCount		("Total number of late packets received aggregated on the port"),
		LatePkts			("Number of late packets"),
		PrbsErrorCount		("Total number of pseudo-random binary sequence errors for the port"),
		ReorderedFrameCount	("Total number of packets re-ordered aggregated on the port"),
		Timestamp			("Timestamp in seconds of last statistic update"),
		TotalPktRate		("Total packet receive rate (in packets/sec)"),
		TotalPkts			("Total number of packets received for the port");
		
		private String title;
		IptvPortCounterType(String title) {
			this.title = title;
		}
		 public String title(){
			return title;
		}
	}

	/**
	 * Holds only counters that have been read or set; any other type has no entry.
	 */
	private HashMap<IptvPortCounterType, Double> counters = new HashMap<IptvPortCounterType, Double>();
	
	public IptvPortCounters(L23J2TrafficEmulations traffic, L23TrafficPortNew port) {
		super(traffic, port);
		setName("IPTV Port");
	}

	@Override
	public IptvPortCounters readCounters() throws Exception {
		// The bulk fetch comes before the per-index reads, which repeat the same hub, slot, port
		// and PORT_COUNTERS selector.
		getTraffic().iptvGetCounters(port.getHub(), port.getSlot(), port.getPort(), TrafficEmulation.PORT_COUNTERS);
		for (IptvPortCounterType c : IptvPortCounterType.values())
			set(c, getTraffic().iptvGetCounter(port.getHub(), port.getSlot(), port.getPort(), TrafficEmulation.PORT_COUNTERS, c.ordinal()));
		setTestAgainstObject(this);
		return this;
	}

	public void set(IptvPortCounterType type, Double value) {
		counters.put(type, value);
	}

	public void set(String type, double value) {
		set(IptvPortCounterType.valueOf(type), value);
	}
	
	/**
	 * Unboxes the stored Double, so a type that was never read or set throws NullPointerException.
	 */
	public double get(IptvPortCounterType type) {
		 return counters.get(type);
	}
	
	public double get(String type) {
		 return get(IptvPortCounterType.valueOf(type));
	}

	public String toString(IptvPortCounterType type) {
		return toString(type.title(), counters.get(type));
	}

	public String toString() {
		StringBuffer b = new StringBuffer();
		// HashMap order is not enum order, so the lines come out in no fixed order; each ends with
		// CR LF.
		for (IptvPortCounterType c : counters.keySet()) {
			b.append(toString(c));
			b.append("\r\n");
		}
		return b.toString();
	}

	public static String getTitle(String type) {
		return IptvPortCounterType.valueOf(type).title();
	}
	
}
