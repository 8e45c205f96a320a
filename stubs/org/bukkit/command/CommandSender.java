//Замена Bukkit API: написана по вызовам этого плагина, не по коду Bukkit.
package org.bukkit.command;

//Тот, кто вызывает команду.
public interface CommandSender
{
	public void sendMessage(String message);
	
	public boolean hasPermission(String permission);
}
