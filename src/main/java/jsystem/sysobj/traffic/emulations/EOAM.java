package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

/**
 * An EOAM endpoint emulation. It always takes the SERVER role, because its only constructor passes
 * SERVER.
 */
public class EOAM extends TrafficEmulation{

	/**
	 * define next hop for testing scenario
	 */
	private TrafficDeviceEmulations nextHop = null;
	/**
	 * EOAM MA.
	 */
	private EoamMA ma;
	
	/**
	 * End point identifier. used by cc config.
	 */
	private int epId = -1;

	/**
	 * command of connection check (AKA CC).
	 */
	public EoamCommand ccCommand;
	
	/**
	 * Default construction.
	 * 
	 * @param traffic
	 * @param dev
	 */
	public EOAM(L23J2Traffic traffic, TrafficDevice dev)
	{
		super(traffic, dev, EmulationRole.SERVER);
	}
	
	/**
	 *  define and load a Connection Check command
	 * 
	 * @param destMeps - destination mep devices.
	 * @throws Exception
	 */
	public void configCcCommand(EOAM[] destMeps) throws Exception{
		// Each call replaces any earlier ccCommand with a new CC command on this endpoint's own
		// traffic handler and device.
		ccCommand = new EoamCommand(
				this.getTraffic(), this.getDev(), EoamCommand.EoamCommandType.CC);
		
		ccCommand.setDestMep(destMeps);
		// load hands this command object to the traffic handler, so the destination MEPs must be
		// set before it.
		ccCommand.load();
	}

	/**
	 * Get the next hop.
	 * 
	 * @return Next Hop.
	 */
	public TrafficDeviceEmulations getNextHop()
	{
		return nextHop;
	}

	/**
	 * Set the next hop.
	 * 
	 * @param nextHop
	 *            Next hop
	 */
	public void setNextHop(TrafficDeviceEmulations nextHop)
	{
		this.nextHop = nextHop;
	}

	public EoamMA getMa() {
		return ma;
	}

	public void setMa(EoamMA ma) {
		this.ma = ma;
	}

	/**
	 * Returns the end point identifier. used by cc config.
	 *  
	 * @return the end point identifier
	 */
	public int getEpId() {
		// This is -1 until setEpId is called.
		return epId;
	}

	/**
	 * sets the end point identifier used by cc config.
	 *  
	 * @param epId
	 */
	public void setEpId(int epId) {
		this.epId = epId;
	}
	
}
