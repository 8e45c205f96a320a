package obdedor;

import org.bukkit.ChatColor;

//Общие функции плагина.
public class Lib
{
	//Коды цветов через '&' в коды игры.
	public static String Format(String text) {
		// Only '&' followed by a valid code changes; any other '&' stays.
		return ChatColor.translateAlternateColorCodes('&', text);
	}
}
