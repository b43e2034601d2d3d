/*
 * Reads IGMP frame and error counters for a whole port or for one device from the emulation
 * traffic object into a map. readCounters issues one bulk fetch for the hub, slot, port and device
 * id. It then requests each of the five counter types by its ordinal. Getters unbox values from
 * the map, and toString lists what was read.
 */
package jsystem.sysobj.traffic.counters;

import java.util.HashMap;

import jsystem.sysobj.traffic.L23TrafficPortNew;
import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.emulations.L23J2TrafficEmulations;
import jsystem.sysobj.traffic.emulations.TrafficEmulation;

public class IgmpCounters extends BaseCountersEmulations {
	
	public enum IgmpCounterType {
		TxFrameCount("Total number of IGMP frames transmitted", false),
		RxFrameCount("Total number of IGMP frames received", false),
		RxIgmpCheckSumErrorCount("Total number of IGMP messages received with checksum errors", false),
		RxIgmpLengthErrorCount("Total number of IGMP messages received with length errors", false),
		RxUnknownTypeCount("Total number of frames of unknown type received", false);

		private String title;
		private boolean rateCounter;
		
		IgmpCounterType(String title, boolean rateCounter) {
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
	
	private HashMap<IgmpCounterType, Double> counters = new HashMap<IgmpCounterType, Double>();

	public IgmpCounters(L23J2TrafficEmulations traffic, L23TrafficPortNew port) {
		super(traffic, port);
		setName("IGMP Port " + port.getPortName());
	}
	
	public IgmpCounters(L23J2TrafficEmulations traffic, TrafficDevice device) {
		super(traffic, device);
		setName("IGMP Device " + device.getName());
	}
	
	public BaseCountersEmulations readCounters() throws Exception {
		// A null device means port-level counters, signalled by TrafficEmulation.PORT_COUNTERS in
		// place of a device id.
		int devId = (device != null) ? device.getId() : TrafficEmulation.PORT_COUNTERS;
		getTraffic().igmpGetCounters(port.getHub(), port.getSlot(), port.getPort(), devId);
		// Ordinals 0 to 4 are sent as counter indices, so TxFrameCount is index 0 and
		// RxUnknownTypeCount is index 4; the order of the constants fixes these indices.
		for (IgmpCounterType c : IgmpCounterType.values()) {
			set(c, getTraffic().igmpGetCounter(port.getHub(), port.getSlot(), port.getPort(), devId, c.ordinal()));
		}
		
		setTestAgainstObject(this);
		return this;
	}

	public void set(IgmpCounterType type, Double value) {
		counters.put(type, value);	
	}

	public void set(String type, double value) {
		set(IgmpCounterType.valueOf(type), value);		
	}
	
	/**
	 * Throws NullPointerException if readCounters has not filled this type.
	 */
	public double get(IgmpCounterType type) {
		return counters.get(type);
	}
	
	public double get(String type) {
		return get(IgmpCounterType.valueOf(type));
	}
	
	public String toString(IgmpCounterType type) {
		return toString(type.title(), counters.get(type));
	}
	
	/**
	 * Lists only stored counters, in HashMap order, each ended by a carriage return and newline.
	 */
	public String toString() {
		StringBuffer b = new StringBuffer();
		for (IgmpCounterType c : counters.keySet()) {
			b.append(toString(c));
			b.append("\r\n");
		}
		return b.toString();
	}

	/**
	 * Returns the title for a constant name without needing an instance.
	 */
	public static String getTitle(String type) {
		return IgmpCounterType.valueOf(type).title();
	}
}
