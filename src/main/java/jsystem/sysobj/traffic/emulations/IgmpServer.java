/*
 * Holds the querier-side settings of an IGMP server emulation that always runs in the server role.
 * It carries robustness, query timing and last-member query values. The IGMP version and session
 * control come from IGMP, where the version starts as IGMPv2.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

/**
 * This class represent a IGMP server.
 */
public class IgmpServer extends IGMP {

	private int robustnessVariable;

	private int queryInterval;

	private int queryResponseInterval;

	private int startupQueryCount;

	/**
	 * The constructor does not set this or lastMemberQueryCount, so both start at zero until a
	 * setter is called.
	 */
	private int lastMemberQueryInterval;

	private int lastMemberQueryCount;

	/**
	 * Construct IgmpServer object.
	 * 
	 * @param traffic
	 *            - traffic handler.
	 * @param dev
	 *            - Device object for the port.
	 */
	public IgmpServer(L23J2Traffic traffic, TrafficDevice dev) {
		
		// The role is fixed to server; callers cannot choose it.
		super(traffic, dev, EmulationRole.SERVER);
		// Defaults are robustness 2, query interval 125, query response interval 10000 and startup
		// query count 2.
		robustnessVariable = 2;
		queryInterval = 125;
		queryResponseInterval = 10000;
		startupQueryCount = 2;
	}

	public int getRobustnessVariable() {
		return robustnessVariable;
	}

	public void setRobustnessVariable(int robustnessVariable) {
		this.robustnessVariable = robustnessVariable;
	}

	public int getQueryInterval() {
		return queryInterval;
	}

	public void setQueryInterval(int queryInterval) {
		this.queryInterval = queryInterval;
	}

	public int getQueryResponseInterval() {
		return queryResponseInterval;
	}

	public void setQueryResponseInterval(int queryResponseInterval) {
		this.queryResponseInterval = queryResponseInterval;
	}

	public int getStartupQueryCount() {
		return startupQueryCount;
	}

	public void setStartupQueryCount(int startupQueryCount) {
		this.startupQueryCount = startupQueryCount;
	}

	public int getLastMemberQueryInterval() {
		return lastMemberQueryInterval;
	}

	public void setLastMemberQueryInterval(int lastMemberQueryInterval) {
		this.lastMemberQueryInterval = lastMemberQueryInterval;
	}

	public int getLastMemberQueryCount() {
		return lastMemberQueryCount;
	}

	public void setLastMemberQueryCount(int lastMemberQueryCount) {
		this.lastMemberQueryCount = lastMemberQueryCount;
	}

}
