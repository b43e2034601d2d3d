/*
 * Stores the settings of a DHCP client emulation; the constructor fixes the role to CLIENT. Every
 * other member is a field with a default and a plain getter and setter. Setters store whatever
 * they are given, with no range or null checks, and nothing in this class acts on the values.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

public class DhcpClient extends DHCP {

	/**
	 * The @ tokens in this default are kept as written; this class never substitutes them.
	 */
	private String	hostName					= "client_@p-@b-@s";
	/**
	 * Routers option and broadcast flag start on, and ARP server id starts off.
	 */
	private boolean	enableRoutersOptions		= true;
	private boolean	enableArpServerId			= false;
	/**
	 * Retrying starts on; autoRetryCount is kept separately and is stored even when retrying is
	 * off.
	 */
	private boolean	enableAutoRetry				= true;
	/**
	 * Four retries by default.
	 */
	private int		autoRetryCount				= 4;
	private boolean	enableBroadcastFlag 		= true;
	/**
	 * Subnet mask, domain name servers, domain name and static routers options all start on.
	 */
	private boolean	enableSubnetMaskOption 		= true;
	private boolean	enableDomainNameServersOption 		= true;
	private boolean	enableDomainNameOption 		= true;
	private boolean	enableStaticRoutersOption 	= true;
	/**
	 * NetBIOS name servers start on, while the NetBIOS node type and scope options start off.
	 */
	private boolean	enableNetBIOSNameServersOptions		= true;
	private boolean	enableNetBIOSNodeTypeOption 		= false;
	private boolean	enableNetBIOSScopeOption 			= false;
	/**
	 * The lease time, server identifier, renewal time and rebinding time options all start off.
	 */
	private boolean	enableIpAddressLeaseTimeOption 		= false;
	private boolean	enableServerIdentifierOption 		= false;
	private boolean	enableRenewalTimeOption 			= false;
	private boolean	enableRebindingTimeOption 			= false;
	/**
	 * Trusted, circuit id and remote id all start off, so the two id strings below are held but
	 * flagged off by default.
	 */
	private boolean	enableTrusted 				= false;
	private boolean	enableCircuitId 			= false;
	private boolean	enableRemoteId 				= false;
	/**
	 * Like hostName, these id templates keep their @ tokens as written.
	 */
	private String	circuitId 					= "circuitId_@p";
	private String	remoteId 					= "remoteId_@p-@b-@s";

	public DhcpClient(L23J2Traffic traffic, TrafficDevice host) {
		super(traffic, host, EmulationRole.CLIENT);
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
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

	/**
	 * Any int is accepted, including zero or negative counts.
	 */
	public void setAutoRetryCount(int autoRetryCount) {
		this.autoRetryCount = autoRetryCount;
	}

	public boolean isEnableSubnetMaskOption() {
		return enableSubnetMaskOption;
	}

	public void setEnableSubnetMaskOption(boolean enableSubnetMaskOption) {
		this.enableSubnetMaskOption = enableSubnetMaskOption;
	}

	public boolean isEnableDomainNameServersOption() {
		return enableDomainNameServersOption;
	}

	public void setEnableDomainNameServersOption(boolean enableDomainNameServersOption) {
		this.enableDomainNameServersOption = enableDomainNameServersOption;
	}

	public boolean isEnableDomainNameOption() {
		return enableDomainNameOption;
	}

	public void setEnableDomainNameOption(boolean enableDomainNameOption) {
		this.enableDomainNameOption = enableDomainNameOption;
	}

	public boolean isEnableStaticRoutersOption() {
		return enableStaticRoutersOption;
	}

	public void setEnableStaticRoutersOption(boolean enableStaticRoutersOption) {
		this.enableStaticRoutersOption = enableStaticRoutersOption;
	}

	public boolean isEnableNetBIOSNameServersOptions() {
		return enableNetBIOSNameServersOptions;
	}

	public void setEnableNetBIOSNameServersOptions(boolean enableNetBIOSNameServersOptions) {
		this.enableNetBIOSNameServersOptions = enableNetBIOSNameServersOptions;
	}

	public boolean isEnableNetBIOSNodeTypeOption() {
		return enableNetBIOSNodeTypeOption;
	}

	/**
	 * Turning one NetBIOS flag on leaves the other NetBIOS flags unchanged; each flag is stored
	 * alone.
	 */
	public void setEnableNetBIOSNodeTypeOption(boolean enableNetBIOSNodeTypeOption) {
		this.enableNetBIOSNodeTypeOption = enableNetBIOSNodeTypeOption;
	}

	public boolean isEnableNetBIOSScopeOption() {
		return enableNetBIOSScopeOption;
	}

	public void setEnableNetBIOSScopeOption(boolean enableNetBIOSScopeOption) {
		this.enableNetBIOSScopeOption = enableNetBIOSScopeOption;
	}

	public boolean isEnableIpAddressLeaseTimeOption() {
		return enableIpAddressLeaseTimeOption;
	}

	public void setEnableIpAddressLeaseTimeOption(boolean enableIpAddressLeaseTimeOption) {
		this.enableIpAddressLeaseTimeOption = enableIpAddressLeaseTimeOption;
	}

	public boolean isEnableServerIdentifierOption() {
		return enableServerIdentifierOption;
	}

	public void setEnableServerIdentifierOption(boolean enableServerIdentifierOption) {
		this.enableServerIdentifierOption = enableServerIdentifierOption;
	}

	public boolean isEnableRenewalTimeOption() {
		return enableRenewalTimeOption;
	}

	public void setEnableRenewalTimeOption(boolean enableRenewalTimeOption) {
		this.enableRenewalTimeOption = enableRenewalTimeOption;
	}

	public boolean isEnableRebindingTimeOption() {
		return enableRebindingTimeOption;
	}

	public void setEnableRebindingTimeOption(boolean enableRebindingTimeOption) {
		this.enableRebindingTimeOption = enableRebindingTimeOption;
	}

	public boolean isEnableCircuitId() {
		return enableCircuitId;
	}

	/**
	 * Changes only the flag; the circuitId string is kept as it was.
	 */
	public void setEnableCircuitId(boolean enableCircuitId) {
		this.enableCircuitId = enableCircuitId;
	}

	public boolean isEnableRemoteId() {
		return enableRemoteId;
	}

	/**
	 * Changes only the flag; the remoteId string is kept as it was.
	 */
	public void setEnableRemoteId(boolean enableRemoteId) {
		this.enableRemoteId = enableRemoteId;
	}

	public boolean isEnableRoutersOptions() {
		return enableRoutersOptions;
	}

	public void setEnableRoutersOptions(boolean enableRoutersOptions) {
		this.enableRoutersOptions = enableRoutersOptions;
	}

	public boolean isEnableArpServerId() {
		return enableArpServerId;
	}

	public void setEnableArpServerId(boolean enableArpServerId) {
		this.enableArpServerId = enableArpServerId;
	}

	public boolean isEnableBroadcastFlag() {
		return enableBroadcastFlag;
	}

	public void setEnableBroadcastFlag(boolean enableBroadcastFlag) {
		this.enableBroadcastFlag = enableBroadcastFlag;
	}

	public String getCircuitId() {
		return circuitId;
	}

	/**
	 * Accepts null or any text; no format is checked.
	 */
	public void setCircuitId(String circuitId) {
		this.circuitId = circuitId;
	}

	public String getRemoteId() {
		return remoteId;
	}

	/**
	 * Accepts null or any text; no format is checked.
	 */
	public void setRemoteId(String remoteId) {
		this.remoteId = remoteId;
	}

	public boolean isEnableTrusted() {
		return enableTrusted;
	}

	/**
	 * Stored alone, with no link to the circuit id or remote id flags.
	 */
	public void setEnableTrusted(boolean enableTrusted) {
		this.enableTrusted = enableTrusted;
	}
}
