/*
 * Checks EOAM continuity-check counters and LACP play on a generator rebuilt before each test by
 * the example's startGenerator, so every test starts with two empty ports, 1/1/1 and 1/1/2. A MEP
 * is a host with an EOAM emulation. LACP is set on every port with values derived from its port
 * number, so each port's counters can be told apart. MAs and LACP groups are added to the
 * generator and loaded before anything is played.
 */
package jsystem.sysobj.traffic.emulations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import example.DhcpExample;
import jsystem.sysobj.traffic.counters.EoamCCLocalCounters;
import jsystem.sysobj.traffic.counters.EoamCCLocalCounters.EoamCCLocalCounterType;
import jsystem.sysobj.traffic.counters.EoamPortCounters;
import jsystem.sysobj.traffic.counters.EoamPortCounters.EoamCounterType;
import jsystem.sysobj.traffic.counters.LacpCounters;
import jsystem.sysobj.traffic.counters.LacpCounters.LacpCounterType;

/**
 * EOAM connection checks and LACP.
 */
public class EoamLacpTest {

	private L23TrafficGeneratorEmulations gen;
	private L23TrafficPortEmulations[] ports;

	@Before
	public void start() throws Exception {
		gen = DhcpExample.startGenerator();
		ports = gen.getPorts();
	}

	/**
	 * The endpoint id is the device count after the add, so the first MEP on a port gets 1.
	 */
	private EOAM mep(L23TrafficPortEmulations port, EoamMA ma) throws Exception {
		EOAM eoam = port.addHost().addEoam();
		eoam.setMa(ma);
		eoam.setEpId(port.devices().size());
		return eoam;
	}

	@Test
	public void ccCountersFollowTheMessagesSentReceivedAndDropped() throws Exception {
		// Two MAs let one destination share the source's MA while the other does not.
		EoamMA ma = gen.addMA("ma");
		EoamMA other = gen.addMA("other");
		gen.loadMAs();
		EOAM source = mep(ports[0], ma);
		EOAM sameMa = mep(ports[1], ma);
		EOAM otherMa = mep(ports[1], other);
		source.configCcCommand(new EOAM[] { sameMa, otherMa });
		source.ccCommand.sessionControl(EoamCommand.EoamControl.START);

		// The source has two destination MEPs and sends one check to each, so it counts 2 sent and
		// nothing received.
		EoamCCLocalCounters local = (EoamCCLocalCounters) source.ccCommand.readCounters();
		assertEquals(2, local.get("ContChkTxCount"), 0);
		assertEquals(0, local.getCounter(EoamCCLocalCounterType.ContChkRxCount), 0);
		EoamPortCounters sent = ports[0].readEoamCounters();
		assertEquals(2, sent.getCounter(EoamCounterType.ContChkTxCount), 0);
		assertEquals(1, sent.getCounter(EoamCounterType.NumOfMegEndPoints), 0);
		// Port 1/1/2 holds both destinations. The one in the same MA counts as received, the one
		// in the other MA as dropped, and their two MAs make two MEGs.
		EoamPortCounters received = ports[1].readEoamCounters();
		assertEquals(1, received.getCounter(EoamCounterType.ContChkRxCount), 0);
		assertEquals(1, received.getCounter(EoamCounterType.DroppedPktCount), 0);
		assertEquals(2, received.getCounter(EoamCounterType.NumOfMegs), 0);

		source.ccCommand.sessionControl(EoamCommand.EoamControl.STOP);
		// Stopping keeps the count already sent; it does not clear it.
		assertEquals(2, ports[0].readEoamCounters().getCounter(EoamCounterType.ContChkTxCount), 0);
	}

	/**
	 * The actor port is 10 plus the port number and the key is 20 plus it, so 1/1/1 gets 11 and 21
	 * and 1/1/2 gets 12 and 22. All ports share one group and its system id.
	 */
	private LacpGroup lacpOnEveryPort() throws Exception {
		LacpGroup group = gen.addLAcpGroup("lag");
		group.setActorSystemId("00:00:00:00:00:aa");
		for (L23TrafficPortEmulations port : ports) {
			port.addLacp();
			port.lacp.setGroup(group);
			port.lacp.setActorPort(10 + port.getPort());
			port.lacp.setActorKey(20 + port.getPort());
		}
		return group;
	}

	@Test
	public void playLacpBringsEveryPortUpWithItsOwnSettings() throws Exception {
		lacpOnEveryPort();
		gen.loadLacpGroups();
		// With the group loaded, each port reports its own actor values and one LACP PDU sent.
		assertTrue(gen.playLacp());
		for (L23TrafficPortEmulations port : ports) {
			LacpCounters counters = (LacpCounters) port.lacp.getCounters();
			assertEquals(10 + port.getPort(), counters.getCounter(LacpCounterType.ActorPort), 0);
			assertEquals(20 + port.getPort(), counters.get("ActorOperationalKey"), 0);
			assertEquals("00:00:00:00:00:aa", counters.get(LacpCounterType.ActorSystemId));
			assertEquals(1, counters.getCounter(LacpCounterType.TxLacpPduCount), 0);
		}
		gen.lacpControl(LACP.LacpControl.STOP);
		assertEquals(LACP.LacpStatus.DOWN, ports[0].lacp.getStatus());
	}

	@Test
	public void onePortNotUpMakesPlayLacpFalse() throws Exception {
		lacpOnEveryPort();
		// A passive port stays in EXCHANGE while the active one comes up, so playLacp reports
		// false.
		ports[1].lacp.setActivity(LACP.LacpActivity.PASSIVE);
		gen.loadLacpGroups();
		assertFalse(gen.playLacp());
		assertEquals(LACP.LacpStatus.UP, ports[0].lacp.getStatus());
		assertEquals(LACP.LacpStatus.EXCHANGE, ports[1].lacp.getStatus());
	}
}
