/*
 * Holds DHCP session counters for a whole port or for one emulated client or server device,
 * reading them from the emulation traffic object into a map keyed by counter type. Each counter
 * type carries three flags that pick the subsets it belongs to. values() chooses the subset from
 * how the object was built. readCounters first triggers a bulk fetch and then pulls each counter
 * of that subset by its enum ordinal.
 */
package jsystem.sysobj.traffic.counters;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import jsystem.sysobj.traffic.L23TrafficPortNew;
import jsystem.sysobj.traffic.TrafficException;
import jsystem.sysobj.traffic.emulations.DhcpClient;
import jsystem.sysobj.traffic.emulations.L23J2TrafficEmulations;
import jsystem.sysobj.traffic.emulations.TrafficEmulation;

public class DhcpCounters extends BaseCountersEmulations {
	
	public enum DhcpCounterType implements CounterOperations{
		CurrentBoundCount("DHCP Number of sessions that are currently bound", true, true, true),
		CurrentIdleCount("DHCP The number of DHCP sessions currently in the Idle state", true, true, false),
		TotalBoundCount("DHCP Total number of bound sessions", true, true, true),
		TotalFailedCount("DHCP Total number of failed sessions", true, true, false),
		BindRate("DHCP Total The binding rate in sessions per second", true, true, false),
		MinSetupTime("DHCP Minimum setup time that was required to bind a session (in milliseconds)", true, false, false),
		AvgSetupTime("DHCP Average setup time that was required to bind a session (in milliseconds)", true, false, false),
		MaxSetupTime("DHCP Maximum setup time that was required to bind a session (in milliseconds)", true, false, false);

		private String title;
		/**
		 * Flags for whether the counter applies at port level, to a client device and to a server
		 * device; the setters change the shared enum constant, so a change affects every
		 * DhcpCounters object at once.
		 */
		private boolean port;
		private boolean client;
		private boolean server;
		
		DhcpCounterType(String title, boolean port, boolean client, boolean server) {
			this.title = title;
			this.port = port;
			this.client = client;
			this.server = server;
		}

		public String title() {
			return title;
		}

		/**
		 * Every DHCP counter reports itself as a non-rate counter, whatever its title says.
		 */
		public boolean isRateCounter() {
			return false;
		}
		
		public boolean isPort() {
			return port;
		}

		public void setPort(boolean port) {
			this.port = port;
		}

		public boolean isClient() {
			return client;
		}

		public void setClient(boolean client) {
			this.client = client;
		}

		public boolean isServer() {
			return server;
		}

		public void setServer(boolean server) {
			this.server = server;
		}

		/**
		 * Keeps, in declaration order, the constants whose flag getter (invoked by reflection)
		 * returns true; for example isServer yields only CurrentBoundCount and TotalBoundCount.
		 */
		private static ArrayList<DhcpCounterType> partialValues(Method isInSet) throws Exception {
			ArrayList<DhcpCounterType> values = new ArrayList<DhcpCounterType>();
			for (DhcpCounterType c : values()) {
				if ((Boolean) isInSet.invoke(c)) {
					values.add(c);
				}
			}
			return values;
		}
		
		public static ArrayList<DhcpCounterType> portValues() throws Exception {
			return partialValues(DhcpCounterType.class.getMethod("isPort"));
		}

		public static ArrayList<DhcpCounterType> clientValues() throws Exception {
			return partialValues(DhcpCounterType.class.getMethod("isClient"));
		}

		public static ArrayList<DhcpCounterType> serverValues() throws Exception {
			return partialValues(DhcpCounterType.class.getMethod("isServer"));
		}
	}
	
	private HashMap<DhcpCounterType, Double> counters = new HashMap<DhcpCounterType, Double>();
	/**
	 * Null for port-level counters; otherwise the emulation whose type selects client or server
	 * counters.
	 */
	private TrafficEmulation application = null;

	public DhcpCounters(L23J2TrafficEmulations traffic, L23TrafficPortNew port) {
		super(traffic, port);
		setName("DHCP Port " + port.getPortName());
	}

	/**
	 * The device and its port both come from the application, so the application must have a
	 * device.
	 */
	public DhcpCounters(L23J2TrafficEmulations traffic, TrafficEmulation application) {
		super(traffic, application.getDev());
		this.application = application;
		setName("DHCP Device " + device.getName());
	}
	
	/**
	 * A port object gets all eight types, a DhcpClient gets the first five, and any other
	 * application gets the two server types; a reflection failure returns null.
	 */
	private ArrayList<DhcpCounterType> values() {
		try {
			if (application != null) {
				if (application instanceof DhcpClient) {
					return DhcpCounterType.clientValues();
				} else {
					return DhcpCounterType.serverValues();
				}
			} else {
				return DhcpCounterType.portValues();
			}
		} catch (Exception e) {
			return null;
		}
	}
	
	public DhcpCounters readCounters() throws TrafficException {
		getTraffic().dhcpGetCounters(port.getHub(), port.getSlot(),
				port.getPort(), device != null ? device.getId() : TrafficEmulation.PORT_COUNTERS);
		// Each counter is requested by its ordinal even inside a subset, so a server device asks
		// for indices 0 and 2; reordering the constants changes which index is requested.
		for (DhcpCounterType c : values()) {
			set(c, getTraffic().dhcpGetCounter(port.getHub(), port.getSlot(),
					port.getPort(), device != null ? device.getId() : TrafficEmulation.PORT_COUNTERS,
					c.ordinal()));
		}
		setTestAgainstObject(this);
		return this;
	}

	public void set(DhcpCounterType type, Double value) {
		counters.put(type, value);	
	}
	
	/**
	 * valueOf needs the exact constant name and throws IllegalArgumentException otherwise.
	 */
	public void set(String type, double value) {
		set(DhcpCounterType.valueOf(type), value);	
	}

	/**
	 * Unboxes the stored value, so a type outside this object's subset (e.g. MaxSetupTime on a
	 * server device) or one not yet read throws NullPointerException.
	 */
	public double get(DhcpCounterType type) {
		return counters.get(type);
	}
	
	public double get(String type) {
		return get(DhcpCounterType.valueOf(type));
	}

	public String toString() {
		return super.toString() + CountersUtils.toString(DhcpCounterType.class, counters);
	}
}
