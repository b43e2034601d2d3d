/*
 * Holds per-port DHCP, PPPoE and IGMP emulation settings, each built lazily. A create method
 * builds its settings object only while the field is still null and otherwise returns the existing
 * one, so repeated calls share and edit a single instance. The get methods never create anything
 * and return null until the matching create method has run.
 */
package jsystem.sysobj.traffic.emulations;

public class EmulationOptions {
	
	private PortDhcpConfiguration dhcpConfig = null;
	
	private PortPppoeConfiguration pppoeConfig = null;
	
	private PortIgmpConfiguration igmpConfig = null;
	
	public PortDhcpConfiguration createDhcpConfig(){
		if(dhcpConfig == null){
			dhcpConfig = new PortDhcpConfiguration();
		}
		return dhcpConfig;
	}
	
	
	public PortPppoeConfiguration createPppoeConfig(){
		if(pppoeConfig==null){
			pppoeConfig= new PortPppoeConfiguration();
		}
		return pppoeConfig;
	}
	
	public PortIgmpConfiguration createIgmpConfig(){
		if(igmpConfig== null){
			igmpConfig = new PortIgmpConfiguration();
		}
		return igmpConfig;
	}
	
	/**
	 * Non-static inner class, so every instance is tied to an enclosing EmulationOptions and is
	 * built here through createDhcpConfig. Callers change the public default fields directly.
	 */
	public class PortDhcpConfiguration{
		public int requestRate = 100;
		public int releaseRate = 100;
		public int outstandingSessions = 1000;
		public int leaseTime = 60;
		public int retryCount = 4;
		public int messageTimeput = 60;
		public int maxMessageSize = 576;
		public int startingTransactionId = 0;
		public boolean sequencial = true;
		public boolean partialConfig = true;
	}
	
	public class PortPppoeConfiguration{
		/**
		 * The PPPoE side defaults to the client role unless a caller overwrites it.
		 */
		public TrafficEmulation.EmulationRole type = TrafficEmulation.EmulationRole.CLIENT;
		public int connectRate = 100;
		public int disconnectRate = 1000;
		public int outstandingSessions = 100;
		public boolean sequencial = true;
	}
	
	public class PortIgmpConfiguration{
		public int maxOutputRate = 0;
		public int maxSustainedBurst = 0;
		public int calcLatencyDelay = 10;
	}
	
	/**
	 * Returns null if createDhcpConfig has not been called yet.
	 */
	public PortDhcpConfiguration getDhcpConfig() {
		return dhcpConfig;
	}

	public PortPppoeConfiguration getPppoeConfig() {
		return pppoeConfig;
	}

	public PortIgmpConfiguration getIgmpConfig() {
		return igmpConfig;
	}

}
