//Замена Bukkit API: написана по вызовам этого плагина, не по коду Bukkit.
package org.bukkit.command;

//Обработчик команды.
public interface CommandExecutor
{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
