//Замена Bukkit API: написана по вызовам этого плагина, не по коду Bukkit.
package org.bukkit.enchantments;

//Зачарования и их обычный наибольший уровень.
public enum Enchantment
{
	/**
	 * Bukkit's Enchantment is not an enum.
	 */
	ARROW_DAMAGE(5), ARROW_FIRE(1), ARROW_INFINITE(1), ARROW_KNOCKBACK(2), BINDING_CURSE(1),
	DAMAGE_ALL(5), DAMAGE_ARTHROPODS(5), DAMAGE_UNDEAD(5), DEPTH_STRIDER(3), DIG_SPEED(5),
	DURABILITY(3), FIRE_ASPECT(2), FROST_WALKER(2), KNOCKBACK(2), LOOT_BONUS_BLOCKS(3),
	LOOT_BONUS_MOBS(3), LUCK(3), LURE(3), MENDING(1), OXYGEN(3),
	PROTECTION_ENVIRONMENTAL(4), PROTECTION_EXPLOSIONS(4), PROTECTION_FALL(4), PROTECTION_FIRE(4), PROTECTION_PROJECTILE(4),
	SILK_TOUCH(1), SWEEPING_EDGE(3), THORNS(3), VANISHING_CURSE(1), WATER_WORKER(1);
	
	private final int max_level;
	
	Enchantment(int max_level) {
		this.max_level = max_level;
	}
	
	public int getMaxLevel() {
		return max_level;
	}
}
