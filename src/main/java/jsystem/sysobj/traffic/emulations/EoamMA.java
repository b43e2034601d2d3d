package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficException;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

/**
 * remoteEpId and remoteMac are only for point-to-point configuration. Until set, they stay at 0
 * and null.
 */
public class EoamMA extends ApplicationGroup{

	/**
	 *  for point to point configuration. determines destination EP identifier
	 */
	private int remoteEpId;

	/**
	 * for point to point configuration. hex string of remote MAC address
	 */
	private String remoteMac;
	
	public EoamMA(L23J2Traffic traffic, String name) {
		super(traffic, name);
	}

	@Override
	public void load() throws TrafficException {
		// The whole object is handed to setMa, so set the remote fields before loading.
		this.getTraffic().setMa(this);
	}

	public int getRemoteEpId() {
		return remoteEpId;
	}

	public void setRemoteEpId(int remoteEpId) {
		this.remoteEpId = remoteEpId;
	}

	public String getRemoteMac() {
		return remoteMac;
	}

	/**
	 * define remote mac for point to point MA
	 * hex string of remote MAC address
	 * 
	 * @param remoteMac
	 */
	public void setRemoteMac(String remoteMac) {
		this.remoteMac = remoteMac;
	}

}
