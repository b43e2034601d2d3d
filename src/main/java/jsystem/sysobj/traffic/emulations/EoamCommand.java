package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.counters.BaseCountersEmulations;
import jsystem.sysobj.traffic.counters.EoamCCLocalCounters;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

/**
 * Always registered with the SERVER role, whatever its command type.
 */
public class EoamCommand extends TrafficEmulation {

	static public enum EoamCommandType {
		CC, TRACE_ROUTE,LOOPBACK
	}

	static public enum EoamControl {
		START, STOP
	}
	
	/**
	 * The EOAM command type
	 */
	private EoamCommandType type;	
	
	/**
	 * destination MEPs of the command
	 */
	private EOAM[] destMep = null;
	
	/**
	 * Default construction.
	 * @param traffic
	 * @param dev
	 * @param eoamType
	 */
	public EoamCommand(L23J2Traffic traffic, TrafficDevice dev, EoamCommandType eoamType) {
		super(traffic, dev, EmulationRole.SERVER);
		type = eoamType;
	}

	/**
	 * Load the command on the device
	 * 
	 * @throws Exception
	 */
	public void load() throws Exception {
		// Passes this object to the traffic handler, so type and destination MEPs must be set
		// before loading.
		getTraffic().setEoamCommand(this, hub, slot,
				port, device);
	}

	/**
	 * Controls the EOAM session.
	 * 
	 * @param command
	 *            The control operation, one of EoamControl Enum
	 * @throws Exception
	 */
	public void sessionControl(EoamControl command) throws Exception {
		// The enum ordinal is sent, so START is 0 and STOP is 1. Reordering EoamControl changes
		// what the device receives.
		getTraffic().eoamSessionControl(command.ordinal(), hub, slot,
				port, device);
	}

	@Override
	public BaseCountersEmulations readCounters() throws Exception {
		// Issued first. Each counter is then read one at a time by its type's ordinal, so
		// reordering EoamCCLocalCounterType changes which value goes into which slot.
		getTraffic().eoamGetCounters(hub, slot, port, device);
		
		// Every read builds a new counters object and discards the previous one.
		this.counters = new EoamCCLocalCounters(getTraffic(),getDev());
		
		for(EoamCCLocalCounters.EoamCCLocalCounterType type : EoamCCLocalCounters.EoamCCLocalCounterType.values()){
			((EoamCCLocalCounters)counters).set(type, Double.valueOf(getTraffic().eoamGetCounter(hub, slot, port, device, type.ordinal())));
		}

		return super.readCounters();
	}

	public EOAM[] getDestMep() {
		return destMep;
	}

	public void setDestMep(EOAM[] destMep) {
		this.destMep = destMep;
	}

	public EoamCommandType getType() {
		return type;
	}

	public void setType(EoamCommandType type) {
		this.type = type;
	}

}
