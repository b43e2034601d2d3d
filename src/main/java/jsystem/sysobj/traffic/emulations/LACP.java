/*
 * Models one LACP actor on a traffic port and forwards its session control, status and counter
 * requests to the traffic object. The requests carry the hub, slot and port numbers that the base
 * constructor takes from that port. Actor settings and the link to a LacpGroup are plain fields
 * with getters and setters. sessionControl sends the command's enum ordinal, and getStatus maps
 * the returned integer back to LacpStatus. readCounters fills a fresh LacpCounters and then lets
 * the base class refresh and report it.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.L23TrafficPortNew;
import jsystem.sysobj.traffic.counters.BaseCountersEmulations;
import jsystem.sysobj.traffic.counters.LacpCounters;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

/**
 * LACP emulation.
 */

public class LACP extends TrafficEmulation {

	/**
	 * sessionControl sends the ordinal of these constants, so their order is the numeric command
	 * value; reordering them changes which command is sent.
	 */
	public enum LacpControl {
		START, STOP, RESUME
	}

	public enum LacpTimeout {
		SHORT, LONG
	}

	public enum LacpActivity {
		PASSIVE, ACTIVE
	}

	/**
	 * getStatus matches the returned integer against these ordinals, so the order fixes the
	 * encoding: 1 is EXCHANGE and 2 is UP.
	 */
	public enum LacpStatus {
		DOWN, EXCHANGE, UP
	}

	private String macAddress = "00:00:00:00:00:00";
	private int actorPort = 0;
	private int actorPortPriority = 1;
	private int actorKey = 1;
	private LacpTimeout timeout = LacpTimeout.LONG;
	private LacpActivity activity = LacpActivity.ACTIVE;

	private LacpGroup group = null;
	
	/**
	 * The base class keeps only the hub, slot and port numbers, so the port object is kept here
	 * for readCounters to name the counters after it.
	 */
	L23TrafficPortNew p;

	public LACP(L23J2Traffic traffic, L23TrafficPortNew port) {
		// The role is null and the parent is a port, so the base constructor takes its port branch
		// and leaves dev unset.
		super(traffic, port, null);
		p = port;
	}

	/**
	 * Control LACP session
	 * 
	 * @param command
	 * @throws Exception
	 */
	public void sessionControl(LacpControl command) throws Exception {
		getTraffic().lacpSessionControl(command.ordinal(), hub, slot, port);
	}

	/**
	 * Get LACP session status
	 * 
	 * @return - Enum LacpStatus {DOWN, EXCHANGE, UP}
	 * @throws Exception
	 */
	public LacpStatus getStatus() throws Exception {
		int status = getTraffic().lacpGetStatus(hub, slot, port);
		// Example: 1 gives EXCHANGE and 2 gives UP, while 0 or any other value, negative ones
		// included, falls through to DOWN.
		if (status == LacpStatus.EXCHANGE.ordinal())
			return LacpStatus.EXCHANGE;
		else if (status == LacpStatus.UP.ordinal())
			return LacpStatus.UP;
		else
			return LacpStatus.DOWN;
	}
	
	/**
	 * Get all counters from port
	 * 
	 * @throws Exception
	 */
	@Override
	public BaseCountersEmulations readCounters() throws Exception {
		// lacpGetCounters is called before the per-type reads below, and each type is then read by
		// its ordinal.
		getTraffic().lacpGetCounters(hub, slot, port);
		
		counters = new LacpCounters();
		counters.setName(p.getPortName());
		
		for (LacpCounters.LacpCounterType type : LacpCounters.LacpCounterType.values()) {
			((LacpCounters)counters).set(type, getTraffic().lacpGetCounter(hub, slot, port, type.ordinal()));
		}
		// The base method calls readCounters on the counters object and reports it, so counters
		// must be assigned above before this call.
		return super.readCounters();
	}
	
	public int getActorPort() {
		return actorPort;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public void setActorPort(int actorPort) {
		this.actorPort = actorPort;
	}

	public int getActorPortPriority() {
		return actorPortPriority;
	}

	public void setActorPortPriority(int actorPortPriority) {
		this.actorPortPriority = actorPortPriority;
	}

	public int getActorKey() {
		return actorKey;
	}

	public void setActorKey(int actorKey) {
		this.actorKey = actorKey;
	}

	public LacpTimeout getTimeout() {
		return timeout;
	}

	public void setTimeout(LacpTimeout timeout) {
		this.timeout = timeout;
	}

	public LacpActivity getActivity() {
		return activity;
	}

	public void setActivity(LacpActivity activity) {
		this.activity = activity;
	}

	public LacpGroup getGroup() {
		return group;
	}

	public void setGroup(LacpGroup group) {
		this.group = group;
	}
	
}
