/*
 * Describes an IPTV client emulation on one port. Each instance has its own delay,
 * latency-threshold and time-stamp settings, plus optional links to a channel-viewing group and a
 * viewing-behavior group. The static test settings are class-wide and shared by every IPTV object.
 * Reading counters builds a fresh IptvCounters for this port's device and then hands off to the
 * base class.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.counters.BaseCountersEmulations;
import jsystem.sysobj.traffic.counters.IptvCounters;
import jsystem.sysobj.traffic.phy.L23J2Traffic;

public class IPTV extends TrafficEmulation {

	private int interStartDelay;
	private int leaveJoinDelay;
	private int joinLatencyThreshold;
	private int leaveLatencyThreshold;
	private boolean saveTimeStamps;

	/**
	 * Both links stay null until set; nothing in this class creates them.
	 */
	private IptvChannelViewing channelViewing = null;
	private IptvViewingBehavior viewingBehavior = null;

	
	/**
	 * Construct IPTV object.
	 * 
	 * @param traffic
	 *            - traffic handler.
	 * @param dev
	 *            - Device object for the port.
	 */
	public IPTV(L23J2Traffic traffic, TrafficDevice dev) {
		
		// Always registered in the client role, since the constructor takes no role argument.
		super(traffic, dev, EmulationRole.CLIENT);
		
		interStartDelay = 0;
		leaveJoinDelay = 0;
		// Join and leave thresholds both start at 5000, both delays start at zero, and saving time
		// stamps is off.
		joinLatencyThreshold = 5000;
		leaveLatencyThreshold = 5000;
		saveTimeStamps = false;
	}

	
	/**
	 * Replaces the counters object on every call, so the base readCounters fills a new
	 * IptvCounters for this device instead of reusing an earlier one.
	 */
	@Override
	public BaseCountersEmulations readCounters() throws Exception {
		this.counters = new IptvCounters(getTraffic(), this.dev);
		return super.readCounters();
	}

	public int getInterStartDelay() {
		return interStartDelay;
	}

	public void setInterStartDelay(int interStartDelay) {
		this.interStartDelay = interStartDelay;
	}

	public int getLeaveJoinDelay() {
		return leaveJoinDelay;
	}

	public void setLeaveJoinDelay(int leaveJoinDelay) {
		this.leaveJoinDelay = leaveJoinDelay;
	}

	public int getJoinLatencyThreshold() {
		return joinLatencyThreshold;
	}

	public void setJoinLatencyThreshold(int joinLatencyThreshold) {
		this.joinLatencyThreshold = joinLatencyThreshold;
	}

	public int getLeaveLatencyThreshold() {
		return leaveLatencyThreshold;
	}

	public void setLeaveLatencyThreshold(int leaveLatencyThreshold) {
		this.leaveLatencyThreshold = leaveLatencyThreshold;
	}

	public boolean isSaveTimeStamps() {
		return saveTimeStamps;
	}

	public void setSaveTimeStamps(boolean saveTimeStamps) {
		this.saveTimeStamps = saveTimeStamps;
	}

	public IptvChannelViewing getChannelViewing() {
		return channelViewing;
	}

	public void setChannelViewing(IptvChannelViewing channelViewing) {
		this.channelViewing = channelViewing;
	}

	public IptvViewingBehavior getViewingBehavior() {
		return viewingBehavior;
	}

	public void setViewingBehavior(IptvViewingBehavior viewingBehavior) {
		this.viewingBehavior = viewingBehavior;
	}
	

	/**
	 * The static accessors from here on read and write class-wide fields. A value set through the
	 * class is seen by every IPTV instance at once, so tests that change it affect all IPTV
	 * emulations.
	 */
	public static int getTestDuration() {
		return testDuration;
	}


	public static void setTestDuration(int testDuration) {
		IPTV.testDuration = testDuration;
	}


	public static boolean isTestEnviroment() {
		return testEnviroment;
	}


	public static void setTestEnviroment(boolean testEnviroment) {
		IPTV.testEnviroment = testEnviroment;
	}


	public static int getStartDelay() {
		return startDelay;
	}


	public static void setStartDelay(int startDelay) {
		IPTV.startDelay = startDelay;
	}


	public static int getJoinFailPercentageThreshold() {
		return joinFailPercentageThreshold;
	}


	public static void setJoinFailPercentageThreshold(int joinFailPercentageThreshold) {
		IPTV.joinFailPercentageThreshold = joinFailPercentageThreshold;
	}


	public static IptvTestType getTestType() {
		return testType;
	}


	public static void setTestType(IptvTestType testType) {
		IPTV.testType = testType;
	}


	static public enum IptvTestType{
		CHANNEL_ZAPPING_TEST, CHANNEL_VERIFICATION_TEST
	}

	/**
	 * Possible operation to apply on IPTV session.
	 */
	static public enum IptvControl {
		START, STOP
	}
	
	/**
	 * Class-wide defaults: duration 300, the channel verification test, join-fail percentage
	 * threshold 100, start delay zero, and test environment on.
	 */
	private static int testDuration = 300;
	private static IptvTestType testType = IptvTestType.CHANNEL_VERIFICATION_TEST;
	private static int joinFailPercentageThreshold = 100;
	private static int startDelay = 0;
	private static boolean testEnviroment = true;

}
