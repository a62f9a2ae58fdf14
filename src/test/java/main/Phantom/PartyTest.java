package main.Phantom;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PartyTest {
	/**
	 * Plugin messages arrive with colour codes already turned into section signs, so the expected
	 * text carries them too.
	 */
	static final String STYLE = "§8[§6Party§8] ";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	//starts the stand-in server, which loads and enables the plugin
	@Before
	public void start() throws Exception {
		// Each test gets an empty plugins folder, so config.yml is copied fresh. The new server
		// becomes the one that Bukkit.getServer returns.
		server = new Server(folder.getRoot());
	}
	//types the line and checks what was printed
	void expect(String line, String... printed) {
		assertEquals(asList(printed), server.run(line));
	}
	//config.yml lands in the data folder once, and the messages come from the one there
	@Test
	public void enable() throws Exception {
		File config = new File(folder.getRoot(), "Party/config.yml");
		assertTrue(config.exists());
		// The edited file is already there, so saveDefaultConfig leaves it alone and the restarted
		// plugin reads this message.
		Files.write(config.toPath(), "ConsoleErrorMessage: '&cPlayers only'\n".getBytes("UTF-8"));
		server = new Server(folder.getRoot());
		// A line without a "/" word is typed by the console.
		expect("party", "[console] §cPlayers only");
	}
	//the help page lists the commands
	@Test
	public void helpPage() {
		assertEquals("[alice] §8<§f-----§cParty help§f-----§8>", server.run("alice /party").get(0));
		// "/p" must reach the same help page, which is 8 lines long.
		assertEquals(8, server.run("alice /p").size());
	}
	//each party created gets the next number
	@Test
	public void create() {
		expect("alice /party create fun", "[alice] " + STYLE + "Your party number is 1. And your party name is fun.");
		// Numbers keep counting even when the name is reused.
		expect("bob /p create fun", "[bob] " + STYLE + "Your party number is 2. And your party name is fun.");
	}
	//a player joins by name and number and is then a member
	@Test
	public void join() {
		server.run("alice /party create fun");
		// The name matches regardless of case: "FUN" finds "fun".
		expect("bob /p join FUN 1", "[bob] " + STYLE + "You have been put in the party FUN, with the number 1.");
		// Two lines, one for alice and one for bob, show that bob is now a member.
		assertEquals(2, server.run("bob /pchat 1 hi").size());
	}
	//a player leaves by name and number and is then no longer a member; a party named after its creator keeps its name
	@Test
	public void leave() {
		server.run("alice /party create alice");
		expect("alice /party leave alice 1", "[alice] " + STYLE + "You have been taken out of the party alice, with the number 1.");
		expect("alice /pchat 1 hi", "[alice] " + STYLE + "Sorry you are not in that party!");
		// The party outlives its creator's leaving and can still be found by the creator's name.
		expect("bob /party join alice 1", "[bob] " + STYLE + "You have been put in the party alice, with the number 1.");
	}
	//party chat reaches the party's online members and no one else
	@Test
	public void chat() {
		server.run("alice /party create fun");
		server.run("bob /party join fun 1");
		server.run("carol /party create games");
		String line = "§61>fun §4[§3§lalice§r§4]§r hello there";
		// Lines come in the order that players first came online. carol, in party 2, gets nothing.
		expect("alice /partychat 1 hello there", "[alice] " + line, "[bob] " + line);
	}
	//the console, a player without the permission and an unknown subcommand are refused
	@Test
	public void refusals() {
		expect("party create fun", "[console] §cOnly players can use that command!");
		// Each player gets a copy of the default permissions, so this only affects alice.
		server.player("alice").permissions.remove("party.create");
		expect("alice /party create fun", "[alice] §cSorry you do not have permission to do that!");
		expect("bob /party dance", "[bob] " + STYLE + "§cThat is not a command, please do /party!");
	}
	//Functions makes named items and heads, finds and takes from the held item, and teleports
	@Test
	public void functions() {
		Functions functions = new Functions();
		Player alice = server.player("alice");
		ItemStack gem = functions.createItem(Material.DIAMOND, 2, "&bGem", "&7Shiny");
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName("§bGem");
		meta.setLore(asList("§7Shiny"));
		// Meta equality compares only name and lore, after "&" codes are turned into section
		// signs.
		assertEquals(meta, gem.getItemMeta());
		assertEquals(Material.DIAMOND, gem.getType());
		ItemStack skull = functions.createSkull(alice);
		assertEquals(Material.SKULL_ITEM, skull.getType());
		assertEquals("alice", ((SkullMeta) skull.getItemMeta()).owner);
		alice.getInventory().setItem(3, skull);
		alice.getInventory().setItem(5, gem);
		alice.heldSlot = 5;
		assertEquals(5, functions.itemStackSlot(alice.getInventory(), gem));
		// The same stack object is changed: 2 minus 1 leaves 1.
		functions.removeItem(alice, gem, 1);
		assertEquals(1, gem.getAmount());
		World world = new World();
		functions.teleport(world, alice, 1, 2, 3);
		assertEquals(world, alice.location.world);
		assertEquals(3.0, alice.location.z, 0);
	}
	//join and leave need a number, the right name and number, and a player not in or in the party; chat a party and message
	@Test
	public void errors() {
		server.run("alice /party create fun");
		String sorry = "[bob] " + STYLE + "Sorry you can not do that, please do /party!";
		expect("bob /party join fun", "[bob] " + STYLE + "You must put the party name and number at the end!");
		expect("bob /party leave fun", "[bob] " + STYLE + "You must put the party name and number at the end!");
		// Wrong name, wrong number and not being a member all give the same reply.
		expect("bob /party join games 1", sorry);
		expect("bob /party join fun 2", sorry);
		expect("alice /party leave games 1", sorry.replace("bob", "alice"));
		expect("alice /party leave fun 2", sorry.replace("bob", "alice"));
		expect("bob /party leave fun 1", sorry);
		expect("alice /party join fun 1", "[alice] " + STYLE + "You are already in that party!");
		expect("alice /pchat 2 hi", "[alice] " + STYLE + "Sorry there is no party with that number!");
		expect("alice /pchat 1", "[alice] " + STYLE + "Sorry you must put a number and message!");
	}
}
