/*
 * Runs the crafting plug-in in the stub server. JUnit builds a new instance per test, so each test
 * loads target/classes into a fresh server where Al holds both permissions and Bo none, then reads
 * what the stub Player kept.
 */
package uk.co.selnoto.bukkit.craftanywhere;

import static org.junit.Assert.*;

import java.util.*;
import java.util.logging.*;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class CraftAnywhereTest {
	private final Server server = new Server();
	private final Player al = server.join("Al", "craftanywhere.crafting", "craftanywhere.enchanting"), bo = server.join("Bo");

	public CraftAnywhereTest() throws Exception {
		server.load("target/classes");
	}

	@Test
	public void logsItsEnabledAndDisabledNotices() throws Exception {
		List<String> logged = new ArrayList<>();
		// The filter records each message and returns true, so logging goes on. The instance built
		// next loads after the filter is set, so its enable notice is caught.
		Logger.getLogger("CraftAnywhere").setFilter(record -> logged.add(record.getMessage()));
		new CraftAnywhereTest().server.disable();
		assertEquals(List.of("CraftAnywhere is now Enabled!  - By Alex Morgan", "CraftAnywhere has now been disabled"), logged);
	}

	@Test
	public void pcOpensAWorkbench() {
		server.command(al, "pc");
		assertEquals("a workbench", al.opened);
		// §a is what the ChatColor stub prints for GREEN, and the single entry shows no usage line
		// followed the reply.
		assertEquals(List.of("§aWorkbench Opened"), al.messages);
	}

	@Test
	public void peOpensAnEnchantingTable() {
		server.command(al, "pe");
		assertEquals("an enchanting table", al.opened);
		assertEquals(List.of("§aEnchantment Table Opened"), al.messages);
	}

	@Test
	public void withoutThePermissionNothingOpens() {
		server.command(bo, "pc");
		server.command(bo, "pe");
		assertNull(bo.opened);
		// The empty list also shows that the stub server sent no usage line back.
		assertEquals(List.of(), bo.messages);
	}
}
