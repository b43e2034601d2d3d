/*
 * Plays PPPoE and DHCP between a server router on 1/1/1 and two client hosts on 1/1/2, on a
 * generator that the example's startGenerator rebuilds for each test. The helpers add the server
 * only when asked, so the same setup also checks clients that have no server. Results are read as
 * port counters from the client port and as device counters from each emulation.
 */
package jsystem.sysobj.traffic.emulations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import example.DhcpExample;
import jsystem.sysobj.traffic.counters.DhcpCounters;
import jsystem.sysobj.traffic.counters.DhcpCounters.DhcpCounterType;
import jsystem.sysobj.traffic.counters.PPPoECounters;
import jsystem.sysobj.traffic.counters.PPPoECounters.PPPoECounterType;

/**
 * PPPoE and DHCP: servers on the first port, two clients on the second.
 */
public class PppoeDhcpTest {

	private L23TrafficGeneratorEmulations gen;
	private L23TrafficPortEmulations serverPort;
	private L23TrafficPortEmulations clientPort;

	@Before
	public void start() throws Exception {
		gen = DhcpExample.startGenerator();
		serverPort = gen.getPorts()[0];
		clientPort = gen.getPorts()[1];
	}

	/**
	 * Builds two PPPoE clients, with or without a server router on the first port.
	 */
	private PppoeClient[] pppoe(boolean withServer) throws Exception {
		if (withServer) {
			serverPort.addRouter().addPppoeServer();
		}
		return new PppoeClient[] { clientPort.addHost().addPppoeClient(), clientPort.addHost().addPppoeClient() };
	}

	private DhcpClient[] dhcp(boolean withServer) throws Exception {
		if (withServer) {
			serverPort.addRouter().addDhcpServer();
		}
		return new DhcpClient[] { clientPort.addHost().addDhcpClient(), clientPort.addHost().addDhcpClient() };
	}

	@Test
	public void pppoePlayBringsEverySessionUp() throws Exception {
		PppoeClient[] clients = pppoe(true);
		assertTrue(gen.pppoePlay());
		PPPoECounters port = clientPort.getPppoeCounters();
		// Two clients give two sessions, both up, and each client alone counts one.
		assertEquals(2, port.get(PPPoECounterType.Sessions), 0);
		assertEquals(2, port.get("SessionsUp"), 0);
		assertEquals(1, ((PPPoECounters) clients[0].getCounters()).get(PPPoECounterType.SessionsUp), 0);
	}

	@Test
	public void dhcpPlayBindsEveryClientAtThePortsRequestRate() throws Exception {
		// The rate is set on the client port's options before the clients are added; once they
		// bind, the port's bind rate reads this 250.
		clientPort.getEmulationOptions().createDhcpConfig().requestRate = 250;
		DhcpClient[] clients = dhcp(true);
		assertTrue(gen.dhcpPlay(true));
		DhcpCounters port = clientPort.getDhcpCounters();
		assertEquals(2, port.get(DhcpCounterType.CurrentBoundCount), 0);
		assertEquals(2, port.get("TotalBoundCount"), 0);
		assertEquals(250, port.get(DhcpCounterType.BindRate), 0);
		assertEquals(1, ((DhcpCounters) clients[1].getCounters()).get(DhcpCounterType.CurrentBoundCount), 0);
	}

	@Test
	public void clientsWithNoServerStayDown() throws Exception {
		pppoe(false);
		assertFalse(gen.pppoePlay());
		assertEquals(0, clientPort.getPppoeCounters().get(PPPoECounterType.SessionsUp), 0);
		// The reset between the two halves keeps the PPPoE devices out of the DHCP part.
		gen.resetSw();
		dhcp(false);
		assertFalse(gen.dhcpPlay(true));
		DhcpCounters port = clientPort.getDhcpCounters();
		assertEquals(0, port.get(DhcpCounterType.CurrentBoundCount), 0);
		// Both clients fail to bind, so the failed count is 2, and with nothing bound the rate
		// reads 0.
		assertEquals(2, port.get(DhcpCounterType.TotalFailedCount), 0);
		assertEquals(0, port.get(DhcpCounterType.BindRate), 0);
	}

	@Test
	public void stopAndReleaseBringTheCountsDown() throws Exception {
		PppoeClient[] pppoeClients = pppoe(true);
		gen.pppoePlay();
		gen.pppoeClientControl(PPPoE.PPPoEControl.STOP);
		assertEquals(0, clientPort.getPppoeCounters().get(PPPoECounterType.SessionsUp), 0);
		// After STOP a client's status reads false.
		assertFalse(pppoeClients[0].getStatus());

		// No reset is done here, so the DHCP router and clients are added beside the stopped PPPoE
		// devices.
		dhcp(true);
		gen.dhcpPlay(false);
		gen.dhcpClientControl(DHCP.DhcpControl.RELEASE, true);
		DhcpCounters port = clientPort.getDhcpCounters();
		assertEquals(0, port.get(DhcpCounterType.CurrentBoundCount), 0);
		assertEquals(2, port.get(DhcpCounterType.CurrentIdleCount), 0);
		// Release returns both clients to idle, but the total bound count keeps the two binds
		// already made.
		assertEquals(2, port.get(DhcpCounterType.TotalBoundCount), 0);
	}

	@Test
	public void dhcpCountersHoldTheSetOfTheirRole() throws Exception {
		DhcpClient[] clients = dhcp(true);
		gen.dhcpPlay(true);
		String idle = DhcpCounterType.CurrentIdleCount.title() + ": ";
		String setup = DhcpCounterType.MinSetupTime.title() + ": ";
		String port = clientPort.getDhcpCounters().toString();
		// The port's counter text is titled with the port name, here 1/1/2, and includes setup
		// times.
		assertTrue(port.startsWith("DHCP Port 1/1/2"));
		assertTrue(port.contains(setup + "0.0"));
		String client = clients[0].getCounters().toString();
		assertTrue(client.contains(idle + "0.0"));
		// Each role holds its own set of counters: a client's text leaves out setup times, and the
		// server's leaves out idle counts.
		assertFalse(client.contains(setup));
		// Only the DHCP router was added on 1/1/1, so it is device 0, and it counts both clients
		// it bound.
		DhcpServer server = (DhcpServer) serverPort.device(0).getDhcp();
		DhcpCounters served = (DhcpCounters) server.getCounters();
		assertEquals(2, served.get(DhcpCounterType.CurrentBoundCount), 0);
		assertFalse(served.toString().contains(idle));
	}
}
