/*
 * A stream path whose destination can be a multicast group as well as a device.
 * getDestinationMcast hands the group back, and StreamPathsEmulations collects these groups.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.StreamPath;
import jsystem.sysobj.traffic.TrafficDevice;

public class StreamPathEmulations extends StreamPath {

	public StreamPathEmulations(TrafficDevice src, TrafficDevice dst) {
		super(src, dst);
	}

	public StreamPathEmulations(TrafficDevice src, McastGroup mcast) {
		// This constructor sets source and destination through setters and does not call the
		// two-device base constructor.
		setSourceDevice(src);
		setDestinationMcastGroup(mcast);
	}

	public void setDestinationMcastGroup(McastGroup mcast) {
		this.destination = mcast;
	}

	public McastGroup getDestinationMcast() {
		// Returns null when the destination is not a McastGroup, for example a device; the
		// collecting method drops those nulls.
		return destination instanceof McastGroup ? (McastGroup)destination : null;
	}	
}
