/*
 * Holds the settings of an IGMP host emulation that always runs in the client role. It names the
 * multicast group to use and carries flags for leave and join behavior, report packing, latency
 * calculation and immediate response, plus an unsolicited report interval. The IGMP version and
 * session control come from IGMP, where the version starts as IGMPv2.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

/**
 * This class represent a IGMP host.
 */
public class IgmpHost extends IGMP {

	/**
	 * Stays null until setMcastGroup is called; the constructor does not pick a group.
	 */
	private McastGroup mcastGroup;

	private boolean forceLeave;

	private boolean forceRobustJoin;

	private boolean forceSimpleJoin;

	/**
	 * The constructor does not assign this, so it starts at the Java default of false like the
	 * other flags.
	 */
	private boolean packReports;

	private int unsolicitedReportInterval;

	private boolean calcLatency;
	
	private boolean immediateResponse;

	/**
	 * Construct IgmpHost object.
	 * 
	 * @param traffic
	 *            - traffic handler.
	 * @param dev
	 *            - Device object for the port.
	 */
	public IgmpHost(L23J2Traffic traffic, TrafficDevice dev) {
		
		// The role is fixed to client; callers cannot choose it.
		super(traffic, dev, EmulationRole.CLIENT);
		
		mcastGroup = null;
		forceLeave = false;
		forceRobustJoin = false;
		forceSimpleJoin = false;
		// The report interval starts at 10, and every other listed field starts false or null.
		unsolicitedReportInterval = 10;
		calcLatency = false;
		immediateResponse = false;
	}

	public boolean isForceLeave() {
		return forceLeave;
	}

	public McastGroup getMcastGroup() {
		return mcastGroup;
	}

	public void setMcastGroup(McastGroup mcastGroup) {
		this.mcastGroup = mcastGroup;
	}

	public void setForceLeave(boolean forceLeave) {
		this.forceLeave = forceLeave;
	}

	public boolean isForceRobustJoin() {
		return forceRobustJoin;
	}

	public void setForceRobustJoin(boolean forceRobustJoin) {
		this.forceRobustJoin = forceRobustJoin;
	}

	public boolean isForceSimpleJoin() {
		return forceSimpleJoin;
	}

	public void setForceSimpleJoin(boolean forceSimpleJoin) {
		this.forceSimpleJoin = forceSimpleJoin;
	}

	public int getUnsolicitedReportInterval() {
		return unsolicitedReportInterval;
	}

	public void setUnsolicitedReportInterval(int unsolicitedReportInterval) {
		this.unsolicitedReportInterval = unsolicitedReportInterval;
	}

	public boolean isCalcLatency() {
		return calcLatency;
	}

	public void setCalcLatency(boolean calcLatency) {
		this.calcLatency = calcLatency;
	}

	public boolean isPackReports() {
		return packReports;
	}

	public void setPackReports(boolean packReports) {
		this.packReports = packReports;
	}

	public boolean isImmediateResponse() {
		return immediateResponse;
	}

	public void setImmediateResponse(boolean immediateResponse) {
		this.immediateResponse = immediateResponse;
	}


}
