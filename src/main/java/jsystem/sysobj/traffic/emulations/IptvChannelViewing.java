/*
 * Describes a named application group that defines which channels are viewed: a channel range with
 * a step, an initial start and step, and an optional multicast group. load passes the whole object
 * to the traffic handler. readCounters builds counters tied to this group rather than to a device.
 * Setters store values as given, with no range checks.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficException;
import jsystem.sysobj.traffic.counters.BaseCountersEmulations;
import jsystem.sysobj.traffic.counters.IptvChannelViewingCounters;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

public class IptvChannelViewing extends ApplicationGroup {
	private McastGroup mcastGroup;
	private int channelStart;
	private int channelEnd;
	private int channelStep;
	private int initialStart;
	private int initialStep;

	
	public IptvChannelViewing(L23J2Traffic traffic, String id) {
		super(traffic, id);
		this.mcastGroup = null;
		// By default the range covers channels 1 through 32 in steps of 1, the initial start and
		// step are both 1, and no group is set.
		this.channelStart = 1;
		this.channelEnd = 32;
		this.channelStep = 1;
		this.initialStart = 1;
		this.initialStep = 1;
	}
	
	/**
	 * Hands this object to the handler's setIptvChannelViewing; any TrafficException it raises
	 * reaches the caller.
	 */
	@Override
	public void load() throws TrafficException {
		this.getTraffic().setIptvChannelViewing(this);
	}
	
	/**
	 * Creates new IptvChannelViewingCounters for this group on each call, replacing any earlier
	 * counters, before the base class reads them.
	 */
	@Override
	public BaseCountersEmulations readCounters() throws Exception {
		this.counters = new IptvChannelViewingCounters(getTraffic(), this);
		return super.readCounters();
	}

	public int getChannelStart() {
		return channelStart;
	}

	public void setChannelStart(int channelStart) {
		this.channelStart = channelStart;
	}

	public int getChannelEnd() {
		return channelEnd;
	}

	public void setChannelEnd(int channelEnd) {
		this.channelEnd = channelEnd;
	}

	public int getChannelStep() {
		return channelStep;
	}

	public void setChannelStep(int channelStep) {
		this.channelStep = channelStep;
	}

	public int getInitialStart() {
		return initialStart;
	}

	public void setInitialStart(int initialStart) {
		this.initialStart = initialStart;
	}

	public int getInitialStep() {
		return initialStep;
	}

	public void setInitialStep(int initialStep) {
		this.initialStep = initialStep;
	}

	public McastGroup getMcastGroup() {
		return mcastGroup;
	}

	public void setMcastGroup(McastGroup mcastGroup) {
		this.mcastGroup = mcastGroup;
	}
	
}
