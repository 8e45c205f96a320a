package obdedor;

import obdedor.Commands.Cmd1;

import org.bukkit.plugin.java.JavaPlugin;

//Плагин: запуск.
public class Main extends JavaPlugin
{
	//При включении плагина.
	@Override
	public void onEnable() {
		//Списки зачарований и флагов.
		Cmd1.Reset_Args();
		// getCommand gives null, and this throws, if plugin.yml does not declare Cmd1.Name.
		getCommand(Cmd1.Name).setExecutor(new Cmd1());
	}
}
