package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.counters.BaseCountersEmulations;
import jsystem.sysobj.traffic.counters.IgmpCounters;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

/**
 * This class represent an IGMP emulation.
 */
public class IGMP extends TrafficEmulation {

	static public enum McastVersion {
		IGMPv1, IGMPv2, IGMPv3
	}

	/**
	 * Possible operation to apply on IGMP session.
	 */
	static public enum IgmpControl {
		/**
		 * sessionCcontrol sends the ordinal, so StartQuerier is 0 through Leave at 4. Keep this
		 * order.
		 */
		StartQuerier, StopQuerier, Join, Rejoin, Leave
	}
	
	private McastVersion version; 

	/**
	 * Default construction.
	 * 
	 * @param traffic
	 * @param dev
	 * @param role
	 */
	public IGMP(L23J2Traffic traffic, TrafficDevice dev,
			EmulationRole role) {
		super(traffic, dev, role);
		// Both hosts and servers start at IGMPv2. setVersion can change it before loading.
		version = McastVersion.IGMPv2;
	}

	/**
	 * Controls the IGMP session.
	 * 
	 * @param command
	 *            The control operation, one of IgmpControl Enum
	 * @throws Exception
	 */
	public void sessionCcontrol(IgmpControl command) throws Exception {
		getTraffic().igmpSessionControl(command.ordinal(), hub, slot,
				port, device);
	}

	@Override
	public BaseCountersEmulations readCounters() throws Exception {
		// Each read replaces the previous counters with a new object for this device.
		this.counters = new IgmpCounters(getTraffic(), this.dev);
		return super.readCounters();
	}

	public McastVersion getVersion() {
		return version;
	}

	public void setVersion(McastVersion version) {
		this.version = version;
	}

}
