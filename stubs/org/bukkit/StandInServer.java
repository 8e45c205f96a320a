//Замена сервера Minecraft: загружает плагин и передаёт ему команды игрока. Написана по вызовам этого плагина.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

//Сервер с одним плагином.
public class StandInServer
{
	private final JavaPlugin plugin;
	
	//Загрузка плагина по его plugin.yml.
	public StandInServer() throws Exception {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		//Команды, что объявил плагин.
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.Commands.put(name.toString(), new PluginCommand());
		}
		plugin.onEnable();
	}
	
	//Что ввёл игрок: "/метка аргументы...".
	public void Dispatch(CommandSender sender, String line) {
		String[] words = line.substring(line.startsWith("/") ? 1 : 0).split(" ");
		PluginCommand command = plugin.getCommand(words[0]);
		if(command == null) {
			sender.sendMessage("Unknown command.");
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	
	//Аргументы: предмет в руке, затем права игрока. Без прав - оператор.
	public static void main(String[] args) throws Exception {
		Player player = new Player(System.out, new ItemStack(Material.valueOf(args[0])), args.length == 1, Arrays.copyOfRange(args, 1, args.length));
		StandInServer server = new StandInServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line = in.readLine(); line != null; line = in.readLine()) {
			server.Dispatch(player, line);
		}
	}
}
