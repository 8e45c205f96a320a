/*
 * Drives the plugin end to end: each test builds a stub Player holding one item and a
 * StandInServer, which loads the main class and commands from plugin.yml and calls onEnable. It
 * then types command lines and compares all text printed to the player. Chat replies and
 * updateInventory item dumps go to one buffer, so a single string holds both. Start must run
 * before Type, which uses the fields it sets.
 */
package obdedor.Commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

//Команда /obdedor через сервер, что загружает плагин по plugin.yml.
public class Cmd1Test
{
	/**
	 * Collects every println sent to the player.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Player player;
	private StandInServer server;
	
	//Игрок с предметом в руке. Без прав - оператор.
	private void Start(Material material, String... permissions) throws Exception {
		// An empty permission list makes the player an operator whose hasPermission is always
		// true; any listed name turns that off so only those names pass.
		player = new Player(new PrintStream(out, true, "UTF-8"), new ItemStack(material), permissions.length == 0, permissions);
		// Each call builds a new server, which runs onEnable again.
		server = new StandInServer();
	}
	
	//Что игрок получил в ответ на строку.
	private String Type(String line) throws Exception {
		// Cleared first so the result holds only this line's output.
		out.reset();
		server.Dispatch(player, line);
		// Decoded as UTF-8 to match the PrintStream, since '§' is not ASCII.
		return out.toString("UTF-8");
	}
	
	@Test
	public void Help() throws Exception {
		Start(Material.DIAMOND_SWORD);
		String help = Type("/obdedor");
		assertTrue(help.startsWith("§6/obdedor name set <String...> §7- setting a new name for the item.\n"), help);
		assertTrue(help.endsWith("§6/obdedor flags remove <Flag> §7- removes flag.\n"), help);
		assertEquals(9, help.split("\n").length);
	}
	
	@Test
	public void Name() throws Exception {
		Start(Material.DIAMOND_SWORD);
		// The item dump from updateInventory comes before the confirmation, and the name gets '§f'
		// in front of the translated '&c'.
		assertEquals("Item: DIAMOND_SWORD, name: §f§cFire sword, lore: null, enchants: {}, flags: [], unbreakable: false\n§aItem name updated!\n", Type("/obdedor name set &cFire sword"));
		assertEquals("§f§cFire sword\n", Type("/obdedor name get"));
	}
	
	@Test
	public void Lore() throws Exception {
		Start(Material.BOW);
		assertTrue(Type("/obdedor lore set 2 Third line").startsWith("Item: BOW, name: null, lore: [, , §fThird line],"));
		assertEquals("§fThird line\n", Type("/obdedor lore get 2"));
		// A line past the end prints an empty line rather than an error.
		assertEquals("\n", Type("/obdedor lore get 5"));
		String removed = Type("/obdedor lore remove 0");
		assertTrue(removed.contains("lore: [, §fThird line]"), removed);
		assertTrue(removed.endsWith("§aLine §60 §aremoved! The text that was: §f\n"), removed);
	}
	
	@Test
	public void Enchant() throws Exception {
		Start(Material.DIAMOND_SWORD);
		// The stub's addEnchant rejects level 7 for DAMAGE_ALL (its maximum is 5) unless
		// restrictions are ignored, so this passes only if the command ignores them.
		assertTrue(Type("/obdedor enchant set DAMAGE_ALL 7").contains("enchants: {DAMAGE_ALL=7}"));
		assertTrue(Type("/obdedor enchant remove damage_all").contains("enchants: {}"));
	}
	
	@Test
	public void Flags() throws Exception {
		Start(Material.DIAMOND_SWORD);
		assertTrue(Type("/obdedor flags set hide_enchants").contains("flags: [HIDE_ENCHANTS]"));
		assertTrue(Type("/obdedor flags remove hide_enchants").contains("flags: []"));
		// "unbreakable" is accepted as a flag name but changes the unbreakable field, not the flag
		// set.
		assertTrue(Type("/obdedor flags set unbreakable").contains("flags: [], unbreakable: true"));
		assertTrue(Type("/obdedor flags remove unbreakable").contains("flags: [], unbreakable: false"));
	}
	
	@Test
	public void Empty_Hand() throws Exception {
		// AIR counts as an empty hand, which blocks "get" as well as "set".
		Start(Material.AIR);
		assertEquals("§cIt is required to hold the item in hand.\n", Type("/obdedor name set Sword"));
		assertEquals("§cIt is required to hold the item in hand.\n", Type("/obdedor lore get 0"));
	}
	
	@Test
	public void Too_Few_Arguments() throws Exception {
		Start(Material.DIAMOND_SWORD);
		assertEquals("§7Use: §6/obdedor lore set <Line> <String...>\n", Type("/obdedor lore set 0"));
		assertEquals("§7Use: §6/obdedor enchant set <Enchant> <Level>\n", Type("/obdedor enchant set damage_all"));
		// With no action word, the help for that group is shown.
		assertTrue(Type("/obdedor flags").startsWith("§6/obdedor flags set <Flag> §7- sets flag.\n"));
	}
	
	@Test
	public void Unknown_Enchant_Or_Flag() throws Exception {
		Start(Material.DIAMOND_SWORD);
		String enchants = Type("/obdedor enchant remove sharpness");
		assertTrue(enchants.startsWith("§6List of enchantments:\n"), enchants);
		assertTrue(enchants.contains("§cdamage_all§f, "), enchants);
		// Each listed name is prefixed with "§c", so 30 matches the 30 Enchantment stub entries.
		assertEquals(30, enchants.split("§c").length - 1);
		String flags = Type("/obdedor flags set glow");
		assertTrue(flags.startsWith("§6List of flags:\n"), flags);
		assertTrue(flags.contains("§cunbreakable§f, "), flags);
		// Seven names: the six ItemFlag values plus "unbreakable".
		assertEquals(7, flags.split("§c").length - 1);
	}
	
	@Test
	public void Not_Player() throws Exception {
		Start(Material.DIAMOND_SWORD);
		final List<String> messages = new ArrayList<String>();
		// Not a Player, and it grants every permission, so only the player check can refuse it.
		server.Dispatch(new CommandSender() {
			public void sendMessage(String message) {
				messages.add(message);
			}
			
			public boolean hasPermission(String permission) {
				return true;
			}
		}, "/obdedor name get");
		assertEquals(Arrays.asList("§cOnly for players!"), messages);
	}
	
	@Test
	public void No_Permission() throws Exception {
		// With the group permission "obdedor.use" plus "obdedor.name.set", name set works but lore
		// set is refused.
		Start(Material.DIAMOND_SWORD, "obdedor.use", "obdedor.name.set");
		assertEquals("§cNo access!\n", Type("/obdedor lore set 0 Line"));
		assertTrue(Type("/obdedor name set Sword").endsWith("§aItem name updated!\n"));
		// Without "obdedor.use", even the specific permission is not enough.
		Start(Material.DIAMOND_SWORD, "obdedor.name.set");
		assertEquals("§cNo access!\n", Type("/obdedor name set Sword"));
	}
}
