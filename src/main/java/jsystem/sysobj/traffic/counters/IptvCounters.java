/*
 * Reads IPTV client statistics for one emulated device from the traffic object into a map keyed by
 * counter type. The device supplies the hub, slot and port as well as the device id, so there is
 * no port-level mode. readCounters makes one bulk fetch and then asks for each of the 38 types by
 * ordinal. Getters unbox values from the map, and toString lists what was read with each type's
 * title.
 */
package jsystem.sysobj.traffic.counters;

import java.util.HashMap;

import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.emulations.L23J2TrafficEmulations;

public class IptvCounters extends BaseCountersEmulations {
	
	/**
	 * Constants carry only a title and no rate flag; the Min, Max and Avg variants of each latency
	 * are separate counters, in milliseconds per their titles.
	 */
	public enum IptvCounterType {
		NumClients("Number of clients"),
		NumOfChannelChanges("Number of channel changes in the test"),
		TotalPkts("Total number of packets received"),
		TotalPktRate("Total packet receive rate"),
		DuplicateJoins("Number of times that a Join message was sent for a channel for which multicast packets were already being received"),
		ErroredStreams("Number of errored streams received"),
		FlaggedJoins("Total number of Joins for which multicast channel data was not received within the Join latency threshold"),
		FlaggedLeaves("Total number of Leaves for which the host was still receiving multicast channel data after the Leave latency threshold."),
		JoinFailures("Number of times that a channel was joined but no multicast data for the channel was received"),
		DroppedFrameCount("Total number of packets lost in transit"),
		ReorderedFrameCount("Total number of packets re-ordered"),
		DuplicateFrameCount("Total number of duplicate packets aggregated"),
		LateFrameCount("Total number of late packets"),
		PrbsErrorCount("Total number of pseudo-random binary sequence errored packets"),
		MinChangeLatency("Minimum time (msec) between Leave message for previous channel and first data packet for next channel"),
		MaxChangeLatency("Maximum time (msec) between Leave message for previous channel and first data packet for next channel"),
		AvgChangeLatency("Average time (msec) between Leave message for previous channel and first data packet for next channel"),
		MinGapLatency("Minimum time (msec) between last data packet for previous channel and first data packet for next channel, no overlapping"),
		MaxGapLatency("Maximum time (msec) between last data packet for previous channel and first data packet for next channel, no overlapping"),
		AvgGapLatency("Average time (msec) between last data packet for previous channel and first data packet for next channel, no overlapping"),
		MinOverlapLatency("Minimum time (msec) between last data packet for previous channel and first data packet for next channel, overlaping channels"),
		MaxOverlapLatency("Maximum time (msec) between last data packet for previous channel and first data packet for next channel, overlaping channels"),
		AvgOverlapLatency("Average time (msec) between last data packet for previous channel and first data packet for next channel, overlaping channels"),
		MinLeaveLatency("Minimum time (msec) between first Leave message and last data packets"),
		MaxLeaveLatency("Maximum time (msec) between first Leave message and last data packets"),
		AvgLeaveLatency("Average time (msec) between first Leave message and last data packets"),
		MinJoinLatency("Minimum time (msec) between first Join message and first data packets"),
		MaxJoinLatency("Maximum time (msec) between first Join message and first data packets"),
		AvgJoinLatency("Average time (msec) between first Join message and first data packets"),
		MinLeaveJoinDelay("Minimum time (msec) between Leave message and Join message"),
		MaxLeaveJoinDelay("Maximum time (msec) between Leave message and Join message"),
		AvgLeaveJoinDelay("Average time (msec) between Leave message and Join message"),
		MinLeaveToLeaveInterval("Minimum time (msec) between between two consecutive Leave messages"),
		MaxLeaveToLeaveInterval("Maximum time (msec) between between two consecutive Leave messages"),
		AvgLeaveToLeaveInterval("Average time (msec) between between two consecutive Leave messages"),
		MinMulticastPktToLeaveInterval("Minimum time (msec) between between multicast packet and the Leave message for a channel"),
		MaxMulticastPktToLeaveInterval("Maximum time (msec) between between multicast packet and the Leave message for a channel"),
		AvgMulticastPktToLeaveInterval("Average time (msec) between between multicast packet and the Leave message for a channel");

		private String title;
		
		IptvCounterType(String title) {
			this.title = title;
		}

		public String title() {
			return title;
		}
	}
	
	/**
	 * Empty until readCounters runs; after a read it holds an entry for each of the 38 types.
	 */
	private HashMap<IptvCounterType, Double> counters = new HashMap<IptvCounterType, Double>();

	/**
	 * device must be non-null, because the base constructor takes the port from it and
	 * readCounters uses its id.
	 */
	public IptvCounters(L23J2TrafficEmulations traffic, TrafficDevice device) {
		super(traffic, device);
		setName("IPTV");
	}
	
	public BaseCountersEmulations readCounters() throws Exception {
		// The bulk call for this hub, slot, port and device id comes before the per-counter reads
		// for the same target.
		getTraffic().iptvGetCounters(port.getHub(), port.getSlot(), port.getPort(), device.getId());
		// Each type's ordinal is its index, so NumClients is 0 and AvgJoinLatency is 28; the enum
		// order must match the indices the traffic layer uses.
		for (IptvCounterType c : IptvCounterType.values()) {
			set(c, getTraffic().iptvGetCounter(port.getHub(), port.getSlot(), port.getPort(), device.getId(), c.ordinal()));
		}
		
		setTestAgainstObject(this);
		return this;
	}

	public void set(IptvCounterType type, Double value) {
		counters.put(type, value);	
	}

	public void set(String type, double value) {
		set(IptvCounterType.valueOf(type), value);		
	}
	
	/**
	 * Unboxes the stored Double; a type that was not read throws NullPointerException.
	 */
	public double get(IptvCounterType type) {
		return counters.get(type);
	}
	
	/**
	 * valueOf needs the exact constant name, such as "AvgJoinLatency", and throws
	 * IllegalArgumentException otherwise.
	 */
	public double get(String type) {
		return get(IptvCounterType.valueOf(type));
	}
	
	/**
	 * Pairs the type's title with its stored value, which is null if unread, through the inherited
	 * two-argument toString.
	 */
	public String toString(IptvCounterType type) {
		return toString(type.title(), counters.get(type));
	}
	
	/**
	 * Iterates the map's keys, so output follows HashMap order rather than enum order and leaves
	 * out unread types.
	 */
	public String toString() {
		StringBuffer b = new StringBuffer();
		for (IptvCounterType c : counters.keySet()) {
			b.append(toString(c));
			b.append("\r\n");
		}
		return b.toString();
	}

	/**
	 * Static lookup of a title by constant name, usable without reading counters.
	 */
	public static String getTitle(String type) {
		return IptvCounterType.valueOf(type).title();
	}
}
