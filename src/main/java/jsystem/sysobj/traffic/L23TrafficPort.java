/*
 * Places a generator port on the chassis by hub, slot and port numbers, and names it from those
 * numbers when it has no name of its own.
 */
package jsystem.sysobj.traffic;

/**
 * A port of the traffic generator, at hub/slot/port.
 */
public class L23TrafficPort extends L23TrafficBase {

	protected int hub;
	protected int slot;
	protected int port;

	public String getPortName() {
		// With no name set, hub 1, slot 1 and port 2 give "1/1/2".
		return getName() != null ? getName() : hub + "/" + slot + "/" + port;
	}

	public int getHub() {
		return hub;
	}

	public void setHub(int hub) {
		this.hub = hub;
	}

	public int getSlot() {
		return slot;
	}

	public void setSlot(int slot) {
		this.slot = slot;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}
}
