/*
 * Describes a named application group for channel-zapping behavior. It holds whether to zap and
 * then view, the zap direction, how the zap interval is measured, the interval, the number of
 * changes before viewing, the view duration, a leave-join delay and join and leave latency
 * thresholds. load passes the object to the traffic handler. readCounters builds counters tied to
 * this group.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficException;
import jsystem.sysobj.traffic.counters.BaseCountersEmulations;
import jsystem.sysobj.traffic.counters.IptvViewingBehaviorCounters;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

public class IptvViewingBehavior extends ApplicationGroup{
	
	static public enum ZapDirection{
		UP, DOWN, RANDOM
	}
	
	static public enum ZapIntervalType{
		LEAVE_TO_LEAVE, MULTICAST_PKT_TO_LEAVE, UNICAST_PKT_TO_LEAVE
	}
	
	private boolean zapAndView;
	private ZapDirection zapDirection;
	private ZapIntervalType zapIntervalType;
	private int interval; //Time interval between 2 channel changes
	private int changesBeforeView;
	private int viewDuration; // Time interval to be in channel
	private int leaveJoinDelay;
	private int joinLatencyThreshold;
	private int leaveLatencyThreshold;
	
	
	public IptvViewingBehavior(L23J2Traffic traffic, String id) {
		super(traffic, id);
		this.zapAndView = false;
		this.zapDirection = ZapDirection.UP;
		this.zapIntervalType = ZapIntervalType.LEAVE_TO_LEAVE;
		// Defaults are zap-and-view off, upward direction, leave-to-leave interval type, interval
		// 5000, five changes before viewing, and view duration 10.
		this.interval = 5000;
		this.changesBeforeView = 5;
		this.viewDuration = 10;
		// These delay and threshold fields are separate from the ones on IPTV, which start at 0,
		// 5000 and 5000. Here they start at 0, 300 and 3000, and nothing in this code copies one
		// set into the other.
		this.leaveJoinDelay = 0;
		this.joinLatencyThreshold = 300;
		this.leaveLatencyThreshold = 3000;
	}
	
	/**
	 * Hands this object to the handler's setIptvViewingBehavior; any TrafficException it raises
	 * reaches the caller.
	 */
	@Override
	public void load() throws TrafficException {
		this.getTraffic().setIptvViewingBehavior(this);
		
	}
	
	/**
	 * Creates new IptvViewingBehaviorCounters for this group on every call, so earlier counter
	 * values are not reused, then lets the base class do the read.
	 */
	@Override
	public BaseCountersEmulations readCounters() throws Exception {
		this.counters = new IptvViewingBehaviorCounters(getTraffic(), this);
		return super.readCounters();
	}

	public boolean isZapAndView() {
		return zapAndView;
	}

	public void setZapAndView(boolean zapAndView) {
		this.zapAndView = zapAndView;
	}

	public ZapDirection getZapDirection() {
		return zapDirection;
	}

	public void setZapDirection(ZapDirection zapDirection) {
		this.zapDirection = zapDirection;
	}

	public ZapIntervalType getZapIntervalType() {
		return zapIntervalType;
	}

	public void setZapIntervalType(ZapIntervalType zapIntervalType) {
		this.zapIntervalType = zapIntervalType;
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public int getViewDuration() {
		return viewDuration;
	}

	public void setViewDuration(int viewDuration) {
		this.viewDuration = viewDuration;
	}

	public int getLeaveJoinDelay() {
		return leaveJoinDelay;
	}

	public void setLeaveJoinDelay(int leaveJoinDelay) {
		this.leaveJoinDelay = leaveJoinDelay;
	}

	public int getChangesBeforeView() {
		return changesBeforeView;
	}

	public void setChangesBeforeView(int changesBeforeView) {
		this.changesBeforeView = changesBeforeView;
	}

	public int getJoinLatencyThreshold() {
		return joinLatencyThreshold;
	}

	public void setJoinLatencyThreshold(int joinLatencyThreshold) {
		this.joinLatencyThreshold = joinLatencyThreshold;
	}

	public int getLeaveLatencyThreshold() {
		return leaveLatencyThreshold;
	}

	public void setLeaveLatencyThreshold(int leaveLatencyThreshold) {
		this.leaveLatencyThreshold = leaveLatencyThreshold;
	}

}
