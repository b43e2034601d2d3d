/*
 * Collects the counters of one IPTV viewing-behavior application, found by the application's name
 * rather than by a port. readCounters asks the traffic object to fetch the counters for that name.
 * It then reads each counter by its enum ordinal into the map and registers the object as its own
 * test-against object. get, toString and getTitle work from the same enum, and their string
 * overloads resolve names with Enum.valueOf. Each constant carries a display title and a rate
 * flag.
 */
package jsystem.sysobj.traffic.counters;

import java.util.HashMap;

import jsystem.sysobj.traffic.emulations.IptvViewingBehavior;
import jsystem.sysobj.traffic.emulations.L23J2TrafficEmulations;

public class IptvViewingBehaviorCounters extends BaseCountersEmulations {

	/**
	 * The ordinal is the counter index sent to iptvViewingBehaviorGetCounter:
	 * ProfileNumOfChannelChanges is 0, ProfileTotalPkts is 1 and ProfileAvgJoinLatency is 16.
	 * Constant order must therefore follow the traffic layer's indices.
	 */
	public enum IptvViewingBehaviorCounterType {

		ProfileNumOfChannelChanges                    ("Number of channel changes in the test", false),
		ProfileTotalPkts                              ("Total number of packets received", false),  
		ProfileTotalPktRate                           ("Total packet receive rate", false),
		ProfileDuplicateJoins                         ("Number of times that a Join message was sent for a channel for which multicast packets were already being received", false),
		ProfileErroredStreams                         ("Number of errored streams received", false),
		ProfileJoinFailures                           ("Number of times that a channel was joined but no multicast data for the channel was received", false),
		ProfileDroppedFrameCount                      ("Total number of packets lost in transit", false),
		ProfileReorderedFrameCount                    ("Total number of packets re-ordered", false),
		ProfileDuplicateFrameCount                    ("Total number of duplicate packets aggregated", false),
		ProfileLateFrameCount                         ("Total number of late packets", false),
		ProfilePrbsErrorCount                         ("Total number of pseudo-random binary sequence errored packets", false),
		ProfileMinLeaveLatency                        ("Minimum time (msec) between first Leave message and last data packets", false),
		ProfileMaxLeaveLatency                        ("Maximum time (msec) between first Leave message and last data packets", false),
		ProfileAvgLeaveLatency                        ("Average time (msec) between first Leave message and last data packets", false),
		ProfileMinJoinLatency                         ("Minimum time (msec) between first Join message and first data packets", false),
		ProfileMaxJoinLatency                         ("Maximum time (msec) between first Join message and first data packets", false),
		ProfileAvgJoinLatency                         ("Average time (msec) between first Join message and first data packets", false);

		private String title;
		/**
		 * False for every one of the 17 constants declared above.
		 */
		private boolean rateCounter;
		IptvViewingBehaviorCounterType(String title, boolean rateCounter) {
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

	private HashMap<IptvViewingBehaviorCounterType, Double> counters = new HashMap<IptvViewingBehaviorCounterType, Double>();

	/**
	 * Only its name is used, as the key for both the bulk fetch and each per-counter read.
	 */
	private IptvViewingBehavior application;

	public IptvViewingBehaviorCounters(L23J2TrafficEmulations traffic, IptvViewingBehavior application) {
		// Uses the base constructor that takes only the traffic object; no port is passed, because
		// the application name identifies the counters.
		super(traffic);
		this.application = application;
		setName("IPTV View");
	}

	@Override
	public BaseCountersEmulations readCounters() throws Exception {
		// The bulk fetch by application name comes before the per-index reads below, which use the
		// same name.
		getTraffic().iptvViewingBehaviorGetCounters(application.getName());
		for (IptvViewingBehaviorCounterType c : IptvViewingBehaviorCounterType.values())
			set(c, getTraffic().iptvViewingBehaviorGetCounter(application.getName(), c.ordinal()));
		setTestAgainstObject(this);
		return this;
	}

	public void set(IptvViewingBehaviorCounterType type, Double value) {
		counters.put(type, value);
	}

	/**
	 * The double is autoboxed to Double; valueOf throws IllegalArgumentException for a name that
	 * is not a constant.
	 */
	public void set(String type, double value) {
		set(IptvViewingBehaviorCounterType.valueOf(type), value);
	}

	/**
	 * Unboxing a missing entry throws NullPointerException, so call this only after readCounters
	 * or set.
	 */
	public double get(IptvViewingBehaviorCounterType type) {
		 return counters.get(type);
	}

	public double get(String type) {
		 return get(IptvViewingBehaviorCounterType.valueOf(type));
	}

	public String toString(IptvViewingBehaviorCounterType type) {
		return toString(type.title(), counters.get(type));
	}

	public String toString() {
		StringBuffer b = new StringBuffer();
		// Follows the HashMap's key order, so lines come out in no fixed order; each line ends
		// with CR LF.
		for (IptvViewingBehaviorCounterType c : counters.keySet()) {
			b.append(toString(c));
			b.append("\r\n");
		}
		return b.toString();
	}

	/**
	 * Static, so a title can be looked up by constant name without an instance.
	 */
	public static String getTitle(String type) {
		return IptvViewingBehaviorCounterType.valueOf(type).title();
	}
	
}
