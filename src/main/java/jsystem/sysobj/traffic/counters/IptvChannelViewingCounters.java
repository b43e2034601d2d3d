/*
 * Reads IPTV channel-viewing counters for one named emulation from the traffic object into a map.
 * It is built with no port or device, and readCounters identifies the emulation by its name. It
 * issues one bulk fetch and then one request per counter type by ordinal. Values are read back by
 * type or by constant name, and toString lists each stored counter with its title.
 */
package jsystem.sysobj.traffic.counters;

import java.util.HashMap;

import jsystem.sysobj.traffic.emulations.IptvChannelViewing;
import jsystem.sysobj.traffic.emulations.L23J2TrafficEmulations;

public class IptvChannelViewingCounters extends BaseCountersEmulations {

	/**
	 * Each of the 18 constants passes false for rateCounter, including ChannelsTotalPktRate.
	 */
	public enum IptvChannelViewingCounterType {
		ChannelsNumOfChannels("Number of channels in the profile", false),
		ChannelsNumOfChannelChanges("Number of channel changes in the test", false),
		ChannelsTotalPkts("Total number of packets received", false),
		ChannelsTotalPktRate("Total packet receive rate", false),
		ChannelsDuplicateJoins("Number of times that a Join message was sent for a channel for which multicast packets were already being received", false),
		ChannelsErroredStreams("Number of errored streams received", false),
		ChannelsJoinFailures("Number of times that a channel was joined but no multicast data for the channel was received", false),
		ChannelsDroppedFrameCount("Total number of packets lost in transit", false),
		ChannelsReorderedFrameCount("Total number of packets re-ordered", false),
		ChannelsDuplicateFrameCount("Total number of duplicate packets aggregated", false),
		ChannelsLateFrameCount("Total number of late packets", false),
		ChannelsPrbsErrorCount("Total number of pseudo-random binary sequence errored packets", false),
		ChannelsMinLeaveLatency("Minimum time (msec) between first Leave message and last data packets", false),
		ChannelsMaxLeaveLatency("Maximum time (msec) between first Leave message and last data packets", false),
		ChannelsAvgLeaveLatency("Average time (msec) between first Leave message and last data packets", false),
		ChannelsMinJoinLatency("Minimum time (msec) between first Join message and first data packets", false),
		ChannelsMaxJoinLatency("Maximum time (msec) between first Join message and first data packets", false),
		ChannelsAvgJoinLatency("Average time (msec) between first Join message and first data packets", false);
		
		private String title;
		private boolean rateCounter;
		
		IptvChannelViewingCounterType(String title, boolean rateCounter) {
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
	
	private HashMap<IptvChannelViewingCounterType, Double> counters = new HashMap<IptvChannelViewingCounterType, Double>();
	/**
	 * Its name is the key for every counter read, so it must be non-null and named before
	 * readCounters runs.
	 */
	private IptvChannelViewing application;
	
	public IptvChannelViewingCounters(L23J2TrafficEmulations traffic, IptvChannelViewing application) {
		// Only the traffic object is passed on, so this constructor sets no port or device.
		super(traffic);
		this.application = application;
		setName("IPTV View");
	}

	public BaseCountersEmulations readCounters() throws Exception {
		getTraffic().iptvChannelViewingGetCounters(application.getName());
		// Counters are requested by ordinal, from ChannelsNumOfChannels at 0 to
		// ChannelsAvgJoinLatency at 17, so inserting a constant shifts every later index.
		for (IptvChannelViewingCounterType c : IptvChannelViewingCounterType
				.values()) {
			set(c, getTraffic().iptvChannelViewingGetCounter(application.getName(), c.ordinal()));
		}
		
		setTestAgainstObject(this);
		return this;
	}

	public void set(IptvChannelViewingCounterType type, Double value) {
		counters.put(type, value);	
	}

	public void set(String type, double value) {
		set(IptvChannelViewingCounterType.valueOf(type), value);		
	}
	
	/**
	 * Unboxing throws NullPointerException for a type that has not been read.
	 */
	public double get(IptvChannelViewingCounterType type) {
		return counters.get(type);
	}
	
	/**
	 * valueOf throws IllegalArgumentException unless the name matches a constant exactly.
	 */
	public double get(String type) {
		return get(IptvChannelViewingCounterType.valueOf(type));
	}
	
	public String toString(IptvChannelViewingCounterType type) {
		return toString(type.title(), counters.get(type));
	}
	
	/**
	 * Lists only stored counters, in HashMap order, each ended by a carriage return and newline.
	 */
	public String toString() {
		StringBuffer b = new StringBuffer();
		for (IptvChannelViewingCounterType c : counters.keySet()) {
			b.append(toString(c));
			b.append("\r\n");
		}
		return b.toString();
	}

	/**
	 * Static title lookup by constant name, usable without reading counters.
	 */
	public static String getTitle(String type) {
		return IptvChannelViewingCounterType.valueOf(type).title();
	}
}
