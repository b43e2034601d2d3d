/*
 * Covers the generator's start and reset on the example's two ports: init hands the shared driver
 * to each port, devices are numbered per port, stream paths lead to multicast groups, and each
 * port has emulation options. Each test gets a fresh generator, and port is its first port, 1/1/1.
 */
package jsystem.sysobj.traffic.emulations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import example.DhcpExample;

/**
 * Start and reset, multicast streams, port emulation options.
 */
public class GeneratorTest {

	private L23TrafficGeneratorEmulations gen;
	private L23TrafficPortEmulations port;

	@Before
	public void start() throws Exception {
		gen = DhcpExample.startGenerator();
		port = gen.getPorts()[0];
	}

	@Test
	public void initHandsTrafficToPortsAndResetEmptiesThem() throws Exception {
		for (L23TrafficPortEmulations p : gen.getPorts()) {
			assertSame(gen.getTraffic(), p.getTraffic());
		}
		// Hosts and routers share one index sequence, so the four devices get ids 0 to 3 whatever
		// their role.
		TrafficDeviceEmulations[] made = { port.addHost(), port.addHost("h"), port.addRouter(), port.addRouter("r") };
		for (int i = 0; i < made.length; i++) {
			assertEquals(i, made[i].getId());
			assertSame(made[i], port.device(i));
			assertSame(port, made[i].getPort());
		}
		assertEquals("h", made[1].getName());
		assertEquals(Arrays.asList(made), port.devicesE());
		// All four devices sit on the first port, and the total counts across every port.
		assertEquals(4, gen.getTotalCountOfDevices());
		gen.addMcastGroup("g");
		gen.addIptvViewingBehavior("v");

		gen.resetSw();
		assertTrue(port.devicesE().isEmpty());
		assertTrue(gen.mcastGroups.isEmpty());
		assertTrue(gen.iptvViewingBehaviors.isEmpty());
		// After the reset the port has a new device list, so numbering restarts at 0.
		assertEquals(0, port.addHost().getId());
	}

	@Test
	public void streamListsOnlyTheMulticastGroupsItsPathsGoTo() {
		TrafficDeviceEmulations src = port.addHost();
		TrafficDeviceEmulations dst = gen.getPorts()[1].addHost();
		McastGroup group = gen.addMcastGroup("g");
		PacketStreamEmulations stream = new PacketStreamEmulations(port, 1);
		stream.getPaths().add(new StreamPathEmulations(src, group));
		stream.getPaths().add(new StreamPathEmulations(src, dst));
		// Only the path that ends at a group is listed; the path to a host is left out.
		assertEquals(Arrays.asList(group), stream.getPaths().getDestinationMcasts());
	}

	@Test
	public void optionsAreMadeOnceAndDroppedByReset() throws Exception {
		EmulationOptions options = port.getEmulationOptions();
		assertNull(options.getDhcpConfig());
		// A second create returns the same config object, and the getter returns that object once
		// it exists.
		assertSame(options.createDhcpConfig(), options.createDhcpConfig());
		assertSame(options.createPppoeConfig(), options.getPppoeConfig());
		gen.resetSw();
		// The reset gives the port new options, so a reference held from before no longer shows
		// the port's own.
		assertNotSame(options, port.getEmulationOptions());
		assertNull(port.getEmulationOptions().getDhcpConfig());
	}
}
