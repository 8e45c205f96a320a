//Замена Bukkit API: написана по вызовам этого плагина, не по коду Bukkit.
package org.bukkit.command;

//Команда сервера.
public class Command
{
}
