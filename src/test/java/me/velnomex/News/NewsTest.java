/*
 * Drives the plugin end to end: each test feeds stdin lines of the form "player command args" to
 * Server.main, captures everything printed and compares it with the expected chat lines. The stub
 * server echoes "/command" when onCommand returns false. run clears News.tognews first because
 * that static collection outlives a single run and would otherwise carry toggled players into the
 * next test.
 */
package me.velnomex.News;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Server;
import org.junit.Test;

public class NewsTest {
	static String run(String input, String... players) throws Exception {
		News.tognews.clear();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(players);
		// Removes each § and the character after it, so "§6[News]" compares as "[News]".
		return out.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	@Test
	public void news() throws Exception {
		assertEquals("[alice] /news\n[bob] /news\n[alice] [News] alice: Hi \n[bob] [News] alice: Hi \n",
				run("alice news\nbob news Hi\nalice news Hi\n", "op:alice", "bob"));
	}

	@Test
	public void tognews() throws Exception {
		assertEquals("[alice] You will receive no more news.\n[alice] You will receive news again.\n[alice] [News] alice: B \n",
				run("alice tognews\nalice news A\nalice tognews\nalice news B\n", "op:alice"));
	}

	@Test
	public void tognewsa() throws Exception {
		assertEquals("[alice] There are currently 0 players switched off the news.\n[bob] You will receive no more news.\n[alice] There are currently 1 players switched off the news.\n"
				+ "[bob] /tognewsa\n[alice] You will receive no more news.\n[alice] Please write back first /tognews .\n",
				run("alice tognewsa\nbob tognews\nalice tognewsa\nbob tognewsa\nalice tognews\nalice tognewsa\n", "bob", "op:alice"));
	}
}
