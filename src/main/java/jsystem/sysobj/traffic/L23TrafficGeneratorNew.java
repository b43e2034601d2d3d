package jsystem.sysobj.traffic;

import java.util.ArrayList;
import java.util.List;

/**
 * The traffic generator: its ports, set by JSystem from the SUT, and the traffic driver they share.
 */
public class L23TrafficGeneratorNew extends L23TrafficBase {

	/**
	 * Both the array and its entries may be null, and getPorts() skips them, so getPorts()[i] need
	 * not be port[i].
	 */
	public L23TrafficPortNew[] port;

	/**
	 * Hands the traffic to every port, then resets them.
	 */
	@Override
	public void init() throws Exception {
		super.init();
		for (L23TrafficPortNew p : getPorts()) {
			p.setTraffic(getTraffic());
		}
		resetSw();
	}

	public void resetSw() throws TrafficException {
		// Requires setTraffic() first: the traffic is dereferenced before any port is reset.
		getTraffic().resetSw();
		for (L23TrafficPortNew p : getPorts()) {
			p.resetSw();
		}
	}

	/**
	 * @return the indexes of the port entries that are set
	 */
	public List<Integer> getPortIndexes() {
		List<Integer> indexes = new ArrayList<>();
		for (int i = 0; port != null && i < port.length; i++) {
			if (port[i] != null) {
				indexes.add(i);
			}
		}
		return indexes;
	}

	public L23TrafficPortNew[] getPorts() {
		// Builds a new array on each call, in index order.
		return getPortIndexes().stream().map(i -> port[i]).toArray(L23TrafficPortNew[]::new);
	}

	public int getTotalCountOfDevices() {
		int count = 0;
		for (L23TrafficPortNew p : getPorts()) {
			count += p.devices().size();
		}
		return count;
	}
}
