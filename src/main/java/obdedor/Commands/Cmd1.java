/*
 * Lets a player edit the item held in the main hand: its display name, its lore lines, its
 * enchantments, and its item flags or unbreakable state. Reset_Args fills the two static maps that
 * turn lowercase argument words into Enchantment and ItemFlag values. onCommand reads those maps
 * in the enchant and flags subcommands, so they must be filled before any word there can match.
 * onCommand branches on args[0] and args[1] and checks that branch's permission node. It then
 * checks the argument count and the held item, reads the item's meta, changes it and writes it
 * back. Every path messages the player and returns true.
 */
package obdedor.Commands;

import obdedor.Lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

//Обработчик команды.
public class Cmd1 implements CommandExecutor
{
	//Имя команды.
	public static String Name = "obdedor";
	
	//Список доступных при вызове агрументов.
	public static Map<String, Enchantment> Args_Enchants = new HashMap<String, Enchantment>();
	/**
	 * Maps each lowercase argument word to an ItemFlag for the flags subcommand. Both maps are
	 * static, so every use of the command shares them. They stay empty until Reset_Args runs, and
	 * while empty no enchantment or flag word matches and the fallback list comes out empty.
	 */
	public static Map<String, ItemFlag> Args_Flags = new HashMap<String, ItemFlag>();
	
	//Сброс.
	public static void Reset_Args() {
		//Зачарования, что есть сейчас.
		Args_Enchants.put("arrow_damage", Enchantment.ARROW_DAMAGE);
		// Every key is lowercase because onCommand lowercases the player's word before the lookup.
		// Map.put replaces an entry whose key already exists, so calling Reset_Args more than once
		// leaves the same entries with no duplicates.
		Args_Enchants.put("arrow_fire", Enchantment.ARROW_FIRE);
		Args_Enchants.put("arrow_infinite", Enchantment.ARROW_INFINITE);
		Args_Enchants.put("arrow_knockback", Enchantment.ARROW_KNOCKBACK);
		Args_Enchants.put("binding_curse", Enchantment.BINDING_CURSE);
		Args_Enchants.put("damage_all", Enchantment.DAMAGE_ALL);
		Args_Enchants.put("damage_arthropods", Enchantment.DAMAGE_ARTHROPODS);
		Args_Enchants.put("damage_undead", Enchantment.DAMAGE_UNDEAD);
		Args_Enchants.put("depth_strider", Enchantment.DEPTH_STRIDER);
		Args_Enchants.put("dig_speed", Enchantment.DIG_SPEED);
		Args_Enchants.put("durability", Enchantment.DURABILITY);
		Args_Enchants.put("fire_aspect", Enchantment.FIRE_ASPECT);
		Args_Enchants.put("frost_walker", Enchantment.FROST_WALKER);
		Args_Enchants.put("knockback", Enchantment.KNOCKBACK);
		Args_Enchants.put("loot_bonus_blocks", Enchantment.LOOT_BONUS_BLOCKS);
		Args_Enchants.put("loot_bonus_mobs", Enchantment.LOOT_BONUS_MOBS);
		Args_Enchants.put("luck", Enchantment.LUCK);
		Args_Enchants.put("lure", Enchantment.LURE);
		Args_Enchants.put("mending", Enchantment.MENDING);
		Args_Enchants.put("oxygen", Enchantment.OXYGEN);
		Args_Enchants.put("protection_environmental", Enchantment.PROTECTION_ENVIRONMENTAL);
		Args_Enchants.put("protection_explosions", Enchantment.PROTECTION_EXPLOSIONS);
		Args_Enchants.put("protection_fall", Enchantment.PROTECTION_FALL);
		Args_Enchants.put("protection_fire", Enchantment.PROTECTION_FIRE);
		Args_Enchants.put("protection_projectile", Enchantment.PROTECTION_PROJECTILE);
		Args_Enchants.put("silk_touch", Enchantment.SILK_TOUCH);
		Args_Enchants.put("sweeping_edge", Enchantment.SWEEPING_EDGE);
		Args_Enchants.put("thorns", Enchantment.THORNS);
		Args_Enchants.put("vanishing_cure", Enchantment.VANISHING_CURSE);
		Args_Enchants.put("water_worker", Enchantment.WATER_WORKER);
		
		//Флаги.
		Args_Flags.put("hide_attributes", ItemFlag.HIDE_ATTRIBUTES);
		Args_Flags.put("hide_destroys", ItemFlag.HIDE_DESTROYS);
		Args_Flags.put("hide_enchants", ItemFlag.HIDE_ENCHANTS);
		Args_Flags.put("hide_placed_on", ItemFlag.HIDE_PLACED_ON);
		Args_Flags.put("hide_potion_effects", ItemFlag.HIDE_POTION_EFFECTS);
		Args_Flags.put("hide_unbreakable", ItemFlag.HIDE_UNBREAKABLE);
		// This key exists so the word unbreakable is accepted and shows up in the list. The flags
		// branches of onCommand test for it by name and call setUnbreakable instead of adding or
		// removing the mapped flag.
		Args_Flags.put("unbreakable", ItemFlag.HIDE_UNBREAKABLE);
	}
	
	//При вызове команды.
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		//Только для игроков.
		if(!(sender instanceof Player)) {
			
			// The console and other senders that are not players have no hand to edit, so they
			// stop here.
			sender.sendMessage(Lib.Format("&cOnly for players!"));
			
			// Returning true, as every path in this method does, tells Bukkit the command was
			// handled, so it never prints the plugin's usage line. The help text in this method is
			// sent instead.
			return true;
		}
		
		// The instanceof check above guarantees this cast succeeds.
		Player player = ((Player) sender).getPlayer();
		//Проверка прав.
		if(!player.hasPermission("obdedor.use")) {
			// obdedor.use gates the whole command, and each subcommand also checks its own node,
			// so a player needs both to change anything.
			player.sendMessage(Lib.Format("&cNo access!"));
			return true;
		}
		
		// With no arguments, or with a first word that no branch matches, control falls past this
		// block to the general help at the end.
		if(args.length >= 1) {
			
			//Имя.
			if(args[0].equalsIgnoreCase("name")) {
				
				// A missing or unknown second word drops out of this block to the name help below.
				if(args.length >= 2) {
					
					//Установка нового имени.
					if(args[1].equalsIgnoreCase("set")) {
						//Проверка прав.
						if(!player.hasPermission("obdedor.name.set")) {
							player.sendMessage(Lib.Format("&cNo access!"));
							return true;
						}
						
						if(args.length >= 3) {
							
							// The name starts with &f and joins every argument from index 2 onward
							// with single spaces. For example, name set Big Sword gives &fBig
							// Sword, which then goes through Lib.Format.
							String itemmeta_name = "&f";
							int size = args.length;
							for(int i = 2; i < size; i++) {
								itemmeta_name += args[i];
								if(i+1 != size)
									itemmeta_name += " ";
							}
							
							// An empty main hand is reported as an AIR item stack, which the check
							// below rejects before any meta is read.
							ItemStack itemstack = player.getInventory().getItemInMainHand();
							
							//Он должен иметь в руке какой-нибудь предмет.
							if(itemstack.getType() == Material.AIR) {
								
								player.sendMessage(Lib.Format("&cIt is required to hold the item in hand."));
								
								return true;
							}
							
							// Edits go to this meta object and reach the item only when
							// setItemMeta writes it back. updateInventory then resends the
							// inventory to the player's client.
							ItemMeta itemmeta = itemstack.getItemMeta();
							itemmeta.setDisplayName(Lib.Format(itemmeta_name));
							//Пихунить назад.
							itemstack.setItemMeta(itemmeta);
							//Обратно в инвентарь.
							player.updateInventory();
							
							
							player.sendMessage(Lib.Format("&aItem name updated!"));
							
							return true;
						}
						
						// Reached when set has no name words after it.
						player.sendMessage(Lib.Format("&7Use: &6/" + label + " name set <String...>"));
						
						return true;
					}
					//Получить установленное имя предмета, что он сейчас держит.
					else if(args[1].equalsIgnoreCase("get")) {
						//Проверка прав.
						if(!player.hasPermission("obdedor.name.set")) {
							player.sendMessage(Lib.Format("&cNo access!"));
							return true;
						}
						
							// Stays empty when the item has no display name, so the player then
							// receives an empty message.
							String itemmeta_name = "";
							
							ItemStack itemstack = player.getInventory().getItemInMainHand();
							
							//Он должен иметь в руке какой-нибудь предмет.
							if(itemstack.getType() == Material.AIR) {
								
								player.sendMessage(Lib.Format("&cIt is required to hold the item in hand."));
								
								return true;
							}
							
							ItemMeta itemmeta = itemstack.getItemMeta();
							//Если имеется имя.
							if(itemmeta.hasDisplayName()) {
								itemmeta_name = itemmeta.getDisplayName();
							}
							
							player.sendMessage(Lib.Format(itemmeta_name));
							
							return true;
					}
				}
				
				// Help for the name section, sent when the second word is missing or is neither
				// set nor get.
				player.sendMessage(Lib.Format("&6/" + label + " name set <String...> &7- setting a new name for the item."));
				player.sendMessage(Lib.Format("&6/" + label + " name get &7- getting item name."));
				
				return true;
			}
			//Описание.
			else if(args[0].equalsIgnoreCase("lore")) {
				
				// Each lore subcommand checks its own node: obdedor.lore.set, obdedor.lore.get or
				// obdedor.lore.remove.
				if(args.length >= 2) {
					
					//Установка нового описания.
					if(args[1].equalsIgnoreCase("set")) {
						//Проверка прав.
						if(!player.hasPermission("obdedor.lore.set")) {
							player.sendMessage(Lib.Format("&cNo access!"));
							return true;
						}
						
						// Needs a line number in args[2] and at least one word of text from
						// args[3] onward.
						if(args.length >= 4) {
							
							ItemStack itemstack = player.getInventory().getItemInMainHand();
							
							//Он должен иметь в руке какой-нибудь предмет.
							if(itemstack.getType() == Material.AIR) {
								
								player.sendMessage(Lib.Format("&cIt is required to hold the item in hand."));
								
								return true;
							}
							
							//Строка, на которую меняем описание. Иначе становится как первая.
							int line = 0;
							// Line numbers are zero-based list indexes, so 0 is the first lore
							// line. A word that is not an integer leaves line at 0.
							try {
								line = Integer.valueOf(args[2]);
							}
							catch (NumberFormatException e) {}
							//Отрицательная - тоже как первая.
							if(line < 0)
								line = 0;
							
							// The text is built the same way as a name: &f followed by args[3]
							// onward, joined with single spaces.
							String itemmeta_lore = "&f";
							int size = args.length;
							for(int i = 3; i < size; i++) {
								itemmeta_lore += args[i];
								if(i+1 != size)
									itemmeta_lore += " ";
							}
							
							ItemMeta itemmeta = itemstack.getItemMeta();
							// Starts empty for an item without lore. Otherwise it is replaced by
							// the meta's lore list, which the code below pads and edits.
							List<String> lores = new ArrayList<String>();
							
							//Если имеется описание.
							if(itemmeta.hasLore()) {
								lores = itemmeta.getLore();
							}
							
							//Если число, которое получил - больше получить размера списка описаний.
							int lores_size = lores.size();
							if(line >= lores_size) {
								int lines = line - lores_size + 1;
								for(int i = 0; i < lines; i++) {
									lores.add("");
								}
							}
							
							//Установка нового.
							lores.set(line, Lib.Format(itemmeta_lore));
							// Any padding strings are stored with the rest, so they stay on the
							// item as blank lore lines.
							itemmeta.setLore(lores);
							
							//Пихунить назад.
							itemstack.setItemMeta(itemmeta);
							//Обратно в инвентарь.
							player.updateInventory();
							
							
							player.sendMessage(Lib.Format("&aItem description updated!"));
							
							return true;
						}
						
						player.sendMessage(Lib.Format("&7Use: &6/" + label + " lore set <Line> <String...>"));
						
						return true;
					}
					//Получит описание, по строке.
					else if(args[1].equalsIgnoreCase("get")) {
						//Проверка прав.
						if(!player.hasPermission("obdedor.lore.get")) {
							player.sendMessage(Lib.Format("&cNo access!"));
							return true;
						}
						
						// Needs a line number in args[2]; get takes no text after it.
						if(args.length >= 3) {
							
							//Строка описания, которую получаем.
							int line = 0;
							// A line that is not numeric falls back to 0, the first lore line.
							// Negative values are kept here and then fail the range check below.
							try {
								line = Integer.valueOf(args[2]);
							}
							catch (NumberFormatException e) {}
							
							ItemStack itemstack = player.getInventory().getItemInMainHand();
							
							//Он должен иметь в руке какой-нибудь предмет.
							if(itemstack.getType() == Material.AIR) {
								
								player.sendMessage(Lib.Format("&cIt is required to hold the item in hand."));
								
								return true;
							}
							
							String itemmeta_lore = "";
							
							ItemMeta itemmeta = itemstack.getItemMeta();
							//Если имеется описание.
							if(itemmeta.hasLore()) {
								//Всё описание в списке.
								List<String> lores = itemmeta.getLore();
								//Если строка, которую просит - есть
								if(line >= 0 && line < lores.size()) {
									// An index outside 0 to size - 1, or an item with no lore,
									// leaves the text empty, so an empty message is sent.
									itemmeta_lore = lores.get(line);
								}
							}
							
							player.sendMessage(Lib.Format(itemmeta_lore));
							
							return true;
						}
						
						player.sendMessage(Lib.Format("&7Use: &6/" + label + " lore get <Line>"));
						
						return true;
					}
					//Удаляет текст.
					else if(args[1].equalsIgnoreCase("remove")) {
						//Проверка прав.
						if(!player.hasPermission("obdedor.lore.remove")) {
							player.sendMessage(Lib.Format("&cNo access!"));
							return true;
						}
						
						// Needs the number of the line to delete in args[2]. It is parsed as in
						// get, with 0 as the fallback.
						if(args.length >= 3) {
							
							//Строка описания, которую удаляем.
							int line = 0;
							try {
								line = Integer.valueOf(args[2]);
							}
							catch (NumberFormatException e) {}
							
							ItemStack itemstack = player.getInventory().getItemInMainHand();
							
							//Он должен иметь в руке какой-нибудь предмет.
							if(itemstack.getType() == Material.AIR) {
								
								player.sendMessage(Lib.Format("&cIt is required to hold the item in hand."));
								
								return true;
							}
							
							String itemmeta_lore = "&f";
							
							ItemMeta itemmeta = itemstack.getItemMeta();
							//Если имеется описание.
							if(itemmeta.hasLore()) {
								//Всё описание в списке.
								List<String> lores = itemmeta.getLore();
								//Если строка, которую просит - есть
								if(line >= 0 && line < lores.size()) {
									itemmeta_lore = lores.get(line);
									
									lores.remove(line);
									itemmeta.setLore(lores);
									
									//Пихунить назад.
									itemstack.setItemMeta(itemmeta);
									//Обратно в инвентарь.
									player.updateInventory();
								}
							}
							
							
							player.sendMessage(Lib.Format("&aLine &6" + line + " &aremoved! The text that was: &f" + itemmeta_lore));
							
							return true;
						}
						
						player.sendMessage(Lib.Format("&7Use: &6/" + label + " lore remove <Line>"));
						
						return true;
					}
				}
				
				player.sendMessage(Lib.Format("&6/" + label + " lore set <Line> <String...> &7- sets a new description on the item description line."));
				player.sendMessage(Lib.Format("&6/" + label + " lore get <Line> &7- gets the line describing the item on the line."));
				player.sendMessage(Lib.Format("&6/" + label + " lore remove <Line> &7- removes the description line from the item on the line."));
				
				return true;
			}
			//Зачарования.
			else if(args[0].equalsIgnoreCase("enchant")) {
				// Each enchant subcommand checks its own node: obdedor.enchant.set or
				// obdedor.enchant.remove.
				if(args.length >= 2) {
					
					//Зачаровывание/перезаписание.
					if(args[1].equalsIgnoreCase("set")) {
						//Проверка прав.
						if(!player.hasPermission("obdedor.enchant.set")) {
							player.sendMessage(Lib.Format("&cNo access!"));
							return true;
						}
						
						// Needs the enchantment word in args[2] and the level in args[3].
						if(args.length >= 4) {
							
							//Уровень зачарования.
							int level = 0;
							// The level is parsed before the held item is checked, so a level that
							// is not numeric gets the usage text even when the hand is empty.
							try {
								level = Integer.valueOf(args[3]);
							}
							//Не число - подсказка.
							catch (NumberFormatException e) {
								player.sendMessage(Lib.Format("&7Use: &6/" + label + " enchant set <Enchant> <Level>"));
								return true;
							}
							
							ItemStack itemstack = player.getInventory().getItemInMainHand();
							
							//Он должен иметь в руке какой-нибудь предмет.
							if(itemstack.getType() == Material.AIR) {
								
								player.sendMessage(Lib.Format("&cIt is required to hold the item in hand."));
								
								return true;
							}
							
							// Lowercasing makes the lookup case-insensitive, because every key in
							// Args_Enchants is lowercase. This also changes the args array itself.
							args[2] = args[2].toLowerCase();
							if(Args_Enchants.containsKey(args[2])) {
								ItemMeta itemmeta = itemstack.getItemMeta();
								//Зачарование, без учёта ограничения уровня.
								itemmeta.addEnchant(Args_Enchants.get(args[2]), level, true);
								//Пихунить назад.
								itemstack.setItemMeta(itemmeta);
								//Обратно в инвентарь.
								player.updateInventory();
								
								player.sendMessage(Lib.Format("&aEnchantment updated!"));
								return true;
							}
							
							//Неизвестное зачарование - список доступных.
							Set<String> enchants_list = Args_Enchants.keySet();
							// Reached only for a word that is not in the map. Every key is joined
							// into one line, each prefixed with &c. HashMap iteration order is
							// unspecified, so the order need not follow the insert order in
							// Reset_Args.
							int size_max = Args_Enchants.size(), size = 0;
							String enchants = "";
							for(String enchant_name : enchants_list) {
								enchants += "&c" + enchant_name;
								if(size + 1 != size_max)
									enchants += "&f, ";
								else
									size++;
							}
							for(int i = 0; i < size; i++) {
								enchants += Args_Enchants.keySet();
								if(i+1 != size)
									enchants += ", ";
							}
							
							player.sendMessage(Lib.Format("&6List of enchantments:"));
							player.sendMessage(Lib.Format(enchants));
							
							return true;
						}
						
						
						player.sendMessage(Lib.Format("&7Use: &6/" + label + " enchant set <Enchant> <Level>"));

						return true;
					}
					//Удаляет зачарование.
					else if(args[1].equalsIgnoreCase("remove")) {
						//Проверка прав.
						if(!player.hasPermission("obdedor.enchant.remove")) {
							player.sendMessage(Lib.Format("&cNo access!"));
							return true;
						}
						
						// Needs only the enchantment word in args[2].
						if(args.length >= 3) {
							
							ItemStack itemstack = player.getInventory().getItemInMainHand();
							
							//Он должен иметь в руке какой-нибудь предмет.
							if(itemstack.getType() == Material.AIR) {
								
								player.sendMessage(Lib.Format("&cIt is required to hold the item in hand."));
								
								return true;
							}
							
							args[2] = args[2].toLowerCase();
							// Same case-insensitive lookup as in set. Removing an enchantment the
							// item does not have still sends the updated message.
							if(Args_Enchants.containsKey(args[2])) {
								ItemMeta itemmeta = itemstack.getItemMeta();
								//Снятие зачарования.
								itemmeta.removeEnchant(Args_Enchants.get(args[2]));
								//Пихунить назад.
								itemstack.setItemMeta(itemmeta);
								//Обратно в инвентарь.
								player.updateInventory();
								
								player.sendMessage(Lib.Format("&aEnchantment updated!"));
								return true;
							}
							
							//Неизвестное зачарование - список доступных.
							Set<String> enchants_list = Args_Enchants.keySet();
							// An unknown word gets the same key list as in the set branch, built
							// the same way.
							int size_max = Args_Enchants.size(), size = 0;
							String enchants = "";
							for(String enchant_name : enchants_list) {
								enchants += "&c" + enchant_name;
								if(size + 1 != size_max)
									enchants += "&f, ";
								else
									size++;
							}
							for(int i = 0; i < size; i++) {
								enchants += Args_Enchants.keySet();
								if(i+1 != size)
									enchants += ", ";
							}
							
							player.sendMessage(Lib.Format("&6List of enchantments:"));
							player.sendMessage(Lib.Format(enchants));
							
							return true;
						}
						
						
						player.sendMessage(Lib.Format("&7Use: &6/" + label + " enchant remove <Enchant>"));
						
						return true;
					}
				}
				
				// Help for the enchant section, for a missing or unknown second word.
				player.sendMessage(Lib.Format("&6/" + label + " enchant set <Enchant> <Level> &7- sets the enchantment level."));
				player.sendMessage(Lib.Format("&6/" + label + " enchant remove <Enchant> &7- removes enchantment."));
				
				return true;
			}
			//Флаги...
			else if(args[0].equalsIgnoreCase("flags")) {
				// Each flags subcommand checks its own node: obdedor.flags.set or
				// obdedor.flags.remove.
				if(args.length >= 2) {
					
					//Установка флага.
					if(args[1].equalsIgnoreCase("set")) {
						//Проверка прав.
						if(!player.hasPermission("obdedor.flags.set")) {
							player.sendMessage(Lib.Format("&cNo access!"));
							return true;
						}
						
						// Needs the flag word in args[2]. The held item is checked before the
						// word, so an empty hand is reported even when the flag word is unknown.
						if(args.length >= 3) {
							
							ItemStack itemstack = player.getInventory().getItemInMainHand();
							
							//Он должен иметь в руке какой-нибудь предмет.
							if(itemstack.getType() == Material.AIR) {
								
								player.sendMessage(Lib.Format("&cIt is required to hold the item in hand."));
								
								return true;
							}
							
							args[2] = args[2].toLowerCase();
							// Every map key except unbreakable is added as a real item flag.
							// unbreakable is left to the branch below.
							if(Args_Flags.containsKey(args[2]) && !args[2].equals("unbreakable")) {
								ItemMeta itemmeta = itemstack.getItemMeta();
								//Добавление флага.
								itemmeta.addItemFlags(Args_Flags.get(args[2]));
								//Пихунить назад.
								itemstack.setItemMeta(itemmeta);
								//Обратно в инвентарь.
								player.updateInventory();
								
								player.sendMessage(Lib.Format("&aFlags updated!"));
								return true;
							}
							// Sets the meta's unbreakable state rather than a flag, so the item
							// stops losing durability when used. args[2] is already lowercase
							// here, so equalsIgnoreCase matches the same words as equals.
							if(args[2].equalsIgnoreCase("unbreakable")) {
								ItemMeta itemmeta = itemstack.getItemMeta();
								//Неразрушимость.
								itemmeta.setUnbreakable(true);
								//Пихунить назад.
								itemstack.setItemMeta(itemmeta);
								//Обратно в инвентарь.
								player.updateInventory();
								
								player.sendMessage(Lib.Format("&aFlags updated!"));
								return true;
							}
							
							//Неизвестный флаг - список доступных.
							Set<String> flags_list = Args_Flags.keySet();
							// An unknown flag word gets a list of the Args_Flags keys, unbreakable
							// included, in HashMap iteration order.
							int size_max = Args_Flags.size(), size = 0;
							String flags = "";
							for(String flag_name : flags_list) {
								flags += "&c" + flag_name;
								if(size + 1 != size_max)
									flags += "&f, ";
								else
									size++;
							}
							for(int i = 0; i < size; i++) {
								flags += Args_Flags.keySet();
								if(i+1 != size)
									flags += ", ";
							}
							
							player.sendMessage(Lib.Format("&6List of flags:"));
							player.sendMessage(Lib.Format(flags));
							
							return true;
						}
						
						
						player.sendMessage(Lib.Format("&7Use: &6/" + label + " flags set <Flag>"));
						
						return true;
					}
					//Удаление
					else if(args[1].equalsIgnoreCase("remove")) {
						//Проверка прав.
						if(!player.hasPermission("obdedor.flags.remove")) {
							player.sendMessage(Lib.Format("&cNo access!"));
							return true;
						}
						
						// Needs the flag word in args[2], with the same held-item check as in set.
						if(args.length >= 3) {
							
							ItemStack itemstack = player.getInventory().getItemInMainHand();
							
							//Он должен иметь в руке какой-нибудь предмет.
							if(itemstack.getType() == Material.AIR) {
								
								player.sendMessage(Lib.Format("&cIt is required to hold the item in hand."));
								
								return true;
							}
							
							args[2] = args[2].toLowerCase();
							// Mirrors set: real flags are removed, and unbreakable is handled
							// below by clearing the unbreakable state.
							if(Args_Flags.containsKey(args[2]) && !args[2].equals("unbreakable")) {
								ItemMeta itemmeta = itemstack.getItemMeta();
								//Снятие флага.
								itemmeta.removeItemFlags(Args_Flags.get(args[2]));
								//Пихунить назад.
								itemstack.setItemMeta(itemmeta);
								//Обратно в инвентарь.
								player.updateInventory();
								
								player.sendMessage(Lib.Format("&aFlags updated!"));
								return true;
							}
							if(args[2].equalsIgnoreCase("unbreakable")) {
								ItemMeta itemmeta = itemstack.getItemMeta();
								//Снятие неразрушимости.
								itemmeta.setUnbreakable(false);
								//Пихунить назад.
								itemstack.setItemMeta(itemmeta);
								//Обратно в инвентарь.
								player.updateInventory();
								
								player.sendMessage(Lib.Format("&aFlags updated!"));
								return true;
							}
							
							//Неизвестный флаг - список доступных.
							Set<String> flags_list = Args_Flags.keySet();
							int size_max = Args_Flags.size(), size = 0;
							String flags = "";
							for(String flag_name : flags_list) {
								flags += "&c" + flag_name;
								if(size + 1 != size_max)
									flags += "&f, ";
								else
									size++;
							}
							for(int i = 0; i < size; i++) {
								flags += Args_Flags.keySet();
								if(i+1 != size)
									flags += ", ";
							}
							
							player.sendMessage(Lib.Format("&6List of flags:"));
							player.sendMessage(Lib.Format(flags));
							
							return true;
						}
						
						
						player.sendMessage(Lib.Format("&7Use: &6/" + label + " flags remove <Flag>"));
						
						return true;
					}
				}
				
				// Help for the flags section, for a missing or unknown second word.
				player.sendMessage(Lib.Format("&6/" + label + " flags set <Flag> &7- sets flag."));
				player.sendMessage(Lib.Format("&6/" + label + " flags remove <Flag> &7- removes flag."));
				
				return true;
			}
		}
		
		//Общая справка.
		player.sendMessage(Lib.Format("&6/" + label + " name set <String...> &7- setting a new name for the item."));
		player.sendMessage(Lib.Format("&6/" + label + " name get &7- getting item name."));
		player.sendMessage(Lib.Format("&6/" + label + " lore set <Line> <String...> &7- sets a new description on the item description line."));
		player.sendMessage(Lib.Format("&6/" + label + " lore get <Line> &7- gets the line describing the item on the line."));
		player.sendMessage(Lib.Format("&6/" + label + " lore remove <Line> &7- removes the description line from the item on the line."));
		
		player.sendMessage(Lib.Format("&6/" + label + " enchant set <Enchant> <Level> &7- sets the enchantment level."));
		player.sendMessage(Lib.Format("&6/" + label + " enchant remove <Enchant> &7- removes enchantment."));
		
		player.sendMessage(Lib.Format("&6/" + label + " flags set <Flag> &7- sets flag."));
		player.sendMessage(Lib.Format("&6/" + label + " flags remove <Flag> &7- removes flag."));
		
		return true;
	}
}
