/*
 * Base for named emulation groups bound to a traffic object. Subclasses implement load and must
 * assign counters before readCounters is called. readCounters refreshes the counters, reports
 * their text under the group's name and returns them.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.L23TrafficBase;
import jsystem.sysobj.traffic.TrafficException;
import jsystem.sysobj.traffic.counters.BaseCountersEmulations;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

public abstract class ApplicationGroup extends L23TrafficBase  {

	public abstract void load() throws TrafficException;
	
	protected BaseCountersEmulations counters;
	
	public ApplicationGroup(L23J2Traffic traffic, String name) {
		setTraffic(traffic);
		setName(name);
	}
	
	public BaseCountersEmulations readCounters() throws Exception {
		counters.readCounters();
		report.report(counters.getName() + " counters for group " + getName(), counters.toString(), true);
		return counters;
	}
	
	public BaseCountersEmulations getCounters() {
		return counters;
	}

	@Override
	public L23J2TrafficEmulations getTraffic() {
		return (L23J2TrafficEmulations) super.getTraffic();
	}
}
