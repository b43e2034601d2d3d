/*
 * Base for the PPPoE client and server emulations on a device. It holds the authentication mode
 * and the echo-request settings shared by both roles. Session control is sent with the device
 * object, while status is asked for with the hub, slot, port and device numbers. readCounters
 * builds PPPoECounters bound to the traffic and the device, then the base class refreshes and
 * reports them.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.TrafficEnumOperations;
import jsystem.sysobj.traffic.counters.BaseCountersEmulations;
import jsystem.sysobj.traffic.counters.PPPoECounters;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

/**
 * PPPoE emulation.
 */

public class PPPoE extends TrafficEmulation {

	public enum PPPoEAuthentication {
		NONE, AUTO, CHAP_MDS, PAP
	}

	/**
	 * value returns the ordinal, so the order START, STOP, RETRY is the numeric encoding.
	 */
	public enum PPPoEControl implements TrafficEnumOperations {
		START, STOP, RETRY;

		public int value() {
			return ordinal();
		}
	}

	private PPPoEAuthentication authentication = PPPoEAuthentication.NONE;

	private boolean enableEchoRequest = false;
	/**
	 * Defaults to 10.
	 */
	private int echoRerquestFreq = 10;
	/**
	 * Defaults to 0.
	 */
	private int echoRerquestAttempts = 0;

	public PPPoE(L23J2Traffic traffic, TrafficDevice device, EmulationRole role) {
		// The subclasses fix the role: PppoeClient passes CLIENT and PppoeServer passes SERVER.
		super(traffic, device, role);
	}

	/**
	 * Control PPPoE session
	 * 
	 * @param command
	 * @throws Exception
	 */
	public void sessionControl(PPPoEControl command) throws Exception {
		// Passes the owning device object, unlike getStatus, which passes the port numbers and
		// device id.
		getTraffic().pppoeSessionControl(dev, command);
	}

	public boolean getStatus() throws Exception {
		return getTraffic().pppoeGetStatus(hub, slot, port, device);
	}

	/**
	 * Get all counters from port
	 * 
	 * @throws Exception
	 */
	@Override
	public BaseCountersEmulations readCounters() throws Exception {
		// Each call replaces the previous counters object with a new one.
		counters = new PPPoECounters(getTraffic(), getDev());
		return super.readCounters();
	}

	/* Getters and Setters */
	public PPPoEAuthentication getAuthentication() {
		return authentication;
	}

	public void setAuthentication(PPPoEAuthentication authentication) {
		this.authentication = authentication;
	}

	public boolean isEnableEchoRequest() {
		return enableEchoRequest;
	}

	public void setEnableEchoRequest(boolean enableEchoRequest) {
		this.enableEchoRequest = enableEchoRequest;
	}

	public int getEchoRerquestFreq() {
		return echoRerquestFreq;
	}

	public void setEchoRerquestFreq(int echoRerquestFreq) {
		this.echoRerquestFreq = echoRerquestFreq;
	}

	public int getEchoRerquestAttempts() {
		return echoRerquestAttempts;
	}

	public void setEchoRerquestAttempts(int echoRerquestAttempts) {
		this.echoRerquestAttempts = echoRerquestAttempts;
	}
}
