//Замена Bukkit API: написана по вызовам этого плагина, не по коду Bukkit.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

//Имя, описание, зачарования и флаги предмета.
public class ItemMeta
{
	private String display_name;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new EnumMap<Enchantment, Integer>(Enchantment.class);
	private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	private boolean unbreakable;
	
	public boolean hasDisplayName() {
		return display_name != null;
	}
	
	public String getDisplayName() {
		return display_name;
	}
	
	public void setDisplayName(String name) {
		display_name = name;
	}
	
	public boolean hasLore() {
		return lore != null && !lore.isEmpty();
	}
	
	//Новый список, его можно менять.
	public List<String> getLore() {
		return lore == null ? null : new ArrayList<String>(lore);
	}
	
	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}
	
	//Уровень выше обычного - только без ограничения.
	public boolean addEnchant(Enchantment enchant, int level, boolean ignore_level_restriction) {
		// Only the upper bound is checked here, unlike Bukkit's implementation, which also rejects
		// levels below the start level unless restrictions are ignored.
		if(!ignore_level_restriction && level > enchant.getMaxLevel())
			return false;
		enchants.put(enchant, level);
		return true;
	}
	
	public void removeEnchant(Enchantment enchant) {
		enchants.remove(enchant);
	}
	
	public Map<Enchantment, Integer> getEnchants() {
		// A modifiable copy here, unlike Bukkit, which returns an immutable map.
		return new EnumMap<Enchantment, Integer>(enchants);
	}
	
	public void addItemFlags(ItemFlag... item_flags) {
		flags.addAll(Arrays.asList(item_flags));
	}
	
	public void removeItemFlags(ItemFlag... item_flags) {
		flags.removeAll(Arrays.asList(item_flags));
	}
	
	public Set<ItemFlag> getItemFlags() {
		return EnumSet.copyOf(flags);
	}
	
	public boolean isUnbreakable() {
		return unbreakable;
	}
	
	public void setUnbreakable(boolean unbreakable) {
		this.unbreakable = unbreakable;
	}
	
	//Копия со своими списками.
	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.display_name = display_name;
		copy.setLore(lore);
		copy.enchants.putAll(enchants);
		copy.flags.addAll(flags);
		copy.unbreakable = unbreakable;
		return copy;
	}
}
