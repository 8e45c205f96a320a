//Замена Bukkit API: написана по вызовам этого плагина, не по коду Bukkit.
package org.bukkit;

//Цвета и форматы текста.
public class ChatColor
{
	//Коды цветов и форматов после знака.
	private static final String Codes = "0123456789abcdefklmnor";
	
	//Знак и код после него становятся '§' и кодом.
	public static String translateAlternateColorCodes(char alt, String text) {
		char[] chars = text.toCharArray();
		for(int i = 0; i + 1 < chars.length; i++) {
			char code = Character.toLowerCase(chars[i + 1]);
			if(chars[i] == alt && Codes.indexOf(code) >= 0) {
				chars[i] = '§';
				chars[i + 1] = code;
			}
		}
		return new String(chars);
	}
}
