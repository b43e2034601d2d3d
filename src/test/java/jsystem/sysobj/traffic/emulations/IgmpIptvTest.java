/*
 * Runs IGMP and IPTV on the example's two ports: before each test a querier router goes on 1/1/1
 * and two hosts go on 1/1/2. IGMP counters are read per device through getCounters and per port
 * through the port's methods. IPTV needs its multicast group and its two profiles loaded before a
 * device is given them. The IPTV test duration is static, so its value is saved when the test
 * object is built and put back after each test.
 */
package jsystem.sysobj.traffic.emulations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import example.DhcpExample;
import jsystem.sysobj.traffic.counters.IgmpCounters;
import jsystem.sysobj.traffic.counters.IgmpCounters.IgmpCounterType;
import jsystem.sysobj.traffic.counters.IptvChannelViewingCounters;
import jsystem.sysobj.traffic.counters.IptvChannelViewingCounters.IptvChannelViewingCounterType;
import jsystem.sysobj.traffic.counters.IptvCounters;
import jsystem.sysobj.traffic.counters.IptvCounters.IptvCounterType;
import jsystem.sysobj.traffic.counters.IptvPortCounters.IptvPortCounterType;
import jsystem.sysobj.traffic.counters.IptvViewingBehaviorCounters;
import jsystem.sysobj.traffic.counters.IptvViewingBehaviorCounters.IptvViewingBehaviorCounterType;

/**
 * IGMP and IPTV: a querier on the first port, two hosts on the second.
 */
public class IgmpIptvTest {

	private L23TrafficGeneratorEmulations gen;
	private L23TrafficPortEmulations querierPort;
	private L23TrafficPortEmulations hostPort;
	private IgmpServer querier;
	private IgmpHost[] hosts;
	/**
	 * Saved so restoreDuration can undo what a test sets.
	 */
	private int testDuration = IPTV.getTestDuration();

	@Before
	public void start() throws Exception {
		gen = DhcpExample.startGenerator();
		querierPort = gen.getPorts()[0];
		hostPort = gen.getPorts()[1];
		querier = querierPort.addRouter().addIgmpServer();
		hosts = new IgmpHost[] { hostPort.addHost().addIgmpHost(), hostPort.addHost().addIgmpHost() };
	}

	@After
	public void restoreDuration() {
		IPTV.setTestDuration(testDuration);
	}

	/**
	 * The cast is needed because getCounters returns BaseCounters.
	 */
	private static double count(IGMP igmp, IgmpCounterType type) {
		return ((IgmpCounters) igmp.getCounters()).get(type);
	}

	@Test
	public void framesFollowTheQueriesAndReports() throws Exception {
		gen.igmpPlay();
		gen.igmpHostControl(IGMP.IgmpControl.Leave);
		// one general query; a join and a leave from each host
		assertEquals(1, count(querier, IgmpCounterType.TxFrameCount), 0);
		assertEquals(4, count(querier, IgmpCounterType.RxFrameCount), 0);
		assertEquals(2, count(hosts[0], IgmpCounterType.TxFrameCount), 0);
		// Each host sent a join and a leave and heard the one general query.
		assertEquals(1, count(hosts[0], IgmpCounterType.RxFrameCount), 0);
		// The host port sums its two hosts: 4 frames sent and 2 queries received.
		assertEquals(4, hostPort.getIgmpCounters().get(IgmpCounterType.TxFrameCount), 0);
		assertEquals(2, hostPort.getIgmpCounters().get("RxFrameCount"), 0);
		// A counter the run gives no cause for still reads, as 0.
		assertEquals(0, querierPort.getIgmpCounters().get(IgmpCounterType.RxIgmpCheckSumErrorCount), 0);
	}

	@Test
	public void stoppedQuerierHearsNoReportsAndPortsWithoutIgmpReadNone() throws Exception {
		gen.igmpQuerierControl(IGMP.IgmpControl.StartQuerier);
		// The querier stops before the hosts join, so their reports reach no running querier.
		gen.igmpQuerierControl(IGMP.IgmpControl.StopQuerier);
		gen.igmpHostControl(IGMP.IgmpControl.Join);
		assertEquals(0, querierPort.getIgmpCounters().get(IgmpCounterType.RxFrameCount), 0);
		gen.resetSw();
		// After the reset the port holds no IGMP, and reading its counters gives null.
		assertNull(querierPort.readIgmpCounters());
	}

	@Test
	public void playIptvReadsCountersComputedFromTheLoadedProfiles() throws Exception {
		McastGroupIptv group = gen.addMcastGroupIptv("channels");
		gen.loadMcastGroups();
		IptvChannelViewing channels = gen.addIptvChannelViewing("view");
		channels.setMcastGroup(group);
		channels.setChannelStart(1);
		channels.setChannelEnd(10);
		// Start 1, end 10, step 3 gives (10 - 1) / 3 + 1 = 4 channels.
		channels.setChannelStep(3);
		IptvViewingBehavior zapping = gen.addIptvViewingBehavior("zap");
		zapping.setInterval(500);
		gen.loadIptvView();
		IPTV iptv = hostPort.device(0).addIptv();
		iptv.setChannelViewing(channels);
		iptv.setViewingBehavior(zapping);
		// Two seconds at one change per 500 ms gives 2 * 1000 / 500 = 4 changes.
		IPTV.setTestDuration(2);

		gen.playIptv();
		// channels 1, 4, 7, 10; one change each 500 ms for 2 s
		assertEquals(4, ((IptvChannelViewingCounters) channels.getCounters())
				.get(IptvChannelViewingCounterType.ChannelsNumOfChannels), 0);
		assertEquals(4, ((IptvViewingBehaviorCounters) zapping.getCounters())
				.get(IptvViewingBehaviorCounterType.ProfileNumOfChannelChanges), 0);
		IptvCounters device = (IptvCounters) iptv.getCounters();
		assertEquals(4, device.get(IptvCounterType.NumOfChannelChanges), 0);
		// The one device with IPTV counts as a single client.
		assertEquals(1, device.get(IptvCounterType.NumClients), 0);
		// The port's timestamp equals the 2 s test duration.
		assertEquals(2, hostPort.getIptvCounters().get(IptvPortCounterType.Timestamp), 0);
		// The querier port runs no IPTV and reads null, while the host port still has IGMP
		// counters.
		assertNull(querierPort.getIptvCounters());
		assertNotNull(hostPort.getIgmpCounters());
		assertTrue(gen.getTraffic().iptvGetStatus());
		gen.stopIptv();
		// The status follows start and stop.
		assertFalse(gen.getTraffic().iptvGetStatus());
	}

	@Test
	public void resetDropsLoadedGroupsAndProfiles() throws Exception {
		gen.addMcastGroup("g");
		gen.loadMcastGroups();
		gen.addIptvChannelViewing("view");
		gen.addIptvViewingBehavior("zap");
		gen.loadIptvView();
		L23J2TrafficEmulations traffic = gen.getTraffic();
		// One loaded channel-viewing profile gives one entry in the driver's list.
		assertEquals(1, traffic.getIptvChannelList().size());
		gen.resetSw();
		// The reset empties the driver's loaded groups and profiles as well as the ports.
		assertTrue(traffic.getMcastGroups().isEmpty());
		assertTrue(traffic.getIptvChannelList().isEmpty());
		assertTrue(traffic.getIptvViewingProfiles().isEmpty());
	}
}
