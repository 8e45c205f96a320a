//Замена Bukkit API: написана по вызовам этого плагина, не по коду Bukkit.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

//Предмет.
public class ItemStack
{
	private final Material type;
	private ItemMeta meta = new ItemMeta();
	
	public ItemStack(Material type) {
		this.type = type;
	}
	
	public Material getType() {
		return type;
	}
	
	//Копия: предмет меняет только setItemMeta.
	public ItemMeta getItemMeta() {
		// Bukkit gives null meta for AIR; this stub gives one.
		return meta.clone();
	}
	
	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
	}
}
