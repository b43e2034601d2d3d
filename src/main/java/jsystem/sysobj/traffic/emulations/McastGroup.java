/*
 * Describes a multicast group as an IPHeader address plus the name or id given to
 * ApplicationGroup. load hands the whole object to the traffic's setMcastGroup.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficException;
import jsystem.sysobj.traffic.headers.l3.IPHeader;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

/**
 * Multicast Group configuration.
 */

public class McastGroup extends ApplicationGroup {
	private IPHeader group;

	public McastGroup(L23J2Traffic traffic, String id) {
		super(traffic, id);

		group = new IPHeader();
		// The length is set only on the header made here; a header passed to setGroup later keeps
		// whatever length it carries.
		group.setLength(32);
	}

	@Override
	public void load() throws TrafficException {
		getTraffic().setMcastGroup(this);
	}

	/* Getters & Setters */
	public IPHeader getGroup() {
		return group;
	}

	public void setGroup(IPHeader group) {
		this.group = group;
	}

}
