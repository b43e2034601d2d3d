/*
 * Holds the LACP system-level actor settings, a priority and a system ID, under a group name. load
 * passes the whole object to the traffic's setLacpGroup, so it sees the values set before load is
 * called. LACP ports point at a group through their own setGroup.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficException;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

/**
 * LACP group configuration.
 */

public class LacpGroup extends ApplicationGroup {
	private int actorSystemPriority = 1;
	private String actorSystemId = "00:00:00:00:00:01";

	public LacpGroup(L23J2Traffic traffic, String name) {
		super(traffic, name);
	}

	@Override
	public void load() throws TrafficException {
		// The traffic object receives this instance itself, not a copy of its fields.
		getTraffic().setLacpGroup(this);
	}

	public int getActorSystemPriority() {
		return actorSystemPriority;
	}

	public void setActorSystemPriority(int actorSystemPriority) {
		this.actorSystemPriority = actorSystemPriority;
	}

	public String getActorSystemId() {
		return actorSystemId;
	}

	public void setActorSystemId(String actorSystemId) {
		this.actorSystemId = actorSystemId;
	}
}
