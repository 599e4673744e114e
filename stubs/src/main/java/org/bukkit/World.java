/** Stand-in for the Bukkit API's World: prints each change to the console host. */
package org.bukkit;

public class World {
	public void setTime(long time) {
		Bukkit.getServer().print("World time " + time);
	}

	public void setStorm(boolean storm) {
		Bukkit.getServer().print("World storm " + storm);
	}

	public void setThundering(boolean thundering) {
		Bukkit.getServer().print("World thundering " + thundering);
	}
}
