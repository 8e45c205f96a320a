//Замена Bukkit API: написана по вызовам этого плагина, не по коду Bukkit.
package org.bukkit.command;

//Команда, что объявил плагин.
public class PluginCommand extends Command
{
	private CommandExecutor executor;
	
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
	
	//Вызов обработчика команды.
	public boolean execute(CommandSender sender, String label, String[] args) {
		// No permission or usage check, unlike Bukkit.
		return executor.onCommand(sender, this, label, args);
	}
}
