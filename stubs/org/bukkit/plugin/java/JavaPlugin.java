//Замена Bukkit API: написана по вызовам этого плагина, не по коду Bukkit.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

//Плагин. Сервер задаёт команды из plugin.yml и вызывает onEnable.
public abstract class JavaPlugin
{
	//Команды, что объявил plugin.yml.
	public final Map<String, PluginCommand> Commands = new HashMap<String, PluginCommand>();
	
	public void onEnable() {
	}
	
	//Null, если plugin.yml не объявил такую команду.
	public PluginCommand getCommand(String name) {
		// Unlike Bukkit, case matters here.
		return Commands.get(name);
	}
}
