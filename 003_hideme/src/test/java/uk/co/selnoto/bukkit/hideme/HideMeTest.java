/*
 * Runs the hiding plug-in in the stub server, with a fresh server per test where Al holds
 * hideme.use, Bo nothing and Cy hideme.admin. No join or leave broadcast is expected, so each
 * player's message list holds only the replies sent to that player, and whole lists are compared.
 */
package uk.co.selnoto.bukkit.hideme;

import static org.junit.Assert.*;

import java.util.*;
import java.util.logging.*;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class HideMeTest {
	private final Server server = new Server();
	private final Player al = server.join("Al", "hideme.use"), bo = server.join("Bo"),
			cy = server.join("Cy", "hideme.admin");

	public HideMeTest() throws Exception {
		server.load("target/classes");
	}

	@Test
	public void logsItsEnabledAndDisabledNotices() throws Exception {
		List<String> logged = new ArrayList<>();
		Logger.getLogger("HideMe").setFilter(record -> logged.add(record.getMessage()));
		new HideMeTest().server.disable();
		assertEquals(List.of("HideMe is now Enabled!  - By Alex Carter", "HideMe has now been disabled"), logged);
	}

	@Test
	public void hideMeHidesTheSenderWithoutABroadcast() {
		server.command(al, "hideme", "Bo");
		assertEquals(Set.of(al), bo.hidden);
		// There is only one line, so hiding sends no broadcast to anyone, the sender included.
		assertEquals(List.of("You have been hidden from Bo"), al.messages);
	}

	@Test
	public void failuresEndInTheUsage() {
		server.command(al, "hideme", "Ed");
		server.command(bo, "hideme", "Al");
		server.command(cy, "showother", "Bo");
		server.command(al, "showme", "Ed");
		server.command(cy, "showother", "Ed", "Al");
		// Lists are kept per player, so the order of the five calls does not change what each list
		// holds.
		assertEquals(List.of("/hideme <player>", "/showme <player>"), al.messages);
		assertEquals(List.of("AlIs currently offline!", "/hideme <player>"), bo.messages);
		assertEquals(2, cy.messages.size());
	}

	@Test
	public void showMeShowsTheSenderAgain() {
		server.command(al, "hideme", "Bo");
		server.command(al, "showme", "Bo");
		assertEquals(Set.of(), bo.hidden);
		// With no broadcasts, the whole list is just the hide reply and the show reply.
		assertEquals(List.of("You have been hidden from Bo", "You are no longer hidden from Bo"), al.messages);
	}

	@Test
	public void showOtherShowsTheHiderAgain() {
		server.command(al, "hideme", "Bo");
		server.command(cy, "showother", "Bo", "Al");
		assertEquals(Set.of(), bo.hidden);
		// Cy gets only its own reply, and Bo gets only the notice that Al is shown again.
		assertEquals(List.of("BoIs no longer hidden from Al"), cy.messages);
		assertEquals(List.of("You are no longer hidden fromAl"), bo.messages);
	}
}
