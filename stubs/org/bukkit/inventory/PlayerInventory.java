//Замена Bukkit API: написана по вызовам этого плагина, не по коду Bukkit.
package org.bukkit.inventory;

//Инвентарь игрока: здесь только предмет в руке.
public class PlayerInventory
{
	private final ItemStack main_hand;
	
	public PlayerInventory(ItemStack main_hand) {
		this.main_hand = main_hand;
	}
	
	public ItemStack getItemInMainHand() {
		return main_hand;
	}
}
