package jsystem.sysobj.traffic;

import jsystem.sysobj.traffic.phy.L23J2Traffic;

/**
 * A device emulated on a traffic port: a host or a router.
 */
public class TrafficDevice extends L23TrafficBase {

	public enum DeviceRole {
		HOST, ROUTER
	}

	protected L23TrafficPortNew port;
	protected int index;
	protected DeviceRole role;

	public TrafficDevice(L23J2Traffic traffic, L23TrafficPortNew port, int index, String name, DeviceRole role) {
		setTraffic(traffic);
		setName(name);
		this.port = port;
		// Position on its port only: devices on two ports can share an id.
		this.index = index;
		this.role = role;
	}

	public TrafficDevice(L23J2Traffic traffic, L23TrafficPortNew port, int index) {
		// An unnamed host.
		this(traffic, port, index, null, DeviceRole.HOST);
	}

	public L23TrafficPortNew getPort() {
		return port;
	}

	/**
	 * @return the index of the device on its port
	 */
	public int getId() {
		return index;
	}
}
