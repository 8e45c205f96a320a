//Замена Bukkit API: написана по вызовам этого плагина, не по коду Bukkit.
package org.bukkit.inventory;

//Флаги, что скрывают строки описания предмета.
public enum ItemFlag
{
	HIDE_ATTRIBUTES, HIDE_DESTROYS, HIDE_ENCHANTS, HIDE_PLACED_ON, HIDE_POTION_EFFECTS, HIDE_UNBREAKABLE
}
