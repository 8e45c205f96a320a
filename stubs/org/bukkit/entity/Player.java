//Замена Bukkit API: написана по вызовам этого плагина, не по коду Bukkit.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

//Игрок. Что ему шлёт сервер, печатается в out.
public class Player implements CommandSender
{
	private final PrintStream out;
	private final PlayerInventory inventory;
	//Оператору можно всё, прочим - только выданное.
	private final boolean op;
	private final Set<String> permissions;
	
	public Player(PrintStream out, ItemStack main_hand, boolean op, String... permissions) {
		this.out = out;
		this.inventory = new PlayerInventory(main_hand);
		this.op = op;
		this.permissions = new HashSet<String>(Arrays.asList(permissions));
	}
	
	public Player getPlayer() {
		return this;
	}
	
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}
	
	public void sendMessage(String message) {
		out.println(message);
	}
	
	public PlayerInventory getInventory() {
		return inventory;
	}
	
	//Предмет в руке, как его получает клиент.
	public void updateInventory() {
		ItemStack item = inventory.getItemInMainHand();
		ItemMeta meta = item.getItemMeta();
		// Prints the held item here; Bukkit only resends the inventory.
		out.println("Item: " + item.getType() + ", name: " + meta.getDisplayName() + ", lore: " + meta.getLore()
			+ ", enchants: " + meta.getEnchants() + ", flags: " + meta.getItemFlags() + ", unbreakable: " + meta.isUnbreakable());
	}
}
