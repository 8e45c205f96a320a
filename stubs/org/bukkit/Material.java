//Замена Bukkit API: написана по вызовам этого плагина, не по коду Bukkit.
package org.bukkit;

//Виды предметов.
public enum Material
{
	/**
	 * Three of Bukkit's many materials.
	 */
	AIR, DIAMOND_SWORD, BOW
}
