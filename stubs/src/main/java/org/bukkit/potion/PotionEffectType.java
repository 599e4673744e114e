/** Stand-in for the Bukkit API's PotionEffectType: the type this plugin gives. */
package org.bukkit.potion;

public enum PotionEffectType {
	DAMAGE_RESISTANCE
}
