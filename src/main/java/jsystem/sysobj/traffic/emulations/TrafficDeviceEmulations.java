/*
 * A traffic device that holds at most one emulation of each class, in a map keyed by that class.
 * The add methods build the emulation by reflection, using its (L23J2Traffic, TrafficDevice)
 * constructor, and pass in the device's traffic and the device itself. The emulation's base
 * constructor then reads this device's id and port. The getters cast by key, and for the PPPoE,
 * DHCP and IGMP pairs they prefer the client or host over the server.
 */
package jsystem.sysobj.traffic.emulations;

import java.util.HashMap;

import jsystem.sysobj.traffic.L23TrafficPortNew;
import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

public class TrafficDeviceEmulations extends TrafficDevice {
	// emulations
	private HashMap<Class<? extends TrafficEmulation>, TrafficEmulation> emulations;
	
	public TrafficDeviceEmulations(L23J2Traffic traffic, L23TrafficPortNew port, int index, String name, DeviceRole type) {
		super(traffic, port, index, name, type);
		
		// Both constructors create the map, so the add and get methods can use it with either one.
		emulations = new HashMap<Class<? extends TrafficEmulation>, TrafficEmulation>();
	}
	
	public TrafficDeviceEmulations(L23J2Traffic traffic, L23TrafficPortNew port, int index) {
		super(traffic, port, index);
		
		emulations = new HashMap<Class<? extends TrafficEmulation>, TrafficEmulation>();
	}

	@Override
	public L23J2TrafficEmulations getTraffic() {
		// This cast requires the device to have been given an L23J2TrafficEmulations.
		return (L23J2TrafficEmulations)super.getTraffic();
	}
	
	/* Emulations */
	public PppoeClient addPppoeClient() throws Exception {
		return (PppoeClient)addEmulation(PppoeClient.class);
	}
	
	public PppoeServer addPppoeServer() throws Exception {
		return (PppoeServer)addEmulation(PppoeServer.class);
	}
	
	public DhcpClient addDhcpClient() throws Exception {
		return (DhcpClient)addEmulation(DhcpClient.class);
	}
	
	public DhcpServer addDhcpServer() throws Exception {
		return (DhcpServer)addEmulation(DhcpServer.class);
	}
	
	public IgmpHost addIgmpHost() throws Exception {
		return (IgmpHost)addEmulation(IgmpHost.class);
	}
	
	public IgmpServer addIgmpServer() throws Exception {
		return (IgmpServer)addEmulation(IgmpServer.class);
	}
	
	public IPTV addIptv() throws Exception {
		return (IPTV)addEmulation(IPTV.class);
	}
	
	public EOAM addEoam() throws Exception {
		return (EOAM)addEmulation(EOAM.class);
	}
	
	public <T extends TrafficEmulation> TrafficEmulation addEmulation(Class<T> emulation) throws Exception {
		// Needs a public constructor with exactly these parameter types, and reflection errors
		// propagate as exceptions. Adding a class again replaces the earlier instance under that
		// key.
		emulations.put(emulation, emulation.getConstructor(L23J2Traffic.class, TrafficDevice.class).newInstance(getTraffic(), this));
		return emulations.get(emulation);
	}

	@Override
	public L23TrafficPortEmulations getPort() {
		// This cast requires the port to be an L23TrafficPortEmulations.
		return (L23TrafficPortEmulations)port;
	}
	
	public PPPoE getPppoe() {
		// Returns the client if one is registered, otherwise the server, or null when neither is.
		return getEmulations().get(PppoeClient.class) != null
				? (PPPoE)getEmulations().get(PppoeClient.class) : (PPPoE)getEmulations().get(PppoeServer.class);
	}
	
	public DHCP getDhcp() {
		return getEmulations().get(DhcpClient.class) != null
				? (DHCP)getEmulations().get(DhcpClient.class) : (DHCP)getEmulations().get(DhcpServer.class);
	}
	
	public IGMP getIgmp() {
		return getEmulations().get(IgmpHost.class) != null
				? (IGMP)getEmulations().get(IgmpHost.class) : (IGMP)getEmulations().get(IgmpServer.class);
	}
	
	public IPTV getIptv() {
		// Returns null when no IPTV emulation has been added.
		return (IPTV)getEmulations().get(IPTV.class);
	}
	
	public EOAM getEoam() {
		return (EOAM)getEmulations().get(EOAM.class);
	}

	/**
	 * Returns the live map, so changes made by a caller affect this device.
	 */
	public HashMap<Class<? extends TrafficEmulation>, TrafficEmulation> getEmulations() {
		return emulations;
	}
}
