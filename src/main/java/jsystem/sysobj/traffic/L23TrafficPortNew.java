/*
 * Keeps a port's emulated devices in a list where each device's index is its position. The add
 * methods build a device on the port's current driver and append it, and resetSw swaps in an empty
 * list so indexes start again at 0.
 */
package jsystem.sysobj.traffic;

import java.util.ArrayList;

/**
 * A traffic port that holds emulated devices.
 */
public class L23TrafficPortNew extends L23TrafficPort {

	private ArrayList<TrafficDevice> devices = new ArrayList<>();

	public ArrayList<TrafficDevice> devices() {
		return devices;
	}

	public TrafficDevice device(int index) {
		return devices.get(index);
	}

	public void resetSw() throws TrafficException {
		devices = new ArrayList<>();
	}

	public TrafficDevice addHost() {
		// The count is read before the add, so the first host gets "1/1/1 host 0", which matches
		// its index.
		return addHost(getPortName() + " host " + devices.size());
	}

	public TrafficDevice addHost(String name) {
		return addDevice(name, TrafficDevice.DeviceRole.HOST);
	}

	public TrafficDevice addRouter() {
		return addRouter(getPortName() + " router " + devices.size());
	}

	public TrafficDevice addRouter(String name) {
		return addDevice(name, TrafficDevice.DeviceRole.ROUTER);
	}

	protected TrafficDevice addDevice(String name, TrafficDevice.DeviceRole role) {
		// The device keeps the driver the port holds at this moment, so devices are added after
		// the generator's init has handed the ports their driver.
		TrafficDevice device = new TrafficDevice(getTraffic(), this, devices.size(), name, role);
		devices.add(device);
		return device;
	}
}
