/*
 * Client-role PPPoE emulation that adds discovery settings (PADI and PADR timeouts and attempt
 * counts), relay-agent options and an auto-retry setting. It holds only state. The constructor
 * fixes the role as CLIENT, and TrafficDeviceEmulations.getPppoe returns a client before a server.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

/**
 * PPPoE Client.
 */

public class PppoeClient extends PPPoE {
	
	/**
	 * Selects the relay-agent format stored in relayAgentType, which defaults to RFC_2516.
	 */
	public enum PppoeRelayAgentType { RFC_2516, DSL_Forum }

	/**
	 * Off by default, like usePadi, usePadr and enableAutoRetry.
	 */
	private boolean enableRelayAgent = false;
	private boolean usePadi = false;
	private boolean usePadr = false;
	private PppoeRelayAgentType relayAgentType = PppoeRelayAgentType.RFC_2516;
	/**
	 * The default circuit and remote/session strings contain @ tokens and are stored as given;
	 * nothing here expands them.
	 */
	private String circuitId = "circuit @s";
	private String remoteOrSessionId = "remote @m-@p-@b";
	/**
	 * Both discovery stages default to a timeout of 3 and 10 attempts.
	 */
	private int padiTimeout = 3;
	private int padiAttempts = 10;
	private int padrTimeout = 3;
	private int padrAttempts = 10;
	
	private boolean enableAutoRetry = false;
	/**
	 * Defaults to 65535 retries.
	 */
	private int autoRetryCount = 65535;

	public PppoeClient(L23J2Traffic traffic, TrafficDevice device) {
		// The role is always CLIENT, and the device's addEmulation calls this two-argument
		// constructor by reflection.
		super(traffic, device, EmulationRole.CLIENT);
	}

	/* Getters and Setters */
	public int getPadiTimeout() {
		return padiTimeout;
	}

	public boolean isEnableRelayAgent() {
		return enableRelayAgent;
	}

	public void setEnableRelayAgent(boolean enableRelayAgent) {
		this.enableRelayAgent = enableRelayAgent;
	}

	public boolean isUsePadi() {
		return usePadi;
	}

	public void setUsePadi(boolean usePadi) {
		this.usePadi = usePadi;
	}

	public boolean isUsePadr() {
		return usePadr;
	}

	public void setUsePadr(boolean usePadr) {
		this.usePadr = usePadr;
	}

	public PppoeRelayAgentType getRelayAgentType() {
		return relayAgentType;
	}

	public void setRelayAgentType(PppoeRelayAgentType relayAgentType) {
		this.relayAgentType = relayAgentType;
	}

	public String getCircuitId() {
		return circuitId;
	}

	public void setCircuitId(String circuitId) {
		this.circuitId = circuitId;
	}

	public void setPadiTimeout(int padiTimeout) {
		this.padiTimeout = padiTimeout;
	}

	public int getPadrTimeout() {
		return padrTimeout;
	}

	public void setPadrTimeout(int padrTimeout) {
		this.padrTimeout = padrTimeout;
	}

	public int getPadiAttempts() {
		return padiAttempts;
	}

	public void setPadiAttempts(int padiAttempts) {
		this.padiAttempts = padiAttempts;
	}

	public int getPadrAttempts() {
		return padrAttempts;
	}

	public void setPadrAttempts(int padrAttempts) {
		this.padrAttempts = padrAttempts;
	}

	public boolean isEnableAutoRetry() {
		return enableAutoRetry;
	}

	public void setEnableAutoRetry(boolean enableAutoRetry) {
		this.enableAutoRetry = enableAutoRetry;
	}

	public int getAutoRetryCount() {
		return autoRetryCount;
	}

	public void setAutoRetryCount(int autoRetryCount) {
		this.autoRetryCount = autoRetryCount;
	}

	public String getRemoteOrSessionId() {
		return remoteOrSessionId;
	}

	public void setRemoteOrSessionId(String remoteOrSessionId) {
		this.remoteOrSessionId = remoteOrSessionId;
	}
}
